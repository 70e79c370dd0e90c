/*
 * Opens each text section of the app the way main or its menu does and checks what it shows from
 * rows that each test inserts into the shipped localdb. page and list launch main and fire its
 * start call, then openStarted builds the activity from the intent main recorded. Lists are
 * checked mostly through their count label. Where a click leads to another page, the test reads
 * the statics that page takes its input from, and the intent that was started.
 */
package com.ixdeto.SurvivalShip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The text sections, each opened from main with rows the test puts in the shipped localdb. */
public class TextPagesTest extends AppTestBase {

    /**
     * Holds the most recently launched main; each opener overwrites it.
     */
    private static main m;

    /** Opens a page by name through main's Start_Activity. */
    private static <T extends Activity> T page(String name) throws Exception {
        m = launchMain();
        main._start_activity(name);
        return openStarted(m);
    }

    /** Opens listview_page for a category as the menu does. */
    private static listview_page list(String title, String category) throws Exception {
        m = launchMain();
        // Takes the title, the category and the target page; the title and category end up in
        // listview_page's statics, as the dua_zearat test reads them.
        menu._start_activity(m.activityBA, title, category, "ListView_page");
        return openStarted(m);
    }

    private static void itemClick(ListView lv, int position) {
        // Fires the list's item-click listener for that position, then lets the page's response
        // run.
        shadowOf(lv).performItemClick(position);
        idle();
    }

    /**
     * Column prefix for Data rows. A gid of 0 marks a top-level row, and a non-zero gid names the
     * group row it belongs to: row 3, with gid 2, sits inside row 2.
     */
    private static final String DATA = "INSERT INTO Data (id, category, gid, title, text, orders, fav) VALUES ";

