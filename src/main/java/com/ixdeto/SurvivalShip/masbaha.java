/*
 * Runs a tap counter screen with two modes on top of the B4A activity runtime. Mode 1 walks a
 * fixed three-phrase sequence with a limit for each phrase, and mode 2 counts toward an optional
 * number the user types. Android callbacks are passed to processBA, which calls the underscore
 * subs by lowercase name, so _activity_create, the click handlers and _globals run only through
 * raiseEvent calls. onCreate installs an empty BALayout, and WaitForLayout polls until it has a
 * width; only then does afterFirstLayout build activityBA, run the globals and raise
 * activity_create and activity_resume. Mode, count and step are static and outlive any one
 * instance, while the view wrappers hang off mostCurrent.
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

public class masbaha extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * sub reaches its views through this instance.
	 */
	public static masbaha mostCurrent;
	/**
	 * Static for all instances: onCreate clears it and WaitForLayout sets it before calling
	 * afterFirstLayout, so that call happens once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Supplies the firsttime argument of activity_create and is cleared right after the process's
	 * first creation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate of the process and reused afterwards; sub lookup, hooks and
	 * event dispatch all go through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps this instance current and unpaused.
     */
    public static boolean dontPause;

	public static Class<?> getObject() {
		return masbaha.class;
	}
    /**
     * Cached subExists answers for the key subs; null means the lookup has not happened yet for
     * this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.masbaha");
			processBA.loadHtSubs(this.getClass());
            // Density is handed to BALayout only when processBA is first built, so all later
            // layouts in the process scale by the same value.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (masbaha).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Has to come before setContentView below, because Android refuses window features
        	// requested after content is set.
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Nulled so events cannot reach an older instance's activity BA before this instance
        // creates its own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed into startFromActivity and is posted here, 5 ms later, only when that call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.masbaha");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts ViewWrapper's static lastId at 0 before this instance's layout is loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.masbaha", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The globals event allocates the view wrappers that activity_create and every click sub
        // reach through mostCurrent, so it must run first.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (masbaha) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is read here and cleared on the next line, so only the process's first creation
        // passes true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code; if another instance became current meanwhile, this one
		// raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (masbaha) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection, with any failure only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		// The list is null until the first item is added, and onCreateOptionsMenu then returns
		// false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when a handler sub exists.
            // Failures are printed and the menu is still built.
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
				        // Flag 1 asks for the item on the action bar when it fits.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lowercased with the fixed BA.cul locale so the built "_click" name matches the
			// lowercase sub names on every device.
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
    // The hook's result is ignored, and true is returned so the menu is always shown.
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
			// The clicked item's title is the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check is repeated 5
			// ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params so the layout keeps that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 back goes to a posted HandleKeyDelayed and is reported consumed at once,
			// so any finish happens after this method returns.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys ask the sub synchronously; a false answer falls through to Android's
				// default handling.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result from the sub is treated the same as true.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Without this, getIntent would keep returning the intent the activity was created with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null before the first layout pass, so a pause that early does nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (masbaha) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (masbaha) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is kept weakly so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
        // _mp is allocated in _globals and initialized in _activity_create. It is released only
        // when that initialization happened.
        if (_mp != null && _mp.IsInitialized())
            _mp.Release();
		// Cleared so a later onCreate does not try to finish an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null during creation, and afterFirstLayout raises that first resume
        // itself, so posting only here keeps resume from being raised twice.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         // The result intent goes to processBA; the hook receives only the request and result
         // codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission, in array order; a grant
        // result of 0 counts as granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    public static void initializeProcessGlobals() {
        try {
            // main's process globals are found by class name under the package; any failure is
            // rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * 1 is the fixed-sequence mode and 2 the custom-target mode; _showmode treats any value other than
 * 1 like 2.
 */
public static int _mode = 0;
/**
 * Taps in the current phrase in mode 1, or toward the target in mode 2. Both modes share it, and
 * _setmode clears it on a mode change.
 */
