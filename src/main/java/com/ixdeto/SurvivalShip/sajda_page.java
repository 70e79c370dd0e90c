/*
 * Counts rak'ahs and prostrations while the user prays, taking each prostration either from a tap
 * on a panel or from a zero reading of the proximity sensor, and keeps a running list of finished
 * prayers. The Activity lifecycle methods create the shared BA objects, wait for the first layout,
 * and then raise "globals", "activity_create" and "activity_resume", which run the static
 * underscore handlers below. A prayer button calls _startsensor with the rak'ah count, and each
 * prostration then goes through _counter until the target is reached. The counters, the current
 * prayer name and the mode in _local_db._sajda (1 for touch, 2 for proximity) are static fields
 * shared by all handlers. The handlers reach every view through mostCurrent, so they only work
 * while an instance is current.
 */
package com.ixdeto.SurvivalShip;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class sajda_page extends Activity implements B4AActivity{
	/**
	 * The instance that event handlers act on. It is set in onCreate and onResume, and onPause
	 * clears it unless dontPause is set, so every static handler below assumes a non-null value.
	 */
	public static sajda_page mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a laid-out view. Each onCreate resets it, so the
	 * polling runs once for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of this process has been raised, and it is passed
	 * to that handler as its firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * A process-wide BA, created by the first onCreate and reused by later instances. Events
	 * raised from static handlers go through it.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs, which is why onResume checks it before posting a
	 * resume message.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and read back in onCreateOptionsMenu; null means no items were
     * added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so that a later onCreate can
     * finish that instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether activity_keypress exists: null means not checked yet, so subExists runs at
     * most once for each instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Latch for proximity mode. It becomes true when a zero reading has been counted and is
     * cleared by the timer tick or by _resetvalues, which stops one long prostration from being
     * counted many times.
     */
    public static boolean _countone = false;
public static anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = null;
/**
 * Rak'ahs started in the current prayer. _counter increments it on each odd prostration.
 */
public static int _rokohcount = 0;
/**
 * Prostrations counted in the current prayer. Two make one rak'ah.
 */
public static int _sojodcount = 0;
/**
 * Targets that _startsensor sets from its argument: rak'ahs = n and prostrations = 2n. The prayer
 * ends when both counters match them.
 */
public static int _maxrokohcount = 0;
public static int _maxsojodcount = 0;
/**
 * Rak'ah count of the prayer started most recently, reused by _button_reset_click to restart it.
 */
public static int _lastsalat = 0;
/**
 * Names of finished prayers joined by " - ". It is loaded from _local_db in _activity_create and
 * written back after each finished prayer.
 */
public static String _prayersdone = "";
/**
 * True only while a prayer is being counted. Both the touch and the sensor handlers ignore input
 * when it is false.
 */
public static boolean _prarystart = false;
/**
 * Drives the follow-up prompts in _counter and the chain in _button_nextpray_yes_click by exact
 * string comparison, so it must equal the literals set by the prayer buttons.
 */
public static String _currentprayname = "";
/**
 * Finished prayers started from _button_2rkoh_click, persisted as a string through _local_db and
 * reloaded with Double.parseDouble.
 */
public static int _prayerscounter = 0;
/**
 * Current night part, from 1 to 6. After the sixth part finishes, _counter sets it to 7, which
 * _button_nightpray_yes_click treats as "show the dua panel".
 */
public static int _nightprayerscounter = 0;
/**
 * One-second timer whose tick clears _countone, re-arming proximity counting after the device has
 * been lifted.
 */
public anywheresoftware.b4a.objects.Timer _recounttimer = null;
public anywheresoftware.b4a.phone.Phone.PhoneSensors _ps_aprox = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_praystart = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_praysday = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_status = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_rokoh = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_sojod = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayname = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_mode_switch = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_background = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_loading_now = null;
public anywheresoftware.b4a.objects.PanelWrapper _coustemprays = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_2rokohagain = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_counter = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_night_pray = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night_p1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night_p2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night_p3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night_p4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night_p6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night_p5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_nightpray = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_next_pray = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_bottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_night_dua = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_night_message_text = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_click_place = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_sensor_settings = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_sens_aprox = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton_sens_touch = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_reset = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_gotoglorification = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_pray_part = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_sobh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_zoher = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_aser = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_magreb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_ishaa = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_otherprays = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_2rkoh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_gofailh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_nextpray_yes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_nextpray_no = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_2rokohagain_yes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_2rokohagain_no = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_show_panel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_save_sensor_settings = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label43 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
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
public com.ixdeto.SurvivalShip.scroll_list _scroll_list = null;
public com.ixdeto.SurvivalShip.settings_page _settings_page = null;
public com.ixdeto.SurvivalShip.show_notificationwindow _show_notificationwindow = null;
public com.ixdeto.SurvivalShip.starter _starter = null;
public com.ixdeto.SurvivalShip.timerservice _timerservice = null;

/**
 * Returns the class object that StartActivity calls elsewhere use to open this activity.
 */
public static Class<?> getObject() {
		return sajda_page.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            mostCurrent = this;
            // processBA is built only once per process, and loadHtSubs registers this class's
            // handler methods so events can be raised by name.
            if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.sajda_page");
		processBA.loadHtSubs(this.getClass());
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);

            }
            else if (previousOne != null) {
				Activity p = previousOne.get();
				if (p != null && p != this) {
                    BA.LogInfo("Killing previous instance (sajda_page).");
					p.finish();
				}
            }
            // Marks the activity as paused until afterFirstLayout raises the first resume.
            processBA.setActivityPaused(true);
            processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before setContentView, so this has to come
        // before the layout is attached.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);

        // Drops the previous instance's activityBA reference until afterFirstLayout installs a new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when the helper returns true does this method schedule the first layout check
        // itself, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this,  processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the UI handler until the root layout has a nonzero width, then runs
	 * afterFirstLayout once for the current instance. It stops quietly if layout already finished
	 * or no instance is current.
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
			// Copies the measured size into the layout params, so the root keeps those pixel
			// dimensions from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}	
	/**
	 * Builds the activity's BA and wrapper, then raises process globals, globals, activity_create
	 * and activity_resume in that order. The order matters because _globals creates the view
	 * wrappers that LoadLayout in _activity_create fills.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. In that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.sajda_page");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this layout creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.sajda_page", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized through the main module by reflection, and only after
        // that does the per-activity globals event run.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sajda_page) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If this instance stopped being current during activity_create, the resume step is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sajda_page) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated through reflection, so it gets
        // rebuilt from the items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
            }
        }
    }
	/**
	 * Queues a menu item created by handler code. The items become real menu entries only when
	 * onCreateOptionsMenu runs.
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
            // The action-bar home button is enabled only when a handler for its click exists.
            // Failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction asks for the item to appear in the
				        // action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, and the listener raises that name
			// followed by "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
		 // This id is treated as the action-bar home button and is routed to
		 // activity_actionbarhomeclick. Other ids fall through to the default handling.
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
        // The hook runs, but the menu is shown whatever it returns.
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
       // The focus event is raised only when its handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the "<eventName>_click" event, with the item title as sender.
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
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Order of handling: hooks first, then activity_keypress if it exists, then the platform
		// default.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
	      	return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is handled in a posted runnable and reported as
			// consumed at once. HandleKeyDelayed then decides whether to finish.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
		
	}
	/**
	 * Raises activity_keypress for one key code, either directly or later from the handler queue
	 * when posted.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the handler consumed the key. A false result for back
			// finishes the activity, and false for any other key lets the caller fall through to
			// the default.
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Mirrors onKeyDown for activity_keyup, without the deferred path for the back key.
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
		// setIntent makes getIntent return the newest intent, not the one the activity was first
		// started with.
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
            BA.LogInfo("** Activity (sajda_page) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sajda_page) Pause event (activity is not paused). **");
        if (sajda_page.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, so
        // static handlers stop reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the stored reference so that a later onCreate has nothing to finish.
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
     * Raises activity_resume later on the handler, but only if the activity it was posted for is
     * still current when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sajda_page) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first, and the hook then receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and gives this instance fresh wrapper
	 * objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, pairing its name with whether the
     * result equals 0, the Android value for granted.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs the main module's initializeProcessGlobals by reflection, and wraps any lookup or
 * invocation failure in a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
        		String packageName = BA.applicationContext.getPackageName();
        		Class<?> c = Class.forName(packageName + ".main");
            	c.getMethod("initializeProcessGlobals").invoke(null, null);
            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    
}
/**
 * Loads the layout into the wrappers made by _globals, then sets up the one-second timer and the
 * proximity sensor. It applies the saved sensor mode, resets counts, clears and reloads the saved
 * prayer data, and styles the views.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
mostCurrent._activity.LoadLayout("sajda_ui",mostCurrent.activityBA);
// The event prefix "reCountTimer" connects this timer to _recounttimer_tick.
mostCurrent._recounttimer.Initialize(processBA,"reCountTimer",(long) (1000));
mostCurrent._edittext1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ps_aprox.Initialize(anywheresoftware.b4a.phone.Phone.PhoneSensors.TYPE_PROXIMITY);
// The radio buttons mirror the saved mode, 1 for touch and 2 for proximity. Any other value leaves
// both unchecked.
if ((mostCurrent._local_db._sajda==1)) { 
mostCurrent._radiobutton_sens_touch.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else if((mostCurrent._local_db._sajda==2)) { 
mostCurrent._radiobutton_sens_aprox.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// With save false this only applies the mode. In mode 2 the sensor starts listening now, but
// readings are ignored until a prayer starts.
_chosesenseor(mostCurrent._local_db._sajda,anywheresoftware.b4a.keywords.Common.False);
_resetvalues();
mostCurrent._local_db._clear_sajda_prayers(mostCurrent.activityBA);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = mostCurrent._local_db._load_sajda(mostCurrent.activityBA);
// Row 0 is read directly, so the cursor must hold at least one row. praycount goes through
// Double.parseDouble, so "3.0" becomes 3, and a non-numeric value throws.
_cur.setPosition((int) (0));
_prayersdone = _cur.GetString("prayers");
_prayerscounter = (int)(Double.parseDouble(_cur.GetString("praycount")));
_cur.Close();
_setfontsize();
_settheme();
return "";
}
/**
 * For the back key, closes the topmost visible panel in a fixed priority order and reports the key
 * as handled. Only when none is open does it stop the sensor and finish. Other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
_handled = anywheresoftware.b4a.keywords.Common.False;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_handled = anywheresoftware.b4a.keywords.Common.True;
// Example: with both coustemprays and the sensor settings visible, the first back press swaps
// coustemprays for the day list, and the second hides the settings panel.
if (mostCurrent._coustemprays.getVisible()) { 
mostCurrent._coustemprays.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_praysday.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._panel_sensor_settings.getVisible()) { 
mostCurrent._panel_sensor_settings.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._panel_bottom.getVisible()) { 
mostCurrent._panel_bottom.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._panel_2rokohagain.getVisible()) { 
// These three prompts close through their "no" handlers, so back behaves exactly like pressing
// "no".
_button_2rokohagain_no_click();
 }else if(mostCurrent._panel_nightpray.getVisible()) { 
_button_nightpray_no_click();
 }else if(mostCurrent._panel_next_pray.getVisible()) { 
_button_nextpray_no_click();
 }else if(mostCurrent._panel_night_dua.getVisible()) { 
mostCurrent._panel_night_dua.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._panel_praystart.getVisible()) { 
mostCurrent._panel_praysday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_praystart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_counter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_2rokohagain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_night_pray.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_next_pray.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
 // nothing left to close: the activity itself is closed below
_handled = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._local_db._sajda==2) { 
mostCurrent._ps_aprox.StopListening(processBA);
 };
 };
// Unhandled back clears the views and finishes here. Because the method returns false, runDirectly
// also treats the key as a back press to finish.
if (anywheresoftware.b4a.keywords.Common.Not(_handled)) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
 };
return _handled;
}
/**
 * In proximity mode the sensor listener is stopped whenever the activity pauses.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._local_db._sajda==2) { 
mostCurrent._ps_aprox.StopListening(processBA);
 };
return "";
}
/**
 * Hides the loading panel that _start_activity may have shown before another activity opened.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._panel_loading_now.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts a two-rak'ah prayer that is counted separately. Its name label is right-aligned, and the
 * counter label shows _prayerscounter so far.
 */
