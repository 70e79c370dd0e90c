/*
 * Activity that manages user-written records in the myData table of the shared local database held
 * by _local_db._mysqldb. It lists, searches, adds, edits and deletes those records, and each
 * record can carry an optional sound file path picked through a file manager panel. Android
 * lifecycle calls build a process-wide BA and a per-instance BA. They then raise named events such
 * as "globals", "activity_create" and "activity_resume", which the BA routes to the
 * underscore-prefixed static methods loaded by loadHtSubs. Those static methods all act on the
 * views of mostCurrent and share two static strings, the selected row id and the chosen sound
 * path. Every query first closes and then replaces the single cursor _cur.
 */
package com.ixdeto.SurvivalShip;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class my_data extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static handlers use. It is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is true, so the handlers need a current, laid-out
	 * instance.
	 */
	public static my_data mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero width. Each onCreate resets it to false so
	 * that a new instance runs the create path again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true only until the first activity_create raised in this process, and it is passed to
	 * that event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide BA, built on the first onCreate and kept by later instances. By contrast,
	 * activityBA belongs to one instance and is bound to its layout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as resumed and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
/**
 * Id of the list row last clicked, stored as the string value given to the list item. An empty
 * string means no selection, and in that case the open, edit and delete handlers skip their work.
 * The UPDATE in _button_add_new_click also uses it as the WHERE id.
 */
public static String _itemclikedid = "";
/**
 * Sound path built as folder + "/" + filename in _fileselected, or empty. It is written to the
 * sound_filename column on insert and update, and a non-empty value makes the sound button clear
 * the path instead of opening the file manager.
 */
public static String _selectedfilepath = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The one cursor shared by the list, search and edit queries. Each of them calls _closecursor
 * before assigning a new cursor here.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.objects.IME _keyboard = null;
public b4a.util.BClipboard _clipboard = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner_type = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_count = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_main = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_loading_now = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_add_new = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_open_edit = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner_add_type = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_title = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_text = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_add_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_chose_sound = null;
/**
 * File manager bound to _panel_filemanager in _activity_create. The back key checks the size of
 * its _oldpath to decide whether to go up a folder or close the panel.
 */
public com.ixdeto.SurvivalShip.filemanager _fmanager = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_filemanager = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_header = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_info = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_open = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_edit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_delete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_cancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_add = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_past = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_clear = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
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
  * Caches whether activity_keypress exists. It stays null until the first key press, so subExists
  * is asked only once per instance; onKeyUpSubExist does the same for activity_keyup.
  */
 private Boolean onKeySubExist = null;
   private Boolean onKeyUpSubExist = null;
