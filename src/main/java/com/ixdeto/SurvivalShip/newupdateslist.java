package com.ixdeto.SurvivalShip;

public class newupdateslist extends android.app.Activity {
    public static Class<?> getObject() {
        return newupdateslist.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
