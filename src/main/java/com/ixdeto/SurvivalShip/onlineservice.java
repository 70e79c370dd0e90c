/*
 * Background service that pulls three feeds from a remote PHP endpoint in a fixed chain: settings,
 * then new messages, then new or changed content. Each step posts to _url plus a script name and
 * waits for the HTTP job to finish. It then parses the reply as a JSON array, writes the rows
 * through local_db, moves the stored "last changed" marker forward, and tells main to refresh
 * through CallSubDelayed. The chain starts from service_start. It depends on service_create having
 * set _url and on service_start having set the dd/MM/yyyy date format that _gettimestamp builds. A
 * failed request logs its error and ends the chain at that step.
 */
package com.ixdeto.SurvivalShip;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

public class onlineservice extends Service {
	/**
	 * Broadcast receiver that starts this service, handing over the received intent as an extra so
	 * the service's start handling can see it.
	 */
	public static class onlineservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (onlineservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, onlineservice.class);
			// A null intent is simply not attached; the service is still started.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Titles of rows inserted by GetUpdatedData, each followed by CRLF; only _process_globals
     * clears it, so it keeps growing across runs in the same process.
     */
    public static String _addedfields = "";
    public static String _phpmessages = "";
    public static String _phpsettings = "";
    public static String _phpupdateddata = "";
    /**
     * Same as _addedfields, but for rows that already existed and were updated.
     */
    public static String _updatedfields = "";
    /**
     * Base address that every request appends a script name to; empty until _service_create fills
     * it.
     */
    public static String _url = "";
    /**
     * The live service instance, set in onCreate and cleared in onDestroy; the resumable routines
     * reach the service and other modules through it.
     */
    static onlineservice mostCurrent;
	/**
	 * Runtime context shared by the whole process; created on the first onCreate and reused by
	 * later service instances.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public dateutils _dateutils = null;
    public main _main = null;
    public view_page _view_page = null;
    public menu _menu = null;
    public animations _animations = null;
    public azan_notification _azan_notification = null;
    public azansettings _azansettings = null;
    public contact_us _contact_us = null;
    public dateconvertor _dateconvertor = null;
    public downloadfile _downloadfile = null;
    public downloadservice _downloadservice = null;
    public dua_zearat_page _dua_zearat_page = null;
    public events_page _events_page = null;
    public firebasemessaging _firebasemessaging = null;
    public fullsearchpage _fullsearchpage = null;
    public functions _functions = null;
    public hekam_page _hekam_page = null;
    public helppage _helppage = null;
    public httputils2service _httputils2service = null;
    public listofmyworks _listofmyworks = null;
    public listview_page _listview_page = null;
    public local_db _local_db = null;
    public masbaha _masbaha = null;
    public messageslist _messageslist = null;
    public my_data _my_data = null;
    public newupdateslist _newupdateslist = null;
    public our_works _our_works = null;
    public ourworks_appdownloader _ourworks_appdownloader = null;
    public ourworks_downloader _ourworks_downloader = null;
    public prayer_page _prayer_page = null;
    public prayerlib _prayerlib = null;
    public quran _quran = null;
    public quran_al_zekeralhakem _quran_al_zekeralhakem = null;
    public quranalkhera _quranalkhera = null;
    public registernewaccount _registernewaccount = null;
    public sajda_page _sajda_page = null;
    public scroll_list _scroll_list = null;
    public settings_page _settings_page = null;
    public show_notificationwindow _show_notificationwindow = null;
    public starter _starter = null;
    public timerservice _timerservice = null;
    /**
     * Gives the class to callers such as httpjob._initialize, so job events are routed back to
     * this module.
     */
    public static Class<?> getObject() {
		return onlineservice.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs only once, because processBA outlives individual service
        // instances.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.onlineservice");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Runs main's initializeProcessGlobals by reflection before any event is raised;
                // any failure is rethrown unchecked and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.onlineservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If the starter helper allows it, service_create is raised now; otherwise onStartCommand
        // raises it later, inside the deferred runnable.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (onlineservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is routed to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	
        // When the helper accepts the start, it runs handleStart itself; the empty statement
        // leaves nothing else to do in that branch.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            // Otherwise create and start are queued together, so service_create always fires
            // before service_start and the wait marker is removed afterwards.
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (onlineservice) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // With START_NOT_STICKY, Android does not restart the service by itself if the process is
        // killed.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (onlineservice) Start **");
    	// Looks up the registered service_start sub; if none is registered, the start does nothing
    	// beyond logging.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The intent wrapper is built and passed only when the sub declares a parameter, so
    		// both sub signatures work.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (onlineservice) Destroy **");
        // service_destroy is raised before service and mostCurrent are cleared, so the handler can
        // still reach the instance.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Creates the message-fetch routine and runs it up to its first wait; it is called only from the
 * end of GetSettings.
 */
public static void _getnewmessages() throws Exception{
ResumableSub_GetNewMessages rsub = new ResumableSub_GetNewMessages(null);
rsub.resume(processBA, null);
}
/**
 * Resumable routine as a state machine: each resume runs cases until it returns at WaitFor or
 * reaches state -1. Cases 22 and 23 form the loop over the array, 14 finishes a non-empty list,
 * and 20 releases the job on every path.
 */
public static class ResumableSub_GetNewMessages extends BA.ResumableSub {
public ResumableSub_GetNewMessages(com.ixdeto.SurvivalShip.onlineservice parent) {
this.parent = parent;
}
com.ixdeto.SurvivalShip.onlineservice parent;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;
long _lastsavedtimestamp = 0L;
int _i = 0;
int limit12;
int step12;
httpjob _js = null;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_js = new httpjob();
_js._initialize(processBA,"",onlineservice.getObject());
// Sends the stored last-message marker so the server can return only newer messages.
_js._poststring(_url+_phpmessages,"last_changed="+parent.mostCurrent._local_db._last_message);
// resumes in state 21 when the job has finished
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _js);
this.state = 21;
return;

case 21:
this.state = 1;
// The finished job arrives as the first result element; it is the same object as _js.
_j = (httpjob) result[0];
break;

case 1:
this.state = 20;
// A failed request goes to state 19, logs, and does not go on to GetUpdatedData.
if (_js._success) { 
this.state = 3;
}else {
this.state = 19;
}
break;

case 3:
this.state = 4;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_j._getstring());
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1 = _json.NextArray();
// The saved marker is converted once, before the loop; every row is compared with this value, not
// with a running maximum.
_lastsavedtimestamp = _gettimestamp(parent.mostCurrent._local_db._last_message);
break;

case 4:
this.state = 17;
if (_l1.getSize()>0) { 
this.state = 6;
}else {
this.state = 16;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 14;
step12 = 1;
// For a three-element array the limit is 2, so _i takes 0, 1 and 2; an empty array never gets here
// because case 4 sends it to state 16.
limit12 = (int) (_l1.getSize()-1);
_i = (int) (0) ;
this.state = 22;
break;

case 22:
this.state = 14;
if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 9;
break;

case 23:
this.state = 22;
_i = ((int)(0 + _i + step12)) ;
break;

case 9:
this.state = 10;
_m1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _l1.Get(_i));
// Each message is stored with today's date formatted by DateTime.Date, plus its title, text, link
// and command fields.
parent.mostCurrent._local_db._insertnewmessages(processBA,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),BA.ObjectToString(_m1.Get((Object)("title"))),BA.ObjectToString(_m1.Get((Object)("text"))),BA.ObjectToString(_m1.Get((Object)("link"))),BA.ObjectToString(_m1.Get((Object)("command"))));
break;