    @Test
    public void aCategoryListsItsTitlesASearchNarrowsAGroupOpensAndATextOpensInTheReader() throws Exception {
        // Three dua rows and one zeara row, so the dua list counts 3 and leaves out the other
        // category; row 2 has empty text and serves as the group.
        localdb(DATA + "(1,'dua',0,'دعاء الصباح','نص',1,0), (2,'dua',0,'أدعية الأيام','',2,0),"
                + " (3,'dua',2,'دعاء يوم السبت','نص',3,0), (4,'zeara',0,'زيارة','نص',1,0)");
        listview_page p = list("الادعية", "dua");
        assertEquals("الادعية", p._label_title.getText());
        assertEquals("العدد : 3", p._label_count.getText());
        // The search filters as it is typed, and only one title contains the word searched.
        p._edittext_search.setText("الصباح");
        idle();
        assertEquals("العدد : 1", p._label_count.getText());
        // Clearing the search restores the full list before the group row at position 1 is
        // clicked.
        p._edittext_search.setText("");
        idle();
        itemClick(p._listview_items.getObject(), 1); // a group: its rows
        assertEquals("العدد : 1", p._label_count.getText());
        // Inside the group, the only row is id 3; clicking it sets view_page's mode and record id
        // and starts view_page.
        itemClick(p._listview_items.getObject(), 0);
        assertEquals("text", view_page._mode);
        assertEquals(3, view_page._recordid);
        assertEquals(view_page.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouritesListOnlyFavouriteRows() throws Exception {
        // Rows 1 and 2 are favourites in different categories, so the fav list counts both and
        // leaves out the unflagged row 3.
        localdb(DATA + "(1,'dua',0,'أول',' ',1,1), (2,'zeara',0,'ثان',' ',1,1), (3,'dua',0,'ثالث',' ',2,0)");
        listview_page p = list("المفضلة", "fav");
        assertEquals("العدد : 2", p._label_count.getText());
        // The show-favourites button is hidden on the favourites list itself.
        assertFalse(p._button_showfavorites.getVisible());
    }

    @Test
    public void aListTakesTheThemeAndTheFontSize() throws Exception {
        // Theme 2 and font size 30 are written before main launches, so the list reads them when
        // it is created.
        localdb("UPDATE personal_settings SET Theme=2, app_font_size=30", DATA + "(1,'dua',0,'دعاء الصباح','نص',1,0)");
        listview_page p = list("الادعية", "dua");
        assertEquals(local_db._theme_1color, ((ColorDrawable) p._panel_header.getObject().getBackground()).getColor());
        ListView lv = p._listview_items.getObject();
        TextView row = (TextView) lv.getAdapter().getView(0, null, lv);
        // Text size in pixels divided by scaledDensity gives the size in sp, which must be the
        // saved 30, within 0.01.
        assertEquals(30, row.getTextSize() / row.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }

    @Test
    public void duaZearatOpensTheRightCategory() throws Exception {
        dua_zearat_page d = page("Dua_zearat_page");
        click(d._button_zearat);
        // The zearat button fills listview_page's category and title statics before starting it.
        assertEquals("zeara", listview_page._category);
        assertEquals("الزيارات", listview_page._title);
        assertEquals(listview_page.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMonthListsItsEventsAndADayShowsItsText() throws Exception {
        // There is one event in month 1 and one in month 2, so opening month 1 must list only one.
        localdb("INSERT INTO events (month, days, text) VALUES (1,10,'حدث محرم'), (2,20,'حدث صفر')");
        events_page e = page("Events_page");
        // panel_months, then panel_1 (Muharram) in it
        ViewGroup months = (ViewGroup) ((ViewGroup) e.layout.getChildAt(0)).getChildAt(0);
        // Clicking the first month panel fills the month label and the event list.
        months.getChildAt(0).performClick();
        idle();
        assertEquals("محرم", e._label14.getText());
        assertEquals(1, e._listview1.getSize());
        // Choosing the event shows its day together with the month name, and its text.
        itemClick(e._listview1.getObject(), 0);
        assertEquals("10 محرم", e._label13.getText());
        assertEquals("حدث محرم", e._edittext_event.getText());
    }

    @Test
    public void aSayingSearchCountsAndShowsOne() throws Exception {
        localdb("INSERT INTO nahj (text) VALUES ('العلم خير من المال'), ('الصبر مفتاح'), ('قيمة كل امرئ ما يحسنه')");
        hekam_page h = page("Hekam_page");
        // All three sayings are counted before any search.
        assertEquals("العدد : 3", h._label_count.getText());
        h._edittext_hekam.setText("الصبر");
        click(h._button_search);
        assertEquals("العدد : 1", h._label_count.getText());
        itemClick(h._listview_hekam.getObject(), 0);
        assertEquals("الصبر مفتاح", h._edittext_hekam.getText());
        // Sharing renders the shown saying into hekma.png in the default external directory, and a
        // non-empty file shows it was written.
        hekam_page._button_share_image_click();
        assertTrue(new File(anywheresoftware.b4a.objects.streams.File.getDirDefaultExternal(), "hekma.png").length() > 0);
    }

    @Test
    public void aPageNumberShowsThatPage() throws Exception {
        localdb("INSERT INTO quran_pages (id, soraid, pagenum, soraPage, soraname, text, text2, jezaa)"
                + " VALUES (7, 2, 5, 4, 'البقرة', 'نص الصفحة', 'نص', 'الجزء الأول')");
        quranalkhera q = page("quranAlkhera");
        // 700 is past the last page, so a toast refuses it and no result is shown.
        q._edittext_pagenumber.setText("700");
        click(q._button_result);
        assertEquals("اكتب رقم صفحة من 1 الى 604", ShadowToast.getTextOfLatestToast());
        // The number is typed as an Arabic-Indic digit, which must be read as 5 to find the
        // inserted page.
        q._edittext_pagenumber.setText("٥");
        click(q._button_result);
        assertTrue(q._resultfrom.getVisible());
        // The result joins the sura name and the page number, then the page text on the next line.
        assertEquals("البقرة - صفحة 5\nنص الصفحة", q._edittext_quraan.getText());
    }

    @Test
    public void aDateConvertsBothWays() throws Exception {
        dateconvertor d = page("DateConvertor");
        d._edittext_day.setText("20");
        d._edittext_month.setText("7");
        d._edittext_year.setText("2023");
        click(d._button_convertfrommtoh);
        // The expected text comes from the same functions the button calls, so this checks how the
        // fields are wired to the button, not the calendar arithmetic.
        assertEquals(functions._convertfrommtoh(d.activityBA, 20, 7, 2023, 0, false, true), d._label_date_result_convertor.getText());
        d._edittext_day.setText("3");
        d._edittext_month.setText("1");
        d._edittext_year.setText("1445");
        click(d._button_convertfromhtom);
        assertEquals(functions._convertfromhtom(d.activityBA, 3, 1, 1445), d._label_date_result_convertor.getText());
    }
}
