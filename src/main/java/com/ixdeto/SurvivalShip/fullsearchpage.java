/*
 * Runs a search screen over the app's local SQL database: the user types text, picks one category
 * or all of them in the spinner, and ticks whether titles, body text or both are matched. Android
 * lifecycle calls are handled by the B4A runtime plumbing in the upper half. It builds a
 * process-wide BA once and a per-activity BA after the first layout pass, then raises the
 * underscore-prefixed static handlers below as events. A search runs in three steps: the button
 * handler validates the input and shows a progress dialog, then a 100 ms timer tick runs
 * _searcheverything, which calls _searchintext once per selected category. The results go into the
 * list as a header row valued -1 followed by one row per match carrying its id, and tapping a
 * result passes that id to the view_page module. The static handlers share state only through
 * mostCurrent and the process-wide timer, and each search reassigns and closes the cursor fields.
 */
package com.ixdeto.SurvivalShip;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Implements B4AActivity so the runtime can route lifecycle, menu and key events into the static
 * handlers; those handlers reach the live instance only through mostCurrent.
 */
public class fullsearchpage extends Activity implements B4AActivity{
	/**
	 * The instance on screen. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set; every static handler dereferences it, so handlers must only run while an
	 * instance is current.
	 */
	public static fullsearchpage mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured width and has run afterFirstLayout; each
	 * onCreate resets it to false so the next instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-run flag; it is true only for the first creation in
	 * this process and is cleared straight after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances: it is created on the first onCreate and reused afterwards, and it
	 * raises events, runs hooks and tracks the paused state.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object, built in afterFirstLayout; it stays null until then, and
	 * onResume uses that to skip posting a resume during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real Android menu items in onCreateOptionsMenu; it
     * stays null when no items are added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing; the next onCreate
     * finishes it so only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so it is a process global created in _process_globals; it lets the progress dialog
 * appear before the search runs on its tick.
 */
public static anywheresoftware.b4a.objects.Timer _timer_delayfunction = null;
public anywheresoftware.b4a.objects.IME _keyboard = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_searcheverywhere = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_searcheverywhere = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_search_everywhere = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_search_everywhere = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner_search_sections = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_titles = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_subject = null;
/**
 * One cursor per category; _searcheverything replaces each one with a fresh query result and
 * closes it once its rows are copied into the list.
 */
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
public anywheresoftware.b4a.objects.PanelWrapper _panel_loading_now = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_top = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_bottom = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_searcheverything = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_subject = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_titles = null;
/**
 * References to other app modules; the handlers read theme colour and font size from _local_db,
 * call a tint helper on _functions and set the record fields on _view_page.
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
public com.ixdeto.SurvivalShip.starter _starter = null;
public com.ixdeto.SurvivalShip.timerservice _timerservice = null;
    
    /**
     * Posted from onResume so that activity_resume is raised on a later handler pass; it holds
     * only a weak reference so a finished activity is not kept alive by the queued message.
     */
    static private class ResumeMessage implements Runnable {
private final WeakReference<Activity> activity;
public ResumeMessage(Activity activity) {
this.activity = new WeakReference<Activity>(activity);
}
public void run() {
fullsearchpage mc = mostCurrent;
// Does nothing when another instance has become current since the post, or when the referenced
// activity is gone, so a stale instance never gets a resume event.
if (mc == null || mc != activity.get())
return;
processBA.setActivityPaused(false);
BA.LogInfo("** Activity (fullsearchpage) Resume **");
if (mc != mostCurrent)
return;
                processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
}
}
/**
 * Caches whether the activity_keypress and activity_keyup handlers exist; null means not looked up
 * yet, and the first key event fills in the value.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Made current before anything else, because WaitForLayout and every static handler locate
		// the activity through this field.
		mostCurrent = this; 
		// On the first creation in the process, builds processBA, loads the handler table and sets
		// the display density. On later creations it finishes any older instance that was paused
		// but not finished.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null,"com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.fullsearchpage");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fullsearchpage).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises activity_resume for this instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a constant false, so the no-title request is made on every create;
		// Android requires it before setContentView.
		if (!includeTitle) {
        	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
        // Drops the weak link to the previous activityBA so nothing reaches the old one before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity may first start the starter service and is also handed wl; when it
        // returns true, the layout wait is scheduled here 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured. It then fixes the layout params to
	 * the measured size and runs afterFirstLayout once, guarded by the static flag.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the runnable reposts
			// itself instead of building the UI at zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params as fixed values before
			// the content is created.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's BA and activity wrapper and creates the globals. It then raises
	 * activity_create with isFirst, followed by activity_resume, and finally refreshes the options
	 * menu.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced while it waited for layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.fullsearchpage");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before the layout is loaded, so ids start again for this
        // activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the runtime is told about the new activity, and about the first run once,
        // and the wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.fullsearchpage", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up through main via reflection, then instance globals via the
        // "globals" event. Both must happen before activity_create, because _activity_create and
        // the handlers use the wrapper fields that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (fullsearchpage) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to another instance becoming current, the resume steps below are
		// skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fullsearchpage) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so that menu
        // items added during create are shown; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Creates the list lazily, so menuItems stays null when no item is ever added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a home-click handler exists; this is
            // done by reflection, and any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            // A hook that returns true takes over menu creation entirely.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// Returning false when there are no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // The value 1 passed to setShowAsAction is the flag SHOW_AS_ACTION_IF_ROOM,
                    // applied only to items marked addToBar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale, and a click raises
			// "<name>_click" with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick and consumes the selection;
    // other items go to the default handling.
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
     /**
      * Focus changes are forwarded only when the activity_windowfocuschanged handler exists.
      */
     public void onWindowFocusChanged(boolean hasFocus){
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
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
    public static Class<?> getObject() {
		return fullsearchpage.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
            // Hooks get the first chance at the key. Without a keypress handler, the key goes
            // straight to the default behaviour.
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and the handler runs on the next loop
			// pass, where its result decides whether to finish. Other keys run synchronously and
			// fall through to the default when the handler returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress means the key was handled. A false result
		 * for Back finishes the activity, and any other false result lets Android handle the key.
		 * Example: here, Back with an empty search field returns false, so the screen closes.
		 */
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
            if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
                return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same convention as keypress: a null or true result consumes the key-up, and false
			// falls back to the default.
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
        // A pause that arrives before afterFirstLayout has built _activity, or that belongs to a
        // replaced instance, does nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box so it does not outlive the paused screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (fullsearchpage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (fullsearchpage) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed flag.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Keeps a reference only when the activity is not finishing, so that a later onCreate can
        // finish this leftover instance.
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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first, then to hooks with only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising "globals" runs _globals, which creates fresh view and cursor wrappers for this
     * instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission; a grant result of 0 is
        // PERMISSION_GRANTED, so it becomes true. The loop reads grantResults at the same index as
        // permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls main's initializeProcessGlobals by reflection; any failure is rethrown as a
     * RuntimeException, so activity creation stops instead of running with missing globals.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads the Search_ui layout into the wrappers made by _globals, styles the list and fills the
 * spinner. It sets the timer to 100 ms with the Timer_delayFunction event prefix, then applies
 * font size and theme. The spinner must be filled in this order because _searcheverything compares
 * its indexes.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
mostCurrent._activity.LoadLayout("Search_ui",mostCurrent.activityBA);
_listviewproperties();
_spinner_search_sections_additems();
_timer_delayfunction.Initialize(processBA,"Timer_delayFunction",(long)(100));
_setfontsize();
_settheme();
return "";
}
/**
 * Back with text in the field clears the field and the list and returns true, so the screen stays.
 * Back with an empty field falls through to false, and the key handling then finishes the
 * activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The empty-text branch deliberately does nothing, so control reaches the final return false.
if ((mostCurrent._edittext_searcheverywhere.getText()).equals("")) { 
 }else {
mostCurrent._edittext_searcheverywhere.setText(BA.ObjectToCharSequence(""));
mostCurrent._listview_searcheverywhere.Clear();
 // Back clears the search instead of leaving the activity
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Hides the loading panel that _start_activity shows before leaving, so returning to this screen
// does not leave the panel covering it.
mostCurrent._panel_loading_now.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Empties the field and then runs the search handler, which clears the list, resets the count
 * label and returns early because the text is empty.
 */
public static String  _button_cancel_fullsearch_click() throws Exception{
mostCurrent._edittext_searcheverywhere.setText(BA.ObjectToCharSequence(""));
_button_searcheverything_click();
return "";
}
/**
 * Clears the previous results and resets the count label to zero before validating the input.
 */
public static String  _button_searcheverything_click() throws Exception{
mostCurrent._listview_searcheverywhere.Clear();
mostCurrent._label_search_everywhere.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u062f\u062f : 0"));
// Stops when there is no text or when neither checkbox is ticked. This guard is what keeps
// _searchintext from reaching its null return while _searcheverything reads the cursor.
if ((mostCurrent._edittext_searcheverywhere.getText()).equals("") || (mostCurrent._checkbox_titles.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._checkbox_subject.getChecked()==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return "";
 };
// The progress dialog is shown as not cancelable and is hidden at the end of _searcheverything.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062c\u0627\u0631\u064a \u0627\u0644\u0628\u062d\u062b..."),anywheresoftware.b4a.keywords.Common.False);
 // the search itself runs on the timer tick so the progress dialog can show first
_timer_delayfunction.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The keyboard's Enter key takes the same path as the search button.
 */
public static String  _edittext_searcheverywhere_enterpressed() throws Exception{
_button_searcheverything_click();
return "";
}
/**
 * Creates new, empty wrappers for each activity instance; loading the layout then binds views to
 * the view wrappers, and the search reassigns the cursor wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._keyboard = new anywheresoftware.b4a.objects.IME();
mostCurrent._edittext_searcheverywhere = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._listview_searcheverywhere = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._label_search_everywhere = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_search_everywhere = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spinner_search_sections = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._checkbox_titles = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox_subject = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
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
mostCurrent._panel_loading_now = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_top = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_bottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_searcheverything = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label_subject = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_titles = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Tapping the label flips its checkbox, so the text acts like part of the control.
 */
public static String  _label_subject_click() throws Exception{
if (mostCurrent._checkbox_subject.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._checkbox_subject.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkbox_subject.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _label_titles_click() throws Exception{
if (mostCurrent._checkbox_titles.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._checkbox_titles.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkbox_titles.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _listview_searcheverywhere_itemclick(int _position,Object _value) throws Exception{
 // section header rows carry -1 and open nothing
if (_value.equals((Object)(-1))) { 
 }else {
// Converts the id string to a number and sets the record id and "text" mode on the view_page
// module, then opens it by name.
mostCurrent._view_page._recordid /*int*/  = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_value));
mostCurrent._view_page._mode /*String*/  = "text";
_start_activity("View_page");
 };
return "";
}
/**
 * Styles every list row: text colour and font size from _local_db, a semi-transparent dark
 * background with alpha 100 and RGB 20,20,20, the Regular.ttf font from assets, and centred text.
 */
public static String  _listviewproperties() throws Exception{
mostCurrent._listview_searcheverywhere.getSingleLineLayout().Label.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
mostCurrent._listview_searcheverywhere.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (20),(int) (20),(int) (20)));
mostCurrent._listview_searcheverywhere.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Regular.ttf"));
mostCurrent._listview_searcheverywhere.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._local_db._appfontsize /*int*/ ));
mostCurrent._listview_searcheverywhere.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Runs once per process; the timer object outlives individual activity instances, while
 * _activity_create reinitializes it each time.
 */
public static String  _process_globals() throws Exception{
_timer_delayfunction = new anywheresoftware.b4a.objects.Timer();
return "";
}
 // SQL expression over the text column with Arabic diacritics and '~' removed and alef forms unified
public static String  _replace_sql() throws Exception{
// Each step wraps the previous expression in one more replace(), so r[10] holds eleven nested
// calls. For example, r[1] is replace(replace(text,'…',''),'…',''). Only fixed literals are
// concatenated here, and the user's text goes into the query as a bound parameter.
final String[] r = new String[11];
Arrays.fill(r, "");
r[0]="replace(text,'\u064e','')";
r[1]="replace("+r[0]+",'\u064b','')";
r[2]="replace("+r[1]+",'\u064f','')";
r[3]="replace("+r[2]+",'\u064c','')";
r[4]="replace("+r[3]+",'\u0650','')";
r[5]="replace("+r[4]+",'\u064d','')";
r[6]="replace("+r[5]+",'\u0652','')";
r[7]="replace("+r[6]+",'~','')";
r[8]="replace("+r[7]+",'\u0623','\u0627')";
r[9]="replace("+r[8]+",'\u0625','\u0627')";
r[10]="replace("+r[9]+",'\u0622','\u0627')";
return r[10];
}
 // same as _replace_sql, over the title column
public static String  _replace_title_sql() throws Exception{
// Builds the same eleven-step chain with title as the innermost column, so titles, body text and
// the typed query are all normalized by the same character rules.
final String[] r = new String[11];
Arrays.fill(r, "");
r[0]="replace(title,'\u064e','')";
r[1]="replace("+r[0]+",'\u064b','')";
r[2]="replace("+r[1]+",'\u064f','')";
r[3]="replace("+r[2]+",'\u064c','')";
r[4]="replace("+r[3]+",'\u0650','')";
r[5]="replace("+r[4]+",'\u064d','')";
r[6]="replace("+r[5]+",'\u0652','')";
r[7]="replace("+r[6]+",'~','')";
r[8]="replace("+r[7]+",'\u0623','\u0627')";
r[9]="replace("+r[8]+",'\u0625','\u0627')";
r[10]="replace("+r[9]+",'\u0622','\u0627')";
return r[10];
}
/**
 * Runs one block per category. Spinner index 0 runs all eleven, and index k runs only the k-th
 * block, in the order dua, zeara, monajat, s_mhd, s_ali, s_fatema, s_saja, hojej, hadeth,
 * ahl_albeat, amal. Example: with index 0, 3 dua matches, 2 zeara matches and no others, the list
 * gets header plus 3 rows and header plus 2 rows, 7 rows in all, and the label shows 5.
 */
public static String  _searcheverything() throws Exception{
RichStringBuilder.RichString _in_rs = null;
int _total_dua = 0;
int _total_zearat = 0;
int _total_monajat = 0;
int _total_seha_mohammad = 0;
int _total_seha_ali = 0;
int _total_seha_fatema = 0;
int _total_seha_alsjadia = 0;
int _total_salawathojj = 0;
int _total_hadeth = 0;
int _total_ahl_albeat = 0;
int _total_amal = 0;
// A single loop index is reused by every category block.
int _b = 0;
// One RichString is reused for all headers; each Initialize replaces its text before it is
// coloured and added.
_in_rs = new RichStringBuilder.RichString();
 // section header rows get the value -1
if (mostCurrent._spinner_search_sections.getSelectedIndex()==1 || mostCurrent._spinner_search_sections.getSelectedIndex()==0) { 
mostCurrent._cur_duaatable = _searchintext("dua");
// A category with no matches adds nothing, not even its header, but its cursor is still closed
// below.
if (mostCurrent._cur_duaatable.getRowCount()>0) { 
_total_dua = mostCurrent._cur_duaatable.getRowCount();
_in_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0623\u062f\u0639\u064a\u0629 ))"));
// Paints the characters between the two given indexes yellow; each header uses its own end index.
_in_rs.Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (0),(int) (17));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_in_rs.getObject()),(Object)(-1));
{
final int step20 = 1;
// The inclusive loop runs from row 0 to rowCount-1, so a cursor with n rows adds exactly n list
// rows.
final int limit20 = (int) (mostCurrent._cur_duaatable.getRowCount()-1);
_b = (int) (0) ;
for (;_b <= limit20 ;_b = _b + step20 ) {
mostCurrent._cur_duaatable.setPosition(_b);
// Each row shows the title and stores the id as a String, which the item click handler later
// converts back to a number.
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_duaatable.GetString("title")),(Object)(mostCurrent._cur_duaatable.GetString("id")));
 }
};
 };
