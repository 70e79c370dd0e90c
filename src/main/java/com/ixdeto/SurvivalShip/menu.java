/*
 * Builds and animates the app's slide-out and pop-up navigation menu, and routes a tapped row to
 * the screen or action it names. _process_globals sets the row titles and creates _icons.
 * _prepare_menu styles a ListView and fills it through _additem, which keeps _icons in step with
 * the rows. _open_menu, _open_left_menu and _open_center_menu each toggle one menu style through a
 * shared static open flag, falling back to _close_menu when that flag is already set. _itemclicked
 * compares the tapped value with the same title fields, asks main to open a page or runs a helper,
 * and then always asks main to close the menu.
 */
package com.ixdeto.SurvivalShip;

import anywheresoftware.b4a.BA;

/**
 * Code module of static members; every method takes the caller's BA, and the open flags and titles
 * are process-wide static state.
 */
public class menu {
		
	private static menu mostCurrent = new menu();
	/**
	 * Set by _open_menu and cleared by _close_menu. Each opener checks only its own flag, so the
	 * flags do not exclude one another.
	 */
	public static boolean _isrightmenuopend = false;
	public static boolean _isleftmenuopend = false;
	public static boolean _iscentermenuopend = false;
	/**
	 * Row titles and match keys at once: _prepare_menu shows these strings and _itemclicked
	 * compares the tapped value against them, so changing one in _process_globals changes both the
	 * label and the match.
	 */
	public static String _item_quran = "";
	public static String _item_quranalzeker = "";
	public static String _item_dua = "";
	public static String _item_istekhara = "";
	public static String _item_amal = "";
	public static String _item_search = "";
	public static String _item_favorite = "";
	public static String _item_myadded = "";
	public static String _item_prayer = "";
	public static String _item_azan = "";
	public static String _item_al_albet = "";
	public static String _item_speach_ali = "";
	public static String _item_poetry = "";
	public static String _item_ashura = "";
	public static String _item_monasbat = "";
	public static String _item_nahj = "";
	public static String _item_sajda = "";
	public static String _item_masbaha = "";
	public static String _item_dateconverter = "";
	public static String _item_settings = "";
	public static String _item_contactus = "";
	public static String _item_registeremail = "";
	public static String _item_lastupdate = "";
	public static String _item_about = "";
	public static String _item_share = "";
	public static String _item_rate = "";
	public static String _item_pp = "";
	public static String _item_quit = "";
	/**
	 * Text of the quit confirmation dialog and its two buttons, shown by _itemclicked.
	 */
	public static String _msg_confirm_quit = "";
	public static String _msg_button_yes = "";
	public static String _msg_button_no = "";
	// The icon of each row in the order _prepare_menu adds them; main's shortcuts show row itemid-1's icon.
	public static anywheresoftware.b4a.objects.collections.List _icons = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public b4a.example.dateutils _dateutils = null;
	public com.ixdeto.SurvivalShip.main _main = null;
	public com.ixdeto.SurvivalShip.view_page _view_page = null;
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
/**
 * A code module has no instance, so asking for its object always throws.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Adds one menu row with a hidden second line. The icon name goes into _icons before the row is
 * added, so position n in _icons matches row n as long as rows come only from here. An empty name
 * adds a row with a null bitmap but still records "" in _icons, which keeps the positions aligned.
 * _icons must already be initialized, which _prepare_menu does before its first call.
 */
public static String  _additem(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ListViewWrapper _lv,String _title,String _bitmap) throws Exception{
_icons.Add((Object)(_bitmap));
if ((_bitmap).equals("")) { 
_lv.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
}else {
_lv.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bitmap).getObject()));
};
return "";
}
/**
 * Closes whichever menu is open, testing right, then left, then center, and clearing only the
 * first flag that is set. If no flag is set it only fades the shadow panel. Example on a 1000 px
 * wide screen: the right menu ends with left = 1000 (100%), just off the right edge, and a 900 px
 * left menu ends with left = -900.
 */
