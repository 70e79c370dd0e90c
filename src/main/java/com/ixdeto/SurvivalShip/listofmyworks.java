/*
 * Runs a search screen over the app's SQLite tables and lets the user flag matching entries into,
 * and remove them from, a "my works" list. onCreate builds the shared BA, then WaitForLayout polls
 * until the layout has a size so afterFirstLayout can create the activity BA, run the globals and
 * raise activity_create and activity_resume. The static underscore handlers reach the current
 * instance's widgets through mostCurrent, so they act only on the instance that is current. Typing
 * arms a 100 ms timer whose tick runs _searcheverything, and each list row carries an "id|mode"
 * tag that the click handlers split and pass to _local_db._update_data_myworks.
 */
package com.ixdeto.SurvivalShip;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can add menu items through addMenuItem; most state is
 * static and shared by every instance of this activity in the process.
 */
public class listofmyworks extends Activity implements B4AActivity{
	/**
	 * Instance the static handlers work on; set in onCreate and onResume, and cleared in onPause
	 * unless dontPause is set.
	 */
	public static listofmyworks mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width; reset to false in every onCreate so each
	 * new layout is waited for again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed to that event as
	 * the first-time flag and used to raise SHELL only once in shell mode.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances; every lifecycle
	 * hook and event goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; null until afterFirstLayout, which is how onResume
	 * tells that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu; stays null when no item was added,
     * and then no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance paused without finishing; a later onCreate finishes that
     * instance, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    

	/**
	 * Timer that defers the search; created in _process_globals, given a 100 ms interval in
	 * _activity_create and enabled by _button_searcheverything_click.
	 */
	public static anywheresoftware.b4a.objects.Timer _timer_delayfunction = null;
;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.listofmyworks");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (listofmyworks).");
				p.finish();
			}
		}
        // Marks the process paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Clears the shared activity BA reference; afterFirstLayout sets the new one once the
        // layout is measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The WaitForLayout object is handed to the starter helper, and the 5 ms poll is posted
        // here only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the layout has a width, then copies the measured height and
	 * width into the layout params and calls afterFirstLayout once; it stops early when that
	 * already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Works only for the current instance, in a fixed order: activity BA and ActivityWrapper, then
     * process and activity globals, then activity_create with isFirst, then activity_resume.
     * mostCurrent is checked again after activity_create because it can change while that event
     * runs, and resume must only be raised for the current instance.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.listofmyworks");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views of this layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity through the SHELL and CREATE
        // events before the wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.listofmyworks", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (listofmyworks) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (listofmyworks) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during activity_create appear; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when the program defines
            // activity_actionbarhomeclick; ActionBar is reached by reflection, so on platforms
            // without it the exception is just printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The item id the code treats as the action-bar home button raises activity_actionbarhomeclick
    // and consumes the selection; every other item goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and the menu is always allowed to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 /**
  * onStart and onStop only forward to the hooks of the same name.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only when a handler exists, with the focus flag as its argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the event from the UI thread with the menu item's title as sender, and always reports
	 * the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this activity's class without needing an instance.
     */
    public static Class<?> getObject() {
		return listofmyworks.class;
	}
    /**
     * Cached subExists results: null means not checked yet, so each lookup runs at most once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * A null or true result from activity_keypress consumes the key; a false result on the back
     * key finishes the activity, because on the posted path the default handling was already
     * skipped; any other false result returns false.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same cached lookup for activity_keyup; a null or true result from the handler consumes
        // the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (listofmyworks) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (listofmyworks) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A normal pause marks the process paused and clears mostCurrent, so ResumeMessage and the
        // static handlers stop targeting this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that stays alive is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and acts only if it is still mostCurrent when the message runs,
     * checking again after setActivityPaused, so a resume queued for an instance that was paused
     * in the meantime is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            listofmyworks mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (listofmyworks) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and gives the widget fields fresh wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with true when its grant result
     * is 0 (PackageManager.PERMISSION_GRANTED). The two arrays are read in parallel by index, so
     * grantResults must be at least as long as permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * The view wrappers below are created empty by _globals and are used only after _activity_create
 * has loaded the layout.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.IME _keyboard = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_header = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_showchoosedlist = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_loading_now = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_searcheverywhere = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_searcheverywhere = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_searcheverything = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_clear = null;
/**
 * One cursor per searched section; _searcheverything assigns each from a query and closes it after
 * filling the list.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_quran = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_alaamehtable = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_aamaltable = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_sahefa_alsjadia = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_sahefa_ali = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_sahefa_mohammad = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_sahefa_fatema = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_duaatable = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_zearatable = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_monajattable = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_salawathojajtable = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_hadethtable = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_myadded = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_result = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_result_header = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_results = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_result_title = null;
/**
 * Module references; the code here reads _local_db for the databases, font size and theme colors,
 * and _main for its _updatemyworkstab flag.
 */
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
public com.ixdeto.SurvivalShip.starter _starter = null;
public com.ixdeto.SurvivalShip.timerservice _timerservice = null;

