package com.ixdeto.SurvivalShip;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class requestdrawoverpermission {
    public String _initialize(BA _ba) throws Exception { return ""; }
    public Common.ResumableSubWrapper _getpermission() throws Exception { return null; }
}