public static String  _close_menu(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _menupanel,anywheresoftware.b4a.objects.PanelWrapper _shadowbackpanel) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _rm = null;
giuseppe.salvi.icos.library.ICOSSlideAnimation _lm = null;
giuseppe.salvi.icos.library.ICOSFadeAnimation _cm = null;
giuseppe.salvi.icos.library.ICOSFadeAnimation _mo = null;
if (_isrightmenuopend) { 
_isrightmenuopend = anywheresoftware.b4a.keywords.Common.False;
_rm = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
// Slides over 70% of the screen width in 250 ms, the same distance _open_menu uses to bring the
// panel in.
_rm.SlideFromLeft(_ba,"anim_menu_close",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),_ba),(long) (250));
_rm.StartAnim((android.view.View)(_menupanel.getObject()));
// The animation only draws the movement, so the panel's real position is set here to keep it off
// screen after the animation ends.
_menupanel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba));
 }else if (_isleftmenuopend) { 
_isleftmenuopend = anywheresoftware.b4a.keywords.Common.False;
_lm = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_lm.SlideFromRight(_ba,"anim_menu_close",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),_ba),(long) (250));
_lm.StartAnim((android.view.View)(_menupanel.getObject()));
// Placing the panel one full width left of the screen hides it whatever its size.
_menupanel.setLeft((int) (-_menupanel.getWidth()));
 }else if (_iscentermenuopend) { 
_iscentermenuopend = anywheresoftware.b4a.keywords.Common.False;
// The center menu is hidden at once, and the fade-out runs on the panel that is already hidden.
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_cm = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
_cm.FadeOut(_ba,"anim_menu_fadeout1",(long) (200));
_cm.StartAnim((android.view.View)(_menupanel.getObject()));
 };
 // The shadow panel behind the menu is always faded out
_mo = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
_mo.FadeOut(_ba,"anim_menu_fadeout",(long) (200));
_mo.StartAnim((android.view.View)(_shadowbackpanel.getObject()));
_shadowbackpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Chooses the action by comparing the tapped value, not the index, with the title fields, so the
 * row order in _prepare_menu can change freely. The first equal title wins. Most rows ask main's
 * Start_Activity to open a page by name. List pages go through _start_activity so that the title
 * and category are stored first. Share, rate and privacy policy call functions helpers. Whatever
 * matched, or if nothing matched, main's Panel_closeMenu_Click runs last.
 */
public static String  _itemclicked(anywheresoftware.b4a.BA _ba,int _index,Object _value) throws Exception{
int _result = 0;
if ((_value).equals((Object)(_item_quran))) { 
// The process-level BA is used when there is one, otherwise the caller's BA. Every call into main
// below follows the same pattern.
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("Quran"));
 }else if((_value).equals((Object)(_item_quranalzeker))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("Quran_Al_ZekerAlHakem"));
 }else if((_value).equals((Object)(_item_dua))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("Dua_zearat_page"));
 }else if((_value).equals((Object)(_item_istekhara))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("quranAlkhera"));
 }else if((_value).equals((Object)(_item_amal))) { 
// The category string picks which content the shared list page shows. The favorites, Ahl al-Bayt,
// speeches, poetry and Ashura rows reuse the same page with their own categories.
_start_activity(_ba,_item_amal,"amal","ListView_page");
 }else if((_value).equals((Object)(_item_search))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("FullSearchPage"));
 }else if((_value).equals((Object)(_item_favorite))) { 
_start_activity(_ba,_item_favorite,"fav","ListView_page");
 }else if((_value).equals((Object)(_item_myadded))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("My_data"));
 }else if((_value).equals((Object)(_item_prayer))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("Prayer_page"));
 }else if((_value).equals((Object)(_item_azan))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("AzanSettings"));
 }else if((_value).equals((Object)(_item_al_albet))) { 
_start_activity(_ba,_item_al_albet,"ahl_albeat","ListView_page");
 }else if((_value).equals((Object)(_item_speach_ali))) { 
_start_activity(_ba,_item_speach_ali,"speech_ali","ListView_page");
 }else if((_value).equals((Object)(_item_poetry))) { 
_start_activity(_ba,_item_poetry,"poetry","ListView_page");
 }else if((_value).equals((Object)(_item_ashura))) { 
_start_activity(_ba,_item_ashura,"ashura","ListView_page");
 }else if((_value).equals((Object)(_item_monasbat))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("Events_page"));
 }else if((_value).equals((Object)(_item_nahj))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("Hekam_page"));
 }else if((_value).equals((Object)(_item_sajda))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("Sajda_page"));
 }else if((_value).equals((Object)(_item_masbaha))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("Masbaha"));
 }else if((_value).equals((Object)(_item_dateconverter))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("DateConvertor"));
 }else if((_value).equals((Object)(_item_settings))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("Settings_page"));
 }else if((_value).equals((Object)(_item_contactus))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("Contact_us"));
 }else if((_value).equals((Object)(_item_registeremail))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("RegisterNewAccount"));
 }else if((_value).equals((Object)(_item_lastupdate))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)("NewUpdatesList"));
 }else if((_value).equals((Object)(_item_about))) { 
// About is shown by a main sub instead of opening another page.
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"ShowAboutPage");
 }else if((_value).equals((Object)(_item_share))) { 
functions._appsharelink(_ba);
 }else if((_value).equals((Object)(_item_rate))) { 
functions._rateme(_ba);
 }else if((_value).equals((Object)(_item_pp))) { 
functions._openbrowser(_ba,"https://www.app-site.example/Privacy_Policy/PrivacyPolicy.html");
 }else if((_value).equals((Object)(_item_quit))) { 
// Msgbox2 blocks until the user answers and returns a DialogResponse code. Only POSITIVE (the yes
// button) goes on to quit.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg_confirm_quit),BA.ObjectToCharSequence(""),_msg_button_yes,_msg_button_no,"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_ba);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 // Main checks this flag and finishes the app when it is restarted
main._closeapp = anywheresoftware.b4a.keywords.Common.True;
// Only the right-menu flag is cleared before main is brought to the front.
_isrightmenuopend = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!= null? _ba.processBA : _ba,main.getObject());
 };
 };