// Closed after the titles and ids have been copied into the list, so the list does not depend on
// an open cursor.
mostCurrent._cur_duaatable.Close();
 };
// Same pattern as the dua block: index 2 or the all-sections choice queries the zeara category.
if (mostCurrent._spinner_search_sections.getSelectedIndex()==2 || mostCurrent._spinner_search_sections.getSelectedIndex()==0) { 
mostCurrent._cur_zearatable = _searchintext("zeara");
if (mostCurrent._cur_zearatable.getRowCount()>0) { 
_total_zearat = mostCurrent._cur_zearatable.getRowCount();
_in_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0632\u064a\u0627\u0631\u0627\u062a ))"));
_in_rs.Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (0),(int) (18));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_in_rs.getObject()),(Object)(-1));
{
final int step31 = 1;
final int limit31 = (int) (mostCurrent._cur_zearatable.getRowCount()-1);
_b = (int) (0) ;
for (;_b <= limit31 ;_b = _b + step31 ) {
mostCurrent._cur_zearatable.setPosition(_b);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_zearatable.GetString("title")),(Object)(mostCurrent._cur_zearatable.GetString("id")));
 }
};
 };
mostCurrent._cur_zearatable.Close();
 };
// Index 3 or the all-sections choice queries monajat.
if (mostCurrent._spinner_search_sections.getSelectedIndex()==3 || mostCurrent._spinner_search_sections.getSelectedIndex()==0) { 
mostCurrent._cur_monajattable = _searchintext("monajat");
if (mostCurrent._cur_monajattable.getRowCount()>0) { 
_total_monajat = mostCurrent._cur_monajattable.getRowCount();
_in_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0645\u0646\u0627\u062c\u064a\u0627\u062a ))"));
_in_rs.Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (0),(int) (19));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_in_rs.getObject()),(Object)(-1));
{
final int step42 = 1;
final int limit42 = (int) (mostCurrent._cur_monajattable.getRowCount()-1);
_b = (int) (0) ;
for (;_b <= limit42 ;_b = _b + step42 ) {
mostCurrent._cur_monajattable.setPosition(_b);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_monajattable.GetString("title")),(Object)(mostCurrent._cur_monajattable.GetString("id")));
 }
};
 };