public static String  _button_2rkoh_click() throws Exception{
_startsensor((int) (2));
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence("          صلاة ركعتين"));
mostCurrent._label_prayname.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_currentprayname = "ركعتين";
mostCurrent._coustemprays.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_counter.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_counter.setText(BA.ObjectToCharSequence(_prayerscounter));
_settheme();
return "";
}
/**
 * Declines another two-rak'ah prayer and returns to the day list.
 */
public static String  _button_2rokohagain_no_click() throws Exception{
mostCurrent._panel_2rokohagain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_counter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_praystart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_praysday.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts another two-rak'ah round, which keeps _currentprayname, so its completion increments
 * _prayerscounter again.
 */
public static String  _button_2rokohagain_yes_click() throws Exception{
mostCurrent._panel_2rokohagain.setVisible(anywheresoftware.b4a.keywords.Common.False);
_startsensor((int) (2));
return "";
}
/**
 * Four-rak'ah prayer. Its name leads _button_nextpray_yes_click on to the _button_magreb_click
 * prayer.
 */
public static String  _button_aser_click() throws Exception{
_startsensor((int) (4));
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence(" صلاة العصر"));
_currentprayname = "العصر";
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_settheme();
return "";
}
/**
 * Two-rak'ah prayer whose completion offers the _button_ishaa_click prayer next.
 */
