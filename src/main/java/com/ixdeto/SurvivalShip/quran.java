/*
 * Runs a Quran screen on the B4A runtime. It has two parts: an Android activity shell that turns
 * lifecycle, key, menu and permission callbacks into processBA events, and the static handlers for
 * those events. The handlers browse the sora index, search ayat, jump to a juz, page or saved
 * mark, and download sound files. Creation waits for the first layout pass through WaitForLayout,
 * then builds activityBA and runs _globals, _activity_create and _activity_resume in that order.
 * The handlers share the mostCurrent instance's view wrappers and static fields such as
 * _windowname, _isdowbloadsoramode and the download counters. They read the quran_pages and
 * quran_index tables through local_db, and they open a page by setting fields on view_page before
 * starting that activity.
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

/**
 * Each instance owns its own layout, activityBA and view wrappers, while processBA and the static
 * fields outlive single instances and are shared by every instance in the process.
 */
public class quran extends Activity implements B4AActivity{
	/**
	 * The instance that currently receives events, set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set; every static handler reaches views only through it, so a
	 * handler running while it is null would fail.
	 */
	public static quran mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a real size, so later polls stop; onCreate resets
	 * it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, so the create event
	 * receives firstTime = true exactly once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate and reused by later instances.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * Weak reference to an instance that paused without finishing; if a different instance is
	 * created later, onCreate finishes the old one.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the activity paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