/**
 * Calls initializeProcessGlobals of the main class, located by reflection from the package name;
 * any failure, a missing method included, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        
       }
/**
 * Runs on every create: loads the layout, styles both lists, initializes the timer and sets font
 * sizes from _local_db._appfontsize. _settheme comes last because it colors views that exist only
 * after LoadLayout.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("listview_page_myworks",mostCurrent.activityBA);
_listviewproperties(mostCurrent._listview_searcheverywhere);
_listviewproperties(mostCurrent._listview_results);
_timer_delayfunction.Initialize(processBA,"Timer_delayFunction",(long) (100));
mostCurrent._edittext_searcheverywhere.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_title.setTextSize((float) (mostCurrent._local_db._appfontsize));
_settheme();
return "";
}
/**
 * Back key, step by step: an open result panel is closed; otherwise a non-empty search box is
 * cleared together with its list; both of these paths return True to consume the key. Every other
 * key returns False.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panel_result.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_result.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// With an empty search box the back key is left to the system
if ((mostCurrent._edittext_searcheverywhere.getText()).equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._edittext_searcheverywhere.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""));
mostCurrent._listview_searcheverywhere.Clear();
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Hides the loading panel that _start_activity shows, so it is gone when the user comes back to
 * this screen.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._panel_loading_now.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Only empties the search box text.
 */
public static String  _button_clear_click() throws Exception{
mostCurrent._edittext_searcheverywhere.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(""));
return "";
}
/**
 * Always clears the list first, so an empty query leaves it empty and shows no dialog. The
 * progress dialog is created non-cancelable and is hidden at the end of _searcheverything.
 */
public static String  _button_searcheverything_click() throws Exception{
mostCurrent._listview_searcheverywhere.Clear();
if ((mostCurrent._edittext_searcheverywhere.getText()).equals("")) { 
if (true) return "";
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("جاري البحث..."),anywheresoftware.b4a.keywords.Common.False);
// The search itself runs on the next timer tick so the progress dialog can appear first
_timer_delayfunction.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Rebuilds the results list from three queries in a fixed order: quran_index and data from _sqldb,
 * then mydata from _mysqldb, each limited to rows with myworks=1 and sorted by id. Tags follow the
 * same id|mode scheme as the search list, with fromid used for Quran rows, and the result panel is
 * shown once all three cursors are closed.
 */
public static String  _button_showchoosedlist_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
mostCurrent._listview_results.Clear();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._sqldb.ExecQuery("SELECT * FROM quran_index WHERE myworks=1 ORDER BY id ASC"))));
if (_cur.getRowCount()>0) { 
{
final int step5 = 1;
final int limit5 = (int) (_cur.getRowCount()-1);
// Walks rows 0 to rowCount-1 in steps of 1; the rowCount > 0 guard already skips empty cursors.
for (int _r = (int) (0) ; (step5 > 0 && _r <= limit5) || (step5 < 0 && _r >= limit5); _r = ((int)(0 + _r + step5)) ) {
_cur.setPosition(_r);
// Example: a row with fromid 12 gets the tag "12|quran".
mostCurrent._listview_results.AddSingleLine2(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_cur.GetString("name")),(Object)(_cur.GetString("fromid")+"|quran"));
 }
};
 };
// Each cursor is closed before the variable is reassigned to the next query.
_cur.Close();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._sqldb.ExecQuery("SELECT * FROM data WHERE myworks=1 ORDER BY id ASC"))));
if (_cur.getRowCount()>0) { 
{
final int step12 = 1;
final int limit12 = (int) (_cur.getRowCount()-1);
for (int _r = (int) (0) ; (step12 > 0 && _r <= limit12) || (step12 < 0 && _r >= limit12); _r = ((int)(0 + _r + step12)) ) {
_cur.setPosition(_r);
mostCurrent._listview_results.AddSingleLine2(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_cur.GetString("title")),(Object)(_cur.GetString("id")+"|text"));
 }
};
 };
