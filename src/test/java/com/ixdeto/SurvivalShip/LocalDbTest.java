/*
 * Tests local_db, prayerlib and functions directly, without launching any activity. Each test
 * first calls main.initializeProcessGlobals and then builds a BA through processBA. The base class
 * clears every module's statics before each test, so each test sees a first start unless it calls
 * local_db._initialize twice itself. Database files live in the app's files directory, where tests
 * write with exec or open them directly. Results are read from static fields: prayerlib's _prays24
 * and _prays arrays for prayer times, and main._hijriday and main._hijrimonth, which the
 * Gregorian-to-Hijri conversion sets as a side effect.
 */
package com.ixdeto.SurvivalShip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;

import java.io.File;

import anywheresoftware.b4a.BA;

/** The databases on a first and a later start, prayer times and the date conversions the app rests on. */
public class LocalDbTest extends AppTestBase {

    /**
     * Builds a new BA on the application context, passing null for both middle arguments and
     * naming local_db as the class. Each call makes a new instance, so a test that needs the same
     * one across several calls keeps it in a local.
     */
    private static BA processBA() {
        return new BA(context(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.local_db");
    }

    @Test
    public void firstStartCopiesBothDatabasesAndReadsTheSettings() throws Exception {
        // Repeated in every test because newProcess has reset every module's static fields, and
        // the modules' methods run on those globals.
        main.initializeProcessGlobals();
        local_db._initialize(processBA());
        File dir = context().getFilesDir();
        assertTrue(new File(dir, "localdb").exists());
        assertTrue(new File(dir, "mydata").exists());
        // With the shipped database the location is "0|0", which the prayer tests treat as no
        // location set.
        assertEquals("0|0", local_db._location);
        assertEquals("0|0|0|0|0|0", local_db._prayers_options);
        assertEquals("1|0|1|0|1|0", local_db._azan_options);
    }

    @Test
    public void aLaterStartLeavesTheUsersEntriesAlone() throws Exception {
        main.initializeProcessGlobals();
        local_db._initialize(processBA());
        // Adds a user row after the first copy. The second _initialize must not copy mydata over
        // again from the assets, so exactly one row is left.
        exec("mydata", "INSERT INTO mydata (title) VALUES ('mine')");
        local_db._initialize(processBA());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(context().getFilesDir(), "mydata").getPath(), null, 0);
        android.database.Cursor c = db.rawQuery("SELECT title FROM mydata", null);
        assertEquals(1, c.getCount());
        c.close();
        db.close();
    }

    @Test
    public void aWorkIsTickedOncePerItemAndSource() throws Exception {
        main.initializeProcessGlobals();
        BA ba = processBA();
        local_db._initialize(ba);
        // The second "one" call repeats an id and source and must not add a second tick. Id 5
        // under "mydata" is kept apart from id 5 under "text", so each check returns 1.
        local_db._add_work(ba, "five", 5, "10:00", "text");
        local_db._add_work(ba, "one", 1, "10:01", "text"); // the first row's own id is 1
        local_db._add_work(ba, "mine", 5, "10:02", "mydata"); // same id, other source
        local_db._add_work(ba, "one", 1, "10:03", "text");
        assertEquals(1, local_db._check_work_if_done(ba, 1, "text"));
        assertEquals(1, local_db._check_work_if_done(ba, 5, "mydata"));
    }

    @Test
    public void prayerTimesForALocationInBothForms() throws Exception {
        main.initializeProcessGlobals();
        BA ba = processBA();
        // The location is "lat|lon". The two other strings are the prayer and azan options, in the
        // same pipe-separated form as local_db's defaults.
        prayerlib._check_prayer_settings(ba, "33.3|44.4", "0|0|0|0|0|0", "1|0|1|0|1|0");
        assertEquals(7, prayerlib._prays24.length);
        assertTrue(prayerlib._prays24[0], prayerlib._prays24[0].matches("\\d\\d:\\d\\d"));
        // _prays holds the same times in a 12-hour form whose marker contains "m", while _prays24
        // holds "HH:mm".
        assertTrue(prayerlib._prays[2], prayerlib._prays[2].toLowerCase().contains("m"));
        String dhuhr = prayerlib._prays24[2];
        prayerlib._check_prayers_tommorow_times(ba, "33.3|44.4", "0|0|0|0|0|0", "1|0|1|0|1|0");
        // The same place gives dhuhr within 2 minutes on consecutive days. The tomorrow flag is
        // expected to be cleared once the call returns.
        assertTrue(Math.abs(minutes(prayerlib._prays24[2]) - minutes(dhuhr)) <= 2);
        assertFalse(prayerlib._istommorotimes);
        prayerlib._check_prayers_tommorow_times(ba, "0|0", "0|0|0|0|0|0", "1|0|1|0|1|0"); // no location: the next call is for today
        assertFalse(prayerlib._istommorotimes);
    }

    @Test
    public void anUnsetLocationComputesNothing() throws Exception {
        main.initializeProcessGlobals();
        prayerlib._check_prayer_settings(processBA(), "0|0", "0|0|0|0|0|0", "1|0|1|0|1|0");
        // With "0|0" nothing is computed, and the first entry keeps the empty value the reset
        // left.
        assertEquals("", prayerlib._prays24[0]);
    }

    @Test
    public void gregorianToHijriAndBack() throws Exception {
        main.initializeProcessGlobals();
        BA ba = processBA();
        // Worked example: 20/7/2023 gives "1445 / 1 / 3" and stores month 1 and day 3 in main.
        // Converting 3/1/1445 back gives July by its Arabic name. The last call, with the other
        // flags, returns the month by name instead of by number.
        assertEquals("1445 / 1 / 3", functions._convertfrommtoh(ba, 20, 7, 2023, 0, true, false));
        assertEquals(1, main._hijrimonth);
        assertEquals(3, main._hijriday);
        assertEquals("20 / تموز / 2023", functions._convertfromhtom(ba, 3, 1, 1445));
        assertEquals("7 / رجب / 1448", functions._convertfrommtoh(ba, 16, 12, 2026, 0, false, true));
    }

    @Test
    public void consecutiveDaysAreADayApartInHijriAndConvertBack() throws Exception {
        main.initializeProcessGlobals();
        BA ba = processBA();
        String[] names = {"كانون الثاني", "شباط", "آذار", "نيسان", "أيار", "حزيران", "تموز", "آب", "أيلول", "تشرين الأول", "تشرين الثاني", "كانون الأول"};
        // GregorianCalendar is Julian up to 4/10/1582 and goes on with 15/10/1582
        for (int[] start : new int[][]{{26, 2, 2023}, {27, 2, 2024}, {27, 2, 1500}, {2, 10, 1582}}) {
            // The start dates cover the end of February in a common year, a leap year and Julian
            // 1500, and the days around the 1582 switch, where the loop steps from 4 to 15
            // October. The Calendar month is zero-based, hence the minus and plus one.
            java.util.GregorianCalendar g = new java.util.GregorianCalendar(start[2], start[1] - 1, start[0]);
            for (int i = 0, before = 0; i < 5; i++, g.add(java.util.Calendar.DATE, 1)) {
                int d = g.get(java.util.Calendar.DATE), m = g.get(java.util.Calendar.MONTH) + 1, y = g.get(java.util.Calendar.YEAR);
                // Only the year is taken from the returned string, because day and month are read
                // from main's statics.
                String year = functions._convertfrommtoh(ba, d, m, y, 0, false, false).split(" / ")[0];
                // Each next Gregorian day moves the Hijri day on by one, or wraps to 1 after a
                // month of at least 29 days. The first day has no predecessor, so it is skipped.
                assertTrue(d + "/" + m + "/" + y, i == 0 || main._hijriday == before + 1 || main._hijriday == 1 && before >= 29);
                before = main._hijriday;
                // Converting back must give the same Gregorian date, with the month written as its
                // name from names.
                assertEquals(d + " / " + names[m - 1] + " / " + y, functions._convertfromhtom(ba, main._hijriday, main._hijrimonth, Integer.parseInt(year)));
            }
        }
    }
}
