package com.ixdeto.SurvivalShip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;

/** Own entries (my_data, filemanager), the full search and my works, through the first commit's code. */
public class MyDataTest extends AppTestBase {

    /** The process as main leaves it: globals run, databases open. */
    private static void begin() throws Exception {
        main.initializeProcessGlobals();
        if (local_db._sqldb == null) // main not in yet: run the globals these pages need
            for (String m : new String[]{"starter", "local_db", "functions", "view_page", "my_data", "fullsearchpage", "listofmyworks"})
                Class.forName("com.ixdeto.SurvivalShip." + m).getMethod("_process_globals").invoke(null);
        local_db._initialize(new BA(context(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.local_db"));
        startStarter();
    }

    private static <T extends Activity> T open(Class<T> page) {
        T a = Robolectric.buildActivity(page).setup().get();
        advance(100); // the page waits for its first layout
        return a;
    }

    private static String rows(ListView lv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            sb.append(texts(lv.getAdapter().getView(i, null, lv))).append('|');
        return sb.toString();
    }

    private static String lastMessage() {
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    private static void click(anywheresoftware.b4a.objects.ViewWrapper<?> vw) {
        ((android.view.View) vw.getObject()).performClick();
        idle();
    }

    @Test
    public void addRefuseEditDeleteListAndFindOwnEntries() throws Exception { // M1-M5
        begin();
        my_data page = open(my_data.class);
        ListView list = page._listview1.getObject();
        assertEquals("العدد : 0", page._label_count.getText());

        click(page._button_add);
        assertTrue(page._scrollview1.getVisible());
        page._edittext_text.setText("نص");
        answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        click(page._button_add_new);
        assertEquals("يرجى كتابة العنوان أولا", lastMessage());
        page._edittext_title.setText("دعائي");
        page._edittext_text.setText("");
        answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        click(page._button_add_new);
        assertEquals("يرجى كتابة النص أولا", lastMessage());
        assertEquals(0, list.getAdapter().getCount());

        page._edittext_text.setText("نص الدعاء");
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
        assertEquals("زيارتي|", rows(list).trim().replace("\n", ""));

        // By category: the visits list it, the supplications do not.
        page._spinner_type.getObject().setSelection(2); // زيارة
        idle();
        assertEquals("العدد : 1", page._label_count.getText());
        page._spinner_type.getObject().setSelection(1); // دعاء
        idle();
        assertEquals("العدد : 0", page._label_count.getText());

        // By title, in every category.
        page._edittext_search.setText("زيار");
        idle();
        assertEquals("العدد : 1", page._label_count.getText());
        page._edittext_search.setText("غيره");
        idle();
        assertEquals("العدد : 0", page._label_count.getText());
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
}