	public static Class<?> getObject() {
		return quran.class;
	}
    /**
     * Cached results of subExists for the key handlers; null means not yet looked up, so each
     * lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run first, as Android requires of every Activity.onCreate override.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only on the first creation in the process; then the event subs are
		// registered and the device density is given to BALayout once.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.quran");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A new instance replaces one left paused but not finishing, so the old one is closed
			// to keep a single live copy of this screen.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (quran).");
				p.finish();
			}
		}
        // Marks the activity paused until afterFirstLayout resumes it, so events are not delivered
        // while views are not yet built.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window.requestFeature must be called before setContentView, otherwise Android throws, so
		// this has to stay ahead of the layout setup below.
		if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Cleared here and replaced by a new weak reference in afterFirstLayout, once this
        // instance's activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The poll is only posted when the starter helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Runs once per instance after the layout has a size; the identity check drops a late call for
     * an instance that has already been replaced.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.quran");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that views loaded by this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL (first time only) and CREATE events carrying
        // the BA contexts, and the activity wrapper is re-bound for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.quran", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals, then per-instance globals (_globals builds fresh view
        // wrappers), then activity_create, which loads the layout into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (quran) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create has run in between, and mostCurrent may have
		// changed during that call.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (quran) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11 on and is called by reflection, so menu
        // items added during activity_create get shown; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Menu items are collected lazily here and turned into real menu entries in
	 * onCreateOptionsMenu.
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
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists; any reflection error is printed and the
            // menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation completely and the collected items are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // flagged addToBar and only from API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale, and the listener raises
			// <name>_click with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
      // Only the action bar home item is handled here; other selections are passed to the default
      // handling.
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
       // The event is raised only if a handler sub exists, so the lookup happens on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu entry to its lower-cased event name; clicks always report as handled.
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
	 * Polls every 5 ms until the current instance's layout has a non-zero width, then fixes its
	 * layout params to the measured size and calls afterFirstLayout once. A null mostCurrent or an
	 * already-set flag ends polling.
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
			// The measured height and width are copied into the layout params so that later layout
			// passes keep the size found on the first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * A hook returning true consumes the key before any event is raised.
	 */
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key is reported as consumed at once and activity_keypress runs
			// on a later handler message; other keys run the event inline and fall back to the
			// default only when it returns false.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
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
	 * Same scheme as onKeyDown for activity_keyup, but always inline; a null result from the event
	 * counts as consumed.
	 */
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during creation raises no
        // event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (quran) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (quran) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, clearing mostCurrent here makes later handler calls and
        // ResumeMessage skip this instance until onResume sets it again.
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
		// Cleared so a destroyed instance is never finished a second time by a new onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before posting so ResumeMessage can compare it with the instance it was created for.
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
         // processBA gets the full result first; the hook only receives the request and result
         // codes, not the intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and replaces every view wrapper on the
		// current instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission, with a boolean that is
        // true when the grant code is 0 (PackageManager.PERMISSION_GRANTED), so three permissions
        // give three events.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any failure,
     * including a missing class or method, is rethrown unchecked and aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.IME _keyboard = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_mainbuttonpage = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_mark1_details = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_mark2_details = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_allsoars = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_quransearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_searchforaya = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_searchforaya = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_searched = null;
/**
 * Holds one map per listed search result, in list order, so an item click can rebuild the list
 * with the same entries.
 */
public anywheresoftware.b4a.objects.collections.List _listview_searched_temp = null;
/**
 * Indexes into _listview_searched_temp of results already shown as opened; it only grows until the
 * next search clears it.
 */
public anywheresoftware.b4a.objects.collections.List _listview_searched_colorditems = null;
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_showfullaya = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_search_soraname = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_search_jezaa = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_search_quranpage = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_search_aya_result = null;
/**
 * Which list _listview1 shows: "buttons" after create, "quranIndex" for the sora index,
 * "soraPages" for the pages of one sora; _listview1_itemclick and the back key route on it.
 */
public static String _windowname = "";
/**
 * Page number of the search result last shown in full, used by _button_copy_click.
 */
public static String _pagenumber = "";
/**
 * quran_pages id of the search result last shown in full, opened by _button_openpage_click.
 */
public static int _searchayaresult_id = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_search_sora = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_open_search_sora = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_loading_now = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_mainbuttons = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_besmallah = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_sadkallah = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_soraname = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_pagenum = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_seach_quran_count = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_downloading = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_downloading = null;
/**
 * Name of the sound file currently being downloaded; the timer and the failure handler derive its
 * path from it.
 */
public static String _filename = "";
/**
 * Download progress: _startfiletodownloading is the first record id, _currentfiledownloading the
 * offset from it, and _downloadfinish stops once the offset reaches _maxpages.
 */
public static int _currentfiledownloading = 0;
public static int _startfiletodownloading = 0;
public static int _maxfiledownloading = 0;
/**
 * Static so the same timer survives activity recreation; it is created in _process_globals and
 * re-initialized with a 500 ms interval in every _activity_create.
 */
public static anywheresoftware.b4a.objects.Timer _timer_downloading = null;
public anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_downloading = null;
/**
 * When true, index lists carry a map with id, fromid and toid per sora and a click downloads that
 * sora's files instead of opening it.
 */
public static boolean _isdowbloadsoramode = false;
public anywheresoftware.b4a.objects.PanelWrapper _panel_downloadmode = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_soundtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_sorascount = null;
/**
 * Number of files in the current download run: 662 for the whole set, or toid - fromid + 1 for one
 * sora.
 */
public static int _maxpages = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _button_quran = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_search = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_gotojeza = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_gotopage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_downloadsounds = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_copy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_openpage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_downloadpages = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_downloadsora = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_gotomark = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_gotomark2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_download_cancel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_options = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_check_besmallah = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_check_sadkallah = null;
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
 * Runs after _globals has created the wrappers; LoadLayout must come first because every later
 * line uses views and objects bound by the layout.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("quran_ui",mostCurrent.activityBA);
mostCurrent._keyboard.Initialize("");
mostCurrent._listview_searched_temp.Initialize();
mostCurrent._listview_searched_colorditems.Initialize();
_timer_downloading.Initialize(processBA,"Timer_downloading",(long) (500));
mostCurrent._windowname = "buttons";
// Both lists get black text on a background of alpha 20 over RGB(20, 20, 0), with the app font
// size and centered text.
_listviewproperties(mostCurrent._listview1,(int) (0),(int) (0),(int) (0),(int) (20),(int) (20),(int) (20),(int) (0));
_listviewproperties(mostCurrent._listview_searched,(int) (0),(int) (0),(int) (0),(int) (20),(int) (20),(int) (20),(int) (0));
// Font sizes and theme are applied after the layout load, since they change views the layout
// created.
_fontsize();
_settheme();
return "";
}
/**
 * Each back press closes only the topmost open state, tried in a fixed order: full aya, download
 * progress, download mode, search, sora pages back to the index, a non-empty sora filter, then the
 * index back to the main buttons. Only when none applies does the activity close.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
_result = anywheresoftware.b4a.keywords.Common.False;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panel_showfullaya.getVisible()) { 
mostCurrent._panel_showfullaya.setVisible(anywheresoftware.b4a.keywords.Common.False);
_settheme();
_result = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._panel_downloading.getVisible()) { 
mostCurrent._panel_downloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
_settheme();
_result = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._panel_downloadmode.getVisible()) { 
mostCurrent._panel_downloadmode.setVisible(anywheresoftware.b4a.keywords.Common.False);
_settheme();
_result = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._panel_quransearch.getVisible()) { 
mostCurrent._panel_quransearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext_searchforaya.setText(BA.ObjectToCharSequence(""));
mostCurrent._listview_searched.Clear();
_settheme();
_result = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._panel_allsoars.getVisible() && (mostCurrent._windowname).equals("soraPages")) { 
_showquranindex();
mostCurrent._panel_open_search_sora.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._listview1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA));
mostCurrent._edittext_search_sora.setText(BA.ObjectToCharSequence(""));
_settheme();
_result = anywheresoftware.b4a.keywords.Common.True;
 }else if((mostCurrent._edittext_search_sora.getText()).equals("") == false) { 
mostCurrent._edittext_search_sora.setText(BA.ObjectToCharSequence(""));
_result = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._panel_allsoars.getVisible()) { 
mostCurrent._panel_allsoars.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_mainbuttonpage.setVisible(anywheresoftware.b4a.keywords.Common.True);
_isdowbloadsoramode = anywheresoftware.b4a.keywords.Common.False;
_settheme();
_result = anywheresoftware.b4a.keywords.Common.True;
 };
// Reached only for the back key when nothing was open; other keys leave _result false without
// finishing, and the caller falls back to default key handling.
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
 };
return _result;
}
/**
 * Hides the loading panel that _start_activity showed before opening a page, then rebuilds both
 * bookmark descriptions from the database.
 */
public static String  _activity_resume() throws Exception{
int _sorasizeis = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _mc = null;
String _s = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c3 = null;
String _s2 = "";
mostCurrent._panel_loading_now.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_s = "";
// Looks up the first bookmark's page row; when no row matches, _s stays empty and the label is
// cleared.
_mc = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._sqldb.ExecQuery2("SELECT * FROM quran_pages WHERE id = ? ",new String[]{BA.NumberToString(mostCurrent._local_db._quran_mark1)}))));
if (_mc.getRowCount()>0) { 
_mc.setPosition((int) (0));
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sorasizeis = 0;
// Counts all page rows of the bookmark's sora; the text then shows this count followed by the
// row's soraPage value, for example "3 / 2" for the second of three pages, as the code writes
// count first.
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._sqldb.ExecQuery2("SELECT * FROM quran_pages WHERE soraid = ? ",new String[]{BA.NumberToString(_mc.GetInt("soraid"))}))));
_sorasizeis = _c.getRowCount();
_c.Close();
_s = "اسم السورة : "+_mc.GetString("soraname")+"\n"+"رقم الصفحة : "+_mc.GetString("pagenum")+"\n"+"الصفحة : "+BA.NumberToString(_sorasizeis)+" / "+_mc.GetString("soraPage")+"\n"+_mc.GetString("jezaa");
 };
