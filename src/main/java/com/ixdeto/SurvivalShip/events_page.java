package com.ixdeto.SurvivalShip;

public class events_page extends android.app.Activity {
    public static Class<?> getObject() {
        return events_page.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