public static int _count = 0;
/**
 * Index into _zahraphrases and _zahralimits: 0 to 2 pick a phrase, 3 means the sequence is
 * finished.
 */
public static int _zahrastep = 0;
public static String[] _zahraphrases = null;
public static int[] _zahralimits = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_click_place = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_alzahra = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_custume = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_reset = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_al_zahraa = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_status_zahra = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_count = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_costum = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_zekr = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_coustm_repeat = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox_audio = null;
public com.ixdeto.SurvivalShip.functions _functions = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded before the next lines touch _mp and the checkboxes.
mostCurrent._activity.LoadLayout("masbaha_ui",mostCurrent.activityBA);
mostCurrent._mp.Initialize();
// The same tint helper from functions is applied to both checkboxes.
mostCurrent._functions._setbuttontintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._checkbox_coustm_repeat.getObject())));
mostCurrent._functions._setbuttontintlist(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._checkbox_audio.getObject())));
// Draws the static mode, count and step, so a recreated activity shows where counting stopped.
_showmode();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button_alzahra_click() throws Exception{
_setmode((int) (1));
return "";
}
public static String  _button_custume_click() throws Exception{
_setmode((int) (2));
return "";
}
public static String  _button_reset_click() throws Exception{
// Clears a finished mode-1 sequence as well, and keeps _mode.
_count = (int) (0);
_zahrastep = (int) (0);
_showmode();
return "";
}
/**
 * Counts one glorification. In the al-Zahra mode each phrase ends at its limit with a short
 * vibration and the next phrase starts from 0; the last one ends the sequence with a long
 * vibration, and taps do nothing until reset. In the custom mode a number in edittext_zekr is the
 * target: reaching it vibrates (and sounds when checkbox_audio is checked); further taps start
 * again from 1 when checkbox_coustm_repeat is checked, otherwise they do nothing until reset.
 */
public static String  _panel_click_place_click() throws Exception{
int _target = 0;
if (_mode==1) { 
// Until reset or a mode change, every tap after the last phrase returns here.
if (_zahrastep>2) { 
return "";
 };
_count = (int) (_count+1);
// The guard above keeps _zahrastep at 0 to 2 here. Example: in step 0 the 34th tap makes count 34,
// which moves to step 1 with count 0 and a 300 ms vibration. The 33rd tap of step 2 sets step 3
// and vibrates 800 ms.
if (_count==_zahralimits[_zahrastep]) { 
_zahrastep = (int) (_zahrastep+1);
_count = (int) (0);
if (_zahrastep>2) { 
anywheresoftware.b4a.phone.Phone.PhoneVibrate.Vibrate(processBA,(long) (800));
 }else {
anywheresoftware.b4a.phone.Phone.PhoneVibrate.Vibrate(processBA,(long) (300));
 };
 };
_showmode();
 }else {
_target = (int) (0);
// Text that is not a number leaves the target at 0, so counting runs with no limit, vibration or
// sound. A negative number does the same.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext_zekr.getText())) { 
// Parsed as a double and truncated, so "33.9" gives a target of 33.
_target = (int)(Double.parseDouble(mostCurrent._edittext_zekr.getText()));
 };
// Reached when the last tap hit the target, or when the target was lowered below the count, as
// with count 40 and target 33. With repeat on, this tap becomes 1; with it off, the tap is
// ignored.
if (_target>0 && _count>=_target) { 
if (mostCurrent._checkbox_coustm_repeat.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
_count = (int) (0);
 };
_count = (int) (_count+1);
// Only the count label changes in this mode, so _showmode is not called.
mostCurrent._label_count.setText(BA.ObjectToCharSequence(_count));
// Equality rather than at-least makes the signal fire once per round.
if (_target>0 && _count==_target) { 
anywheresoftware.b4a.phone.Phone.PhoneVibrate.Vibrate(processBA,(long) (800));
if (mostCurrent._checkbox_audio.getChecked()) { 
// The sound is loaded from assets again on each hit, before it plays.
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"masbaha_end.wav");
mostCurrent._mp.Play();
 };
 };
 };
