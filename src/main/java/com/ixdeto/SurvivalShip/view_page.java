/*
 * Runs one reading screen that shows a stored text, a personal data entry or a Quran page in a
 * scrollable text view, with the behaviour chosen by the static _mode string. It also offers
 * auto-scroll, font, colour and background choices, favourites, page bookmarks, verse copying, a
 * tap counter and downloadable audio. The Android lifecycle methods at the top drive the B4A
 * runtime. onCreate waits for the first layout, then afterFirstLayout builds activityBA, runs
 * _globals and raises activity_create and activity_resume, which land in the static underscore
 * subs below. Those subs reach the views through mostCurrent and keep the current record in _map,
 * while user settings are read from and written back to the shared _local_db module.
 */
package com.ixdeto.SurvivalShip;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import giuseppe.salvi.icos.library.ICOSSlideAnimation;

import java.lang.ref.WeakReference;

public class view_page extends Activity implements B4AActivity{
	/**
	 * Instance the static subs work on. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set, so code that runs while the screen is paused finds null here.
	 */
	public static view_page mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a real width, and reset by each onCreate so a
	 * recreated instance waits for its own layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; afterFirstLayout
	 * passes it as the first-time flag and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, built by the first onCreate and kept across instances; events,
	 * timers and services are raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance context made in afterFirstLayout. It is still null while the first layout is
     * pending, which onResume uses to skip its resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and keep a single live copy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Whether the user switched auto-scroll on. Unlike _scrollingtimer.getEnabled(), it stays true
     * while a page change has stopped the timer, so _quranpagechanged knows to restart it through
     * _delayscrollingtimer.
     */
    public static boolean _isscrollingtimeractived = false;
/**
 * Pixels moved per 35 ms tick; the speed buttons set 1, 2, 4, 6 or 8, and the mode setup loads the
 * stored value.
 */
public static int _scrollingstep = 0;
public static boolean _isleftmenuopend = false;
public static boolean _isnightreading = false;
/**
 * Total download size shown on the download panel. It stays 0 until a progress tick sees a size,
 * which makes the size line get appended once per download.
 */
public static int _totatlefilesize = 0;
/**
 * Sound file path relative to _main._rootfolder, built by _check_sound_file and then used by
 * _downloadthisfile, _downloadfinish and _downloadingfailed.
 */
public static String _download_path = "";
/**
 * Taps counted by the tap-counter button; _label_masbaha_click resets it to 0.
 */
public static int _masbahacounter = 0;
/**
 * Last jezaa value announced, so _quranpagechanged shows a toast only when a page starts a new
 * jezaa.
 */
public static String _jezaa_name = "";
/**
 * Record id of the Quran page on screen; the page buttons move it by one and clamp it to 1..663
 * before loading.
 */
public static int _quranidnum = 0;
/**
 * Selects "text", "mydata" or "quran" behaviour. Many branches test only for "text" and send every
 * other value down the Quran path.
 */
public static String _mode = "";
/**
 * Record id handed to the record loaders and to the favourite update.
 */
public static int _recordid = 0;
/**
 * Auto-scroll timer. It lives per process, is created in _process_globals and gets its 35 ms
 * interval in _activity_create.
 */
public static anywheresoftware.b4a.objects.Timer _scrollingtimer = null;
/**
 * One-shot 4000 ms timer that re-enables auto-scroll after a Quran page change.
 */
public static anywheresoftware.b4a.objects.Timer _delayscrollingtimer = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Current record. Keys read here are id, title, text, fav, sound_filename, pagenum, soraid,
 * soraPage, jezaa and currentpos.
 */
public anywheresoftware.b4a.objects.collections.Map _map = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_background = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_reading = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_reading = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_masbaha = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_scrolling_postion = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_fav = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_sound = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_menu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_automove = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_masbaha = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_zoomout = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_zoomin = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_quran_rightpage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_quran_leftpage = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_scrolling_speed = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_active_speed_1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_active_speed_2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_active_speed_3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_active_speed_4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_active_speed_5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_left_menu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_default = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_background = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_copy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_night_reading = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_text_color = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_font_num = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_bottom = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_font_num = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_copy_options = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_downloading = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_downloadingtext = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar_downloader = null;
/**
 * Polls the download service every 500 ms to move the progress bar.
 */
public anywheresoftware.b4a.objects.Timer _downloadingtimerprogress = null;
/**
 * Moves the seek bar every 500 ms while audio plays and stops playback near the end.
 */
public anywheresoftware.b4a.objects.Timer _playingsoundtimer = null;
/**
 * Player for the page audio, loaded by _check_sound_file or _downloadfinish and released in
 * onDestroy.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mplayer = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_quran_header = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_mark_1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_mark_2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_quran_pagenum = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_quran_jezaa = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_quran_pagescount = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_listofayats = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_each_aya = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_copy_aya_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_aya_options = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_besmallah = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_sadkallah = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_check_besmallah = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_check_sadkallah = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_soraname = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_pagenum = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_sora_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_page_num_aya = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_copy_aya_hint = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_text_speed = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_masbaha = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_quran_center_right = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_quran_center_left = null;
/**
 * Module references. Code in this class reads _main, _local_db, _functions and _downloadfile among
 * them.
 */
public dateutils _dateutils = null;
public main _main = null;
public menu _menu = null;
public animations _animations = null;
public azan_notification _azan_notification = null;
public azansettings _azansettings = null;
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
	// Set before anything else so static code already sees the new instance.
	mostCurrent = this;
	// The first instance in the process builds processBA, loads its sub table and sets the display
	// scale. Later instances instead finish a lingering previous instance that is not this one.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.view_page");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
           BA.LogInfo("Killing previous instance (view_page).");
		   p.finish();
		}
	}
    // Stays paused until afterFirstLayout raises activity_resume, so no events reach the subs
    // before the views exist.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	// A window feature has to be requested before setContentView, which is why this comes before
	// the layout is attached.
	if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }

