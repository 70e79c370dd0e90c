/*
 * Provides an Android settings screen for prayer-time notifications. The user edits one offset per
 * prayer through a shared number dialog, chooses whether and which of four azan sounds from the
 * assets plays for each prayer, previews those sounds, toggles a summer-time shift and gets a
 * location fix from GPS or the mobile location provider. Lifecycle callbacks create a process-wide
 * BA and a per-instance BA, wait for the first layout, then raise globals, activity_create and
 * activity_resume, which build the view wrappers and fill the controls from local_db. Most state
 * is static and reached through mostCurrent. Saving converts the controls back into pipe-separated
 * strings, writes them to local_db, passes them to prayerlib, stops timerservice and closes the
 * screen.
 */
package com.ixdeto.SurvivalShip;

import android.app.Activity;
import android.content.Intent;
import android.location.OnNmeaMessageListener;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RadioButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.rootsoft.locationmanager.LocationManager1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that implements B4AActivity so the BA runtime can add menu items and dispatch events to
 * it; the event subs below are static and reach the live instance only through mostCurrent.
 */
public class azansettings extends Activity  implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause when the pause is real; stale instances
	 * compare themselves with it and stop early in afterFirstLayout, ResumeMessage and onPause.
	 */
	public static azansettings mostCurrent;
	/**
	 * Guards WaitForLayout so the first-layout work runs once per onCreate; onCreate resets it to
	 * false before posting the poll.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * FirstTime argument and then set to false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process in onCreate from the application context and kept across instances;
	 * it holds the loaded subs and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout runs; onResume uses that null to tell a first
	 * creation from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * only one instance remains, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress sub exists; null means not looked up yet, so
     * the lookup happens on the first key press only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Integer offsets parsed from the six *_mins labels by _convertprayeroptionstovalues and
     * joined on save in the order fajr, sunrise, duhr, asar, magreb, isaa.
     */
    public static int _asar;
    /**
     * Azan choice per prayer as a string code: "0" means no azan and "1" to "4" name the radio
     * button, and with it the azan_N.mp3 file, that was selected.
     */
    public static String _asar_azan = "";
    public static int _duhr;
    public static String _duhr_azan = "";
    public static int _fajr;
    public static String _fajr_azan = "";
    /**
     * Created once per process in _process_globals and initialized with the event prefix "GPS" in
     * every activity_create, which routes its callbacks to _gps_locationchanged and _gps_nmea.
     */
    public static GPS _gps1;
    public static int _isaa;
    public static String _isaa_azan = "";
    /**
     * Set to True when the location button sends the user to the system location settings;
     * _activity_resume continues the location request only while it is True, and the location
     * callbacks, save, _globals and _activity_create set it back to False.
     */
    public static boolean _isgpsenabled;
    public static int _magreb;
    public static String _magreb_azan = "";
    /**
     * Number 1 to 6 of the preview button pressed last; together with IsPlaying it decides whether
     * the next press stops the sound or starts a new one.
     */
    public static int _selectedbuttonindex;
    public static int _sunrise;
    public static String _sunrise_azan = "";
    /**
     * Coordinates read from local_db in _loadsettingswindow, replaced by either location callback
     * and written back on save, where a value of exactly 0 counts as missing.
     */
    public static double _verb_latitude;
    public static double _verb_longitude;
    /**
     * Key of the prayer whose offset the number dialog is editing; the yes button matches it
     * against "fajr", "sunrise", "duhr", "asr", "maghrb" and "isha".
     */
    public static String _whocallnumberdialog = "";

    public Common __c = null;
/**
 * One player shared by all six preview buttons; loading a new file for one button replaces
 * whatever another button was playing.
 */
public MediaPlayerWrapper _mplayer = null;
/**
 * Location provider used only below API 24, initialized with the prefix "Location" so its fixes
 * arrive in _location_locationchanged.
 */
public LocationManager1 _location = null;
public RuntimePermissions _rp = null;
/**
 * Context, the system location service and the NMEA listener instance as JavaObjects, used to add
 * and remove the listener by reflection from API 24 on.
 */
public JavaObject _context = null;
public JavaObject _locationmanager = null;
public JavaObject _nmea = null;
public Phone _phone = null;
public Object _ion = null;
public ScrollViewWrapper _scrollview3 = null;
public PanelWrapper _panel_prayer_scrollviewsettings = null;
/**
 * Tied to local_db._summertime: checking or unchecking it shifts all six offset labels by 60 in
 * _checkbox_summer_time_checkedchange.
 */
public CompoundButtonWrapper.CheckBoxWrapper _checkbox_summer_time = null;
public LabelWrapper _label_fajr_mins = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox_prayer_fajr = null;
/**
 * Each prayer has four radio buttons, one per azan_N.mp3 file; _loadsettingswindow sets them, and
 * the preview buttons and _convertprayeroptionstovalues read them.
 */
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_fajr_azan1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_fajr_azan3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_fajr_azan2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_fajr_azan4 = null;
public LabelWrapper _label_sunrise_mins = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox_prayer_sunrise = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_sunrise_azan1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_sunrise_azan2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_sunrise_azan4 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_sunrise_azan3 = null;
public LabelWrapper _label_duhr_mins = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox_prayer_duhr = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_duhr_azan1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_duhr_azan3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_duhr_azan2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_duhr_azan4 = null;
public LabelWrapper _label_asr_mins = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox_prayer_asr = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_asr_azan1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_asr_azan2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_asr_azan3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_asr_azan4 = null;
public LabelWrapper _label_maghrb_mins = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox_prayer_maghrb = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_maghrb_azan1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_maghrb_azan2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_maghrb_azan3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_maghrb_azan4 = null;
public LabelWrapper _label_isha_mins = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox_prayer_isha = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_isha_azan1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_isha_azan2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_isha_azan3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton_isha_azan4 = null;
/**
 * Number dialog panel shared by all six offset labels; the label click handlers show it and the
 * yes and no buttons hide it.
 */
public PanelWrapper _panel_changenumber = null;
/**
 * Holds the working value of the number dialog; inc and dec parse and rewrite its text, and yes
 * copies it to the chosen label.
 */
public LabelWrapper _label_dialogresult = null;
public ButtonWrapper _button_numberdialog_inc = null;
public ButtonWrapper _button_numberdialog_dec = null;
public ButtonWrapper _button_numberdialog_yes = null;
public ButtonWrapper _button_numberdialog_no = null;
public LabelWrapper _label_changetime_title = null;
public PanelWrapper _panel_item_1 = null;
public PanelWrapper _panel_item_2 = null;
public PanelWrapper _panel_item_3 = null;
public PanelWrapper _panel_item_4 = null;
public PanelWrapper _panel_item_5 = null;
public PanelWrapper _panel_item_6 = null;
public EditTextWrapper _edittext1 = null;
public LabelWrapper _label_fajr_title = null;
public LabelWrapper _label_sunrise_title = null;
public LabelWrapper _label_dhur_title = null;
public LabelWrapper _label_asr_title = null;
public LabelWrapper _label_magreb_title = null;
public LabelWrapper _label_isha_title = null;
public ButtonWrapper _button_getlocation = null;
public ButtonWrapper _button_prayer_save = null;
public LabelWrapper _label6 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label8 = null;
public LabelWrapper _label9 = null;
public LabelWrapper _label10 = null;
public LabelWrapper _label11 = null;
public LabelWrapper _label13 = null;
public LabelWrapper _label14 = null;
public LabelWrapper _label15 = null;
public LabelWrapper _label16 = null;
public LabelWrapper _label17 = null;
public LabelWrapper _label18 = null;
public LabelWrapper _label20 = null;
public LabelWrapper _label21 = null;
public LabelWrapper _label22 = null;
public LabelWrapper _label23 = null;
public LabelWrapper _label24 = null;
public LabelWrapper _label25 = null;
public LabelWrapper _label27 = null;
public LabelWrapper _label28 = null;
public LabelWrapper _label29 = null;
public LabelWrapper _label30 = null;
public LabelWrapper _label31 = null;
public LabelWrapper _label32 = null;
public LabelWrapper _label34 = null;
public LabelWrapper _label35 = null;
public LabelWrapper _label36 = null;
public LabelWrapper _label37 = null;
public LabelWrapper _label38 = null;
public LabelWrapper _label40 = null;
public LabelWrapper _label47 = null;
public LabelWrapper _label48 = null;
public LabelWrapper _label49 = null;
public LabelWrapper _label50 = null;
public LabelWrapper _label51 = null;
public LabelWrapper _label52 = null;
/**
 * Preview buttons: 1 plays the fajr choice, 2 sunrise, 3 duhr, 4 asr, 5 maghrb and 6 isha.
 */
