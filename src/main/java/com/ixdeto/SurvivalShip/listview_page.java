/*
 * Shows a searchable list of rows from local_db for the category held in the static _category,
 * lets the user open a group row to see its members, toggle a favourites filter, and open a record
 * in view_page. Android lifecycle calls are turned into named event subs raised through processBA:
 * onCreate sets up the layout, WaitForLayout polls until the layout has a size, and then
 * afterFirstLayout runs globals and activity_create followed by activity_resume. Page state lives
 * on the mostCurrent instance (_gid, _showfavorites and the view wrappers), and most handlers end
 * in _loadlist, which picks one of four queries from that state and refreshes the count label.
 * Back, from the key or the back label, closes an open group before it finishes the activity.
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

public class listview_page extends Activity implements B4AActivity{
	/**
	 * The instance the static subs act on through mostCurrent.; onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set, so subs that run after a pause can find it null.
	 */
	public static listview_page mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a width, and reset in each onCreate, so
	 * afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; it stays false for the rest of the
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only by the first instance in the process and then shared by every later instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * Held weakly so a paused, unfinished instance can be garbage collected; onCreate finishes it
	 * if it is still alive.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the activity
     * unpaused.
     */
    public static boolean dontPause;

	public static Class<?> getObject() {
		return listview_page.class;
	}
    /**
     * Looked up on the first key event and cached, so subExists runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and records the screen density for
		// BALayout.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.listview_page");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The previous instance is finished so that only one listview_page activity stays alive.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (listview_page).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout clears this after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // No activity BA is exposed until afterFirstLayout makes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted 5 ms later only when startFromActivity returns true. The
        // helper also receives wl.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    private void afterFirstLayout() {
        // Another instance may have become mostCurrent while this one waited for layout. If so, it
        // stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.listview_page");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 before the layout loads.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.listview_page", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals run before activity_create because _globals creates the empty wrappers that
        // LoadLayout fills, and it resets _gid and _showfavorites.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (listview_page) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can take long enough for a newer instance to take over. Resume runs only
		// if this one is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (listview_page) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Reflection calls invalidateOptionsMenu on API 11+ so that menu items added
				// during activity_create are built into the menu.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are only collected here. onCreateOptionsMenu turns them into real menu entries.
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
            // The action bar home button is enabled only when a sub exists to handle its click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, and the collected items are skipped.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased here, and a click raises eventName + "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
      // android.R.id.home is the action bar home button, which is enabled in onCreateOptionsMenu.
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
       // The event is raised only when the sub exists, so pages without it pay nothing.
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

	/**
	 * Polls every 5 ms until the layout is measured. It then pins the layout params to the
	 * measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet. For example, a first poll
			// at 5 ms might still see 0, and a later one then sees the real width.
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
	 * Hooks go first. If activity_keypress exists, back on API 18+ is consumed at once and handled
	 * in a later message, while other keys go to the sub directly and reach the system only when
	 * it returns false.
	 */
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from the sub consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// This replaces the stored intent so that getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run has no sub state to pause, so it returns early.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (listview_page) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (listview_page) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so a new instance can finish
        // it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed, there is no previous instance left to finish.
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
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which resets the page fields and view wrappers of mostCurrent.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Each permission is raised as its own event with a granted flag. For example,
        // grantResults {0, -1} gives (p0, true) and then (p1, false), because 0 is
        // PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals are initialised through main's initializeProcessGlobals, found by
            // reflection from the package name. Any failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so it is the same for every instance. This page only reads _title and _category.
 */
public static String _title = "";
public static String _category = "";
/**
 * The id of the open group, or "" at the top level. The back key, the back label and item clicks
 * all branch on it.
 */
public String _gid = "";
public boolean _showfavorites = false;
public anywheresoftware.b4a.objects.PanelWrapper _panel_header = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_count = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_list = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_search = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_showfavorites = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_searchicon = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_items = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_loading_now = null;
/**
 * The layout must load before the styling subs run, because they style the views it fills.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("listview_page",mostCurrent.activityBA);
_listviewproperties();
_setfontsize();
_settheme();
mostCurrent._label_title.setText(BA.ObjectToCharSequence(_title));
// The favourites page lists favourites already.
if (_category.equals("fav")) { 
mostCurrent._button_showfavorites.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Returning true consumes back. Returning false lets HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes an open group first.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && !mostCurrent._gid.equals("")) { 
_closegroup();
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// This hides the loading panel that item clicks show before opening view_page.
mostCurrent._panel_loading_now.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Also after the reader, where a favourite may have changed.
_loadlist();
return "";
}
public static String  _button_showfavorites_click() throws Exception{
// Toggling also relabels the button with the other mode's text and reloads the list.
mostCurrent._showfavorites = !mostCurrent._showfavorites;
if (mostCurrent._showfavorites) { 
mostCurrent._button_showfavorites.setText(BA.ObjectToCharSequence("الكل"));
 }else {
mostCurrent._button_showfavorites.setText(BA.ObjectToCharSequence("المفضلة"));
 };
_loadlist();
return "";
}
/**
 * This returns the list to the top level of the category.
 */
