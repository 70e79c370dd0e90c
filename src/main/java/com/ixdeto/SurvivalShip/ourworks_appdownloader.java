/*
 * Runs one HTTP GET download as an Android service and reports back to a caller object. On start
 * it requests _url, arms a 10-second timeout timer and a 500 ms progress timer, and resets the
 * static counters. A successful response records the content length, stops the timeout and streams
 * the body into _targetstream. The progress timer compares the file's size on disk with that
 * length, while the stream-finish and timeout handlers stop both timers and call DownloadFinish or
 * DownloadingFailed on _act. The lifecycle methods around them create the shared BA context once
 * and dispatch the service_create, service_start and service_destroy subs.
 */
package com.ixdeto.SurvivalShip;

import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Background service that downloads one file from _url into _targetstream. It reports progress in
 * _downloadedprogress and the result through subs called on _act. All state is static, so only one
 * download is tracked at a time, and a second start resets the counters of the first.
 */
public class ourworks_appdownloader extends  android.app.Service{
	/**
	 * Turns a broadcast into a start of this service, carrying the delivered intent as the
	 * "b4a_internal_intent" extra when there is one.
	 */
	public static class ourworks_appdownloader_BR extends android.content.BroadcastReceiver {

        @Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (ourworks_appdownloader) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, ourworks_appdownloader.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}
	}

    /**
     * Set in onCreate and cleared in onDestroy; the progress tick reads main's root folder through
     * it, so that tick needs a live instance.
     */
    static ourworks_appdownloader mostCurrent;
	/**
	 * Built once per process on the first onCreate and kept across service restarts, so the sub
	 * table and the globals are not rebuilt.
	 */
	public static BA processBA;
    private ServiceHelper _service;
	
@Override
	public IBinder onBind(android.content.Intent intent) {
		return null;
	}

    /**
     * Legacy entry point; forwards to onStartCommand with zero flags and a zero start id.
     */
    @Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
	
	/**
	 * If the starter helper accepts the start, handleStart runs through the given runnable.
	 * Otherwise the start is queued until layout is ready, and the queued runnable raises
	 * service_create itself before handleStart, because onCreate skips that event whenever
	 * startFromServiceCreate returns false. START_NOT_STICKY means the system does not recreate
	 * the service after killing it.
	 */
	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (ourworks_appdownloader) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
	}
    public void onTaskRemoved(android.content.Intent rootIntent)  {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Looks up the service_start sub by name. If it declares a parameter, the Android intent is
     * first wrapped into an IntentWrapper; otherwise the sub is raised with no arguments. Nothing
     * happens when no such sub exists.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (ourworks_appdownloader) Start **");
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
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
  
        // Only the first creation in a process builds processBA, runs main's
        // initializeProcessGlobals by reflection and loads this class's sub table; any failure in
        // that reflective call aborts creation as a RuntimeException.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.ourworks_appdownloader");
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
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.ourworks_appdownloader", processBA, _service, Common.Density);
		}
        // When the helper returns false, service_create is left to the queued runnable in
        // onStartCommand.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (ourworks_appdownloader) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
	


	/**
	 * service_destroy is raised before mostCurrent and processBA.service are cleared, so the sub
	 * still runs against the live service.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (ourworks_appdownloader) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Initialized with the event name "HC" in service_create, so its responses arrive at
 * _hc_responsesuccess.
 */
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
/**
 * The DownloadFinish and DownloadingFailed subs are called on this object.
 */
public static Object _act = null;
/**
 * Content length of the response, cast to int; 0 means no response has arrived yet, which the
 * timeout tick relies on.
 */
public static int _totalfilesize = 0;
/**
 * Last percentage computed by the progress tick; reset to 0 on each start.
 */
public static int _downloadedprogress = 0;
public static anywheresoftware.b4a.objects.Timer _timertimeout = null;
public static anywheresoftware.b4a.objects.Timer _timerprogress = null;
/**
 * _url and an opened _targetstream must be set before starting. _filepath must name the same file
 * under main's root folder, or progress cannot be measured.
 */