mostCurrent._cur_monajattable.Close();
 };
// Index 4 or the all-sections choice queries the s_mhd category.
if (mostCurrent._spinner_search_sections.getSelectedIndex()==4 || mostCurrent._spinner_search_sections.getSelectedIndex()==0) { 
mostCurrent._cur_sahefa_mohammad = _searchintext("s_mhd");
if (mostCurrent._cur_sahefa_mohammad.getRowCount()>0) { 
_total_seha_mohammad = mostCurrent._cur_sahefa_mohammad.getRowCount();
_in_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0635\u062d\u064a\u0641\u0629 \u0627\u0644\u0645\u062d\u0645\u062f\u064a\u0629 ))"));
_in_rs.Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (0),(int) (26));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_in_rs.getObject()),(Object)(-1));
{
final int step53 = 1;
final int limit53 = (int) (mostCurrent._cur_sahefa_mohammad.getRowCount()-1);
_b = (int) (0) ;
for (;_b <= limit53 ;_b = _b + step53 ) {
mostCurrent._cur_sahefa_mohammad.setPosition(_b);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_sahefa_mohammad.GetString("title")),(Object)(mostCurrent._cur_sahefa_mohammad.GetString("id")));
 }
};
 };
mostCurrent._cur_sahefa_mohammad.Close();
 };
