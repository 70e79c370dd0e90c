/*
 * Installs an APK file whose name is given at initialization: it decides how the file will be
 * exposed to the installer, checks storage and unknown-source permissions, and then launches the
 * system installer. _initialize must be called first, because it builds the runtime context,
 * resets the fields through _class_globals and chooses the storage mode. It then starts the
 * requirement check, a resumable state machine that can pause on a message box and on a return
 * from the settings screen. On success the check calls _sendinstallintent, which copies the file
 * if needed, builds its URI through _getfileuri and starts the installer activity.
 */
package com.ixdeto.SurvivalShip;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class appinstaller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance to initialize fills it from its own class, and
     * later instances reuse that map instead of scanning again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Must run before any field is read, because _class_globals is what creates _phone and _rp.
     * Without it, the SDK checks in _initialize would fail.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // The runtime context is created only once per instance, so calling this again only
        // re-runs the globals reset below.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.ixdeto.SurvivalShip.appinstaller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as an
        // event. Either way, the fields get their starting values.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.ixdeto.SurvivalShip.appinstaller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Folder that the installer reads the APK from. It is set in _initialize to either a safe
     * external directory or an internal "shared" subfolder.
     */
    public String _sharedfolder = "";
    /**
     * True selects content URIs from FileProvider and a copy into the internal shared folder;
     * false selects a plain path in external storage.
     */
    public boolean _usefileprovider = false;
    public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
    public anywheresoftware.b4a.phone.Phone _phone = null;
    public String _apkname = "";
    /**
     * User-facing message texts are assigned in _class_globals and shown by the requirement check
     * when a step fails.
     */
    public String _storagecardnotavailable = "";
    public String _allowtoinstall = "";
    public String _enableinstallation = "";
    public b4a.example.dateutils _dateutils = null;
    public com.ixdeto.SurvivalShip.main _main = null;
    public com.ixdeto.SurvivalShip.starter _starter = null;
    public com.ixdeto.SurvivalShip.timerservice _timerservice = null;
    public com.ixdeto.SurvivalShip.azansettings _azansettings = null;
    public com.ixdeto.SurvivalShip.local_db _local_db = null;
    public com.ixdeto.SurvivalShip.functions _functions = null;
    public com.ixdeto.SurvivalShip.animations _animations = null;
    public com.ixdeto.SurvivalShip.azan_notification _azan_notification = null;
    public com.ixdeto.SurvivalShip.contact_us _contact_us = null;
    public com.ixdeto.SurvivalShip.dateconvertor _dateconvertor = null;
    public com.ixdeto.SurvivalShip.downloadfile _downloadfile = null;
    public com.ixdeto.SurvivalShip.downloadservice _downloadservice = null;
    public com.ixdeto.SurvivalShip.dua_zearat_page _dua_zearat_page = null;
    public com.ixdeto.SurvivalShip.events_page _events_page = null;
    public com.ixdeto.SurvivalShip.firebasemessaging _firebasemessaging = null;
    public com.ixdeto.SurvivalShip.fullsearchpage _fullsearchpage = null;
    public com.ixdeto.SurvivalShip.hekam_page _hekam_page = null;
    public com.ixdeto.SurvivalShip.helppage _helppage = null;
    public com.ixdeto.SurvivalShip.httputils2service _httputils2service = null;
    public com.ixdeto.SurvivalShip.listofmyworks _listofmyworks = null;
    public com.ixdeto.SurvivalShip.listview_page _listview_page = null;
    public com.ixdeto.SurvivalShip.masbaha _masbaha = null;
    public com.ixdeto.SurvivalShip.menu _menu = null;
    public com.ixdeto.SurvivalShip.messageslist _messageslist = null;
    public com.ixdeto.SurvivalShip.my_data _my_data = null;
    public com.ixdeto.SurvivalShip.newupdateslist _newupdateslist = null;
    public com.ixdeto.SurvivalShip.onlineservice _onlineservice = null;
    public com.ixdeto.SurvivalShip.our_works _our_works = null;
    public com.ixdeto.SurvivalShip.ourworks_appdownloader _ourworks_appdownloader = null;
    public com.ixdeto.SurvivalShip.ourworks_downloader _ourworks_downloader = null;
    public com.ixdeto.SurvivalShip.prayer_page _prayer_page = null;
    public com.ixdeto.SurvivalShip.prayerlib _prayerlib = null;
    public com.ixdeto.SurvivalShip.quran _quran = null;
    public com.ixdeto.SurvivalShip.quran_al_zekeralhakem _quran_al_zekeralhakem = null;
    public com.ixdeto.SurvivalShip.quranalkhera _quranalkhera = null;
    public com.ixdeto.SurvivalShip.registernewaccount _registernewaccount = null;
    public com.ixdeto.SurvivalShip.sajda_page _sajda_page = null;
    public com.ixdeto.SurvivalShip.scroll_list _scroll_list = null;
    public com.ixdeto.SurvivalShip.settings_page _settings_page = null;
    public com.ixdeto.SurvivalShip.show_notificationwindow _show_notificationwindow = null;
    public com.ixdeto.SurvivalShip.view_page _view_page = null;