_cur.Close();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._mysqldb.ExecQuery("SELECT * FROM mydata WHERE myworks=1 ORDER BY id ASC"))));
if (_cur.getRowCount()>0) { 
{
final int step19 = 1;
final int limit19 = (int) (_cur.getRowCount()-1);
for (int _r = (int) (0) ; (step19 > 0 && _r <= limit19) || (step19 < 0 && _r >= limit19); _r = ((int)(0 + _r + step19)) ) {
_cur.setPosition(_r);
mostCurrent._listview_results.AddSingleLine2(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(_cur.GetString("title")),(Object)(_cur.GetString("id")+"|mydata"));
 }
};
 };
_cur.Close();
mostCurrent._panel_result.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Every text change reruns the search button's work: the list is cleared and, for non-empty text,
 * the dialog is shown and the timer enabled again.
 */
public static String  _edittext_searcheverywhere_textchanged(String _old,String _new) throws Exception{
_button_searcheverything_click();
return "";
}
/**
 * Gives each widget and cursor field a fresh empty wrapper; it is raised through initializeGlobals
 * before activity_create, so none of these fields are null when that event runs.
 */
public static String  _globals() throws Exception{
mostCurrent._keyboard = new anywheresoftware.b4a.objects.IME();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_showchoosedlist = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_loading_now = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edittext_searcheverywhere = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._listview_searcheverywhere = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._button_searcheverything = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_clear = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cur_quran = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur_alaamehtable = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur_aamaltable = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur_sahefa_alsjadia = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur_sahefa_ali = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur_sahefa_mohammad = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur_sahefa_fatema = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur_duaatable = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur_zearatable = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur_monajattable = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur_salawathojajtable = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur_hadethtable = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur_myadded = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._panel_result = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_result_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview_results = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._label_result_title = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Finishes the activity, the same outcome as pressing back with an empty search box.
 */
public static String  _label_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Closes the result panel, the same step the back key takes first.
 */
public static String  _label_result_back_click() throws Exception{
mostCurrent._panel_result.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the resumable sub with a null parent; it keeps running after this method returns and
 * continues when the message box is answered.
 */
public static void  _listview_results_itemclick(int _position,Object _value) throws Exception{
ResumableSub_ListView_results_ItemClick rsub = new ResumableSub_ListView_results_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
// Asks for confirmation, then removes the clicked entry from the "my works" list
public static class ResumableSub_ListView_results_ItemClick extends BA.ResumableSub {
public ResumableSub_ListView_results_ItemClick(com.ixdeto.SurvivalShip.listofmyworks parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
com.ixdeto.SurvivalShip.listofmyworks parent;
int _position;
Object _value;
/**
 * State kept across the wait: the split tag parts and the dialog answer.
 */
String[] _split = null;
String _id = "";
String _mode = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // States: 0 shows the dialog and waits, 5 reads the answer, 1 branches on it, 3 removes
        // the entry, 4 moves to -1, which ends the sub.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Asynchronous yes/no dialog with a null icon bitmap and cancelable set to True; WaitFor ties its
// msgbox_result event back to this sub.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("هل تريد حذف السجل ؟"),BA.ObjectToCharSequence(""),"نعم","لا","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
// State 5 is set before returning, so the next resume, which carries the dialog result, continues
// there.
this.state = 5;
return;
case 5:
this.state = 1;
// result[0] holds the dialog response as an Integer.
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Any answer other than POSITIVE, a cancel included, goes straight to the end state.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Splits on a literal pipe; the regex needs the escape because a bare pipe means alternation.
// Example: "57|text" gives id "57" and mode "text".
_split = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_value));
_id = _split[(int) (0)];
_mode = _split[(int) (1)];
// Passes 0 for this entry, where the search-list click passes 1 to the same call. The id goes
// through Double.parseDouble and a cast, so "57" becomes 57.
mostCurrent._local_db._update_data_myworks(mostCurrent.activityBA,_mode,(int) (0),(int)(Double.parseDouble(_id)));
// Sets main's _updatemyworkstab flag.
mostCurrent._main._updatemyworkstab = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم الحذف من قائمة اعمالي"),anywheresoftware.b4a.keywords.Common.False);
// Runs the my-works queries again so the list reflects the update.
_button_showchoosedlist_click();
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Header rows are ignored; any other row passes 1 with its id and mode, shows a toast and sets
 * main's _updatemyworkstab. Clicking the same row twice makes the same call twice with the same
 * value.
 */
public static String  _listview_searcheverywhere_itemclick(int _position,Object _value) throws Exception{
String[] _split = null;
String _id = "";
String _mode = "";
_split = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_value));
_id = _split[(int) (0)];
_mode = _split[(int) (1)];
// "-1" marks a section header row
if ((_id).equals("-1")) { 
if (true) return "";
 }else {
mostCurrent._local_db._update_data_myworks(mostCurrent.activityBA,_mode,(int) (1),(int)(Double.parseDouble(_id)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمت الاضافة الى قائمة اعمالي"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._updatemyworkstab = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Gives a list's single-line rows black, centered text in the Regular.ttf asset font at the app
 * font size; called for both lists before any rows are added.
 */
public static String  _listviewproperties(anywheresoftware.b4a.objects.ListViewWrapper _list_to_setdesign) throws Exception{
_list_to_setdesign.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_list_to_setdesign.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Regular.ttf"));
_list_to_setdesign.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._local_db._appfontsize));
_list_to_setdesign.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Creates the timer object once per process; _activity_create initializes it afterwards.
 */
public static String  _process_globals() throws Exception{
_timer_delayfunction = new anywheresoftware.b4a.objects.Timer();
return "";
}
// SQL expression for the name column with Arabic diacritics and '~' removed and hamza alef forms unified
public static String  _replace_name_sql() throws Exception{
// Each replace(...) wraps the previous one, so all eleven substitutions apply to the column value
// in turn: seven diacritics and '~' are removed, then three alef forms are mapped to plain alef.
// It is used only inside the LIKE comparison, so stored and selected values stay unchanged.
return "replace(replace(replace(replace(replace(replace(replace(replace(replace(replace(replace(name,'\u064e',''),'\u064b',''),'\u064f',''),'\u064c',''),'\u0650',''),'\u064d',''),'\u0652',''),'~',''),'\u0623','\u0627'),'\u0625','\u0627'),'\u0622','\u0627')";
}
// SQL expression for the title column with Arabic diacritics and '~' removed and hamza alef forms unified
public static String  _replace_sql() throws Exception{
// Same chain as _replace_name_sql but over the title column, used for the data and mydata
// searches.
return "replace(replace(replace(replace(replace(replace(replace(replace(replace(replace(replace(title,'\u064e',''),'\u064b',''),'\u064f',''),'\u064c',''),'\u0650',''),'\u064d',''),'\u0652',''),'~',''),'\u0623','\u0627'),'\u0625','\u0627'),'\u0622','\u0627')";
}
/**
 * Runs thirteen queries in fixed order: quran_index, eleven data categories, then mydata. For each
 * non-empty cursor it adds a colored header row tagged "-1|mode", then one row per match, then
 * closes the cursor. One RichString is reused for every header, and the progress dialog is hidden
 * only after the last section.
 */
public static String  _searcheverything() throws Exception{
int _r = 0;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs = null;
_rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
// Quran rows use name for the label and fromid for the tag, while every other section uses title
// and id.
mostCurrent._cur_quran = _searchinquran();
if (mostCurrent._cur_quran.getRowCount()>0) { 
_rs.Initialize(BA.ObjectToCharSequence("(( \u0627\u0644\u0642\u0631\u0622\u0646 \u0627\u0644\u0643\u0631\u064a\u0645 ))"));
// Tints the span from index 0 to the given end index with the theme's first color.
_rs.Color(mostCurrent._local_db._theme_1color,(int) (0),(int) (19));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_rs.getObject()),(Object)("-1|quran"));
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._cur_quran.getRowCount()-1);
_r = (int) (0) ;
// Runs rowCount times, reading rows in the order the query sorted them.
for (;_r <= limit7 ;_r = _r + step7 ) {
mostCurrent._cur_quran.setPosition(_r);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_quran.GetString("name")),(Object)(mostCurrent._cur_quran.GetString("fromid")+"|quran"));
}
};
 };
