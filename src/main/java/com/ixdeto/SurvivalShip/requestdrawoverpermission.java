/*
 * Checks whether the app may draw over other apps and, if it may not, sends the user to the system
 * overlay-permission page, then reports the result. _getpermission starts a resumable state
 * machine. That machine either returns True at once or launches the settings intent, suspends
 * until activity_resume, and then rechecks with _candrawoverlays. _initialize must run first,
 * because it builds the BA and runs _class_globals, which creates the _phone that GetPermission
 * reads for the SDK version.
 */
package com.ixdeto.SurvivalShip;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Asks for the "draw over other apps" permission; azansettings waits for GetPermission before
 * saving the prayer settings.
 */
public class requestdrawoverpermission extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub lookup table is shared by all instances: the first instance fills it from this class
     * and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.ixdeto.SurvivalShip.requestdrawoverpermission");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection, and otherwise it is raised as an
        // event; either way _phone is created before any other sub runs.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.ixdeto.SurvivalShip.requestdrawoverpermission.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.phone.Phone _phone = null;
public void  _activity_resume() throws Exception{
}
/**
 * Settings.canDrawOverlays for this app; called only on API 23 and up.
 */
public boolean  _candrawoverlays() throws Exception{
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _settings = null;
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(ba);
_settings = new anywheresoftware.b4j.object.JavaObject();
_settings.InitializeStatic("android.provider.Settings");
// Settings.canDrawOverlays is called statically with the app context as its only argument, and its
// result is converted to a boolean.
if (true) return BA.ObjectToBoolean(_settings.RunMethod("canDrawOverlays",new Object[]{_context.getObject()}));
return false;
}
public String  _class_globals() throws Exception{
_phone = new anywheresoftware.b4a.phone.Phone();
return "";
}
/**
 * Returns the wrapper at once; True or False arrives later through the resumable sub.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getpermission() throws Exception{
ResumableSub_GetPermission rsub = new ResumableSub_GetPermission(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Each case is one step of GetPermission: resume loops until a case returns, and a later resume
 * call re-enters at the saved state.
 */
public static class ResumableSub_GetPermission extends BA.ResumableSub {
public ResumableSub_GetPermission(com.ixdeto.SurvivalShip.requestdrawoverpermission parent) {
this.parent = parent;
}
com.ixdeto.SurvivalShip.requestdrawoverpermission parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
continue;
case 1:
this.state = 6;
// Before API 23 the permission is granted at install time.
if (parent._phone.getSdkVersion()<23 || parent._candrawoverlays()) { 
this.state = 3;
continue;
}
this.state = 5;
continue;

case 3:
this.state = 6;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 5:
this.state = 6;
// Opens this app's own page of the overlay setting; the answer is read when the page comes back.
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.settings.action.MANAGE_OVERLAY_PERMISSION","package:"+parent.__c.Application.getPackageName());
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
// WaitFor suspends the sub here; setting state 7 makes the resume that follows activity_resume
// read the permission again.
parent.__c.WaitFor("activity_resume", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 6;
parent.__c.ReturnFromResumableSub(this,(Object)(parent._candrawoverlays()));
return;

case 6:
this.state = -1;
continue;
default:
continue;
}
}
}
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}

  @Override
	public Object callSub(String sub, Object sender, Object[] args)
			throws Exception {
		BA.senderHolder.set(sender);
		// Every name gets SubNotFound after the sender is recorded, so no sub is dispatched
		// through this method.
		return BA.SubDelegator.SubNotFound;
	}
}