public static String  _button_gofailh_click() throws Exception{
_startsensor((int) (2));
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence(" صلاة الغفيلة"));
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_currentprayname = "الغفيلة";
mostCurrent._coustemprays.setVisible(anywheresoftware.b4a.keywords.Common.False);
_settheme();
return "";
}
public static String  _button_gotoglorification_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(com.ixdeto.SurvivalShip.masbaha.getObject()));
return "";
}
/**
 * Four-rak'ah prayer that ends the chain in _button_nextpray_yes_click.
 */
public static String  _button_ishaa_click() throws Exception{
_startsensor((int) (4));
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence(" صلاة العشاء"));
_currentprayname = "العشاء";
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_settheme();
return "";
}
/**
 * Three-rak'ah prayer. After it finishes, _counter offers the next prayer and shows no other
 * prompt.
 */
public static String  _button_magreb_click() throws Exception{
_startsensor((int) (3));
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence(" صلاة المغرب"));
_currentprayname = "المغرب";
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_settheme();
return "";
}
public static String  _button_mode_switch_click() throws Exception{
mostCurrent._panel_sensor_settings.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_nextpray_no_click() throws Exception{
mostCurrent._panel_next_pray.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Chains to the next prayer from the current name: sobh to zoher, zoher to aser, aser to magreb,
 * magreb to ishaa, and gofailh to ishaa. Any other name only hides the prompt.
 */
public static String  _button_nextpray_yes_click() throws Exception{
mostCurrent._panel_next_pray.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((_currentprayname.equals("الصبح"))) { 
_button_zoher_click();
 }else if((_currentprayname.equals("الظهر"))) { 
_button_aser_click();
 }else if((_currentprayname.equals("العصر"))) { 
_button_magreb_click();
 }else if((_currentprayname.equals("المغرب"))) { 
_button_ishaa_click();
 }else if((_currentprayname.equals("الغفيلة"))) { 
_button_ishaa_click();
 };
return "";
}
/**
 * Opens the night-prayer panel with the parts coloured. Parts below 6 take two rak'ahs and the
 * rest take one, so a counter of 7 also starts a one-rak'ah prayer.
 */
public static String  _button_night_click() throws Exception{
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence(" صلاة الليل"));
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_currentprayname = "الليل";
mostCurrent._coustemprays.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_night_pray.setVisible(anywheresoftware.b4a.keywords.Common.True);
_night_prya_buttons_color();
if ((_nightprayerscounter<6)) { 
_startsensor((int) (2));
 }else {
_startsensor((int) (1));
 };
_settheme();
return "";
}
/**
 * Each part button jumps to its part number, recolours the strip and starts counting. Parts 1 to 5
 * take two rak'ahs.
 */
public static String  _button_night_p1_click() throws Exception{
_nightprayerscounter = (int) (1);
_night_prya_buttons_color();
_startsensor((int) (2));
return "";
}
public static String  _button_night_p2_click() throws Exception{
_nightprayerscounter = (int) (2);
_night_prya_buttons_color();
_startsensor((int) (2));
return "";
}
public static String  _button_night_p3_click() throws Exception{
_nightprayerscounter = (int) (3);
_night_prya_buttons_color();
_startsensor((int) (2));
return "";
}
public static String  _button_night_p4_click() throws Exception{
_nightprayerscounter = (int) (4);
_night_prya_buttons_color();
_startsensor((int) (2));
return "";
}
public static String  _button_night_p5_click() throws Exception{
_nightprayerscounter = (int) (5);
_night_prya_buttons_color();
_startsensor((int) (2));
return "";
}
/**
 * The sixth part is the only one that takes a single rak'ah.
 */
public static String  _button_night_p6_click() throws Exception{
_nightprayerscounter = (int) (6);
_night_prya_buttons_color();
_startsensor((int) (1));
return "";
}
/**
 * Stops the night sequence and returns to the day list. _nightprayerscounter keeps its value for
 * the next visit.
 */
public static String  _button_nightpray_no_click() throws Exception{
mostCurrent._panel_night_pray.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_praystart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_praysday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_nightpray.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Continues the night sequence after a part finishes. Below 6 it starts two rak'ahs, at 6 it
 * starts one, and at 7, the value _counter clamps to, it shows the dua panel.
 */
public static String  _button_nightpray_yes_click() throws Exception{
mostCurrent._panel_nightpray.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((_nightprayerscounter<6)) { 
_startsensor((int) (2));
 }else if((_nightprayerscounter ==6)) { 
_startsensor((int) (1));
 }else {
mostCurrent._panel_night_dua.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_night_prya_buttons_color();
return "";
}
/**
 * Replaces the day list with the panel of other prayers. The back key reverses this swap.
 */
public static String  _button_otherprays_click() throws Exception{
mostCurrent._panel_praysday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._coustemprays.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_panel_x_click() throws Exception{
mostCurrent._panel_bottom.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button_pray_part_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(com.ixdeto.SurvivalShip.prayer_page.getObject()));
return "";
}
/**
 * Restarts the most recent prayer from zero with the same rak'ah count and hides any follow-up
 * prompt left from it.
 */
public static String  _button_reset_click() throws Exception{
_startsensor(_lastsalat);
mostCurrent._panel_2rokohagain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_nightpray.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_next_pray.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Passing the current mode, which is nonzero once a mode is set, makes _chosesenseor read the
 * radio buttons, then persist the choice and confirm it with a toast.
 */
public static String  _button_save_sensor_settings_click() throws Exception{
_chosesenseor(mostCurrent._local_db._sajda,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_show_panel_click() throws Exception{
mostCurrent._panel_bottom.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button_sobh_click() throws Exception{
_startsensor((int) (2));
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence(" صلاة الصبح"));
_currentprayname = "الصبح";
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_settheme();
return "";
}
public static String  _button_zoher_click() throws Exception{
_startsensor((int) (4));
mostCurrent._label_prayname.setText(BA.ObjectToCharSequence(" صلاة الظهر"));
_currentprayname = "الظهر";
mostCurrent._label_prayname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_settheme();
return "";
}
/**
 * When _whatsensor is nonzero, the checked radio button overwrites _local_db._sajda, and touch is
 * tested first. The resulting mode is applied: 1 shows the tap panel, 2 starts the sensor and
 * hides it. With _save true the mode is also stored and the settings panel closes.
 */
public static String  _chosesenseor(int _whatsensor,boolean _save) throws Exception{
if ((_whatsensor!=0)) { 
if ((mostCurrent._radiobutton_sens_touch.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
mostCurrent._local_db._sajda = (int) (1);
 }else if((mostCurrent._radiobutton_sens_aprox.getChecked()==anywheresoftware.b4a.keywords.Common.True)) { 
mostCurrent._local_db._sajda = (int) (2);
 };
 };
if ((mostCurrent._local_db._sajda==1)) { 
mostCurrent._panel_click_place.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if((mostCurrent._local_db._sajda==2)) { 
mostCurrent._ps_aprox.StartListening(processBA,"Sensor");
mostCurrent._panel_click_place.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Saving repeats the panel visibility for the chosen mode so that it matches the toast shown.
if (_save==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._local_db._sajda==1)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعمل السجدة بحساس اللمس فقط "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_click_place.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if((mostCurrent._local_db._sajda==2)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعمل السجدة بحساس البعد فقط "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_click_place.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._local_db._update_sajda(mostCurrent.activityBA,mostCurrent._local_db._sajda);
mostCurrent._panel_sensor_settings.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Records one prostration. Each odd prostration starts a new rak'ah, and the prayer ends when both
 * counters reach their targets. For 4 rak'ahs (targets 4 and 8): prostration 3 opens rak'ah 2,
 * prostration 4 shows the middle status because 4 > 2, and prostration 8 with rak'ah 4 ends the
 * prayer.
 */
public static String  _counter() throws Exception{
_sojodcount = (int) (_sojodcount+1);
 // odd prostrations start a new rak'ah
if ((_sojodcount==1 || _sojodcount==3 || _sojodcount==5 || _sojodcount==7)) { 
_rokohcount = (int) (_rokohcount+1);
mostCurrent._label_rokoh.setText(BA.ObjectToCharSequence(_rokohcount));
// _label_sojod shows the position inside the rak'ah, 1 or 2, not the running total.
mostCurrent._label_sojod.setText(BA.ObjectToCharSequence(1));
mostCurrent._label_status.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._label_sojod.setText(BA.ObjectToCharSequence(2));
 };
// The middle status appears only in prayers longer than two rak'ahs. A two-rak'ah prayer also
// reaches 4 prostrations and 2 rak'ahs, but there the end check below replaces the status.
if ((_sojodcount==4 && _rokohcount==2 && _maxrokohcount>2)) { 
mostCurrent._label_status.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_status.setText(BA.ObjectToCharSequence("التشهّد"));
 };
// At the end it vibrates for 800 ms, stops the sensor in mode 2 and clears _prarystart, so any
// further taps or readings are ignored.
if ((_sojodcount==_maxsojodcount && _rokohcount==_maxrokohcount)) { 
mostCurrent._label_status.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_status.setText(BA.ObjectToCharSequence("التشهّد مع التسليم"));
anywheresoftware.b4a.phone.Phone.PhoneVibrate.Vibrate(processBA,(long) (800));
if (mostCurrent._local_db._sajda==2) { 
mostCurrent._ps_aprox.StopListening(processBA);
 };
_prarystart = anywheresoftware.b4a.keywords.Common.False;
// Appending example: an empty list becomes "A", and a later prayer B makes it "A - B".
if ((_prayersdone.equals(""))) { 
_prayersdone = _currentprayname;
 }else {
_prayersdone = _prayersdone+" - "+_currentprayname;
 };
// Only these five names offer a next prayer, and they match the chain in
// _button_nextpray_yes_click.
if (_currentprayname.equals("الصبح") || _currentprayname.equals("الظهر") || _currentprayname.equals("العصر") || _currentprayname.equals("المغرب") || _currentprayname.equals("الغفيلة")) { 
mostCurrent._panel_next_pray.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The magreb name gets no extra prompt. Two-rak'ah prayers bump the saved counter and offer
// another round, and night parts advance the part number.
if ((_currentprayname.equals("المغرب"))) { 
 }else if((_currentprayname.equals("ركعتين"))) { 
_prayerscounter = (int) (_prayerscounter+1);
mostCurrent._label_counter.setText(BA.ObjectToCharSequence(_prayerscounter));
mostCurrent._label_counter.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_2rokohagain.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if((_currentprayname.equals("الليل"))) { 
_nightprayerscounter = (int) (_nightprayerscounter+1);
// Example: finishing part 5 moves the counter to 6 and asks to continue. Finishing part 6 moves it
// to 7, which asks for the dua and is clamped at 7.
if ((_nightprayerscounter<=6)) { 
mostCurrent._label_night_message_text.setText(BA.ObjectToCharSequence("الاستمرار ؟"));
 }else {
mostCurrent._label_night_message_text.setText(BA.ObjectToCharSequence("قراءة الدعاء ؟"));
_nightprayerscounter = (int) (7);
 };
mostCurrent._panel_nightpray.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The list and counter are saved after every finished prayer, so the saved values change even when
// the activity is closed right afterwards.
mostCurrent._local_db._update_sajda_ptayercount(mostCurrent.activityBA,_prayersdone,BA.NumberToString(_prayerscounter));
 };
return "";
}
/**
 * Runs on every creation of the activity. It gives fresh wrappers for LoadLayout to bind and
 * zeroes the per-prayer counters, while the process-level list and counters keep their values.
 */
public static String  _globals() throws Exception{
mostCurrent._recounttimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._ps_aprox = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
_countone = anywheresoftware.b4a.keywords.Common.False;
_rokohcount = (int) (0);
_sojodcount = (int) (0);
_maxrokohcount = (int) (0);
_maxsojodcount = (int) (0);
_lastsalat = (int) (0);
mostCurrent._panel_praystart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_praysday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_status = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_rokoh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_sojod = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_mode_switch = new anywheresoftware.b4a.objects.ButtonWrapper();
_prarystart = anywheresoftware.b4a.keywords.Common.False;
_currentprayname = "";
mostCurrent._panel_background = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_loading_now = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._coustemprays = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_2rokohagain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_counter = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_night_pray = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_night_p1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_night_p2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_night_p3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_night_p4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_night_p6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_night_p5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_nightpray = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_next_pray = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_bottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_night_dua = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_night_message_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_click_place = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_sensor_settings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._radiobutton_sens_aprox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_sens_touch = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button_reset = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_gotoglorification = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_pray_part = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_sobh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_zoher = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_aser = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_magreb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_ishaa = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_otherprays = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_2rkoh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_gofailh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_night = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_nextpray_yes = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_nextpray_no = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_2rokohagain_yes = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_2rokohagain_no = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_show_panel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_save_sensor_settings = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label43 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Tapping the prayer name shows the finished list as a toast, except during two-rak'ah prayers.
 * For those, when the counter is above 0, it asks whether to zero the counter and saves the zero
 * on a positive answer.
 */
public static String  _label_prayname_click() throws Exception{
int _result = 0;
if (((_prayersdone.equals("")==anywheresoftware.b4a.keywords.Common.False)) && ((_currentprayname.equals("ركعتين")==anywheresoftware.b4a.keywords.Common.False))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_prayersdone),anywheresoftware.b4a.keywords.Common.False);
 };
if ((_currentprayname.equals("ركعتين")) && (_prayerscounter>0)) { 
// Msgbox2 waits for the dialog to close before it returns the button chosen.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد تصفير العداد ؟"),BA.ObjectToCharSequence(""),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_prayerscounter = (int) (0);
mostCurrent._label_counter.setText(BA.ObjectToCharSequence(0));
mostCurrent._local_db._update_sajda_ptayercount(mostCurrent.activityBA,_prayersdone,BA.NumberToString(_prayerscounter));
 };
 };
return "";
}
/**
 * Lets a tap on the caption label select the touch option.
 */
public static String  _label3_click() throws Exception{
mostCurrent._radiobutton_sens_touch.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Lets a tap on the caption label select the proximity option.
 */
public static String  _label43_click() throws Exception{
mostCurrent._radiobutton_sens_aprox.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * For counter n from 1 to 6, parts below n get the done colour, part n the current colour and
 * later parts the remaining colour, all with alpha 225. Any other value, such as 7, leaves the
 * colours as they were.
 */
public static String  _night_prya_buttons_color() throws Exception{
 // done parts dark red, current part gold, remaining parts grey-green
if ((_nightprayerscounter ==1)) { 
mostCurrent._button_night_p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (200),(int) (150),(int) (0)));
mostCurrent._button_night_p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
mostCurrent._button_night_p3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
mostCurrent._button_night_p4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
mostCurrent._button_night_p5.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
mostCurrent._button_night_p6.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
 }else if((_nightprayerscounter ==2)) { 
mostCurrent._button_night_p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (200),(int) (150),(int) (0)));
mostCurrent._button_night_p3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
mostCurrent._button_night_p4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
mostCurrent._button_night_p5.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
mostCurrent._button_night_p6.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
 }else if((_nightprayerscounter ==3)) { 
mostCurrent._button_night_p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (200),(int) (150),(int) (0)));
mostCurrent._button_night_p4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
mostCurrent._button_night_p5.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
mostCurrent._button_night_p6.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
 }else if((_nightprayerscounter ==4)) { 
mostCurrent._button_night_p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (200),(int) (150),(int) (0)));
mostCurrent._button_night_p5.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
mostCurrent._button_night_p6.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
 }else if((_nightprayerscounter ==5)) { 
mostCurrent._button_night_p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p5.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (200),(int) (150),(int) (0)));
mostCurrent._button_night_p6.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
 }else if((_nightprayerscounter ==6)) { 
mostCurrent._button_night_p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p5.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (140),(int) (0),(int) (0)));
mostCurrent._button_night_p6.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (200),(int) (150),(int) (0)));
 };