return "";
}
public static String  _label2_click() throws Exception{
// Tapping the label next to a checkbox flips that checkbox.
mostCurrent._checkbox_coustm_repeat.setChecked(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._checkbox_coustm_repeat.getChecked()));
return "";
}
public static String  _label3_click() throws Exception{
mostCurrent._checkbox_audio.setChecked(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._checkbox_audio.getChecked()));
return "";
}
/**
 * A new mode starts counting from 0; choosing the shown mode again keeps the count.
 */
public static String  _setmode(int _newmode) throws Exception{
if (_newmode!=_mode) { 
_mode = _newmode;
_count = (int) (0);
_zahrastep = (int) (0);
 };
_showmode();
return "";
}
/**
 * Shows the panel of the current mode, marks its tab and writes the count and, in the al-Zahra
 * mode, the current phrase with its limit.
 */
public static String  _showmode() throws Exception{
mostCurrent._panel_al_zahraa.setVisible(_mode==1);
mostCurrent._panel_costum.setVisible(_mode==2);
if (_mode==1) { 
// The tab of the active mode gets the first colour, ARGB(225,200,150,0), and the other tab gets
// ARGB(225,85,105,85); the else branch swaps them.
mostCurrent._button_alzahra.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (200),(int) (150),(int) (0)));
mostCurrent._button_custume.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
if (_zahrastep>2) { 
// A fixed text replaces the phrase once all three steps are done.
mostCurrent._label_status_zahra.setText(BA.ObjectToCharSequence("انتهى التسبيح"));
 }else {
// Shows the phrase, then the limit of that phrase on a new line, for example the second phrase
// with 33 in step 1.
mostCurrent._label_status_zahra.setText(BA.ObjectToCharSequence(_zahraphrases[_zahrastep]+anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(_zahralimits[_zahrastep])));
 };
 }else {
mostCurrent._button_alzahra.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (85),(int) (105),(int) (85)));
mostCurrent._button_custume.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (200),(int) (150),(int) (0)));
 };
// Mode 2 also writes the count here, after a mode switch or a reset.
mostCurrent._label_count.setText(BA.ObjectToCharSequence(_count));
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers are put on mostCurrent on each creation; they stay empty shells until
// _activity_create loads the layout.
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._panel_click_place = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_alzahra = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_custume = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_reset = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel_al_zahraa = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_status_zahra = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_count = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_costum = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edittext_zekr = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._checkbox_coustm_repeat = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox_audio = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
/**
 * The mode and count live for the process, like view_page's counter. The al-Zahra sequence:
 * 34 takbir, 33 tahmid, 33 tasbih.
 */
public static String  _process_globals() throws Exception{
// Every process starts in mode 1 with nothing counted.
_mode = (int) (1);
_count = (int) (0);
_zahrastep = (int) (0);
_zahraphrases = new String[]{"الله أكبر","الحمد لله","سبحان الله"};
// The limits line up with _zahraphrases by index; these three entries are what the step>2 checks
// assume.
_zahralimits = new int[]{(int) (34),(int) (33),(int) (33)};
return "";
}

private class HandleKeyDelayed implements Runnable {
	 int kc;;
	public void run() {
		// Uses the key code stored in kc before posting.
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result means the sub handled the key. An unhandled back key finishes the
		// activity and counts as handled.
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
    private final WeakReference<Activity> activity;
    
    public ResumeMessage(Activity activity) {
        // Held weakly so a pending message does not keep a closed activity alive.
        this.activity = new WeakReference<>(activity);
    }
    public void run() {
        masbaha current = mostCurrent;
        // Dropped when no instance, or a different one, has become current since the message was
        // posted.
        if (current == null || current != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (masbaha) Resume **");
        // mostCurrent is checked again right before the resume event is raised.
        if (current != mostCurrent)
            return;
        processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
    }
}

}
