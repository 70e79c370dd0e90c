/*
 * Runs timerservice against the shipped localdb, with personal_settings and timer rows set by each
 * test, and checks what the service leaves behind. That covers rows removed or added, the activity
 * or notification it raised, and the alarm it scheduled. localdbWith writes the settings and rows,
 * and start runs the starter service before timerservice. The test then reads the database file
 * through its own handle, via timerRows and options. Dates are built relative to today by day, so
 * a row is due, past or ahead whenever the test runs. Prayer rows are compared with times
 * prayerlib computes for the same location.
 */
package com.ixdeto.SurvivalShip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

/** timerservice with the timer table: azan window, Quran reminder, next wake-up, new prayer times, its notification. */
public class TimerServiceTest extends AppTestBase {
    /**
     * A location in the saved lat|lon form, used wherever prayer times must be computed.
     */
    static final String BAGHDAD = "33.31|44.36";
    /**
     * Prayer titles as the timer rows hold them and as the azan window shows them.
     */
    static final String DHUHR = "صلاة الظهر", ASR = "صلاة العصر", FAJR = "صلاة الفجر";

    /** The shipped localdb in the app's files, with the settings and timer rows given. */
    private static void localdbWith(String location, String quranAyat, String... timerRows) throws Exception {
        localdb();
        // prayers_azan always gets zero offsets and the voices 1|0|2|0|3|4, so each prayer's voice
        // is the same in every test; location and quran_ayat come from the caller.
        exec("localdb", "UPDATE personal_settings SET location=?, prayers_azan='0|0|0|0|0|0;1|0|2|0|3|4', quran_ayat=?", location, quranAyat);
        for (String row : timerRows)
            exec("localdb", "INSERT INTO timer (mode,title,item_date,item_time,item_time24,parsetime,options) VALUES (" + row + ")");
    }

    private static SQLiteDatabase db() {
        // Opens the file read-write (flag 0) on a handle separate from the app's, so the test
        // reads what the service has committed.
        return SQLiteDatabase.openDatabase(new File(context().getFilesDir(), "localdb").getPath(), null, 0);
    }