// Runs after every branch, including the quit branch and an unmatched value, so a tap always ends
// with main closing the menu.
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Panel_closeMenu_Click");
return "";
}
/**
 * Styles the TwoLinesAndBitmap layout as a single right-aligned line with the icon on the right.
 * Worked example on a 1000×1600 px screen with a 1000 px wide list: icon = 80, row height = 144,
 * label width = 1000 − 80 − 50 = 870 from x = 0, icon left = 1000 − 80 − 10 = 910, icon top =
 * 144/2 − 80/2 = 32. The widths are read from the list itself, so the list must already be sized
 * when this runs.
 */
public static String  _listviewproperties(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ListViewWrapper _lv) throws Exception{
int _iconsize = 0;
 // Icon size; the icon sits at the right edge and the label takes the remaining width
_iconsize = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),_ba);
_lv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lv.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),_ba));
_lv.getTwoLinesAndBitmap().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Regular.ttf"));
_lv.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The text size comes from the user's font setting held in local_db, so it is read each time the
// menu is prepared.
_lv.getTwoLinesAndBitmap().Label.setTextSize((float) (local_db._appfontsize));
_lv.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lv.getTwoLinesAndBitmap().Label.setLeft((int) (0));
_lv.getTwoLinesAndBitmap().Label.setWidth((int) (_lv.getWidth()-_iconsize-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba)));
_lv.getTwoLinesAndBitmap().Label.setHeight(_lv.getTwoLinesAndBitmap().getItemHeight());
_lv.getTwoLinesAndBitmap().ImageView.setWidth(_iconsize);
// Setting the height from the width that was just set keeps the icon square.
_lv.getTwoLinesAndBitmap().ImageView.setHeight(_lv.getTwoLinesAndBitmap().ImageView.getWidth());
_lv.getTwoLinesAndBitmap().ImageView.setLeft((int) (_lv.getWidth()-_lv.getTwoLinesAndBitmap().ImageView.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),_ba)));
_lv.getTwoLinesAndBitmap().ImageView.setTop((int) (_lv.getTwoLinesAndBitmap().getItemHeight()/(double)2-_lv.getTwoLinesAndBitmap().ImageView.getHeight()/(double)2));
// The second line is added empty by _additem and hidden here, so each row shows one label.
_lv.getTwoLinesAndBitmap().SecondLabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Toggles the center menu: if it is closed, it scales the panel in from its center and fades in
 * the shadow. If it is open, it calls _close_menu, which handles the center case only when neither
 * side flag is set.
 */