// Drops the old weak activity context; afterFirstLayout installs the new one.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is passed to startFromActivity, and the 5 ms poll is posted here only when that call
        // returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then copies the measured width
	 * and height into the layout params to fix the size, and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Null when the screen paused before its first layout finished; polling just stops.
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
	 * Ignores an instance that is no longer current. _globals has to run before activity_create
	 * because it creates the wrappers that LoadLayout fills, and resume is raised right after
	 * create in the same pass.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.view_page");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view ids so the views created by this layout get fresh ids.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity before globals are set up.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.view_page", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (view_page) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create; if another instance became current meanwhile, this
		// one does not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (view_page) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the menu is rebuilt from the items
        // added during create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * The list is created on first use. onCreateOptionsMenu reports no menu while it is still
	 * null.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook may take over the whole menu. Otherwise the home button is enabled only when a
	 * home-click sub exists, and each stored item is added with its icon, bar flag and click
	 * listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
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
		for (B4AMenuItem bmi : menuItems) {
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
			// Event names are lower-cased with the runtime culture so they match sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises the home-click event and is consumed; other items go to the default
    // handling.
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
    // The menu is always reported as shown; a hook may change it first.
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
       // The focus event is raised only when a matching sub exists, so nothing is raised
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Turns a menu tap into the "<event>_click" event, with the item title as sender.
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
		return view_page.class;
	}
	/**
	 * Cached sub lookups, each made on the first key event of this instance and reused after that.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook gets the key first. On SDK 18 and later the back key is posted to the handler so it
	 * is handled after the current dispatch; other keys are handled at once, and unhandled keys
	 * fall through to the default.
	 */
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
	/**
	 * runDirectly reads the sub's answer: null or true means handled. False with the back key
	 * finishes the activity, which is what _activity_keypress causes when it has nothing left to
	 * close.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// A null or true answer from activity_keyup consumes the key; false passes it on.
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
		// Replacing the stored intent lets later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips work before the first layout or for a stale instance. It closes any open message box,
     * raises activity_pause with the finishing flag and, when not finishing, keeps a weak
     * reference so a later onCreate can finish this instance.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (view_page) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (view_page) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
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
        // Releases the player only if it was initialized, since the wrapper may still be empty
        // when the screen closes early.
        if (_mplayer != null && _mplayer.IsInitialized())
            _mplayer.Release();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * activity_resume is posted rather than raised here so it runs after onResume returns. It is
     * skipped while activityBA is null, because afterFirstLayout raises resume itself on a first
     * start.
     */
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
     * Holds the instance weakly and drops the resume when another instance has become current
     * before the message runs.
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
            BA.LogInfo("** Activity (view_page) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);

		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is passed to the runtime first; hooks see only the two codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals to create this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Each permission raises its own event with a granted flag. A result code of 0 counts as
     * granted, and any other code as denied.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls the main module's process-global setup through reflection; any failure is rethrown
 * unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Starts auto-scroll at _step pixels per tick and saves the step to the setting of the current
 * mode through _local_db. Quran mode writes the Quran setting and any other mode the text setting.
 * It then hides the speed panel and closes the side menu.
 */
public static String  _active_scrolling_timer(int _step) throws Exception{
_isscrollingtimeractived = anywheresoftware.b4a.keywords.Common.True;
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_scrollingstep = _step;
if ((_mode).equals("quran")) { 
mostCurrent._local_db._update_autoscroll(mostCurrent.activityBA,"quran",_step);
mostCurrent._local_db._viewpage_quranscrollingtimer = _step;
 }else {
mostCurrent._local_db._update_autoscroll(mostCurrent.activityBA,"",_step);
mostCurrent._local_db._viewpage_scrollingtimer = _step;
 };
mostCurrent._panel_scrolling_speed.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_isleftmenuopend) { 
_showhideleftmenu(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Loads the layout and sets up the timers and player. It applies the theme, moves the text view
 * into the scroll view, runs the setup for the current mode and finally fills the screen from
 * _map.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("view_ui",mostCurrent.activityBA);
// A 35 ms tick together with the per-tick step in _scrollingstep sets the auto-scroll speed.
_scrollingtimer.Initialize(processBA,"ScrollingTimer",(long) (35));
// After a Quran page change, auto-scroll waits 4 s before moving again.
_delayscrollingtimer.Initialize(processBA,"DelayScrollingTimer",(long) (4000));
mostCurrent._label_font_num.BringToFront();
mostCurrent._seekbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext_reading.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The theme runs before the mode setup, which then sets the reading colours, fonts and sizes over
// it.
_settheme();
mostCurrent._edittext_reading.RemoveView();
// The text view is placed inside the scroll view's inner panel at 5% of the screen width from the
// left. Example: a 1000 px screen with a 1000 px scroll view gives left 50 and width 880; the
// height starts at the full screen height until _update_edittext_textsize resizes it.
mostCurrent._scrollview_reading.getPanel().AddView((android.view.View)(mostCurrent._edittext_reading.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),(int) (mostCurrent._scrollview_reading.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._downloadingtimerprogress.Initialize(processBA,"DownloadingTimerProgress",(long) (500));
mostCurrent._playingsoundtimer.Initialize(processBA,"PlayingSoundTimer",(long) (500));
mostCurrent._mplayer.Initialize2(processBA,"MPlayer");
// Each mode setup fills _map before _load_fav_sound_updatetext reads it. Text mode loads its
// record in the first step of its resumable sub, before the question dialog waits, so _map is
// ready when _textmode returns.
if ((_mode).equals("text")) { 
_textmode();
 }else if((_mode).equals("mydata")) { 
// In "mydata" mode the favourite button is hidden, since no favourite update is made for that
// mode.
mostCurrent._button_fav.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mydatamode();
 }else if((_mode).equals("quran")) { 
_quranmode();
 };
_load_fav_sound_updatetext();
return "";
}
/**
 * On back, the first open element in this order is closed: copy list, playing audio, side menu,
 * verse list, speed panel, tap counter, running auto-scroll. If none is open the key is left
 * unhandled, and HandleKeyDelayed then finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_handled = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._listview_copy_options.getVisible()) { 
mostCurrent._listview_copy_options.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._button_sound.getText()).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04d))))) { 
_stopsound();
 }else if(_isleftmenuopend) { 
_showhideleftmenu(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._panel_listofayats.getVisible()) { 
mostCurrent._panel_listofayats.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._panel_scrolling_speed.getVisible()) { 
mostCurrent._panel_scrolling_speed.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._label_masbaha.getVisible()) { 
_label_masbaha_click();
 }else if(_scrollingtimer.getEnabled()) { 
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_handled = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_handled = anywheresoftware.b4a.keywords.Common.False;
 };
// Remember a text's reading position unless it is almost finished (a Quran page keeps none)
if ((_mode).equals("text") && (float) ((mostCurrent._scrollview_reading.getScrollPosition()*100f)/(double)(mostCurrent._edittext_reading.getHeight()-mostCurrent._scrollview_reading.getHeight()))<85f) { 
// Example: position 850 with a 2000 px text view in a 1000 px scroll view is 85%, so nothing is
// saved, while position 500 is 50% and 500 is stored. This runs for any key that reaches the sub,
// handled or not.
mostCurrent._local_db._update_main_data_currentpos(mostCurrent.activityBA,(int) (BA.ObjectToNumber(mostCurrent._map.Get((Object)("id")))),BA.NumberToString(mostCurrent._scrollview_reading.getScrollPosition()));
 };
if (true) return _handled;
return false;
}
/**
 * The five speed buttons map to steps 1, 2, 4, 6 and 8; _change_button_fontcolor uses the same
 * values to pick the highlighted button.
 */
public static String  _button_active_speed_1_click() throws Exception{
_active_scrolling_timer((int) (1));
return "";
}
public static String  _button_active_speed_2_click() throws Exception{
_active_scrolling_timer((int) (2));
return "";
}
public static String  _button_active_speed_3_click() throws Exception{
_active_scrolling_timer((int) (4));
return "";
}
public static String  _button_active_speed_4_click() throws Exception{
_active_scrolling_timer((int) (6));
return "";
}
public static String  _button_active_speed_5_click() throws Exception{
_active_scrolling_timer((int) (8));
return "";
}
/**
 * Starting resumes at the saved step and saves it again through _active_scrolling_timer. Stopping
 * also cancels a pending delayed restart and clears the active flag, so a later page change will
 * not restart scrolling.
 */
public static String  _button_automove_click() throws Exception{
if (_scrollingtimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_active_scrolling_timer(_scrollingstep);
 }else {
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_delayscrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_isscrollingtimeractived = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Highlights the button for the current step, then slides the speed panel up from the bottom over
 * 250 ms and shows it.
 */
public static String  _button_automove_longclick() throws Exception{
ICOSSlideAnimation _slide = null;
_change_button_fontcolor(_scrollingstep);
_slide = new ICOSSlideAnimation();
_slide.SlideFadeFromBottom(mostCurrent.activityBA,"",mostCurrent._panel_scrolling_speed.getTop(),(long) (250));
_slide.StartAnim((android.view.View)(mostCurrent._panel_scrolling_speed.getObject()));
mostCurrent._panel_scrolling_speed.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Cycles the background image through assets read_1 to read_11. Example: 11 becomes 12, which is
 * above 11, so it wraps to 1. Text mode uses the text setting and every other mode the Quran
 * setting, and the choice is saved for the current mode.
 */
public static String  _button_background_click() throws Exception{
if ((_mode).equals("text")) { 
mostCurrent._local_db._viewpage_textbackground = (int) (mostCurrent._local_db._viewpage_textbackground+1);
if (mostCurrent._local_db._viewpage_textbackground>11) { 
mostCurrent._local_db._viewpage_textbackground = (int) (1);};
mostCurrent._imageview_background.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"read_"+BA.NumberToString(mostCurrent._local_db._viewpage_textbackground)+".jpg").getObject());
 }else {
mostCurrent._local_db._viewpage_quranbackground = (int) (mostCurrent._local_db._viewpage_quranbackground+1);
if (mostCurrent._local_db._viewpage_quranbackground>11) { 
mostCurrent._local_db._viewpage_quranbackground = (int) (1);};
mostCurrent._imageview_background.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"read_"+BA.NumberToString(mostCurrent._local_db._viewpage_quranbackground)+".jpg").getObject());
 };
mostCurrent._local_db._update_background_mode(mostCurrent.activityBA,_mode);
return "";
}
public static String  _button_copy_click() throws Exception{
if (mostCurrent._listview_copy_options.getVisible()) { 
mostCurrent._listview_copy_options.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._listview_copy_options.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The copy list opens just to the right edge of the side menu panel.
mostCurrent._listview_copy_options.setLeft((int) (mostCurrent._panel_left_menu.getLeft()+mostCurrent._panel_left_menu.getWidth()));
 };
return "";
}
/**
 * Resets the look for the current mode: background 1 for text and 9 otherwise, white text, a
 * transparent scroll view and font 1. Font reset applies only in text and Quran modes. Each change
 * is saved through _local_db.
 */
public static String  _button_default_click() throws Exception{
if (_isleftmenuopend) { 
_showhideleftmenu(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_mode).equals("text")) { 
mostCurrent._local_db._viewpage_textbackground = (int) (1);
mostCurrent._imageview_background.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"read_"+BA.NumberToString(mostCurrent._local_db._viewpage_textbackground)+".jpg").getObject());
 }else {
mostCurrent._local_db._viewpage_quranbackground = (int) (9);
mostCurrent._imageview_background.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"read_"+BA.NumberToString(mostCurrent._local_db._viewpage_quranbackground)+".jpg").getObject());
 };
