package com.ixdeto.SurvivalShip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Starts the app as Android does (the starter service, then main) on a fresh process: the modules'
 * static state is cleared before each test, as a new process would have it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final String[] MODULES = {"main", "starter", "timerservice", "onlineservice", "downloadfile",
            "ourworks_appdownloader", "ourworks_downloader", "my_data", "view_page", "quran", "azansettings",
            "listofmyworks", "settings_page", "sajda_page", "fullsearchpage", "local_db", "functions", "menu",
            "animations", "prayerlib", "azan_notification", "contact_us", "dateconvertor", "dua_zearat_page",
            "events_page", "hekam_page", "helppage", "listview_page", "masbaha", "messageslist", "newupdateslist",
            "our_works", "prayer_page", "quran_al_zekeralhakem", "quranalkhera", "registernewaccount",
            "show_notificationwindow", "scroll_list", "firebasemessaging", "downloadservice", "httputils2service"};

    @Before
    public void newProcess() throws Exception {
        for (String m : MODULES)
            resetStatics(Class.forName("com.ixdeto.SurvivalShip." + m));
        ServiceHelper.StarterHelper.reset();
        BA.clearWaiting();
        BA.logListener = null;
    }

    private static void resetStatics(Class<?> c) throws Exception {
        for (Field f : c.getDeclaredFields()) {
            int mod = f.getModifiers();
            if (!Modifier.isStatic(mod) || Modifier.isFinal(mod))
                continue;
            // A code module keeps its one instance; an activity's or service's current one goes.
            if (f.getType() == c && !Activity.class.isAssignableFrom(c) && !Service.class.isAssignableFrom(c))
                continue;
            f.setAccessible(true);
            Class<?> t = f.getType();
            Object v = null;
            if (t == boolean.class)
                v = f.getName().equals("isFirst");
            else if (t == String.class)
                v = "";
            else if (t == int.class) v = 0;
            else if (t == long.class) v = 0L;
            else if (t == double.class) v = 0d;
            else if (t == float.class) v = 0f;
            else if (t == short.class) v = (short) 0;
            else if (t == byte.class) v = (byte) 0;
            else if (t == char.class) v = (char) 0;
            f.set(null, v);
        }
    }

    /** Runs what is due on the main thread. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the clock on and runs what falls due (Sleep, timers). */
    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The starter service, created and started as at the process start. */
    static void startStarter() {
        startService(starter.class, null);
    }

    static <T extends Service> T startService(Class<T> cls, Intent intent) {
        T s = Robolectric.buildService(cls, intent).create().startCommand(0, 0).get();
        idle();
        return s;
    }

    /** Launches main as Android launches the app, and lets it lay out. */
    static main launchMain() {
        startStarter();
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle();
        return m;
    }

    /** Opens the activity that the last StartActivity asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openStarted(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> cls = (Class<T>) Class.forName(i.getComponent().getClassName());
            T a = Robolectric.buildActivity(cls, i).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Answers the next modal dialog (Msgbox2, input boxes) with one of its buttons, e.g. AlertDialog.BUTTON_POSITIVE. */
    static void answerNextDialog(final int button) {
        BA.handler.post(new Runnable() {
            public void run() {
                Dialog d = ShadowDialog.getLatestDialog();
                ((AlertDialog) d).getButton(button).performClick();
            }
        });
    }

    /** Clicks the view and runs what the click posts. */
    static void click(anywheresoftware.b4a.objects.ViewWrapper<?> v) {
        v.getObject().performClick();
        idle();
    }

    /** The texts of every TextView under the view, joined by new lines. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView)
            sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** Puts the shipped localdb where the app keeps it and runs the statements on it. */
    static void localdb(String... sql) throws Exception {
        File f = new File(context().getFilesDir(), "localdb");
        try (InputStream in = context().getAssets().open("localdb"); FileOutputStream out = new FileOutputStream(f)) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; )
                out.write(b, 0, n);
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(f.getPath(), null, 0);
        for (String s : sql)
            db.execSQL(s);
        db.close();
    }

    /** Runs one statement on the database file of that name in the app's files. */
    static void exec(String db, String sql, Object... args) {
        SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(context().getFilesDir(), db).getPath(), null, 0);
        d.execSQL(sql, args);
        d.close();
    }

    /** Minutes since midnight of "HH:mm". */
    static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
