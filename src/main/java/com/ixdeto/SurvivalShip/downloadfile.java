/*
 * Runs a background Android service that downloads one file over HTTP into a caller-supplied
 * output stream, while static fields carry state between the lifecycle callbacks and the event
 * subs. The caller must set _url, _targetstream, _filepath, _act and _shownotification before
 * starting the service with an initialized intent. _service_create prepares the HTTP client and
 * two timers, and _service_start issues a GET request as job 1. The body is streamed into
 * _targetstream, and the result is reported by calling DownloadFinish or DownloadingFailed on
 * _act. A 10-second timer fails the download if no response arrives, and a 500 ms timer turns the
 * growing file size into a percentage.
 */
package com.ixdeto.SurvivalShip;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import b4a.example.dateutils;

public class downloadfile extends Service {
	/**
	 * Wraps the incoming broadcast as the "b4a_internal_intent" extra and starts the service with
	 * it, so the original intent reaches service_start.
	 */
	public static class downloadfile_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (downloadfile) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, downloadfile.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while an instance is alive.
     */
    static downloadfile mostCurrent;
	/**
	 * Shared by every instance in the process and created only once, on the first onCreate; the
	 * HTTP and timer events are raised through it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
     public static OkHttpClientWrapper _hc;
public static Object _act;
public static int _totalfilesize;
public static int _downloadedprogress;
public static Timer _timertimeout;
public static Timer _timerprogress;
public static boolean _shownotification;
public static String _url = "";
public static File.OutputStreamWrapper _targetstream;
public static String _filepath = "";
public static NotificationWrapper _notification1;
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public view_page _view_page = null;
public menu _menu = null;
public animations _animations = null;
public azan_notification _azan_notification = null;
public azansettings _azansettings = null;
public contact_us _contact_us = null;
public dateconvertor _dateconvertor = null;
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
public onlineservice _onlineservice = null;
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

public static Class<?> getObject() {
		return downloadfile.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // Only the first creation in a process builds processBA and runs
        // main.initializeProcessGlobals by reflection. Any failure there is rethrown unchecked and
        // aborts creation.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.downloadfile");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.downloadfile", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// Raises service_create right away only if the starter helper allows it. Otherwise
		// onStartCommand raises it later from the queued runnable.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downloadfile) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper cannot run handleStart yet, a runnable is queued instead. It
    	// raises service_create before service_start, so the timers and client exist before
    	// _service_start uses them.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (downloadfile) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service after killing it, so an
		// interrupted download is not resumed automatically.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent intent) {
		super.onTaskRemoved(intent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (downloadfile) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The intent wrapper is built and passed only when the registered service_start sub
    		// declares a parameter, as _service_start does.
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
		BA.LogInfo("** Service (downloadfile) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

/**
 * Used by both failure paths, the stream error and the timeout. It stops both timers, shows a long
 * toast and calls DownloadingFailed on _act.
 */
public static String  _download_failed() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("حدث خطأ أثناء الاتصال بالسيرفر، يرجى المحاولة لاحقاً."),
	anywheresoftware.b4a.keywords.Common.True);
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
Common.CallSubNew(processBA,_act,"DownloadingFailed");
return "";
}

public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _jobno) throws Exception{
// The content length is cast to int and marks that headers arrived. A value of 0 or less leaves
// _timerprogress_tick idle because of its greater-than-zero check.
_totalfilesize = (int) (_response.getContentLength());
// Stopping the timeout here means a slow body transfer is never cut off; the timeout only bounds
// the wait for the response itself.
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Streams the body into _targetstream and then raises Response_StreamFinish with the same job
// number.
_response.GetAsynchronously(processBA,"Response",_targetstream.getObject(),anywheresoftware.b4a.keywords.Common.True,_jobno);
return "";
}

/**
 * Resets every process-wide field to a fresh, uninitialized object or zero value. The client and
 * timers still need _service_create before use.
 */
