/*
 * Runs the app's settings screen on the B4A runtime. The Android lifecycle methods create one
 * process-wide BA, wait for the first layout pass, and then raise the named events "globals",
 * "activity_create" and "activity_resume", which the underscore-prefixed static methods handle.
 * _activity_create loads the layout and stacks the setting panels, colors them from _local_db's
 * theme fields and fills the controls from _local_db values; the plus and minus click handlers
 * change those fields in memory only. The save button's resumable routine reconciles the two
 * checkboxes through async dialogs, writes the timer and personal_settings tables, starts or stops
 * _timerservice, then asks main to ApplySettings and closes the page. Every handler is static and
 * reaches views through mostCurrent, so it depends on an instance being current.
 */
package com.ixdeto.SurvivalShip;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

/**
 * The activity never goes full screen and always hides the title bar, because fullScreen and
 * includeTitle are constant false.
 */
public class settings_page extends Activity implements B4AActivity{
	/**
	 * The instance that every static handler works on. onCreate and onResume set it; onPause
	 * clears it unless dontPause is set.
	 */
	public static settings_page mostCurrent;
	/**
	 * Static flag that stops WaitForLayout from polling again once the first real layout size has
	 * been seen; onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its firstTime argument, so it is true only for the first
	 * creation in this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process: onCreate creates it only when it is still null, and
	 * event names are looked up on it.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs; onResume relies on that null to tell that creation
	 * is still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing, so that the next onCreate can
     * finish it rather than keep two live copies.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists; null means not yet checked, and the lookup
     * runs once on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_list = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_header = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_back = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_correctdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_correctdate_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_correctdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_correctdate_inc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_correctdate_des = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_fontsize = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_fontsize_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_fontsize = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_fontsize_inc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_fontsize_des = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_background = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_background_title = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_background = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_background_inc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_background_des = null;
/**
 * Upper bound for the background image number; _globals sets it to 8, so valid numbers run from 1
 * to 8.
 */
public static int _maxbackgroundscount = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel_alzeker = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_alzeker_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_alzeker = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_alzeker = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner_alzeker_timer = null;
/**
 * First part of the stored alzekroptions value; the save routine writes it back unchanged.
 */
public static int _ayanumber = 0;
/**
 * Second part of alzekroptions, kept as text; it is parsed as a number of hours wherever it is
 * compared or scheduled.
 */
public static String _alzekertime = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel_app_theme = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_app_theme_title = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner_app_theme = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_save_settings = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_cancel_notification = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_cancel_notification_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_cancel_notification_hint = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_cancel_notification = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_cancel_notification_checkbox = null;
public dateutils _dateutils = null;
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
public com.ixdeto.SurvivalShip.show_notificationwindow _show_notificationwindow = null;
public com.ixdeto.SurvivalShip.starter _starter = null;
public com.ixdeto.SurvivalShip.timerservice _timerservice = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Device density is recorded only once, together with processBA, so later instances reuse
		// the scale from the first creation.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.settings_page");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this guard stops an instance from finishing itself when previousOne still
			// points to it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (settings_page).");
				p.finish();
			}
		}
        // Marks the activity paused until afterFirstLayout raises the resume event, so nothing
        // treats it as running too early.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Clears the shared activity reference until afterFirstLayout sets the new activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Layout polling is scheduled here only when the starter helper returns true; the 5 ms
        // delay gives the first layout pass a chance to run.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
/**
 * Polls every 5 ms until the BALayout reports a non-zero width, then fixes the measured size into
 * the layout params and calls afterFirstLayout exactly once per creation.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		// Bails out if the instance paused and cleared mostCurrent before layout finished.
		if (mostCurrent == null)
			return;
	
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// Pins the measured height and width so that later percentage-based positioning uses
			// fixed numbers.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
/**
 * Builds the per-activity BA and ActivityWrapper, then raises globals, activity_create and
 * activity_resume in that order. The order matters: activity_create loads the layout into the
 * wrappers that globals has just created.
 */