_mc.Close();
_mc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_s2 = "";
// Same lookup and text for the second bookmark.
_mc = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._sqldb.ExecQuery2("SELECT * FROM quran_pages WHERE id = ? ",new String[]{BA.NumberToString(mostCurrent._local_db._quran_mark2)}))));
if (_mc.getRowCount()>0) { 
_mc.setPosition((int) (0));
_c3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sorasizeis = 0;
_c3 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._sqldb.ExecQuery2("SELECT * FROM quran_pages WHERE soraid = ? ",new String[]{BA.NumberToString(_mc.GetInt("soraid"))}))));
_sorasizeis = _c3.getRowCount();
_c3.Close();
_s2 = "اسم السورة : "+_mc.GetString("soraname")+"\n"+"رقم الصفحة : "+_mc.GetString("pagenum")+"\n"+"الصفحة : "+BA.NumberToString(_sorasizeis)+" / "+_mc.GetString("soraPage")+"\n"+_mc.GetString("jezaa");
 };
_mc.Close();
mostCurrent._label_mark1_details.setText(BA.ObjectToCharSequence(_s));
mostCurrent._label_mark2_details.setText(BA.ObjectToCharSequence(_s2));
_settheme();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Builds the copied text from the shown aya plus optional parts chosen by the four check boxes: a
 * fixed line before it, a fixed line after it, the sora name, and the page number.
 */
public static String  _button_copy_click() throws Exception{
String _s = "";
_s = mostCurrent._edittext_search_aya_result.getText();
if (mostCurrent._checkbox_besmallah.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_s = "\u0623\u064e\u0639\u064f\u0648\u0650\u0630\u064f \u0628\u0650\u0627\u0644\u0644\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0634\u0651\u064e\u064a\u0637\u0627\u0646\u0650 \u0627\u0644\u0631\u0651\u0650\u062c\u0650\u064a\u0645"+"\n"+_s;
 };
if (mostCurrent._checkbox_sadkallah.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_s = _s+anywheresoftware.b4a.keywords.Common.CRLF+"\u0635\u064e\u062f\u064e\u0642\u064e \u0627\u0644\u0644\u0647\u064f \u0627\u0644\u0639\u064e\u0644\u0650\u064a\u0651\u064f \u0627\u0644\u0639\u064e\u0638\u064a\u0645\u0652";
 };
if (mostCurrent._checkbox_soraname.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_s = _s+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._label_search_soraname.getText();
 };
// With the sora name included, the page number joins that line after a separator; otherwise it
// goes on its own new line.
if (mostCurrent._checkbox_pagenum.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._checkbox_soraname.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_s = _s+" ، صفحة "+_pagenumber;
 }else {
_s = _s+anywheresoftware.b4a.keywords.Common.CRLF+" صفحة "+_pagenumber;
 };
 };
mostCurrent._functions._copytext(mostCurrent.activityBA,_s);
return "";
}
public static String  _button_download_cancel_click() throws Exception{
mostCurrent._panel_downloadmode.setVisible(anywheresoftware.b4a.keywords.Common.False);
_settheme();
return "";
}
/**
 * On confirmation, downloads record ids 1 through 662 in sequence, starting with the first file
 * now.
 */