public ButtonWrapper _button_azan_sound_1 = null;
public ButtonWrapper _button_azan_sound_2 = null;
public ButtonWrapper _button_azan_sound_3 = null;
public ButtonWrapper _button_azan_sound_4 = null;
public ButtonWrapper _button_azan_sound_5 = null;
public ButtonWrapper _button_azan_sound_6 = null;
/**
 * Of these module references, this screen uses local_db, prayerlib, functions, timerservice and
 * main.
 */
public dateutils _dateutils = null;
public main _main = null;
public view_page _view_page = null;
public menu _menu = null;
public animations _animations = null;
public azan_notification _azan_notification = null;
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

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.azansettings");
			processBA.loadHtSubs(this.getClass());
	        // The display density is given to BALayout once per process so later dip-based sizes
	        // match this screen.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (azansettings).");
				previous.finish();
			}
		}
        // The screen counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before setContentView, so the title bar is
        // removed here, ahead of the layout.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the shared reference to the previous instance's BA; afterFirstLayout sets it again
        // once the new one exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The first 5 ms layout poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}

	/**
	 * Runs once the layout has a size: builds this instance's BA and ActivityWrapper, initializes
	 * the globals, raises activity_create and then activity_resume; an instance that is no longer
	 * mostCurrent stops at once.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.azansettings");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero so the layout loaded for this instance is numbered anew.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.azansettings", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: the process globals of main come first, then this module's globals, which
        // create the wrappers and defaults that _activity_create then fills from the layout and
        // from local_db.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (azansettings) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced this instance; in that case the resume
		// steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (azansettings) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and only on API 11 or later, so the
        // options menu is rebuilt with the items added during activity_create; a failure is
        // printed and ignored.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects items during activity_create; onCreateOptionsMenu turns them into real menu
	 * entries, and a null list means no menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu optionsMenu) {
		super.onCreateOptionsMenu(optionsMenu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {optionsMenu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = optionsMenu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, requested only for items
				        // marked addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises the item's event name, lower-cased with BA.cul, with "_click"
			// appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu optionsMenu) {
        super.onPrepareOptionsMenu(optionsMenu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {optionsMenu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	public static Class<?> getObject() {
		return azansettings.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// the back key is handled after the current event to avoid closing the activity twice
				HandleKeyDelayed delayed = new HandleKeyDelayed();
				delayed.kc = keyCode;
				BA.handler.post(delayed);
				return true;
			}
			else {
				// For non-back keys, or back below API 18, the sub runs now and its result decides
				// whether Android also handles the key.
				boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
				if (handled)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
		// An open message box is dismissed so it does not outlive the paused screen.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (azansettings) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (azansettings) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] eventArgs = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    /**
     * Runs main.initializeProcessGlobals by reflection through the package name; any failure is
     * rethrown as a RuntimeException, so creation stops if main cannot be found.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Resets every screen field before activity_create: fresh view wrappers, a new player and location
 * objects, coordinates and offsets at 0, _isgpsenabled False, preview index 1 and default azan
 * codes 1, 0, 1, 0, 1, 0.
 */
