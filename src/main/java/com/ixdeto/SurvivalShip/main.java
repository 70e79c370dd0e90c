/*
 * Runs the app's main Android screen and forwards each lifecycle callback to named event subs
 * (activity_create, activity_resume, activity_keypress and others) through a process-wide BA
 * dispatcher. onCreate installs an empty BALayout and polls with WaitForLayout until it has a
 * width. Only then does afterFirstLayout build the per-instance BA, run the process and activity
 * globals, and raise activity_create followed by activity_resume. The static mostCurrent names the
 * live instance, and most handlers return early when the calling instance is not it. The
 * underscore subs build the home page from local_db data: daily wisdom text, three tabs of works,
 * prayer times, five shortcut icons, slide menus, an unread message badge and a self-update
 * download.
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

public class main extends Activity implements B4AActivity{
	/**
	 * Instance that is being created or is resumed: onCreate and onResume set it, and onPause
	 * clears it unless dontPause is true. Every static sub below reaches its views through it, so
	 * those subs assume a live instance.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it to false, so
	 * each new instance waits for its own first layout, and a pending poll stops as soon as it is
	 * set.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as FirstTime to activity_create and cleared right after, so first-run setup runs once
	 * per process rather than once per activity instance.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the module process globals are assigned a single time per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, built by the first onCreate from the application context and reused
	 * by every later instance; lifecycle events and hooks all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to this layout. It stays null until afterFirstLayout, which is
	 * how onResume tells a create still in progress from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into menu entries by onCreateOptionsMenu; null means there
     * are no items.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because includeTitle is false, onCreate requests FEATURE_NO_TITLE.
	 */
	public static final boolean includeTitle = false;
	/**
	 * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
	 * two main instances do not stay alive together, and onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the process paused.
     */
    public static boolean dontPause;

	/**
	 * Returns the class object, which is what StartService, StartActivity and downloadfile._act
	 * are given to identify this screen.
	 */
	public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached result of subExists("activity_keypress"). It is looked up on the first key press, and
     * null means it has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in a process builds processBA from the application context so it
		// outlives this instance, loads the subs, and stores the display density that BALayout
		// uses for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.main");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout or a ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView; calling it after the content is
		// set throws.
		if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Drops the link to the previous instance's BA until afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset here so the new WaitForLayout actually runs afterFirstLayout for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is handed to the starter helper. Only when the helper returns true is the
        // first poll posted here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for layout; only
        // mostCurrent goes on.
        if (this != mostCurrent)
			return;
		// activityBA is tied to the measured layout. sharedProcessBA receives only a weak
		// reference, so it does not keep a finished activity in memory.
		activityBA = new BA(this, layout, processBA, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In the runtime's shell mode, creation is announced through SHELL and CREATE events and
        // the activity wrapper is bound again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, once per process; activity globals follow and recreate the
        // view wrappers. _activity_create depends on both having run.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raises activity_create with isFirst, then clears the flag. mostCurrent is checked again
        // afterwards, and resume is not raised if it no longer points here.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        // Resume is raised directly here because onResume ran while activityBA was still null and
        // therefore posted no ResumeMessage.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with items added during create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are appended in call order, and the list is created on first use. They reach the
	 * screen only when onCreateOptionsMenu next runs.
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
            // The action bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists. Reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes into
				        // the action bar when it fits.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item with eventName "Mnu" raises
			// "mnu_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
      // A tap on the action bar home arrow is routed to activity_actionbarhomeclick and consumed;
      // other items fall back to Android.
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
    // The hook's result is ignored, and true is always returned, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // Start and stop are forwarded only as hooks; no activity event is raised for them.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus change is raised only when the sub exists, with the new focus state as its
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds a lowercased event name and raises name + "_click" with the item's title as sender.
	 * Every click is consumed.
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
	 * Re-posts itself every 5 ms on BA.handler until the root layout has a nonzero width, then
	 * runs afterFirstLayout exactly once for mostCurrent.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when a run already finished or when no instance is current.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, fixing the root panel at its first
			// measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so any poll still queued returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before the event subs see it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and handled later from a posted
			// HandleKeyDelayed. Other keys run the event synchronously and fall through to Android
			// when it returns false.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// runDirectly returns true when the sub consumed the key, or when it did not but
				// the key was Back and the activity was finished.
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
			// A null or true result from activity_keyup consumes the key; false passes it to
			// Android.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance that never finished create has no _activity, so there is nothing to pause.
        if (_activity == null)
            return;
        // Pauses from a stale instance are ignored.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause false, the process is marked paused and mostCurrent is cleared, so later
        // ResumeMessages from older posts are dropped.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so a future onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance it currently holds.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before anything else, so the static subs point at this instance again.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	// The posted ResumeMessage runs after onResume returns, and raises activity_resume
        	// only if this instance is still current by then.
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         // processBA dispatches the result to whatever is waiting for it; the hook receives only
         // the two codes, not the intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raising "globals" runs _globals, which gives this instance fresh view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Each permission is raised as a separate activity_permissionresult event, with true when
        // its grant result is 0 (PackageManager.PERMISSION_GRANTED). A request for two permissions
        // therefore raises two events.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so when one throws, the remaining modules are not
        // retried on a later call; the exception is rethrown unchecked.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                // main's statics are set first, then every other module's, each assigning its own
                // defaults.
                main._process_globals();
                starter._process_globals();
                timerservice._process_globals();
                onlineservice._process_globals();
                downloadfile._process_globals();
                ourworks_appdownloader._process_globals();
                ourworks_downloader._process_globals();
                my_data._process_globals();
                view_page._process_globals();
                quran._process_globals();
                azansettings._process_globals();
                listofmyworks._process_globals();
                settings_page._process_globals();
                sajda_page._process_globals();
                fullsearchpage._process_globals();
                local_db._process_globals();
                functions._process_globals();
                menu._process_globals();
                animations._process_globals();
                prayerlib._process_globals();
                azan_notification._process_globals();
                contact_us._process_globals();
                dateconvertor._process_globals();
                dua_zearat_page._process_globals();
                events_page._process_globals();
                hekam_page._process_globals();
                helppage._process_globals();
                listview_page._process_globals();
                masbaha._process_globals();
                messageslist._process_globals();
                newupdateslist._process_globals();
                our_works._process_globals();
                prayer_page._process_globals();
                quran_al_zekeralhakem._process_globals();
                quranalkhera._process_globals();
                registernewaccount._process_globals();
                show_notificationwindow._process_globals();
                scroll_list._process_globals();
                firebasemessaging._process_globals();
                downloadservice._process_globals();
                httputils2service._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set on first run in _activity_create to the external root plus "/SurvivalShip". It stays empty
 * before then.
 */
public static String _rootfolder = "";
/**
 * Subfolder names relative to _rootfolder, assigned in _process_globals and created on first run.
 */
public static String _downloadfolder = "";
public static String _downloadquranfolder = "";
public static String _onlineaudiofolder = "";
public static String _onlinequranfolder = "";
public static String _quranreader = "";
public static int _hijrimonth = 0;
public static int _hijriday = 0;
/**
 * One-shot flag: the next _activity_resume clears it and finishes the activity.
 */
public static boolean _closeapp = false;
public static int _currentonlineversioncode = 0;
/**
 * Address used by _button_update_click to fetch the new package.
 */
public static String _downloadnewversionurl = "";
/**
 * Controls the update button's visibility in _loadmessages and whether _button_update_click does
 * anything.
 */
public static boolean _newupdateavailable = false;
/**
 * One-shot flags consumed by _activity_resume: the works tab is rebuilt, and prayer times are
 * recomputed with the timer service started again.
 */
public static boolean _updatemyworkstab = false;
public static boolean _updateprayerstimes = false;
/**
 * View wrappers for the main_ui layout, recreated in _globals for each instance and filled when
 * the layout loads.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_date_time = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_messagescount = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_prayertimes = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_fajr = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_sunrise = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_duhr = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_asr = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_magrb = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_prayer_isha = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_hekam_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_hekam_text = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_hekam_big = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_hekam_big_title = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_hekam_big = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_hekma_number = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_bottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_center_menu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image_app_1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image_app_2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image_app_3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image_app_4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image_app_5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_shortcuts_list = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_shortcuts = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_right_menu = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_closemenu = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_menu = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_left_menu = null;
public anywheresoftware.b4a.objects.PanelWrapper _tabstrip_works = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_about = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_splashscreen = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_new_updated = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_newupdate_title = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_newupdate_text = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_show_app_newupdates = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title_app_newupdates = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_app_newupdates = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_share_hekam = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_copy_hekam = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_minimize_hekam = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_works_count = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_update = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_downloading = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_downloadingtext = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_works = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_myworks_count = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_myworks = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_events = null;
/**
 * Three tab pages and their title labels. _globals creates the slots, and _addtabs initializes and
 * places them.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _tabpages = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _tablabels = null;
/**
 * Shortcut slot (1 to 5) being chosen. _shortcut_longclick sets it, and
 * _listview_shortcuts_itemclick reads it.
 */
public static int _shortcutslot = 0;
public b4a.example.dateutils _dateutils = null;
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
public com.ixdeto.SurvivalShip.settings_page _settings_page = null;
public com.ixdeto.SurvivalShip.show_notificationwindow _show_notificationwindow = null;
public com.ixdeto.SurvivalShip.starter _starter = null;
public com.ixdeto.SurvivalShip.timerservice _timerservice = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// First-run work only: open the local database, create the storage folders, and start
// onlineservice and possibly the timer service.
if (_firsttime) { 
mostCurrent._local_db._initialize(mostCurrent.activityBA);
// For example, an external root of "/storage/emulated/0" gives "/storage/emulated/0/SurvivalShip".
// MakeDir on the parent creates that folder before the two subfolders are made inside it.
_rootfolder = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SurvivalShip";
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"SurvivalShip");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_rootfolder,_downloadfolder);
anywheresoftware.b4a.keywords.Common.File.MakeDir(_rootfolder,_downloadquranfolder);
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._onlineservice.getObject()));
_starttimerservice();
 };