public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals on the class named package + ".main" through
                // reflection. Any reflection failure is rethrown unchecked, which aborts activity
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads the event subs and sets the
		// device scale. Later creations skip this and instead finish an earlier instance that is
		// still alive.
		if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.my_data");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (my_data).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout raises activity_create and then
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always requested off. Android
		// requires requestFeature to run before setContentView, which is why it comes first.
		if (!includeTitle) {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the previous instance's activity BA, so nothing reaches it before afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is posted here, 5 ms later, only when startFromActivity returns
        // true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then copies the measured
	 * height and width into the layout params and runs afterFirstLayout on mostCurrent one time.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Several polls can be queued, and this guard makes every poll after the first one a
			// no-op.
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
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent during the layout wait, so a stale instance
        // stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.my_data");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before activity_create loads the layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode path: raises SHELL once per process, then CREATE with the process, activity
        // and density context, and rebinds the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.my_data", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters. The process globals come first, then "globals" creates fresh view
        // wrappers, and only then does activity_create load the layout into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (my_data) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The instance can stop being current while activity_create runs, and in that case the
		// resume step below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (my_data) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so that menu
        // items added during activity_create are built into the options menu.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
try { 
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
} catch (Exception e) {
            e.printStackTrace(); 
        }
        }
    }
	
	/**
	 * Collects menu items before the options menu exists; onCreateOptionsMenu later turns each one
	 * into an Android MenuItem.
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
            // handler exists. Reflection errors are printed and do not stop menu creation.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true has built the menu itself, so the loop below is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// When no items were added, returning false shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				            // addToBar go into the action bar when space allows.
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, so a click raises "<eventname>_click"
            // through the listener below.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home item raises activity_actionbarhomeclick and consumes the selection.
        // Every other item goes to the default handling.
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
       // The event is raised only when a handler sub exists, with hasFocus as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises "<eventname>_click" with the item title as the sender and always reports the
			// click as consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return my_data.class;
	}
    /**
     * Lets the onkeydown hook act first, then hands the key to activity_keypress if that sub
     * exists. On API 18 and above the back key is consumed at once and the event is posted to run
     * later. Other keys run synchronously and reach the default handling only when the event
     * returns false.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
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
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true means the handler consumed the key. A false result for the
			// back key finishes the activity here, and a false result for any other key is
			// reported as unhandled.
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
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeyDownHandler(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Same pattern for key release: the hook runs first, then activity_keyup if that sub exists.
     * Its result is read the same way, with null or true meaning consumed.
     */
    private Boolean onKeyUpHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpHandler(keyCode, event))
            return true;
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it and not the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null while the first layout is pending, so there is nothing to pause
        // yet.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
			BA.LogInfo("** Activity (my_data) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (my_data) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, so
        // ResumeMessage and later code see no current instance until onResume runs.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        
        // A pause without finishing leaves this instance in previousOne, so the next onCreate can
        // finish it.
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
        	// Resume is posted to the handler, so activity_resume runs after onResume and its hook
        	// have returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. It runs activity_resume only if that activity is still
     * mostCurrent, and it checks this both before and after clearing the paused flag.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            my_data current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (my_data) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	 protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		 // The result goes to processBA first, then to the hook. Only the request and result codes
		 // reach the hook, not the data intent.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }

private static void initializeGlobals() {
 // Raises the "globals" event, which _globals handles to create fresh wrappers for every view
 // field.
 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One activity_permissionresult event is raised per permission. A grant code of 0, which is
    // PackageManager.PERMISSION_GRANTED, is passed as true and any other code as false.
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
 * Builds the screen. It loads the layout, styles the list template, fills both spinners, lists the
 * rows, binds the file manager, applies theme and font size, moves the add form into the scroll
 * view and starts listening for keyboard height changes. The ARGB colours set on the two text
 * fields are later replaced by _settheme, which sets both fields again.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._activity.LoadLayout("my_data_ui",mostCurrent.activityBA);
_listviewproperties();
mostCurrent._edittext_title.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (50)));
mostCurrent._edittext_text.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (50)));
// Entry order matters. Index 0 is the literal that _showdbraws compares to for listing every row,
// and the other entries are the category values stored in the category column.
mostCurrent._spinner_type.Add("\u0627\u0644\u062c\u0645\u064a\u0639");
mostCurrent._spinner_type.Add("\u062f\u0639\u0627\u0621");
mostCurrent._spinner_type.Add("\u0632\u064a\u0627\u0631\u0629");
mostCurrent._spinner_type.Add("\u0645\u0646\u0627\u062c\u0627\u062a");
mostCurrent._spinner_type.Add("\u062d\u062f\u064a\u062b");
mostCurrent._spinner_type.Add("\u0648\u0650\u0631\u0650\u062f");
mostCurrent._spinner_type.Add("\u0635\u0644\u0627\u0629");
mostCurrent._spinner_type.Add("\u0639\u064e\u0645\u064e\u0644");
mostCurrent._spinner_type.Add("\u062d\u0643\u0645\u0629");
mostCurrent._spinner_type.Add("\u0645\u0646\u0627\u0633\u0628\u0629");
mostCurrent._spinner_type.Add("\u0642\u0635\u0629");
mostCurrent._spinner_type.Add("\u0633\u064a\u0631\u0629");
mostCurrent._spinner_type.Add("\u0634\u0650\u0639\u0650\u0631");
mostCurrent._spinner_type.Add("\u0642\u0635\u064a\u062f\u0629");
mostCurrent._spinner_type.Add("\u063a\u064a\u0631 \u0630\u0644\u0643");
// The add spinner gets every category except the first ("all") entry
{
final int step80 = 1;
// The filter spinner holds 15 entries, so limit80 is 14 and indexes 1 to 14 are copied, giving the
// add spinner 14 categories.
final int limit80 = (int) (mostCurrent._spinner_type.getSize()-1);
_i = (int) (1) ;
for (;(step80 > 0 && _i <= limit80) || (step80 < 0 && _i >= limit80) ;_i = ((int)(0 + _i + step80))  ) {
mostCurrent._spinner_add_type.Add(mostCurrent._spinner_type.GetItem(_i));
 }
};
// Fills the list for the current filter selection. _listviewproperties has already styled the row
// template above.
_showdbraws();
mostCurrent._fmanager._initialize(mostCurrent.activityBA,my_data.getObject(),mostCurrent._panel_filemanager);
_settheme();
_setfontsize();
// Removes the add form panel from its parent and places it at 0,0 inside the scroll view's inner
// panel at full scroll view width. The inner panel height is then matched to the form so the whole
// form can scroll.
mostCurrent._panel_add_new.RemoveView();
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._panel_add_new.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._scrollview1.getWidth(),mostCurrent._panel_add_new.getHeight());
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel_add_new.getHeight());
// The "keyboard" event prefix routes height changes to _keyboard_heightchanged.
mostCurrent._keyboard.Initialize("keyboard");
mostCurrent._keyboard.AddHeightChangedEvent(mostCurrent.activityBA);
return "";
}
/**
 * For the back key, the first visible panel in priority order is closed. The file manager goes up
 * a folder while _oldpath has more than one entry and is hidden otherwise; after it come the
 * open/edit panel and then the add form. If none of these is visible, all views are removed and
 * the activity finishes. For example, with the file manager open and _oldpath of size 3, it goes
 * up one folder and returns true. Non-back keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
_handled = anywheresoftware.b4a.keywords.Common.False;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panel_filemanager.getVisible()) { 
if (mostCurrent._fmanager._oldpath.getSize()>1) { 
mostCurrent._fmanager._backbuttonlabel_click();
 }else {
mostCurrent._panel_filemanager.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_handled = anywheresoftware.b4a.keywords.Common.True;
 }else 
{ if (mostCurrent._panel_open_edit.getVisible()) { 
mostCurrent._panel_open_edit.setVisible(anywheresoftware.b4a.keywords.Common.False);
_handled = anywheresoftware.b4a.keywords.Common.True;
 }else 
{ if (mostCurrent._scrollview1.getVisible()) { 
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_handled = anywheresoftware.b4a.keywords.Common.True;
 }}}
;
if (_handled==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
 };
return _handled;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Hides the loading panel that _start_activity shows before it launches another page.
 */
