/*
 * Drives settings_page and azansettings through their widgets and checks what they write to
 * personal_settings and the timer table. Each test opens its page through open, which launches
 * main and replays the intent main's Start_Activity recorded, so the page starts as the menu
 * starts it. After a save, reload reruns local_db's globals and initializer, so the asserted
 * fields are read back from the database rather than left over in memory. timerRows counts timer
 * rows through local_db's own handle. Prayer-time checks compute times for the same location with
 * and without an offset and compare the minutes.
 */
package com.ixdeto.SurvivalShip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;

/** Settings page, azan settings and the prayer times computed from what they save. */
public class SettingsTest extends AppTestBase {

    /** Opens the page from main, as its menu does. */
    private static <T extends android.app.Activity> ActivityController<T> open(Class<T> cls) throws Exception {
        // main must be running first, because the page is started from it and the intent it
        // started is read back from main's shadow below.
        main m = launchMain();
        // Only two pages go through this helper: settings_page gets its own name, and any other
        // class is routed to the azan settings name.
        main._start_activity(cls == settings_page.class ? "Settings_page" : "AzanSettings");
        // The activity is built from the exact intent main started, and setup then takes it
        // through create, start and resume.
        ActivityController<T> c = Robolectric.buildActivity(cls, shadowOf(m).getNextStartedActivity()).setup();
        // Runs posted tasks so work queued during create has finished before the test touches any
        // widget.
        idle();
        return c;
    }