// The layout must load before _addtabs, _fitword and the rest, since they all use its views.
mostCurrent._activity.LoadLayout("main_ui",mostCurrent.activityBA);
_addtabs();
_fitword(mostCurrent._button_share_hekam);
_fitword(mostCurrent._button_copy_hekam);
_fitword(mostCurrent._button_minimize_hekam);
mostCurrent._menu._prepare_menu(mostCurrent.activityBA,mostCurrent._listview_shortcuts);
_hekam_of_today();
_loadshortcuts();
_loadmessages();
_applysettings();
// The app-news panel appears only on the first create, and only when local_db holds the value 1
// for it.
if (_firsttime && mostCurrent._local_db._appnewupdates_show==1) { 
_showappnewupdates();
 };
// The splash panel fades out over 1500 ms once the page has been built.
mostCurrent._animations._fade_out(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel_splashscreen.getObject())),"splash",(int) (1500));
return "";
}
/**
 * Returns True to consume the key. On Back, False lets HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper[] _open = null;
int _i = 0;
// Keys other than Back are left unhandled.
if (_keycode!=anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
// An open slide menu takes priority: Back closes it and nothing else happens.
if (mostCurrent._menu._isrightmenuopend || mostCurrent._menu._isleftmenuopend || mostCurrent._menu._iscentermenuopend) { 
_panel_closemenu_click();
return anywheresoftware.b4a.keywords.Common.True;
 };
// Back closes the first open panel
_open = new anywheresoftware.b4a.objects.PanelWrapper[]{mostCurrent._panel_hekam_big,mostCurrent._panel_about,mostCurrent._panel_new_updated,mostCurrent._panel_show_app_newupdates};
{
final int step8 = 1;
final int limit8 = (int) (_open.length-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8))  ) {
if (_open[_i].getVisible()) { 
_hidepanel(_open[_i]);
return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
// No menu or panel was open, so Back is left to finish the activity.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Nothing is saved on pause.
return "";
}
public static String  _activity_resume() throws Exception{
// The close request wins; the other refresh steps are skipped for this resume.
if (_closeapp) { 
_closeapp = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
return "";
 };
if (_updatemyworkstab) { 
_updatemyworkstab = anywheresoftware.b4a.keywords.Common.False;
// Rebuilds both work lists after listofmyworks has changed the flagged rows.
_fillworks();
 };
// azansettings' save sets the flag and stops timerservice; started again, it rebuilds the azan rows
if (_updateprayerstimes) { 
// _showprayertimes clears the flag itself.
_showprayertimes();
_starttimerservice();
 };
// The message badge and the update button are refreshed on every resume.
_loadmessages();
return "";
}
// The three tab pages live in tabstrip_works under a row of titles; a title click shows its page.
public static String  _addtabs() throws Exception{
String[] _titles = null;
String[] _layouts = null;
int _w = 0;
int _th = 0;
int _h = 0;
int _i = 0;
_titles = new String[]{"أعمال اليوم","أعمالي","مناسبات اليوم"};
_layouts = new String[]{"page_works","page_myworks","page_events"};
_w = mostCurrent._tabstrip_works.getWidth();
// Titles take 7% of the activity height, and the pages get the rest. For a 1000 px activity and a
// 600 px tab strip, th = 70 and h = 530.
_th = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA);
_h = (int) (mostCurrent._tabstrip_works.getHeight()-_th);
{
final int step9 = 1;
final int limit9 = (int) (_titles.length-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9))  ) {
mostCurrent._tablabels[_i].Initialize(mostCurrent.activityBA,"label_tab");
mostCurrent._tablabels[_i].setText(BA.ObjectToCharSequence(_titles[_i]));
mostCurrent._tablabels[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The index stored as tag lets _label_tab_click know which page to show.
mostCurrent._tablabels[_i].setTag((Object)(_i));
// Titles are placed from the right edge. With w = 900, index 0 sits at x = 600, index 1 at 300 and
// index 2 at 0, each 300 px wide.
mostCurrent._tabstrip_works.AddView((android.view.View)(mostCurrent._tablabels[_i].getObject()),(int) (_w-(_i+1)*_w/3),(int) (0),(int) (_w/3),_th);
mostCurrent._tabpages[_i].Initialize(mostCurrent.activityBA,"");
// All pages share one spot under the titles; _showtab decides which one is visible.
mostCurrent._tabstrip_works.AddView((android.view.View)(mostCurrent._tabpages[_i].getObject()),(int) (0),_th,_w,_h);
mostCurrent._tabpages[_i].LoadLayout(_layouts[_i],mostCurrent.activityBA);
 }
};
// _applysettings, which Activity_Create runs next, shows the first tab and today's events.
_fillworks();
return "";
}
// After settings_page saves: background, theme colours, font size and the Hijri correction of the date line.
public static String  _applysettings() throws Exception{
// The background number picks an asset file, so 3 loads "background_main_page_3.png".
mostCurrent._panel_main.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background_main_page_"+BA.NumberToString(mostCurrent._local_db._mainpagebackgroundnum)+".png").getObject()));
mostCurrent._panel_bottom.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._paneltitle.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_hekam_title.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_hekam_big_title.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_newupdate_title.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._panel_right_menu.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._panel_left_menu.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_works_count.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label_myworks_count.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._edittext_events.setTextColor(mostCurrent._local_db._theme_2color);
// The centre menu uses the theme's transparent colour so the page shows through.
mostCurrent._panel_center_menu.setColor(mostCurrent._local_db._theme_1_transperant);
mostCurrent._button_share_hekam.setColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_share_hekam.setTextColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_copy_hekam.setColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_copy_hekam.setTextColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_minimize_hekam.setColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_minimize_hekam.setTextColor(mostCurrent._local_db._theme_1color);
// The stored font size is applied to the wisdom label, the enlarged wisdom text and the events
// text.
mostCurrent._label_hekam_text.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._edittext_hekam_big.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._edittext_events.setTextSize((float) (mostCurrent._local_db._appfontsize));
// Every time settings are applied, the view returns to the first tab.
_showtab((int) (0));
mostCurrent._menu._prepare_menu(mostCurrent.activityBA,mostCurrent._listview_menu);
mostCurrent._label_date_time.setText(BA.ObjectToCharSequence(mostCurrent._functions._dateoftoday(mostCurrent.activityBA,(long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()),mostCurrent._local_db._correct_hijri_date,anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._edittext_events.setText(BA.ObjectToCharSequence(mostCurrent._local_db._load_events(mostCurrent.activityBA)));
// Prayer times are refreshed last, after the date line and events text.
_showprayertimes();
return "";
}
public static String  _button_add_item_tomyworks_click() throws Exception{
// Pages are opened by module name through _start_activity.
_start_activity("ListOfMyWorks");
return "";
}
public static String  _button_azan_times_click() throws Exception{
// Toggles the prayer panel, recomputing the times each time it is shown.
if (mostCurrent._panel_prayertimes.getVisible()) { 
_hidepanel(mostCurrent._panel_prayertimes);
 }else {
_showprayertimes();
_showpanel(mostCurrent._panel_prayertimes);
 };
return "";
}
public static String  _button_copy_events_click() throws Exception{
mostCurrent._functions._copytext(mostCurrent.activityBA,mostCurrent._edittext_events.getText());
return "";
}
public static String  _button_copy_hekam_click() throws Exception{
mostCurrent._functions._copytext(mostCurrent.activityBA,mostCurrent._edittext_hekam_big.getText());
return "";
}
public static String  _button_download_close_click() throws Exception{
_hidepanel(mostCurrent._panel_downloading);
return "";
}
public static String  _button_menu_click() throws Exception{
// Each menu opens together with panel_closemenu, which _panel_closemenu_click uses to close
// whichever menu is open.
mostCurrent._menu._open_menu(mostCurrent.activityBA,mostCurrent._panel_right_menu,mostCurrent._panel_closemenu);
return "";
}
public static String  _button_messages_click() throws Exception{
_start_activity("MessagesList");
return "";
}
public static String  _button_minimize_hekam_click() throws Exception{
_hidepanel(mostCurrent._panel_hekam_big);
return "";
}
public static String  _button_open_click() throws Exception{
mostCurrent._menu._open_center_menu(mostCurrent.activityBA,mostCurrent._panel_center_menu,mostCurrent._panel_closemenu);
return "";
}
public static String  _button_prayer_settings_click() throws Exception{
_start_activity("AzanSettings");
return "";
}
public static String  _button_settings_click() throws Exception{
_start_activity("Settings_page");
return "";
}
public static String  _button_share_events_click() throws Exception{
mostCurrent._functions._sharetext(mostCurrent.activityBA,"مناسبات اليوم",mostCurrent._edittext_events.getText());
return "";
}
public static String  _button_share_hekam_click() throws Exception{
mostCurrent._functions._sharetext(mostCurrent.activityBA,mostCurrent._label_hekam_big_title.getText(),mostCurrent._edittext_hekam_big.getText());
return "";
}
// Self-update: downloads the new version through downloadfile (with its notification), then installs it.
public static String  _button_update_click() throws Exception{
// Does nothing while no update is flagged.
if (_newupdateavailable==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
mostCurrent._label_downloadingtext.setText(BA.ObjectToCharSequence("جاري تحميل النسخة الجديدة من التطبيق ..."));
_showpanel(mostCurrent._panel_downloading);
// Every downloadfile field is filled before the service is started.
mostCurrent._downloadfile._act = main.getObject();
mostCurrent._downloadfile._url = _downloadnewversionurl;
mostCurrent._downloadfile._filepath = "SurvivalShip.apk";
// The target stream opens in _rootfolder with append set to False, so an older package of the same
// name is overwritten.
mostCurrent._downloadfile._targetstream = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_rootfolder,"SurvivalShip.apk",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._downloadfile._shownotification = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._downloadfile.getObject()));
return "";
}
public static String  _button_works_click() throws Exception{
mostCurrent._menu._open_left_menu(mostCurrent.activityBA,mostCurrent._panel_left_menu,mostCurrent._panel_closemenu);
return "";
}
public static String  _checkbox_work_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _c = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
// The sender checkbox carries the map that _fillworks stored as its tag.
_c = (anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper(), (android.widget.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_c.getTag()));
// Ticking adds a done record with title, id, current time and source. Unticking deletes by id
// alone.
if (_checked) { 
mostCurrent._local_db._add_work(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("title"))),(int) (BA.ObjectToNumber(_m.Get((Object)("id")))),anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow())),BA.ObjectToString(_m.Get((Object)("source"))));
 }else {
mostCurrent._local_db._delete_work(mostCurrent.activityBA,(int) (BA.ObjectToNumber(_m.Get((Object)("id")))));
 };
// A full rebuild refreshes every tick and the done count.
_fillworks();
return "";
}
// One map a row (title, id, source) for each row of the query flagged myworks=1.
public static String  _collectworks(anywheresoftware.b4a.objects.collections.List _items,anywheresoftware.b4a.sql.SQL _db,String _query,String _source) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _r = 0;
// The query's single ? is bound to "1", so only rows flagged myworks=1 are returned.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_db.ExecQuery2(_query,new String[]{"1"})));
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
_r = (int) (0) ;
for (;(step4 > 0 && _r <= limit4) || (step4 < 0 && _r >= limit4) ;_r = ((int)(0 + _r + step4))  ) {
_cur.setPosition(_r);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("title"),(Object)(_cur.GetString("title")));
// The id is stored as a string; readers convert it with ObjectToNumber.
_m.Put((Object)("id"),(Object)(_cur.GetString("id")));
// The source names the table the row came from, so later lookups can tell equal ids in different
// tables apart.
_m.Put((Object)("source"),(Object)(_source));
_items.Add((Object)(_m.getObject()));
 }
};
// The cursor is closed after the loop, including when it held no rows.
_cur.Close();
return "";
}
// Called by downloadfile; appinstaller takes the file from DirDefaultExternal.
public static String  _downloadfinish() throws Exception{
com.ixdeto.SurvivalShip.appinstaller _installer = null;
_hidepanel(mostCurrent._panel_downloading);
// The package is copied from _rootfolder to DirDefaultExternal under the same name before the
// installer is given that name.
anywheresoftware.b4a.keywords.Common.File.Copy(_rootfolder,"SurvivalShip.apk",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"SurvivalShip.apk");
_installer = new com.ixdeto.SurvivalShip.appinstaller();
_installer._initialize(mostCurrent.activityBA,"SurvivalShip.apk");
return "";
}
public static String  _downloadingfailed() throws Exception{
// Only the progress panel is hidden; nothing is deleted here.
_hidepanel(mostCurrent._panel_downloading);
return "";
}
// My works are the rows flagged myworks=1 by listofmyworks; today's works tick them off in the works table.
public static String  _fillworks() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _works = null;
anywheresoftware.b4a.objects.PanelWrapper _mine = null;
anywheresoftware.b4a.objects.collections.List _items = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _c = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _w = 0;
int _rh = 0;
int _done = 0;
int _i = 0;
_works = mostCurrent._scrollview_works.getPanel();
_mine = mostCurrent._scrollview_myworks.getPanel();
// Both panels are cleared first, so repeated calls do not stack rows.
_works.RemoveAllViews();
_mine.RemoveAllViews();
// Old done records are cleared against today's date before ticks are read.
mostCurrent._local_db._clearoldworks(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
// Rows are gathered in a fixed order: quran, text, then mydata. Row i of both lists shows the same
// item.
_collectworks(_items,mostCurrent._local_db._sqldb,"SELECT name AS title, fromid AS id FROM quran_index WHERE myworks=?","quran");
_collectworks(_items,mostCurrent._local_db._sqldb,"SELECT title, id FROM Data WHERE myworks=?","text");
_collectworks(_items,mostCurrent._local_db._mysqldb,"SELECT title, id FROM mydata WHERE myworks=?","mydata");
_w = mostCurrent._scrollview_works.getWidth();
// Each row is 8% of the activity height. For a 1000 px activity, rh = 80, and five items give a
// 400 px panel.
_rh = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA);
_done = (int) (0);
{
final int step17 = 1;
final int limit17 = (int) (_items.getSize()-1);
_i = (int) (0) ;
for (;(step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17) ;_i = ((int)(0 + _i + step17))  ) {
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_items.Get(_i)));
_c = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_c.Initialize(mostCurrent.activityBA,"");
_c.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
_c.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._functions._setbuttontintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_c.getObject())));
// Ticked when local_db reports at least one done record for this id and source.
_c.setChecked(mostCurrent._local_db._check_work_if_done(mostCurrent.activityBA,(int) (BA.ObjectToNumber(_m.Get((Object)("id")))),BA.ObjectToString(_m.Get((Object)("source"))))>0);
if (_c.getChecked()) { 
_done = (int) (_done+1);
 };
// the event name is given after the tick is set, so filling the list raises no CheckedChange
_c.innerInitialize(mostCurrent.activityBA,"checkbox_work",anywheresoftware.b4a.keywords.Common.True);
_c.setTag((Object)(_m.getObject()));
_works.AddView((android.view.View)(_c.getObject()),(int) (0),(int) (_i*_rh),_w,_rh);
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"label_mywork");
_l.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
_l.setTextColor(mostCurrent._local_db._theme_2color);
_l.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_l.setTag((Object)(_m.getObject()));
// The label sits at the same row offset as its checkbox, and its tag carries the same map, so
// _label_mywork_click can open the item.
_mine.AddView((android.view.View)(_l.getObject()),(int) (0),(int) (_i*_rh),_w,_rh);
 }
};
_works.setHeight((int) (_items.getSize()*_rh));
_mine.setHeight((int) (_items.getSize()*_rh));
// Shows done over total, so two ticked out of five reads "2 / 5" after the prefix.
mostCurrent._label_works_count.setText(BA.ObjectToCharSequence("المنجز: "+BA.NumberToString(_done)+" / "+BA.NumberToString(_items.getSize())));
mostCurrent._label_myworks_count.setText(BA.ObjectToCharSequence("عدد أعمالي: "+BA.NumberToString(_items.getSize())));
return "";
}
// The square buttons of panel_hekam_big: the word shrinks from the layout's size until it fits on one line.
public static String  _fitword(anywheresoftware.b4a.objects.ButtonWrapper _b) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// JavaObject reaches TextView methods that ButtonWrapper does not expose.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_b.getObject()));
// A single line is set so uniform autosize shrinks the text instead of wrapping it.
_jo.RunMethod("setMaxLines",new Object[]{(Object)(1)});
// min 1, max the layout's size, step 1, in sp
_jo.RunMethod("setAutoSizeTextTypeUniformWithConfiguration",new Object[]{(Object)(1),(Object)((int) (_b.getTextSize())),(Object)(1),(Object)(android.util.TypedValue.COMPLEX_UNIT_SP)});
return "";
}
public static String  _globals() throws Exception{
int _i = 0;
// Fresh wrappers are created on each call, so a new instance never holds views of the previous
// one.
mostCurrent._panel_main = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_date_time = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_messagescount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_prayertimes = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_prayer_fajr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_sunrise = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_duhr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_asr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_magrb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_prayer_isha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_hekam_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_hekam_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_hekam_big = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_hekam_big_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext_hekam_big = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label_hekma_number = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_bottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_center_menu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._image_app_1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image_app_2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image_app_3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image_app_4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image_app_5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel_shortcuts_list = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview_shortcuts = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panel_right_menu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_closemenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview_menu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panel_left_menu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tabstrip_works = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_about = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_splashscreen = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_new_updated = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_newupdate_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext_newupdate_text = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel_show_app_newupdates = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_title_app_newupdates = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext_app_newupdates = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button_share_hekam = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_copy_hekam = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_minimize_hekam = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label_works_count = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_update = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_downloading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_downloadingtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview_works = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._label_myworks_count = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview_myworks = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._edittext_events = new anywheresoftware.b4a.objects.EditTextWrapper();
// Three slots match the three titles in _addtabs, which indexes up to titles.length - 1. Adding a
// title needs these arrays and the loop limit grown with it.
mostCurrent._tabpages = new anywheresoftware.b4a.objects.PanelWrapper[(int) (3)];
mostCurrent._tablabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (3)];
{
final int step70 = 1;
final int limit70 = (int) (2);
_i = (int) (0) ;
for (;(step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70) ;_i = ((int)(0 + _i + step70))  ) {
mostCurrent._tabpages[_i] = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tablabels[_i] = new anywheresoftware.b4a.objects.LabelWrapper();
 }
};
return "";
}
public static String  _hekam_of_today() throws Exception{
int _number = 0;
String _text = "";
// The number is read from local_db._nahj, and the same text fills both the small label and the
// enlarged panel.
_number = mostCurrent._local_db._nahj;
_text = mostCurrent._local_db._load_todyhekma(mostCurrent.activityBA);
mostCurrent._label_hekam_text.setText(BA.ObjectToCharSequence(_text));
mostCurrent._edittext_hekam_big.setText(BA.ObjectToCharSequence(_text));
mostCurrent._label_hekma_number.setText(BA.ObjectToCharSequence("رقم الحكمة: "+BA.NumberToString(_number)));
return "";
}
public static String  _hidepanel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
// Fades the panel over 300 ms, with "panel_out" as its event tag.
mostCurrent._animations._fade_out(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject())),"panel_out",(int) (300));
return "";
}
public static String  _image_app_1_click() throws Exception{
// Each icon passes its fixed slot number and its own view, so the click is read from that view's
// tag.
_shortcut_click((int) (1),mostCurrent._image_app_1);
return "";
}
public static String  _image_app_1_longclick() throws Exception{
_shortcut_longclick((int) (1));
return "";
}
public static String  _image_app_2_click() throws Exception{
_shortcut_click((int) (2),mostCurrent._image_app_2);
return "";
}
public static String  _image_app_2_longclick() throws Exception{
_shortcut_longclick((int) (2));
return "";
}
public static String  _image_app_3_click() throws Exception{
_shortcut_click((int) (3),mostCurrent._image_app_3);
return "";
}
public static String  _image_app_3_longclick() throws Exception{
_shortcut_longclick((int) (3));
return "";
}
public static String  _image_app_4_click() throws Exception{
_shortcut_click((int) (4),mostCurrent._image_app_4);
return "";
}
public static String  _image_app_4_longclick() throws Exception{
_shortcut_longclick((int) (4));
return "";
}
public static String  _image_app_5_click() throws Exception{
_shortcut_click((int) (5),mostCurrent._image_app_5);
return "";
}
public static String  _image_app_5_longclick() throws Exception{
_shortcut_longclick((int) (5));
return "";
}
public static String  _label_hekam_text_click() throws Exception{
_showpanel(mostCurrent._panel_hekam_big);
return "";
}
public static String  _label_mywork_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_l.getTag()));
// view_page receives the record id and source before it starts.
mostCurrent._view_page._recordid = (int) (BA.ObjectToNumber(_m.Get((Object)("id"))));
mostCurrent._view_page._mode = BA.ObjectToString(_m.Get((Object)("source")));
_start_activity("View_page");
return "";
}
public static String  _label_tab_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag holds the index set by _addtabs.
_showtab((int) (BA.ObjectToNumber(_l.getTag())));
return "";
}
public static String  _listview_menu_itemclick(int _position,Object _value) throws Exception{
mostCurrent._menu._itemclicked(mostCurrent.activityBA,_position,_value);
return "";
}
public static String  _listview_shortcuts_itemclick(int _position,Object _value) throws Exception{
// The list position is 0-based and stored plus one, keeping 0 for an empty slot. Picking the third
// row stores 3.
mostCurrent._local_db._update_shortcut_slot(mostCurrent.activityBA,_shortcutslot,(int) (_position+1));
mostCurrent._panel_shortcuts_list.setVisible(anywheresoftware.b4a.keywords.Common.False);
_loadshortcuts();
return "";
}
public static String  _loadmessages() throws Exception{
// The count is computed into local_db._messagescount and then read back. The badge is hidden at
// zero.
mostCurrent._local_db._unread_messages_count(mostCurrent.activityBA);
mostCurrent._label_messagescount.setText(BA.ObjectToCharSequence(mostCurrent._local_db._messagescount));
mostCurrent._label_messagescount.setVisible(mostCurrent._local_db._messagescount>0);
// onlineservice sets _newupdateavailable before it asks for LoadMessages
mostCurrent._button_update.setVisible(_newupdateavailable);
return "";
}
// Shortcut slots 1..5 of the centre menu; itemid 0 is an empty slot, itemid n shows the icon of menu row n-1.
public static String  _loadshortcuts() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper[] _images = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _r = 0;
int _slot = 0;
int _item = 0;
_images = new anywheresoftware.b4a.objects.ImageViewWrapper[]{mostCurrent._image_app_1,mostCurrent._image_app_2,mostCurrent._image_app_3,mostCurrent._image_app_4,mostCurrent._image_app_5};
_cur = mostCurrent._local_db._load_shortcut_fromdb(mostCurrent.activityBA);
{
final int step5 = 1;
final int limit5 = (int) (_cur.getRowCount()-1);
_r = (int) (0) ;
for (;(step5 > 0 && _r <= limit5) || (step5 < 0 && _r >= limit5) ;_r = ((int)(0 + _r + step5))  ) {
_cur.setPosition(_r);
_slot = _cur.GetInt("id");
_item = _cur.GetInt("itemid");
// Rows whose slot is outside 1 to 5 are skipped.
if (_slot>=1 && _slot<=5) { 
// The tag keeps the item number for _shortcut_click.
_images[(int) (_slot-1)].setTag((Object)(_item));
// Item 4 shows icons.Get(3). An item of 0, or one beyond the icon list, clears the image.
if (_item>0 && _item<=mostCurrent._menu._icons.getSize()) { 
_images[(int) (_slot-1)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(mostCurrent._menu._icons.Get((int) (_item-1)))).getObject()));
 }else {
_images[(int) (_slot-1)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
 }
};
_cur.Close();
return "";
}
public static String  _panel_about_click() throws Exception{
_hidepanel(mostCurrent._panel_about);
return "";
}
public static String  _panel_closemenu_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _m = null;
// The right menu is the default; the left menu replaces it when open, and the centre menu replaces
// both when its flag is set.
_m = mostCurrent._panel_right_menu;
if (mostCurrent._menu._isleftmenuopend) { 
_m = mostCurrent._panel_left_menu;
 };
if (mostCurrent._menu._iscentermenuopend) { 
_m = mostCurrent._panel_center_menu;
 };
// The shortcut chooser is hidden along with the menu.
mostCurrent._panel_shortcuts_list.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._menu._close_menu(mostCurrent.activityBA,_m,mostCurrent._panel_closemenu);
return "";
}
public static String  _panel_new_updated_click() throws Exception{
_hidepanel(mostCurrent._panel_new_updated);
return "";
}
public static String  _panel_show_app_newupdates_click() throws Exception{
_hidepanel(mostCurrent._panel_show_app_newupdates);
return "";
}
/**
 * Resets the process-wide statics. initializeProcessGlobals calls it once per process.
 */
