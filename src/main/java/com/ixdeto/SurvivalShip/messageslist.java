package com.ixdeto.SurvivalShip;

public class messageslist extends android.app.Activity {
    public static Class<?> getObject() {
        return messageslist.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
