package com.ixdeto.SurvivalShip;

public class prayer_page extends android.app.Activity {
    public static Class<?> getObject() {
        return prayer_page.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
