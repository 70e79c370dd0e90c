package com.ixdeto.SurvivalShip;

public class main extends android.app.Activity {
    public static String _rootfolder = "";
    public static String _downloadfolder = "";
    public static String _downloadquranfolder = "";
    public static String _onlineaudiofolder = "";
    public static String _onlinequranfolder = "";
    public static String _quranreader = "";
    public static int _hijrimonth = 0;
    public static int _hijriday = 0;
    public static boolean _closeapp = false;
    public static int _currentonlineversioncode = 0;
    public static String _downloadnewversionurl = "";
    public static boolean _newupdateavailable = false;
    public static boolean _updatemyworkstab = false;
    public static boolean _updateprayerstimes = false;

    public static Class<?> getObject() {
        return main.class;
    }

    public static void initializeProcessGlobals() {
    }

    public static String _start_activity(String _page) throws Exception {
        return "";
    }
}
