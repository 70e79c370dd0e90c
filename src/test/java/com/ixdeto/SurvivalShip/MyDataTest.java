/*
 * Opens pages from main's side menu by the item's text and drives them with clicks, each followed
 * by idle so posted work runs, or by advance where a page waits on the clock. Warnings and
 * confirmations are answered with answerNextDialog before the click, then read back with
 * lastMessage, and success shows as a toast. List contents are checked by rendering each adapter
 * row and joining its texts. Rows are written straight into the mydata and localdb files with
 * exec, so the pages find them when they open.
 */
package com.ixdeto.SurvivalShip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Own entries (my_data, filemanager), the full search and my works, through the first commit's code. */
public class MyDataTest extends AppTestBase {

    /** Opens a page from main's side menu by the item's text. */
    private static <T extends Activity> T fromMenu(main m, String item) {
        // Matches rows by their text, so tests don't depend on menu positions. Throws when no row
        // matches.
        anywheresoftware.b4a.objects.ListViewWrapper menuList = m._listview_menu;
        for (int i = 0; i < menuList.getSize(); i++)
            if (item.equals(String.valueOf(menuList.GetItem(i)))) {
                menuList.getObject().performItemClick(null, i, i);
                idle();
                return opened(m);
            }
        throw new AssertionError(item + " not in the menu");
    }

    private static <T extends Activity> T opened(Activity from) {
        T a = openStarted(from);
        advance(100); // the page waits for its first layout
        return a;
    }

    /**
     * Builds each row's view from the adapter and joins its texts, with '|' after each row. For
     * example, one row titled "X" gives "X\n|".
     */
    private static String rows(ListView lv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            sb.append(texts(lv.getAdapter().getView(i, null, lv))).append('|');
        return sb.toString();
    }