public static String  _globals() throws Exception{
mostCurrent._mplayer = new MediaPlayerWrapper();
mostCurrent._location = new LocationManager1();
mostCurrent._rp = new RuntimePermissions();
_isgpsenabled = false;
mostCurrent._context = new JavaObject();
mostCurrent._locationmanager = new JavaObject();
mostCurrent._nmea = new JavaObject();
mostCurrent._phone = new Phone();
mostCurrent._ion = new Object();
_verb_longitude = 0;
_verb_latitude = 0;
_fajr = 0;
_sunrise = 0;
_duhr = 0;
_asar = 0;
_magreb = 0;
_isaa = 0;
// These defaults stay in force only until _loadsettingswindow replaces them with the codes stored
// in local_db.
mostCurrent._fajr_azan = "1";
mostCurrent._sunrise_azan = "0";
mostCurrent._duhr_azan = "1";
mostCurrent._asar_azan = "0";
mostCurrent._magreb_azan = "1";
mostCurrent._isaa_azan = "0";
mostCurrent._scrollview3 = new ScrollViewWrapper();
mostCurrent._panel_prayer_scrollviewsettings = new PanelWrapper();
mostCurrent._checkbox_summer_time = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._label_fajr_mins = new LabelWrapper();
mostCurrent._checkbox_prayer_fajr = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._radiobutton_fajr_azan1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_fajr_azan3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_fajr_azan2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_fajr_azan4 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label_sunrise_mins = new LabelWrapper();
mostCurrent._checkbox_prayer_sunrise = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._radiobutton_sunrise_azan1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_sunrise_azan2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_sunrise_azan4 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_sunrise_azan3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label_duhr_mins = new LabelWrapper();
mostCurrent._checkbox_prayer_duhr = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._radiobutton_duhr_azan1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_duhr_azan3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_duhr_azan2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_duhr_azan4 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label_asr_mins = new LabelWrapper();
mostCurrent._checkbox_prayer_asr = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._radiobutton_asr_azan1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_asr_azan2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_asr_azan3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_asr_azan4 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label_maghrb_mins = new LabelWrapper();
mostCurrent._checkbox_prayer_maghrb = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._radiobutton_maghrb_azan1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_maghrb_azan2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_maghrb_azan3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_maghrb_azan4 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label_isha_mins = new LabelWrapper();
mostCurrent._checkbox_prayer_isha = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._radiobutton_isha_azan1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_isha_azan2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_isha_azan3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton_isha_azan4 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._panel_changenumber = new PanelWrapper();
mostCurrent._label_dialogresult = new LabelWrapper();
mostCurrent._whocallnumberdialog = "";
mostCurrent._button_numberdialog_inc = new ButtonWrapper();
mostCurrent._button_numberdialog_dec = new ButtonWrapper();
mostCurrent._button_numberdialog_yes = new ButtonWrapper();
mostCurrent._button_numberdialog_no = new ButtonWrapper();
mostCurrent._label_changetime_title = new LabelWrapper();
mostCurrent._panel_item_1 = new PanelWrapper();
mostCurrent._panel_item_2 = new PanelWrapper();
mostCurrent._panel_item_3 = new PanelWrapper();
mostCurrent._panel_item_4 = new PanelWrapper();
mostCurrent._panel_item_5 = new PanelWrapper();
mostCurrent._panel_item_6 = new PanelWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._label_fajr_title = new LabelWrapper();
mostCurrent._label_sunrise_title = new LabelWrapper();
mostCurrent._label_dhur_title = new LabelWrapper();
mostCurrent._label_asr_title = new LabelWrapper();
mostCurrent._label_magreb_title = new LabelWrapper();
mostCurrent._label_isha_title = new LabelWrapper();
mostCurrent._button_getlocation = new ButtonWrapper();
mostCurrent._button_prayer_save = new ButtonWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._label9 = new LabelWrapper();
mostCurrent._label10 = new LabelWrapper();
mostCurrent._label11 = new LabelWrapper();
mostCurrent._label13 = new LabelWrapper();
mostCurrent._label14 = new LabelWrapper();
mostCurrent._label15 = new LabelWrapper();
mostCurrent._label16 = new LabelWrapper();
mostCurrent._label17 = new LabelWrapper();
mostCurrent._label18 = new LabelWrapper();
mostCurrent._label20 = new LabelWrapper();
mostCurrent._label21 = new LabelWrapper();
mostCurrent._label22 = new LabelWrapper();
mostCurrent._label23 = new LabelWrapper();
mostCurrent._label24 = new LabelWrapper();
mostCurrent._label25 = new LabelWrapper();
mostCurrent._label27 = new LabelWrapper();
mostCurrent._label28 = new LabelWrapper();
mostCurrent._label29 = new LabelWrapper();
mostCurrent._label30 = new LabelWrapper();
mostCurrent._label31 = new LabelWrapper();
mostCurrent._label32 = new LabelWrapper();
mostCurrent._label34 = new LabelWrapper();
mostCurrent._label35 = new LabelWrapper();
mostCurrent._label36 = new LabelWrapper();
mostCurrent._label37 = new LabelWrapper();
mostCurrent._label38 = new LabelWrapper();
mostCurrent._label40 = new LabelWrapper();
mostCurrent._label47 = new LabelWrapper();
mostCurrent._label48 = new LabelWrapper();
mostCurrent._label49 = new LabelWrapper();
mostCurrent._label50 = new LabelWrapper();
mostCurrent._label51 = new LabelWrapper();
mostCurrent._label52 = new LabelWrapper();
mostCurrent._button_azan_sound_1 = new ButtonWrapper();
mostCurrent._button_azan_sound_2 = new ButtonWrapper();
mostCurrent._button_azan_sound_3 = new ButtonWrapper();
mostCurrent._button_azan_sound_4 = new ButtonWrapper();
mostCurrent._button_azan_sound_5 = new ButtonWrapper();
mostCurrent._button_azan_sound_6 = new ButtonWrapper();
_selectedbuttonindex = (int) (1);
return "";
}
/**
 * Loads the layout, initializes the location objects and player, places the settings panel in the
 * scroll view, then applies font size and theme, fills the controls from local_db and shows the
 * prayer times, in that order.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("azan_settings",mostCurrent.activityBA);
// The prefix "Location" routes fixes from this provider to _location_locationchanged.
mostCurrent._location.Initialize(processBA,"Location");
// The prefix "GPS" routes fixes to _gps_locationchanged and NMEA data to _gps_nmea.
_gps1.Initialize("GPS");
mostCurrent._context.InitializeContext(processBA);
mostCurrent._locationmanager = new JavaObject();
// The Android location service is fetched through the context so NMEA listeners can be added and
// removed on it by reflection.
mostCurrent._locationmanager = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._context.RunMethod("getSystemService",new Object[]{(Object)("location")})));
// Sets the process-wide DateTime time format to 24-hour "HH:mm", which also affects time
// formatting in other modules of the process.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_isgpsenabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._mplayer.Initialize();
// Android gives a view a single parent, so the panel is removed from the loaded layout before it
// is added to the scroll view's inner panel at full width.
mostCurrent._panel_prayer_scrollviewsettings.RemoveView();
mostCurrent._scrollview3.getPanel().AddView((android.view.View)(mostCurrent._panel_prayer_scrollviewsettings.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panel_prayer_scrollviewsettings.getHeight());
// The inner panel is 5% of the screen height taller than the settings panel; for a 1800 px panel
// on a 2000 px high screen it becomes 1900 px.
mostCurrent._scrollview3.getPanel().setHeight((int) (mostCurrent._panel_prayer_scrollviewsettings.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
_fontsize();
_settheme();
_loadsettingswindow();
_updateprayerstimes();
return "";
}
/**
 * Returns whether the key was handled; for back it is false unless a preview was playing, and
 * HandleKeyDelayed then also finishes the screen for an unhandled back key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
_handled = anywheresoftware.b4a.keywords.Common.False;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// back first stops a playing azan preview, otherwise closes the screen
if (mostCurrent._mplayer.IsPlaying()) { 
mostCurrent._mplayer.Stop();
_reset_sounds_buttons_icon();
_handled = anywheresoftware.b4a.keywords.Common.True;
 };
if (_handled==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
 };
 };
return _handled;
}
/**
 * The player is released only when the user closed the screen; on other pauses it is kept so
 * previews still work after the return.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent._mplayer.Release();
 };
return "";
}
/**
 * Starts a fresh state machine on every resume; a new instance begins at state 0, so no earlier
 * wait is continued.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Runs the resume logic as a state machine: each case sets the next state before it breaks, and
 * WaitFor plus return suspends it until resume is called again with the event's arguments.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(azansettings parent) {
this.parent = parent;
}
azansettings parent;
String _permission = "";
boolean _result = false;

// when returning from the location settings, asks for the location permission and starts the GPS
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop keeps moving through states until a case returns, either when waiting for the
    // permission result or at state -1 when the sub is done.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 16;
// Continues only after the location button sent the user to the location settings; otherwise it
// goes straight to the end.
if (_isgpsenabled) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 15;
// If the user turned GPS on in settings the permission is requested, otherwise a toast asks for
// GPS again.
if (_gps1.getGPSEnabled()) { 
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
// Requests fine location and suspends; onRequestPermissionsResult raises
// activity_permissionresult, which resumes this sub at state 17 with the permission name and
// granted flag.
mostCurrent._rp.CheckAndRequest(processBA,"android.permission.ACCESS_FINE_LOCATION");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 17;
return;

case 17:
this.state = 7;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 7:
this.state = 12;
// This state machine never sets _isgpsenabled back to False, so each later resume repeats the
// check until a location callback or save clears it.
if (_result) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
// On a granted permission the location request starts and a progress dialog stays up until a fix
// arrives.
_gpsstart();
break;

case 11:
this.state = 12;
// On a denied permission the GPS is stopped and a message box is shown instead.
_gps1.Stop();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("يجب اعطاء السماحية للتطبيق لكي يعمل"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
break;

case 12:
this.state = 15;
break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("يجب تشغيل GPS لتحديد موقعكم الجغرافي"),anywheresoftware.b4a.keywords.Common.False);
break;

case 15:
this.state = 16;
break;

case 16:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Forwards each NMEA sentence to the nmea_event sub; _gpsstart creates it by its full class name,
 * so renaming this class or moving the package breaks that lookup.
 */
public static class MyNmeaMessageListener  implements OnNmeaMessageListener{
@Override
public void onNmeaMessage(final String message, final long timestamp) {
// The message and timestamp are handed over with raiseEventFromDifferentThread rather than by a
// direct call to the sub.
processBA.raiseEventFromDifferentThread(null,null,0,"nmea_event", false, new Object[] {message, timestamp});}
}
/**
 * Does nothing itself; the permission outcome is consumed by the WaitFor calls in the resumable
 * subs.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Toggles the fajr preview: when the player is playing and this button was pressed last it stops
 * and restores the glyph; otherwise it loads the file chosen in the fajr group, plays it and marks
 * this button with the other glyph.
 */
public static String  _button_azan_sound_1_click() throws Exception{
String _azan_sound = "";
if (mostCurrent._mplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True && _selectedbuttonindex==1) { 
mostCurrent._mplayer.Stop();
mostCurrent._button_azan_sound_1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf144))));
 }else {
_azan_sound = "";
// Radio buttons are tested in order 1 to 4 and the first checked one picks the file; fajr_azan2
// checked gives "azan_2.mp3".
if (mostCurrent._radiobutton_fajr_azan1.getChecked()) { 
_azan_sound = "azan_1.mp3";}
else if(mostCurrent._radiobutton_fajr_azan2.getChecked()) { 
_azan_sound = "azan_2.mp3";}
else if(mostCurrent._radiobutton_fajr_azan3.getChecked()) { 
_azan_sound = "azan_3.mp3";}
else if(mostCurrent._radiobutton_fajr_azan4.getChecked()) { 
_azan_sound = "azan_4.mp3";}
;
// Loading replaces any sound started by another preview button, so only one preview plays at a
// time.
mostCurrent._mplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_azan_sound);
mostCurrent._mplayer.Play();
// All six glyphs are reset before this button gets its own, so only the pressed button shows the
// second glyph.
_reset_sounds_buttons_icon();
mostCurrent._button_azan_sound_1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf28d))));
 };
// The index is updated in both branches, so a second press on this button while its sound plays
// takes the stop branch.
_selectedbuttonindex = (int) (1);
return "";
}
/**
 * Same toggle as the fajr button, but reads the sunrise radio group and uses index 2.
 */
public static String  _button_azan_sound_2_click() throws Exception{
String _azan_sound = "";
if (mostCurrent._mplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True && _selectedbuttonindex==2) { 
mostCurrent._mplayer.Stop();
mostCurrent._button_azan_sound_2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf144))));
 }else {
_azan_sound = "";
if (mostCurrent._radiobutton_sunrise_azan1.getChecked()) { 
_azan_sound = "azan_1.mp3";}
else if(mostCurrent._radiobutton_sunrise_azan2.getChecked()) { 
_azan_sound = "azan_2.mp3";}
else if(mostCurrent._radiobutton_sunrise_azan3.getChecked()) { 
_azan_sound = "azan_3.mp3";}
else if(mostCurrent._radiobutton_sunrise_azan4.getChecked()) { 
_azan_sound = "azan_4.mp3";}
;
mostCurrent._mplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_azan_sound);
mostCurrent._mplayer.Play();
_reset_sounds_buttons_icon();
mostCurrent._button_azan_sound_2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf28d))));
 };
