/*
 * Checks the prayer counting page and the masbaha counter through their own click handlers and
 * sensor listener, with the process prepared the way main would leave it. open resets globals,
 * sets up local_db, sets the counting mode (the touch tests use 1 and the proximity test uses 2)
 * and builds the page. Results are read from labels and straight from the sajda_values row in the
 * localdb file.
 */
package com.ixdeto.SurvivalShip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.File;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** sajda_page's counting jobs and the masbaha. */
public class PrayerHelpersTest extends AppTestBase {

    /** The process as main leaves it (globals, databases), then the page itself. */
    private static <T extends android.app.Activity> T open(Class<T> page, int sensorMode) throws Exception {
        // Order matters: the globals and database come first, and _sajda is assigned after
        // _initialize so the page sees the test's mode.
        main.initializeProcessGlobals();
        local_db._initialize(new BA(context(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.local_db"));
        local_db._sajda = sensorMode;
        startStarter();
        T a = Robolectric.buildActivity(page).setup().get();
        idle();
        return a;
    }

    private static void clicks(ViewWrapper<?> v, int times) {
        for (int i = 0; i < times; i++)
            click(v);
    }

    private static String sajdaValue(String column) {
        // A separate connection on the localdb file (flags 0 is read-write) reads the first row's
        // column, as stored by the page.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(context().getFilesDir(), "localdb").getPath(), null, 0);
        Cursor c = db.rawQuery("SELECT " + column + " FROM sajda_values", null);
        c.moveToFirst();
        String v = c.getString(0);
        c.close();
        db.close();
        return v;
    }

    @Test
    public void aFourRakahPrayerByTouch() throws Exception {
        sajda_page p = open(sajda_page.class, 1);
        click(p._button_zoher);
        // Four taps give two on the label, i.e. two taps per rak'ah; eight taps reach four, the
        // end of the prayer.
        clicks(p._panel_click_place, 4);
        assertEquals("2", p._label_rokoh.getText());
        assertEquals("التشهّد", p._label_status.getText());
        clicks(p._panel_click_place, 4);
        assertEquals("4", p._label_rokoh.getText());
        assertEquals("التشهّد مع التسليم", p._label_status.getText());
        assertTrue(p._panel_next_pray.getVisible());
        // The prayer's name is saved to sajda_values as done.
        assertEquals("الظهر", sajdaValue("prayers"));
    }

    @Test
    public void aFourRakahPrayerByProximity() throws Exception {
        SensorManager sm = (SensorManager) context().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager ssm = shadowOf(sm);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        ssm.addSensor(proximity);
        sajda_page p = open(sajda_page.class, 2);
        click(p._button_ishaa);
        // Each sajda is two near readings (0) followed by one far reading (5), then 1100 ms of
        // time; eight of them make four rak'ahs, and the middle status shows after the fourth.
        for (int sajda = 1; sajda <= 8; sajda++) {
            reading(ssm, proximity, 0f);
            reading(ssm, proximity, 0f);
            reading(ssm, proximity, 5f);
            advance(1100);
            if (sajda == 4)
                assertEquals("التشهّد", p._label_status.getText());
        }
        assertEquals("4", p._label_rokoh.getText());
        assertEquals("التشهّد مع التسليم", p._label_status.getText());
        assertEquals("العشاء", sajdaValue("prayers"));
    }

    private static void reading(ShadowSensorManager ssm, Sensor proximity, float distance) {
        ssm.sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[]{distance}).build());
        // Runs posted work after each reading so the listener handles readings one at a time, in
        // order.
        idle();
    }

    @Test
    public void theTwoRakahCounterGoesUpAndResetsAfterConfirmation() throws Exception {
        sajda_page p = open(sajda_page.class, 1);
        click(p._button_otherprays);
        click(p._button_2rkoh);
        clicks(p._panel_click_place, 4);
        // Confirming the repeat starts a second two-rak'ah prayer, which the next four taps
        // complete, so the counter reads 2 and is stored as praycount.
        click(p._button_2rokohagain_yes);
        clicks(p._panel_click_place, 4);
        assertEquals("2", p._label_counter.getText());
        assertEquals("2", sajdaValue("praycount"));
        // The answer is queued before the click on the name, which asks for confirmation; the
        // positive answer resets the counter and the stored value to 0.
        answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        click(p._label_prayname);
        assertEquals("0", p._label_counter.getText());
        assertEquals("0", sajdaValue("praycount"));
    }

    @Test
    public void theNightPrayerPartsAdvance() throws Exception {
        sajda_page p = open(sajda_page.class, 1);
        click(p._button_otherprays);
        click(p._button_night);
        for (int part = 1; part <= 6; part++) {
            assertEquals(part, sajda_page._nightprayerscounter);
            // Parts 1 to 5 take four taps each and part 6 takes two, and the message differs for
            // the last part; calling the yes handler directly moves to the next part.
            clicks(p._panel_click_place, part < 6 ? 4 : 2);
            assertTrue(p._panel_nightpray.getVisible());
            assertEquals(part < 6 ? "الاستمرار ؟" : "قراءة الدعاء ؟", p._label_night_message_text.getText());
            sajda_page._button_nightpray_yes_click();
        }
        assertTrue(p._panel_night_dua.getVisible());
    }

    @Test
    public void theDoneListClearsOnANewDay() throws Exception {
        main.initializeProcessGlobals();
        local_db._initialize(new BA(context(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.local_db"));
        // A done list with a date long past, written before the page opens, must be cleared both
        // in memory and in the table.
        exec("localdb", "UPDATE sajda_values SET prayers = ?, date = ?", "الصبح - الظهر", "01/01/2000");
        open(sajda_page.class, 1);
        assertEquals("", sajda_page._prayersdone);
        assertEquals("", sajdaValue("prayers"));
    }

    @Test
    public void theMasbahaCountsResetsAndRunsAlZahra() throws Exception {
        masbaha m = open(masbaha.class, 1);
        // The first phrase starts at 34, then 34 more taps move to the second phrase with 33, and
        // 33 taps to the third.
        assertEquals("الله أكبر\n34", m._label_status_zahra.getText());
        clicks(m._panel_click_place, 5);
        assertEquals("5", m._label_count.getText());
        click(m._button_reset);
        assertEquals("0", m._label_count.getText());
        clicks(m._panel_click_place, 34);
        assertEquals("الحمد لله\n33", m._label_status_zahra.getText());
        clicks(m._panel_click_place, 33);
        assertEquals("سبحان الله\n33", m._label_status_zahra.getText());
        // The 34 taps that finish the sequence also return the count to 0.
        clicks(m._panel_click_place, 34);
        assertEquals("انتهى التسبيح", m._label_status_zahra.getText());
        assertEquals("0", m._label_count.getText());
        click(m._button_custume);
        m._edittext_zekr.setText("3");
        click(m._checkbox_coustm_repeat);
        // With 3 entered and repeat checked, four taps run 1, 2, 3, wrap, then 1.
        clicks(m._panel_click_place, 4);
        assertEquals("1", m._label_count.getText());
    }
}
