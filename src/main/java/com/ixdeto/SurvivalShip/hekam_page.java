package com.ixdeto.SurvivalShip;

public class hekam_page extends android.app.Activity {
    public static Class<?> getObject() {
        return hekam_page.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