mostCurrent._cur_quran.Close();
// Each category string is bound into the WHERE clause of _searchintext, so the sections differ
// only in category, header text and span length.
mostCurrent._cur_duaatable = _searchintext("dua");
if (mostCurrent._cur_duaatable.getRowCount()>0) { 
_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0623\u062f\u0639\u064a\u0629 ))"));
_rs.Color(mostCurrent._local_db._theme_1color,(int) (0),(int) (17));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_rs.getObject()),(Object)("-1|text"));
{
final int step17 = 1;
final int limit17 = (int) (mostCurrent._cur_duaatable.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit17 ;_r = _r + step17 ) {
mostCurrent._cur_duaatable.setPosition(_r);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_duaatable.GetString("title")),(Object)(mostCurrent._cur_duaatable.GetString("id")+"|text"));
}
};
 };
mostCurrent._cur_duaatable.Close();
mostCurrent._cur_zearatable = _searchintext("zeara");
if (mostCurrent._cur_zearatable.getRowCount()>0) { 
_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0632\u064a\u0627\u0631\u0627\u062a ))"));
_rs.Color(mostCurrent._local_db._theme_1color,(int) (0),(int) (18));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_rs.getObject()),(Object)("-1|text"));
{
final int step27 = 1;
final int limit27 = (int) (mostCurrent._cur_zearatable.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit27 ;_r = _r + step27 ) {
mostCurrent._cur_zearatable.setPosition(_r);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_zearatable.GetString("title")),(Object)(mostCurrent._cur_zearatable.GetString("id")+"|text"));
}
};
 };
