package com.ixdeto.SurvivalShip;

public class quranalkhera extends android.app.Activity {
    public static Class<?> getObject() {
        return quranalkhera.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
