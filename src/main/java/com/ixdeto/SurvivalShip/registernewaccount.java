package com.ixdeto.SurvivalShip;

public class registernewaccount extends android.app.Activity {
    public static Class<?> getObject() {
        return registernewaccount.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