/**
 * Returns an android.net.Uri for a file in sharedfolder, built in the way that matches the storage
 * mode chosen in _initialize.
 */
public java.lang.Object _getfileuri(String _fn) throws Exception{
anywheresoftware.b4j.object.JavaObject _file = null;
anywheresoftware.b4j.object.JavaObject _fileprovider = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
if (_usefileprovider==__c.False) { 
// Without FileProvider, the URI is parsed from the combined folder and file path exactly as given,
// with no scheme added here.
if (true) return (Object)(new anywheresoftware.b4j.object.JavaObject().InitializeStatic("android.net.Uri").RunMethod("parse",new Object[]{(Object)(__c.File.Combine(_sharedfolder,_fn))}));
 }else {
// Content URI served by the app's FileProvider
_file = new anywheresoftware.b4j.object.JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_sharedfolder),(Object)(_fn)});
_fileprovider = new anywheresoftware.b4j.object.JavaObject();
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(ba);
_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
// Authority is the package name plus ".provider", e.g. com.ixdeto.SurvivalShip.provider; a provider
// with that exact authority must cover sharedfolder.
if (true) return (Object)(_fileprovider.RunMethod("getUriForFile",new Object[]{(Object)(_jo.getObject()),(Object)(__c.Application.getPackageName()+".provider"),(Object)(_file.getObject())}));
 };
return null;
}
public void  _activity_resume() throws Exception{
}
/**
 * Asks the PackageManager whether this app may request package installs. This API only exists from
 * SDK 26, which is why the requirement check calls it only at that level.
 */
public boolean  _canrequestpackageinstalls() throws Exception{
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _packagemanager = null;
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(ba);
_packagemanager = new anywheresoftware.b4j.object.JavaObject();
_packagemanager = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _context.RunMethod("getPackageManager",(Object[])(__c.Null)));
if (true) return BA.ObjectToBoolean(_packagemanager.RunMethod("canRequestPackageInstalls",(Object[])(__c.Null)));
return false;
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _checkinstallationrequirements() throws Exception{
ResumableSub_CheckInstallationRequirements rsub = new ResumableSub_CheckInstallationRequirements(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * The resume method is re-entered after every WaitFor with the awaited event's arguments in
 * result. The inherited state field records where to continue, and state 10 leads to -1, which
 * ends with a null result.
 */
public static class ResumableSub_CheckInstallationRequirements extends BA.ResumableSub {
public ResumableSub_CheckInstallationRequirements(com.ixdeto.SurvivalShip.appinstaller parent) {
this.parent = parent;
}
com.ixdeto.SurvivalShip.appinstaller parent;
int _result = 0;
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
this.state = 10;
// Checks are ordered: storage first, then the per-app install permission on SDK 26+, then the
// global unknown-sources setting. The first one that fails picks its state and skips the rest.
if (parent.__c.File.getExternalWritable()==parent.__c.False) { 
this.state = 3;
continue;
}
if (parent._phone.getSdkVersion()>=26) { 
if (parent._canrequestpackageinstalls()==parent.__c.False) { 
this.state = 5;
continue;
}
}
if (parent._checknonmarketappsenabled()==parent.__c.False) { 
this.state = 7;
continue;
}
this.state = 9;
continue;

case 3:
this.state = 10;
// The message is shown without waiting, and the check returns False at once.
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._storagecardnotavailable),BA.ObjectToCharSequence(""),ba);
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 5:
this.state = 10;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._allowtoinstall),BA.ObjectToCharSequence(""),ba);
// Suspends until a msgbox_result event arrives. Resumption happens in state 11.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 10;
// The button that was pressed is stored, but the flow goes on to the settings screen whatever its
// value.
_result = (Integer) result[0];
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the system screen where the user can allow this package to install unknown apps.
_in.Initialize("android.settings.MANAGE_UNKNOWN_APP_SOURCES","package:"+parent.__c.Application.getPackageName());
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
// Stays suspended until an activity_resume event arrives, meaning the user has come back from
// settings.
parent.__c.WaitFor("activity_resume", ba, this, null);
this.state = 12;
return;
case 12:
this.state = 10;
// The result is the permission as re-read after the settings screen. This branch never calls
// _sendinstallintent itself, so the install is not started here even when the permission is now
// granted.
parent.__c.ReturnFromResumableSub(this,(Object)(parent._canrequestpackageinstalls()));
return;

