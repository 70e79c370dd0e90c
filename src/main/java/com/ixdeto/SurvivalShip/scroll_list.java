package com.ixdeto.SurvivalShip;

// A bare class: every module names scroll_list in its module list, but no present code uses a member of it or says what it does.
public class scroll_list {
    public static String _process_globals() throws Exception {
        return "";
    }
}