mostCurrent._local_db._update_background_mode(mostCurrent.activityBA,_mode);
mostCurrent._scrollview_reading.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edittext_reading.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label_scrolling_postion.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if ((_mode).equals("text")) { 
mostCurrent._local_db._color_text = anywheresoftware.b4a.keywords.Common.Colors.White;
 }else {
mostCurrent._local_db._color_quran = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
mostCurrent._local_db._update_font_mode_color(mostCurrent.activityBA,_mode);
if ((_mode).equals("text")) { 
mostCurrent._local_db._fontnum_text = (int) (1);
mostCurrent._label_font_num.setText(BA.ObjectToCharSequence(mostCurrent._local_db._fontnum_text));
mostCurrent._edittext_reading.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font_"+BA.NumberToString(mostCurrent._local_db._fontnum_text)+".ttf"));
 }else if((_mode).equals("quran")) { 
mostCurrent._local_db._fontnum_quran = (int) (1);
mostCurrent._label_font_num.setText(BA.ObjectToCharSequence(mostCurrent._local_db._fontnum_quran));
mostCurrent._edittext_reading.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font_"+BA.NumberToString(mostCurrent._local_db._fontnum_quran)+".ttf"));
 };
mostCurrent._local_db._update_font_mode_num(mostCurrent.activityBA,_mode);
return "";
}
public static String  _button_download_close_click() throws Exception{
// Stops the download service, then runs the failure path, which deletes the partial file.
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._downloadfile.getObject()));
_downloadingfailed();
return "";
}
/**
 * A stored fav of "0" marks the record as not favourite, and any other value counts as favourite.
 * The click flips the button glyph, the value in _map and the database row for _recordid, then
 * shows a toast.
 */
public static String  _button_fav_click() throws Exception{
if ((mostCurrent._map.Get((Object)("fav"))).equals((Object)("0"))) { 
mostCurrent._button_fav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005))));
mostCurrent._map.Put((Object)("fav"),(Object)("1"));
mostCurrent._local_db._update_favorite(mostCurrent.activityBA,(int) (1),_recordid);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0627\u0644\u0627\u0636\u0627\u0641\u0629 \u0627\u0644\u0649 \u0627\u0644\u0645\u0641\u0636\u0644\u0629"),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._button_fav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf006))));
mostCurrent._map.Put((Object)("fav"),(Object)("0"));
mostCurrent._local_db._update_favorite(mostCurrent.activityBA,(int) (0),_recordid);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0644\u062d\u0630\u0641 \u0645\u0646 \u0627\u0644\u0645\u0641\u0636\u0644\u0629"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Cycles the font file font_1.ttf to font_20.ttf for the current mode. Example: 20 plus 1 is 21,
 * above 20, so it wraps to 1. The number is saved and the text view is resized, since a new font
 * changes the text height.
 */
public static String  _button_font_num_click() throws Exception{
if ((_mode).equals("text")) { 
if (mostCurrent._local_db._fontnum_text+1<=20) { 
mostCurrent._local_db._fontnum_text = (int) (mostCurrent._local_db._fontnum_text+1);
 }else {
mostCurrent._local_db._fontnum_text = (int) (1);
 };
mostCurrent._label_font_num.setText(BA.ObjectToCharSequence(mostCurrent._local_db._fontnum_text));
mostCurrent._edittext_reading.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font_"+BA.NumberToString(mostCurrent._local_db._fontnum_text)+".ttf"));
 }else if((_mode).equals("quran")) { 
if (mostCurrent._local_db._fontnum_quran+1<=20) { 
mostCurrent._local_db._fontnum_quran = (int) (mostCurrent._local_db._fontnum_quran+1);
 }else {
mostCurrent._local_db._fontnum_quran = (int) (1);
 };
mostCurrent._label_font_num.setText(BA.ObjectToCharSequence(mostCurrent._local_db._fontnum_quran));
mostCurrent._edittext_reading.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font_"+BA.NumberToString(mostCurrent._local_db._fontnum_quran)+".ttf"));
 };
mostCurrent._local_db._update_font_mode_num(mostCurrent.activityBA,_mode);
_update_edittext_textsize();
return "";
}
/**
 * Each tap adds one and shows the count in place of the sound button.
 */
public static String  _button_masbaha_click() throws Exception{
_masbahacounter = (int) (_masbahacounter+1);
mostCurrent._label_masbaha.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_masbaha.setText(BA.ObjectToCharSequence(_masbahacounter));
mostCurrent._button_sound.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Closes the copy list first so it does not stay open beside a moving menu, then toggles the side
 * menu.
 */
public static String  _button_menu_click() throws Exception{
if (mostCurrent._listview_copy_options.getVisible()) { 
mostCurrent._listview_copy_options.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_isleftmenuopend==anywheresoftware.b4a.keywords.Common.False) { 
_showhideleftmenu(anywheresoftware.b4a.keywords.Common.True);
 }else {
_showhideleftmenu(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Night reading puts white text on a black scroll view without saving anything. Turning it off
 * restores the saved colour of the current mode: the text colour in text mode and the Quran colour
 * otherwise.
 */
public static String  _button_night_reading_click() throws Exception{
if (_isleftmenuopend) { 
_showhideleftmenu(anywheresoftware.b4a.keywords.Common.False);
 };
if (_isnightreading==anywheresoftware.b4a.keywords.Common.False) { 
_isnightreading = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._scrollview_reading.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edittext_reading.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
_isnightreading = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scrollview_reading.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if ((_mode).equals("text")) { 
mostCurrent._edittext_reading.setTextColor(mostCurrent._local_db._color_text);
 }else {
mostCurrent._edittext_reading.setTextColor(mostCurrent._local_db._color_quran);
 };
 };
return "";
}
/**
 * The two centre buttons repeat the page buttons on their side.
 */
public static String  _button_quran_center_left_click() throws Exception{
_button_quran_leftpage_click();
return "";
}
public static String  _button_quran_center_right_click() throws Exception{
_button_quran_rightpage_click();
return "";
}
/**
 * Moves to the next page id, up to 663. Auto-scroll is stopped before loading, and
 * _quranpagechanged may restart it after the delay.
 */
public static String  _button_quran_leftpage_click() throws Exception{
_quranidnum = (int) (_quranidnum+1);
if (_quranidnum>663) { 
_quranidnum = (int) (663);};
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._map = mostCurrent._local_db._load_sub_quran_onerecord(mostCurrent.activityBA,BA.NumberToString(_quranidnum));
_load_fav_sound_updatetext();
_quranpagechanged();
return "";
}
/**
 * Moves to the previous page id, down to 1; otherwise it works the same as the next-page button.
 */
public static String  _button_quran_rightpage_click() throws Exception{
_quranidnum = (int) (_quranidnum-1);
if (_quranidnum<1) { 
_quranidnum = (int) (1);};
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._map = mostCurrent._local_db._load_sub_quran_onerecord(mostCurrent.activityBA,BA.NumberToString(_quranidnum));
_load_fav_sound_updatetext();
_quranpagechanged();
return "";
}
public static String  _button_sound_click() throws Exception{
// The button glyph tells the state: download, play or stop
if ((mostCurrent._button_sound.getText()).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ed))))) { 
// The URL is the folder plus the file name. For Quran pages the folder is the online Quran folder
// followed by the reader name and a slash. In "mydata" mode no download branch runs.
if ((_mode).equals("text")) { 
_downloadthisfile(BA.ObjectToString(mostCurrent._map.Get((Object)("sound_filename"))),mostCurrent._main._onlineaudiofolder);
 }else if((_mode).equals("quran")) { 
_downloadthisfile(BA.ObjectToString(mostCurrent._map.Get((Object)("sound_filename"))),mostCurrent._main._onlinequranfolder+mostCurrent._main._quranreader+"/");
 };
 }else if((mostCurrent._button_sound.getText()).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04b))))) { 
// Playing moves the title to the top and switches the button to the stop glyph. It also starts the
// seek bar timer and shows the bar.
mostCurrent._label_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04d))));
mostCurrent._mplayer.Play();
mostCurrent._playingsoundtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._seekbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if((mostCurrent._button_sound.getText()).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04d))))) { 
_stopsound();
 };