case 7:
this.state = 10;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence(parent._enableinstallation),BA.ObjectToCharSequence(""),ba);
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 9:
this.state = 10;
// All checks passed, so the installer is launched and the check resolves to True.
parent._sendinstallintent();
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 10:
this.state = -1;
continue;
default:
continue;
}
}
}
}
/**
 * Returns whether installs from unknown sources are enabled, reading the setting that fits the SDK
 * level. For example, SDK 19 reads Settings.Global, while SDK 23 and SDK 16 use Phone.GetSettings.
 */
public boolean  _checknonmarketappsenabled() throws Exception{
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _cr = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
// From SDK 26 the global setting is replaced by the per-app permission, which the requirement
// check tests separately, so this always reports true.
if (_phone.getSdkVersion()>=26) { 
if (true) return __c.True;
 }else if((_phone.getSdkVersion()>=17) && (_phone.getSdkVersion()<21)) { 
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(ba);
_cr = new anywheresoftware.b4j.object.JavaObject();
_cr = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _context.RunMethod("getContentResolver",(Object[])(__c.Null)));
_jo = new anywheresoftware.b4j.object.JavaObject();
// The stored value must be exactly "1" to count as enabled.
if (true) return (_jo.InitializeStatic("android.provider.Settings.Global").RunMethod("getString",new Object[]{(Object)(_cr.getObject()),(Object)("install_non_market_apps")})).equals("1");
 }else {
if (true) return (_phone.GetSettings("install_non_market_apps")).equals("1");
 };
return false;
}
public String  _class_globals() throws Exception{
_sharedfolder = "";
_usefileprovider = false;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_phone = new anywheresoftware.b4a.phone.Phone();
_apkname = "";
_storagecardnotavailable = "بطاقة التخزين غير متاحة. تأكد من أن جهازك غير متصل في وضع تخزين USB.";
_allowtoinstall = "يرجى اعطاء السماحية لتثبيت التطبيق";
_enableinstallation = "يرجى تفعيل خاصية تثبيت التطبيقات الغير معروفة المصدر.";
return "";
}
/**
 * Starts the whole install flow for the given file name; the returned string is always empty.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _apkname1) throws Exception{
innerInitialize(_ba);
_apkname = _apkname1;
// Only when SDK is below 24 and external storage is writable is a plain path used. For example,
// SDK 23 with writable storage gives no FileProvider, while SDK 23 with unwritable storage or any
// SDK of 24 or higher uses FileProvider with the internal folder.
if (_phone.getSdkVersion()<24 && __c.File.getExternalWritable()==__c.True) { 
_usefileprovider = __c.False;
_sharedfolder = _rp.GetSafeDirDefaultExternal("");
 }else {
_usefileprovider = __c.True;
_sharedfolder = __c.File.Combine(__c.File.getDirInternal(),"shared");
// The folder is created so that the later File.Copy has a target.
__c.File.MakeDir("",_sharedfolder);
 };
// The returned wrapper is dropped, so callers of _initialize do not wait for the check to finish.
_checkinstallationrequirements();
return "";
}
/**
 * Empty on purpose; its name matches the event that state 5 of the requirement check waits for.
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Builds and starts the installer intent for apkname.
 */
public String  _sendinstallintent() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
if (_usefileprovider) { 
// In FileProvider mode the APK must already be in DirDefaultExternal under apkname, and it is
// copied into the shared folder that the provider exposes.
__c.File.Copy(__c.File.getDirDefaultExternal(),_apkname,_sharedfolder,_apkname);
 };
_in = new anywheresoftware.b4a.objects.IntentWrapper();
if (_phone.getSdkVersion()>=24) { 
_in.Initialize("android.intent.action.INSTALL_PACKAGE",BA.ObjectToString(_getfileuri(_apkname)));
// Intent.FLAG_GRANT_READ_URI_PERMISSION
_in.setFlags(__c.Bit.Or(_in.getFlags(),(int) (1)));
 }else {
_in.Initialize(_in.ACTION_VIEW,"file://"+__c.File.Combine(_sharedfolder,_apkname));
_in.SetType("application/vnd.android.package-archive");
 };
__c.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Puts the file's URI into an existing intent through reflection on setData, and adds the
 * read-grant flag so the receiving app can open a content URI.
 */
public String  _setfileuriasintentdata(anywheresoftware.b4a.objects.IntentWrapper _in,String _fn) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_jo, _in.getObject());
_jo.RunMethod("setData",new Object[]{_getfileuri(_fn)});
// Intent.FLAG_GRANT_READ_URI_PERMISSION
_in.setFlags(__c.Bit.Or(_in.getFlags(),(int) (1)));
return "";
}

  /**
   * Records the sender and reports every sub name as not found, so no sub of this class is reached
   * through this path.
   */
  @Override
	public Object callSub(String sub, Object sender, Object[] args)
			throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
