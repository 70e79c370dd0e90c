package com.ixdeto.SurvivalShip;

public class masbaha extends android.app.Activity {
    public static Class<?> getObject() {
        return masbaha.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
