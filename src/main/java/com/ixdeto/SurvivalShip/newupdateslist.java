/*
 * Runs a screen that lists update entries from local_db, where each row opens its full text in a
 * scrollable reading panel, on top of the BA event runtime. Android callbacks forward to BA.
 * onCreate makes a single process-wide processBA and an empty BALayout, WaitForLayout polls until
 * the layout has a size, and afterFirstLayout then creates activityBA and raises globals,
 * activity_create and activity_resume in that order. The static mostCurrent names the instance
 * that events act on, and the static underscore subs reach its views through it. _loadlist builds
 * the rows, _label_item_click fills and shows panel_read, and Back or the read-back label hides it
 * again.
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
 * Instance fields belong to one screen instance, while the static fields are shared by every
 * instance in the process and outlive it.
 */
public class newupdateslist extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume, and cleared by onPause unless dontPause is set. The static
	 * subs reach all views through it, so it must be set while they run.
	 */
	public static newupdateslist mostCurrent;
	/**
	 * Reset in onCreate and set once the layout has a width, so WaitForLayout calls
	 * afterFirstLayout only once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time argument, and true only for the first create in
	 * the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
	 * and onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

	public static Class<?> getObject() {
		return newupdateslist.class;
	}
    /**
     * Cached subExists results for the key events; null means the sub has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates processBA and registers this class's subs with
		// loadHtSubs. Later instances reuse it and finish the remembered earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.newupdateslist");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The previous instance is finished so that only one newupdateslist activity stays alive.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (newupdateslist).");
				p.finish();
			}
		}
        // The activity stays marked as paused until the views exist and resume is raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// A window feature has to be requested before setContentView, or Android throws.
		if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // The shared activityBA is cleared until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// WaitForLayout is posted from here, 5 ms later, only when startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Order: activityBA and _activity first, then the shell handshake, process globals, globals
     * (fresh wrappers), activity_create and finally resume. Both mostCurrent checks stop an
     * instance that has been replaced from going on.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.newupdateslist");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.newupdateslist", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (newupdateslist) Create " + (isFirst ? "(first time)" : "") + " **");
        // The event sees isFirst before it is cleared, so only the first create in the process
        // gets true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (newupdateslist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11, reflection calls invalidateOptionsMenu so that items added during create
        // appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
        // A hook returning true means it built the menu; with no added items, false shows no menu.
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
				        // 1 is SHOW_AS_ACTION_IF_ROOM, which puts the item on the action bar when
				        // there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul and "_click" is appended when the item is
			// clicked.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
	 * Re-posts itself every 5 ms until the layout has a width, fixes the layout params to the
	 * measured size, sets the flag and runs afterFirstLayout; it stops if mostCurrent is null.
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
	 * After the hook, and only if activity_keypress exists: Back on API 18 and up is consumed now
	 * and its event raised later on the handler, while other keys raise it at once and pass on
	 * when it returns false.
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
			// A null result is treated as consumed, just like true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Later getIntent calls return this intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There are no events before afterFirstLayout has made _activity, and none for an instance
        // that is no longer mostCurrent.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (newupdateslist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (newupdateslist) Pause event (activity is not paused). **");
        // UserClosed comes from isFinishing(), so it is true for Back or Finish and false when the
        // activity goes to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered for the next onCreate to finish.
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
        // The resume is posted so it runs after onResume; during first start, afterFirstLayout
        // raises it instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         // The hook receives only the request and result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult per permission, with true when its grant result is 0
        // (PERMISSION_GRANTED).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Calls main.initializeProcessGlobals by reflection and turns any failure into a
     * RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public com.ixdeto.SurvivalShip.local_db _local_db = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_header = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_back = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_list = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_read = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_read_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_read_back = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_read = null;
/**
 * Label created in code, not taken from the layout, that holds the text of the opened row.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label_read_text = null;
/**
 * Loads the layout, hides panel_read and builds the reading label on every create before filling
 * the list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("new_updates_list_ui",mostCurrent.activityBA);
mostCurrent._panel_read.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The text of an opened row is a label in scrollview_read's panel.
mostCurrent._label_read_text.Initialize(mostCurrent.activityBA,"");
mostCurrent._label_read_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label_read_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The label starts 10 dip from the left and is 20 dip narrower than the scroll view, so there is a
// 10 dip margin on each side; a 300 dip view gives a 280 dip label. Its first height is the view's
// height, and _label_item_click resizes it.
mostCurrent._scrollview_read.getPanel().AddView((android.view.View)(mostCurrent._label_read_text.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (mostCurrent._scrollview_read.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),mostCurrent._scrollview_read.getHeight());
_loadlist();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes an opened row first, then the page.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._panel_read.getVisible()) { 
mostCurrent._panel_read.setVisible(anywheresoftware.b4a.keywords.Common.False);
// True tells runDirectly the key is consumed; False lets Back finish the activity.
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Creates fresh wrappers for this instance before activity_create loads the layout; it resets no
 * row state.
 */