public static String  _process_globals() throws Exception{
_hc = new OkHttpClientWrapper();
_act = new Object();
_totalfilesize = 0;
_downloadedprogress = 0;
_timertimeout = new Timer();
_timerprogress = new Timer();
_shownotification = false;
_url = "";
_targetstream = new File.OutputStreamWrapper();
_filepath = "";
_notification1 = new NotificationWrapper();
return "";
}

public static String  _response_streamfinish(boolean _success,int _jobno) throws Exception{
// Disabled again in case the stream ends before the response callback runs, for example on a
// failed transfer.
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
Common.LogImpl("716646149","خطأ أثناء تحميل الملف: "+Common.LastException(processBA).getMessage(),0);
_download_failed();
 }else {
Common.CallSubNew(processBA,_act,"DownloadFinish");
 };
// When notifications are on, a failure replaces notification 2 with an error text and a success
// removes it. Clearing the flag stops later events from touching the notification.
if (_shownotification==anywheresoftware.b4a.keywords.Common.True) { 
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
_show_notification("حدث خطا اثناء تنزيل التطبيق، يرجى المحاولة مرة ثانية");
 }else {
_notification1.Cancel((int) (2));
 };
_shownotification = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}

public static String  _service_create() throws Exception{
_hc.Initialize("HC");
// The timeout fires 10000 ms after _service_start enables it, and progress is sampled every 500
// ms. Both timers stay off until _service_start enables them.
_timertimeout.Initialize(processBA,"TimerTimeOut",(long) (10000));
_timerprogress.Initialize(processBA,"TimerProgress",(long) (500));
return "";
}

public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
OkHttpClientWrapper.OkHttpRequest _request = null;
// A start without an initialized intent does nothing. _url, _targetstream and _act must already be
// set before the service is started with one.
if (_startingintent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_request = new OkHttpClientWrapper.OkHttpRequest();
_request.InitializeGet(_url);
// Execute returns before the response arrives, so resetting the counters afterwards still happens
// before hc_responsesuccess can set _totalfilesize.
_hc.Execute(processBA,_request,(int) (1));
_totalfilesize = (int) (0);
_downloadedprogress = (int) (0);
_timertimeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_shownotification==anywheresoftware.b4a.keywords.Common.True) { 
_show_notification("جاري التحميل ...");
 };
return "";
}

public static String  _service_destroy() throws Exception{
return "";
}

/**
 * Every call reuses id 2, so a later message such as the error text replaces the "downloading" one
 * instead of adding a second notification.
 */
public static String  _show_notification(String _msg) throws Exception{
_notification1.Initialize2((int) (2));
_notification1.setIcon("icon");
_notification1.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
// The notification targets this service class, so tapping it routes to downloadfile rather than to
// an activity.
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence(B4AApplication.getLabelName()),BA.ObjectToCharSequence(_msg),downloadfile.getObject());
_notification1.Notify((int) (2));
return "";
}

public static String  _timerprogress_tick() throws Exception{
int _filesize = 0;
if (_totalfilesize>0) { 
// percentage of the expected size already written to the target file
_filesize = (int) (anywheresoftware.b4a.objects.streams.File.Size(main._rootfolder,_filepath));
if (_filesize>0 && _totalfilesize>0) { 
// For example, 2,500,000 of 10,000,000 bytes gives 25. Rounding means 9,995,000 bytes, or 99.95%,
// already yields 100 and stops polling.
_downloadedprogress = (int) (anywheresoftware.b4a.keywords.Common.Round((double)_filesize*100/(double)_totalfilesize));
 };
// Polling stops here at exactly 100; _download_failed also stops it. While the file is shorter than
// the expected size, the timer keeps running.
if (_downloadedprogress==100) { 
_timerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}

public static String  _timertimeout_tick() throws Exception{
// no response headers arrived before the timeout
if (_totalfilesize==0) { 
_download_failed();
if (_shownotification==anywheresoftware.b4a.keywords.Common.True) { 
_show_notification("حدث خطا اثناء تنزيل التطبيق، يرجى المحاولة مرة ثانية");
// The flag is cleared so a later _response_streamfinish for the same job does not post or cancel
// the notification again.
_shownotification = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