private void afterFirstLayout() {
    // A newer instance may have become current while this one waited for layout; only the current
    // one may go on.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.settings_page");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resets the shared view-id counter before this activity's views are created.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
            processBA.raiseEvent2((Object)null, true, "SHELL", false, new Object[0]);  
		processBA.raiseEvent2((Object)null, true, "CREATE", true, new Object[]{"com.ixdeto.SurvivalShip.settings_page", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent});
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals are set up by reflection through the main class before the per-activity
    // globals.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (settings_page) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, new Object[] {isFirst});
	// Cleared after the first create, so later instances pass false to activity_create.
	isFirst = false;
	// activity_create may finish or replace this activity, so it is checked again before the
	// resume event.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (settings_page) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Rebuilds the options menu through reflection on API 11 and later, so items added by
    // addMenuItem during activity_create appear.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		} 
    }
}
/**
 * Collects menu items lazily; onCreateOptionsMenu turns them into real menu entries.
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
        // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
        // exists, and it is done by reflection so older APIs without ActionBar still run.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);
        }
	} catch (Exception e) {
		e.printStackTrace();
	}
    // A hook that returns true takes over menu building completely.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;		
	// Returning false when no items were added means Android shows no menu.
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                // Only items marked addToBar are asked to show in the action bar, and only on API
                // 11 and later.
                if (bmi.addToBar) {
			        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Event names are lower-cased with BA's culture, so a click raises "<name>_click" in the
		// form that BA looks up.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
    return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is turned into an event here; every other item goes through its own
    // click listener.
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
    // The prepare hook's return value is ignored; the menu is always shown.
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
       // The focus event is raised only if a handler sub exists, which avoids a pointless event
       // dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises "<eventName>_click" with the item title as sender and always reports the click as
 * handled.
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
	public static Class<?> getObject() {
		return settings_page.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true swallows the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the Back key is handled asynchronously and consumed at once; the
            // posted handler decides later whether to finish.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.keyCode = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys are handled synchronously; if the handler does not consume them they
                // fall through to the default behavior.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null result, which happens when the sub returns nothing, counts as handled, the
            // same as true.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    /**
     * Raises activity_keypress with the key code. A null or true result consumes the key; a false
     * result on Back finishes the activity, and any other false result is left to Android.
     */
    private class HandleKeyDelayed implements Runnable {
    	int keyCode;
    	public void run() {
    		runDirectly(keyCode);
    	}
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        	if (res == null || res == true) {
                return true;
            }
        	else if (keyCode == KeyEvent.KEYCODE_BACK) {
        		finish();
                return true;
            }
            return false;
    	}
    	
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has nothing to pause, because no events
        // were raised yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
		    BA.LogInfo("** Activity (settings_page) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (settings_page) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event is still raised, but the activity stays current and
        // is not marked paused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only backgrounded is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the leftover reference, so a destroyed instance is not finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, so it runs after the current lifecycle
        	// call returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips a stale resume if another instance became current, or this one paused again,
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (settings_page) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// BA gets the full result first; the hook receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission, in the order given. The flag is true
        // when the grant code is 0, the platform's granted value, so two permissions give two
        // events.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
    try {
        // Calls main's initializeProcessGlobals by reflection; any failure is rethrown unchecked,
        // which stops creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Loads the settings_ui layout and builds the screen. _alzeker_options must run before the
 * notification checkbox check below, because that check parses _alzekertime, which
 * _alzeker_options fills.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._activity.LoadLayout("settings_ui",mostCurrent.activityBA);
// move Panel_List from the layout into the scroll view
mostCurrent._panel_list.RemoveView();
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._panel_list.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// These formats shape the date and time strings that _addnewremindertime later stores in the timer
// table.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
// Positions are computed before theming and option filling; those later steps do not move
// anything.
_arrangepanels();
_settheme();
_alzeker_options();
_themes_options();
// The notification checkbox state is derived, not stored. For example, alzekroptions "5|2" gives
// checked; "5|0" with location "0|0" gives unchecked; "5|0" with any other location gives checked.
if ((Double.parseDouble(_alzekertime)>0)) { 
mostCurrent._checkbox_cancel_notification.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else if((mostCurrent._local_db._location /*String*/ ).equals("0|0")){ 
mostCurrent._checkbox_cancel_notification.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkbox_cancel_notification.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// Picks the asset image by number; background number 3 loads "background_main_page_3.png".
mostCurrent._imageview_background.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background_main_page_"+anywheresoftware.b4a.BA.NumberToString(mostCurrent._local_db._mainpagebackgroundnum /*int*/ )+".png").getObject()));
mostCurrent._label_correctdate.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._local_db._correct_hijri_date /*int*/ ));
mostCurrent._label_fontsize.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._local_db._appfontsize /*int*/ ));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button_background_des_click() throws Exception{
// Keeps the background number at 1 or above; at 1 a press does nothing, and the image reloads only
// when the number changes.
if (mostCurrent._local_db._mainpagebackgroundnum-1>=1) { 
mostCurrent._local_db._mainpagebackgroundnum = (int) (mostCurrent._local_db._mainpagebackgroundnum-1);
mostCurrent._imageview_background.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background_main_page_"+anywheresoftware.b4a.BA.NumberToString(mostCurrent._local_db._mainpagebackgroundnum)+".png").getObject()));
 };
return "";
}
public static String  _button_background_inc_click() throws Exception{
// Capped at _maxbackgroundscount, which is 8; at 8 a press does nothing.
if (mostCurrent._local_db._mainpagebackgroundnum+1<=_maxbackgroundscount) { 
mostCurrent._local_db._mainpagebackgroundnum = (int) (mostCurrent._local_db._mainpagebackgroundnum+1);
mostCurrent._imageview_background.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background_main_page_"+anywheresoftware.b4a.BA.NumberToString(mostCurrent._local_db._mainpagebackgroundnum)+".png").getObject()));
 };
return "";
}
public static String  _button_correctdate_des_click() throws Exception{
// Each press changes the in-memory value by one with no clamp, so it can go below zero. It is
// saved only by the save button.
mostCurrent._local_db._correct_hijri_date = (int) (mostCurrent._local_db._correct_hijri_date-1);
mostCurrent._label_correctdate.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._local_db._correct_hijri_date));
return "";
}
public static String  _button_correctdate_inc_click() throws Exception{
mostCurrent._local_db._correct_hijri_date = (int) (mostCurrent._local_db._correct_hijri_date+1);
mostCurrent._label_correctdate.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._local_db._correct_hijri_date));
return "";
}
public static String  _button_fontsize_des_click() throws Exception{
mostCurrent._local_db._appfontsize = (int) (mostCurrent._local_db._appfontsize-1);
// Decrements, then clamps at 0; pressing at 0 gives -1, which is corrected back to 0.
if (mostCurrent._local_db._appfontsize<0) { 
mostCurrent._local_db._appfontsize = (int) (0);
 };
mostCurrent._label_fontsize.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._local_db._appfontsize));
return "";
}
public static String  _button_fontsize_inc_click() throws Exception{
// Increments with no upper clamp; like the other counters it stays in memory until save.
mostCurrent._local_db._appfontsize = (int) (mostCurrent._local_db._appfontsize+1);
mostCurrent._label_fontsize.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(mostCurrent._local_db._appfontsize));
return "";
}
/**
 * Creates fresh, unbound wrappers for every view field and resets the statics. It runs before
 * activity_create, whose layout load attaches these wrappers to the real views.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel_list = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_back = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_correctdate = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_correctdate_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_correctdate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_correctdate_inc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_correctdate_des = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_fontsize = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_fontsize_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_fontsize = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_fontsize_inc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_fontsize_des = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_background = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_background_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview_background = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._button_background_inc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_background_des = new anywheresoftware.b4a.objects.ButtonWrapper();
// The background count lives here, so changing the number of background assets means changing this
// value.
_maxbackgroundscount = (int) (8);
mostCurrent._panel_alzeker = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_alzeker_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_alzeker = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkbox_alzeker = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._spinner_alzeker_timer = new anywheresoftware.b4a.objects.SpinnerWrapper();
_ayanumber = 0;
_alzekertime = "";
mostCurrent._panel_app_theme = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_app_theme_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner_app_theme = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._button_save_settings = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_cancel_notification = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_cancel_notification_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_cancel_notification_hint = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkbox_cancel_notification = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._label_cancel_notification_checkbox = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Closes the page without saving; edits already made to _local_db fields stay in memory.
 */