case 10:
this.state = 13;
// Because the baseline is fixed, the last row in array order that is newer than the old marker is
// the one that stays in _last_message.
if (_gettimestamp(BA.ObjectToString(_m1.Get((Object)("last_changed"))))>_lastsavedtimestamp) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
parent.mostCurrent._local_db._last_message = BA.ObjectToString(_m1.Get((Object)("last_changed")));
break;

case 13:
this.state = 23;
break;

case 14:
this.state = 17;
// Persists the advanced marker and schedules main's LoadMessages; this happens only when at least
// one message arrived.
parent.mostCurrent._local_db._update_last_message(processBA);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(parent.mostCurrent._main.getObject()),"LoadMessages");
anywheresoftware.b4a.keywords.Common.LogImpl("742008605","LoadMessages",0);
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
// Reached for both empty and non-empty replies, so updated data is fetched after every successful
// message request.
_getupdateddata();
break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.LogImpl("742008613","Error: "+_js._errormessage,0);
break;

case 20:
// The job is released here whether the request succeeded or not.
_js._release();
this.state = -1;
break;
            }
        }
    }
}
// Decodes a hex-encoded UTF-8 string.
public static String  _initialize(String _key) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bconv = null;
_bconv = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_key = _bconv.StringFromBytes(_bconv.HexToBytes(_key),"UTF-8");
return _key;
}
public static String  _process_globals() throws Exception{
// Script names are fixed here; _url stays empty until service_create runs.
_url = "";
_phpsettings = "get_settings.php";
_phpmessages = "get_messages.php";
_phpupdateddata = "get_updated_data.php";
_addedfields = "";
_updatedfields = "";
return "";
}
public static String  _service_create() throws Exception{
// The base address is stored hex-encoded and decoded through _initialize at creation time.
_url = _initialize("68747470733a2f2f6c6f7574662e6e65742f4f6e6c696e652f417070732f537572766976616c5f536869702f7068702f");
return "";
}
/**
 * Has no body; finished jobs reach the waiting routines through WaitFor("jobdone", ...) rather
 * than through this sub.
 */
