/*
 * Tests drive main as the app runs. launchMain starts the starter service and then sets main up,
 * while some tests build the ActivityController themselves so they can pause and resume it.
 * Database contents are arranged before launch with localdb, which overwrites the files copy with
 * the shipped database and runs the given statements, so main reads them on start. Pages main
 * starts are opened from its last started intent by openStarted. Modal dialogs are answered by
 * posting the answer before the click that shows them. Checks read main's view wrappers and the
 * statics of local_db and main.
 */
package com.ixdeto.SurvivalShip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/** The home screen: date and saying, the side menu, Quit, settings and prayer times applied on return, the latest update. */
public class MainTest extends AppTestBase {

    /**
     * Unwraps the side menu's ListView so tests can click rows by position.
     */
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
    @org.robolectric.annotation.Config(qualifiers = "land")
    public void prayerTimesPanelIsCentredOnTheScreen() throws Exception {
        main m = launchMain();
        View p = m._panel_prayertimes.getObject(), screen = (View) p.getParent();
        // The centre must fall within 1 pixel of the screen's centre on both axes, on the
        // landscape screen the Config qualifier selects.
        assertEquals(screen.getWidth() / 2.0, p.getLeft() + p.getWidth() / 2.0, 1);
        assertEquals(screen.getHeight() / 2.0, p.getTop() + p.getHeight() / 2.0, 1);
    }

    @Test
    public void aMenuItemOpensItsPage() throws Exception {
        // the Quran reminder's row, on the shipped localdb: it shows the placeholder page
        main m = launchMain();
        // Clicking position 1 also closes the side menu, which the flag check confirms.
        menuList(m).performItemClick(null, 1, 1);
        assertFalse(menu._isrightmenuopend);
        quran_al_zekeralhakem page = openStarted(m);
        assertEquals("Placeholder page: no Quran text is shipped.", page._edittext_aya.getText());
    }

    @Test
    public void quitAsksAndFinishesOnYesOnly() throws Exception {
        main m = launchMain();
        // Quit is the last row of the menu.
        int quit = menuList(m).getCount() - 1;
        // The answer is posted to BA's handler before the click, so it runs while the modal box is
        // waiting. "لا" starts nothing.
        answerNextDialog(AlertDialog.BUTTON_NEUTRAL); // "لا"
        menuList(m).performItemClick(null, quit, quit);
        assertNull(shadowOf(m).getNextStartedActivity());
        answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        menuList(m).performItemClick(null, quit, quit);
        // Yes starts main again, and that instance is finishing at once; _closeapp is false again
        // afterwards.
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
        // Changes the statics and then calls ApplySettings delayed, as a return to main would. The
        // text size in pixels is the set size times the density, and a Hijri correction of 1
        // changes the date label.
        anywheresoftware.b4a.keywords.Common.CallSubDelayed(main.processBA, main.getObject(), "ApplySettings");
        idle();
        float density = context().getResources().getDisplayMetrics().density;
        assertEquals(30 * density, m._label_hekam_text.getObject().getTextSize(), 0.01);
        assertNotEquals(date, m._label_date_time.getText());
    }

    @Test
    public void azanSettingsSavedThenBackOnMainTheTimerServiceRebuildsTheAzanRows() throws Exception {
        // A location is set so prayer times can be computed, and the overlay permission is granted
        // before start.
        localdb("UPDATE personal_settings SET location='33.3|44.4'");
        ShadowSettings.setCanDrawOverlays(true);
        startStarter();
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        idle();
        main._button_prayer_settings_click();
        // Pausing main before the settings page opens makes the later resume run main's resume
        // path, as Android would.
        c.pause();
        azansettings a = openStarted(c.get());
        // Earlier service starts are cleared, so the next started service is the one that follows
        // the save and the return.
        shadowOf((Application) context()).clearStartedServices();
        a._button_prayer_save.getObject().performClick();
        idle();
        c.resume();
        idle();
        Intent service = shadowOf((Application) context()).getNextStartedService();
        assertEquals(timerservice.class.getName(), service.getComponent().getClassName());
        // Runs the requested timerservice so it fills the timer table, which must then hold azan
        // rows.
        startService(timerservice.class, service);
        assertNotEquals("0", local_db._sqldb.ExecQuerySingleResult("SELECT count(*) FROM timer WHERE mode='azan'"));
    }

    @Test
    public void afterAnUpgradeTheNewestUpdateIsShownOnce() throws Exception {
        // show_updates_list=1 marks an upgrade. Of the two rows, the one inserted last is shown.
        localdb("UPDATE personal_settings SET show_updates_list=1",
                "INSERT INTO new_update_list (title, text) VALUES ('v1', 'older'), ('v2', 'newest')");
        main m = launchMain();
        assertTrue(m._panel_show_app_newupdates.getVisible());
        assertEquals("newest", m._edittext_app_newupdates.getText());
        // The flag is cleared as soon as the panel shows, so a later launch shows nothing.
        assertEquals("0", local_db._sqldb.ExecQuerySingleResult("SELECT show_updates_list FROM personal_settings"));
        m._panel_show_app_newupdates.getObject().performClick();
        assertFalse(m._panel_show_app_newupdates.getVisible());
        assertFalse(launchMain()._panel_show_app_newupdates.getVisible());
    }

    @Test
    public void aCrashIsReportedByEmailWithTheKeptLog() throws Exception {
        // a settings row without its ';' part makes local_db._initialize fail in main's Activity_Create
        localdb("UPDATE personal_settings SET prayers_azan='0|0|0|0|0|0'");
        startStarter();
        // A line already in the kept log must reach the mail body together with the exception's
        // name.
        starter._logs.Append("earlier line\n");
        try {
            org.robolectric.Robolectric.buildActivity(main.class).setup();
            idle();
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
            // Application_Error answers True: the error goes on to the system
        }
        // The mail intent is read from the application's shadow, since the failing main was never
        // returned by setup.
        android.content.Intent mail = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Program crashed", mail.getStringExtra(android.content.Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(android.content.Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("earlier line") && body.contains("ArrayIndexOutOfBoundsException"));
    }
}