mostCurrent._cur_zearatable.Close();
mostCurrent._cur_monajattable = _searchintext("monajat");
if (mostCurrent._cur_monajattable.getRowCount()>0) { 
_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0645\u0646\u0627\u062c\u064a\u0627\u062a ))"));
_rs.Color(mostCurrent._local_db._theme_1color,(int) (0),(int) (19));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_rs.getObject()),(Object)("-1|text"));
{
final int step37 = 1;
final int limit37 = (int) (mostCurrent._cur_monajattable.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit37 ;_r = _r + step37 ) {
mostCurrent._cur_monajattable.setPosition(_r);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_monajattable.GetString("title")),(Object)(mostCurrent._cur_monajattable.GetString("id")+"|text"));
}
};
 };
mostCurrent._cur_monajattable.Close();
mostCurrent._cur_sahefa_mohammad = _searchintext("s_mhd");
if (mostCurrent._cur_sahefa_mohammad.getRowCount()>0) { 
_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0635\u062d\u064a\u0641\u0629 \u0627\u0644\u0645\u062d\u0645\u062f\u064a\u0629 ))"));
_rs.Color(mostCurrent._local_db._theme_1color,(int) (0),(int) (26));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_rs.getObject()),(Object)("-1|text"));
{
final int step47 = 1;
final int limit47 = (int) (mostCurrent._cur_sahefa_mohammad.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit47 ;_r = _r + step47 ) {
mostCurrent._cur_sahefa_mohammad.setPosition(_r);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_sahefa_mohammad.GetString("title")),(Object)(mostCurrent._cur_sahefa_mohammad.GetString("id")+"|text"));
}
};
 };
mostCurrent._cur_sahefa_mohammad.Close();
mostCurrent._cur_sahefa_ali = _searchintext("s_ali");
if (mostCurrent._cur_sahefa_ali.getRowCount()>0) { 
_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0635\u062d\u064a\u0641\u0629 \u0627\u0644\u0625\u0645\u0627\u0645 \u0639\u0644\u064a \u0639 ))"));
_rs.Color(mostCurrent._local_db._theme_1color,(int) (0),(int) (28));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_rs.getObject()),(Object)("-1|text"));
{
final int step57 = 1;
final int limit57 = (int) (mostCurrent._cur_sahefa_ali.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit57 ;_r = _r + step57 ) {
mostCurrent._cur_sahefa_ali.setPosition(_r);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_sahefa_ali.GetString("title")),(Object)(mostCurrent._cur_sahefa_ali.GetString("id")+"|text"));
}
};
 };
mostCurrent._cur_sahefa_ali.Close();
mostCurrent._cur_sahefa_fatema = _searchintext("s_fatema");
if (mostCurrent._cur_sahefa_fatema.getRowCount()>0) { 
_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0635\u062d\u064a\u0641\u0629 \u0627\u0644\u0641\u0627\u0637\u0645\u064a\u0629 ))"));
_rs.Color(mostCurrent._local_db._theme_1color,(int) (0),(int) (26));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_rs.getObject()),(Object)("-1|text"));
{
final int step67 = 1;
final int limit67 = (int) (mostCurrent._cur_sahefa_fatema.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit67 ;_r = _r + step67 ) {
mostCurrent._cur_sahefa_fatema.setPosition(_r);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_sahefa_fatema.GetString("title")),(Object)(mostCurrent._cur_sahefa_fatema.GetString("id")+"|text"));
}
};
 };