_selectedbuttonindex = (int) (2);
return "";
}
/**
 * Same toggle as the fajr button, but reads the duhr radio group and uses index 3.
 */
public static String  _button_azan_sound_3_click() throws Exception{
String _azan_sound = "";
if (mostCurrent._mplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True && _selectedbuttonindex==3) { 
mostCurrent._mplayer.Stop();
mostCurrent._button_azan_sound_3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf144))));
 }else {
_azan_sound = "";
if (mostCurrent._radiobutton_duhr_azan1.getChecked()) { 
_azan_sound = "azan_1.mp3";}
else if(mostCurrent._radiobutton_duhr_azan2.getChecked()) { 
_azan_sound = "azan_2.mp3";}
else if(mostCurrent._radiobutton_duhr_azan3.getChecked()) { 
_azan_sound = "azan_3.mp3";}
else if(mostCurrent._radiobutton_duhr_azan4.getChecked()) { 
_azan_sound = "azan_4.mp3";}
;
mostCurrent._mplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_azan_sound);
mostCurrent._mplayer.Play();
_reset_sounds_buttons_icon();
mostCurrent._button_azan_sound_3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf28d))));
 };
_selectedbuttonindex = (int) (3);
return "";
}
/**
 * Same toggle as the fajr button, but reads the asr radio group and uses index 4.
 */
public static String  _button_azan_sound_4_click() throws Exception{
String _azan_sound = "";
if (mostCurrent._mplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True && _selectedbuttonindex==4) { 
mostCurrent._mplayer.Stop();
mostCurrent._button_azan_sound_4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf144))));
 }else {
_azan_sound = "";
if (mostCurrent._radiobutton_asr_azan1.getChecked()) { 
_azan_sound = "azan_1.mp3";}
else if(mostCurrent._radiobutton_asr_azan2.getChecked()) { 
_azan_sound = "azan_2.mp3";}
else if(mostCurrent._radiobutton_asr_azan3.getChecked()) { 
_azan_sound = "azan_3.mp3";}
else if(mostCurrent._radiobutton_asr_azan4.getChecked()) { 
_azan_sound = "azan_4.mp3";}
;
mostCurrent._mplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_azan_sound);
mostCurrent._mplayer.Play();
_reset_sounds_buttons_icon();
mostCurrent._button_azan_sound_4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf28d))));
 };
_selectedbuttonindex = (int) (4);
return "";
}
/**
 * Same toggle as the fajr button, but reads the maghrb radio group and uses index 5.
 */
public static String  _button_azan_sound_5_click() throws Exception{
String _azan_sound = "";
if (mostCurrent._mplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True && _selectedbuttonindex==5) { 
mostCurrent._mplayer.Stop();
mostCurrent._button_azan_sound_5.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf144))));
 }else {
_azan_sound = "";
if (mostCurrent._radiobutton_maghrb_azan1.getChecked()) { 
_azan_sound = "azan_1.mp3";}
else if(mostCurrent._radiobutton_maghrb_azan2.getChecked()) { 
_azan_sound = "azan_2.mp3";}
else if(mostCurrent._radiobutton_maghrb_azan3.getChecked()) { 
_azan_sound = "azan_3.mp3";}
else if(mostCurrent._radiobutton_maghrb_azan4.getChecked()) { 
_azan_sound = "azan_4.mp3";}
;
mostCurrent._mplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_azan_sound);
mostCurrent._mplayer.Play();
_reset_sounds_buttons_icon();
mostCurrent._button_azan_sound_5.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf28d))));
 };
_selectedbuttonindex = (int) (5);
return "";
}
/**
 * Same toggle as the fajr button, but reads the isha radio group and uses index 6.
 */
public static String  _button_azan_sound_6_click() throws Exception{
String _azan_sound = "";
if (mostCurrent._mplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True && _selectedbuttonindex==6) { 
mostCurrent._mplayer.Stop();
mostCurrent._button_azan_sound_6.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf144))));
 }else {
_azan_sound = "";
if (mostCurrent._radiobutton_isha_azan1.getChecked()) { 
_azan_sound = "azan_1.mp3";}
else if(mostCurrent._radiobutton_isha_azan2.getChecked()) { 
_azan_sound = "azan_2.mp3";}
else if(mostCurrent._radiobutton_isha_azan3.getChecked()) { 
_azan_sound = "azan_3.mp3";}
else if(mostCurrent._radiobutton_isha_azan4.getChecked()) { 
_azan_sound = "azan_4.mp3";}
;
mostCurrent._mplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_azan_sound);
mostCurrent._mplayer.Play();
_reset_sounds_buttons_icon();
mostCurrent._button_azan_sound_6.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf28d))));
 };
_selectedbuttonindex = (int) (6);
return "";
}
/**
 * Starts a fresh state machine for each press; the GPS state is checked anew every time.
 */
public static void  _button_getlocation_click() throws Exception{
ResumableSub_Button_getLocation_Click rsub = new ResumableSub_Button_getLocation_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Button_getLocation_Click extends BA.ResumableSub {
public ResumableSub_Button_getLocation_Click(azansettings parent) {
this.parent = parent;
}
azansettings parent;
String _permission = "";
boolean _result = false;

// opens the location settings when GPS is off, otherwise asks for the permission and starts the GPS
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 12;
// With GPS off the user is sent to the location settings and the sub ends; with GPS on it goes on
// to the permission request.
if (!_gps1.getGPSEnabled()) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("يرجى تشغيل ال GPS لتحديد مكانكم الجغرافي"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(android.content.Intent)(_gps1.getLocationSettingsIntent()));
// Marks the pending request so the next _activity_resume, on return from settings, asks for the
// permission and starts the GPS.
_isgpsenabled = anywheresoftware.b4a.keywords.Common.True;
break;

case 5:
this.state = 6;
// Requests fine location and suspends until activity_permissionresult resumes this sub at state 13
// with the permission name and granted flag.
mostCurrent._rp.CheckAndRequest(processBA,"android.permission.ACCESS_FINE_LOCATION");
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 13;
return;

case 13:
this.state = 6;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 6:
this.state = 11;
if (_result) { 
this.state = 8;
}else {
this.state = 10;
}
break;

case 8:
this.state = 11;
_gpsstart();
break;

case 10:
this.state = 11;
// A denied permission stops the GPS and shows a message box, and no location is requested.
_gps1.Stop();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("يجب اعطاء السماحية للتطبيق لكي يعمل"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
break;

case 11:
this.state = 12;
break;

case 12:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Parses the dialog value as a double, subtracts 1 and rounds; "15" becomes "14" and "0" becomes
 * "-1", since there is no lower bound, while non-numeric text makes parseDouble throw.
 */
public static String  _button_numberdialog_dec_click() throws Exception{
mostCurrent._label_dialogresult.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._label_dialogresult.getText())-1)));
return "";
}
/**
 * Parses the dialog value, adds 1 and rounds, so "15" becomes "16"; the round also turns a value
 * like "60.0" into a whole number.
 */
public static String  _button_numberdialog_inc_click() throws Exception{
mostCurrent._label_dialogresult.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._label_dialogresult.getText())+1)));
return "";
}
/**
 * Closes the dialog without copying, so the offset label keeps its previous text.
 */