return "";
}
/**
 * A tap counts only while a prayer is running. The mode is not checked, so taps also count when
 * the proximity sensor failed to start.
 */
public static String  _panel_click_place_click() throws Exception{
if (_prarystart==anywheresoftware.b4a.keywords.Common.True) { 
_counter();
 };
return "";
}
/**
 * Runs once per process. The night sequence starts at part 1, and the finished list and counter
 * start empty until _activity_create loads the saved values.
 */
public static String  _process_globals() throws Exception{
_prayersdone = "";
_prayerscounter = (int) (0);
_nightprayerscounter = (int) (1);
_vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
return "";
}
/**
 * One-shot: the timer disables itself and clears the latch, so the next zero reading counts again.
 */
public static String  _recounttimer_tick() throws Exception{
mostCurrent._recounttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_countone = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Zeroes the per-prayer counters and their labels. It leaves _prarystart and _lastsalat unchanged,
 * which is why _startsensor sets them after calling it.
 */
public static String  _resetvalues() throws Exception{
_countone = anywheresoftware.b4a.keywords.Common.False;
_rokohcount = (int) (0);
_sojodcount = (int) (0);
_maxrokohcount = (int) (0);
_maxsojodcount = (int) (0);
mostCurrent._label_status.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_rokoh.setText(BA.ObjectToCharSequence((Object)(0)));
mostCurrent._label_sojod.setText(BA.ObjectToCharSequence((Object)(0)));
return "";
}
/**
 * In proximity mode the event's sender replaces _ps_aprox. While counting, a zero reading counts
 * once and sets the latch, and a positive reading starts the re-arm timer.
 */
public static String  _sensor_sensorchanged(float[] _values) throws Exception{
if (mostCurrent._local_db._sajda==2) { 
mostCurrent._ps_aprox = (anywheresoftware.b4a.phone.Phone.PhoneSensors)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
 };
if ((_prarystart)) { 
 // a zero distance reading counts one prostration until the timer re-arms it
if ((mostCurrent._local_db._sajda==2) && _values[(int) (0)]==0) { 
if (_countone==anywheresoftware.b4a.keywords.Common.False) { 
_countone = anywheresoftware.b4a.keywords.Common.True;
_counter();
 };
 }else if((mostCurrent._local_db._sajda==2) && _values[(int) (0)]>0) { 
mostCurrent._recounttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Every listed label and button takes _local_db._appfontsize. Views not listed keep the size from
 * the layout.
 */
public static String  _setfontsize() throws Exception{
mostCurrent._label_prayname.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label3.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label43.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label5.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label7.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_mode_switch.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_reset.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_sobh.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_zoher.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_aser.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_magreb.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_ishaa.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_otherprays.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_2rkoh.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_gofailh.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_night.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_save_sensor_settings.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_nextpray_yes.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_nextpray_no.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_2rokohagain_yes.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_2rokohagain_no.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_gotoglorification.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_pray_part.setTextSize((float) (mostCurrent._local_db._appfontsize));
return "";
}
/**
 * Walks every view under the activity, including nested ones, and passes each CheckBox or
 * RadioButton to functions._setbuttontintlist. The view count is taken once before the loop.
 */
public static String  _settheme() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._activity.GetAllViewsRecursive().getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.GetAllViewsRecursive().Get(_i)));
if (_v.getObjectOrNull() instanceof android.widget.CheckBox || _v.getObjectOrNull() instanceof android.widget.RadioButton) { 
mostCurrent._functions._setbuttontintlist(mostCurrent.activityBA,_v);
 };
 }
};
return "";
}
/**
 * Loads loading.png from assets, scaled to the loading panel's size, and shows it. The counting
 * loop then starts the activity named "display" on its final pass, at i = 1000.
 */