public static String  _label_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Colors the header, the list and every settings row from _local_db's theme colors. Title labels
 * get the inverted scheme through _changecolors(true); checkboxes are tinted through functions,
 * and spinners are set explicitly after the generic call.
 */
public static String  _settheme() throws Exception{
mostCurrent._panel_header.setColor(mostCurrent._local_db._theme_1color /*int*/ );
mostCurrent._label_title.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
mostCurrent._label_back.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
mostCurrent._panel_list.setColor(mostCurrent._local_db._theme_2color /*int*/ );
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel_correctdate.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_correctdate_title.getObject()))),anywheresoftware.b4a.keywords.Common.True);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_correctdate.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_correctdate_inc.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_correctdate_des.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel_fontsize.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_fontsize_title.getObject()))),anywheresoftware.b4a.keywords.Common.True);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_fontsize.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_fontsize_inc.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_fontsize_des.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel_background.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_background_title.getObject()))),anywheresoftware.b4a.keywords.Common.True);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_background_inc.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_background_des.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel_alzeker.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_alzeker_title.getObject()))),anywheresoftware.b4a.keywords.Common.True);
// The label beside the checkbox is left transparent with theme_2 text, not given a filled
// background.
mostCurrent._label_alzeker.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._label_alzeker.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
mostCurrent._functions._setbuttontintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._checkbox_alzeker.getObject()))));
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._spinner_alzeker_timer.getObject()))),anywheresoftware.b4a.keywords.Common.False);
// The dropdown uses theme_2 as background and theme_1 as text, the reverse of the closed spinner
// set just below.
mostCurrent._spinner_alzeker_timer.setDropdownBackgroundColor(mostCurrent._local_db._theme_2color /*int*/ );
mostCurrent._spinner_alzeker_timer.setDropdownTextColor(mostCurrent._local_db._theme_1color /*int*/ );
mostCurrent._spinner_alzeker_timer.setColor(mostCurrent._local_db._theme_1color /*int*/ );
mostCurrent._spinner_alzeker_timer.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel_app_theme.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_app_theme_title.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner_app_theme.setDropdownBackgroundColor(mostCurrent._local_db._theme_2color /*int*/ );
mostCurrent._spinner_app_theme.setDropdownTextColor(mostCurrent._local_db._theme_1color /*int*/ );
mostCurrent._spinner_app_theme.setColor(mostCurrent._local_db._theme_1color /*int*/ );
mostCurrent._spinner_app_theme.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel_cancel_notification.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_changecolors((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_cancel_notification_title.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_cancel_notification_checkbox.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._label_cancel_notification_checkbox.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
mostCurrent._functions._setbuttontintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._checkbox_cancel_notification.getObject()))));
mostCurrent._button_save_settings.setColor(mostCurrent._local_db._theme_1color /*int*/ );
mostCurrent._button_save_settings.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
return "";
}
/**
 * Fills eight theme names; their order must match the theme indexes that _local_db._settheme
 * understands, because the selected index is saved as the theme number.
 */