public static String  _button_numberdialog_no_click() throws Exception{
mostCurrent._panel_changenumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Closes the dialog and copies its value to the label named by _whocallnumberdialog; with an
 * unknown key no label changes.
 */
public static String  _button_numberdialog_yes_click() throws Exception{
mostCurrent._panel_changenumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_whocallnumberdialog.equals("fajr")) { 
mostCurrent._label_fajr_mins.setText(BA.ObjectToCharSequence(mostCurrent._label_dialogresult.getText()));
 }else if(_whocallnumberdialog.equals("sunrise")) { 
mostCurrent._label_sunrise_mins.setText(BA.ObjectToCharSequence(mostCurrent._label_dialogresult.getText()));
 }else if(_whocallnumberdialog.equals("duhr")) { 
mostCurrent._label_duhr_mins.setText(BA.ObjectToCharSequence(mostCurrent._label_dialogresult.getText()));
 }else if(_whocallnumberdialog.equals("asr")) { 
mostCurrent._label_asr_mins.setText(BA.ObjectToCharSequence(mostCurrent._label_dialogresult.getText()));
 }else if(_whocallnumberdialog.equals("maghrb")) { 
mostCurrent._label_maghrb_mins.setText(BA.ObjectToCharSequence(mostCurrent._label_dialogresult.getText()));
 }else if(_whocallnumberdialog.equals("isha")) { 
mostCurrent._label_isha_mins.setText(BA.ObjectToCharSequence(mostCurrent._label_dialogresult.getText()));
 };
return "";
}
/**
 * Starts a fresh save state machine on every press of the save button.
 */
public static void  _button_prayer_save_click() throws Exception{
ResumableSub_Button_prayer_save_Click rsub = new ResumableSub_Button_prayer_save_Click(null);
rsub.resume(processBA, null);
}
/**
 * Runs save as a state machine: it waits once for the draw-over permission helper and then either
 * saves and closes, or shows a toast when no location is known.
 */
public static class ResumableSub_Button_prayer_save_Click extends BA.ResumableSub {
public ResumableSub_Button_prayer_save_Click(azansettings parent) {
this.parent = parent;
}
azansettings parent;
requestdrawoverpermission _drawoverpermission = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// the draw-over-other-apps permission is requested before the settings are saved
this.state = 1;
_drawoverpermission = new requestdrawoverpermission();
_drawoverpermission._initialize(processBA);
// The sub suspends until the helper raises complete with the object returned by _getpermission;
// saving goes on whatever the success flag says.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _drawoverpermission._getpermission());
this.state = 7;
return;

case 7:
this.state = 1;
_success = (Boolean) result[0];
// The controls are converted to fields before the location check, and any preview is stopped.
_convertprayeroptionstovalues();
mostCurrent._mplayer.Stop();
break;

case 1:
this.state = 6;
// Only a missing fix together with a stored "0|0" blocks saving; for example, with latitude 0 and
// stored "0|0" a toast is shown, nothing is written and the screen stays open.
if ((_verb_latitude==0 || _verb_longitude==0) && mostCurrent._local_db._location.equals("0|0")) { 
this.state = 5;
}else {
this.state = 3;
}
break;

case 3:
this.state = 6;
// Writes "latitude|longitude" and the two pipe lists, then joins them as "offsets;azans", for
// example "5|0|0|0|0|0;1|0|1|0|1|0", which is the format _loadsettingswindow splits.
mostCurrent._local_db._location = BA.NumberToString(_verb_latitude)+"|"+BA.NumberToString(_verb_longitude);
mostCurrent._local_db._prayers_options = BA.NumberToString(_fajr)+"|"+BA.NumberToString(_sunrise)+"|"+BA.NumberToString(_duhr)+"|"+BA.NumberToString(_asar)+"|"+BA.NumberToString(_magreb)+"|"+BA.NumberToString(_isaa);
mostCurrent._local_db._azan_options = mostCurrent._fajr_azan+"|"+mostCurrent._sunrise_azan+"|"+mostCurrent._duhr_azan+"|"+mostCurrent._asar_azan+"|"+mostCurrent._magreb_azan+"|"+mostCurrent._isaa_azan;
mostCurrent._local_db._prayersazanoptions = mostCurrent._local_db._prayers_options+";"+mostCurrent._local_db._azan_options;
// local_db stores the new settings before prayerlib receives the same three strings.
mostCurrent._local_db._update_prayers_settings(mostCurrent.activityBA);
_isgpsenabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._prayerlib._check_prayer_settings(mostCurrent.activityBA,mostCurrent._local_db._location,mostCurrent._local_db._prayers_options,mostCurrent._local_db._azan_options);
mostCurrent._timerservice._notificationsubject = "";
// Sets the update flags on timerservice and main to True and clears timerservice's notification
// subject before that service is stopped.
mostCurrent._timerservice._update_prayerstimes = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._updateprayerstimes = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._timerservice.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ التعديلات"),anywheresoftware.b4a.keywords.Common.False);
// The screen closes only on this successful branch.
mostCurrent._activity.Finish();
break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("يجب تحديد موقعكم الجغرافي أولا"),anywheresoftware.b4a.keywords.Common.False);
break;

case 6:
this.state = -1;
break;
            }
        }
    }
}
public static String  _checkbox_summer_time_checkedchange(boolean _checked) throws Exception{
// summer time shifts every prayer offset by one hour
if (_checked==anywheresoftware.b4a.keywords.Common.True && mostCurrent._local_db._summertime==0) { 
mostCurrent._local_db._summertime = (int) (1);
mostCurrent._label_fajr_mins.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._label_fajr_mins.getText())+60));
mostCurrent._label_sunrise_mins.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._label_sunrise_mins.getText())+60));
mostCurrent._label_duhr_mins.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._label_duhr_mins.getText())+60));
mostCurrent._label_asr_mins.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._label_asr_mins.getText())+60));
mostCurrent._label_maghrb_mins.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._label_maghrb_mins.getText())+60));
mostCurrent._label_isha_mins.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._label_isha_mins.getText())+60));
 }else if(_checked==anywheresoftware.b4a.keywords.Common.False && mostCurrent._local_db._summertime==1) { 
mostCurrent._local_db._summertime = (int) (0);
mostCurrent._label_fajr_mins.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._label_fajr_mins.getText())-60));
mostCurrent._label_sunrise_mins.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._label_sunrise_mins.getText())-60));
mostCurrent._label_duhr_mins.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._label_duhr_mins.getText())-60));
mostCurrent._label_asr_mins.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._label_asr_mins.getText())-60));
mostCurrent._label_maghrb_mins.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._label_maghrb_mins.getText())-60));
mostCurrent._label_isha_mins.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._label_isha_mins.getText())-60));
 };
// drops the trailing ".0" left by the double arithmetic
mostCurrent._label_fajr_mins.setText(BA.ObjectToCharSequence(mostCurrent._label_fajr_mins.getText().substring((int) (0),(int) (mostCurrent._label_fajr_mins.getText().length()-2))));
mostCurrent._label_sunrise_mins.setText(BA.ObjectToCharSequence(mostCurrent._label_sunrise_mins.getText().substring((int) (0),(int) (mostCurrent._label_sunrise_mins.getText().length()-2))));
mostCurrent._label_duhr_mins.setText(BA.ObjectToCharSequence(mostCurrent._label_duhr_mins.getText().substring((int) (0),(int) (mostCurrent._label_duhr_mins.getText().length()-2))));
mostCurrent._label_asr_mins.setText(BA.ObjectToCharSequence(mostCurrent._label_asr_mins.getText().substring((int) (0),(int) (mostCurrent._label_asr_mins.getText().length()-2))));
mostCurrent._label_maghrb_mins.setText(BA.ObjectToCharSequence(mostCurrent._label_maghrb_mins.getText().substring((int) (0),(int) (mostCurrent._label_maghrb_mins.getText().length()-2))));
mostCurrent._label_isha_mins.setText(BA.ObjectToCharSequence(mostCurrent._label_isha_mins.getText().substring((int) (0),(int) (mostCurrent._label_isha_mins.getText().length()-2))));
// These clamps act on the stored integer offsets, not on the label text; on save the integers are
// parsed again from the labels.
if (_fajr<0) { 
_fajr = (int) (0);};
if (_sunrise<0) { 
_sunrise = (int) (0);};
if (_duhr<0) { 
_duhr = (int) (0);};
if (_asar<0) { 
_asar = (int) (0);};
if (_magreb<0) { 
_magreb = (int) (0);};
if (_isaa<0) { 
_isaa = (int) (0);};
return "";
}
/**
 * Empty sub; the save state machine waits for the complete event through WaitFor instead.
 */
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Turns the labels and radio groups into the offset integers and azan codes that save writes;
 * blank labels are first set to "0" so parsing them does not fail.
 */