public static String  _process_globals() throws Exception{
_onlineaudiofolder = "https://audio.app-site.example/sounds/";
_onlinequranfolder = "https://audio.app-site.example/quran/";
_quranreader = "reader_1";
// Folder names relative to _rootfolder, created on first run.
_downloadfolder = "sounds";
_downloadquranfolder = "quran_sounds";
_hijrimonth = 0;
_hijriday = 0;
_closeapp = anywheresoftware.b4a.keywords.Common.False;
_currentonlineversioncode = 0;
_downloadnewversionurl = "";
_newupdateavailable = anywheresoftware.b4a.keywords.Common.False;
_updatemyworkstab = anywheresoftware.b4a.keywords.Common.False;
_updateprayerstimes = anywheresoftware.b4a.keywords.Common.False;
_shortcutslot = 0;
return "";
}
public static String  _shortcut_click(int _slot,anywheresoftware.b4a.objects.ImageViewWrapper _image) throws Exception{
int _item = 0;
// The tag set by _loadshortcuts; it is checked against the menu list size, not the icon list.
_item = (int) (BA.ObjectToNumber(_image.getTag()));
if (_item>0 && _item<=mostCurrent._listview_menu.getSize()) { 
// A valid item acts as a tap on menu row item - 1. An empty or out-of-range slot, such as tag 0,
// opens the chooser for that slot.
mostCurrent._menu._itemclicked(mostCurrent.activityBA,(int) (_item-1),mostCurrent._listview_menu.GetItem((int) (_item-1)));
 }else {
_shortcut_longclick(_slot);
 };
return "";
}
public static String  _shortcut_longclick(int _slot) throws Exception{
// The slot is remembered for the list pick, and the chooser is brought above the other views.
_shortcutslot = _slot;
mostCurrent._panel_shortcuts_list.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_shortcuts_list.BringToFront();
return "";
}
public static String  _showaboutpage() throws Exception{
_showpanel(mostCurrent._panel_about);
return "";
}
// After an upgrade local_db raises the flag: the newest row of new_update_list is shown once.
public static String  _showappnewupdates() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
// Only the first cursor row is shown.
_cur = mostCurrent._local_db._load_new_app_update(mostCurrent.activityBA);
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
mostCurrent._label_title_app_newupdates.setText(BA.ObjectToCharSequence(_cur.GetString("title")));
mostCurrent._edittext_app_newupdates.setText(BA.ObjectToCharSequence(_cur.GetString("text")));
_showpanel(mostCurrent._panel_show_app_newupdates);
 };