public static String  _start_activity() throws Exception{
int _i = 0;
_i = 0;
mostCurrent._panel_loading_now.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loading.png",mostCurrent._panel_loading_now.getWidth(),mostCurrent._panel_loading_now.getHeight()).getObject()));
mostCurrent._panel_loading_now.setVisible(anywheresoftware.b4a.keywords.Common.True);
{
final int step3 = 1;
final int limit3 = (int) (1000);
_i = (int) (1) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
if (_i==1000) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("display"));
 };
 }
};
return "";
}
/**
 * Starts counting a prayer of _rakaat rak'ahs. It shows the counting panel, resets the counts,
 * remembers the count for reset, and sets the targets. Example: 3 gives targets of 3 rak'ahs and 6
 * prostrations.
 */
public static String  _startsensor(int _rakaat) throws Exception{
if ((mostCurrent._local_db._sajda==2)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ضع الجهاز أسفل مكان السجود بمسافة قريبة"),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._panel_praysday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_praystart.setVisible(anywheresoftware.b4a.keywords.Common.True);
_resetvalues();
// _prarystart is set after _resetvalues, so input arriving between the two cannot count toward the
// old prayer.
_lastsalat = _rakaat;
_prarystart = anywheresoftware.b4a.keywords.Common.True;
_maxrokohcount = _rakaat;
_maxsojodcount = (int) (_rakaat*2);
if ((mostCurrent._local_db._sajda==2)) { 
 // fall back to touch when the proximity sensor cannot be started
if (mostCurrent._ps_aprox.StartListening(processBA,"Sensor")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لا يمكن تشغيل حساس البعد ، ستعمل السجدة باللمس فقط"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_click_place.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
}