// Index 5 or the all-sections choice queries the s_ali category.
if (mostCurrent._spinner_search_sections.getSelectedIndex()==5 || mostCurrent._spinner_search_sections.getSelectedIndex()==0) { 
mostCurrent._cur_sahefa_ali = _searchintext("s_ali");
if (mostCurrent._cur_sahefa_ali.getRowCount()>0) { 
_total_seha_ali = mostCurrent._cur_sahefa_ali.getRowCount();
_in_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0635\u062d\u064a\u0641\u0629 \u0627\u0644\u0625\u0645\u0627\u0645 \u0639\u0644\u064a \u0639 ))"));
_in_rs.Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (0),(int) (28));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_in_rs.getObject()),(Object)(-1));
{
final int step64 = 1;
final int limit64 = (int) (mostCurrent._cur_sahefa_ali.getRowCount()-1);
_b = (int) (0) ;
for (;_b <= limit64 ;_b = _b + step64 ) {
mostCurrent._cur_sahefa_ali.setPosition(_b);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_sahefa_ali.GetString("title")),(Object)(mostCurrent._cur_sahefa_ali.GetString("id")));
 }
};
 };
mostCurrent._cur_sahefa_ali.Close();
 };
// Index 6 or the all-sections choice queries the s_fatema category.
if (mostCurrent._spinner_search_sections.getSelectedIndex()==6 || mostCurrent._spinner_search_sections.getSelectedIndex()==0) { 
mostCurrent._cur_sahefa_fatema = _searchintext("s_fatema");
if (mostCurrent._cur_sahefa_fatema.getRowCount()>0) { 
_total_seha_fatema = mostCurrent._cur_sahefa_fatema.getRowCount();
_in_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0635\u062d\u064a\u0641\u0629 \u0627\u0644\u0641\u0627\u0637\u0645\u064a\u0629 ))"));
_in_rs.Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (0),(int) (26));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_in_rs.getObject()),(Object)(-1));
{
final int step75 = 1;
final int limit75 = (int) (mostCurrent._cur_sahefa_fatema.getRowCount()-1);
_b = (int) (0) ;
for (;_b <= limit75 ;_b = _b + step75 ) {
mostCurrent._cur_sahefa_fatema.setPosition(_b);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_sahefa_fatema.GetString("title")),(Object)(mostCurrent._cur_sahefa_fatema.GetString("id")));
 }
};
 };