return "";
}
/**
 * Deletes the downloaded sound file of this record, if there is one, and shows the download glyph
 * again. Text and "mydata" modes use the general download folder and Quran mode its own.
 */
public static String  _button_sound_longclick() throws Exception{
String _soundpath = "";
_soundpath = mostCurrent._main._downloadfolder;
if ((_mode).equals("quran")) { 
_soundpath = mostCurrent._main._downloadquranfolder;};
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rootfolder,_soundpath+"/"+BA.ObjectToString(mostCurrent._map.Get((Object)("sound_filename"))))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._rootfolder,_soundpath+"/"+BA.ObjectToString(mostCurrent._map.Get((Object)("sound_filename"))));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0630\u0641 \u0627\u0644\u0645\u0644\u0641"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ed))));
 };
return "";
}
/**
 * Opens a colour picker that starts from the current text colour. On confirmation it colours the
 * text and the position label, and also the title except in Quran mode, and stores the colour for
 * the mode. The save call runs on cancel too and then writes the unchanged stored colour.
 */
public static String  _button_text_color_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorPickerDialog _d = null;
int _cresult = 0;
if (_isleftmenuopend) { 
_showhideleftmenu(anywheresoftware.b4a.keywords.Common.False);
 };
_d = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorPickerDialog();
_d.setRGB(mostCurrent._edittext_reading.getTextColor());
_cresult = _d.Show("\u0627\u062e\u062a\u0631 \u0644\u0648\u0646 \u0627\u0644\u0643\u062a\u0627\u0628\u0629","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_cresult==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._edittext_reading.setTextColor(_d.getRGB());
if ((_mode).equals("quran") == false) { 
mostCurrent._label_title.setTextColor(_d.getRGB());};
mostCurrent._label_scrolling_postion.setTextColor(_d.getRGB());
if ((_mode).equals("text")) { 
mostCurrent._local_db._color_text = _d.getRGB();}
else {
mostCurrent._local_db._color_quran = _d.getRGB();};
 };
mostCurrent._local_db._update_font_mode_color(mostCurrent.activityBA,_mode);
return "";
}
public static String  _button_text_speed_click() throws Exception{
// Opens the speed panel through the long-click path, which also highlights the current step; when
// the panel is open it closes it.
if (mostCurrent._panel_scrolling_speed.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_button_automove_longclick();
 }else {
mostCurrent._panel_scrolling_speed.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button_zoomin_click() throws Exception{
// Example: size 18 becomes 20. The new size is saved and the text view resized, and a toast
// reports the size.
mostCurrent._edittext_reading.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._edittext_reading.getTextSize()+2)));
_update_fontsize();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062c\u0645 \u0627\u0644\u062e\u0637: "+BA.NumberToString(mostCurrent._edittext_reading.getTextSize())),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button_zoomout_click() throws Exception{
mostCurrent._edittext_reading.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._edittext_reading.getTextSize()-2)));
_update_fontsize();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062c\u0645 \u0627\u0644\u062e\u0637: "+BA.NumberToString(mostCurrent._edittext_reading.getTextSize())),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _change_button_fontcolor(int _step) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_scrollingbuttonscolors();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Highlight style: a black fill at alpha 200 with 100 dip rounded corners and a 3 dip white border
// at alpha 200, the reverse of the style in _scrollingbuttonscolors.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (255),(int) (255)));
// Resets all five speed buttons to the inactive style, then inverts the one that matches
// _step. Any other value leaves all five inactive.
if (_step==1) { 
mostCurrent._button_active_speed_1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);}
else if(_step==2) { 
mostCurrent._button_active_speed_2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);}
else if(_step==4) { 
mostCurrent._button_active_speed_3.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);}
else if(_step==6) { 
mostCurrent._button_active_speed_4.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);}
else if(_step==8) { 
mostCurrent._button_active_speed_5.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
return "";
}
/**
 * Sets the sound button for the record's file. In "mydata" mode the stored value is a full path
 * that is split into folder and name; the file is loaded only if it exists and passes the size
 * check, otherwise the button is left as it was. Other modes look under the download folder for
 * their mode and show the play glyph and load the file, or the download glyph.
 */
public static String  _check_sound_file() throws Exception{
String _soundfilepath = "";
String _filename = "";
String _folder = "";
_download_path = mostCurrent._main._downloadfolder+"/"+BA.ObjectToString(mostCurrent._map.Get((Object)("sound_filename")));
if ((_mode).equals("quran")) { 
_download_path = mostCurrent._main._downloadquranfolder+"/"+BA.ObjectToString(mostCurrent._map.Get((Object)("sound_filename")));
 };
if ((_mode).equals("mydata")) { 
_soundfilepath = BA.ObjectToString(mostCurrent._map.Get((Object)("sound_filename")));
_filename = mostCurrent._functions._getfilenamefromurl(mostCurrent.activityBA,_soundfilepath);
// The folder is the path with the file name removed. Example: "/x/y/a.mp3" with name "a.mp3" gives
// "/x/y/".
_folder = _soundfilepath.replace(_filename,"");
if (anywheresoftware.b4a.keywords.Common.File.Exists(_folder,_filename)) { 
if (_checkfilesize((float) (anywheresoftware.b4a.keywords.Common.Abs(anywheresoftware.b4a.keywords.Common.File.Size(_folder,_filename))))) { 
mostCurrent._mplayer.Load(_folder,_filename);
mostCurrent._seekbar1.setMax(mostCurrent._mplayer.getDuration());
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04b))));
 };
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rootfolder,_download_path)) { 
if (_checkfilesize((float) (anywheresoftware.b4a.keywords.Common.Abs(anywheresoftware.b4a.keywords.Common.File.Size(mostCurrent._main._rootfolder,_download_path))))) { 
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04b))));
// The player gets the relative path with a leading slash under the root folder.
mostCurrent._mplayer.Load(mostCurrent._main._rootfolder,"/"+_download_path);
mostCurrent._seekbar1.setMax(mostCurrent._mplayer.getDuration());
 }else {
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ed))));
 };
 }else {
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ed))));
 };
 };
return "";
}
/**
 * Scales the size to its own 1024-based unit and checks that the value is above 0.5. Example: 1536
 * bytes gives log base 1024 of about 1.06, floor 1, p = 1024 and 1.5, so it passes; 300 bytes
 * gives p = 1 and 300. For any size of one byte or more the scaled value is at least 1.
 */
public static boolean  _checkfilesize(float _size) throws Exception{
double _p = 0;
_p = 0;
_p = anywheresoftware.b4a.keywords.Common.Power(1024,(int) (anywheresoftware.b4a.keywords.Common.Floor(anywheresoftware.b4a.keywords.Common.Logarithm(_size,1024))));
// Size in its own unit (bytes, KB, MB...), formatted without grouping so it parses back
if (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_size/(double)_p,1,1,0,false))>0.5) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _delayscrollingtimer_tick() throws Exception{
// Restarts auto-scroll and disables itself, so it fires once per page change.
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_delayscrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Hides the download panel and loads the file into the player. The play glyph appears only if the
 * file is really there; otherwise the glyph stays as it was.
 */
public static String  _downloadfinish() throws Exception{
mostCurrent._downloadingtimerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_downloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mplayer.Load(mostCurrent._main._rootfolder,"/"+_download_path);
mostCurrent._seekbar1.setMax(mostCurrent._mplayer.getDuration());
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rootfolder,_download_path)) { 
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04b))));
 };