public static String  _open_center_menu(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _menupanel,anywheresoftware.b4a.objects.PanelWrapper _shadowbackpanel) throws Exception{
giuseppe.salvi.icos.library.ICOSScaleAnimation _sa = null;
giuseppe.salvi.icos.library.ICOSFadeAnimation _fa = null;
if (_iscentermenuopend==anywheresoftware.b4a.keywords.Common.False) { 
_iscentermenuopend = anywheresoftware.b4a.keywords.Common.True;
// The panel is made visible before the scale animation starts, so the animation has something to
// draw.
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_sa = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_sa.ScaleCenterIn(_ba,"anim_menu_open",(long) (200));
_sa.StartAnim((android.view.View)(_menupanel.getObject()));
_shadowbackpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fa = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
_fa.FadeIn(_ba,"anim_menu_fadein",(long) (200));
_fa.StartAnim((android.view.View)(_shadowbackpanel.getObject()));
 }else {
_close_menu(_ba,_menupanel,_shadowbackpanel);
 };
return "";
}
/**
 * Toggles the left-side menu. On opening, the panel slides with a fade across 90% of the screen
 * width in 250 ms and its real left edge is then set to 0, for example x = 0 on any screen.
 */
public static String  _open_left_menu(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _menupanel,anywheresoftware.b4a.objects.PanelWrapper _shadowbackpanel) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _sm = null;
giuseppe.salvi.icos.library.ICOSFadeAnimation _mi = null;
if (_isleftmenuopend ==anywheresoftware.b4a.keywords.Common.False) { 
_isleftmenuopend = anywheresoftware.b4a.keywords.Common.True;
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_sm = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_sm.SlideFadeFromLeft(_ba,"anim_menu_open",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),_ba),(long) (250));
_sm.StartAnim((android.view.View)(_menupanel.getObject()));
_menupanel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),_ba));
_shadowbackpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mi = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
_mi.FadeIn(_ba,"anim_menu_fadein",(long) (200));
_mi.StartAnim((android.view.View)(_shadowbackpanel.getObject()));
 }else {
_close_menu(_ba,_menupanel,_shadowbackpanel);
 };
return "";
}
/**
 * Toggles the right-side menu. On opening, the panel slides in over 70% of the width and comes to
 * rest at left = 30%, so on a 1000 px screen it starts at x = 300 and a 700 px panel reaches the
 * right edge. A second call closes the menu through _close_menu.
 */
public static String  _open_menu(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _menupanel,anywheresoftware.b4a.objects.PanelWrapper _shadowbackpanel) throws Exception{
giuseppe.salvi.icos.library.ICOSSlideAnimation _sm = null;
giuseppe.salvi.icos.library.ICOSFadeAnimation _mi = null;
if (_isrightmenuopend==anywheresoftware.b4a.keywords.Common.False) { 
_isrightmenuopend = anywheresoftware.b4a.keywords.Common.True;
_menupanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_sm = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_sm.SlideFromRight(_ba,"anim_menu_open",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),_ba),(long) (250));
_sm.StartAnim((android.view.View)(_menupanel.getObject()));
_menupanel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),_ba));
_shadowbackpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mi = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
_mi.FadeIn(_ba,"anim_menu_fadein",(long) (200));
_mi.StartAnim((android.view.View)(_shadowbackpanel.getObject()));
 }else {
_close_menu(_ba,_menupanel,_shadowbackpanel);
 };
return "";
}
/**
 * Styling runs first, then the old rows are removed and _icons is reset, so calling this again
 * rebuilds the menu instead of appending a second set of rows and icon entries. The order of the
 * calls below sets both the row order and the _icons positions. The prayer and azan rows share one
 * icon file, as do the two Quran rows.
 */