mostCurrent._cur_sahefa_fatema.Close();
 };
// Index 7 or the all-sections choice queries the s_saja category.
if (mostCurrent._spinner_search_sections.getSelectedIndex()==7 || mostCurrent._spinner_search_sections.getSelectedIndex()==0) { 
mostCurrent._cur_sahefa_alsjadia = _searchintext("s_saja");
if (mostCurrent._cur_sahefa_alsjadia.getRowCount()>0) { 
_total_seha_alsjadia = mostCurrent._cur_sahefa_alsjadia.getRowCount();
_in_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0635\u062d\u064a\u0641\u0629 \u0627\u0644\u0633\u0651\u062c\u0627\u062f\u064a\u0629 ))"));
_in_rs.Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (0),(int) (27));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_in_rs.getObject()),(Object)(-1));
{
final int step86 = 1;
final int limit86 = (int) (mostCurrent._cur_sahefa_alsjadia.getRowCount()-1);
_b = (int) (0) ;
for (;_b <= limit86 ;_b = _b + step86 ) {
mostCurrent._cur_sahefa_alsjadia.setPosition(_b);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_sahefa_alsjadia.GetString("title")),(Object)(mostCurrent._cur_sahefa_alsjadia.GetString("id")));
 }
};
 };
mostCurrent._cur_sahefa_alsjadia.Close();
 };
