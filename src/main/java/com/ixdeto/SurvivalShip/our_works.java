/*
 * Shows a scrollable page of works, one item panel per entry of the shared _works list, and sends
 * the item image URLs to ourworks_downloader. Tapping an item either installs its file at once or
 * downloads it through the ourworks_appdownloader service, with a 500 ms timer moving the progress
 * bar. Android lifecycle, key, menu and permission callbacks are passed on to BA as named events
 * (activity_create, activity_resume, activity_pause and others), which the static underscore
 * methods handle. Creation waits for the first layout pass: onCreate posts WaitForLayout, which
 * polls every 5 ms until the layout has a width, and then afterFirstLayout builds activityBA, runs
 * both globals routines and raises activity_create and activity_resume. Static state such as
 * processBA, _works, _imagetasks, _timerdownload and _downloadname outlives each instance, while
 * the view fields are rebuilt for each instance and reached through mostCurrent.
 */
package com.ixdeto.SurvivalShip;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class our_works extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set;
	 * afterFirstLayout and ResumeMessage compare against it so that work queued for an instance
	 * that has since been replaced is dropped.
	 */
	public static our_works mostCurrent;
	/**
	 * Reset to false in every onCreate and set to true by WaitForLayout once the layout has a
	 * size, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and cleared after the first create in the process, so
	 * the download timer is initialized only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by later instances; every event, hook
	 * and sub lookup goes through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
	 * and onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * unchanged.
     */
    public static boolean dontPause;

	public static Class<?> getObject() {
		return our_works.class;
	}
    /**
     * Cached results of the activity_keypress and activity_keyup lookups; null means the lookup
     * has not yet been done, and the first key event fills it in.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads its sub table and sets
		// the device scale for BALayout; later creations keep them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.our_works");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The previous instance is finished so that only one our_works activity stays alive.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (our_works).");
				p.finish();
			}
		}
        // The activity is marked paused here and stays paused until afterFirstLayout clears the
        // flag after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android only accepts requestFeature before content is added, so this has to come ahead
		// of setContentView.
		if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Drops the link to the previous instance's BA; afterFirstLayout stores a weak reference
        // to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The same WaitForLayout object is handed to the starter helper, and when that call
        // returns true it is also posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    private void afterFirstLayout() {
        // An instance replaced before its first layout finished builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.our_works");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// In shell mode, CREATE receives the BA objects, the activity wrapper and the density
			// before the wrapper is reinitialized.
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.our_works", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run through main's initializeProcessGlobals, and then _globals creates
        // fresh view wrappers; both happen before activity_create so that LoadLayout can bind
        // those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (our_works) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create: if mostCurrent changed in the meantime, this
		// instance raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (our_works) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is invalidated through reflection, so it is rebuilt from
        // the items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are collected before onCreateOptionsMenu turns them into real menu entries; the list
	 * is created on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists, and through reflection so the call is never compiled against the API
            // directly.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so an item with addToBar
				        // set appears on the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
      // The action bar home button is reported as activity_actionbarhomeclick and is consumed; any
      // other item goes to the default handling.
      if (item.getItemId() == android.R.id.home) {
    	  processBA.raiseEvent(null, "activity_actionbarhomeclick");
    	  return true;
      }
      else
          return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The clicked item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	/**
	 * Polls until the first layout has given the root a size, then starts afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the view has not been measured yet, so the check is posted again
			// after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * A hook can consume the key first; otherwise activity_keypress decides, and if neither
	 * consumes it the default handling runs.
	 */
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and its event is posted to run
			// later, so the return value of activity_keypress cannot reach Android.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled in place, and a false result falls through to
				// super.onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result consumes the key; only an explicit false lets the default
			// handling run.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that getIntent returns it afterwards.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // While _activity is null, create has not finished and there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (our_works) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (our_works) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is kept as previousOne, so the next onCreate
        // finishes it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here; ResumeMessage raises it only if
        	// this instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         // Only the request and result codes reach the hook; the data intent goes to processBA
         // alone.
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Each permission raises its own event; grantResults[i] == 0 is
        // PackageManager.PERMISSION_GRANTED, so for example a granted camera permission sends the
        // permission name and true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    public static void initializeProcessGlobals() {
        try {
            // Runs main's process globals through reflection; any failure is rethrown as a
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

// The works shown as items: a List of Maps with "title", "image" (URL) and "link" (URL of the file
// to download). The code gives no source for them, so whoever opens the page sets it first.
public static anywheresoftware.b4a.objects.collections.List _works = null;
/**
 * Maps each item's image view object to its image URL; it is cleared in every _fillworks and
 * passed whole to the downloader's Download.
 */
public static anywheresoftware.b4a.objects.collections.Map _imagetasks = null;
/**
 * Name of the file being downloaded or installed, shared by the item click, _downloadfinish and
 * _install.
 */
public static String _downloadname = "";
/**
 * Polls the download progress every 500 ms while enabled.
 */
public static anywheresoftware.b4a.objects.Timer _timerdownload = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_downloading = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_window = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_downloadingtext = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar_downloader = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_download_close = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_main = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_header = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_logo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_app = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_game = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_about = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_footer = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_website = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_facebook = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_email = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_instagram = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_youtube = null;
public anywheresoftware.b4a.objects.PanelWrapper _post_panel_root = null;
public anywheresoftware.b4a.objects.LabelWrapper _post_label_title = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _post_image = null;
public com.ixdeto.SurvivalShip.main _main = null;
public com.ixdeto.SurvivalShip.functions _functions = null;
public com.ixdeto.SurvivalShip.ourworks_appdownloader _ourworks_appdownloader = null;
public com.ixdeto.SurvivalShip.ourworks_downloader _ourworks_downloader = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The page layout is loaded on every create, but the timer is initialized only on the first
// create, because it is a process global.
mostCurrent._activity.LoadLayout("our_works",mostCurrent.activityBA);
if (_firsttime) {
_timerdownload.Initialize(processBA,"TimerDownload",(long) (500));
}
_fillworks();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// finished downloads then fill the cache only, not the views of this page
if (ourworks_downloader.processBA != null) {
mostCurrent._ourworks_downloader._activityispaused();
}
return "";
}
// One item panel (layout ourworks_layout) per work; the images come through ourworks_downloader.
public static String  _fillworks() throws Exception{
// Running vertical position of the next item panel inside the scroll view.
int _top = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
// Initialize empties the map, so images queued by an earlier fill are not requested again.
_imagetasks.Initialize();
// An uninitialized list leaves the page empty and sends no image request.
if (_works.IsInitialized() == false) {
return "";
}
{
final int step4 = 1;
// The loop runs from 0 to size - 1; with three works it runs for i = 0, 1 and 2, and an empty list
// gives a limit of -1, so the loop body never runs.
final int limit4 = (int) (_works.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _works.Get(_i));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Each panel is added at _top with the scroll view's width and a height of 200 dip.
mostCurrent._scrollview1.getPanel().AddView((android.view.View) _p.getObject(),0,_top,mostCurrent._scrollview1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(200));
// LoadLayout binds the shared _post_ fields to this panel's views, so the tag, title and image
// below must be set before the next pass binds them to the next panel.
_p.LoadLayout("ourworks_layout",mostCurrent.activityBA);
mostCurrent._post_panel_root.setTag(_m.Get((Object)("link")));
mostCurrent._post_label_title.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
_imagetasks.Put((Object) mostCurrent._post_image.getObject(),_m.Get((Object)("image")));
// Each item moves _top down by the panel height; at density 2, 200 dip is 400 px, so three items
// sit at 0, 400 and 800 and the total height is 1200.
_top = _top+_p.getHeight();
}
};
// The inner panel gets the total height so that the scroll view can scroll through every item.
mostCurrent._scrollview1.getPanel().setHeight(_top);
_loadimages();
return "";
}
public static String  _loadimages() throws Exception{
// a service that is not running is started first, then Download gets the map
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._ourworks_downloader.getObject()),"Download",(Object)(_imagetasks.getObject()));
return "";
}
// An item's file: installed at once when it is already downloaded, else downloaded first.
public static String  _post_panel_root_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _link = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the clicked item panel, whose tag holds the link set in _fillworks.
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup) anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_link = BA.ObjectToString(_p.getTag());
// A non-empty result from _checkfileexists is taken as the name of the file already present.
if (mostCurrent._functions._checkfileexists(mostCurrent.activityBA,_link).equals("") == false) {
_downloadname = mostCurrent._functions._checkfileexists(mostCurrent.activityBA,_link);
_install();
return "";
}
// The downloader fields must be set before StartService so the service can find the URL, the file
// name and an open output stream.
_downloadname = mostCurrent._ourworks_downloader._getfilenamefromurl(_link);
mostCurrent._ourworks_appdownloader._act = our_works.getObject();
mostCurrent._ourworks_appdownloader._url = _link;
mostCurrent._ourworks_appdownloader._filepath = _downloadname;
// Opens the file in main's root folder with append set to false, so any earlier partial file is
// overwritten.
mostCurrent._ourworks_appdownloader._targetstream = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._rootfolder,_downloadname,false);
mostCurrent._label_downloadingtext.setText(BA.ObjectToCharSequence("جاري تحميل "+_downloadname+" ..."));
mostCurrent._progressbar_downloader.setProgress(0);
mostCurrent._panel_downloading.setVisible(true);
// The timer copies the service's progress into the bar until the download finishes, fails or is
// closed.
_timerdownload.setEnabled(true);
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(ourworks_appdownloader.class));
return "";
}
public static String  _timerdownload_tick() throws Exception{
// Reads the static progress value that ourworks_appdownloader updates.
mostCurrent._progressbar_downloader.setProgress(ourworks_appdownloader._downloadedprogress);
return "";
}
// Called by ourworks_appdownloader; the installer takes the file from DirDefaultExternal.
public static String  _downloadfinish() throws Exception{
_timerdownload.setEnabled(false);
mostCurrent._panel_downloading.setVisible(false);
// The finished file is copied from the root folder to DirDefaultExternal under the same name
// before installing.
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._main._rootfolder,_downloadname,anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_downloadname);
_install();
return "";
}
public static String  _downloadingfailed() throws Exception{
// A failed download stops the timer and hides the panel, and nothing is installed.
_timerdownload.setEnabled(false);
mostCurrent._panel_downloading.setVisible(false);
return "";
}
public static String  _install() throws Exception{
com.ixdeto.SurvivalShip.appinstaller _installer = null;
_installer = new com.ixdeto.SurvivalShip.appinstaller();
// The installer is given _downloadname, so that name must be set before this is called.
_installer._initialize(mostCurrent.activityBA,_downloadname);
return "";
}
public static String  _button_download_close_click() throws Exception{
// Closing hides the panel and stops the progress timer.
_timerdownload.setEnabled(false);
mostCurrent._panel_downloading.setVisible(false);
return "";
}
public static String  _button_app_click() throws Exception{
mostCurrent._functions._ourappsongoogle(mostCurrent.activityBA);
return "";
}
public static String  _button_website_click() throws Exception{
mostCurrent._functions._ourwebsite(mostCurrent.activityBA);
return "";
}
public static String  _button_facebook_click() throws Exception{
mostCurrent._functions._facebook(mostCurrent.activityBA);
return "";
}
public static String  _button_email_click() throws Exception{
mostCurrent._functions._send_to_email(mostCurrent.activityBA,"contact@mail.example");
return "";
}
public static String  _button_instagram_click() throws Exception{
mostCurrent._functions._instagram(mostCurrent.activityBA);
return "";
}
public static String  _button_youtube_click() throws Exception{
mostCurrent._functions._youtube(mostCurrent.activityBA);
return "";
}
public static String  _globals() throws Exception{
// Fresh, unbound wrappers are created for each new instance; LoadLayout in activity_create binds
// them to the views in the layout.
mostCurrent._panel_downloading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_window = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_downloadingtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._progressbar_downloader = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._button_download_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_main = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._button_app = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_game = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_about = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._button_website = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_facebook = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_email = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_instagram = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_youtube = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._post_panel_root = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._post_label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._post_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Called with the process globals, so these shared containers are created again only when that
// routine runs.
_works = new anywheresoftware.b4a.objects.collections.List();
_imagetasks = new anywheresoftware.b4a.objects.collections.Map();
_downloadname = "";
_timerdownload = new anywheresoftware.b4a.objects.Timer();
return "";
}

/**
 * Raises activity_keypress either later from the handler, for the back key, or directly for other
 * keys.
 */
private class HandleKeyDelayed implements Runnable {
	 int kc;;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result consumes the key; a false result for the back key finishes the
		// activity, and a false result for any other key is passed on.
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
        return false;
	}
}

/**
 * Holds the activity weakly, so a pending message does not keep a destroyed activity in memory.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
    public void run() {
        our_works current = mostCurrent;
        // The resume is skipped when no instance is current or a different instance has taken over
        // since this message was posted.
        if (current == null || current != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (our_works) Resume **");
        // mostCurrent is checked once more before the event, in case it changed while the paused
        // flag and the log were handled.
        if (current != mostCurrent)
            return;
        processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
    }
}

}