    /**
     * The latest dialog's message, still readable after its button was clicked.
     */
    private static String lastMessage() {
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    @Test
    public void addRefuseEditDeleteListAndFindOwnEntries() throws Exception {
        my_data page = fromMenu(launchMain(), "إضافاتي");
        ListView list = page._listview1.getObject();
        assertEquals("العدد : 0", page._label_count.getText());

        // Add shows the entry form inside scrollview1.
        click(page._button_add);
        assertTrue(page._scrollview1.getVisible());
        page._edittext_text.setText("نص");
        // The first save has text but no title, so the warning is answered and nothing is added.
        answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        click(page._button_add_new);
        assertEquals("يرجى كتابة العنوان أولا", lastMessage());
        page._edittext_title.setText("دعائي");
        // A title with no text gives the second warning, and the list stays empty.
        page._edittext_text.setText("");
        answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        click(page._button_add_new);
        assertEquals("يرجى كتابة النص أولا", lastMessage());
        assertEquals(0, list.getAdapter().getCount());

        // The text pasted from the clipboard; clear empties it.
        ((android.content.ClipboardManager) context().getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("", "نص الدعاء"));
        // Clear empties the text field, and paste then fills it from the clipboard set above.
        click(page._button_clear);
        assertEquals("", page._edittext_text.getText());
        click(page._button_past);
        assertEquals("نص الدعاء", page._edittext_text.getText());
        page._spinner_add_type.setSelectedIndex(0); // دعاء
        click(page._button_add_new);
        assertEquals("تمت الاضافة بنجاح", ShadowToast.getTextOfLatestToast());
        assertFalse(page._scrollview1.getVisible());
        assertEquals("العدد : 1", page._label_count.getText());
        assertTrue(rows(list).contains("دعائي"));

        // Edit: tap the row, Edit, change the title and the category.
        shadowOf(list).performItemClick(0);
        idle();
        assertTrue(page._panel_open_edit.getVisible());
        click(page._button_edit);
        assertEquals("تحديث", page._button_add_new.getText());
        assertEquals("نص الدعاء", page._edittext_text.getText());
        page._edittext_title.setText("زيارتي");
        page._spinner_add_type.setSelectedIndex(1); // زيارة
        click(page._button_add_new);
        assertEquals("تم التحديث بنجاح", ShadowToast.getTextOfLatestToast());
        // The list holds only the edited row, so its joined texts are exactly the new title and
        // the row separator.
        assertEquals("زيارتي|", rows(list).trim().replace("\n", ""));

        // By category: the supplications no longer list it.
        page._spinner_type.getObject().setSelection(1); // دعاء
        // Filtering by the first category drops the entry, which now sits in the second.
        idle();
        assertEquals("العدد : 0", page._label_count.getText());

        // By title, in every category.
        page._edittext_search.setText("زيار");
        idle();
        assertEquals("العدد : 1", page._label_count.getText());
        // Clearing the search restores the full list before the delete.
        page._edittext_search.setText("");
        idle();

        // Delete with the confirmation.
        shadowOf(list).performItemClick(0);
        idle();
        answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        click(page._button_delete);
        assertEquals("هل تريد حذف السجل ؟", lastMessage());
        assertEquals("تم حذف السجل بنجاح", ShadowToast.getTextOfLatestToast());
        assertEquals("العدد : 0", page._label_count.getText());
    }

    /**
     * Peeks instead of taking, so opened can still consume the intent. Returns "" when nothing was
     * started.
     */
    private static String started(Activity from) {
        Intent i = shadowOf(from).peekNextStartedActivity();
        return i == null ? "" : i.getComponent().getShortClassName();
    }

    @Test
    public void openOwnEntryInTheReader() throws Exception {
        main m = launchMain();
        // Row id 7 is written directly. Open shows the loading panel and passes the mode "mydata"
        // and record 7 to view_page through its statics.
        exec("mydata", "INSERT INTO mydata (id,title,text,orders,category,sound_filename) VALUES (7,?,?,0,?,'')", "دعائي", "نص دعائي هنا", "دعاء");
        my_data page = fromMenu(m, "إضافاتي");
        shadowOf(page._listview1.getObject()).performItemClick(0);
        idle();
        click(page._button_open);
        assertTrue(page._panel_loading_now.getVisible());
        assertEquals(".view_page", started(page));
        assertEquals("mydata", view_page._mode);
        assertEquals(7, view_page._recordid);
        view_page reader = opened(page);
        assertTrue(texts(reader.getWindow().getDecorView()).contains("نص دعائي هنا"));
    }

    @Test
    public void pickAnAudioFileThroughTheFileManager() throws Exception {
        main m = launchMain();
        java.io.File folder = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "sounds");
        folder.mkdirs();
        new java.io.FileOutputStream(new java.io.File(folder, "a.mp3")).close();
        new java.io.FileOutputStream(new java.io.File(folder, "notes.txt")).close();
        new java.io.FileOutputStream(new java.io.File(folder, "library.mp3")).close(); // "rar" in a sound's name
        my_data page = fromMenu(m, "إضافاتي");
        click(page._button_add);
        click(page._button_chose_sound);
        assertTrue(page._panel_filemanager.getVisible());
        android.view.ViewGroup rows = page._fmanager._scrollview1.getPanel().getObject();
        // Clicking the folder row lists its contents, where the non-audio file is left out.
        clickRow(rows, "sounds");
        assertFalse(texts(rows).contains("notes.txt"));
        clickRow(rows, "a.mp3");
        // Choosing a.mp3 toasts its full path, closes the file manager and switches the button to
        // its cancel label.
        String path = folder.getPath() + "/a.mp3";
        assertEquals(path, ShadowToast.getTextOfLatestToast());
        assertFalse(page._panel_filemanager.getVisible());
        assertEquals("إلغاء الملف الصوتي", page._button_chose_sound.getText());
        page._edittext_title.setText("مع صوت");
        page._edittext_text.setText("نص");
        click(page._button_add_new);
        // The chosen path is stored in sound_filename.
        android.database.Cursor c = local_db._mysqldb.ExecQuery("SELECT sound_filename FROM mydata");
        c.moveToFirst();
        assertEquals(path, c.getString(0));
        c.close();
        // The next new entry starts without that sound.
        click(page._button_add);
        assertEquals("اختيار ملف صوتي", page._button_chose_sound.getText());
        page._edittext_title.setText("بلا صوت");
        page._edittext_text.setText("نص");
        click(page._button_add_new);
        assertEquals("", local_db._mysqldb.ExecQuerySingleResult("SELECT sound_filename FROM mydata WHERE title='بلا صوت'"));
    }