public static String  _prepare_menu(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ListViewWrapper _lv) throws Exception{
_listviewproperties(_ba,_lv);
_lv.Clear();
_icons.Initialize();
_additem(_ba,_lv,_item_quran,"menu_quran.png");
_additem(_ba,_lv,_item_quranalzeker,"menu_quran.png");
_additem(_ba,_lv,_item_istekhara,"menu_istekhara.png");
_additem(_ba,_lv,_item_dua,"menu_dua.png");
_additem(_ba,_lv,_item_amal,"menu_amal.png");
_additem(_ba,_lv,_item_search,"menu_search.png");
_additem(_ba,_lv,_item_favorite,"menu_item_favorites.png");
_additem(_ba,_lv,_item_myadded,"menu_myadded.png");
_additem(_ba,_lv,_item_prayer,"menu_prayer.png");
_additem(_ba,_lv,_item_azan,"menu_prayer.png");
_additem(_ba,_lv,_item_al_albet,"menu_al_albet.png");
_additem(_ba,_lv,_item_speach_ali,"menu_ali_speach.png");
_additem(_ba,_lv,_item_poetry,"menu_poetry.png");
_additem(_ba,_lv,_item_ashura,"menu_ashura.png");
_additem(_ba,_lv,_item_monasbat,"menu_monasbat.png");
_additem(_ba,_lv,_item_nahj,"menu_nahj.png");
_additem(_ba,_lv,_item_sajda,"menu_sajda.png");
_additem(_ba,_lv,_item_masbaha,"menu_masbaha.png");
_additem(_ba,_lv,_item_dateconverter,"menu_dateConverter.png");
_additem(_ba,_lv,_item_settings,"menu_settings.png");
_additem(_ba,_lv,_item_contactus,"menu_contactUs.png");
_additem(_ba,_lv,_item_registeremail,"menu_register.png");
_additem(_ba,_lv,_item_lastupdate,"menu_lastUpdate.png");
_additem(_ba,_lv,_item_about,"menu_about.png");
_additem(_ba,_lv,_item_share,"menu_share.png");
_additem(_ba,_lv,_item_rate,"menu_item_rate.png");
_additem(_ba,_lv,_item_pp,"menu_policy.png");
_additem(_ba,_lv,_item_quit,"menu_quit.png");
return "";
}
/**
 * Runs once per process: all three menus start closed, the labels are assigned, and the icon list
 * object is created. _prepare_menu must still initialize that list before rows are added.
 */
public static String  _process_globals() throws Exception{
_isrightmenuopend = anywheresoftware.b4a.keywords.Common.False;
_isleftmenuopend = anywheresoftware.b4a.keywords.Common.False;
_iscentermenuopend = anywheresoftware.b4a.keywords.Common.False;
_item_quran = "القرآن الكريم";
_item_quranalzeker = "ذكرني بالقران";
_item_dua = "الأدعية والزيارات";
_item_istekhara = "الاستخارة بالقرآن";
_item_amal = "أعمال الأشهر والأيام";
_item_search = "البحث الشامل";
_item_favorite = "المفضلة";
_item_myadded = "إضافاتي";
_item_prayer = "قسم الصلاة";
_item_azan = "الأذان";
_item_al_albet = "أهل البيت (ع)";
_item_speach_ali = "من خطب الإمام علي (ع)";
_item_poetry = "قصائد في الحسين (ع)";
_item_ashura = "مجالس عاشوراء";
_item_monasbat = "المناسبات الدينية";
_item_nahj = "حكم امير المؤمنين (ع)";
_item_sajda = "السجدة";
_item_masbaha = "المسبحة";
_item_dateconverter = "محوّل التاريخ";
_item_settings = "إعدادات";
_item_contactus = "تواصل معنا";
_item_registeremail = "سجّل بريدك";
_item_lastupdate = "آخر التحديثات";
_item_about = "حول التطبيق";
_item_share = "مشاركة الرابط";
_item_rate = "تقييم التطبيق";
_item_pp = "سياسة الخصوصية";
_item_quit = "إغلاق التطبيق";
_msg_confirm_quit = "هل تريد اغلاق التطبيق؟";
_msg_button_yes = "نعم";
_msg_button_no = "لا";
_icons = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Used for list pages. It stores the title and category in listview_page's static fields and then
 * asks main to open the named page, so the page can read them when it starts. An empty title
 * leaves both fields as they were but still opens the page, which would then show the previous
 * content. With the labels from _process_globals the title passed in is never empty.
 */
public static String  _start_activity(anywheresoftware.b4a.BA _ba,String _title,String _category,String _pagename) throws Exception{
if ((_title).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
listview_page._title = _title;
listview_page._category = _category;
 };
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA!= null? _ba.processBA : _ba,main.getObject(),"Start_Activity",(Object)(_pagename));
return "";
}
}