    /** Reads personal_settings again, as a new process would. */
    private static void reload() throws Exception {
        // Resets the module's statics first, so a value the page left in memory cannot pass an
        // assertion that the database would fail.
        local_db._process_globals();
        // _initialize runs under a newly built BA on the test context and loads personal_settings
        // again, as a newly started process would.
        local_db._initialize(new BA(context(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.local_db"));
    }

    /**
     * The where text is appended verbatim, so it must begin with a space, as in " WHERE
     * mode='zekr'"; an empty string counts every row.
     */
    private static int timerRows(String where) {
        android.database.Cursor c = local_db._sqldb.ExecQuery("SELECT * FROM timer" + where);
        int n = c.getCount();
        // The cursor is closed before returning, so several counts in one test leave no cursor
        // open.
        c.close();
        return n;
    }

    @Test
    public void settingsAreSavedAndReadBack() throws Exception {
        settings_page p = open(settings_page.class).get();
        // The starting values are captured rather than assumed, so each check is relative: two
        // date increments must give date + 2, whatever the shipped default is.
        int date = local_db._correct_hijri_date, font = local_db._appfontsize, bg = local_db._mainpagebackgroundnum;
        click(p._button_correctdate_inc);
        click(p._button_correctdate_inc);
        click(p._button_fontsize_inc);
        click(p._button_background_inc);
        // Index 2 is also the Theme value expected after reload; for this spinner the index and
        // the saved number are the same.
        p._spinner_app_theme.setSelectedIndex(2);
        // Saving also finishes the page, and that is checked before the values are reloaded.
        click(p._button_save_settings);
        assertTrue(p.isFinishing());
        reload();
        assertEquals(date + 2, local_db._correct_hijri_date);
        assertEquals(font + 1, local_db._appfontsize);
        assertEquals(bg + 1, local_db._mainpagebackgroundnum);
        assertEquals(2, local_db._theme);
    }

    @Test
    public void reminderWithoutNotificationAsksFirstAndSavesWhenShown() throws Exception {
        settings_page p = open(settings_page.class).get();
        assertFalse(p._checkbox_cancel_notification.getChecked()); // no location and no reminder yet
        p._checkbox_alzeker.setChecked(true);
        // Index 2 of the interval spinner is saved as 3, so the stored options end in |3, the same
        // index-to-hours mapping the reminder page uses.
        p._spinner_alzeker_timer.setSelectedIndex(2);
        // Clears earlier service starts, such as those made while main launched, so
        // getNextStartedService below sees only what this save starts.
        shadowOf((Application) context()).clearStartedServices();
        click(p._button_save_settings);
        // A reminder cannot work without the persistent notification, so the save first shows this
        // dialog and only continues from its positive button.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("يجب اظهار الاشعار لتعمل ميزة ذكرني بالقران", shadowOf(d).getMessage().toString());
        answerDialog(AlertDialog.BUTTON_POSITIVE); // "show the notification"
        assertTrue(p._checkbox_cancel_notification.getChecked());
        assertTrue(p.isFinishing());
        // Accepting the dialog starts timerservice and writes exactly one zekr row for the next
        // reminder.
        assertEquals(timerservice.class.getName(), shadowOf((Application) context()).getNextStartedService().getComponent().getClassName());
        assertEquals(1, timerRows(" WHERE mode='zekr'"));
        reload();
        // The options string is passed as the message, so a failure prints the whole saved value.
        assertTrue(local_db._alzekroptions, local_db._alzekroptions.endsWith("|3"));
        // reopened, the page shows the saved interval
        assertEquals(2, open(settings_page.class).get()._spinner_alzeker_timer.getSelectedIndex());
    }

    @Test
    public void notificationOffStopsTheTimerServiceAndClearsItsRows() throws Exception {
        settings_page p = open(settings_page.class).get();
        // A row is put in timer before the toggling, so the final count of zero shows the save
        // emptied the table rather than it starting empty.
        local_db._sqldb.ExecNonQuery2("INSERT INTO timer (mode, title) VALUES (?, ?)",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"azan", "test"}));
        // Both boxes are ticked first so that unticking the notification has a reminder to turn
        // off; idle lets each change listener run.
        p._checkbox_cancel_notification.setChecked(true);
        p._checkbox_alzeker.setChecked(true);
        idle();
        // Unticking the notification while a reminder is on raises a confirmation, and accepting
        // it also unticks the reminder.
        p._checkbox_cancel_notification.setChecked(false);
        idle();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        assertFalse(p._checkbox_alzeker.getChecked());
        click(p._button_save_settings);
        // With neither the notification nor the reminder on, the save stops timerservice and
        // deletes every timer row.
        assertEquals(timerservice.class.getName(), shadowOf((Application) context()).getNextStoppedService().getComponent().getClassName());
        assertEquals(0, timerRows(""));
        reload();
        // No location was set in this test, so the saved location is still 0|0.
        assertEquals("0|0", local_db._location);
    }

    @Test
    public void locationAndOffsetsSavedThenTodaysTimesComputed() throws Exception {
        // Both the location and overlay permissions are granted up front, so save reaches the
        // location check instead of a permission request; the overlay request is tested separately
        // below.
        shadowOf((Application) context()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowSettings.setCanDrawOverlays(true);
        azansettings a = open(azansettings.class).get();
        // This first save has no location, so it is refused with a toast and the page stays open.
        click(a._button_prayer_save);
        assertEquals("يجب تحديد موقعكم الجغرافي أولا", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        LocationManager lm = (LocationManager) context().getSystemService(android.content.Context.LOCATION_SERVICE);
        // GPS must be enabled for the get-location button to listen; simulateLocation then
        // delivers a fix at 33.3, 44.4, and idle lets the listener run and post its toast.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(a._button_getlocation);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(33.3);
        l.setLongitude(44.4);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
        idle();
        assertEquals("تم تحديد الموقع", ShadowToast.getTextOfLatestToast());

        // Tapping the dhuhr minutes label opens the number dialog, and ten increments followed by
        // yes write 10 into the label.
        click(a._label_duhr_mins); // the number dialog
        for (int i = 0; i < 10; i++)
            click(a._button_numberdialog_inc);
        click(a._button_numberdialog_yes);
        assertEquals("10", a._label_duhr_mins.getText());
        // Any data source is given 1500 ms of media info, so the preview can prepare and play
        // under the media player shadow.
        ShadowMediaPlayer.setMediaInfoProvider(d -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        click(a._button_azan_sound_1); // preview of the ticked voice
        assertTrue(a._mplayer.IsPlaying());
        click(a._button_prayer_save);
        assertTrue(a.isFinishing());
        reload();
        assertEquals("33.3|44.4", local_db._location);
        // Offsets are stored in prayer order (fajr, sunrise, dhuhr, asr, maghrib, isha), so the 10
        // lands in the third slot.
        assertEquals("0|0|10|0|0|0", local_db._prayers_options);
        // _prays24 still holds the times computed at save, which include the offset; index 2 is
        // dhuhr.
        String withOffset = prayerlib._prays24[2];
        // Recomputing with zero offsets for the same location overwrites _prays24, which is why
        // the earlier time was kept in withOffset; the two dhuhr times must differ by exactly 10
        // minutes.
        prayerlib._check_prayer_settings(new BA(context(), null, null, "com.ixdeto.SurvivalShip", "x"), "33.3|44.4", "0|0|0|0|0|0", "1|0|1|0|1|0");
        assertEquals(minutes(prayerlib._prays24[2]) + 10, minutes(withOffset));
    }

    @Test
    public void aSavedSunriseAzanIsShownAndKeptOnTheNextSave() throws Exception {
        // prayers_azan holds two pipe lists split by a semicolon, offsets then voices, and the
        // second is read back as azan_options; here the sunrise slot holds 3.
        localdb("UPDATE personal_settings SET location='33.3|44.4', prayers_azan='0|0|0|0|0|0;1|3|1|0|1|0'");
        ShadowSettings.setCanDrawOverlays(true);
        azansettings a = open(azansettings.class).get();
        // The saved sunrise voice 3 is reflected in the ticked sunrise box and its third radio
        // button.
        assertTrue(a._checkbox_prayer_sunrise.getChecked());
        assertTrue(a._radiobutton_sunrise_azan3.getChecked());
        click(a._button_prayer_save);
        reload();
        // Saving without changes keeps the sunrise choice of 3 in place.
        assertEquals("1|3|1|0|1|0", local_db._azan_options);
    }

    @Test
    public void summerTimeShiftsEveryOffsetByAnHourAndBack() throws Exception {
        azansettings a = open(azansettings.class).get();
        TextView[] labels = {a._label_fajr_mins.getObject(), a._label_sunrise_mins.getObject(), a._label_duhr_mins.getObject(),
                a._label_asr_mins.getObject(), a._label_maghrb_mins.getObject(), a._label_isha_mins.getObject()};
        // Dhuhr starts at 5, so the checks below show the hour is added to the current value: 5
        // becomes 65, and each 0 becomes 60.
        labels[2].setText("5");
        a._checkbox_summer_time.setChecked(true);
        idle();
        for (int i = 0; i < labels.length; i++)
            assertEquals(i == 2 ? "65" : "60", labels[i].getText().toString());
        // Unticking subtracts the hour again, returning dhuhr to 5 and the others to 0.
        a._checkbox_summer_time.setChecked(false);
        idle();
        assertEquals("5", labels[2].getText().toString());
        assertEquals("0", labels[0].getText().toString());
    }

    @Test
    public void overlayPermissionIsAskedForAndItsAnswerReturned() throws Exception {
        // Without overlay permission, the save sends the user to the system overlay settings
        // instead of saving.
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<azansettings> c = open(azansettings.class);
        click(c.get()._button_prayer_save);
        Intent asked = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertNotEquals(null, asked.getData());
        ShadowSettings.setCanDrawOverlays(true);
        // Pausing and resuming plays the return from the settings page; with the permission now
        // granted, the save that was interrupted continues.
        c.pause().resume();
        idle();
        // the save goes on once the permission page is left: with no location it is refused
        assertEquals("يجب تحديد موقعكم الجغرافي أولا", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Presses the given button of the latest dialog, which must be an AlertDialog, and then lets
     * the click's work finish.
     */
    private static void answerDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }
}