public static String  _closegroup() throws Exception{
mostCurrent._gid = "";
_loadlist();
return "";
}
/**
 * The search runs again on each text change.
 */
public static String  _edittext_search_textchanged(String _old,String _new) throws Exception{
_loadlist();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._gid = "";
mostCurrent._showfavorites = false;
mostCurrent._panel_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_back = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_count = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_list = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edittext_search = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button_showfavorites = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label_searchicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listview_items = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panel_loading_now = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/** A row that other rows of the category name as their gid is a group. */
public static boolean  _isgroup(String _id) throws Exception{
// The query returns the count as a string. "3" parses to 3.0, so the row is a group, while "0" is
// not.
return Double.parseDouble(mostCurrent._local_db._sqldb.ExecQuerySingleResult2("SELECT count(*) FROM Data WHERE category=? AND gid=?",new String[]{_category,_id}))>0;
}
public static String  _label_back_click() throws Exception{
if (mostCurrent._gid.equals("")) { 
mostCurrent._activity.Finish();
 }else {
_closegroup();
 };
return "";
}
public static String  _label_searchicon_click() throws Exception{
_loadlist();
return "";
}
public static String  _listview_items_itemclick(int _position,Object _value) throws Exception{
String _id = "";
_id = BA.ObjectToString(_value);
// A group opens only at the top level, outside the favourites views, and only when other rows name
// the clicked id as their gid. Anything else opens as a record.
if (mostCurrent._gid.equals("") && !mostCurrent._showfavorites && !_category.equals("fav") && _isgroup(_id)) { 
mostCurrent._gid = _id;
_loadlist();
return "";
 };
// The item value is the record id, and it is converted to int. The view_page fields are set before
// StartActivity so the reader opens that record in text mode.
mostCurrent._view_page._recordid = (int) (BA.ObjectToNumber(_value));
mostCurrent._view_page._mode = "text";
mostCurrent._panel_loading_now.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("View_page"));
return "";
}
public static String  _listviewproperties() throws Exception{
mostCurrent._listview_items.getSingleLineLayout().Label.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._listview_items.getSingleLineLayout().Label.setColor(mostCurrent._local_db._theme_1_transperant);
mostCurrent._listview_items.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Regular.ttf"));
mostCurrent._listview_items.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._local_db._appfontsize));
mostCurrent._listview_items.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/** Fills the list from local_db as the page stands (category, open group, favourites, search) and counts it. */
public static String  _loadlist() throws Exception{
String _search = "";
// Leading and trailing spaces are trimmed from the search text before it is passed to the query.
_search = mostCurrent._edittext_search.getText().trim();
// The branches are checked in order: the fav category, then the favourites filter (empty gid, flag
// 1), then the top level, then group members (_gid, flag 0). The fav category wins even if
// _showfavorites is set.
if (_category.equals("fav")) { 
mostCurrent._local_db._load_favorites(mostCurrent.activityBA,mostCurrent._listview_items,_search);
 }else if(mostCurrent._showfavorites) { 
mostCurrent._local_db._load_sub_category(mostCurrent.activityBA,_category,mostCurrent._listview_items,"",_search,(int) (1));
 }else if(mostCurrent._gid.equals("")) { 
mostCurrent._local_db._load_main_category(mostCurrent.activityBA,_category,mostCurrent._listview_items,_search);
 }else {
mostCurrent._local_db._load_sub_category(mostCurrent.activityBA,_category,mostCurrent._listview_items,mostCurrent._gid,_search,(int) (0));
 };
// The count shows the number of list items after the load, so it follows every filter.
mostCurrent._label_count.setText(BA.ObjectToCharSequence("العدد : "+BA.NumberToString(mostCurrent._listview_items.getSize())));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _setfontsize() throws Exception{
mostCurrent._edittext_search.setTextSize((float) (mostCurrent._local_db._appfontsize));
return "";
}
public static String  _settheme() throws Exception{
mostCurrent._panel_header.setColor(mostCurrent._local_db._theme_1color);
mostCurrent._label_title.setTextColor(mostCurrent._local_db._theme_2color);
mostCurrent._label_back.setTextColor(mostCurrent._local_db._theme_2color);
return "";
}
public com.ixdeto.SurvivalShip.view_page _view_page = null;
public com.ixdeto.SurvivalShip.local_db _local_db = null;

/**
 * Runs activity_keypress for one key code, either posted later with kc or called directly through
 * runDirectly.
 */
private class HandleKeyDelayed implements Runnable {
	 int kc;;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result consumes the key. False on back finishes the activity, and other
		// keys return false to the system.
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
 * Holds the instance weakly and raises activity_resume only if that instance is still mostCurrent
 * when the message runs.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
    public void run() {
        listview_page current = mostCurrent;
        if (current == null || current != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (listview_page) Resume **");
        // setActivityPaused or the log call may let another instance take over, so the check runs
        // again before resume is raised.
        if (current != mostCurrent)
            return;
        processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
    }
}

}
