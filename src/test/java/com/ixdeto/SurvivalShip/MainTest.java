package com.ixdeto.SurvivalShip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;

/** The home screen: date and saying, the side menu, Quit, and settings applied on return. */
public class MainTest extends AppTestBase {

    private static ListView menuList(main m) {
        return m._listview_menu.getObject();
    }

    @Test
    public void startShowsTodaysDateAndTheSayingOfTheDay() throws Exception {
        localdb("INSERT INTO nahj (text) VALUES ('first saying'), ('second saying'), ('third saying')");
        main m = launchMain();
        assertTrue(m._label_date_time.getText().contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        // nahj_num starts at 1, the first row; the next start shows the second
        assertEquals("first saying", m._label_hekam_text.getText());
        assertEquals(2, local_db._nahj);
    }

    @Test
    public void aMenuItemOpensItsPage() throws Exception {
        // the Quran reminder's row, on the shipped localdb: it shows the placeholder page
        main m = launchMain();
        menuList(m).performItemClick(null, 1, 1);
        assertFalse(menu._isrightmenuopend);
        quran_al_zekeralhakem page = openStarted(m);
        assertEquals("Placeholder page: no Quran text is shipped.", page._edittext_aya.getText());
    }

    @Test
    public void quitAsksAndFinishesOnYesOnly() throws Exception {
        main m = launchMain();
        int quit = menuList(m).getCount() - 1;
        answerNextDialog(AlertDialog.BUTTON_NEGATIVE);
        menuList(m).performItemClick(null, quit, quit);
        assertNull(shadowOf(m).getNextStartedActivity());
        answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        menuList(m).performItemClick(null, quit, quit);
        main again = openStarted(m);
        assertTrue(again.isFinishing());
        assertFalse(main._closeapp);
    }

    @Test
    public void savedSettingsReachTheHomeScreen() throws Exception {
        main m = launchMain();
        String date = m._label_date_time.getText();
        local_db._appfontsize = 30;
        local_db._correct_hijri_date = 1;
        anywheresoftware.b4a.keywords.Common.CallSubDelayed(main.processBA, main.getObject(), "ApplySettings");
        idle();
        float density = context().getResources().getDisplayMetrics().density;
        assertEquals(30 * density, ((TextView) m._label_hekam_text.getObject()).getTextSize(), 0.01);
        assertNotEquals(date, m._label_date_time.getText());
    }

    @Test
    public void aCrashIsReportedByEmailWithTheKeptLog() throws Exception {
        // a settings row without its ';' part makes local_db._initialize fail in main's Activity_Create
        localdb("UPDATE personal_settings SET prayers_azan='0|0|0|0|0|0'");
        startStarter();
        starter._logs.Append("earlier line\n");
        try {
            org.robolectric.Robolectric.buildActivity(main.class).setup();
            idle();
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
            // Application_Error answers True: the error goes on to the system
        }
        android.content.Intent mail = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Program crashed", mail.getStringExtra(android.content.Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(android.content.Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("earlier line") && body.contains("ArrayIndexOutOfBoundsException"));
    }
}