// Index 8 or the all-sections choice queries the hojej category.
if (mostCurrent._spinner_search_sections.getSelectedIndex()==8 || mostCurrent._spinner_search_sections.getSelectedIndex()==0) { 
mostCurrent._cur_salawathojajtable = _searchintext("hojej");
if (mostCurrent._cur_salawathojajtable.getRowCount()>0) { 
_total_salawathojj = mostCurrent._cur_salawathojajtable.getRowCount();
_in_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0635\u0644\u0648\u0627\u062a \u0639\u0644\u0649 \u0627\u0644\u062d\u062c\u062c \u0639 ))"));
_in_rs.Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (0),(int) (29));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_in_rs.getObject()),(Object)(-1));
{
final int step97 = 1;
final int limit97 = (int) (mostCurrent._cur_salawathojajtable.getRowCount()-1);
_b = (int) (0) ;
for (;_b <= limit97 ;_b = _b + step97 ) {
mostCurrent._cur_salawathojajtable.setPosition(_b);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_salawathojajtable.GetString("title")),(Object)(mostCurrent._cur_salawathojajtable.GetString("id")));
 }
};
 };
mostCurrent._cur_salawathojajtable.Close();
 };
// Index 9 or the all-sections choice queries the hadeth category.
if (mostCurrent._spinner_search_sections.getSelectedIndex()==9 || mostCurrent._spinner_search_sections.getSelectedIndex()==0) { 
mostCurrent._cur_hadethtable = _searchintext("hadeth");
if (mostCurrent._cur_hadethtable.getRowCount()>0) { 
_total_hadeth = mostCurrent._cur_hadethtable.getRowCount();
_in_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0627\u0644\u0623\u062d\u0627\u062f\u064a\u062b ))"));
_in_rs.Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (0),(int) (18));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_in_rs.getObject()),(Object)(-1));
{
final int step108 = 1;
final int limit108 = (int) (mostCurrent._cur_hadethtable.getRowCount()-1);
_b = (int) (0) ;
for (;_b <= limit108 ;_b = _b + step108 ) {
mostCurrent._cur_hadethtable.setPosition(_b);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_hadethtable.GetString("title")),(Object)(mostCurrent._cur_hadethtable.GetString("id")));
 }
};
 };
mostCurrent._cur_hadethtable.Close();
 };
// Index 10 or the all-sections choice queries ahl_albeat, stored in the cursor field named
// _cur_alaamehtable.
if (mostCurrent._spinner_search_sections.getSelectedIndex()==10 || mostCurrent._spinner_search_sections.getSelectedIndex()==0) { 
mostCurrent._cur_alaamehtable = _searchintext("ahl_albeat");
if (mostCurrent._cur_alaamehtable.getRowCount()>0) { 
_total_ahl_albeat = mostCurrent._cur_alaamehtable.getRowCount();
_in_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0623\u0647\u0644 \u0627\u0644\u0628\u064a\u062a \u0639 ))"));
_in_rs.Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (0),(int) (21));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_in_rs.getObject()),(Object)(-1));
{
final int step119 = 1;
final int limit119 = (int) (mostCurrent._cur_alaamehtable.getRowCount()-1);
_b = (int) (0) ;
for (;_b <= limit119 ;_b = _b + step119 ) {
mostCurrent._cur_alaamehtable.setPosition(_b);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_alaamehtable.GetString("title")),(Object)(mostCurrent._cur_alaamehtable.GetString("id")));
 }
};
 };
mostCurrent._cur_alaamehtable.Close();
 };