return "";
}
/**
 * Hides the panel, stops the progress poll and deletes any partial file, then shows the download
 * glyph so the user can try again.
 */
public static String  _downloadingfailed() throws Exception{
mostCurrent._panel_downloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._downloadingtimerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rootfolder,_download_path)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._rootfolder,"/"+_download_path);
 };
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ed))));
return "";
}
public static String  _downloadingtimerprogress_tick() throws Exception{
// The total size is copied on the first tick after the service reports it, and appended under the
// title once.
if (_totatlefilesize==0 && mostCurrent._downloadfile._totalfilesize>0) { 
_totatlefilesize = mostCurrent._downloadfile._totalfilesize;
mostCurrent._label_downloadingtext.setText(BA.ObjectToCharSequence(mostCurrent._label_downloadingtext.getText()+"\n"+mostCurrent._functions._formatfilesize(mostCurrent.activityBA,_totatlefilesize)));
 };
mostCurrent._progressbar_downloader.setProgress(mostCurrent._downloadfile._downloadedprogress);
return "";
}
/**
 * Needs a network connection; without one it shows a long toast and changes nothing. It resets the
 * progress, hands the service the URL, the path and an output stream opened on _download_path (not
 * appending, so an old file is overwritten), then starts the service and the 500 ms progress poll.
 */
public static String  _downloadthisfile(String _filename,String _url) throws Exception{
if (mostCurrent._functions._checkconnection(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._progressbar_downloader.setProgress((int) (0));
_totatlefilesize = (int) (0);
mostCurrent._label_downloadingtext.setText(BA.ObjectToCharSequence(mostCurrent._map.Get((Object)("title"))));
mostCurrent._downloadfile._act = getObject();
mostCurrent._downloadfile._url = _url+_filename;
mostCurrent._downloadfile._filepath = _download_path;
// _download_path must already be set by _check_sound_file, since the stream and the later load
// both use it.
mostCurrent._downloadfile._targetstream = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._rootfolder,"/"+_download_path,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._downloadfile.getObject()));
mostCurrent._panel_downloading.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._downloadingtimerprogress.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0627\u0646\u062a\u0631\u0646\u064a\u062a\u060c \u064a\u0631\u062c\u0649 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0645\u0631\u0629 \u062b\u0627\u0646\u064a\u0629"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Runs for each new instance, before activity_create, through initializeGlobals. It creates fresh
 * view wrappers for the layout to fill and resets the per-screen state. _mode and _recordid live
 * in _process_globals and are not touched here.
 */
public static String  _globals() throws Exception{
mostCurrent._map = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._imageview_background = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._edittext_reading = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._scrollview_reading = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_masbaha = new anywheresoftware.b4a.objects.LabelWrapper();
_masbahacounter = 0;
_scrollingstep = 0;
mostCurrent._label_scrolling_postion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_fav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_sound = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_menu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_automove = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_masbaha = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_zoomout = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_zoomin = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_quran_rightpage = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_quran_leftpage = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_scrolling_speed = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_active_speed_1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_active_speed_2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_active_speed_3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_active_speed_4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_active_speed_5 = new anywheresoftware.b4a.objects.ButtonWrapper();
_isscrollingtimeractived = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel_left_menu = new anywheresoftware.b4a.objects.PanelWrapper();
_isleftmenuopend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._button_default = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_background = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_copy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_night_reading = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_text_color = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_font_num = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_bottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_font_num = new anywheresoftware.b4a.objects.LabelWrapper();
_isnightreading = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._listview_copy_options = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panel_downloading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_downloadingtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._progressbar_downloader = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._downloadingtimerprogress = new anywheresoftware.b4a.objects.Timer();
mostCurrent._playingsoundtimer = new anywheresoftware.b4a.objects.Timer();
_totatlefilesize = (int) (0);
_download_path = "";
mostCurrent._mplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._imageview_quran_header = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_mark_1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_mark_2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_quranidnum = (int) (0);
mostCurrent._label_quran_pagenum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_quran_jezaa = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_quran_pagescount = new anywheresoftware.b4a.objects.LabelWrapper();
_jezaa_name = "";
mostCurrent._panel_listofayats = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview_each_aya = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._label_copy_aya_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_aya_options = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._checkbox_besmallah = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox_sadkallah = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._label_check_besmallah = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_check_sadkallah = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkbox_soraname = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox_pagenum = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._label_sora_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_page_num_aya = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_copy_aya_hint = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_text_speed = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_masbaha = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_quran_center_right = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_quran_center_left = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Saves this page as bookmark 1 in the database and shows the filled marker.
 */
public static String  _imageview_mark_1_click() throws Exception{
mostCurrent._local_db._update_quranmark(mostCurrent.activityBA,(int) (1),(int) (BA.ObjectToNumber(mostCurrent._map.Get((Object)("id")))));
mostCurrent._imageview_mark_1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mark1.png").getObject());
return "";
}
public static String  _imageview_mark_2_click() throws Exception{
mostCurrent._local_db._update_quranmark(mostCurrent.activityBA,(int) (2),(int) (BA.ObjectToNumber(mostCurrent._map.Get((Object)("id")))));
mostCurrent._imageview_mark_2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mark2.png").getObject());
return "";
}
/**
 * Maps the record's pagenum to a jezaa number: part 1 covers pages 1 to 21, each following part
 * covers 20 pages, and part 30 covers 582 to 604. Example: page 250 falls in 242..261 and gives
 * 13. A pagenum outside 1..604 keeps the starting value 1.
 */
public static int  _jezaanumber() throws Exception{
int _num = 0;
_num = (int) (1);
if (BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=1 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=21) { 
_num = (int) (1);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=22 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=41) { 
_num = (int) (2);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=42 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=61) { 
_num = (int) (3);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=62 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=81) { 
_num = (int) (4);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=82 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=101) { 
_num = (int) (5);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=102 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=121) { 
_num = (int) (6);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=122 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=141) { 
_num = (int) (7);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=142 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=161) { 
_num = (int) (8);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=162 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=181) { 
_num = (int) (9);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=182 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=201) { 
_num = (int) (10);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=202 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=221) { 
_num = (int) (11);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=222 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=241) { 
_num = (int) (12);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=242 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=261) { 
_num = (int) (13);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=262 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=281) { 
_num = (int) (14);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=282 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=301) { 
_num = (int) (15);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=302 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=321) { 
_num = (int) (16);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=322 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=341) { 
_num = (int) (17);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=342 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=361) { 
_num = (int) (18);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=362 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=381) { 
_num = (int) (19);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=382 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=401) { 
_num = (int) (20);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=402 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=421) { 
_num = (int) (21);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=422 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=441) { 
_num = (int) (22);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=442 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=461) { 
_num = (int) (23);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=462 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=481) { 
_num = (int) (24);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=482 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=501) { 
_num = (int) (25);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=502 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=521) { 
_num = (int) (26);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=522 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=541) { 
_num = (int) (27);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=542 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=561) { 
_num = (int) (28);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=562 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=581) { 
_num = (int) (29);}
else if(BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))>=582 && BA.ObjectToNumber(mostCurrent._map.Get((Object)("pagenum")))<=604) { 
_num = (int) (30);};
if (true) return _num;
return 0;
}
/**
 * Tapping a checkbox's label toggles the checkbox.
 */
