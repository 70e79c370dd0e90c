package com.ixdeto.SurvivalShip;

public class show_notificationwindow extends android.app.Activity {
    public static Class<?> getObject() {
        return show_notificationwindow.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