public static String  _themes_options() throws Exception{
mostCurrent._spinner_app_theme.Add("أزرق");
mostCurrent._spinner_app_theme.Add("أخضر");
mostCurrent._spinner_app_theme.Add("أحمر");
mostCurrent._spinner_app_theme.Add("زهر");
mostCurrent._spinner_app_theme.Add("برتقالي");
mostCurrent._spinner_app_theme.Add("بنفسجي");
mostCurrent._spinner_app_theme.Add("بنّي");
mostCurrent._spinner_app_theme.Add("أسود");
mostCurrent._spinner_app_theme.setSelectedIndex(mostCurrent._local_db._theme /*int*/ );
return "";
}
/**
 * Colors one view by its runtime type. Containers get the translucent theme_1 color; text views
 * get theme_1 on theme_2 text when the flag is true, otherwise the reverse. Views of any other
 * type are left unchanged.
 */
public static String  _changecolors(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,boolean _change_background) throws Exception{
if (_v.getObjectOrNull() instanceof android.view.ViewGroup/*class*/ ) { 
_v.setColor(mostCurrent._local_db._theme_1_transperant /*int*/ );
 }else if(_v.getObjectOrNull() instanceof android.widget.TextView){ 
final anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_v.getObject()));
if (_change_background) { 
_lbl.setColor(mostCurrent._local_db._theme_1color /*int*/ );
_lbl.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
 }else {
_lbl.setColor(mostCurrent._local_db._theme_2color /*int*/ );
_lbl.setTextColor(mostCurrent._local_db._theme_1color /*int*/ );
 };
 }else if(_v.getObjectOrNull() instanceof android.widget.Button){ 
final anywheresoftware.b4a.objects.ButtonWrapper _btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_v.getObject()));
_btn.setColor(mostCurrent._local_db._theme_1color /*int*/ );
_btn.setTextColor(mostCurrent._local_db._theme_2color /*int*/ );
 };