public static String  _label_check_besmallah_click() throws Exception{
if (mostCurrent._checkbox_besmallah.getChecked()) { 
mostCurrent._checkbox_besmallah.setChecked(anywheresoftware.b4a.keywords.Common.False);}
else {
mostCurrent._checkbox_besmallah.setChecked(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
public static String  _label_check_sadkallah_click() throws Exception{
if (mostCurrent._checkbox_sadkallah.getChecked()) { 
mostCurrent._checkbox_sadkallah.setChecked(anywheresoftware.b4a.keywords.Common.False);}
else {
mostCurrent._checkbox_sadkallah.setChecked(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * The font number label works as a second font button.
 */
public static String  _label_font_num_click() throws Exception{
_button_font_num_click();
return "";
}
/**
 * Resets the tap counter and brings back the sound button in its place.
 */
public static String  _label_masbaha_click() throws Exception{
mostCurrent._label_masbaha.setText(BA.ObjectToCharSequence(""));
_masbahacounter = (int) (0);
mostCurrent._label_masbaha.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button_sound.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Each value matches the copy list entries added by the mode setup: 1 copies the text, 2 shares
 * it, 3 shares the sound file and 4 opens the verse list. The copy list and side menu then close.
 */
public static String  _listview_copy_options_itemclick(int _position,Object _value) throws Exception{
String[] _split_parts = null;
int _i = 0;
if ((_value).equals((Object)(1))) { 
mostCurrent._functions._copytext(mostCurrent.activityBA,mostCurrent._edittext_reading.getText());
 }else if((_value).equals((Object)(2))) { 
mostCurrent._functions._sharetext(mostCurrent.activityBA,"",mostCurrent._edittext_reading.getText());
 }else if((_value).equals((Object)(3))) { 
_sharesoundfile();
 }else if((_value).equals((Object)(4))) { 
mostCurrent._listview_each_aya.Clear();
// Verses end with the ornate parenthesis sign; split the page text on it
_split_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\\ufd3e",mostCurrent._edittext_reading.getText());
{
// The loop stops one part early, so the text after the last sign, such as the page footer, is not
// listed. Example: "a﴾b﴾- 5 -" splits into three parts and lists two; with no sign there is one
// part and nothing is listed.
final int step53 = 1;
final int limit53 = (int) (_split_parts.length-2);
_i = (int) (0) ;
for (;_i <= limit53 ;_i = _i + step53 ) {
// Split removes the sign, so it is added back to each verse.
mostCurrent._listview_each_aya.AddSingleLine(BA.ObjectToCharSequence(_split_parts[_i].trim()+"\ufd3e"));
 }
};
mostCurrent._panel_listofayats.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._listview_copy_options.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_isleftmenuopend) { 
_showhideleftmenu(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Builds the copied text from the tapped verse plus the parts whose checkboxes are ticked. With
 * the name also ticked, the page number goes on the same line as the title behind a separator;
 * otherwise it goes on its own line.
 */
public static String  _listview_each_aya_itemclick(int _position,Object _value) throws Exception{
String _t = "";
_t = BA.ObjectToString(_value);
if (mostCurrent._checkbox_besmallah.getChecked()) { 
_t = "\u0623\u064e\u0639\u064f\u0648\u0650\u0630\u064f \u0628\u0650\u0627\u0644\u0644\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0634\u0651\u064e\u064a\u0637\u0627\u0646\u0650 \u0627\u0644\u0631\u0651\u0650\u062c\u0650\u064a\u0645\n"+_t;};
if (mostCurrent._checkbox_sadkallah.getChecked()) { 
_t = _t+"\n\u0635\u064e\u062f\u064e\u0642\u064e \u0627\u0644\u0644\u0647\u064f \u0627\u0644\u0639\u064e\u0644\u0650\u064a\u0651\u064f \u0627\u0644\u0639\u064e\u0638\u064a\u0645\u0652";};
if (mostCurrent._checkbox_soraname.getChecked()) { 
_t = _t+"\n"+mostCurrent._label_title.getText();};
if (mostCurrent._checkbox_pagenum.getChecked()) { 
if (mostCurrent._checkbox_soraname.getChecked()) { 
_t = _t+" \u060c \u0635\u0641\u062d\u0629 "+BA.ObjectToString(mostCurrent._map.Get((Object)("pagenum")));
 }else {
_t = _t+"\n \u0635\u0641\u062d\u0629 "+BA.ObjectToString(mostCurrent._map.Get((Object)("pagenum")));
 };
 };
mostCurrent._functions._copytext(mostCurrent.activityBA,_t);
return "";
}
/**
 * Fills the screen from _map. In Quran mode it adds the page footer, page number, jezaa number and
 * a "pages in sora/page in sora" label. Text mode sets the favourite glyph. An empty sound file
 * name hides the sound button, and the text view is resized at the end.
 */
public static String  _load_fav_sound_updatetext() throws Exception{
mostCurrent._label_title.setText(BA.ObjectToCharSequence(mostCurrent._map.Get((Object)("title"))));
mostCurrent._edittext_reading.setText(BA.ObjectToCharSequence(mostCurrent._map.Get((Object)("text"))));
if ((_mode).equals("quran")) { 
mostCurrent._edittext_reading.setText(BA.ObjectToCharSequence(mostCurrent._edittext_reading.getText()+"\n\n- "+BA.ObjectToString(mostCurrent._map.Get((Object)("pagenum")))+" -"));
mostCurrent._label_quran_pagenum.setText(BA.ObjectToCharSequence(mostCurrent._map.Get((Object)("pagenum"))));
mostCurrent._label_quran_jezaa.setText(BA.ObjectToCharSequence(_jezaanumber()));
// Example: a sora with 5 pages on its page 2 shows "  5/2  ".
mostCurrent._label_quran_pagescount.setText(BA.ObjectToCharSequence("  "+BA.NumberToString(mostCurrent._local_db._get_quran_sorapagescount(mostCurrent.activityBA,(int) (BA.ObjectToNumber(mostCurrent._map.Get((Object)("soraid"))))))+"/"+BA.ObjectToString(mostCurrent._map.Get((Object)("soraPage")))+"  "));
 };
if ((_mode).equals("text")) { 
if ((mostCurrent._map.Get((Object)("fav"))).equals((Object)("0"))) { 
mostCurrent._button_fav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf006))));
 }else {
mostCurrent._button_fav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005))));
 };
 };
if ((mostCurrent._map.Get((Object)("sound_filename"))).equals((Object)(""))) { 
mostCurrent._button_sound.setVisible(anywheresoftware.b4a.keywords.Common.False);}
else {
_check_sound_file();};
_update_edittext_textsize();
return "";
}
/**
 * Applies the stored text-mode look and step, adds copy options 1 to 3 and loads the personal
 * record for _recordid.
 */
public static String  _mydatamode() throws Exception{
mostCurrent._imageview_background.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"read_"+BA.NumberToString(mostCurrent._local_db._viewpage_textbackground)+".jpg").getObject());
mostCurrent._label_title.setTextColor(mostCurrent._local_db._color_text);
mostCurrent._edittext_reading.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font_"+BA.NumberToString(mostCurrent._local_db._fontnum_text)+".ttf"));
mostCurrent._edittext_reading.setTextColor(mostCurrent._local_db._color_text);
mostCurrent._edittext_reading.setTextSize((float) (mostCurrent._local_db._fontsize_text));
_scrollingstep = mostCurrent._local_db._viewpage_scrollingtimer;
mostCurrent._label_font_num.setText(BA.ObjectToCharSequence(mostCurrent._local_db._fontnum_text));
mostCurrent._listview_copy_options.AddSingleLine2(BA.ObjectToCharSequence("\u0646\u0633\u062e \u0627\u0644\u0646\u0635"),(Object)(1));
mostCurrent._listview_copy_options.AddSingleLine2(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0646\u0635"),(Object)(2));
mostCurrent._listview_copy_options.AddSingleLine2(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0635\u0648\u062a\u064a"),(Object)(3));
mostCurrent._map = mostCurrent._local_db._load_sub_mydata_onerecord(mostCurrent.activityBA,BA.NumberToString(_recordid));
return "";
}
public static String  _panel_masbaha_click() throws Exception{
_button_masbaha_click();
return "";
}
/**
 * Example: with a duration of 60000 ms, playback stops once the seek bar reaches 59900, since a
 * 500 ms tick may not hit the end exactly.
 */
public static String  _playingsoundtimer_tick() throws Exception{
mostCurrent._seekbar1.setValue(mostCurrent._mplayer.getPosition());
if (mostCurrent._seekbar1.getValue()>=mostCurrent._mplayer.getDuration()-100) { 
_stopsound();
 };
return "";
}
/**
 * Runs once per process. The timers are created here and get their interval and event names in
 * _activity_create.
 */
public static String  _process_globals() throws Exception{
_recordid = 0;
_mode = "";
_scrollingtimer = new anywheresoftware.b4a.objects.Timer();
_delayscrollingtimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Shows the Quran header, labels, bookmarks and page buttons and applies the stored Quran look and
 * step. It also adds copy options 1, 2, 4 and 3, moves the sound button to the favourite button's
 * spot, loads the page for _recordid and updates the bookmarks.
 */
public static String  _quranmode() throws Exception{
int _id = 0;
mostCurrent._label_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label_quran_pagescount.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_quran_pagenum.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_quran_jezaa.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview_quran_header.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview_mark_1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview_mark_2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button_quran_rightpage.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button_quran_leftpage.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button_quran_center_right.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button_quran_center_left.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview_background.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"read_"+BA.NumberToString(mostCurrent._local_db._viewpage_quranbackground)+".jpg").getObject());
mostCurrent._edittext_reading.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font_"+BA.NumberToString(mostCurrent._local_db._fontnum_quran)+".ttf"));
mostCurrent._edittext_reading.setTextColor(mostCurrent._local_db._color_quran);
mostCurrent._edittext_reading.setTextSize((float) (mostCurrent._local_db._fontsize_quran));
_scrollingstep = mostCurrent._local_db._viewpage_quranscrollingtimer;
mostCurrent._label_font_num.setText(BA.ObjectToCharSequence(mostCurrent._local_db._fontnum_quran));
mostCurrent._button_masbaha.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Places the counter at the right edge with a 2% margin. Example: a 1000 px screen and a 200 px
// label give left 780.
mostCurrent._label_masbaha.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._label_masbaha.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._listview_copy_options.AddSingleLine2(BA.ObjectToCharSequence("\u0646\u0633\u062e \u0627\u0644\u0635\u0641\u062d\u0629"),(Object)(1));
mostCurrent._listview_copy_options.AddSingleLine2(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0635\u0641\u062d\u0629"),(Object)(2));
mostCurrent._listview_copy_options.AddSingleLine2(BA.ObjectToCharSequence("\u0646\u0633\u062e \u0622\u064a\u0629"),(Object)(4));
mostCurrent._listview_copy_options.AddSingleLine2(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0635\u0648\u062a\u064a"),(Object)(3));
// The sound button takes the hidden favourite button's place and is then shifted 5% of the width
// left and set to 3% of the height from the top.
mostCurrent._button_sound.setLeft(mostCurrent._button_fav.getLeft());
mostCurrent._button_sound.setTop(mostCurrent._button_fav.getTop());
mostCurrent._button_fav.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._seekbar1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._seekbar1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (57),mostCurrent.activityBA));
mostCurrent._seekbar1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._seekbar1.setTop((int) (mostCurrent._seekbar1.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._button_sound.setLeft((int) (mostCurrent._button_sound.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._button_sound.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._label_scrolling_postion.setLeft((int) (mostCurrent._button_sound.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._label_scrolling_postion.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
mostCurrent._map = mostCurrent._local_db._load_sub_quran_onerecord(mostCurrent.activityBA,BA.NumberToString(_recordid));
_quranpagechanged();
// Hide the marker that does not belong to this page
_id = (int) (BA.ObjectToNumber(mostCurrent._map.Get((Object)("id"))));
// Both marks on this page: both markers stay. Only mark 2: marker 1 hides and marker 2 moves into
// its spot. Neither: both stay, showing the unmarked images set by _quranpagechanged.
if (_id==mostCurrent._local_db._quran_mark1 && _id==mostCurrent._local_db._quran_mark2) { 
 }else if(_id==mostCurrent._local_db._quran_mark1) { 
mostCurrent._imageview_mark_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_id==mostCurrent._local_db._quran_mark2) { 
mostCurrent._imageview_mark_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview_mark_2.setLeft(mostCurrent._imageview_mark_1.getLeft());
 };
// Auto-scroll stretches over the gap between the menu button and the next-page button.
mostCurrent._button_automove.setLeft((int) (mostCurrent._button_menu.getLeft()+mostCurrent._button_menu.getWidth()));
mostCurrent._button_automove.setWidth((int) (mostCurrent._button_quran_leftpage.getLeft()-mostCurrent._button_automove.getLeft()));
return "";
}
/**
 * Runs after any page load. It sets _quranidnum from the record, shows the filled or empty
 * bookmark image for each mark, arms the 4 s restart if auto-scroll is on, announces a new jezaa
 * and scrolls back to the top.
 */
public static String  _quranpagechanged() throws Exception{
int _id = 0;
_id = (int) (BA.ObjectToNumber(mostCurrent._map.Get((Object)("id"))));
_quranidnum = (int) (BA.ObjectToNumber(mostCurrent._map.Get((Object)("id"))));
if (_id==mostCurrent._local_db._quran_mark1) { 
mostCurrent._imageview_mark_1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mark1.png").getObject());
 }else {
mostCurrent._imageview_mark_1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"notmark1.png").getObject());
 };
if (_id==mostCurrent._local_db._quran_mark2) { 
mostCurrent._imageview_mark_2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mark2.png").getObject());
 }else {
mostCurrent._imageview_mark_2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"notmark2.png").getObject());
 };
if (_isscrollingtimeractived) { 
_delayscrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if ((_jezaa_name).equals(BA.ObjectToString(mostCurrent._map.Get((Object)("jezaa"))))==false) { 
_jezaa_name = BA.ObjectToString(mostCurrent._map.Get((Object)("jezaa")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._map.Get((Object)("jezaa"))),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._scrollview_reading.ScrollToNow((int) (0));
return "";
}
/**
 * Puts the inactive style on all five speed buttons: a white fill at alpha 200, a 3 dip black
 * border and black text.
 */
public static String  _scrollingbuttonscolors() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._button_active_speed_1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button_active_speed_2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button_active_speed_3.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button_active_speed_4.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._button_active_speed_5.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._button_active_speed_5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
public static String  _scrollingtimer_tick() throws Exception{
// _scrollingstep is the pixel step per 35 ms tick. Example: speed 4 moves about 114 px per
// second.
mostCurrent._scrollview_reading.ScrollToNow(mostCurrent._scrollview_reading.getScrollPosition()+_scrollingstep);
// Stops only when the position equals the bottom offset exactly, then shows a toast.
if (mostCurrent._scrollview_reading.getScrollPosition()==mostCurrent._edittext_reading.getHeight()-mostCurrent._scrollview_reading.getHeight()) { 
_scrollingtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u064a\u0642\u0627\u0641 \u062d\u0631\u0643\u0629 \u0627\u0644\u0646\u0635"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _scrollview_reading_scrollchanged(int _scrollposition) throws Exception{
// Example: position 250 with a 1500 px text view in a 1000 px scroll view gives 50%.
mostCurrent._label_scrolling_postion.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((float) ((mostCurrent._scrollview_reading.getScrollPosition()*100f)/(double)(mostCurrent._edittext_reading.getHeight()-mostCurrent._scrollview_reading.getHeight()))))+"%"));
return "";
}
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
// Only a user drag seeks the player; the timer's own updates do not.
if (_userchanged) { 
mostCurrent._mplayer.setPosition(mostCurrent._seekbar1.getValue());
 };
return "";
}
/**
 * Sizes and colours the side labels from the app font size and theme colours. It also styles the
 * seek bar and counter backgrounds and the two lists' rows, then puts the inactive style on the
 * speed buttons.
 */
public static String  _settheme() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
mostCurrent._label_copy_aya_hint.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_copy_aya_title.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_sora_name.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_page_num_aya.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_check_sadkallah.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_check_besmallah.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_quran_pagescount.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_quran_pagenum.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_quran_jezaa.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._panel_aya_options.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._label_copy_aya_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label_copy_aya_hint.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label_sora_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label_page_num_aya.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label_check_sadkallah.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label_check_besmallah.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label_quran_pagenum.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label_quran_jezaa.setTextColor(mostCurrent._local_db._theme_2color);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._local_db._theme_2color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._seekbar1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (255),(int) (255)));
mostCurrent._label_masbaha.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._label_masbaha.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview_copy_options.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._listview_copy_options.getSingleLineLayout().Label.setTextColor(mostCurrent._local_db._theme_1color);
mostCurrent._listview_copy_options.getSingleLineLayout().Label.setColor(mostCurrent._local_db._theme_2color);
mostCurrent._listview_copy_options.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Regular.ttf"));
mostCurrent._listview_copy_options.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._listview_each_aya.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._listview_each_aya.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview_each_aya.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (20),(int) (20),(int) (20)));
mostCurrent._listview_each_aya.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Regular.ttf"));
mostCurrent._listview_each_aya.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_scrollingbuttonscolors();
return "";
}
public static String  _sharesoundfile() throws Exception{
String _folder = "";
_folder = "";
// Text mode shares from the general download folder; every other mode uses the Quran download
// folder.
if ((_mode).equals("text")) { 
_folder = mostCurrent._main._downloadfolder;
 }else {
_folder = mostCurrent._main._downloadquranfolder;
 };
mostCurrent._functions._sharesoundfile(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._map.Get((Object)("sound_filename"))),_folder);
return "";
}
/**
 * Slides the side menu in from the left, or out, over 250 ms, then sets its final left edge to 0
 * when shown or to minus its width when hidden, with the open flag kept in step.
 */