public static void _jobdone(httpjob _job) throws Exception{
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
mostCurrent._service.StopAutomaticForeground();
// These formats must be set before the chain starts, because _gettimestamp builds dd/MM/yyyy
// strings and parses them with DateTimeParse.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
// Starts the chain GetSettings, then GetNewMessages, then GetUpdatedData; each later step is
// started only by the previous one succeeding.
_getsettings();
return "";
}
public static void _getupdateddata() throws Exception{
// Starts the content-update routine; it is called only from the end of GetNewMessages.
ResumableSub_GetUpdatedData rsub = new ResumableSub_GetUpdatedData(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_GetUpdatedData extends BA.ResumableSub {
public ResumableSub_GetUpdatedData(com.ixdeto.SurvivalShip.onlineservice parent) {
this.parent = parent;
}
com.ixdeto.SurvivalShip.onlineservice parent;
httpjob _js = null;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;
long _lastsavedtimestamp = 0L;
int _i = 0;
int _id = 0;
String _category = "";
int _gid = 0;
String _title = "";
String _text = "";
int _orders = 0;
String _sound_filename = "";
String _sound_filesize = "";
String _sound_reader = "";
int limit12;
int step12;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_js = new httpjob();
_js._initialize(processBA,"",onlineservice.getObject());
// Posts the stored last-update marker so the server can return only rows changed since then.
_js._poststring(_url+_phpupdateddata,"last_changed="+parent.mostCurrent._local_db._last_update);
// resumes in state 26 when the job has finished
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _js);
this.state = 26;
return;

case 26:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 25;
if (_js._success) { 
this.state = 3;
}else {
this.state = 24;
}
break;

case 3:
this.state = 4;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_j._getstring());
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1 = _json.NextArray();
// As with messages, the baseline is read once, before the loop.
_lastsavedtimestamp = _gettimestamp(parent.mostCurrent._local_db._last_update);
break;

case 4:
this.state = 22;
if (_l1.getSize()>0) { 
this.state = 6;
}else {
this.state = 21;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 19;
step12 = 1;
limit12 = (int) (_l1.getSize()-1);
_i = (int) (0) ;
this.state = 27;
break;

case 27:
this.state = 19;
if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 9;
break;

case 28:
this.state = 27;
_i = ((int)(0 + _i + step12)) ;
break;

case 9:
this.state = 10;
_m1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _l1.Get(_i));
// Numeric fields go through ObjectToNumber and are cut to int; text fields go through
// ObjectToString.
_id = (int)(BA.ObjectToNumber(_m1.Get((Object)("id"))));
_category = BA.ObjectToString(_m1.Get((Object)("category")));
_gid = (int)(BA.ObjectToNumber(_m1.Get((Object)("gid"))));
_title = BA.ObjectToString(_m1.Get((Object)("title")));
_text = BA.ObjectToString(_m1.Get((Object)("text")));
_orders = (int)(BA.ObjectToNumber(_m1.Get((Object)("orders"))));
_sound_filename = BA.ObjectToString(_m1.Get((Object)("sound_filename")));
_sound_filesize = BA.ObjectToString(_m1.Get((Object)("sound_filesize")));
_sound_reader = BA.ObjectToString(_m1.Get((Object)("sound_reader")));
break;

case 10:
this.state = 15;
// An existing id is updated and recorded in _updatedfields; an unknown id is inserted and recorded
// in _addedfields.
if (parent.mostCurrent._local_db._checkiffound(processBA,(int)(BA.ObjectToNumber(_m1.Get((Object)("id")))))) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
parent.mostCurrent._local_db._update_main_data(processBA,_id,_category,_gid,_title,_text,_orders,_sound_filename,_sound_filesize,_sound_reader);
_updatedfields = _updatedfields+_title+anywheresoftware.b4a.keywords.Common.CRLF;
break;

case 14:
this.state = 15;
parent.mostCurrent._local_db._insert_main_data(processBA,_id,_category,_gid,_title,_text,_orders,_sound_filename,_sound_filesize,_sound_reader);
_addedfields = _addedfields+_title+anywheresoftware.b4a.keywords.Common.CRLF;
break;

case 15:
this.state = 18;
// The marker moves to the row's last_update only when that value is later than the baseline taken
// before the loop.
if (_gettimestamp(BA.ObjectToString(_m1.Get((Object)("last_update"))))>_lastsavedtimestamp) { 
this.state = 17;
}
break;

case 17:
this.state = 18;
parent.mostCurrent._local_db._last_update = BA.ObjectToString(_m1.Get((Object)("last_update")));
break;

case 18:
this.state = 28;
break;

case 19:
this.state = 22;
// Persists the marker and schedules main's ShowNewUpdatedData, only when the reply held at least
// one row; an empty array goes through states 21 and 22 straight to release.
parent.mostCurrent._local_db._update_last_data(processBA);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(parent.mostCurrent._main.getObject()),"ShowNewUpdatedData");
anywheresoftware.b4a.keywords.Common.LogImpl("742074154","ShowNewUpdatedData",0);
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 25;
break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.LogImpl("742074160","Error: "+_js._errormessage,0);
break;