public static String  _activity_resume() throws Exception{
_freememory();
mostCurrent._panel_loading_now.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sets the add/save button to the exact literal that _button_add_new_click compares to in order to
 * choose INSERT, then shows the form.
 */
public static String  _button_add_click() throws Exception{
mostCurrent._button_add_new.setText(BA.ObjectToCharSequence("\u0625\u0636\u0627\u0641\u0629"));
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * An empty title or an empty text shows a message box and saves nothing. The button text decides
 * the mode: the literal set by _button_add_click inserts a new row, and any other text updates the
 * row _itemclikedid. Both paths write "0" to orders. After a save the form is hidden and cleared
 * and the list is reloaded.
 */
public static String  _button_add_new_click() throws Exception{
String _type_selected = "";
// The category comes from the add spinner's selected entry and is stored as the category string.
_type_selected = mostCurrent._spinner_add_type.GetItem(mostCurrent._spinner_add_type.getSelectedIndex());
if ((mostCurrent._edittext_title.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u064a\u0631\u062c\u0649 \u0643\u062a\u0627\u0628\u0629 \u0627\u0644\u0639\u0646\u0648\u0627\u0646 \u0623\u0648\u0644\u0627"),BA.ObjectToCharSequence(""),"\u0645\u0648\u0627\u0641\u0642","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
return "";
 }else if((mostCurrent._edittext_text.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u064a\u0631\u062c\u0649 \u0643\u062a\u0627\u0628\u0629 \u0627\u0644\u0646\u0635 \u0623\u0648\u0644\u0627"),BA.ObjectToCharSequence(""),"\u0645\u0648\u0627\u0641\u0642","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
return "";
 };
if ((mostCurrent._button_add_new.getText()).equals("\u0625\u0636\u0627\u0641\u0629")) { 
mostCurrent._local_db._mysqldb.ExecNonQuery2("INSERT INTO myData (title,text,orders,category,sound_filename) VALUES (?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._edittext_title.getText(),mostCurrent._edittext_text.getText(),"0",_type_selected,_selectedfilepath}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0627\u0644\u0627\u0636\u0627\u0641\u0629 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._local_db._mysqldb.ExecNonQuery2("UPDATE myData SET title=?,text=?,orders=?,category=?,sound_filename=? WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._edittext_title.getText(),mostCurrent._edittext_text.getText(),"0",_type_selected,_selectedfilepath,_itemclikedid}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0644\u062a\u062d\u062f\u064a\u062b \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext_text.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext_title.setText(BA.ObjectToCharSequence(""));
// Clears the chosen path and restores the sound button text, so the next form starts without a
// file.
_selectedfilepath = "";
mostCurrent._button_chose_sound.setText(BA.ObjectToCharSequence("\u0627\u062e\u062a\u064a\u0627\u0631 \u0645\u0644\u0641 \u0635\u0648\u062a\u064a"));
_showdbraws();
return "";
}
public static String  _button_cancel_click() throws Exception{
mostCurrent._panel_open_edit.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The same button works both ways. With a path already set it clears the path; otherwise it opens
 * the file manager panel, and a chosen file comes back through _fileselected.
 */
public static String  _button_chose_sound_click() throws Exception{
if (_selectedfilepath != null && (_selectedfilepath).equals("") == false) { 
mostCurrent._button_chose_sound.setText(BA.ObjectToCharSequence("\u0627\u062e\u062a\u064a\u0627\u0631 \u0645\u0644\u0641 \u0635\u0648\u062a\u064a"));
_selectedfilepath = "";
 }else {
mostCurrent._panel_filemanager.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _button_clear_click() throws Exception{
mostCurrent._edittext_text.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Deletes only when a row is selected and the modal dialog returns POSITIVE. It then clears the
 * selection and reloads the list. The open/edit panel is hidden whatever the answer.
 */
public static String  _button_delete_click() throws Exception{
int _msgres = 0;
if ((_itemclikedid).equals("") == false) { 
_msgres = 0;
_msgres = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u062d\u0630\u0641 \u0627\u0644\u0633\u062c\u0644 \u061f"),BA.ObjectToCharSequence(""),"\u0646\u0639\u0645","","\u0644\u0627",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_msgres==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._local_db._mysqldb.ExecNonQuery2("DELETE FROM myData WHERE id = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_itemclikedid}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0630\u0641 \u0627\u0644\u0633\u062c\u0644 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.False);
_itemclikedid = "";
_showdbraws();
 };
 };
mostCurrent._panel_open_edit.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Loads the selected row into the form: title, text, the category's index in the add spinner, and
 * the sound path. The save button gets text other than the insert literal, so the next save runs
 * UPDATE. When no row matches the id, the form is not shown.
 */
public static String  _button_edit_click() throws Exception{
if ((_itemclikedid).equals("") == false) { 
_closecursor();
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._local_db._mysqldb.ExecQuery2("SELECT * FROM myData WHERE id = ? ",new String[]{_itemclikedid}));
if (mostCurrent._cur.getRowCount()>0) { 
mostCurrent._cur.setPosition((int) (0));
mostCurrent._edittext_title.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("title")));
mostCurrent._edittext_text.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("text")));
mostCurrent._spinner_add_type.setSelectedIndex(mostCurrent._spinner_add_type.IndexOf(mostCurrent._cur.GetString("category")));
if (mostCurrent._cur.GetString("sound_filename")== null || (mostCurrent._cur.GetString("sound_filename")).equals("")) { 
mostCurrent._button_chose_sound.setText(BA.ObjectToCharSequence("\u0627\u062e\u062a\u064a\u0627\u0631 \u0645\u0644\u0641 \u0635\u0648\u062a\u064a"));
 }else {
mostCurrent._button_chose_sound.setText(BA.ObjectToCharSequence("\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0635\u0648\u062a\u064a"));
 };
_selectedfilepath = mostCurrent._cur.GetString("sound_filename");
mostCurrent._button_add_new.setText(BA.ObjectToCharSequence("\u062a\u062d\u062f\u064a\u062b"));
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
mostCurrent._panel_open_edit.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button_open_click() throws Exception{
if ((_itemclikedid).equals("") == false) { 
// The id string is parsed as a double and truncated, so "42" becomes 42. The view_page fields are
// set before that page is started by name.
mostCurrent._view_page._recordid = (int)(Double.parseDouble(_itemclikedid));
mostCurrent._view_page._mode = "mydata";
_start_activity("View_page");
 };
mostCurrent._panel_open_edit.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button_past_click() throws Exception{
// Replaces the text field only with clipboard text that is neither null nor empty.
if (mostCurrent._clipboard.getText(mostCurrent.activityBA)!= null) { 
if ((mostCurrent._clipboard.getText(mostCurrent.activityBA)).equals("") == false) { 
mostCurrent._edittext_text.setText(BA.ObjectToCharSequence(mostCurrent._clipboard.getText(mostCurrent.activityBA)));
 };
 };
return "";
}
/**
 * Closes the shared cursor only if it was initialized, so calling it before any query does
 * nothing.
 */
public static String  _closecursor() throws Exception{
if (mostCurrent._cur.IsInitialized()) { 
mostCurrent._cur.Close();
 };
return "";
}
/**
 * Filters rows by title substring using LIKE "%new%", ignoring the category spinner; typing "ab",
 * for example, lists every title containing "ab". The list and the count label are rebuilt from
 * the result.
 */
public static String  _edittext_search_textchanged(String _old,String _new) throws Exception{
int _i = 0;
_closecursor();
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._local_db._mysqldb.ExecQuery2("SELECT * FROM myData WHERE title like ? ORDER BY orders ASC",new String[]{"%"+_new+"%"}));
mostCurrent._listview1.Clear();
if (mostCurrent._cur.getRowCount()>0) { 
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
mostCurrent._cur.setPosition(_i);
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur.GetString("title")),(Object)(mostCurrent._cur.GetString("id")));
 }
};
 };
// The count label shows the row count of the latest query, which is 0 when nothing matches.
mostCurrent._label_count.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u062f\u062f : "+BA.NumberToString(mostCurrent._cur.getRowCount())));
return "";
}
/**
 * Receives the folder and filename, joins them with "/" into _selectedfilepath, switches the sound
 * button to its clear text and hides the file manager.
 */
public static String  _fileselected(String _path,String _filename) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_path+"/"+_filename),anywheresoftware.b4a.keywords.Common.False);
_selectedfilepath = _path+"/"+_filename;
mostCurrent._button_chose_sound.setText(BA.ObjectToCharSequence("\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0635\u0648\u062a\u064a"));
mostCurrent._panel_filemanager.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs on each activity_resume.
 */