public static String  _button_downloadpages_click() throws Exception{
int _b = 0;
_b = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد بالتأكيد تنزيل كامل القرآن ؟"),BA.ObjectToCharSequence(""),"نعم","","ليس الآن",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_b==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_maxpages = (int) (662);
_downloadfilesfromto((int) (1),_maxpages);
mostCurrent._panel_downloadmode.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shows the sora index in download mode; the mode flag must be set before _showquranindex builds
 * the list, since it picks the item format.
 */
public static String  _button_downloadsora_click() throws Exception{
_isdowbloadsoramode = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._edittext_search_sora.setText(BA.ObjectToCharSequence(""));
mostCurrent._panel_downloadmode.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showquranindex();
return "";
}
/**
 * Slides the download mode panel in with a fade from the bottom lasting 200 ms.
 */
public static String  _button_downloadsounds_click() throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _showslide = null;
int _oldtop = 0;
mostCurrent._panel_downloadmode.setVisible(anywheresoftware.b4a.keywords.Common.True);
_showslide = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_oldtop = 0;
_oldtop = mostCurrent._panel_downloadmode.getTop();
// Start below the screen so the panel slides in from the bottom
mostCurrent._panel_downloadmode.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_showslide.SlideFadeFromBottom(mostCurrent.activityBA,"",(float) (400),(long) (200));
_showslide.StartAnim((android.view.View)(mostCurrent._panel_downloadmode.getObject()));
// The saved top is restored right after the animation starts, so the panel's final position stays
// where the layout placed it.
mostCurrent._panel_downloadmode.setTop(_oldtop);
return "";
}
public static String  _button_gotojeza_click() throws Exception{
flm.b4a.betterdialogs.BetterDialogs _bd = null;
flm.b4a.betterdialogs.BetterDialogs.InputParams _ip = null;
int _b = 0;
_bd = new flm.b4a.betterdialogs.BetterDialogs();
_ip = new flm.b4a.betterdialogs.BetterDialogs.InputParams();
_b = 0;
_ip.Initialize();
_ip.setQuestionTextSize(mostCurrent._local_db._appfontsize);
_ip.setSpaceBetween(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_ip.setInputTextSize((int) (20));
_ip.setInputType((int) (3));
_ip.setDefault("");
_ip.setWithSuggestions(anywheresoftware.b4a.keywords.Common.False);
_ip.setPasswordMode(anywheresoftware.b4a.keywords.Common.False);
_ip.Gravity = anywheresoftware.b4a.keywords.Common.Gravity.CENTER;
_ip.setValidationCallback("");
// The input is accepted only if it is numeric and strictly between 0 and 30 inclusive of 1 and 30
// after the checks; a fraction such as "2.5" passes and is cut to 2, which opens page 22.
_b = _bd.InputBox("اكتب رقم الجزء ",_ip,"اذهب","الغاء","",anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_b==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(_ip.getAnswer()) && Double.parseDouble(_ip.getAnswer())>0 && Double.parseDouble(_ip.getAnswer())<31) { 
_openjeza((int) (Double.parseDouble(_ip.getAnswer())));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("هناك خطأ في رقم الجزء المدخل"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _button_gotomark_click() throws Exception{
_openpage(mostCurrent._local_db._quran_mark1);
return "";
}
public static String  _button_gotomark2_click() throws Exception{
_openpage(mostCurrent._local_db._quran_mark2);
return "";
}
public static String  _button_gotopage_click() throws Exception{
flm.b4a.betterdialogs.BetterDialogs _bd = null;
flm.b4a.betterdialogs.BetterDialogs.InputParams _ip = null;
int _b = 0;
_bd = new flm.b4a.betterdialogs.BetterDialogs();
_ip = new flm.b4a.betterdialogs.BetterDialogs.InputParams();
_b = 0;
_ip.Initialize();
_ip.setQuestionTextSize(mostCurrent._local_db._appfontsize);
_ip.setSpaceBetween(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_ip.setInputTextSize((int) (20));
_ip.setInputType((int) (3));
_ip.setDefault("");
_ip.setWithSuggestions(anywheresoftware.b4a.keywords.Common.False);
_ip.setPasswordMode(anywheresoftware.b4a.keywords.Common.False);
_ip.Gravity = anywheresoftware.b4a.keywords.Common.Gravity.CENTER;
_ip.setValidationCallback("");
// Same dialog as for the juz; accepted values are above 0 and below 605, cut to an integer, so
// "12.9" opens page 12.
_b = _bd.InputBox("اكتب رقم الصفحة ",_ip,"اذهب","الغاء","",anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_b==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(_ip.getAnswer()) && Double.parseDouble(_ip.getAnswer())>0 && Double.parseDouble(_ip.getAnswer())<605) { 
_openspecificpage((int) (Double.parseDouble(_ip.getAnswer())));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("هناك خطأ في رقم الصفحة المدخل"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _button_openpage_click() throws Exception{
_openpage(_searchayaresult_id);
return "";
}
public static String  _button_quran_click() throws Exception{
// Leaving download mode before building the index makes items carry plain ids that open pages.
_isdowbloadsoramode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._edittext_search_sora.setText(BA.ObjectToCharSequence(""));
_showquranindex();
return "";
}
public static String  _button_search_click() throws Exception{
mostCurrent._label_seach_quran_count.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_quransearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_open_search_sora.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Shows the search panel and the sora search panel, then opens the keyboard on the aya search box.
mostCurrent._keyboard.ShowKeyboard((android.view.View)(mostCurrent._edittext_searchforaya.getObject()));
return "";
}
/**
 * Searches the text2 column with a LIKE match, then lists one row per aya on each matched page
 * whose text2 segment contains the query. An empty query does nothing and leaves the old results.
 */
public static String  _button_searchforaya_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
String[] _part = null;
String[] _full = null;
int _j = 0;
anywheresoftware.b4a.objects.collections.Map _afulldata = null;
String _s = "";
if ((mostCurrent._edittext_searchforaya.getText()).equals("")) { 
return "";
 };
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The query is bound as a parameter inside % wildcards, so it matches anywhere in text2.
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._sqldb.ExecQuery2("SELECT * FROM quran_pages  WHERE text2 like ? ORDER BY id ASC",new String[]{"%"+mostCurrent._edittext_searchforaya.getText()+"%"}))));
// Clearing the list, the result maps and the colored indices together keeps their positions
// aligned for _listview_searched_itemclick.
mostCurrent._listview_searched.Clear();
mostCurrent._listview_searched_temp.Clear();
mostCurrent._listview_searched_colorditems.Clear();
if (_c.getRowCount()>0) { 
{
final int step16 = 1;
final int limit16 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
_c.setPosition(_i);
// Split the page into ayat: "text" by U+FD3E, "text2" by ')'
_part = anywheresoftware.b4a.keywords.Regex.Split("\\\ufd3e",_c.GetString("text"));
_full = anywheresoftware.b4a.keywords.Regex.Split("\\)",_c.GetString("text2"));
{
final int step26 = 1;
final int limit26 = (int) (_full.length-1);
_j = (int) (0) ;
for (;_j <= limit26 ;_j = _j + step26 ) {
// A plain case-sensitive substring test selects ayat; the aya text is taken from the text column
// at the same index j, so both splits must line up aya for aya.
if (_full[_j].indexOf(mostCurrent._edittext_searchforaya.getText())>=0) { 
_afulldata = new anywheresoftware.b4a.objects.collections.Map();
_s = "";
_afulldata.Initialize();
_afulldata.Put((Object)("text"),(Object)(_part[_j]+"\ufd3e"));
_afulldata.Put((Object)("id"),(Object)(_c.GetString("id")));
_afulldata.Put((Object)("soraname"),(Object)(_c.GetString("soraname")));
_afulldata.Put((Object)("pagenum"),(Object)(_c.GetString("pagenum")));
_afulldata.Put((Object)("jezaa"),(Object)(_c.GetString("jezaa")));
_afulldata.Put((Object)("jezaa"),(Object)(_c.GetString("jezaa")));
_s = "";
_s = _c.GetString("soraname")+"  صفحة :  "+_c.GetString("pagenum");
// Each row's value is the result map, read back on click; the same map is also kept in the temp
// list in list order.
mostCurrent._listview_searched.AddSingleLine2(BA.ObjectToCharSequence(_s),(Object)(_afulldata.getObject()));
mostCurrent._listview_searched_temp.Add((Object)(_afulldata.getObject()));
 };
 }
};
 }
};
 };
mostCurrent._label_seach_quran_count.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Shows the number of matching pages, not of listed ayat: two pages holding three matching ayat
// show 2 while the list has 3 rows.
mostCurrent._label_seach_quran_count.setText(BA.ObjectToCharSequence(_c.getRowCount()));
_c.Close();
return "";
}
/**
 * Resets the offset and remembers the range, then starts the first file; _downloadfinish continues
 * the sequence. _maxpages must already be set by the caller, since it bounds the run.
 */
public static String  _downloadfilesfromto(int _fromid,int _toid) throws Exception{
_currentfiledownloading = (int) (0);
_startfiletodownloading = _fromid;
_maxfiledownloading = _toid;
_downloadvoicefile(_fromid);
return "";
}
/**
 * Moves to the next file until the offset reaches _maxpages; for a sora with fromid 50 and toid
 * 52, _maxpages is 3 and ids 50, 51 and 52 are fetched before the run ends with a vibration and a
 * toast.
 */
public static String  _downloadfinish() throws Exception{
_currentfiledownloading = (int) (_currentfiledownloading+1);
if (_currentfiledownloading<_maxpages) { 
_downloadvoicefile((int) (_startfiletodownloading+_currentfiledownloading));
 }else {
_currentfiledownloading = (int) (0);
mostCurrent._panel_downloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vibrate.Vibrate(processBA,(long) (300));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اكتمل التحميل."),anywheresoftware.b4a.keywords.Common.True);
_settheme();
 };
return "";
}
/**
 * Stops progress polling, removes the partial file if present, and hides the download panel.
 */
public static String  _downloadingfailed() throws Exception{
_timer_downloading.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rootfolder,mostCurrent._main._downloadquranfolder+"/"+_filename)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._rootfolder,"/"+mostCurrent._main._downloadquranfolder+"/"+_filename);
 };
mostCurrent._panel_downloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
_settheme();
return "";
}
/**
 * Looks up the sound file for a record, shows its sora name and page position, points the
 * downloadfile service at the URL and a fresh output file, and starts it.
 */