public static String _url = "";
public static anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _targetstream = null;
public static String _filepath = "";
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
public com.ixdeto.SurvivalShip.starter _starter = null;
public com.ixdeto.SurvivalShip.timerservice _timerservice = null;
/**
 * The task id is the 1 passed in _service_start. Disabling the timeout here means only a missing
 * response triggers DownloadingFailed, never a slow body transfer. A content length of -1 leaves
 * _totalfilesize negative, and the progress tick then never computes a percentage.
 */
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
_totalfilesize = (int) (_response.getContentLength());
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// stream the response body into the target file
_response.GetAsynchronously(processBA,"Response",(java.io.OutputStream)(_targetstream.getObject()),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
/**
 * Gives every static its starting value; the client and the timers are created here but become
 * usable only after service_create initializes them.
 */
public static String  _process_globals() throws Exception{
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_act = new Object();
_totalfilesize = (int) (0);
_downloadedprogress = (int) (0);
_timertimeout = new anywheresoftware.b4a.objects.Timer();
_timerprogress = new anywheresoftware.b4a.objects.Timer();
_url = "";
_targetstream = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_filepath = "";
return "";
}
/**
 * On failure only a toast with the last exception's message is shown; _act is not called on that
 * path.
 */
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطأ أثناء تحميل الملف: "+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اكتمل التحميل."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_act,"DownloadFinish");
 };
// The timeout and progress timers are stopped on both outcomes.
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The event names route callbacks: "HC" to _hc_responsesuccess, and "TimerTimeOut" and
 * "TimerProgress" to the two tick subs, at 10000 ms and 500 ms.
 */
public static String  _service_create() throws Exception{
_hc.Initialize("HC");
_timertimeout.Initialize(processBA,"TimerTimeOut",(long) (10000));
_timerprogress.Initialize(processBA,"TimerProgress",(long) (500));
return "";
}
/**
 * Stopping the progress timer means no progress tick runs after the service is gone; the timeout
 * timer is left as it is.
 */
public static String  _service_destroy() throws Exception{
_timerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * An uninitialized intent ends the sub before any request is made. Counters are reset on every
 * start, so a second start discards the first download's progress.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
if (_startingintent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
_req.InitializeGet(_url);
_hc.Execute(processBA,_req,(int) (1));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("جاري تحميل الملف ، يرجى الانتظار ..."),anywheresoftware.b4a.keywords.Common.True);
_totalfilesize = (int) (0);
_downloadedprogress = (int) (0);
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Example: with 1,048,576 bytes expected and 524,288 on disk, 52,428,800 / 1,048,576 = 50.0,
 * rounded to 50. A value of 99.6 rounds to 100 and stops the timer. A size of 0 leaves the
 * previous percentage unchanged.
 */
public static String  _timerprogress_tick() throws Exception{
if (_totalfilesize>0) { 
// progress in percent from the size written so far
int _cursize = (int) (anywheresoftware.b4a.keywords.Common.File.Size(mostCurrent._main._rootfolder,_filepath));
if (_cursize>0 && _totalfilesize>0) { 
_downloadedprogress = (int) (anywheresoftware.b4a.keywords.Common.Round((_cursize*100.0)/(double)_totalfilesize));
 };
// The progress timer stops here at exactly 100; the stream-finish, timeout and destroy handlers
// also stop it.
if (_downloadedprogress==100) { 
_timerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Does nothing once a response has set _totalfilesize, which also disabled this timer. With no
 * response after 10 seconds it stops both timers and calls DownloadingFailed on _act; the HTTP
 * request itself is not cancelled here.
 */
public static String  _timertimeout_tick() throws Exception{
// no response arrived before the timeout
if (_totalfilesize==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حدث خطأ أثناء الاتصال بالسيرفر، يرجى المحاولة لاحقاً."),anywheresoftware.b4a.keywords.Common.True);
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_act,"DownloadingFailed");
 };
return "";
}
}
