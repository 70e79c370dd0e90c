package com.ixdeto.SurvivalShip;

public class dua_zearat_page extends android.app.Activity {
    public static Class<?> getObject() {
        return dua_zearat_page.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