public static String  _downloadvoicefile(int _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(mostCurrent._local_db._get_quran_soundfilename(mostCurrent.activityBA,BA.NumberToString(_id)));
// Moves to the first row without a row-count check, so the id must exist in the sound table.
_c.setPosition((int) (0));
if (mostCurrent._panel_downloading.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._panel_downloading.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_filename = _c.GetString("sound_filename");
mostCurrent._label_soundtitle.setText(BA.ObjectToCharSequence(_c.GetString("soraname")));
// Shows the page's soraPage value over the sora's total page count, for example "2/5".
mostCurrent._label_sorascount.setText(BA.ObjectToCharSequence(_c.GetString("soraPage")+"/"+BA.NumberToString(mostCurrent._local_db._get_quran_sorapagescount(mostCurrent.activityBA,(int) (Double.parseDouble(_c.GetString("soraid")))))));
mostCurrent._downloadfile._act = quran.getObject();
mostCurrent._downloadfile._url = mostCurrent._main._onlinequranfolder+mostCurrent._main._quranreader+"/"+_filename;
// The output file is opened without append, so an existing file of the same name is overwritten
// from the start.
mostCurrent._downloadfile._targetstream = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._rootfolder,"/"+mostCurrent._main._downloadquranfolder+"/"+_filename,anywheresoftware.b4a.keywords.Common.False);
// _act, _url and _targetstream are all set above before the service starts.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._downloadfile.getObject()));
mostCurrent._label_downloading.setText(BA.ObjectToCharSequence("0"));
// The label is reset to 0 and the 500 ms timer then reports progress from the growing file size.
_timer_downloading.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Filters the sora index as the user types, matching the typed text anywhere in a normalized form
 * of the name column; an empty string matches every row.
 */
public static String  _edittext_search_sora_textchanged(String _old,String _new) throws Exception{
String _ename = "";
String _tashkeel = "";
String _heamazah1 = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _afulldata = null;
// Build an SQL expression that strips diacritics and normalizes hamza forms in the name column
_ename = "name";
_tashkeel = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x64e));
_tashkeel = "replace("+_ename+",'"+_tashkeel+"','')";
_ename = _tashkeel;
_tashkeel = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x64b));
_tashkeel = "replace("+_ename+",'"+_tashkeel+"','')";
_ename = _tashkeel;
_tashkeel = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x64f));
_tashkeel = "replace("+_ename+",'"+_tashkeel+"','')";
_ename = _tashkeel;
_tashkeel = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x64c));
_tashkeel = "replace("+_ename+",'"+_tashkeel+"','')";
_ename = _tashkeel;
_tashkeel = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x650));
_tashkeel = "replace("+_ename+",'"+_tashkeel+"','')";
_ename = _tashkeel;
_tashkeel = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x64d));
_tashkeel = "replace("+_ename+",'"+_tashkeel+"','')";
_ename = _tashkeel;
_tashkeel = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x652));
_tashkeel = "replace("+_ename+",'"+_tashkeel+"','')";
_ename = _tashkeel;
_tashkeel = "~";
_tashkeel = "replace("+_ename+",'"+_tashkeel+"','')";
_ename = _tashkeel;
_heamazah1 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x623));
_heamazah1 = "replace("+_ename+",'"+_heamazah1+"','ا')";
_ename = _heamazah1;
_heamazah1 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x625));
_heamazah1 = "replace("+_ename+",'"+_heamazah1+"','ا')";
_ename = _heamazah1;
_heamazah1 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0x622));
_heamazah1 = "replace("+_ename+",'"+_heamazah1+"','ا')";
_ename = _heamazah1;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Only the column side is normalized; the typed text is bound unchanged as a parameter inside %
// wildcards.
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._sqldb.ExecQuery2("SELECT * FROM quran_index WHERE "+_ename+" like ? ORDER BY id ASC",new String[]{"%"+_new+"%"}))));
mostCurrent._listview1.Clear();
if (_c.getRowCount()>0) { 
{
final int step45 = 1;
final int limit45 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit45 ;_i = _i + step45 ) {
_c.setPosition(_i);
// Items take the same two formats as in _showquranindex, so _listview1_itemclick reads them the
// same way after filtering.
if (_isdowbloadsoramode) { 
_afulldata = new anywheresoftware.b4a.objects.collections.Map();
_afulldata.Initialize();
_afulldata.Put((Object)("id"),(Object)(_c.GetString("id")));
_afulldata.Put((Object)("fromid"),(Object)(_c.GetString("fromid")));
_afulldata.Put((Object)("toid"),(Object)(_c.GetString("toid")));
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_c.GetString("name")+" ( "+_c.GetString("sorapagessize")+" )"),(Object)(_afulldata.getObject()));
 }else {
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_c.GetString("name")),(Object)(_c.GetString("id")));
 };
 }
};
 };