case 25:
_js._release();
this.state = -1;
break;
}
}
}
}
// Parses a "yyyy-MM-dd HH:mm..." value; falls back to a fixed date for empty or short input.
public static long  _gettimestamp(String _timestamp) throws Exception{
String[] _timestamps = null;
String[] _days = null;
String _result = "";
anywheresoftware.b4a.keywords.Common.LogImpl("741877505","GetTimeStamp: "+_timestamp,anywheresoftware.b4a.keywords.Common.Colors.Green);
// Null, empty or shorter than five characters all use the fixed fallback date, so an unset marker
// compares as very old.
if (_timestamp!= null && _timestamp.equals("") == false && _timestamp.length()>=5) { 
// For example, "2021-03-05 14:20:00" splits into "2021-03-05" and "14:20:00"; the date part then
// splits into "2021", "03" and "05".
_timestamps = anywheresoftware.b4a.keywords.Common.Regex.Split("\\ ",_timestamp);
_days = anywheresoftware.b4a.keywords.Common.Regex.Split("\\-",_timestamps[(int) (0)]);
// Continuing the example, the date becomes "05/03/2021" and is parsed together with "14:20:00".
_result = _days[(int) (2)]+"/"+_days[(int) (1)]+"/"+_days[(int) (0)];
return anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_result,_timestamps[(int) (1)]);
 }else {
return anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse("01/06/2020","00:00:00");
 }
}
/**
 * Entry of the fetch chain, started from service_start.
 */
public static void _getsettings() throws Exception{
ResumableSub_GetSettings rsub = new ResumableSub_GetSettings(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_GetSettings extends BA.ResumableSub {
public ResumableSub_GetSettings(com.ixdeto.SurvivalShip.onlineservice parent) {
this.parent = parent;
}
com.ixdeto.SurvivalShip.onlineservice parent;
httpjob _js = null;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;
int _i = 0;
int limit11;
int step11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_js = new httpjob();
_js._initialize(processBA,"",onlineservice.getObject());
// The settings request sends an empty body.
_js._poststring(_url+_phpsettings,"");
// resumes in state 19 when the job has finished
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _js);
this.state = 19;
return;

case 19:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 18;
if (_js._success) { 
this.state = 3;
}else {
this.state = 17;
}
break;

case 3:
this.state = 4;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_j._getstring());
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1 = _json.NextArray();
break;

case 4:
this.state = 11;
// An empty array skips the loop, but the steps from case 11 onward still run.
if (_l1.getSize()>0) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
step11 = 1;
limit11 = (int) (_l1.getSize()-1);
_i = (int) (0) ;
this.state = 20;
break;

case 20:
this.state = 10;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 9;
break;

case 21:
this.state = 20;
_i = ((int)(0 + _i + step11)) ;
break;

case 9:
this.state = 21;
_m1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _l1.Get(_i));
// Each element overwrites these main fields, so the last element of the array sets the online
// version code and download link.
parent.mostCurrent._main._currentonlineversioncode = (int)(BA.ObjectToNumber(_m1.Get((Object)("versioncode"))));
parent.mostCurrent._main._downloadnewversionurl = BA.ObjectToString(_m1.Get((Object)("applink")));
break;

case 10:
this.state = 11;
break;

case 11:
this.state = 12;
// The stored message marker is saved here, before any new messages are fetched.
parent.mostCurrent._local_db._update_last_message(processBA);
break;

case 12:
this.state = 15;
// An update is flagged only when the online version code is strictly greater than the installed
// app's version code.
if (parent.mostCurrent._main._currentonlineversioncode>anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
parent.mostCurrent._main._newupdateavailable = anywheresoftware.b4a.keywords.Common.True;
break;

case 15:
this.state = 18;
// The next fetch starts only on this success path; the failure branch, case 17, ends the chain.
_getnewmessages();
break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("741943073","Error: "+_js._errormessage,0);
break;

case 18:
// Releases the settings job on both the success and failure paths.
_js._release();
this.state = -1;
break;
}
}
}
}
}
