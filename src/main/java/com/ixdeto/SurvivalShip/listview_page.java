package com.ixdeto.SurvivalShip;

public class listview_page extends android.app.Activity {
    public static Class<?> getObject() {
        return listview_page.class;
    }
    public static String _title = "";
    public static String _category = "";
    public static String _process_globals() throws Exception {
        return "";
    }
}