mostCurrent._cur_sahefa_fatema.Close();
mostCurrent._cur_sahefa_alsjadia = _searchintext("s_saja");
if (mostCurrent._cur_sahefa_alsjadia.getRowCount()>0) { 
_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0635\u062d\u064a\u0641\u0629 \u0627\u0644\u0633\u0651\u062c\u0627\u062f\u064a\u0629 ))"));
_rs.Color(mostCurrent._local_db._theme_1color,(int) (0),(int) (27));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_rs.getObject()),(Object)("-1|text"));
{
final int step77 = 1;
final int limit77 = (int) (mostCurrent._cur_sahefa_alsjadia.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit77 ;_r = _r + step77 ) {
mostCurrent._cur_sahefa_alsjadia.setPosition(_r);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_sahefa_alsjadia.GetString("title")),(Object)(mostCurrent._cur_sahefa_alsjadia.GetString("id")+"|text"));
}
};
 };
mostCurrent._cur_sahefa_alsjadia.Close();
mostCurrent._cur_salawathojajtable = _searchintext("hojej");
if (mostCurrent._cur_salawathojajtable.getRowCount()>0) { 
_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0635\u0644\u0648\u0627\u062a \u0639\u0644\u0649 \u0627\u0644\u062d\u062c\u062c \u0639 ))"));
_rs.Color(mostCurrent._local_db._theme_1color,(int) (0),(int) (29));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_rs.getObject()),(Object)("-1|text"));
{
final int step87 = 1;
final int limit87 = (int) (mostCurrent._cur_salawathojajtable.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit87 ;_r = _r + step87 ) {
mostCurrent._cur_salawathojajtable.setPosition(_r);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_salawathojajtable.GetString("title")),(Object)(mostCurrent._cur_salawathojajtable.GetString("id")+"|text"));
}
};
 };
mostCurrent._cur_salawathojajtable.Close();
mostCurrent._cur_hadethtable = _searchintext("hadeth");
if (mostCurrent._cur_hadethtable.getRowCount()>0) { 
_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0623\u062d\u0627\u062f\u064a\u062b ))"));
_rs.Color(mostCurrent._local_db._theme_1color,(int) (0),(int) (18));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_rs.getObject()),(Object)("-1|text"));
{
final int step97 = 1;
final int limit97 = (int) (mostCurrent._cur_hadethtable.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit97 ;_r = _r + step97 ) {
mostCurrent._cur_hadethtable.setPosition(_r);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_hadethtable.GetString("title")),(Object)(mostCurrent._cur_hadethtable.GetString("id")+"|text"));
}
};
 };
mostCurrent._cur_hadethtable.Close();
mostCurrent._cur_alaamehtable = _searchintext("ahl_albeat");
if (mostCurrent._cur_alaamehtable.getRowCount()>0) { 
_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0623\u0647\u0644 \u0627\u0644\u0628\u064a\u062a \u0639 ))"));
_rs.Color(mostCurrent._local_db._theme_1color,(int) (0),(int) (21));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_rs.getObject()),(Object)("-1|text"));
{
final int step107 = 1;
final int limit107 = (int) (mostCurrent._cur_alaamehtable.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit107 ;_r = _r + step107 ) {
mostCurrent._cur_alaamehtable.setPosition(_r);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_alaamehtable.GetString("title")),(Object)(mostCurrent._cur_alaamehtable.GetString("id")+"|text"));
}
};
 };
mostCurrent._cur_alaamehtable.Close();
mostCurrent._cur_aamaltable = _searchintext("amal");
if (mostCurrent._cur_aamaltable.getRowCount()>0) { 
_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0623\u0639\u0645\u0627\u0644 \u0627\u0644\u0623\u0634\u0647\u0631 \u0648\u0627\u0644\u0623\u064a\u0627\u0645 ))"));
_rs.Color(mostCurrent._local_db._theme_1color,(int) (0),(int) (30));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_rs.getObject()),(Object)("-1|text"));
{
final int step117 = 1;
final int limit117 = (int) (mostCurrent._cur_aamaltable.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit117 ;_r = _r + step117 ) {
mostCurrent._cur_aamaltable.setPosition(_r);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_aamaltable.GetString("title")),(Object)(mostCurrent._cur_aamaltable.GetString("id")+"|text"));
}
};
 };