    private static List<String> timerRows() {
        List<String> rows = new ArrayList<String>();
        // Each row comes back, in id order, as "mode title date time24", the same form the
        // assertions build.
        try (SQLiteDatabase db = db(); Cursor c = db.rawQuery("SELECT mode, title, item_date, item_time24 FROM timer ORDER BY id", null)) {
            while (c.moveToNext())
                rows.add(c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3));
        }
        return rows;
    }

    /** The voices the azan rows carry. */
    private static List<String> options() {
        List<String> rows = new ArrayList<String>();
        // DISTINCT collapses the rows, so a one-element list means every row carries the same
        // voices.
        try (SQLiteDatabase db = db(); Cursor c = db.rawQuery("SELECT DISTINCT options FROM timer", null)) {
            while (c.moveToNext())
                rows.add(c.getString(0));
        }
        return rows;
    }

    private static String day(int addDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, addDays);
        // dd/MM/yyyy is the item_date form in the timer rows, so dates built here compare directly
        // with what the service writes.
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    private static timerservice start() {
        // The starter service runs first, then timerservice is started with no intent.
        startStarter();
        return startService(timerservice.class, null);
    }

    private static NotificationManager notifications() {
        return context().getSystemService(NotificationManager.class);
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf(context().getSystemService(AlarmManager.class));
    }

    private static String text(Notification n, String key) {
        return String.valueOf(n.extras.getCharSequence(key));
    }

    @Test
    public void persistentNotificationShowsTheNextPrayer() throws Exception {
        // A single fajr row tomorrow at 04:30; its parsetime 16200000 is 4 × 3600000 + 30 × 60000
        // ms, the offset of 04:30 from midnight.
        localdbWith(BAGHDAD, "1|0", "'azan','" + FAJR + "','" + day(1) + "','04:30 am','04:30',16200000,'1|0|1|0|1|0'");
        timerservice s = start();
        // Id 100 is the persistent notification, and the service also runs in the foreground with
        // it.
        Notification n = shadowOf(notifications()).getNotification(100);
        // The text is the row's title and its 12-hour time, with the am of item_time shown in
        // Arabic.
        assertEquals(FAJR + " :  04:30 ص", text(n, Notification.EXTRA_TEXT));
        assertTrue(text(n, Notification.EXTRA_TITLE).endsWith(day(1)));
        assertEquals(100, shadowOf(s).getLastForegroundNotificationId());
        // Tapping the notification opens main.
        assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDueAzanRowOpensTheAzanWindowWithItsPrayerAndSound() throws Exception {
        // asr's choice in "1|0|2|0|3|4" is 0: silent, no window; dhuhr's is 2
        localdbWith(BAGHDAD, "1|0", "'azan','" + ASR + "','" + day(0) + "','00:00 am','00:00',0,'1|0|2|0|3|4'",
                "'azan','" + DHUHR + "','" + day(0) + "','00:00 am','00:00',0,'1|0|2|0|3|4'");
        // Both rows are due now (today at 00:00); the service consumes them, so no row dated today
        // remains.
        start();
        for (String row : timerRows())
            assertFalse(row, row.contains(day(0)));
        // tomorrow's rows, written in a process that main never ran, carry the saved voices
        assertEquals(List.of("1|0|2|0|3|4"), options());
        // Exactly one activity is started, the azan window for dhuhr; the silent asr row raises
        // none, which the next null check confirms.
        Intent opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(azan_notification.class.getName(), opened.getComponent().getClassName());
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Dhuhr is prayer index 2, and its voice choice of 2 selects azan_2.mp3.
        assertEquals("azan_2.mp3", azan_notification._filename);
        assertEquals(2, azan_notification._currentprayer);

        // 60000 ms of media, so the sound is still playing when it is checked.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<azan_notification> window = Robolectric.buildActivity(azan_notification.class, opened).setup();
        idle();
        assertEquals(DHUHR, window.get()._label_prayername.getText());
        // The dhuhr label contains today's computed dhuhr time, _prays[2].
        assertTrue(window.get()._label_prayer_duhr.getText().contains(prayerlib._prays[2]));
        assertTrue(azan_notification._player.IsPlaying());
        // Finishing and then pausing the window stops the sound.
        window.get().finish();
        window.pause();
        assertFalse(azan_notification._player.IsPlaying());
    }

    @Test
    public void aDueReminderPostsTheNotificationThatOpensTheQuranReminderPage() throws Exception {
        // A zekr row due now, with no location; quran_ayat 1|3 holds the current page and then the
        // interval in hours, the same form the last test saves as 2|3.
        localdbWith("0|0", "1|3", "'zekr','time to read','" + day(0) + "','00:00','00:00',0,''");
        start();
        // The due reminder row is consumed.
        assertTrue(timerRows().isEmpty());
        // Id 10 is the reminder notification, and its text is the row's title.
        Notification n = shadowOf(notifications()).getNotification(10);
        assertEquals("time to read", text(n, Notification.EXTRA_TEXT));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(quran_al_zekeralhakem.class.getName(), tap.getComponent().getClassName());
        quran_al_zekeralhakem page = Robolectric.buildActivity(quran_al_zekeralhakem.class, tap).setup().get();
        idle();
        assertEquals("Placeholder page: no Quran text is shipped.", page._edittext_aya.getText());
        // every 3 hours: the page writes the next reminder
        assertOneReminderIn(3);
    }

    /** One zekr row, the given hours from now, and timerservice started to schedule it. */
    private static void assertOneReminderIn(int hours) {
        // The single row's date and time are compared to the minute with now plus the given hours,
        // in the dd/MM/yyyy HH:mm form the rows use.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.HOUR_OF_DAY, hours);
        assertEquals(1, timerRows().size());
        assertTrue(timerRows().get(0).startsWith("zekr ") && timerRows().get(0).endsWith(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(at.getTime())));
        // Writing a reminder also starts timerservice, so the new row gets an alarm.
        assertEquals(timerservice.class.getName(), shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void theNextWakeUpIsTheEarliestRowTomorrowWhenTodaysArePast() throws Exception {
        // in the day's last minutes, wait for the next day, so that a row two minutes on is today's
        while (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 23 && Calendar.getInstance().get(Calendar.MINUTE) >= 57)
            Thread.sleep(1000);
        // Two rows tomorrow, at 23:59 (parsetime 23 × 3600000 + 59 × 60000 = 86340000) and at
        // 00:00; the earlier one must become the alarm.
        localdbWith("0|0", "1|2", "'zekr','later','" + day(1) + "','23:59','23:59',86340000,''",
                "'zekr','early','" + day(1) + "','00:00','00:00',0,''");
        start();
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DATE, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // The alarm must fall within tomorrow's 00:00 minute, from midnight up to midnight + 59999
        // ms.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        // within the entry's minute, never before it
        assertTrue(alarm.triggerAtTime >= midnight.getTimeInMillis() && alarm.triggerAtTime < midnight.getTimeInMillis() + 60000);
        // An exact wall-clock wake-up alarm whose intent goes to the service's broadcast receiver.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(timerservice.timerservice_BR.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // a row later today comes first
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MINUTE, 2);
        String hhmm = new SimpleDateFormat("HH:mm").format(later.getTime());
        // A row two minutes from now, today, with parsetime computed the way the app computes it;
        // recomputing must move the alarm earlier to it.
        exec("localdb", "INSERT INTO timer (mode,title,item_date,item_time,item_time24,parsetime,options) VALUES ('zekr','soon',?,?,?,?, '')",
                day(0), hhmm, hhmm, functions._parsestringtolong(null, hhmm));
        timerservice._nexttimetofire();
        // Seconds and milliseconds are cleared because the row holds only hours and minutes.
        later.set(Calendar.SECOND, 0);
        later.set(Calendar.MILLISECOND, 0);
        long at = alarms().peekNextScheduledAlarm().triggerAtTime;
        assertTrue(at >= later.getTimeInMillis() && at < later.getTimeInMillis() + 60000);
    }

    @Test
    public void newPrayerTimesReplaceTheAzanRows() throws Exception {
        // Yesterday's fajr row is stale and must be gone after the update.
        localdbWith(BAGHDAD, "1|0", "'azan','" + FAJR + "','" + day(-1) + "','04:30 am','04:30',16200000,'1|0|1|0|1|0'");
        startStarter();
        // as azansettings does on save
        prayerlib._check_prayer_settings(null, BAGHDAD, "0|0|0|0|0|0", "1|0|2|0|3|4");
        List<String> expected = new ArrayList<String>();
        Calendar now = Calendar.getInstance();
        // Now as milliseconds since midnight, the scale _parsestringtolong uses; for example,
        // 14:05 gives 14 × 3600000 + 5 × 60000 = 50700000.
        long minute = now.get(Calendar.HOUR_OF_DAY) * 3600000L + now.get(Calendar.MINUTE) * 60000L;
        // The expected rows are prayers 0, 1, 2 and 5, each dated today while its time is still
        // ahead.
        for (int i : new int[]{0, 1, 2, 5})
            if (functions._parsestringtolong(null, prayerlib._prays24[i]) > minute)
                expected.add("azan " + timerservice._getprayername(i) + " " + day(0) + " " + prayerlib._prays24[i]);
        // The flag makes the next start rebuild the azan rows, and the service clears it once
        // done.
        timerservice._update_prayerstimes = true;
        startService(timerservice.class, null);
        // When every expected prayer has already passed, the service writes the same prayers for
        // tomorrow instead.
        if (expected.isEmpty())
            for (int i : new int[]{0, 1, 2, 5})
                expected.add("azan " + timerservice._getprayername(i) + " " + day(1) + " " + prayerlib._prays24[i]);
        assertEquals(expected, timerRows());
        assertEquals(List.of("1|0|2|0|3|4"), options());
        assertFalse(timerservice._update_prayerstimes);
    }

    @Test
    public void stoppingRemovesTheNotificationAndTheWakeUp() throws Exception {
        localdbWith("0|0", "1|2", "'zekr','later','" + day(1) + "','23:59','23:59',86340000,''");
        start();
        assertTrue(shadowOf(notifications()).getNotification(100) != null);
        assertTrue(alarms().peekNextScheduledAlarm() != null);
        // Stopping cancels notification 100 and the alarm, and stops the service itself.
        timerservice._stop_service();
        assertNull(shadowOf(notifications()).getNotification(100));
        assertNull(alarms().peekNextScheduledAlarm());
        assertEquals(timerservice.class.getName(), shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void theReminderPageMovesAndSavesItsSettingsAndTheNextReminder() throws Exception {
        localdbWith("0|0", "1|0");
        exec("localdb", "INSERT INTO quran_pages (id, soraid, pagenum, soraPage, soraname, text, jezaa) VALUES (2, 2, 2, 1, 'two', 'second', 'j')");
        startStarter();
        // Built without an intent, the page opens at the saved page 1.
        quran_al_zekeralhakem page = Robolectric.buildActivity(quran_al_zekeralhakem.class).setup().get();
        idle();
        // Next moves to page id 2, the row inserted above.
        quran_al_zekeralhakem._button_next_click();
        assertEquals("second", page._edittext_aya.getText());
        quran_al_zekeralhakem._button_settings_click();
        // the interval row sits 5% of the screen below the reminder row, whose height is the check box's
        android.view.View box = page._checkbox_quran_ayat.getObject(), timer = page._spinner_ayat_timer.getObject();
        int screen = page.findViewById(android.R.id.content).getHeight();
        // The spinner's top is the box's bottom plus 5% of the content height, truncated to int:
        // with a 1000 px screen and a bottom at 200, the top is 250.
        assertEquals((int) (box.getBottom() + 0.05 * screen), timer.getTop());
        page._checkbox_quran_ayat.setChecked(true);
        page._spinner_ayat_timer.setSelectedIndex(2);
        quran_al_zekeralhakem._button_save_settings_click();
        // The saved value is the page and then the interval: page 2, and index 2's interval of 3
        // hours.
        assertEquals("2|3", local_db._alzekroptions);
        assertOneReminderIn(3);
        // Reads the file directly, to confirm the value reached the database and not only
        // local_db's field.
        try (SQLiteDatabase db = db(); Cursor c = db.rawQuery("SELECT quran_ayat FROM personal_settings", null)) {
            c.moveToFirst();
            assertEquals("2|3", c.getString(0));
        }
    }
}
