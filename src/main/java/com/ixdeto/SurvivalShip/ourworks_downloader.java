/*
 * Loads images for ImageView objects from their URLs, with an in-memory bitmap cache and one HTTP
 * job per URL. _download records each view-to-URL pair in _tasks and shows a cached bitmap at
 * once; otherwise it starts an httpjob named by the URL, unless _ongoingtasks already holds one
 * for it. When a job completes, _jobdone clears the URL from _ongoingtasks, caches the bitmap
 * under that URL, sets it on every view in _tasks mapped to that URL and writes a JPEG copy to the
 * default external folder. The maps are created in _process_globals and initialized in
 * service_create, which must happen before _download runs; _activityispaused drops the view
 * mappings but keeps the cache.
 */
package com.ixdeto.SurvivalShip;

import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class ourworks_downloader extends  android.app.Service{
	/**
	 * Turns a broadcast into a start of this service, carrying the delivered intent as the
	 * "b4a_internal_intent" extra when there is one.
	 */
	public static class ourworks_downloader_BR extends android.content.BroadcastReceiver {

        @Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (ourworks_downloader) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, ourworks_downloader.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}
	}

    static ourworks_downloader mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
	
@Override
	public IBinder onBind(android.content.Intent intent) {
		return null;
	}

    @Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
	
	/**
	 * If the helper accepts the start, handleStart runs directly; otherwise the queued runnable
	 * raises service_create first, because onCreate skipped it.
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
                    BA.LogInfo("** Service (ourworks_downloader) Create **");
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
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (ourworks_downloader) Start **");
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
    
	/**
	 * Passed to httpjob as the module that receives its completion, which is how _jobdone gets
	 * called.
	 */
	public static Class<?> getObject() {
		return ourworks_downloader.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
  
        // Only the first creation in a process builds processBA, runs main's
        // initializeProcessGlobals by reflection and loads this class's sub table.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.ourworks_downloader");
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
            processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.ourworks_downloader", processBA, _service, Common.Density);
		}
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (ourworks_downloader) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
	


	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (ourworks_downloader) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Keys are ImageView objects and values their URLs. Putting a view again replaces its URL, so only
 * the latest request for a view is applied when jobs finish. Entries are removed only by
 * _activityispaused.
 */
public static anywheresoftware.b4a.objects.collections.Map _tasks = null;
/**
 * Maps a URL to its Bitmap; no entries are removed in this class, so it grows with each distinct
 * URL loaded.
 */
public static anywheresoftware.b4a.objects.collections.Map _cache = null;
/**
 * URLs with a job in flight; the value is always an empty string and only the key matters.
 */
public static anywheresoftware.b4a.objects.collections.Map _ongoingtasks = null;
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
 * After this, jobs that finish still fill the cache but update no views, since no view is
 * referenced from _tasks any more.
 */
public static String  _activityispaused() throws Exception{
_tasks.Clear();
return "";
}
/**
 * An empty map gives a limit of -1, so the loop does not run. Every pair goes into _tasks even
 * when the bitmap is cached, so the view is also updated if a later job for that URL completes.
 */
public static String  _download(anywheresoftware.b4a.objects.collections.Map _taskdata) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iw = null;
String _url = "";
com.ixdeto.SurvivalShip.httpjob _j = null;
// keys are image views, values are the image URLs
{
final int step1 = 1;
final int limit1 = (int) (_taskdata.getSize()-1);
for (int index1 = 0; (step1 > 0 && index1 <= limit1) || (step1 < 0 && index1 >= limit1) ; index1 = ((int)(0 + index1 + step1)) ) {
_tasks.Put(_taskdata.GetKeyAt(index1),_taskdata.GetValueAt(index1));
_url = BA.ObjectToString(_taskdata.GetValueAt(index1));
if (_cache.ContainsKey((Object)(_url))) { 
_iw = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iw = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_taskdata.GetKeyAt(index1)));
_iw.SetBackgroundImageNew((android.graphics.Bitmap)(_cache.Get((Object)(_url))));
 }else {
// start only one download per URL
if (_ongoingtasks.ContainsKey((Object)(_url))==anywheresoftware.b4a.keywords.Common.False) { 
_ongoingtasks.Put((Object)(_url),(Object)(""));
// The URL is passed where _jobdone expects the job name back: it removes _jobname from
// _ongoingtasks and matches it against the URLs in _tasks.
_j = new com.ixdeto.SurvivalShip.httpjob();
_j._initialize(processBA,_url,ourworks_downloader.getObject());
_j._download(_url);
 };
 };
 }
};
return "";
}
/**
 * Example: "media/images/cat.jpg" splits on "/" into ["media", "images", "cat.jpg"], and the last
 * element "cat.jpg" is returned. A link with no slash comes back whole.
 */
public static String  _getfilenamefromurl(String _link) throws Exception{
// last path segment of the link
return anywheresoftware.b4a.keywords.Common.Regex.Split("\\/",_link)[(int) (anywheresoftware.b4a.keywords.Common.Regex.Split("\\/",_link).length-1)];
}
public static String  _jobdone(com.ixdeto.SurvivalShip.httpjob _j) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iw = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
// Removed before the success check, so a failed URL can be requested again by a later _download.
_ongoingtasks.Remove((Object)(_j._jobname));
if (_j._success) { 
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bw = _j._getbitmap();
// The raw Bitmap is cached under the URL, so later _download calls for it skip the network.
_cache.Put((Object)(_j._jobname),_bw.getObject());
if (_tasks.IsInitialized()) { 
// show the bitmap in every view waiting for this URL and save it to external storage
{
final int step7 = 1;
final int limit7 = (int) (_tasks.getSize()-1);
for (int _i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ; _i = ((int)(0 + _i + step7)) ) {
// Matching on the job name finds every view waiting for this URL, including several views that
// share one URL.
if (BA.ObjectToString(_tasks.GetValueAt(_i)).equals(_j._jobname)) { 
_iw = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iw = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_tasks.GetKeyAt(_i)));
_iw.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opened with append False, so each matching view rewrites the same file, named after the URL's
// last segment; two URLs ending in the same segment write to the same file.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_getfilenamefromurl(BA.ObjectToString(_tasks.GetValueAt(_i))),anywheresoftware.b4a.keywords.Common.False);
// Written as JPEG at quality 100.
_bw.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
 };
 }
};
 };
 };
// Runs on both success and failure.
_j._release();
return "";
}
public static String  _process_globals() throws Exception{
_tasks = new anywheresoftware.b4a.objects.collections.Map();
_cache = new anywheresoftware.b4a.objects.collections.Map();
_ongoingtasks = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * The maps must be initialized here before _download or _jobdone touch them.
 */
public static String  _service_create() throws Exception{
_tasks.Initialize();
_cache.Initialize();
_ongoingtasks.Initialize();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Starting the service only creates it; image loading happens only through calls to _download.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
