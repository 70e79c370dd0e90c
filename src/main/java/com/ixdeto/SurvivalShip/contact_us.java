package com.ixdeto.SurvivalShip;

public class contact_us extends android.app.Activity {
    public static Class<?> getObject() {
        return contact_us.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
