package com.ixdeto.SurvivalShip;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class httpjob {
    public boolean _success = false;
    public String _errormessage = "";
    public String _jobname = "";
    public String _initialize(BA _ba, String _name, Object _target) throws Exception { return ""; }
    public String _poststring(String _link, String _text) throws Exception { return ""; }
    public String _download(String _link) throws Exception { return ""; }
    public String _getstring() throws Exception { return ""; }
    public CanvasWrapper.BitmapWrapper _getbitmap() throws Exception { return null; }
    public String _release() throws Exception { return ""; }
}