_c.Close();
return "";
}
/**
 * Enter in the aya box runs the same search as the button.
 */
public static String  _edittext_searchforaya_enterpressed() throws Exception{
_button_searchforaya_click();
return "";
}
/**
 * Sets every text view and button to local_db._appfontsize; it touches views from the layout, so
 * it only works after LoadLayout.
 */
public static String  _fontsize() throws Exception{
mostCurrent._label_search_soraname.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_search_jezaa.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_search_quranpage.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label2.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label3.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label5.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_check_besmallah.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_check_sadkallah.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._edittext_search_aya_result.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._edittext_searchforaya.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._edittext_downloading.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._checkbox_besmallah.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._checkbox_sadkallah.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._checkbox_soraname.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._checkbox_pagenum.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_quran.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_search.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_gotojeza.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_gotopage.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_downloadsounds.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_copy.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_openpage.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_downloadpages.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_downloadsora.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_download_cancel.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_gotomark.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_gotomark2.setTextSize((float) (mostCurrent._local_db._appfontsize));
return "";
}
/**
 * Gives the current instance fresh, unbound wrappers and resets per-screen state; LoadLayout in
 * _activity_create binds them to views. _maxfiledownloading starts at 1, while the other counters
 * start at 0.
 */
public static String  _globals() throws Exception{
mostCurrent._keyboard = new anywheresoftware.b4a.objects.IME();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panel_mainbuttonpage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_mark1_details = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_mark2_details = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_allsoars = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_quransearch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_searchforaya = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext_searchforaya = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._listview_searched = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listview_searched_temp = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listview_searched_colorditems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
mostCurrent._panel_showfullaya = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_search_soraname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_search_jezaa = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_search_quranpage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext_search_aya_result = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._windowname = "";
mostCurrent._pagenumber = "";
_searchayaresult_id = 0;
mostCurrent._edittext_search_sora = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel_open_search_sora = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_loading_now = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_mainbuttons = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._checkbox_besmallah = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox_sadkallah = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox_soraname = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox_pagenum = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._label_seach_quran_count = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_downloading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_downloading = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._filename = "";
_currentfiledownloading = 0;
_startfiletodownloading = 0;
_maxfiledownloading = 1;
mostCurrent._vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
mostCurrent._edittext_downloading = new anywheresoftware.b4a.objects.EditTextWrapper();
_isdowbloadsoramode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel_downloadmode = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_soundtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_sorascount = new anywheresoftware.b4a.objects.LabelWrapper();
_maxpages = 0;
mostCurrent._button_quran = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_search = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_gotojeza = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_gotopage = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_downloadsounds = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_copy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_openpage = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_downloadpages = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_downloadsora = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_gotomark = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_gotomark2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_download_cancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_options = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_check_besmallah = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_check_sadkallah = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _label_mark1_details_click() throws Exception{
_button_gotomark_click();
return "";
}
public static String  _label_mark2_details_click() throws Exception{
_button_gotomark2_click();
return "";
}
/**
 * Shows the clicked result in full, remembers its page number and record id, and rebuilds the list
 * so every result from an opened page appears in red.
 */
public static String  _listview_searched_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m2 = null;
String _s = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
// The clicked value is the map stored by _button_searchforaya_click.
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_value)));
mostCurrent._label_search_soraname.setText(BA.ObjectToCharSequence(_m.Get((Object)("soraname"))));
mostCurrent._label_search_quranpage.setText(BA.ObjectToCharSequence("رقم الصفحة : "+BA.ObjectToString(_m.Get((Object)("pagenum")))));
mostCurrent._pagenumber = BA.ObjectToString(_m.Get((Object)("pagenum")));
mostCurrent._label_search_jezaa.setText(BA.ObjectToCharSequence(_m.Get((Object)("jezaa"))));
mostCurrent._edittext_search_aya_result.setText(BA.ObjectToCharSequence(_m.Get((Object)("text"))));
mostCurrent._panel_showfullaya.setVisible(anywheresoftware.b4a.keywords.Common.True);
_searchayaresult_id = (int) (BA.ObjectToNumber(_m.Get((Object)("id"))));
mostCurrent._listview_searched.Clear();
// Rebuild the result list, marking in red every result from an opened page
{
final int step16 = 1;
final int limit16 = (int) (mostCurrent._listview_searched_temp.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
_m2 = new anywheresoftware.b4a.objects.collections.Map();
_m2 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listview_searched_temp.Get(_i))));
_s = "";
_s = BA.ObjectToString(_m2.Get((Object)("soraname")))+"  صفحة :  "+BA.ObjectToString(_m2.Get((Object)("pagenum")));
// Every listed result whose id equals the clicked one is added once, so all ayat of one page turn
// red together; results at index 0 and 1 with id 10 are both colored when either is clicked.
if ((_m2.Get((Object)("id"))).equals(_m.Get((Object)("id"))) && (mostCurrent._listview_searched_colorditems.IndexOf((Object)(_i)))==-1) { 
mostCurrent._listview_searched_colorditems.Add((Object)(_i));
 };