public static String  _convertprayeroptionstovalues() throws Exception{
if (mostCurrent._label_fajr_mins.getText().equals("") || mostCurrent._label_fajr_mins.getText()== null) { 
mostCurrent._label_fajr_mins.setText(BA.ObjectToCharSequence("0"));
 };
if (mostCurrent._label_sunrise_mins.getText().equals("") || mostCurrent._label_sunrise_mins.getText()== null) { 
mostCurrent._label_sunrise_mins.setText(BA.ObjectToCharSequence("0"));
 };
if (mostCurrent._label_duhr_mins.getText().equals("") || mostCurrent._label_duhr_mins.getText()== null) { 
mostCurrent._label_duhr_mins.setText(BA.ObjectToCharSequence("0"));
 };
if (mostCurrent._label_asr_mins.getText().equals("") || mostCurrent._label_asr_mins.getText()== null) { 
mostCurrent._label_asr_mins.setText(BA.ObjectToCharSequence("0"));
 };
if (mostCurrent._label_maghrb_mins.getText().equals("") || mostCurrent._label_maghrb_mins.getText()== null) { 
mostCurrent._label_maghrb_mins.setText(BA.ObjectToCharSequence("0"));
 };
if (mostCurrent._label_isha_mins.getText().equals("") || mostCurrent._label_isha_mins.getText()== null) { 
mostCurrent._label_isha_mins.setText(BA.ObjectToCharSequence("0"));
 };
// Each label is parsed as a double and cast to int, which truncates toward zero: "7.9" gives 7 and
// "-3.5" gives -3.
_fajr = (int)(Double.parseDouble(mostCurrent._label_fajr_mins.getText()));
_sunrise = (int)(Double.parseDouble(mostCurrent._label_sunrise_mins.getText()));
_duhr = (int)(Double.parseDouble(mostCurrent._label_duhr_mins.getText()));
_asar = (int)(Double.parseDouble(mostCurrent._label_asr_mins.getText()));
_magreb = (int)(Double.parseDouble(mostCurrent._label_maghrb_mins.getText()));
_isaa = (int)(Double.parseDouble(mostCurrent._label_isha_mins.getText()));
// "0" means no azan, otherwise the number of the selected azan sound
if (mostCurrent._checkbox_prayer_fajr.getChecked()) { 
// When a prayer's check box is on but none of its radio buttons is checked, its code keeps the
// value loaded from local_db or the _globals default.
if (mostCurrent._radiobutton_fajr_azan1.getChecked()) { 
mostCurrent._fajr_azan = "1";
 }else if(mostCurrent._radiobutton_fajr_azan2.getChecked()) { 
mostCurrent._fajr_azan = "2";
 }else if(mostCurrent._radiobutton_fajr_azan3.getChecked()) { 
mostCurrent._fajr_azan = "3";
 }else if(mostCurrent._radiobutton_fajr_azan4.getChecked()) { 
mostCurrent._fajr_azan = "4";
 };
 }else {
mostCurrent._fajr_azan = "0";
 };
if (mostCurrent._checkbox_prayer_sunrise.getChecked()) { 
if (mostCurrent._radiobutton_sunrise_azan1.getChecked()) { 
mostCurrent._sunrise_azan = "1";
 }else if(mostCurrent._radiobutton_sunrise_azan2.getChecked()) { 
mostCurrent._sunrise_azan = "2";
 }else if(mostCurrent._radiobutton_sunrise_azan3.getChecked()) { 
mostCurrent._sunrise_azan = "3";
 }else if(mostCurrent._radiobutton_sunrise_azan4.getChecked()) { 
mostCurrent._sunrise_azan = "4";
 };
 }else {
mostCurrent._sunrise_azan = "0";
 };
if (mostCurrent._checkbox_prayer_duhr.getChecked()) { 
if (mostCurrent._radiobutton_duhr_azan1.getChecked()) { 
mostCurrent._duhr_azan = "1";
 }else if(mostCurrent._radiobutton_duhr_azan2.getChecked()) { 
mostCurrent._duhr_azan = "2";
 }else if(mostCurrent._radiobutton_duhr_azan3.getChecked()) { 
mostCurrent._duhr_azan = "3";
 }else if(mostCurrent._radiobutton_duhr_azan4.getChecked()) { 
mostCurrent._duhr_azan = "4";
 };
 }else {
mostCurrent._duhr_azan = "0";
 };
if (mostCurrent._checkbox_prayer_asr.getChecked()) { 
if (mostCurrent._radiobutton_asr_azan1.getChecked()) { 
mostCurrent._asar_azan = "1";
 }else if(mostCurrent._radiobutton_asr_azan2.getChecked()) { 
mostCurrent._asar_azan = "2";
 }else if(mostCurrent._radiobutton_asr_azan3.getChecked()) { 
mostCurrent._asar_azan = "3";
 }else if(mostCurrent._radiobutton_asr_azan4.getChecked()) { 
mostCurrent._asar_azan = "4";
 };
 }else {
mostCurrent._asar_azan = "0";
 };
if (mostCurrent._checkbox_prayer_maghrb.getChecked()) { 
if (mostCurrent._radiobutton_maghrb_azan1.getChecked()) { 
mostCurrent._magreb_azan = "1";
 }else if(mostCurrent._radiobutton_maghrb_azan2.getChecked()) { 
mostCurrent._magreb_azan = "2";
 }else if(mostCurrent._radiobutton_maghrb_azan3.getChecked()) { 
mostCurrent._magreb_azan = "3";
 }else if(mostCurrent._radiobutton_maghrb_azan4.getChecked()) { 
mostCurrent._magreb_azan = "4";
 };
 }else {
mostCurrent._magreb_azan = "0";
 };
if (mostCurrent._checkbox_prayer_isha.getChecked()) { 
if (mostCurrent._radiobutton_isha_azan1.getChecked()) { 
mostCurrent._isaa_azan = "1";
 }else if(mostCurrent._radiobutton_isha_azan2.getChecked()) { 
mostCurrent._isaa_azan = "2";
 }else if(mostCurrent._radiobutton_isha_azan3.getChecked()) { 
mostCurrent._isaa_azan = "3";
 }else if(mostCurrent._radiobutton_isha_azan4.getChecked()) { 
mostCurrent._isaa_azan = "4";
 };
 }else {
mostCurrent._isaa_azan = "0";
 };
return "";
}
/**
 * Applies local_db._appfontsize to the dialog's yes and no buttons, the six prayer titles and the
 * numbered labels; other controls keep their layout size.
 */
public static String  _fontsize() throws Exception{
mostCurrent._button_numberdialog_yes.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_numberdialog_no.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_fajr_title.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_sunrise_title.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_dhur_title.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_asr_title.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_magreb_title.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_isha_title.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label6.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label7.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label8.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label9.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label10.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label11.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label13.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label14.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label15.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label16.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label17.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label18.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label20.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label21.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label22.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label23.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label24.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label25.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label27.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label28.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label29.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label30.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label31.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label32.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label34.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label35.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label36.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label37.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label38.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label40.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label47.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label48.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label49.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label50.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label51.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label52.setTextSize((float) (mostCurrent._local_db._appfontsize));
return "";
}
/**
 * Stores the first GPS fix, stops the GPS and, on API 24 or later, removes the NMEA listener that
 * _gpsstart added, then hides the progress dialog and shows a toast.
 */