public static String  _showhideleftmenu(boolean _show) throws Exception{
ICOSSlideAnimation _slide = null;
if (_show) { 
_isleftmenuopend = anywheresoftware.b4a.keywords.Common.True;
_slide = new ICOSSlideAnimation();
_slide.SlideFadeFromLeft(mostCurrent.activityBA,"anim_menu_open",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(long) (250));
_slide.StartAnim((android.view.View)(mostCurrent._panel_left_menu.getObject()));
mostCurrent._panel_left_menu.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
 }else {
_isleftmenuopend = anywheresoftware.b4a.keywords.Common.False;
_slide = new ICOSSlideAnimation();
_slide.SlideFromRight(mostCurrent.activityBA,"anim_menu_open",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(long) (250));
_slide.StartAnim((android.view.View)(mostCurrent._panel_left_menu.getObject()));
mostCurrent._panel_left_menu.setLeft(-mostCurrent._panel_left_menu.getWidth());
 };
return "";
}
public static String  _stopsound() throws Exception{
// Pauses rather than stops, so a later play continues from the same position; the play glyph and
// centred title come back.
mostCurrent._label_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._button_sound.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf04b))));
mostCurrent._mplayer.Pause();
mostCurrent._seekbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._playingsoundtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void  _textmode() throws Exception{
// Runs the text-mode setup as a resumable sub. The call returns when the sub first waits for the
// dialog, and the sub's state carries it on later.
ResumableSub_TextMode rsub = new ResumableSub_TextMode(null);
rsub.resume(processBA, null);
}
/**
 * State machine for text mode. State 0 applies settings and loads the record. State 1 asks only
 * when a saved position exists, and state 3 waits for the answer. State 9 reads it, state 6
 * scrolls there when the answer is positive, and state 7 clears the saved position before the end.
 */
