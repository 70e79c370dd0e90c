package com.ixdeto.SurvivalShip;

public class helppage extends android.app.Activity {
    public static Class<?> getObject() {
        return helppage.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
