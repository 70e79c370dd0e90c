package com.ixdeto.SurvivalShip;

public class dateconvertor extends android.app.Activity {
    public static Class<?> getObject() {
        return dateconvertor.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
