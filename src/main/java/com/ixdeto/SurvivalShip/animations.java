/*
 * Wraps fade and slide animations from an external animation library as static helpers that take a
 * BA context, a view wrapper, an event name and a duration. Each helper builds a new animation
 * object and configures it with the event name, an int location where one is given, and the
 * duration widened to long. It then starts the animation on the underlying Android view and sets
 * the view's visibility, top or left directly. No animation object is kept between calls, and
 * every helper returns an empty string. The module fields start null and are not read by these
 * methods.
 */
package com.ixdeto.SurvivalShip;

public class animations {
/**
 * Holds the instance created when the class loads; none of the static methods here use it.
 */
private static animations mostCurrent = new animations();
public static Object getObject() {
    // Always throws, so callers cannot get an object for this module.
    throw new RuntimeException("Code module does not support this method.");
}
 /**
  * Each of these references starts null, and none of the methods in this class reads them.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public view_page _view_page = null;
public menu _menu = null;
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
/**
 * The event name and duration go to the library unchanged; _duration is only widened to long, and zero
 * or negative values are not checked here.
 */
public static String  _fade_in(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _eventname,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSFadeAnimation _anim = null;
// A new fade object is made on every call, so separate calls share no animation state.
_anim = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
_anim.FadeIn(_ba,_eventname,(long) (_duration));
_anim.StartAnim((android.view.View)(_v.getObject()));
// Visibility is set after the fade-in is started, so the view is visible when this returns.
_v.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _fade_out(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _eventname,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSFadeAnimation _anim1 = null;
_anim1 = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
_anim1.FadeOut(_ba,_eventname,(long) (_duration));
_anim1.StartAnim((android.view.View)(_v.getObject()));
// The view is marked hidden straight after the fade-out is started, not when it finishes.
_v.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sets up nothing module-wide and only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _slide_fade_from_bottom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _eventname,int _views_location,int _view_top,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _s = null;
_s = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
// _views_location goes to the library unchanged, while _view_top is applied separately once the
// animation has started.
_s.SlideFadeFromBottom(_ba,_eventname,_views_location,(long) (_duration));
_s.StartAnim((android.view.View)(_v.getObject()));
// The final top is written directly after starting, replacing whatever top the view had before.
_v.setTop(_view_top);
return "";
}
public static String  _slide_fade_from_left(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _eventname,int _views_location,int _left_location,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _s = null;
_s = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
// This follows the same pattern as the bottom slides, but the end position is a left coordinate.
_s.SlideFadeFromLeft(_ba,_eventname,_views_location,(long) (_duration));
_s.StartAnim((android.view.View)(_v.getObject()));
_v.setLeft(_left_location);
return "";
}
public static String  _slide_fade_from_right(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _eventname,int _views_location,int _left_location,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _s = null;
_s = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
// This mirrors the left-side helper, and only the library call differs.
_s.SlideFadeFromRight(_ba,_eventname,_views_location,(long) (_duration));
_s.StartAnim((android.view.View)(_v.getObject()));
_v.setLeft(_left_location);
return "";
}
public static String  _slide_fade_to_bottom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _eventname,int _views_location,int _view_top,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _s = null;
_s = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
// Although this slide fades the view, its visibility is left as it was, unlike in _fade_out.
_s.SlideFadeToBottom(_ba,_eventname,_views_location,(long) (_duration));
_s.StartAnim((android.view.View)(_v.getObject()));
_v.setTop(_view_top);
return "";
}
public static String  _slide_from_bottom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _eventname,int _views_location,int _view_top,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _s = null;
_s = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
// This is a slide with no fade, and its parameters follow _slide_fade_from_bottom.
_s.SlideFromBottom(_ba,_eventname,_views_location,(long) (_duration));
_s.StartAnim((android.view.View)(_v.getObject()));
_v.setTop(_view_top);
return "";
}
public static String  _slide_to_bottom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _eventname,int _views_location,int _view_top,int _duration) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _s = null;
_s = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
// the slide distance is the full screen height less the given location
_s.SlideFromTop(_ba,_eventname,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)-_views_location),(long) (_duration));
_s.StartAnim((android.view.View)(_v.getObject()));
// As in the other bottom slides, the end top is set directly to _view_top after the animation
// starts.
_v.setTop(_view_top);
return "";
}
}