// Indices colored by earlier clicks stay red, since the list is only cleared by a new search.
if ((mostCurrent._listview_searched_colorditems.IndexOf((Object)(_i)))>-1) { 
mostCurrent._rs.Initialize(BA.ObjectToCharSequence(_s));
mostCurrent._rs.Color(anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (0),_s.length());
mostCurrent._listview_searched.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._rs.getObject()),(Object)(_m2.getObject()));
 }else {
mostCurrent._listview_searched.AddSingleLine2(BA.ObjectToCharSequence(_s),(Object)(_m2.getObject()));
 };
 }
;
return "";
}
}
/**
 * In download mode the value is a map and a confirmed click downloads the sora's range; otherwise
 * the value is a record or sora id and _windowname decides whether it opens a page or lists the
 * sora's pages.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _b = 0;
if (_isdowbloadsoramode) { 
_b = 0;
_b = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد بالتأكيد تنزيل هذه السورة ؟"),BA.ObjectToCharSequence(""),"نعم","","ليس الآن",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_b==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_value)));
// The file count covers both ends of the range: fromid 50 and toid 52 give 52 - 50 + 1 = 3.
_maxpages = (int) ((double)(BA.ObjectToNumber(_m.Get((Object)("toid"))))-BA.ObjectToNumber(_m.Get((Object)("fromid")))+1);
_downloadfilesfromto((int) (BA.ObjectToNumber(_m.Get((Object)("fromid")))),(int) (BA.ObjectToNumber(_m.Get((Object)("toid")))));
mostCurrent._panel_allsoars.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_mainbuttonpage.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if ((mostCurrent._windowname).equals("soraPages")) { 
_openpage((int) (BA.ObjectToNumber(_value)));
 };
if ((mostCurrent._windowname).equals("quranIndex")) { 
_showlistpagesofsora((int) (BA.ObjectToNumber(_value)));
 };
 };
return "";
}
/**
 * The first three ints give the RGB text color and the last four the ARGB background of the
 * single-line item label; the font is loaded from the assets file regular.ttf.
 */
public static String  _listviewproperties(anywheresoftware.b4a.objects.ListViewWrapper _lslv,int _r,int _g,int _b,int _a,int _a1,int _a2,int _a3) throws Exception{
_lslv.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_r,_g,_b));
_lslv.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_a,_a1,_a2,_a3));
_lslv.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("regular.ttf"));
_lslv.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._local_db._appfontsize));
_lslv.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Ids 2 to 30 map to page 20 * (id - 1) + 2, so 5 gives 82, and id 1 gives page 1; any other id
 * opens nothing.
 */
public static String  _openjeza(int _jeza_id) throws Exception{
// Opens the first page of the given juz
if (_jeza_id==1) { 
_openspecificpage((int) (1));
 }else if(_jeza_id==2) { 
_openspecificpage((int) (22));
 }else if(_jeza_id==3) { 
_openspecificpage((int) (42));
 }else if(_jeza_id==4) { 
_openspecificpage((int) (62));
 }else if(_jeza_id==5) { 
_openspecificpage((int) (82));
 }else if(_jeza_id==6) { 
_openspecificpage((int) (102));
 }else if(_jeza_id==7) { 
_openspecificpage((int) (122));
 }else if(_jeza_id==8) { 
_openspecificpage((int) (142));
 }else if(_jeza_id==9) { 
_openspecificpage((int) (162));
 }else if(_jeza_id==10) { 
_openspecificpage((int) (182));
 }else if(_jeza_id==11) { 
_openspecificpage((int) (202));
 }else if(_jeza_id==12) { 
_openspecificpage((int) (222));
 }else if(_jeza_id==13) { 
_openspecificpage((int) (242));
 }else if(_jeza_id==14) { 
_openspecificpage((int) (262));
 }else if(_jeza_id==15) { 
_openspecificpage((int) (282));
 }else if(_jeza_id==16) { 
_openspecificpage((int) (302));
 }else if(_jeza_id==17) { 
_openspecificpage((int) (322));
 }else if(_jeza_id==18) { 
_openspecificpage((int) (342));
 }else if(_jeza_id==19) { 
_openspecificpage((int) (362));
 }else if(_jeza_id==20) { 
_openspecificpage((int) (382));
 }else if(_jeza_id==21) { 
_openspecificpage((int) (402));
 }else if(_jeza_id==22) { 
_openspecificpage((int) (422));
 }else if(_jeza_id==23) { 
_openspecificpage((int) (442));
 }else if(_jeza_id==24) { 
_openspecificpage((int) (462));
 }else if(_jeza_id==25) { 
_openspecificpage((int) (482));
 }else if(_jeza_id==26) { 
_openspecificpage((int) (502));
 }else if(_jeza_id==27) { 
_openspecificpage((int) (522));
 }else if(_jeza_id==28) { 
_openspecificpage((int) (542));
 }else if(_jeza_id==29) { 
_openspecificpage((int) (562));
 }else if(_jeza_id==30) { 
_openspecificpage((int) (582));
 };
return "";
}
/**
 * The target record and mode are written into view_page before it starts, since that screen reads
 * them when it opens.
 */
public static String  _openpage(int _recordid) throws Exception{
mostCurrent._view_page._recordid = _recordid;
mostCurrent._view_page._mode = "quran";
_start_activity();
return "";
}
/**
 * Opens the first row whose pagenum equals the number; when no row matches, nothing opens and the
 * cursor is still closed.
 */
