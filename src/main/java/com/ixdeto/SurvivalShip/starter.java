/*
 * Background service that sets up the process-wide runtime and keeps recent log output so a crash
 * can be reported by email. On first creation it builds the shared static processBA, runs the main
 * class's process-globals initializer and registers this class's handler methods. It then raises
 * service_create, which starts a logcat reader that feeds _logcat_logcatdata. Start requests go
 * through ServiceHelper.StarterHelper and end in handleStart, which raises service_start. When an
 * error reaches _application_error, the buffered log tail is put into an email intent together
 * with version details.
 */
package com.ixdeto.SurvivalShip;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class starter extends  Service {
	/**
	 * Forwards any broadcast it receives to the starter service, nesting the received intent as an
	 * extra so the service can read the original broadcast.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }

    }
    /**
     * Set to the newest instance on every onCreate.
     */
    static starter mostCurrent;
	/**
	 * Shared across the process and created only while null, so later service creations reuse it
	 * along with its registered handlers.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-level setup runs once. The reflective call to the main class's
        // initializeProcessGlobals must finish before loadHtSubs and before service_create is
        // raised. Any failure there is rethrown unchecked, which aborts creation.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is made on every creation, even when processBA already exists, and
        // processBA is pointed at this instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When runWaitForLayouts returns false, the service stops itself right after creation.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Older start entry point, forwarded with zero flags and a zero start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper does not accept the start, the work is queued instead. The queued
    	// runnable raises service_create again, handles the start and then removes itself from the
    	// waiting list.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system will not recreate the service after killing it unless new start requests are
		// pending.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// Looks up the service_start handler by name. Its parameter count decides whether the
    	// intent is wrapped and passed or the event is raised with no arguments; with no handler
    	// registered, nothing happens.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
        // Only logs; no cleanup runs here and service_destroy is not raised.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind to this service.
		return null;
	}
/**
 * References to the app's other modules, all set to null here.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.keywords.StringBuilderWrapper _logs = null;
public static anywheresoftware.b4a.phone.Phone.LogCat _logcat = null;
public b4a.example.dateutils _dateutils = null;
public com.ixdeto.SurvivalShip.main _main = null;
public com.ixdeto.SurvivalShip.view_page _view_page = null;
public com.ixdeto.SurvivalShip.menu _menu = null;
public com.ixdeto.SurvivalShip.animations _animations = null;
public com.ixdeto.SurvivalShip.azan_notification _azan_notification = null;
public com.ixdeto.SurvivalShip.azansettings _azansettings = null;
public com.ixdeto.SurvivalShip.contact_us _contact_us = null;
public com.ixdeto.SurvivalShip.dateconvertor _dateconvertor = null;
public com.ixdeto.SurvivalShip.downloadfile _downloadfile = null;
public com.ixdeto.SurvivalShip.downloadservice _downloadservice = null;
public com.ixdeto.SurvivalShip.dua_zearat_page _dua_zearat_page = null;
public com.ixdeto.SurvivalShip.events_page _events_page = null;
public com.ixdeto.SurvivalShip.firebasemessaging _firebasemessaging = null;
public com.ixdeto.SurvivalShip.fullsearchpage _fullsearchpage = null;
public com.ixdeto.SurvivalShip.functions _functions = null;
public com.ixdeto.SurvivalShip.hekam_page _hekam_page = null;
public com.ixdeto.SurvivalShip.helppage _helppage = null;
public com.ixdeto.SurvivalShip.httputils2service _httputils2service = null;
public com.ixdeto.SurvivalShip.listofmyworks _listofmyworks = null;
public com.ixdeto.SurvivalShip.listview_page _listview_page = null;
public com.ixdeto.SurvivalShip.local_db _local_db = null;
public com.ixdeto.SurvivalShip.masbaha _masbaha = null;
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
public com.ixdeto.SurvivalShip.timerservice _timerservice = null;
/**
 * Crash handler: appends the stack trace to the buffered log, then starts an email intent whose
 * body holds the app version code, the SDK version and the log text.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stackerror) throws Exception{
// give the logcat reader time to collect the last entries
new JavaObject().InitializeStatic("java.lang.Thread").RunMethod("sleep", new Object[]{500L});
// Stopped after the wait so that no further reader output is appended to _logs behind the stack
// trace.
_logcat.LogCatStop();
_logs.Append(_stackerror);
new Phone();
Phone.Email _email = new Phone.Email();
_email.To.Add("crash-reports@mail.example");
_email.Subject = "Program crashed";
B4AApplication _application = Common.Application;
_email.Body = "App Version Code: " + BA.NumberToString(B4AApplication.getVersionCode()) + "\nSDK Version: "
        + BA.NumberToString(Phone.getSdkVersion()) + "\n" + BA.ObjectToString(_logs);
// Starts the email intent as an activity through processBA, then returns true.
Common.StartActivity(processBA, _email.GetIntent());
return true;
}
public static String  _logcat_logcatdata(byte[] _data,int _count) throws Exception{
// Decodes exactly _count bytes from the start of _data as UTF-8 and appends them.
_logs.Append(anywheresoftware.b4a.keywords.Common.BytesToString(_data,(int) (0),_count,"UTF8"));
// keep only the most recent part of the log
if (_logs.getLength()>5000) { 
// Trims from the front once the buffer passes 5000 characters, leaving the last 4000: at 5300
// characters, 1300 are removed.
_logs.Remove((int) (0),(int) (_logs.getLength()-4000));
 };
return "";
}
/**
 * Only creates the buffer and reader objects; _service_create initializes and starts them, so this
 * must run first.
 */
public static String  _process_globals() throws Exception{
_logs = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_logcat = new anywheresoftware.b4a.phone.Phone.LogCat();
return "";
}
public static String  _service_create() throws Exception{
_logs.Initialize();
// Uses logcat's raw output format with a filter that passes fatal messages from any tag and every
// level from the B4A tag. The "logcat" event prefix routes the data to _logcat_logcatdata.
_logcat.LogCatStart(processBA,new String[]{"-v","raw","*:F","B4A:v"},"logcat");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Because this handler takes a parameter, handleStart wraps the starting intent and passes it in;
 * the body does nothing with it.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
