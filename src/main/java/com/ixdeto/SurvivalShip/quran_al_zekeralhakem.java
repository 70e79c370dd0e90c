package com.ixdeto.SurvivalShip;

public class quran_al_zekeralhakem extends android.app.Activity {
    public static Class<?> getObject() {
        return quran_al_zekeralhakem.class;
    }
    public static String _process_globals() throws Exception {
        return "";
    }
}
