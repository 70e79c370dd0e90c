package com.ixdeto.SurvivalShip;

public class our_works extends android.app.Activity {
    public static Class<?> getObject() {
        return our_works.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