public static String  _freememory() throws Exception{
anywheresoftware.b4j.object.JavaObject _r = null;
// Queries Runtime.getRuntime().totalMemory(); the result is not used
_r = new anywheresoftware.b4j.object.JavaObject();
_r.InitializeStatic("java.lang.Runtime");
_r.RunMethodJO("getRuntime",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("totalMemory",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Runs for every new instance before activity_create. It creates fresh wrappers that LoadLayout
 * then binds, and it resets both static strings, so a new instance starts with no selected row and
 * no sound path.
 */
public static String  _globals() throws Exception{
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._keyboard = new anywheresoftware.b4a.objects.IME();
mostCurrent._clipboard = new b4a.util.BClipboard();
mostCurrent._spinner_type = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._edittext_search = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label_count = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_main = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_loading_now = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_add_new = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_open_edit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spinner_add_type = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittext_title = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext_text = new anywheresoftware.b4a.objects.EditTextWrapper();
_itemclikedid = "";
mostCurrent._button_add_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_chose_sound = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fmanager = new com.ixdeto.SurvivalShip.filemanager();
mostCurrent._panel_filemanager = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_info = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_open = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_edit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_delete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_cancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_add = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_past = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_clear = new anywheresoftware.b4a.objects.ButtonWrapper();
_selectedfilepath = "";
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Resizes the add form by the keyboard height change. For example, old 1000 and new 600 shrink the
 * form by 400, and the inner scroll panel matches it. When the height grows, the form grows by the
 * difference and the inner panel becomes form + header + 5% of the activity height.
 */
public static String  _keyboard_heightchanged(int _oldheight,int _newheight) throws Exception{
if (_oldheight>_newheight) { 
mostCurrent._panel_add_new.setHeight((int) (mostCurrent._panel_add_new.getHeight()-(_oldheight-_newheight)));
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel_add_new.getHeight());
 }else {
mostCurrent._panel_add_new.setHeight((int) (mostCurrent._panel_add_new.getHeight()+(_newheight-_oldheight)));
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panel_add_new.getHeight()+mostCurrent._panel_header.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
 };
return "";
}
/**
 * The item value is the row's id column (see AddSingleLine2), stored as the selection before the
 * open/edit panel is shown.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._panel_open_edit.setVisible(anywheresoftware.b4a.keywords.Common.True);
_itemclikedid = BA.ObjectToString(_value);
return "";
}
/**
 * Styles the shared single-line row label, so every row added afterwards uses the theme colours,
 * the Regular.ttf font, the app font size and centred text.
 */
public static String  _listviewproperties() throws Exception{
LabelWrapper _t = null;
_t = mostCurrent._listview1.getSingleLineLayout().Label;
_t.setTextColor(mostCurrent._local_db._theme_2color);
_t.setColor(mostCurrent._local_db._theme_1_transperant);
_t.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("Regular.ttf"));
_t.setTextSize(mostCurrent._local_db._appfontsize);
_t.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Applies the font size stored in _local_db._appfontsize to the spinner, labels, text fields and
 * buttons.
 */
public static String  _setfontsize() throws Exception{
mostCurrent._spinner_type.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label_count.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label1.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._label2.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._edittext_search.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._edittext_title.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._edittext_text.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_open.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_edit.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_delete.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_cancel.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_past.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_clear.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_add_new.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._button_chose_sound.setTextSize((float) (mostCurrent._local_db._appfontsize));
return "";
}
/**
 * Colours the views from the local_db theme values. _button_add is inverted: the lines near the
 * end overwrite its earlier text colour, giving theme1 text on a theme2 background. The filter
 * spinner is also the reverse of the add spinner.
 */
public static String  _settheme() throws Exception{
mostCurrent._panel_header.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._panel_info.setColor(mostCurrent._local_db._theme_1_transperant);
mostCurrent._edittext_search.setColor(mostCurrent._local_db._theme_2color);
mostCurrent._edittext_title.setColor(mostCurrent._local_db._theme_1_transperant);
mostCurrent._edittext_text.setColor(mostCurrent._local_db._theme_1_transperant);
mostCurrent._edittext_title.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._edittext_text.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_open.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_edit.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_delete.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_cancel.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_add.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_past.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_clear.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_add_new.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_chose_sound.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._button_add.setTextColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_open.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_edit.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_delete.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_cancel.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_past.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_clear.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_add_new.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_chose_sound.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._button_add.setColor(mostCurrent._local_db._theme_2color);
mostCurrent._label1.setTextColor(mostCurrent._local_db._theme_1color);
mostCurrent._label2.setTextColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_count.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._spinner_add_type.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._spinner_add_type.setDropdownBackgroundColor(mostCurrent._local_db._theme_1color);
mostCurrent._spinner_add_type.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._spinner_add_type.setDropdownTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._spinner_type.setColor(mostCurrent._local_db._theme_2color);
mostCurrent._spinner_type.setDropdownBackgroundColor(mostCurrent._local_db._theme_2color);
mostCurrent._spinner_type.setTextColor(mostCurrent._local_db._theme_1color);
mostCurrent._spinner_type.setDropdownTextColor(mostCurrent._local_db._theme_1color);
return "";
}
/**
 * When the selected filter entry equals the first spinner literal, every row is listed; otherwise
 * only rows whose category equals that entry are listed, in both cases sorted by orders. Each row
 * shows its title and keeps its id as the item value. With 3 rows, for example, limit7 is 2 and
 * positions 0 to 2 are added.
 */
public static String  _showdbraws() throws Exception{
int _i = 0;
_closecursor();
if ((mostCurrent._spinner_type.GetItem(mostCurrent._spinner_type.getSelectedIndex())).equals("\u0627\u0644\u062c\u0645\u064a\u0639")) { 
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._local_db._mysqldb.ExecQuery("SELECT * FROM myData ORDER BY orders ASC"));
 }else {
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._local_db._mysqldb.ExecQuery2("SELECT * FROM myData WHERE category=? ORDER BY orders ASC",new String[]{mostCurrent._spinner_type.GetItem(mostCurrent._spinner_type.getSelectedIndex())}));
 };
mostCurrent._listview1.Clear();
if (mostCurrent._cur.getRowCount()>0) { 
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
mostCurrent._cur.setPosition(_i);
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._cur.GetString("title")),(Object)(mostCurrent._cur.GetString("id")));
 }
};
 };
mostCurrent._label_count.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u062f\u062f : "+BA.NumberToString(mostCurrent._cur.getRowCount())));
return "";
}
/**
 * Reloads the list for the newly selected category. Text typed in the search field is not
 * reapplied.
 */
public static String  _spinner_type_itemclick(int _position,Object _value) throws Exception{
_showdbraws();
return "";
}
/**
 * Shows the loading panel, which _activity_resume hides again. The loop counts j from 1 to 1000
 * and calls StartActivity only when j is 1000, so the page named by the string is started exactly
 * once.
 */
public static String  _start_activity(String _pagename) throws Exception{
int _j = 0;
// Shows the loading panel, then starts the activity at the end of a busy loop
mostCurrent._panel_loading_now.setVisible(anywheresoftware.b4a.keywords.Common.True);
{
final int step2 = 1;
final int limit2 = (int) (1000);
_j = (int) (1) ;
for (;(step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2) ;_j = ((int)(0 + _j + step2))  ) {
if (_j==1000) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pagename));
 };
 }
};
return "";
}
}