    /** Clicks the file manager row whose texts hold the name. */
    private static void clickRow(android.view.ViewGroup rows, String name) {
        // The name must be a row's whole first text, so a longer name with the same beginning is
        // not taken. Throws with all rows' texts when none matches.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (texts(rows.getChildAt(i)).startsWith(name + "\n")) {
                rows.getChildAt(i).performClick();
                idle();
                return;
            }
        throw new AssertionError(name + " not in " + texts(rows));
    }

    @Test
    public void fullSearchOverTitlesAndTexts() throws Exception {
        main m = launchMain();
        // Both texts carry the word with diacritics. The plain query "لسان" must still find both,
        // one in each category.
        exec("localdb", "INSERT INTO Data (id,category,title,text,orders) VALUES (41,'dua',?,?,1)", "دُعَاءُ الْعَهْدِ", "اللّهُمَّ يَا مَنْ دَلَعَ لِسَانَ الصَّبَاحِ");
        exec("localdb", "INSERT INTO Data (id,category,title,text,orders) VALUES (42,'zeara',?,?,1)", "زيارة", "لِسَانِ صِدْقٍ");
        fullsearchpage page = fromMenu(m, "البحث الشامل");
        ListView list = page._listview_searcheverywhere.getObject();
        assertTrue(page._checkbox_titles.getChecked() && page._checkbox_subject.getChecked()); // both searched at first
        page._edittext_searcheverywhere.setText("لسان");
        click(page._button_searcheverything);
        advance(200);
        assertEquals("العدد : 2", page._label_search_everywhere.getText());
        assertEquals(4, list.getAdapter().getCount()); // two section headers, two results
        // With subjects unticked, only the title with diacritics matches "دعاء العهد".
        page._edittext_searcheverywhere.setText("دعاء العهد");
        click(page._label_subject); // titles only
        click(page._button_searcheverything);
        advance(200);
        assertEquals("العدد : 1", page._label_search_everywhere.getText());
        // Clicking a label toggles its box. With neither ticked the count is 0 and no dialog stays
        // shown.
        click(page._label_titles); // neither box: nothing is searched
        click(page._button_searcheverything);
        advance(200);
        assertEquals("العدد : 0", page._label_search_everywhere.getText());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Ticks titles again so the list has results to open.
        click(page._label_titles);
        click(page._button_searcheverything);
        advance(200);
        // Open a result; the header row opens nothing.
        shadowOf(list).performItemClick(0);
        idle();
        assertEquals("", started(page));
        shadowOf(list).performItemClick(1);
        idle();
        assertEquals(".view_page", started(page));
        assertEquals("text", view_page._mode);
        assertEquals(41, view_page._recordid);
    }

    @Test
    public void addListAndRemoveMyWorks() throws Exception {
        main m = launchMain();
        // One row in each database, so the search lists both sources under their headers.
        exec("localdb", "INSERT INTO Data (id,category,title,text,orders) VALUES (51,'dua',?,?,1)", "دعاء كميل", "نص");
        exec("mydata", "INSERT INTO mydata (id,title,text,orders,category) VALUES (3,?,?,0,?)", "دعائي", "نص", "دعاء");
        main._button_add_item_tomyworks_click(); // the my-works tab's add button
        listofmyworks page = opened(m);
        ListView found = page._listview_searcheverywhere.getObject();
        page._edittext_searcheverywhere.setText("دعا");
        // The search runs on the clock after typing, with no button to press.
        advance(200);
        assertTrue(rows(found), rows(found).contains("دعاء كميل"));
        assertTrue(rows(found), rows(found).contains("دعائي"));
        // Clicking every row adds each result, and main._updatemyworkstab is set for main.
        for (int i = 0; i < found.getAdapter().getCount(); i++) {
            shadowOf(found).performItemClick(i); // headers are ignored
            idle();
        }
        assertEquals("تمت الاضافة الى قائمة اعمالي", ShadowToast.getTextOfLatestToast());
        assertTrue(main._updatemyworkstab);

        // The chosen list shows both added works.
        click(page._button_showchoosedlist);
        ListView mine = page._listview_results.getObject();
        assertTrue(page._panel_result.getVisible());
        assertEquals(2, mine.getAdapter().getCount());
        // Tapping a chosen row asks for confirmation; the dialog is already showing, so its button
        // is clicked directly.
        shadowOf(mine).performItemClick(0);
        idle();
        assertEquals("هل تريد حذف السجل ؟", lastMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("تم الحذف من قائمة اعمالي", ShadowToast.getTextOfLatestToast());
        assertEquals(1, mine.getAdapter().getCount());
        // The own entry remains, so the first chosen row was the one removed.
        assertTrue(rows(mine).contains("دعائي"));
    }
}