// Index 11 or the all-sections choice queries amal, the last spinner entry.
if (mostCurrent._spinner_search_sections.getSelectedIndex()==11 || mostCurrent._spinner_search_sections.getSelectedIndex()==0) { 
mostCurrent._cur_aamaltable = _searchintext("amal");
if (mostCurrent._cur_aamaltable.getRowCount()>0) { 
_total_amal = mostCurrent._cur_aamaltable.getRowCount();
_in_rs.Initialize(BA.ObjectToCharSequence("(( \u0642\u0633\u0645 \u0623\u0639\u0645\u0627\u0644 \u0627\u0644\u0623\u0634\u0647\u0631 \u0648\u0627\u0644\u0623\u064a\u0627\u0645 ))"));
_in_rs.Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (0),(int) (30));
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(_in_rs.getObject()),(Object)(-1));
{
final int step130 = 1;
final int limit130 = (int) (mostCurrent._cur_aamaltable.getRowCount()-1);
_b = (int) (0) ;
for (;_b <= limit130 ;_b = _b + step130 ) {
mostCurrent._cur_aamaltable.setPosition(_b);
mostCurrent._listview_searcheverywhere.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur_aamaltable.GetString("title")),(Object)(mostCurrent._cur_aamaltable.GetString("id")));
 }
};
 };
mostCurrent._cur_aamaltable.Close();
 };
// The count is the sum of all eleven totals; categories that were skipped or had no matches still
// hold 0 and add nothing.
mostCurrent._label_search_everywhere.setText(BA.ObjectToCharSequence((("\u0627\u0644\u0639\u062f\u062f : ")+(BA.NumberToString(_total_dua+_total_zearat+_total_monajat+_total_salawathojj+_total_hadeth+_total_seha_alsjadia+_total_seha_ali+_total_seha_mohammad+_total_seha_fatema+_total_ahl_albeat+_total_amal)))));
// Hides the dialog that _button_searcheverything_click showed before enabling the timer.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Normalizes the typed text, wraps it as %text% for a contains match, and selects from the data
 * table by category ordered by orders. The ticked boxes choose the columns: both means title OR
 * text, subject alone means text, titles alone means title, and neither returns null. Example:
 * typing a~b gives ab and the pattern %ab%.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _searchintext(String _type_search) throws Exception{
String _text_search = "";
String _like = "";
_text_search = mostCurrent._edittext_searcheverywhere.getText();
 // the search text gets the same cleanup as the columns in _replace_sql / _replace_title_sql
_text_search = _text_search.replace("\u064e","");
_text_search = _text_search.replace("\u064b","");
_text_search = _text_search.replace("\u064f","");
_text_search = _text_search.replace("\u064c","");
_text_search = _text_search.replace("\u0650","");
_text_search = _text_search.replace("\u064d","");
_text_search = _text_search.replace("\u0652","");
_text_search = _text_search.replace("~","");
_text_search = _text_search.replace("\u0623","\u0627");
_text_search = _text_search.replace("\u0625","\u0627");
_text_search = _text_search.replace("\u0622","\u0627");
// Any % or _ typed by the user is passed on unchanged and acts as a LIKE wildcard as well.
_like = "%"+_text_search+"%";
// With both boxes ticked, the same pattern is bound twice, once for the title expression and once
// for the text expression.
if (mostCurrent._checkbox_titles.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._checkbox_subject.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._sqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery2("SELECT * FROM data WHERE category=? AND ("+_replace_title_sql()+" like ? OR  "+_replace_sql()+" like ?) ORDER BY orders ASC", new String[]{_type_search,_like,_like})));
 }else 
{
if (mostCurrent._checkbox_subject.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._sqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery2("SELECT * FROM data WHERE category=? AND "+_replace_sql()+" like ? ORDER BY orders ASC", new String[]{_type_search,_like})));
 }else 
{
if (mostCurrent._checkbox_titles.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._sqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery2("SELECT * FROM data WHERE category=? AND "+_replace_title_sql()+" like ? ORDER BY orders ASC", new String[]{_type_search,_like})));
 }else {
// This null is reached only when neither box is ticked; the button handler returns before starting
// the timer in that case.
if (true) return null;
 }}}
;
return null;
}
/**
 * Applies the font size from _local_db to the input field and the three labels; the list rows get
 * it in _listviewproperties.
 */
public static String  _setfontsize() throws Exception{
mostCurrent._edittext_searcheverywhere.setTextSize((float) (mostCurrent._local_db._appfontsize /*int*/ ));
mostCurrent._label_search_everywhere.setTextSize((float) (mostCurrent._local_db._appfontsize /*int*/ ));
mostCurrent._label_titles.setTextSize((float) (mostCurrent._local_db._appfontsize /*int*/ ));
mostCurrent._label_subject.setTextSize((float) (mostCurrent._local_db._appfontsize /*int*/ ));
return "";
}
/**
 * Uses the theme colour from _local_db for texts and the field, a black background for the search
 * button, and dark grey RGB 70,70,70 for the spinner and its dropdown.
 */