mostCurrent._cur_aamaltable.Close();
// My-works entries added by the user come from the separate _mysqldb database and are tagged with
// mode mydata.
mostCurrent._cur_myadded = _searchinmyadded();
if (mostCurrent._cur_myadded.getRowCount()>0) { 
_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0625\u0636\u0627\u0641\u0627\u062a\u064a ))"));
_rs.Color(mostCurrent._local_db._theme_1color,(int) (0),(int) (17));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_rs.getObject()),(Object)("-1|mydata"));
{
final int step127 = 1;
final int limit127 = (int) (mostCurrent._cur_myadded.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit127 ;_r = _r + step127 ) {
mostCurrent._cur_myadded.setPosition(_r);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_myadded.GetString("title")),(Object)(mostCurrent._cur_myadded.GetString("id")+"|mydata"));
}
};
 };
mostCurrent._cur_myadded.Close();
// Hidden even when no section matched, which leaves the list empty.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Uses the same title normalization and %text% pattern as _searchintext, but against mydata in
 * _mysqldb without a category filter. The text is a bound parameter, so quotes in it cannot change
 * the SQL, while % and _ typed by the user still act as LIKE wildcards. Example: typing abc binds
 * "%abc%".
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _searchinmyadded() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cursor, (android.database.Cursor)(mostCurrent._local_db._mysqldb.ExecQuery2("SELECT * FROM mydata WHERE "+_replace_sql()+" like ? ORDER BY orders ASC", new String[] {"%"+mostCurrent._edittext_searcheverywhere.getText()+"%"}))));
return _cursor;
}
/**
 * Matches the normalized name column of quran_index in _sqldb and sorts by id.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _searchinquran() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cursor, (android.database.Cursor)(mostCurrent._local_db._sqldb.ExecQuery2("SELECT * FROM quran_index WHERE "+_replace_name_sql()+" like ? ORDER BY id ASC", new String[] {"%"+mostCurrent._edittext_searcheverywhere.getText()+"%"}))));
return _cursor;
}
/**
 * The category and the pattern are bound, in that order, to the two placeholders; rows are sorted
 * by the orders column.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _searchintext(String _category) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cursor, (android.database.Cursor)(mostCurrent._local_db._sqldb.ExecQuery2("SELECT * FROM data WHERE category=? AND "+_replace_sql()+" like ? ORDER BY orders ASC", new String[] {_category, "%"+mostCurrent._edittext_searcheverywhere.getText()+"%"}))));
return _cursor;
}
/**
 * Header panels take theme color 1 and titles theme color 2; buttons and the search box swap the
 * pair for contrast. The clear button gets a drawable with 10 dip corners converted to pixels and
 * a border width of 0.
 */
public static String  _settheme() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
mostCurrent._panel_header.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_title.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._panel_result_header.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_result_title.setTextColor(mostCurrent._local_db._theme_2color);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._local_db._theme_2color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._button_clear.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_clear.setTextColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_showchoosedlist.setColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_showchoosedlist.setTextColor(mostCurrent._local_db._theme_1color);
mostCurrent._edittext_searcheverywhere.setColor(mostCurrent._local_db._theme_2color);
return "";
}
/**
 * Shows the loading panel, which _activity_resume hides when this activity comes back; _name is
 * passed to StartActivity as the target.
 */
public static String  _start_activity(String _name) throws Exception{
int _i = 0;
mostCurrent._panel_loading_now.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Counts up before starting the activity; only the last pass starts it
{
final int step2 = 1;
final int limit2 = (int) (1000);
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_i==1000) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_name));
 };
 }
};
return "";
}
/**
 * Disables the timer first, so each enable runs the search once rather than every 100 ms.
 */
public static String  _timer_delayfunction_tick() throws Exception{
_timer_delayfunction.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_searcheverything();
return "";
}
/**
 * Does nothing; the activity_pause raised by onPause ends here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Empty; the answer reaches ResumableSub_ListView_results_ItemClick through its WaitFor on
 * msgbox_result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Takes clicks on the result panel and does nothing with them.
 */
public static String  _panel_result_click() throws Exception{
return "";
}
}