return "";
}
/**
 * Stacks the six setting panels from the top: the first at 5% of screen height, each next one 4%
 * below the one before it. For example, on a 1000 px screen with 120 px panels: tops are 50 and
 * 210, and so on.
 */
public static String  _arrangepanels() throws Exception{
mostCurrent._panel_correctdate.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._panel_fontsize.setTop((int) (mostCurrent._panel_correctdate.getTop()+mostCurrent._panel_correctdate.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
mostCurrent._panel_background.setTop((int) (mostCurrent._panel_fontsize.getTop()+mostCurrent._panel_fontsize.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
mostCurrent._panel_alzeker.setTop((int) (mostCurrent._panel_background.getTop()+mostCurrent._panel_background.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
mostCurrent._panel_app_theme.setTop((int) (mostCurrent._panel_alzeker.getTop()+mostCurrent._panel_alzeker.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
mostCurrent._panel_cancel_notification.setTop((int) (mostCurrent._panel_app_theme.getTop()+mostCurrent._panel_app_theme.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
// The list height is the bottom panel's bottom plus a 5% margin, so the scroll view's inner panel
// matches it and everything can be scrolled.
mostCurrent._panel_list.setHeight((int) (mostCurrent._panel_cancel_notification.getTop()+mostCurrent._panel_cancel_notification.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel_list.getHeight());
return "";
}
/**
 * Splits alzekroptions on "|" and fills the twelve interval entries. Index i stands for a stored
 * value of i+1, so "12|3" gives _ayanumber 12, the checkbox checked and index 2 selected.
 */
public static String  _alzeker_options() throws Exception{
// stored as "ayanumber|hours"
final String[] _opt = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",mostCurrent._local_db._alzekroptions /*String*/ );
// Both parts must be present and numeric; a value without "|" would fail at index 1.
_ayanumber = (int) (Double.parseDouble(_opt[(int) (0)]));
_alzekertime = _opt[(int) (1)];
mostCurrent._spinner_alzeker_timer.Add("كل ساعة");
mostCurrent._spinner_alzeker_timer.Add("كل ساعتين");
mostCurrent._spinner_alzeker_timer.Add("كل 3 ساعات");
mostCurrent._spinner_alzeker_timer.Add("كل 4 ساعات");
mostCurrent._spinner_alzeker_timer.Add("كل 5 ساعات");
mostCurrent._spinner_alzeker_timer.Add("كل 6 ساعات");
mostCurrent._spinner_alzeker_timer.Add("كل 7 ساعات");
mostCurrent._spinner_alzeker_timer.Add("كل 8 ساعات");
mostCurrent._spinner_alzeker_timer.Add("كل 9 ساعات");
mostCurrent._spinner_alzeker_timer.Add("كل 10 ساعات");
mostCurrent._spinner_alzeker_timer.Add("كل 11 ساعة");
mostCurrent._spinner_alzeker_timer.Add("كل 12 ساعة");
// Zero or less means the feature is off: the checkbox is cleared and the first entry is selected.
if ((Double.parseDouble(_alzekertime)>0)) { 
mostCurrent._checkbox_alzeker.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner_alzeker_timer.setSelectedIndex((int) ((Double.parseDouble(_alzekertime)-1)));
 }else {
mostCurrent._checkbox_alzeker.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner_alzeker_timer.setSelectedIndex((int) (0));
 };
return "";
}
/**
 * Has no body; dialog results reach the waiting resumable routines through WaitFor on this event
 * name.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _button_save_settings_click() throws Exception{
// Passing null as the parent works because the routine reaches only static members through parent,
// and Java resolves static access without the instance.
ResumableSub_Button_save_settings_Click rsub = new ResumableSub_Button_save_settings_Click(null);
rsub.resume(processBA, null);
}
/**
 * A state machine: each resume loops through states until it hits a return. A dialog sets the next
 * state and returns; the msgbox_result event resumes it with result[0]. State -1 ends it.
 */
public static class ResumableSub_Button_save_settings_Click extends BA.ResumableSub {
public ResumableSub_Button_save_settings_Click(com.ixdeto.SurvivalShip.settings_page parent) {
this.parent = parent;
}
com.ixdeto.SurvivalShip.settings_page parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Converts the spinner index back to hours: index 0 becomes "1", index 11 becomes "12".
parent._alzekertime = BA.NumberToString(parent.mostCurrent._spinner_alzeker_timer.getSelectedIndex()+1);
if (true) break;

case 1:
this.state = 10;
// Enabling alzeker while the notification is off is contradictory, so the user is asked to choose.
if (parent.mostCurrent._checkbox_alzeker.getChecked() && parent.mostCurrent._checkbox_cancel_notification.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The dialog has a positive and a cancel button and no negative one; it is cancelable.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("يجب اظهار الاشعار لتعمل ميزة ذكرني بالقران"),BA.ObjectToCharSequence("تنبيه"),"اظهار الاشعار","ايقاف ميزة ذكرني بالقران","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
// State 33 is where execution continues when the dialog result arrives.
this.state = 33;
return;
case 33:
// dialog closed
this.state = 4;
_result = ((Integer) result[0]).intValue();
if (true) break;

case 4:
this.state = 9;
// Any result other than positive or cancel falls through to state 9 and the save continues
// unchanged.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._checkbox_cancel_notification.setChecked(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 8:
this.state = 9;
// Cancel turns alzeker off and returns with nothing saved and the page left open; the user must
// press save again.
parent.mostCurrent._checkbox_alzeker.setChecked(anywheresoftware.b4a.keywords.Common.False);
if (true) return ;
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 13;
// When the notification is off, location is overwritten with "0|0" before the database write
// below.
if (parent.mostCurrent._checkbox_cancel_notification.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._local_db._location /*String*/  = "0|0";
 if (true) break;

case 13:
this.state = 16;
// A notification that is on, with location "0|0" and alzeker off, has nothing to show, so the box
// is cleared and an info dialog is shown.
if (parent.mostCurrent._checkbox_cancel_notification.getChecked()==anywheresoftware.b4a.keywords.Common.True && (parent.mostCurrent._local_db._location /*String*/ ).equals("0|0") && parent.mostCurrent._checkbox_alzeker.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// Cleared before the dialog, so the later checks at states 26 and 29 see it off and stop the
// service.
parent.mostCurrent._checkbox_cancel_notification.setChecked(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("لن يظهر الاشعار الا في حال تم ضبط مواقيت الصلاة او تشغيل ميزة ذكرني بالقران"),BA.ObjectToCharSequence("تنبيه"),"موافق","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 34;
return;
case 34:
// dialog closed
this.state = 16;
_result = ((Integer) result[0]).intValue();
if (true) break;

case 16:
this.state = 25;
// The alzeker checkbox decides whether reminder rows are removed or rescheduled.
if (parent.mostCurrent._checkbox_alzeker.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 25;
// Stores an hours value of 0 but keeps _ayanumber; _alzekertime itself still holds the spinner
// value.
parent.mostCurrent._local_db._alzekroptions /*String*/  = BA.NumberToString(parent._ayanumber)+"|0";
// Removes only the reminder rows whose mode is "zekr"; other timer rows stay.
parent.mostCurrent._local_db._sqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("DELETE FROM timer WHERE mode=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"zekr"}));
 if (true) break;

case 20:
this.state = 21;
// Example: _ayanumber 12 and index 2 store "12|3".
parent.mostCurrent._local_db._alzekroptions /*String*/  = BA.NumberToString(parent._ayanumber)+"|"+parent._alzekertime;
 if (true) break;

case 21:
this.state = 24;
// Reschedules a fresh reminder whenever a positive interval is stored.
if (Double.parseDouble(parent._alzekertime)>0) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
parent._addnewremindertime();
 if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
this.state = 26;
// The spinner index becomes the theme number; _settheme applies it before the row is written.
parent.mostCurrent._local_db._theme /*int*/  = parent.mostCurrent._spinner_app_theme.getSelectedIndex();
parent.mostCurrent._local_db._settheme(parent.mostCurrent.activityBA);
// Updates every row of personal_settings, since there is no WHERE clause, with all six values
// taken from _local_db after the edits above.
parent.mostCurrent._local_db._sqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE personal_settings SET correncHijriDate=?, app_font_size=?, main_page_background=?, quran_ayat=? , theme=? , location=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(parent.mostCurrent._local_db._correct_hijri_date),BA.NumberToString(parent.mostCurrent._local_db._appfontsize),BA.NumberToString(parent.mostCurrent._local_db._mainpagebackgroundnum),parent.mostCurrent._local_db._alzekroptions,BA.NumberToString(parent.mostCurrent._local_db._theme),parent.mostCurrent._local_db._location}));
 if (true) break;

case 26:
this.state = 29;
// The timer service starts whenever the notification box is still checked at this point.
if (parent.mostCurrent._checkbox_cancel_notification.getChecked()) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.StartService(parent.processBA,(Object)(parent.mostCurrent._timerservice.getObject()));
 if (true) break;

case 29:
this.state = 32;
// Stops the service when the notification is off, or when the interval is "0" and location is
// "0|0". Stopping also deletes every timer row, not just the reminder rows.
if (parent.mostCurrent._checkbox_cancel_notification.getChecked()==anywheresoftware.b4a.keywords.Common.False || ((parent._alzekertime).equals(BA.NumberToString(0)) && (parent.mostCurrent._local_db._location /*String*/ ).equals("0|0"))) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.StopService(parent.processBA,(Object)(parent.mostCurrent._timerservice.getObject()));
parent.mostCurrent._local_db._sqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("DELETE FROM timer");
 if (true) break;

case 32:
this.state = -1;
// ApplySettings is called on main after this activity is gone, so main picks up the saved values.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(parent.processBA,(Object)(parent.mostCurrent._main.getObject()),"ApplySettings");
parent.mostCurrent._activity.Finish();
 if (true) break;

            }
        }
    }
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Runs the confirmation only when the box is being cleared; checking it raises no dialog.
 */
public static void  _checkbox_cancel_notification_checkedchange(boolean _checked) throws Exception{
ResumableSub_CheckBox_cancel_notification_CheckedChange rsub = new ResumableSub_CheckBox_cancel_notification_CheckedChange(null,_checked);
rsub.resume(processBA, null);
}
/**
 * Same state-machine layout as the save routine; the checkbox state arrives as _checked, and state
 * 11 receives the dialog result.
 */
public static class ResumableSub_CheckBox_cancel_notification_CheckedChange extends BA.ResumableSub {
public ResumableSub_CheckBox_cancel_notification_CheckedChange(com.ixdeto.SurvivalShip.settings_page parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
com.ixdeto.SurvivalShip.settings_page parent;
boolean _checked;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
if (_checked==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Warns that turning the notification off will also stop other features, with confirm and cancel
// buttons.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("سيتم ايقاف الاذان و ميزة ذكرني بالقران"),BA.ObjectToCharSequence("تنبيه"),"نعم اوقفهم","الغاء","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 11;
return;
case 11:
// dialog closed
this.state = 4;
_result = ((Integer) result[0]).intValue();
if (true) break;

case 4:
this.state = 9;
// Confirm clears alzeker as well and shows a long toast; cancel re-checks the notification box.
// Any other result changes nothing.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("قم بتشغيل الاذان او ميزة ذكرني بالقران لاظهار الاشعار من جديد"),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._checkbox_alzeker.setChecked(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._checkbox_cancel_notification.setChecked(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
// Ends the routine; no settings are written here; that happens only in the save routine.
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Replaces any existing reminder row with a single new one set _alzekertime hours from now. It
 * runs after _alzekertime has been set from the spinner.
 */
public static String  _addnewremindertime() throws Exception{
mostCurrent._local_db._sqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("DELETE FROM timer WHERE mode=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"zekr"}));
// Hours are turned into milliseconds: "3" gives 3 × 60 × 60000 = 10,800,000 ms added to now.
long _future = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+(Double.parseDouble(_alzekertime)*60*60000));
// The parsed time comes from the same HH:mm string that is stored, so the stored text and the
// numeric value always agree.
long _parsetime = mostCurrent._functions._parsestringtolong(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(_future));
// item_time and item_time24 both get the HH:mm string set in _activity_create; item_date uses the
// day/month/year format; options is stored empty.
mostCurrent._local_db._sqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("INSERT INTO timer (mode,title,item_date,item_time,item_time24,parsetime,options) VALUES (?,?,?,?,?,?,?) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"zekr","ذكرني بالقران: حان وقت قراءة آيات من القران الكريم",anywheresoftware.b4a.keywords.Common.DateTime.Date(_future),anywheresoftware.b4a.keywords.Common.DateTime.Time(_future),anywheresoftware.b4a.keywords.Common.DateTime.Time(_future),BA.NumberToString(_parsetime),""}));
return "";
}
}