public static String  _gps_locationchanged(LocationWrapper _location) throws Exception{
_verb_latitude = _location.getLatitude();
_verb_longitude = _location.getLongitude();
anywheresoftware.b4a.keywords.Common.LogImpl("77864327","Longitude: "+BA.NumberToString(_location.getLongitude()),0);
_isgpsenabled = anywheresoftware.b4a.keywords.Common.False;
_gps1.Stop();
// The listener is removed only at the same API level at which _gpsstart adds it.
if (mostCurrent._phone.getSdkVersion()>=24) { 
mostCurrent._locationmanager.RunMethod("removeNmeaListener",new Object[]{(Object)(mostCurrent._nmea.getObject())});
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم تحديد الموقع"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The API check has an empty body, so NMEA data reaching this sub changes nothing.
 */
public static String  _gps_nmea(long _timestamp,String _nmea) throws Exception{
if (mostCurrent._phone.getSdkVersion()>=24) { 
 };
return "";
}
public static String  _gpsstart() throws Exception{
// A minimum time of 0 and a minimum distance of 0 ask for updates as often as they come; the first
// fix ends the request in _gps_locationchanged.
_gps1.Start(processBA,(long) (0),(float) (0));
// from API 24 an NMEA listener is registered, older versions fall back to the mobile location
if (mostCurrent._phone.getSdkVersion()>=24) { 
// The listener class is created by name from the package name plus "$MyNmeaMessageListener" and
// registered on the system location service.
mostCurrent._nmea.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".azansettings$MyNmeaMessageListener",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._locationmanager.RunMethod("addNmeaListener",new Object[]{(Object)(mostCurrent._nmea.getObject())});
 }else {
mostCurrent._location.requestMobileLocation();
 };
// The progress dialog stays up until _gps_locationchanged or _location_locationchanged hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("جاري تحديد موقعكم الجغرافي ..."));
return "";
}
/**
 * Shows the number dialog for asr: stores the key "asr" and copies the label's current text into
 * the dialog value for inc, dec and yes to work on.
 */
public static String  _label_asr_mins_click() throws Exception{
mostCurrent._whocallnumberdialog = "asr";
mostCurrent._panel_changenumber.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_dialogresult.setText(BA.ObjectToCharSequence(mostCurrent._label_asr_mins.getText()));
return "";
}
/**
 * Opens the number dialog for duhr under the key "duhr", starting from the label's current text.
 */
public static String  _label_duhr_mins_click() throws Exception{
mostCurrent._whocallnumberdialog = "duhr";
mostCurrent._panel_changenumber.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_dialogresult.setText(BA.ObjectToCharSequence(mostCurrent._label_duhr_mins.getText()));
return "";
}
/**
 * Opens the number dialog for fajr under the key "fajr", starting from the label's current text.
 */
public static String  _label_fajr_mins_click() throws Exception{
mostCurrent._whocallnumberdialog = "fajr";
mostCurrent._panel_changenumber.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_dialogresult.setText(BA.ObjectToCharSequence(mostCurrent._label_fajr_mins.getText()));
return "";
}
/**
 * Opens the number dialog for isha under the key "isha", starting from the label's current text.
 */
public static String  _label_isha_mins_click() throws Exception{
mostCurrent._whocallnumberdialog = "isha";
mostCurrent._panel_changenumber.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_dialogresult.setText(BA.ObjectToCharSequence(mostCurrent._label_isha_mins.getText()));
return "";
}
/**
 * Opens the number dialog for maghrb under the key "maghrb", starting from the label's current
 * text.
 */
public static String  _label_maghrb_mins_click() throws Exception{
mostCurrent._whocallnumberdialog = "maghrb";
mostCurrent._panel_changenumber.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_dialogresult.setText(BA.ObjectToCharSequence(mostCurrent._label_maghrb_mins.getText()));
return "";
}
/**
 * Opens the number dialog for sunrise under the key "sunrise", starting from the label's current
 * text.
 */
public static String  _label_sunrise_mins_click() throws Exception{
mostCurrent._whocallnumberdialog = "sunrise";
mostCurrent._panel_changenumber.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_dialogresult.setText(BA.ObjectToCharSequence(mostCurrent._label_sunrise_mins.getText()));
return "";
}
/**
 * Fills the controls from local_db: coordinates, the summer-time box, six offset labels, six azan
 * codes, check boxes and radio buttons; it must run after the layout is loaded.
 */
public static String  _loadsettingswindow() throws Exception{
String[] _t1 = null;
String[] _parts = null;
String[] _azan = null;
// location is stored as "latitude|longitude"
_t1 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",mostCurrent._local_db._location);
// The stored location needs two parts, so "33.3|44.4" gives latitude 33.3 and longitude 44.4; a
// string without "|" makes the index 1 lookup throw.
_verb_latitude = (double)(Double.parseDouble(_t1[(int) (0)]));
_verb_longitude = (double)(Double.parseDouble(_t1[(int) (1)]));
// The box is only ever checked from here; a flag of 0 leaves the layout's initial state.
if (mostCurrent._local_db._summertime==1) { 
mostCurrent._checkbox_summer_time.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
// prayer options are stored as "offsets;azan choices", each part separated by "|"
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\;",mostCurrent._local_db._prayersazanoptions);
// Both halves need six entries, as in "5|0|-3|0|0|0;1|0|2|0|3|0"; fewer entries, or a missing ";",
// make the array lookups throw.
_t1 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_parts[(int) (0)]);
_azan = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_parts[(int) (1)]);
mostCurrent._label_fajr_mins.setText(BA.ObjectToCharSequence(_t1[(int) (0)]));
mostCurrent._label_sunrise_mins.setText(BA.ObjectToCharSequence(_t1[(int) (1)]));
mostCurrent._label_duhr_mins.setText(BA.ObjectToCharSequence(_t1[(int) (2)]));
mostCurrent._label_asr_mins.setText(BA.ObjectToCharSequence(_t1[(int) (3)]));
mostCurrent._label_maghrb_mins.setText(BA.ObjectToCharSequence(_t1[(int) (4)]));
mostCurrent._label_isha_mins.setText(BA.ObjectToCharSequence(_t1[(int) (5)]));
mostCurrent._fajr_azan = _azan[(int) (0)];
mostCurrent._sunrise_azan = _azan[(int) (1)];
mostCurrent._duhr_azan = _azan[(int) (2)];
mostCurrent._asar_azan = _azan[(int) (3)];
mostCurrent._magreb_azan = _azan[(int) (4)];
mostCurrent._isaa_azan = _azan[(int) (5)];
// Code "0" unchecks the prayer; any other code checks it and selects the matching radio button, so
// a code outside "1" to "4" leaves a checked box with no radio button set from here.
if ((mostCurrent._fajr_azan).equals("0")) { 
mostCurrent._checkbox_prayer_fajr.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkbox_prayer_fajr.setChecked(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._fajr_azan).equals("1")) { 
mostCurrent._radiobutton_fajr_azan1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._fajr_azan).equals("2")) { 
mostCurrent._radiobutton_fajr_azan2.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._fajr_azan).equals("3")) { 
mostCurrent._radiobutton_fajr_azan3.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._fajr_azan).equals("4")) { 
mostCurrent._radiobutton_fajr_azan4.setChecked(anywheresoftware.b4a.keywords.Common.True);}
 };
if ((mostCurrent._sunrise_azan).equals("0")) { 
mostCurrent._checkbox_prayer_sunrise.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkbox_prayer_sunrise.setChecked(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._sunrise_azan).equals("1")) { 
mostCurrent._radiobutton_sunrise_azan1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._sunrise_azan).equals("2")) { 
mostCurrent._radiobutton_sunrise_azan2.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._sunrise_azan).equals("3")) { 
mostCurrent._radiobutton_sunrise_azan3.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._sunrise_azan).equals("4")) { 
mostCurrent._radiobutton_sunrise_azan4.setChecked(anywheresoftware.b4a.keywords.Common.True);}
 };
if ((mostCurrent._duhr_azan).equals("0")) { 
mostCurrent._checkbox_prayer_duhr.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkbox_prayer_duhr.setChecked(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._duhr_azan).equals("1")) { 
mostCurrent._radiobutton_duhr_azan1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._duhr_azan).equals("2")) { 
mostCurrent._radiobutton_duhr_azan2.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._duhr_azan).equals("3")) { 
mostCurrent._radiobutton_duhr_azan3.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._duhr_azan).equals("4")) { 
mostCurrent._radiobutton_duhr_azan4.setChecked(anywheresoftware.b4a.keywords.Common.True);}
 };
if ((mostCurrent._asar_azan).equals("0")) { 
mostCurrent._checkbox_prayer_asr.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkbox_prayer_asr.setChecked(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._asar_azan).equals("1")) { 
mostCurrent._radiobutton_asr_azan1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._asar_azan).equals("2")) { 
mostCurrent._radiobutton_asr_azan2.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._asar_azan).equals("3")) { 
mostCurrent._radiobutton_asr_azan3.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._asar_azan).equals("4")) { 
mostCurrent._radiobutton_asr_azan4.setChecked(anywheresoftware.b4a.keywords.Common.True);}
 };
if ((mostCurrent._magreb_azan).equals("0")) { 
mostCurrent._checkbox_prayer_maghrb.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkbox_prayer_maghrb.setChecked(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._magreb_azan).equals("1")) { 
mostCurrent._radiobutton_maghrb_azan1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._magreb_azan).equals("2")) { 
mostCurrent._radiobutton_maghrb_azan2.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._magreb_azan).equals("3")) { 
mostCurrent._radiobutton_maghrb_azan3.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._magreb_azan).equals("4")) { 
mostCurrent._radiobutton_maghrb_azan4.setChecked(anywheresoftware.b4a.keywords.Common.True);}
 };