_cur.Close();
// The flag is cleared whether or not a row was found.
mostCurrent._local_db._update_app_new_updates(mostCurrent.activityBA);
return "";
}
public static String  _shownewupdateddata() throws Exception{
// Lists the fields onlineservice added and updated, each under its own heading.
mostCurrent._edittext_newupdate_text.setText(BA.ObjectToCharSequence("أضيف:\n"+mostCurrent._onlineservice._addedfields+"\nحُدّث:\n"+mostCurrent._onlineservice._updatedfields));
_showpanel(mostCurrent._panel_new_updated);
return "";
}
// A panel fades in or out through the animations module.
public static String  _showpanel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
mostCurrent._animations._fade_in(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject())),"panel_in",(int) (300));
// BringToFront places the panel above the other views while it fades in.
_p.BringToFront();
return "";
}
public static String  _showprayertimes() throws Exception{
// A location of "0|0" means none is set. Nothing is computed, and _updateprayerstimes keeps its
// value.
if ((mostCurrent._local_db._location).equals("0|0")) { 
return "";
 };
// The check fills prayerlib._prays from the location and the prayer and azan options.
mostCurrent._prayerlib._check_prayer_settings(mostCurrent.activityBA,mostCurrent._local_db._location,mostCurrent._local_db._prayers_options,mostCurrent._local_db._azan_options);
// _prays: fajr, sunrise, dhuhr, asr, sunset, maghrib, isha
mostCurrent._label_prayer_fajr.setText(BA.ObjectToCharSequence("الفجر  "+mostCurrent._prayerlib._prays[(int) (0)]));
mostCurrent._label_prayer_sunrise.setText(BA.ObjectToCharSequence("الشروق  "+mostCurrent._prayerlib._prays[(int) (1)]));
mostCurrent._label_prayer_duhr.setText(BA.ObjectToCharSequence("الظهر  "+mostCurrent._prayerlib._prays[(int) (2)]));
mostCurrent._label_prayer_asr.setText(BA.ObjectToCharSequence("العصر  "+mostCurrent._prayerlib._prays[(int) (3)]));
// Index 4 is skipped; the labels use 5 for maghrib and 6 for isha.
mostCurrent._label_prayer_magrb.setText(BA.ObjectToCharSequence("المغرب  "+mostCurrent._prayerlib._prays[(int) (5)]));
mostCurrent._label_prayer_isha.setText(BA.ObjectToCharSequence("العشاء  "+mostCurrent._prayerlib._prays[(int) (6)]));
_updateprayerstimes = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _showtab(int _index) throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._tabpages.length-1);
_i = (int) (0) ;
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
// Only the chosen page is visible. An index outside 0 to 2 hides all three.
mostCurrent._tabpages[_i].setVisible(_i==_index);
// the chosen title stands out in the theme's second colour on the first
if (_i==_index) { 
mostCurrent._tablabels[_i].setColor(mostCurrent._local_db._theme_2color);
mostCurrent._tablabels[_i].setTextColor(mostCurrent._local_db._theme_1color);
 }else {
mostCurrent._tablabels[_i].setColor(mostCurrent._local_db._theme_1_transperant);
mostCurrent._tablabels[_i].setTextColor(mostCurrent._local_db._theme_2color);
 };
 }
};
return "";
}
public static String  _start_activity(String _page) throws Exception{
// The page name is the module's name in any case, e.g. "Quran" or "ListView_page".
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_page));
return "";
}
// settings_page keeps the notification service on while a location or a reminder interval is set
public static String  _starttimerservice() throws Exception{
String[] _zekr = null;
// The options string is split at '|', and its second field is the reminder interval. "x|15" starts
// the service; "x|0" starts it only when a location is set. A non-numeric second field makes
// parseDouble throw.
_zekr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",mostCurrent._local_db._alzekroptions);
if ((mostCurrent._local_db._location).equals("0|0")==anywheresoftware.b4a.keywords.Common.False || (_zekr.length>1 && (double)(Double.parseDouble(_zekr[(int) (1)]))>0)) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._timerservice.getObject()));
 };
return "";
}

private class HandleKeyDelayed implements Runnable {
	 /**
	  * Key code carried to the posted run.
	  */
	 int kc;;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		// A null or true result consumes the key. False on Back finishes the activity and still
		// consumes it; any other key returns false so Android handles it.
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

private static class ResumeMessage implements Runnable {
    /**
     * The weak reference keeps a pending message from holding the activity in memory.
     */
    private final WeakReference<Activity> activity;
    
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
    public void run() {
        main current = mostCurrent;
        // The message is dropped when another instance became current, or when mostCurrent was
        // cleared by a pause after posting.
        if (current == null || current != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        if (current != mostCurrent)
            return;
        // Raised with this instance's wrapper as sender, after the process has been marked not
        // paused.
        processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
    }
}

}