public static String  _settheme() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
mostCurrent._edittext_searcheverywhere.setColor(mostCurrent._local_db._theme_2color /*int*/ );
mostCurrent._button_searcheverything.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
mostCurrent._button_searcheverything.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
mostCurrent._label_title.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
mostCurrent._label_titles.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
mostCurrent._label_subject.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
mostCurrent._label_search_everywhere.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
mostCurrent._spinner_search_sections.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (70),(int) (70),(int) (70)));
mostCurrent._spinner_search_sections.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (70),(int) (70),(int) (70)));
mostCurrent._spinner_search_sections.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
mostCurrent._spinner_search_sections.setDropdownTextColor(mostCurrent._local_db._theme_2color /*int*/ );
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 // tint every check box and radio button in the layout
{
final anywheresoftware.b4a.BA.IterableList group12 = mostCurrent._activity.GetAllViewsRecursive();
final int groupLen12 = group12.getSize()
;int index12 = 0;
;
for (; index12 < groupLen12;index12++){
_vw = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group12.Get(index12)));
// getObjectOrNull exposes the underlying Android view; only CheckBox and RadioButton views are
// passed to the tint helper, and all others are left as they are.
if ((_vw.getObjectOrNull() instanceof android.widget.CheckBox) || (_vw.getObjectOrNull() instanceof android.widget.RadioButton)) { 
mostCurrent._functions._setbuttontintlist /*String*/ (mostCurrent.activityBA,_vw);
 };
 }
};
return "";
}
/**
 * The order of these Add calls fixes the indexes 0 to 11 that _searcheverything compares. Index 0
 * is the entry that runs every block, so inserting or reordering items shifts which category each
 * index searches.
 */
public static String  _spinner_search_sections_additems() throws Exception{
mostCurrent._spinner_search_sections.Add("\u062c\u0645\u064a\u0639 \u0627\u0644\u0627\u0642\u0633\u0627\u0645");
mostCurrent._spinner_search_sections.Add("\u0627\u0644\u0627\u062f\u0639\u064a\u0629");
mostCurrent._spinner_search_sections.Add("\u0627\u0644\u0632\u064a\u0627\u0631\u0627\u062a");
mostCurrent._spinner_search_sections.Add("\u0627\u0644\u0645\u0646\u0627\u062c\u0627\u064a\u0627\u062a");
mostCurrent._spinner_search_sections.Add("\u0627\u0644\u0635\u062d\u064a\u0641\u0629 \u0627\u0644\u0645\u062d\u0645\u062f\u064a\u0629");
mostCurrent._spinner_search_sections.Add("\u0627\u0644\u0635\u062d\u064a\u0641\u0629 \u0627\u0644\u0639\u0644\u0648\u064a\u0629");
mostCurrent._spinner_search_sections.Add("\u0627\u0644\u0635\u062d\u064a\u0641\u0629 \u0627\u0644\u0641\u0627\u0637\u0645\u064a\u0629");
mostCurrent._spinner_search_sections.Add("\u0627\u0644\u0635\u062d\u064a\u0641\u0629 \u0627\u0644\u0633\u0651\u062c\u0627\u062f\u064a\u0629");
mostCurrent._spinner_search_sections.Add("\u0627\u0644\u0635\u0644\u0648\u0627\u062a \u0639\u0644\u0649 \u0627\u0644\u062d\u062c\u062c");
mostCurrent._spinner_search_sections.Add("\u0627\u0644\u0627\u062d\u0627\u062f\u064a\u062b");
mostCurrent._spinner_search_sections.Add("\u0623\u0647\u0644 \u0627\u0644\u0628\u064a\u062a \u0639");
mostCurrent._spinner_search_sections.Add("\u0623\u0639\u0645\u0627\u0644 \u0627\u0644\u0627\u0634\u0647\u0631 \u0648\u0627\u0644\u0623\u064a\u0627\u0645");
return "";
}
/**
 * Shows the loading panel, then starts the activity named by the string; _activity_resume hides
 * the panel when this screen returns.
 */
public static String  _start_activity(String _activity_name) throws Exception{
int _b = 0;
mostCurrent._panel_loading_now.setVisible(anywheresoftware.b4a.keywords.Common.True);
 // counts to 1000 before starting the activity
{
final int step2 = 1;
final int limit2 = (int) (1000);
for (_b = (int) (1) ;_b <= limit2 ;_b = _b + step2 ) {
// The start call runs once, on the final pass when the counter equals the limit of 1000.
if (_b==1000) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_activity_name));
 };
 }
};
return "";
}
/**
 * Disables the timer first so each button press leads to exactly one search, then runs the search
 * after the progress dialog has had a tick to draw.
 */
public static String  _timer_delayfunction_tick() throws Exception{
_timer_delayfunction.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_searcheverything();
return "";
}
}