if ((mostCurrent._isaa_azan).equals("0")) { 
mostCurrent._checkbox_prayer_isha.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkbox_prayer_isha.setChecked(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._isaa_azan).equals("1")) { 
mostCurrent._radiobutton_isha_azan1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._isaa_azan).equals("2")) { 
mostCurrent._radiobutton_isha_azan2.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._isaa_azan).equals("3")) { 
mostCurrent._radiobutton_isha_azan3.setChecked(anywheresoftware.b4a.keywords.Common.True);}
if ((mostCurrent._isaa_azan).equals("4")) { 
mostCurrent._radiobutton_isha_azan4.setChecked(anywheresoftware.b4a.keywords.Common.True);}
 };
return "";
}
/**
 * The provider passes longitude before latitude; the fix is stored, mobile listening and GPS are
 * stopped and the progress dialog is hidden, the same end state as _gps_locationchanged.
 */
public static String  _location_locationchanged(double _lng,double _lat,double _altitude,float _accuracy,float _bearing,String _provider,float _speed,long _time) throws Exception{
_verb_latitude = _lat;
_verb_longitude = _lng;
mostCurrent._location.stopMobileListening();
_isgpsenabled = anywheresoftware.b4a.keywords.Common.False;
_gps1.Stop();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم تحديد الموقع"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Receives the sentences forwarded by MyNmeaMessageListener and ignores them.
 */
public static String  _nmea_event(String _nmea,long _timestamp) throws Exception{
return "";
}
public static String  _panel_prayers_extra_settings_click() throws Exception{
return "";
}
/**
 * Runs once per process, so _gps1 survives activity recreation while _activity_create initializes
 * it again each time.
 */
public static String  _process_globals() throws Exception{
_gps1 = new anywheresoftware.b4a.gps.GPS();
return "";
}
/**
 * Removes am and pm markers in lower and upper case only; "4:35 AM" becomes "4:35 " with the space
 * kept, while a mixed-case "Am" stays.
 */
public static String  _removeampm(String _str) throws Exception{
_str = _str.replace("am","");
_str = _str.replace("pm","");
_str = _str.replace("AM","");
_str = _str.replace("PM","");
return _str;
}
/**
 * Puts the same glyph on all six preview buttons, the one a button shows again after its own sound
 * is stopped.
 */
public static String  _reset_sounds_buttons_icon() throws Exception{
mostCurrent._button_azan_sound_1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf144))));
mostCurrent._button_azan_sound_2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf144))));
mostCurrent._button_azan_sound_3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf144))));
mostCurrent._button_azan_sound_4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf144))));
mostCurrent._button_azan_sound_5.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf144))));
mostCurrent._button_azan_sound_6.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf144))));
return "";
}
/**
 * Colors the dialog, titles, panels, buttons and labels from the local_db theme colors and tints
 * every check box and radio button found by walking all views.
 */
public static String  _settheme() throws Exception{
ConcreteViewWrapper _cv = null;
ColorDrawable _rr = null;
mostCurrent._panel_changenumber.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_changetime_title.setColor(mostCurrent._local_db._theme_2color);
mostCurrent._label_changetime_title.setTextColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_dialogresult.setTextColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_numberdialog_inc.setColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_numberdialog_dec.setColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_numberdialog_yes.setColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_numberdialog_no.setColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_numberdialog_inc.setTextColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_numberdialog_dec.setTextColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_numberdialog_yes.setTextColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_numberdialog_no.setTextColor(mostCurrent._local_db._theme_1color);
_cv = new ConcreteViewWrapper();
// tints every check box and radio button of the layout
{
// Each view is wrapped and tested by its Android type, so only CheckBox and RadioButton views
// reach functions._setbuttontintlist.
final BA.IterableList views = mostCurrent._activity.GetAllViewsRecursive();
final int viewCount = views.getSize();
for (int i = 0; i < viewCount; i++){
_cv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) views.Get(i));
if ((_cv.getObjectOrNull() instanceof CheckBox) || (_cv.getObjectOrNull() instanceof RadioButton)) { 
mostCurrent._functions._setbuttontintlist(mostCurrent.activityBA,_cv);
 };
 }
};
// Semi-transparent white with alpha 180 out of 255.
mostCurrent._edittext1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (255),(int) (255),(int) (255)));
mostCurrent._panel_item_1.setColor(mostCurrent._local_db._theme_1_transperant);
mostCurrent._panel_item_2.setColor(mostCurrent._local_db._theme_1_transperant);
mostCurrent._panel_item_3.setColor(mostCurrent._local_db._theme_1_transperant);
mostCurrent._panel_item_4.setColor(mostCurrent._local_db._theme_1_transperant);
mostCurrent._panel_item_5.setColor(mostCurrent._local_db._theme_1_transperant);
mostCurrent._panel_item_6.setColor(mostCurrent._local_db._theme_1_transperant);
mostCurrent._button_azan_sound_1.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_azan_sound_2.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_azan_sound_3.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_azan_sound_4.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_azan_sound_5.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_azan_sound_6.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label_fajr_title.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_sunrise_title.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_dhur_title.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_asr_title.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_magreb_title.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_isha_title.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_fajr_title.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label_sunrise_title.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label_dhur_title.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label_asr_title.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label_magreb_title.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label_isha_title.setTextColor(mostCurrent._local_db._theme_2color);
_rr = new ColorDrawable();
// One ColorDrawable with the translucent theme fill, corner radius 0, border width 3 and the
// second theme color backs both the location and the save button.
_rr.Initialize2(mostCurrent._local_db._theme_1_transperant,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (3),mostCurrent._local_db._theme_2color);
mostCurrent._button_getlocation.setBackground((android.graphics.drawable.Drawable)(_rr.getObject()));
mostCurrent._button_prayer_save.setBackground((android.graphics.drawable.Drawable)(_rr.getObject()));
mostCurrent._button_getlocation.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_prayer_save.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label6.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label7.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label8.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label9.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label10.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label11.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label13.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label14.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label15.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label16.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label17.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label18.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label20.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label21.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label22.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label23.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label24.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label25.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label27.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label28.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label29.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label30.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label31.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label32.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label34.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label35.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label36.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label37.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label38.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label40.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label47.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label48.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label49.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label50.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label51.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label52.setTextColor(mostCurrent._local_db._theme_2color);
return "";
}
/**
 * Sets four titles only when local_db has a non-empty location, reading prayerlib._prays at
 * indexes 0, 1, 2 and 5 and removing am or pm; an entry "4:35 AM" at index 0 shows as the fajr
 * title text followed by "4:35 ".
 */
public static String  _updateprayerstimes() throws Exception{
if ((mostCurrent._local_db._location).equals("") == false) { 
mostCurrent._label_fajr_title.setText(BA.ObjectToCharSequence("الفجر: "+_removeampm(mostCurrent._prayerlib._prays[(int) (0)])));
mostCurrent._label_sunrise_title.setText(BA.ObjectToCharSequence("الشروق: "+_removeampm(mostCurrent._prayerlib._prays[(int) (1)])));
mostCurrent._label_dhur_title.setText(BA.ObjectToCharSequence("الظهر: "+_removeampm(mostCurrent._prayerlib._prays[(int) (2)])));
mostCurrent._label_magreb_title.setText(BA.ObjectToCharSequence("المغرب: "+_removeampm(mostCurrent._prayerlib._prays[(int) (5)])));
 };
return "";
}

    /**
     * Posted by onResume; raises activity_resume only if the instance it was created for is still
     * mostCurrent when the message runs, and the weak reference lets a finished instance be
     * collected meanwhile.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            azansettings current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (azansettings) Resume **");
            // The paused flag may have been cleared for an instance that was replaced in between;
            // the event is then skipped.
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }

    /**
     * Calls activity_keypress either at once or from a posted message; a null or true result
     * counts as handled, and an unhandled back key finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (handled == null || handled == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}

	/**
	 * Keeps the lower-cased event name of one menu item and raises name_click from the UI thread
	 * with the item title as sender; clicks always report handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins its layout params to the
	 * measured size and runs afterFirstLayout once; it stops when there is no current instance or
	 * the work already ran.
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
			// Fixing the params to the measured width and height keeps the layout at this size
			// from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