public static class ResumableSub_TextMode extends BA.ResumableSub {
public ResumableSub_TextMode(com.ixdeto.SurvivalShip.view_page parent) {
this.parent = parent;
}
com.ixdeto.SurvivalShip.view_page parent;
int _result = 0;
String _msg = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._imageview_background.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"read_"+BA.NumberToString(mostCurrent._local_db._viewpage_textbackground)+".jpg").getObject());
mostCurrent._label_title.setTextColor(mostCurrent._local_db._color_text);
mostCurrent._edittext_reading.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font_"+BA.NumberToString(mostCurrent._local_db._fontnum_text)+".ttf"));
mostCurrent._edittext_reading.setTextColor(mostCurrent._local_db._color_text);
mostCurrent._edittext_reading.setTextSize((float) (mostCurrent._local_db._fontsize_text));
_scrollingstep = mostCurrent._local_db._viewpage_scrollingtimer;
mostCurrent._label_font_num.setText(BA.ObjectToCharSequence(mostCurrent._local_db._fontnum_text));
mostCurrent._listview_copy_options.AddSingleLine2(BA.ObjectToCharSequence("\u0646\u0633\u062e \u0627\u0644\u0646\u0635"),(Object)(1));
mostCurrent._listview_copy_options.AddSingleLine2(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0646\u0635"),(Object)(2));
mostCurrent._listview_copy_options.AddSingleLine2(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0635\u0648\u062a\u064a"),(Object)(3));
mostCurrent._map = mostCurrent._local_db._load_sub_onerecord(mostCurrent.activityBA,BA.NumberToString(_recordid));
if (true) break;

case 1:
// Ask whether to resume only when a saved position exists
this.state = 8;
if (BA.ObjectToNumber(mostCurrent._map.Get((Object)("currentpos")))>0) { 
this.state = 3;
}if (true) break;

// Shows the question without blocking and parks the sub on the msgbox_result event. Returning here
// lets _activity_create go on; state 9 runs when the answer comes.
case 3:
this.state = 4;
_msg = "\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0633\u062a\u0645\u0631\u0627\u0631 \u0627\u0644\u0642\u0631\u0627\u0621\u0629 \u0645\u0646 \u062d\u064a\u062b \u062a\u0648\u0642\u0641\u062a \u0627\u062e\u0631 \u0645\u0631\u0629 \u061f";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(""),"\u0646\u0639\u0645","\u0644\u0627","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 9;
return;

case 9:
this.state = 4;
// The dialog answer arrives as the first result value.
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("7851992","POS: "+BA.ObjectToString(mostCurrent._map.Get((Object)("currentpos"))),0);
mostCurrent._scrollview_reading.ScrollToNow((int) (BA.ObjectToNumber(mostCurrent._map.Get((Object)("currentpos")))));
if (true) break;

case 7:
this.state = 8;
// The saved position is set back to 0 whether the user resumed or not, so the question is not
// asked again until a new position is saved.
mostCurrent._local_db._update_main_data_currentpos(mostCurrent.activityBA,(int) (BA.ObjectToNumber(mostCurrent._map.Get((Object)("id")))),BA.NumberToString(0));
if (true) break;

case 8:
this.state = -1;
if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * Measures the text height and adds 10%. Example: 1000 px measured gives 1100. A height below the
 * scroll view's is raised to it, and the scroll panel is sized to match so the scroll range fits
 * the text.
 */
public static String  _update_edittext_textsize() throws Exception{
StringUtils _s = null;
float _height = 0f;
_s = new StringUtils();
_height = _s.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._edittext_reading.getObject()),BA.ObjectToCharSequence(mostCurrent._edittext_reading.getText()));
mostCurrent._edittext_reading.setHeight((int) (_height+_height*10/(double)100));
if (mostCurrent._edittext_reading.getHeight()<mostCurrent._scrollview_reading.getHeight()) { 
mostCurrent._edittext_reading.setHeight(mostCurrent._scrollview_reading.getHeight());
mostCurrent._scrollview_reading.getPanel().setHeight(mostCurrent._scrollview_reading.getHeight());
 }else {
mostCurrent._scrollview_reading.getPanel().setHeight(mostCurrent._edittext_reading.getHeight());
 };
return "";
}
/**
 * Saves the current text size for the mode. The UPDATE has no WHERE clause and so sets every row
 * of personal_settings, and the text view is resized for the new size.
 */
public static String  _update_fontsize() throws Exception{
if ((_mode).equals("text")) { 
mostCurrent._local_db._fontsize_text = (int) (mostCurrent._edittext_reading.getTextSize());
mostCurrent._local_db._sqldb.ExecNonQuery2("UPDATE personal_settings SET font_text_size = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{mostCurrent._local_db._fontsize_text}));
 }else {
mostCurrent._local_db._fontsize_quran = (int) (mostCurrent._edittext_reading.getTextSize());
mostCurrent._local_db._sqldb.ExecNonQuery2("UPDATE personal_settings SET font_quran_size = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{mostCurrent._local_db._fontsize_quran}));
 };
_update_edittext_textsize();
return "";
}
/**
 * Empty; pausing saves nothing here, so the reading position is saved only by _activity_keypress.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception {
	return "";
}
public static String  _activity_resume() throws Exception {
	return "";
}
public static String  _label_page_num_aya_click() throws Exception {
	return "";
}
public static String  _label_sora_name_click() throws Exception {
	return "";
}
/**
 * Empty; the dialog answer in text mode is picked up through WaitFor by ResumableSub_TextMode.
 */
public static void  _msgbox_result(int _result) throws Exception {
}
public static String  _panel_downloading_click() throws Exception {
	return "";
}
}