public static String  _openspecificpage(int _pagenumber) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._sqldb.ExecQuery2("SELECT * FROM quran_pages WHERE pagenum = ? ",new String[]{BA.NumberToString(_pagenumber)}))));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
mostCurrent._view_page._recordid = _c.GetInt("id");
mostCurrent._view_page._mode = "quran";
_start_activity();
 };
_c.Close();
return "";
}
/**
 * Runs once per process, so the timer object survives activity recreation.
 */
public static String  _process_globals() throws Exception{
_timer_downloading = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Makes the four edit boxes transparent; the handlers call it after each panel change.
 */
public static String  _settheme() throws Exception{
mostCurrent._edittext_search_aya_result.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edittext_searchforaya.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edittext_downloading.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._edittext_search_sora.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
/**
 * A sora with one page row opens that page directly; a longer sora fills _listview1 with its
 * pages, one row per page with the record id as value, and no rows leaves the list unchanged.
 */
public static String  _showlistpagesofsora(int _soraid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._sqldb.ExecQuery2("SELECT * FROM quran_pages WHERE soraid = ? ",new String[]{BA.NumberToString(_soraid)}))));
if (_c.getRowCount()>0) { 
if (_c.getRowCount()==1) { 
_c.setPosition((int) (0));
_openpage((int) (Double.parseDouble(_c.GetString("id"))));
// Stays "quranIndex" so a click on the index after returning still lists sora pages.
mostCurrent._windowname = "quranIndex";
 }else {
mostCurrent._listview1.Clear();
// The search box is hidden and the list enlarged to 2% top and 95% height; the back key restores
// both.
mostCurrent._panel_open_search_sora.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listview1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._listview1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA));
{
final int step14 = 1;
final int limit14 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
_c.setPosition(_i);
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence("رقم الصفحة ( "+_c.GetString("pagenum")+" )"),(Object)(_c.GetString("id")));
mostCurrent._windowname = "soraPages";
 }
};
 };
 };
_c.Close();
return "";
}
/**
 * Lists all sora rows in id order in the format chosen by the download mode flag, then replaces
 * the main buttons with the index panel.
 */
public static String  _showquranindex() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _afulldata = null;
mostCurrent._windowname = "quranIndex";
// Restores the list position that _showlistpagesofsora may have changed.
mostCurrent._listview1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._listview1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA));
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._local_db._sqldb.ExecQuery("SELECT * FROM quran_index ORDER BY id ASC"))));
mostCurrent._listview1.Clear();
if (_c.getRowCount()>0) { 
{
final int step11 = 1;
final int limit11 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_c.setPosition(_i);
if (_isdowbloadsoramode) { 
_afulldata = new anywheresoftware.b4a.objects.collections.Map();
_afulldata.Initialize();
_afulldata.Put((Object)("id"),(Object)(_c.GetString("id")));
_afulldata.Put((Object)("fromid"),(Object)(_c.GetString("fromid")));
_afulldata.Put((Object)("toid"),(Object)(_c.GetString("toid")));
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_c.GetString("name")+" ( "+_c.GetString("sorapagessize")+" )"),(Object)(_afulldata.getObject()));
 }else {
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_c.GetString("name")),(Object)(_c.GetString("id")));
 };
 }
};
 };
mostCurrent._panel_allsoars.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_mainbuttonpage.setVisible(anywheresoftware.b4a.keywords.Common.False);
_c.Close();
return "";
}
/**
 * Shows the loading panel before starting View_page; _activity_resume hides it again when this
 * screen comes back.
 */
public static String  _start_activity() throws Exception{
int _i = 0;
mostCurrent._panel_loading_now.setVisible(anywheresoftware.b4a.keywords.Common.True);
{
final int step2 = 1;
final int limit2 = (int) (1000);
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// StartActivity is called once, on the last pass of the loop.
if (_i==1000) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("View_page"));
 };
 }
};
return "";
}
/**
 * Shows progress as file size * 100 / total size with at most one decimal, for example 1 of 3
 * bytes gives "33.3 %"; nothing changes until the file exists and both sizes are positive.
 */
public static String  _timer_downloading_tick() throws Exception{
double _downloadedfromsize = 0;
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rootfolder,mostCurrent._main._downloadquranfolder+"/"+_filename)) { 
_downloadedfromsize = 0;
_downloadedfromsize = anywheresoftware.b4a.keywords.Common.File.Size(mostCurrent._main._rootfolder,mostCurrent._main._downloadquranfolder+"/"+_filename);
if (_downloadedfromsize>0 && mostCurrent._downloadfile._totalfilesize>0) { 
mostCurrent._label_downloading.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((_downloadedfromsize*100/(double)mostCurrent._downloadfile._totalfilesize),(int) (0),(int) (1))+" %"));
 };
 };
return "";
}
public static String  _panel_allsoars_click() throws Exception{
return "";
}
public static String  _panel_downloading_click() throws Exception{
return "";
}
public static String  _panel_downloadmode_click() throws Exception{
return "";
}
public static String  _panel_gotojeza_click() throws Exception{
return "";
}
public static String  _panel_gotopage_click() throws Exception{
return "";
}
public static String  _panel_quransearch_click() throws Exception{
return "";
}
public static String  _panel_select_downloadpages_click() throws Exception{
return "";
}
public static String  _panel_showfullaya_click() throws Exception{
return "";
}

/**
 * Raises activity_keypress for one key; a null or true result means handled, and an unhandled back
 * key finishes the activity. Created per press in onKeyDown.
 */
private class HandleKeyDelayed implements Runnable {
	 int kc;;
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

/**
 * Raises activity_resume on a later handler message for the instance it was created for; if that
 * instance is no longer mostCurrent, the message is dropped. The weak reference does not keep a
 * closed instance alive.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
    public void run() {
        quran current = mostCurrent;
        if (current == null || current != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (quran) Resume **");
        // Rechecked after logging, so the event goes only to the instance that is still current.
        if (current != mostCurrent)
            return;
        processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
    }
}

}
