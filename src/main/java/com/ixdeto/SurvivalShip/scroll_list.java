package com.ixdeto.SurvivalShip;

public class scroll_list extends Object {
    public static Class<?> getObject() {
        return scroll_list.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