public static String  _globals() throws Exception{
mostCurrent._panel_header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_back = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview_list = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel_read = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_read_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_read_back = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview_read = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._label_read_text = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _label_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Sender is the clicked row, and its tag is the title and text map made in _loadlist.
 */
public static String  _label_item_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lbl.getTag()));
_su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._label_read_title.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
mostCurrent._label_read_text.setText(BA.ObjectToCharSequence(_m.Get((Object)("text"))));
// The height is measured for the text at the label's current width, so longer text gives a taller
// label. The scroll panel gets the same height so all of the text can scroll.
mostCurrent._label_read_text.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label_read_text.getObject()),BA.ObjectToCharSequence(mostCurrent._label_read_text.getText())));
mostCurrent._scrollview_read.getPanel().setHeight(mostCurrent._label_read_text.getHeight());
// Each opened text starts at the top instead of where the previous one was left.
mostCurrent._scrollview_read.ScrollToNow((float) (0));
mostCurrent._panel_read.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _label_read_back_click() throws Exception{
mostCurrent._panel_read.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
// One row an update, newest first; each row keeps its title and text.
public static String  _loadlist() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _rowheight = 0;
int _i = 0;
// The cursor supplies title and text for each row and is closed after the loop.
_cur = mostCurrent._local_db._load_new_update_list(mostCurrent.activityBA);
// Rows are 60 dip apart, and each label is 1 dip shorter to leave a dividing gap.
_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
// Rows are cleared first so that calling this again does not stack duplicates.
mostCurrent._scrollview_list.getPanel().RemoveAllViews();
{
final int step6 = 1;
// An empty cursor gives a limit of -1, so the loop does not run and the panel height is 0.
final int limit6 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_cur.setPosition(_i);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("title"),(Object)(_cur.GetString("title")));
_m.Put((Object)("text"),(Object)(_cur.GetString("text")));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// All rows share the label_item event, handled by _label_item_click.
_lbl.Initialize(mostCurrent.activityBA,"label_item");
_lbl.setTag(_m.getObject());
_lbl.setText(BA.ObjectToCharSequence(_cur.GetString("title")));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Row i sits at top i*60 dip and is 59 dip tall; for example, i=2 starts at 120 dip.
mostCurrent._scrollview_list.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_i*_rowheight),mostCurrent._scrollview_list.getWidth(),(int) (_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 }
};
// This height sets the scroll range; 4 rows give 240 dip.
mostCurrent._scrollview_list.getPanel().setHeight((int) (_cur.getRowCount()*_rowheight));
_cur.Close();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

/**
 * Raises activity_keypress: posted for Back from onKeyDown, or called in place for other keys.
 */
private class HandleKeyDelayed implements Runnable {
	 int kc;;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// Null or true means consumed. A false result on Back finishes the activity, and on any
		// other key returns false to the default handler.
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
 * Keeps the instance weakly and raises activity_resume only if it is still mostCurrent when the
 * post runs; otherwise the resume is dropped.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
    public void run() {
        newupdateslist current = mostCurrent;
        if (current == null || current != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (newupdateslist) Resume **");
        if (current != mostCurrent)
            return;
        processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
    }
}

}
