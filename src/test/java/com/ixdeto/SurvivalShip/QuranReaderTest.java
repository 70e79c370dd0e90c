/*
 * Runs the Quran screen and the reader through their own handlers, on Quran pages and one long
 * text that the test inserts into localdb. startProcess launches main, moves the root folder into
 * the app's files dir, creates the download folders and adds the rows. openQuran goes through
 * main's menu and openReader sets view_page's static mode and record id before building the page.
 * Dialogs are answered by posting a runnable before the click that opens them, and results are
 * read from labels, toasts, the clipboard, the personal_settings and Data tables, and downloaded
 * files.
 */
package com.ixdeto.SurvivalShip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;

/** The Quran screen and the reader, through their own code with rows the test puts in localdb. */
public class QuranReaderTest extends AppTestBase {

    /**
     * Kept so openQuran can take the activity that main started.
     */
    private main home;

    /** The app started, the download folders made and a few Quran pages and one text in localdb. */
    private void startProcess() throws Exception {
        home = launchMain();
        // Points the root folder at the test's files dir, so downloads and checks use the same
        // place.
        main._rootfolder = context().getFilesDir().getPath();
        new File(main._rootfolder, main._downloadfolder).mkdirs();
        new File(main._rootfolder, main._downloadquranfolder).mkdirs();
        // The arguments are id, sura, page number, page within the sura, sura name, text, second
        // wording and part; id 663 carries page number 604, so ids and page numbers differ.
        page(1, 1, 1, 1, "الفاتحة", "الحمد لله رب العالمين ﴾ الرحمن الرحيم ﴾", "الحمد لله رب العالمين ) الرحمن الرحيم )", "الجزء الأول");
        page(2, 2, 2, 1, "البقرة", "ذلك الكتاب لا ريب فيه ﴾", "ذلك الكتاب لا ريب فيه )", "الجزء الأول");
        page(3, 2, 3, 2, "البقرة", "الذين يؤمنون بالغيب ﴾", "الذين يؤمنون بالغيب )", "الجزء الأول");
        page(663, 114, 604, 1, "الناس", "قل أعوذ برب الناس ﴾", "قل أعوذ برب الناس )", "الجزء الثلاثون");
        // Sura 2 spans ids 2 to 3, two pages, matching the page rows above.
        exec("localdb", "INSERT INTO quran_index (id, name, fromid, toid, sorapagessize) VALUES (?, ?, ?, ?, ?)", 2, "البقرة", 2, 3, 2);
        StringBuilder text = new StringBuilder();
        // 300 lines make the text long enough to scroll and to save a position.
        for (int i = 0; i < 300; i++)
            text.append("سطر ").append(i).append('\n');
        // Text 7 starts unmarked as a favourite, at position 0, with the audio file dua7.mp3.
        exec("localdb", "INSERT INTO Data (id, category, gid, title, text, orders, sound_filename, fav, currentpos) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                7, "dua", 1, "دعاء", text.toString(), 1, "dua7.mp3", 0, 0);
    }

    private static void page(int id, int sora, int pagenum, int soraPage, String soraname, String text, String text2, String jezaa) {
        // INSERT OR REPLACE lets a test replace a page by id; every page gets the sound file
        // "p<id>.mp3".
        exec("localdb", "INSERT OR REPLACE INTO quran_pages (id, soraid, pagenum, soraPage, soraname, text, text2, jezaa, sound_filename) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                id, sora, pagenum, soraPage, soraname, text, text2, jezaa, "p" + id + ".mp3");
    }

    private static String one(String sql, String... args) {
        // The arguments bind to the ? marks in order, and the first column of the first row comes
        // back as text.
        return local_db._sqldb.ExecQuerySingleResult2(sql, args);
    }

    /** The Quran screen, from main's menu. */
    private quran openQuran() throws Exception {
        main._start_activity("Quran");
        return openStarted(home);
    }

    private static view_page openReader(String mode, int id) {
        // Set before the build because the page reads both on create.
        view_page._mode = mode;
        view_page._recordid = id;
        view_page v = Robolectric.buildActivity(view_page.class).setup().get();
        idle();
        return v;
    }

    /** Types the text into the next input box and presses its positive button. */
    private static void answerInput(final String text) {
        // Posted to the main handler before the click, so it runs once the click's dialog exists
        // and the looper runs again; it fills the first input box and presses OK.
        BA.handler.post(new Runnable() {
            public void run() {
                AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
                editText(d.getWindow().getDecorView()).setText(text);
                d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
        });
    }

    /**
     * Depth-first search of the view tree; returns the first EditText found, or null if there is
     * none.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText)
            return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null)
                    return e;
            }
        return null;
    }

    private static String clipboard() {
        return ((ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    @Test
    public void opensAPageByNumberAndRefusesZero605AndText() throws Exception {
        startProcess();
        quran q = openQuran();
        // An empty answer for the part number must be refused with the part error toast.
        answerInput("");
        click(q._button_gotojeza);
        assertEquals("هناك خطأ في رقم الجزء المدخل", ShadowToast.getTextOfLatestToast());
        // 0, 605 and a non-number are all refused with the page error, and no activity starts.
        for (String wrong : new String[]{"0", "605", "x"}) {
            answerInput(wrong);
            click(q._button_gotopage);
            assertEquals("هناك خطأ في رقم الصفحة المدخل", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(q).getNextStartedActivity());
        }
        // A valid number opens the reader in quran mode on the page with that number.
        answerInput("3");
        click(q._button_gotopage);
        view_page v = openStarted(q);
        assertEquals("quran", view_page._mode);
        assertEquals("3", v._label_quran_pagenum.getText());
        assertTrue(v._edittext_reading.getText().startsWith("الذين يؤمنون بالغيب"));
    }

    @Test
    public void searchesAnAyaAndCopiesItWithTheChosenWording() throws Exception {
        startProcess();
        quran q = openQuran();
        click(q._button_search);
        q._edittext_searchforaya.setText("الحمد");
        // Only page 1's text holds the searched word, so the result list has one row.
        click(q._button_searchforaya);
        ListView list = q._listview_searched.getObject();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("1", q._label_seach_quran_count.getText());
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        assertTrue(q._panel_showfullaya.getVisible());
        assertEquals("الفاتحة", q._label_search_soraname.getText());
        // All three options are on, so the copy must begin with the line in refuge, then the aya
        // in the first wording, then the sura name with its page.
        q._checkbox_besmallah.setChecked(true);
        q._checkbox_soraname.setChecked(true);
        q._checkbox_pagenum.setChecked(true);
        click(q._button_copy);
        // refuge holds the expected opening line, given as escapes.
        String refuge = "\u0623\u064e\u0639\u064f\u0648\u0650\u0630\u064f \u0628\u0650\u0627\u0644\u0644\u0647\u0650 \u0645\u0650\u0646\u064e "
                + "\u0627\u0644\u0634\u0651\u064e\u064a\u0637\u0627\u0646\u0650 \u0627\u0644\u0631\u0651\u0650\u062c\u0650\u064a\u0645";
        assertTrue(clipboard(), clipboard().startsWith(refuge + "\nالحمد لله رب العالمين ﴾\nالفاتحة ، صفحة 1\n"));
        assertEquals("تم النسخ الى الذاكرة", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBookmarkSetInTheReaderOpensFromTheQuranScreen() throws Exception {
        startProcess();
        view_page v = openReader("quran", 2);
        // Mark 1 on record 2 stores the id "2" in personal_settings.
        click(v._imageview_mark_1);
        assertEquals("تم حفظ العلامة", ShadowToast.getTextOfLatestToast());
        assertEquals("2", one("SELECT quranmark1 FROM personal_settings"));
        quran q = openQuran();
        // The Quran screen reads the mark back and shows its sura name.
        assertTrue(q._label_mark1_details.getText(), q._label_mark1_details.getText().contains("البقرة"));
        click(q._button_gotomark);
        view_page w = openStarted(q);
        assertEquals(2, view_page._recordid);
        assertEquals("2", w._label_quran_pagenum.getText());
    }

    @Test
    public void pageTurnsStayWithin1And663() throws Exception {
        startProcess();
        view_page v = openReader("quran", 1);
        // On id 1 the right page button stays at 1, while the left button moves forward to id 2.
        click(v._button_quran_rightpage);
        assertEquals(1, view_page._quranidnum);
        click(v._button_quran_leftpage);
        assertEquals("2", v._label_quran_pagenum.getText());
        view_page w = openReader("quran", 663);
        // At the last id, 663, the left button stays, and the label shows that row's page number,
        // 604.
        click(w._button_quran_leftpage);
        assertEquals(663, view_page._quranidnum);
        assertEquals("604", w._label_quran_pagenum.getText());
    }

    @Test
    public void fontSizeAndBackgroundAreSavedAndReadBack() throws Exception {
        startProcess();
        view_page v = openReader("text", 7);
        // One background press stores 2 and one zoom-in stores 18, as the asserts read from
        // personal_settings.
        click(v._button_background);
        click(v._button_zoomin);
        assertEquals("حجم الخط: 18", ShadowToast.getTextOfLatestToast());
        assertEquals("2", one("SELECT text_background_num FROM personal_settings"));
        assertEquals("18", one("SELECT font_text_size FROM personal_settings"));
        // Re-initializing local_db shows that both values come back from the table, and a new
        // reader applies size 18.
        local_db._initialize(new BA(context(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.local_db"));
        assertEquals(2, local_db._viewpage_textbackground);
        assertEquals(18, local_db._fontsize_text);
        view_page w = openReader("text", 7);
        assertEquals(18f, w._edittext_reading.getTextSize(), 0.01);
    }

    @Test
    public void favouriteIsToggledInData() throws Exception {
        startProcess();
        view_page v = openReader("text", 7);
        // Each press flips fav in Data between 1 and 0, with a toast for each direction.
        click(v._button_fav);
        assertEquals("تمت الاضافة الى المفضلة", ShadowToast.getTextOfLatestToast());
        assertEquals("1", one("SELECT fav FROM Data WHERE id = ?", "7"));
        click(v._button_fav);
        assertEquals("تم الحذف من المفضلة", ShadowToast.getTextOfLatestToast());
        assertEquals("0", one("SELECT fav FROM Data WHERE id = ?", "7"));
    }

    @Test
    public void autoScrollStopsAtTheTextsEnd() throws Exception {
        startProcess();
        view_page v = openReader("text", 7);
        click(v._button_active_speed_5);
        click(v._button_text_speed);
        // The chosen speed button turns white.
        assertEquals(android.graphics.Color.WHITE, v._button_active_speed_5.getObject().getCurrentTextColor());
        // A minute of virtual time is enough to scroll all 300 lines, after which scrolling stops
        // at 100%.
        advance(60000);
        assertEquals("تم ايقاف حركة النص", ShadowToast.getTextOfLatestToast());
        assertEquals("100%", v._label_scrolling_postion.getText());
    }

    @Test
    public void theReadingPositionIsOfferedBack() throws Exception {
        startProcess();
        view_page v = openReader("text", 7);
        // Scrolls to 300 and then presses back, which stores a position above 0 in
        // Data.currentpos.
        v._scrollview_reading.ScrollToNow(300);
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        String saved = one("SELECT currentpos FROM Data WHERE id = ?", "7");
        assertTrue(saved, Integer.parseInt(saved) > 0);
        view_page w = openReader("text", 7);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("هل تريد استمرار القراءة من حيث توقفت اخر مرة ؟", shadowOf(d).getMessage().toString());
        // Accepting the offer scrolls to the saved spot and clears the stored position to 0.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Integer.parseInt(saved), (int) w._scrollview_reading.getScrollPosition());
        assertEquals("0", one("SELECT currentpos FROM Data WHERE id = ?", "7"));
    }

    @Test
    public void leavingAQuranPageKeepsTheTextsSavedPosition() throws Exception {
        startProcess();
        // A Quran page with the same id 7 and the same text is read in quran mode; leaving it must
        // not change Data's saved 500.
        exec("localdb", "UPDATE Data SET currentpos = 500 WHERE id = 7");
        String text = one("SELECT text FROM Data WHERE id = 7");
        page(7, 3, 50, 1, "آل عمران", text, text, "الجزء الثالث");
        view_page v = openReader("quran", 7);
        v._scrollview_reading.ScrollToNow(300);
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals("500", one("SELECT currentpos FROM Data WHERE id = ?", "7"));
    }

    @Test
    public void downloadsTheAudioFromAServerAndAFailedOneLeavesNoFile() throws Exception {
        final byte[] body = new byte[200000];
        // The audio server returns 200000 zero bytes for any path under /sounds/.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sounds/", ex -> {
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(body);
            }
        });
        server.start();
        try {
            startProcess();
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            main._onlineaudiofolder = base + "/sounds/";
            // No context answers /missing, so the server returns 404 for the sura download.
            main._onlinequranfolder = base + "/missing";
            File audio = new File(main._rootfolder, main._downloadfolder + "/dua7.mp3");
            // Gives Robolectric's media player a 5000 ms duration for the expected file path, so
            // the reader can prepare and play it after the download.
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                    org.robolectric.shadows.util.DataSource.toDataSource(audio.getPath()),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000, 0));
            view_page v = openReader("text", 7);
            assertEquals(String.valueOf((char) 0xf0ed), v._button_sound.getText());
            click(v._button_sound);
            assertTrue(v._panel_downloading.getVisible());
            // The service the click asked for is taken from the queue and started by hand.
            startService(downloadfile.class, shadowOf((android.app.Application) context()).getNextStartedService());
            // Polls up to 100 times, with 50 ms real and 500 ms virtual each, until the download
            // panel closes.
            for (int i = 0; i < 100 && v._panel_downloading.getVisible(); i++) {
                Thread.sleep(50);
                advance(500);
            }
            assertFalse(v._panel_downloading.getVisible());
            advance(500);
            assertEquals(100, downloadfile._downloadedprogress);
            assertEquals(body.length, audio.length());
            // Both the file written and the total reported must equal the 200000 bytes served.
            assertEquals(body.length, downloadfile._totalfilesize);
            assertEquals(String.valueOf((char) 0xf04b), v._button_sound.getText());

            // One sura from a URL that answers 404: after the 10 s timeout the partial file goes.
            quran q = openQuran();
            click(q._button_downloadsora);
            answerNextDialog(AlertDialog.BUTTON_POSITIVE);
            ListView index = q._listview1.getObject();
            // row 0 is the shipped placeholder's sura
            index.performItemClick(index.getChildAt(1), 1, 1);
            idle();
            assertTrue(q._panel_downloading.getVisible());
            // The target file already exists while the download runs, so its deletion on failure
            // can be checked below.
            assertTrue(new File(main._rootfolder, main._downloadquranfolder + "/p2.mp3").exists());
            // Turned on before the service starts so the progress notification, id 2, is posted.
            downloadfile._shownotification = true;
            startService(downloadfile.class, shadowOf((android.app.Application) context()).getNextStartedService());
            android.app.NotificationManager nm = (android.app.NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
            assertEquals("جاري التحميل ...", shadowOf(nm).getNotification(2).extras.getCharSequence("android.text").toString());
            Thread.sleep(500);
            // 11 s of virtual time passes the 10 s timeout; the real sleep first lets the 404
            // answer arrive.
            advance(11000);
            assertTrue(shadowOf(nm).getNotification(2).extras.getCharSequence("android.text").toString().startsWith("حدث خطا"));
            assertEquals("حدث خطأ أثناء الاتصال بالسيرفر، يرجى المحاولة لاحقاً.", ShadowToast.getTextOfLatestToast());
            assertFalse(q._panel_downloading.getVisible());
            assertFalse(new File(main._rootfolder, main._downloadquranfolder + "/p2.mp3").exists());
        } finally {
            // The server is stopped even when an assert fails.
            server.stop(0);
        }
    }
}
