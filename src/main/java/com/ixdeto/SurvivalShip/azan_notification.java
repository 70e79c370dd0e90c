package com.ixdeto.SurvivalShip;

public class azan_notification extends android.app.Activity {
    public static Class<?> getObject() {
        return azan_notification.class;
    }
    public static String _filename = "";
    public static int _currentprayer = 0;
    public static String _process_globals() throws Exception {
        return "";
    }
}
