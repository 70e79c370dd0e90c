/*
 * Keeps the app's local storage as static state and methods over two SQLite connections: a content
 * database copied from assets and a separate user database named by _mydatabasename.
 * _process_globals sets default values and the two file names. _initialize relies on those names:
 * it places both files in internal storage, opens them, loads the single personal_settings row
 * into static fields and applies the theme. When _replacedb is set or the stored version is older
 * than the app's version code, it also re-copies the content database and writes the saved
 * settings and flags back. The other methods are short queries and updates. Some fill a ListView
 * with titles keyed by id, some return a Map for one record or an open cursor, and the rest write
 * one setting or flag. Callers share the static fields, so _initialize has to run before any other
 * query.
 */
package com.ixdeto.SurvivalShip;

import anywheresoftware.b4a.BA;

public class local_db {
/**
 * Instance used only to reach the _main module reference; in this file only _load_events reads
 * through it.
 */
private static local_db mostCurrent = new local_db();
/**
 * When true, the next _initialize restores the content database from assets even if the stored
 * version matches the app's version code.
 */
public static boolean _replacedb = false;
/**
 * Connection to the content database (the file named by _databasename). Almost every method here
 * uses it, including personal_settings, Data, nahj, the quran tables, messages, events, works,
 * shortcuts and sajda_values.
 */
public static anywheresoftware.b4a.sql.SQL _sqldb = null;
/**
 * Connection to the user database (the file named by _mydatabasename). Here it is used only for
 * the mydata table.
 */
public static anywheresoftware.b4a.sql.SQL _mysqldb = null;
/**
 * Set to the app's internal directory by _initialize; both database files are opened from there.
 */
public static String _localdbpath = "";
public static String _databasename = "";
public static String _mydatabasename = "";
/**
 * Theme colours written by _settheme. _theme_1_transperant uses the same RGB as _theme_1color,
 * with alpha 150 of 255.
 */
public static int _theme_1color = 0;
public static int _theme_2color = 0;
public static int _theme_1_transperant = 0;
/**
 * Cached copies of personal_settings columns, filled by _initialize. Several update methods write
 * the cached value rather than taking a parameter, so callers must set the field before calling
 * them.
 */
public static int _appfontsize = 0;
public static int _dbversion = 0;
public static int _correct_hijri_date = 0;
public static int _viewpage_textbackground = 0;
public static int _viewpage_scrollingtimer = 0;
public static int _fontnum_text = 0;
public static int _color_text = 0;
public static int _fontsize_text = 0;
public static int _viewpage_quranbackground = 0;
public static int _viewpage_quranscrollingtimer = 0;
public static int _fontnum_quran = 0;
public static int _color_quran = 0;
public static int _fontsize_quran = 0;
public static int _quran_mark1 = 0;
public static int _quran_mark2 = 0;
public static String _location = "";
/**
 * Raw stored value in the form "prayers;azan". _initialize splits it into _prayers_options and
 * _azan_options, and _update_prayers_settings writes the raw string back.
 */
public static String _prayersazanoptions = "";
public static String _prayers_options = "";
public static String _azan_options = "";
public static String _notificationoptions = "";
/**
 * Read from the settings cursor at the very end of _initialize, after any database replacement.
 */
public static int _summertime = 0;
/**
 * 1-based position of the next saying in the nahj table; _load_todyhekma advances it and wraps it
 * around.
 */
public static int _nahj = 0;
public static int _mainpagebackgroundnum = 0;
public static int _sajda = 0;
public static String _alzekroptions = "";
public static int _theme = 0;
public static int _appnewupdates_show = 0;
/**
 * Set by _unread_messages_count to the number of messages rows whose unread column is 0.
 */
public static int _messagescount = 0;
/**
 * Both values are loaded from personal_settings and written back separately by _update_last_data
 * and _update_last_message.
 */
public static String _last_update = "";
public static String _last_message = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to the app's other modules. Of these, only _main is read in this file, through
 * mostCurrent in _load_events.
 */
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
 * Code modules have no instance object, so any request for one fails at once.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Records that an item from a given source was opened today. The insert happens only when no works
 * row already has the same item_id and source, so repeated calls for the same pair leave a single
 * row carrying the first date and time_opened.
 */
public static String  _add_work(anywheresoftware.b4a.BA _ba,String _title,int _item_id,String _time_opened,String _source) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Numbers are passed to the query as strings; the library's parameter arrays here are all
// String[], apart from a few int[] lists handed to ArrayToList.
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM works WHERE item_id=? AND source=?",new String[]{BA.NumberToString(_item_id),_source})));
if (_cur.getRowCount()==0) { 
// The date column takes DateTime.Date of now. _clearoldworks later compares it as text, so both
// must use the same date format.
_sqldb.ExecNonQuery2("INSERT INTO works (date,title,item_id,time_opened,source) VALUES (?,?,?,?,?) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_title,BA.NumberToString(_item_id),_time_opened,_source}));
 };
// The cursor is closed whether or not a row was inserted.
_cur.Close();
return "";
}
public static int  _all_messages_count(anywheresoftware.b4a.BA _ba) throws Exception{
// The single result comes back as text. It is parsed as a double and truncated to int, for example
// "42" gives 42.
return (int)(Double.parseDouble(_sqldb.ExecQuerySingleResult("SELECT count(*) FROM messages")));
}
public static int  _all_updates_count(anywheresoftware.b4a.BA _ba) throws Exception{
return (int)(Double.parseDouble(_sqldb.ExecQuerySingleResult("SELECT count(*) FROM new_update_list")));
}
public static int  _check_work_if_done(anywheresoftware.b4a.BA _ba,int _item_id,String _source) throws Exception{
// Gives the number of works rows for this item and source. Since _add_work never inserts a second
// one, this is 0 or 1 unless rows were added some other way.
return (int)(Double.parseDouble(_sqldb.ExecQuerySingleResult2("SELECT count(*) FROM works WHERE item_id=? AND source=?",new String[]{BA.NumberToString(_item_id),_source})));
}
public static boolean  _checkiffound(anywheresoftware.b4a.BA _ba,int _id) throws Exception{
// The id is written into the SQL text as a number rather than bound as a parameter; any count
// above zero gives True.
if (Double.parseDouble(_sqldb.ExecQuerySingleResult("SELECT count(*) FROM Data WHERE id="+BA.NumberToString(_id)))>0) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  _clear_sajda_prayers(anywheresoftware.b4a.BA _ba) throws Exception{
// Blanks the prayers column on every sajda_values row whose date differs from today, so a row
// stamped today by _update_sajda_ptayercount keeps its value until the day changes.
_sqldb.ExecNonQuery2("UPDATE sajda_values SET prayers = ? WHERE date <> ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())}));
return "";
}
public static String  _clearoldworks(anywheresoftware.b4a.BA _ba,String _today) throws Exception{
// Deletes every works row not dated exactly _today. The caller's string must match the
// DateTime.Date format that _add_work stores, or all rows are removed.
_sqldb.ExecNonQuery2("DELETE FROM works WHERE date <> ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_today}));
return "";
}
public static String  _delete_message(anywheresoftware.b4a.BA _ba,int _id) throws Exception{
// Removes one message by id; a missing id changes nothing.
_sqldb.ExecNonQuery2("DELETE FROM messages WHERE id=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
return "";
}
public static String  _delete_work(anywheresoftware.b4a.BA _ba,int _itemid) throws Exception{
// Matches on item_id only, so it removes that item's works rows for every source, while _add_work
// and _check_work_if_done also match on source.
_sqldb.ExecNonQuery2("DELETE FROM works WHERE item_id = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_itemid)}));
return "";
}
public static int  _get_quran_sorapagescount(anywheresoftware.b4a.BA _ba,int _soraid) throws Exception{
// Counts the quran_pages rows belonging to one sora, which is the number of pages that sora spans.
return (int)(Double.parseDouble(_sqldb.ExecQuerySingleResult2("SELECT count(*) FROM quran_pages WHERE soraid = ? ",new String[]{BA.NumberToString(_soraid)})));
}
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _get_quran_soundfilename(anywheresoftware.b4a.BA _ba,String _id) throws Exception{
// Returns an open cursor over the matching quran_pages row or rows, and the caller must close it.
// The same holds for every method here that returns a CursorWrapper.
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM quran_pages WHERE id=?",new String[]{_id})));
}
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _hekam_search(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
// An empty search returns every nahj row; otherwise the text is wrapped in % for a substring LIKE
// match.
if ((_text).equals("")) { 
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM nahj")));
 }else {
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM nahj WHERE text LIKE ?",new String[]{"%"+_text+"%"})));
 }
}
public static String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _settings = null;
String[] _splits = null;
int _k = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _favorites = null;
anywheresoftware.b4a.objects.collections.List _myworks = null;
anywheresoftware.b4a.objects.collections.List _mydata_myworks = null;
anywheresoftware.b4a.objects.collections.List _quran_myworks = null;
anywheresoftware.b4a.objects.collections.List _shortcut = null;
// A user database found in the external default directory is copied into internal storage and the
// external copy deleted. This runs before the existence check below, so that check then finds the
// file and does not copy the asset over it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_mydatabasename)) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_mydatabasename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_mydatabasename);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_mydatabasename);
 };
_localdbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// The asset copy is made only when no file exists, so a database already holding the user's
// changes is kept on normal starts.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_localdbpath,_databasename)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_databasename,_localdbpath,_databasename);
anywheresoftware.b4a.keywords.Common.LogImpl("731064081",_databasename+": has heen copied",anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_localdbpath,_mydatabasename)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_mydatabasename,_localdbpath,_mydatabasename);
anywheresoftware.b4a.keywords.Common.LogImpl("731064086",_mydatabasename+": has heen copied",anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
// The True argument lets the library create the database file if it is absent.
_sqldb.Initialize(_localdbpath,_databasename,anywheresoftware.b4a.keywords.Common.True);
_mysqldb.Initialize(_localdbpath,_mydatabasename,anywheresoftware.b4a.keywords.Common.True);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// personal_settings is read as a single row; only position 0 is used.
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM personal_settings")));
_cur.setPosition((int) (0));
// A second reference to this first cursor, because _cur is reassigned in the upgrade block.
// summer_time is read and the cursor closed through _settings at the end.
_settings = _cur;
_appfontsize = _cur.GetInt("app_font_size");
_dbversion = _cur.GetInt("version");
_correct_hijri_date = _cur.GetInt("correncHijriDate");
_viewpage_textbackground = _cur.GetInt("text_background_num");
_viewpage_scrollingtimer = _cur.GetInt("scrolling_timer_text");
_fontnum_text = _cur.GetInt("font_text_num");
_color_text = _cur.GetInt("font_text_color");
_fontsize_text = _cur.GetInt("font_text_size");
_viewpage_quranbackground = _cur.GetInt("quran_background_num");
_viewpage_quranscrollingtimer = _cur.GetInt("scrolling_timer_quran");
_fontnum_quran = _cur.GetInt("font_quran_num");
_color_quran = _cur.GetInt("font_quran_color");
_fontsize_quran = _cur.GetInt("font_quran_size");
_quran_mark1 = _cur.GetInt("quranmark1");
_quran_mark2 = _cur.GetInt("quranmark2");
_location = _cur.GetString("location");
_prayersazanoptions = _cur.GetString("prayers_azan");
// Splits on a literal semicolon, since the regex is escaped. With the default
// "0|0|0|0|0|0;1|0|1|0|1|0", _prayers_options becomes "0|0|0|0|0|0" and _azan_options becomes
// "1|0|1|0|1|0". The stored value needs at least one ';' for index 1 to exist.
_splits = anywheresoftware.b4a.keywords.Common.Regex.Split("\\;",_prayersazanoptions);
_prayers_options = _splits[(int) (0)];
_azan_options = _splits[(int) (1)];
_nahj = _cur.GetInt("nahj_num");
_mainpagebackgroundnum = _cur.GetInt("main_page_background");
_sajda = _cur.GetInt("sajdh_sens_num");
_notificationoptions = _cur.GetString("notificationOptions");
_alzekroptions = _cur.GetString("quran_ayat");
_appnewupdates_show = _cur.GetInt("show_updates_list");
_theme = _cur.GetInt("theme");
// Must come after _theme is loaded so the colour fields match the stored theme.
_settheme(_ba);
_last_update = _cur.GetString("last_update");
_last_message = _cur.GetString("last_message");
// On a forced replace or an app upgrade, restore the bundled database and carry over the user's settings and selections
if (_replacedb==anywheresoftware.b4a.keywords.Common.True || _cur.GetInt("version")<anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
// Set only in memory; the personal_settings UPDATE further down writes neither last_message nor
// last_update.
_last_message = "2020-06-01 00:00:00";
// These five lists hold the ids of rows the user has flagged, read before the content file is
// overwritten, so that they can be flagged again in the fresh copy.
_favorites = new anywheresoftware.b4a.objects.collections.List();
_myworks = new anywheresoftware.b4a.objects.collections.List();
_mydata_myworks = new anywheresoftware.b4a.objects.collections.List();
_quran_myworks = new anywheresoftware.b4a.objects.collections.List();
_shortcut = new anywheresoftware.b4a.objects.collections.List();
_favorites.Initialize();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM Data WHERE fav=?",new String[]{BA.NumberToString(1)})));
if (_cur.getRowCount()>0) { 
{
final int step22 = 1;
final int limit22 = (int) (_cur.getRowCount()-1);
// A generated counting loop with step 1. It visits positions 0 to rowCount-1, the same as a plain
// for loop.
for (_k = (int) (0); (step22 > 0 && _k <= limit22) || (step22 < 0 && _k >= limit22); _k = ((int)(0 + _k + step22))) {
_cur.setPosition(_k);
_favorites.Add((Object)(_cur.GetInt("id")));
 }
};
 };
_cur.Close();
_myworks.Initialize();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM Data WHERE myworks=?",new String[]{BA.NumberToString(1)})));
if (_cur.getRowCount()>0) { 
{
final int step32 = 1;
final int limit32 = (int) (_cur.getRowCount()-1);
for (_k = (int) (0); (step32 > 0 && _k <= limit32) || (step32 < 0 && _k >= limit32); _k = ((int)(0 + _k + step32))) {
_cur.setPosition(_k);
_myworks.Add((Object)(_cur.GetInt("id")));
 }
};
 };
_cur.Close();
_mydata_myworks.Initialize();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Read from the user database. That file is not replaced below, but its flags are still captured
// and written back.
_cur.setObject((android.database.Cursor)(_mysqldb.ExecQuery2("SELECT * FROM mydata WHERE myworks=?",new String[]{BA.NumberToString(1)})));
if (_cur.getRowCount()>0) { 
{
final int step42 = 1;
final int limit42 = (int) (_cur.getRowCount()-1);
for (_k = (int) (0); (step42 > 0 && _k <= limit42) || (step42 < 0 && _k >= limit42); _k = ((int)(0 + _k + step42))) {
_cur.setPosition(_k);
_mydata_myworks.Add((Object)(_cur.GetInt("id")));
 }
};
 };
_cur.Close();
_quran_myworks.Initialize();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM quran_index WHERE myworks=?",new String[]{BA.NumberToString(1)})));
if (_cur.getRowCount()>0) { 
{
final int step52 = 1;
final int limit52 = (int) (_cur.getRowCount()-1);
for (_k = (int) (0); (step52 > 0 && _k <= limit52) || (step52 < 0 && _k >= limit52); _k = ((int)(0 + _k + step52))) {
_cur.setPosition(_k);
_quran_myworks.Add((Object)(_cur.GetInt("id")));
 }
};
 };
_cur.Close();
_shortcut.Initialize();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Shortcuts are captured in cursor order. They are restored by position as ids 1, 2, 3 and so on,
// which assumes the shortcut rows have ids 1..n in that order.
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM shortcuts")));
if (_cur.getRowCount()>0) { 
{
final int step65 = 1;
final int limit65 = (int) (_cur.getRowCount()-1);
for (_k = (int) (0); (step65 > 0 && _k <= limit65) || (step65 < 0 && _k >= limit65); _k = ((int)(0 + _k + step65))) {
_cur.setPosition(_k);
_shortcut.Add((Object)(_cur.GetInt("itemid")));
 }
};
 };
_cur.Close();
// The connection is closed before the file is overwritten and reopened afterwards.
_sqldb.Close();
// Overwrites the content database with the bundled asset. Anything in it that was not captured
// above or cached in the static fields is not carried over.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_databasename,_localdbpath,_databasename);
_sqldb.Initialize(_localdbpath,_databasename,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("731064202",_databasename+": has heen replaced",anywheresoftware.b4a.keywords.Common.Colors.Red);
// Set in memory so the new-updates list is shown after an upgrade; show_updates_list in the
// database is not written here.
_appnewupdates_show = (int) (1);
// No WHERE clause, so every personal_settings row gets the cached values. The parameter order must
// match the column list exactly: font_quran_size comes before font_quran_color there, unlike the
// field order above. The version column is not written, so it keeps the value from the asset.
_sqldb.ExecNonQuery2("UPDATE personal_settings SET app_font_size=?, font_text_num=?, font_text_color=?,font_text_size=?,text_background_num=?,scrolling_timer_text=?,font_quran_num=?,font_quran_size=?,font_quran_color=?,quranmark1=?,quranmark2=?,scrolling_timer_quran=?,quran_background_num=?,correncHijriDate=?,nahj_num=?,sajdh_sens_num=?,main_page_background=?,location=?,prayers_azan=?,quran_ayat=?,NotificationOptions=?,Theme=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_appfontsize),BA.NumberToString(_fontnum_text),BA.NumberToString(_color_text),BA.NumberToString(_fontsize_text),BA.NumberToString(_viewpage_textbackground),BA.NumberToString(_viewpage_scrollingtimer),BA.NumberToString(_fontnum_quran),BA.NumberToString(_fontsize_quran),BA.NumberToString(_color_quran),BA.NumberToString(_quran_mark1),BA.NumberToString(_quran_mark2),BA.NumberToString(_viewpage_quranscrollingtimer),BA.NumberToString(_viewpage_quranbackground),BA.NumberToString(_correct_hijri_date),BA.NumberToString(_nahj),BA.NumberToString(_sajda),BA.NumberToString(_mainpagebackgroundnum),_location,_prayersazanoptions,_alzekroptions,_notificationoptions,BA.NumberToString(_theme)}));
if (_favorites.getSize()>0) { 
{
final int step83 = 1;
final int limit83 = (int) (_favorites.getSize()-1);
for (_i = (int) (0); (step83 > 0 && _i <= limit83) || (step83 < 0 && _i >= limit83); _i = ((int)(0 + _i + step83))) {
// Flags each saved favourite again, one UPDATE per id. Ids absent from the new Data table match no
// row and are skipped silently.
_sqldb.ExecNonQuery2("UPDATE Data SET fav=? WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(1),BA.ObjectToString(_favorites.Get(_i))}));
 }
};
 };
if (_shortcut.getSize()>0) { 
{
final int step89 = 1;
final int limit89 = (int) (_shortcut.getSize()-1);
for (_i = (int) (0); (step89 > 0 && _i <= limit89) || (step89 < 0 && _i >= limit89); _i = ((int)(0 + _i + step89))) {
// Restores shortcuts by slot number. For example, a captured list [12, 7] sets itemid 12 on
// shortcut id 1 and itemid 7 on shortcut id 2.
_sqldb.ExecNonQuery2("UPDATE shortcuts SET itemid=? WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_shortcut.Get(_i)),BA.NumberToString(_i+1)}));
 }
};
 };
if (_myworks.getSize()>0) { 
{
final int step94 = 1;
final int limit94 = (int) (_myworks.getSize()-1);
for (_i = (int) (0); (step94 > 0 && _i <= limit94) || (step94 < 0 && _i >= limit94); _i = ((int)(0 + _i + step94))) {
// Flags each saved Data id in myworks again, one UPDATE per id.
_sqldb.ExecNonQuery2("UPDATE Data SET myworks=? WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(1),BA.ObjectToString(_myworks.Get(_i))}));
 }
};
 };
if (_mydata_myworks.getSize()>0) { 
{
final int step100 = 1;
final int limit100 = (int) (_mydata_myworks.getSize()-1);
for (_i = (int) (0); (step100 > 0 && _i <= limit100) || (step100 < 0 && _i >= limit100); _i = ((int)(0 + _i + step100))) {
_mysqldb.ExecNonQuery2("UPDATE mydata SET myworks=? WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(1),BA.ObjectToString(_mydata_myworks.Get(_i))}));
 }
};
 };
if (_quran_myworks.getSize()>0) { 
{
final int step105 = 1;
final int limit105 = (int) (_quran_myworks.getSize()-1);
for (_i = (int) (0); (step105 > 0 && _i <= limit105) || (step105 < 0 && _i >= limit105); _i = ((int)(0 + _i + step105))) {
// Restored by quran_index id here, while _update_data_myworks sets this flag by fromid.
_sqldb.ExecNonQuery2("UPDATE quran_index SET myworks=? WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(1),BA.ObjectToString(_quran_myworks.Get(_i))}));
 }
};
 };
 };
// Read from the original settings cursor, so on an upgrade it comes from the row loaded before the
// replacement.
_summertime = _settings.GetInt("summer_time");
_settings.Close();
return "";
}
public static String  _insert_main_data(anywheresoftware.b4a.BA _ba,int _id,String _category,int _gid,String _title,String _text,int _orders,String _soundfilename,String _soundfilesize,String _soundreader) throws Exception{
// Inserts a full Data row with every field bound as a string. _update_main_data writes the same
// fields for an id that already exists, and _checkiffound can decide between the two.
_sqldb.ExecNonQuery2("INSERT INTO Data (id, category, gid, title, text, orders, sound_filename, sound_filesize, sound_reader) VALUES (?,?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id),_category,BA.NumberToString(_gid),_title,_text,BA.NumberToString(_orders),_soundfilename,_soundfilesize,_soundreader}));
return "";
}
public static String  _insertnewmessages(anywheresoftware.b4a.BA _ba,String _today,String _title,String _text,String _link,String _downlink) throws Exception{
// The _downlink argument is stored in the command column. unread is not set, so new rows get
// whatever default the table defines.
_sqldb.ExecNonQuery2("INSERT INTO messages (today_date,title,text,link,command) VALUES (?,?,?,?,?) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_today,_title,_text,_link,_downlink}));
return "";
}
public static String  _load_events(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _text = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Looks up the event for _main's current hijri month and day.
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM events WHERE month = ? AND days = ?",new String[]{BA.NumberToString(mostCurrent._main._hijrimonth),BA.NumberToString(mostCurrent._main._hijriday)})));
// Returns the first matching event's text, or an empty string when that day has no event.
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_text = _cur.GetString("text");
 };
_cur.Close();
return _text;
}
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _load_events_in_month(anywheresoftware.b4a.BA _ba,int _month) throws Exception{
// Returns an open cursor over every event in the given hijri month.
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM events WHERE month = ?",new String[]{BA.NumberToString(_month)})));
}
public static String  _load_favorites(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ListViewWrapper _list,String _search) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _k = 0;
// The list is cleared first, so each call replaces its contents rather than appending.
_list.Clear();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if ((_search).equals("")) { 
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM Data WHERE fav=1")));
 }else {
// Favourite search matches the raw title, while the category loaders match the normalised
// expression from _replace_title_sql.
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM Data WHERE title like ? AND fav=1",new String[]{"%"+_search+"%"})));
 };
if (_cur.getRowCount()>0) { 
{
final int step9 = 1;
final int limit9 = (int) (_cur.getRowCount()-1);
for (_k = (int) (0); (step9 > 0 && _k <= limit9) || (step9 < 0 && _k >= limit9); _k = ((int)(0 + _k + step9))) {
_cur.setPosition(_k);
// Each list entry shows the title and carries the row id, as a string, as its return value.
_list.AddSingleLine2(BA.ObjectToCharSequence(_cur.GetString("title")),(Object)(_cur.GetString("id")));
 }
};
 };
_cur.Close();
return "";
}
public static String  _load_main_category(anywheresoftware.b4a.BA _ba,String _category,anywheresoftware.b4a.objects.ListViewWrapper _list,String _search) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _k = 0;
_list.Clear();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if ((_search).equals("")) { 
// Without a search, rows come in the order of the orders column.
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM Data WHERE category=? ORDER BY orders",new String[]{_category})));
 }else {
// The normalised title expression is placed into the SQL text and only the search term is bound. A
// term without marks can then match a title that has them.
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM Data WHERE "+_replace_title_sql(_ba)+" like ? AND category=? ORDER BY orders",new String[]{"%"+_search+"%",_category})));
 };
if (_cur.getRowCount()>0) { 
{
final int step11 = 1;
final int limit11 = (int) (_cur.getRowCount()-1);
for (_k = (int) (0); (step11 > 0 && _k <= limit11) || (step11 < 0 && _k >= limit11); _k = ((int)(0 + _k + step11))) {
_cur.setPosition(_k);
_list.AddSingleLine2(BA.ObjectToCharSequence(_cur.GetString("title")),(Object)(_cur.GetString("id")));
 }
};
 };
_cur.Close();
return "";
}
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _load_messages_fromdb(anywheresoftware.b4a.BA _ba) throws Exception{
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM messages ORDER BY id DESC")));
}
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _load_new_app_update(anywheresoftware.b4a.BA _ba) throws Exception{
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery("Select * FROM new_update_list ORDER BY id DESC LIMIT 1")));
}
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _load_new_update_list(anywheresoftware.b4a.BA _ba) throws Exception{
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM new_update_list ORDER BY id DESC")));
}
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _load_sajda(anywheresoftware.b4a.BA _ba) throws Exception{
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM sajda_values")));
}
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _load_shortcut_fromdb(anywheresoftware.b4a.BA _ba) throws Exception{
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM shortcuts")));
}
/**
 * When _isfavorite is 1, the gid filter is dropped and favourites across the whole category are
 * listed instead.
 */
public static String  _load_sub_category(anywheresoftware.b4a.BA _ba,String _category,anywheresoftware.b4a.objects.ListViewWrapper _list,String _gid,String _search,int _isfavorite) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _k = 0;
_list.Clear();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Four cases: with or without a search term, and with the favourites filter or the gid filter. For
// example, an empty search with _isfavorite 0 lists the category rows whose gid equals _gid.
if ((_search).equals("")) { 
if (_isfavorite==1) { 
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM Data WHERE category=? AND fav=?",new String[]{_category,BA.NumberToString(_isfavorite)})));
 }else {
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM Data WHERE category=? AND gid=?",new String[]{_category,_gid})));
 };
 }else {
if (_isfavorite==1) { 
// Same normalised title match as in _load_main_category, here restricted to favourites of the
// category.
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM Data WHERE "+_replace_title_sql(_ba)+" like ? AND category=? AND fav=?",new String[]{"%"+_search+"%",_category,BA.NumberToString(_isfavorite)})));
 }else {
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM Data WHERE "+_replace_title_sql(_ba)+" like ? AND category=? AND gid=?",new String[]{"%"+_search+"%",_category,_gid})));
 };
 };
if (_cur.getRowCount()>0) { 
{
final int step27 = 1;
final int limit27 = (int) (_cur.getRowCount()-1);
for (_k = (int) (0); (step27 > 0 && _k <= limit27) || (step27 < 0 && _k >= limit27); _k = ((int)(0 + _k + step27))) {
_cur.setPosition(_k);
// The cursor's row order is used as is, since none of the four queries here has an ORDER BY.
_list.AddSingleLine2(BA.ObjectToCharSequence(_cur.GetString("title")),(Object)(_cur.GetString("id")));
 }
};
 };
_cur.Close();
return "";
}
public static anywheresoftware.b4a.objects.collections.Map  _load_sub_mydata_onerecord(anywheresoftware.b4a.BA _ba,String _dataid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.collections.Map _myitem = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reads from the user database; the row is assumed to exist, since position 0 is used without
// checking the count.
_cur.setObject((android.database.Cursor)(_mysqldb.ExecQuery2("SELECT * FROM mydata WHERE id=?",new String[]{_dataid})));
_cur.setPosition((int) (0));
_myitem = new anywheresoftware.b4a.objects.collections.Map();
_myitem.Initialize();
// Every value is stored as a string, including id and fav, so callers must convert numbers
// themselves.
_myitem.Put((Object)("id"),(Object)(_cur.GetString("id")));
_myitem.Put((Object)("title"),(Object)(_cur.GetString("title")));
_myitem.Put((Object)("text"),(Object)(_cur.GetString("text")));
_myitem.Put((Object)("sound_filename"),(Object)(_cur.GetString("sound_filename")));
_myitem.Put((Object)("fav"),(Object)(_cur.GetString("fav")));
_cur.Close();
return _myitem;
}
/**
 * Returns a Data row as a string Map. It includes currentpos, which _update_main_data_currentpos
 * saves.
 */
public static anywheresoftware.b4a.objects.collections.Map  _load_sub_onerecord(anywheresoftware.b4a.BA _ba,String _dataid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.collections.Map _myitem = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM Data WHERE id=?",new String[]{_dataid})));
_cur.setPosition((int) (0));
_myitem = new anywheresoftware.b4a.objects.collections.Map();
_myitem.Initialize();
_myitem.Put((Object)("id"),(Object)(_cur.GetString("id")));
_myitem.Put((Object)("title"),(Object)(_cur.GetString("title")));
_myitem.Put((Object)("text"),(Object)(_cur.GetString("text")));
_myitem.Put((Object)("sound_filename"),(Object)(_cur.GetString("sound_filename")));
_myitem.Put((Object)("sound_filesize"),(Object)(_cur.GetString("sound_filesize")));
_myitem.Put((Object)("sound_reader"),(Object)(_cur.GetString("sound_reader")));
_myitem.Put((Object)("fav"),(Object)(_cur.GetString("fav")));
_myitem.Put((Object)("currentpos"),(Object)(_cur.GetString("currentpos")));
_cur.Close();
return _myitem;
}
public static anywheresoftware.b4a.objects.collections.Map  _load_sub_quran_onerecord(anywheresoftware.b4a.BA _ba,String _dataid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.collections.Map _myitem = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM quran_pages WHERE id=?",new String[]{_dataid})));
_cur.setPosition((int) (0));
_myitem = new anywheresoftware.b4a.objects.collections.Map();
_myitem.Initialize();
_myitem.Put((Object)("id"),(Object)(_cur.GetString("id")));
_myitem.Put((Object)("soraid"),(Object)(_cur.GetString("soraid")));
_myitem.Put((Object)("pagenum"),(Object)(_cur.GetString("pagenum")));
_myitem.Put((Object)("soraPage"),(Object)(_cur.GetString("soraPage")));
// soraname is stored under the key "title", so callers can handle quran pages like Data records.
_myitem.Put((Object)("title"),(Object)(_cur.GetString("soraname")));
_myitem.Put((Object)("text"),(Object)(_cur.GetString("text")));
_myitem.Put((Object)("jezaa"),(Object)(_cur.GetString("jezaa")));
_myitem.Put((Object)("text2"),(Object)(_cur.GetString("text2")));
_myitem.Put((Object)("sound_filename"),(Object)(_cur.GetString("sound_filename")));
_cur.Close();
return _myitem;
}
public static anywheresoftware.b4a.objects.collections.Map  _load_sub_quran_page_onerecord(anywheresoftware.b4a.BA _ba,String _dataid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.collections.Map _myitem = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Looks up by page number rather than id; if several rows share the page number, the first one
// returned is used.
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery2("SELECT * FROM quran_pages WHERE pagenum=?",new String[]{_dataid})));
_cur.setPosition((int) (0));
_myitem = new anywheresoftware.b4a.objects.collections.Map();
_myitem.Initialize();
_myitem.Put((Object)("id"),(Object)(_cur.GetString("id")));
_myitem.Put((Object)("soraid"),(Object)(_cur.GetString("soraid")));
_myitem.Put((Object)("pagenum"),(Object)(_cur.GetString("pagenum")));
_myitem.Put((Object)("soraPage"),(Object)(_cur.GetString("soraPage")));
_myitem.Put((Object)("title"),(Object)(_cur.GetString("soraname")));
_myitem.Put((Object)("text"),(Object)(_cur.GetString("text")));
_myitem.Put((Object)("jezaa"),(Object)(_cur.GetString("jezaa")));
_myitem.Put((Object)("text2"),(Object)(_cur.GetString("text2")));
_myitem.Put((Object)("sound_filename"),(Object)(_cur.GetString("sound_filename")));
_cur.Close();
return _myitem;
}
/**
 * Returns the saying at 1-based position _nahj and then moves _nahj to the next one, both in
 * memory and in personal_settings.
 */
public static String  _load_todyhekma(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _text = "";
int _count = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM nahj")));
if (_cur.getRowCount()>0) { 
// Position _nahj-1 turns the 1-based counter into the cursor's 0-based index.
_cur.setPosition((int) (_nahj-1));
_text = _cur.GetString("text");
 };
_cur.Close();
// Advance to the next saying, wrapping around after the last one
_nahj = (int) (_nahj+1);
_count = (int)(Double.parseDouble(_sqldb.ExecQuerySingleResult("SELECT count(*) FROM nahj")));
// Example: with 300 sayings and _nahj at 300, the last saying is returned, _nahj becomes 301 and
// is wrapped back to 1.
if (_nahj>_count) { 
_nahj = (int) (1);
 };
// No WHERE clause, so every personal_settings row receives the new counter.
_sqldb.ExecNonQuery2("UPDATE personal_settings SET nahj_num=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{_nahj}));
return _text;
}
/**
 * Defaults used before _initialize loads the stored settings. It also sets the two database file
 * names, which _initialize needs.
 */
public static String  _process_globals() throws Exception{
_replacedb = false;
_sqldb = new anywheresoftware.b4a.sql.SQL();
_mysqldb = new anywheresoftware.b4a.sql.SQL();
_localdbpath = "";
_databasename = "localdb";
_mydatabasename = "mydata";
// These are the same colours _settheme assigns for theme 0.
_theme_1color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (120),(int) (190));
_theme_2color = anywheresoftware.b4a.keywords.Common.Colors.White;
_theme_1_transperant = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (30),(int) (120),(int) (190));
_appfontsize = (int) (16);
_dbversion = (int) (1);
_correct_hijri_date = (int) (0);
_viewpage_textbackground = (int) (1);
_viewpage_scrollingtimer = (int) (2);
_fontnum_text = (int) (1);
_color_text = anywheresoftware.b4a.keywords.Common.Colors.White;
_fontsize_text = (int) (16);
_viewpage_quranbackground = (int) (1);
_viewpage_quranscrollingtimer = (int) (2);
_fontnum_quran = (int) (1);
_color_quran = anywheresoftware.b4a.keywords.Common.Colors.White;
_fontsize_quran = (int) (16);
_quran_mark1 = (int) (1);
_quran_mark2 = (int) (1);
_location = "0|0";
// Default in the "prayers;azan" form that _initialize splits on ';'.
_prayersazanoptions = "0|0|0|0|0|0;1|0|1|0|1|0";
_prayers_options = "";
_azan_options = "";
_notificationoptions = "1";
_summertime = (int) (0);
_nahj = (int) (1);
_mainpagebackgroundnum = (int) (1);
_sajda = (int) (1);
_alzekroptions = BA.NumberToString(1);
_theme = (int) (0);
_appnewupdates_show = (int) (0);
_messagescount = (int) (0);
_last_update = "";
_last_message = "";
return "";
}
public static String  _replace_title_sql(anywheresoftware.b4a.BA _ba) throws Exception{
// Each step wraps the previous expression in another SQLite replace() call, so the result nests
// eleven calls around the title column. For example, _val[1] is
// replace(replace(title,'x',''),'y'), where x and y are the first two characters. The first seven
// steps remove a character, the eighth removes '~', and the last three map three characters to one
// common character.
String[] _val = null;
// Builds an SQL expression of the title column with Arabic diacritics and tildes removed and alef forms normalised
_val = new String[]{"","","","","","","","","","",""};
_val[(int) (0)] = "replace(title,'"+BA.ObjectToString((char)(1614))+"','')";
_val[(int) (1)] = "replace("+_val[(int) (0)]+",'"+BA.ObjectToString((char)(1611))+"','')";
_val[(int) (2)] = "replace("+_val[(int) (1)]+",'"+BA.ObjectToString((char)(1615))+"','')";
_val[(int) (3)] = "replace("+_val[(int) (2)]+",'"+BA.ObjectToString((char)(1612))+"','')";
_val[(int) (4)] = "replace("+_val[(int) (3)]+",'"+BA.ObjectToString((char)(1616))+"','')";
_val[(int) (5)] = "replace("+_val[(int) (4)]+",'"+BA.ObjectToString((char)(1613))+"','')";
_val[(int) (6)] = "replace("+_val[(int) (5)]+",'"+BA.ObjectToString((char)(1618))+"','')";
_val[(int) (7)] = "replace("+_val[(int) (6)]+",'~','')";
_val[(int) (8)] = "replace("+_val[(int) (7)]+",'"+BA.ObjectToString((char)(1571))+"','"+BA.ObjectToString((char)(1575))+"')";
_val[(int) (9)] = "replace("+_val[(int) (8)]+",'"+BA.ObjectToString((char)(1573))+"','"+BA.ObjectToString((char)(1575))+"')";
_val[(int) (10)] = "replace("+_val[(int) (9)]+",'"+BA.ObjectToString((char)(1570))+"','"+BA.ObjectToString((char)(1575))+"')";
// Returns SQL text that the loaders paste into their WHERE clauses in place of the title column.
return _val[(int) (10)];
}
/**
 * Sets the three theme colours for theme values 0 to 7; any other value leaves the current colours
 * unchanged. Each transparent colour uses the same RGB with alpha 150.
 */
public static String  _settheme(anywheresoftware.b4a.BA _ba) throws Exception{
if (_theme==0) { 
_theme_1color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (120),(int) (190));
_theme_2color = anywheresoftware.b4a.keywords.Common.Colors.White;
_theme_1_transperant = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (30),(int) (120),(int) (190));
 }else if(_theme==1) { 
_theme_1color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (130),(int) (40));
_theme_2color = anywheresoftware.b4a.keywords.Common.Colors.White;
_theme_1_transperant = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (30),(int) (130),(int) (40));
 }else if(_theme==2) { 
_theme_1color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (145),(int) (20),(int) (30));
_theme_2color = anywheresoftware.b4a.keywords.Common.Colors.White;
_theme_1_transperant = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (145),(int) (20),(int) (30));
 }else if(_theme==3) { 
_theme_1color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (185),(int) (95),(int) (175));
_theme_2color = anywheresoftware.b4a.keywords.Common.Colors.White;
_theme_1_transperant = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (185),(int) (95),(int) (175));
 }else if(_theme==4) { 
_theme_1color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (100),(int) (55));
_theme_2color = anywheresoftware.b4a.keywords.Common.Colors.White;
_theme_1_transperant = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (190),(int) (100),(int) (55));
 }else if(_theme==5) { 
_theme_1color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (120),(int) (100),(int) (175));
_theme_2color = anywheresoftware.b4a.keywords.Common.Colors.White;
_theme_1_transperant = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (120),(int) (100),(int) (175));
 }else if(_theme==6) { 
_theme_1color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (120),(int) (75),(int) (0));
_theme_2color = anywheresoftware.b4a.keywords.Common.Colors.White;
_theme_1_transperant = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (120),(int) (75),(int) (0));
 }else if(_theme==7) { 
_theme_1color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0));
_theme_2color = anywheresoftware.b4a.keywords.Common.Colors.White;
_theme_1_transperant = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0));
 };
return "";
}
public static String  _unread_messages_count(anywheresoftware.b4a.BA _ba) throws Exception{
// The count is stored in _messagescount, and the method itself returns an empty string. Rows with
// unread = 0 are counted; _update_unread_messages sets the column to 1.
_messagescount = (int)(Double.parseDouble(_sqldb.ExecQuerySingleResult2("SELECT count(*) FROM messages WHERE unread = ? ",new String[]{BA.NumberToString(0)})));
return "";
}
public static String  _update_app_new_updates(anywheresoftware.b4a.BA _ba) throws Exception{
// Clears show_updates_list in the database only; the cached _appnewupdates_show is not changed.
_sqldb.ExecNonQuery2("UPDATE personal_settings SET show_updates_list=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{0}));
return "";
}
public static String  _update_autoscroll(anywheresoftware.b4a.BA _ba,String _viewpage,int _value) throws Exception{
// Any value other than "quran" writes the text timer. Only the database is updated; the cached
// timer fields are not.
if ((_viewpage).equals("quran")) { 
_sqldb.ExecNonQuery2("UPDATE personal_settings SET scrolling_timer_quran =? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{_value}));
 }else {
_sqldb.ExecNonQuery2("UPDATE personal_settings SET scrolling_timer_text =? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{_value}));
 };
return "";
}
public static String  _update_background_mode(anywheresoftware.b4a.BA _ba,String _viewpage) throws Exception{
// Writes the cached background number for "text"; any other value writes the quran background from
// its cached field.
if ((_viewpage).equals("text")) { 
_sqldb.ExecNonQuery2("UPDATE personal_settings SET text_background_num=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_viewpage_textbackground)}));
 }else {
_sqldb.ExecNonQuery2("UPDATE personal_settings SET quran_background_num=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_viewpage_quranbackground)}));
 };
return "";
}
public static String  _update_data_myworks(anywheresoftware.b4a.BA _ba,String _page,int _myworks,int _item_id) throws Exception{
// Quran entries are matched by fromid and text entries by id in the content database. Any other
// page value updates mydata in the user database.
if ((_page).equals("quran")) { 
_sqldb.ExecNonQuery2("UPDATE quran_index SET myworks=? WHERE fromid=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_myworks),BA.NumberToString(_item_id)}));
 }else if((_page).equals("text")) { 
_sqldb.ExecNonQuery2("UPDATE Data SET myworks=? WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_myworks),BA.NumberToString(_item_id)}));
 }else {
_mysqldb.ExecNonQuery2("UPDATE mydata SET myworks=? WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_myworks),BA.NumberToString(_item_id)}));
 };
return "";
}
public static String  _update_favorite(anywheresoftware.b4a.BA _ba,int _fav,int _id) throws Exception{
// Sets the fav flag for one Data row; _load_favorites and the favourite queries look for fav=1.
_sqldb.ExecNonQuery2("UPDATE Data SET fav=? WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_fav),BA.NumberToString(_id)}));
return "";
}
public static String  _update_font_mode_color(anywheresoftware.b4a.BA _ba,String _page) throws Exception{
// Writes the cached colour for "text"; any other page writes the quran colour.
if ((_page).equals("text")) { 
_sqldb.ExecNonQuery2("UPDATE personal_settings SET font_text_color=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_color_text)}));
 }else {
_sqldb.ExecNonQuery2("UPDATE personal_settings SET font_quran_color=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_color_quran)}));
 };
return "";
}
public static String  _update_font_mode_num(anywheresoftware.b4a.BA _ba,String _page) throws Exception{
// Writes the cached font number for "text"; any other page writes the quran font number.
if ((_page).equals("text")) { 
_sqldb.ExecNonQuery2("UPDATE personal_settings SET font_text_num=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_fontnum_text)}));
 }else {
_sqldb.ExecNonQuery2("UPDATE personal_settings SET font_quran_num=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_fontnum_quran)}));
 };
return "";
}
public static String  _update_last_data(anywheresoftware.b4a.BA _ba) throws Exception{
// Writes the cached _last_update string, so set the field first.
_sqldb.ExecNonQuery2("UPDATE personal_settings SET last_update=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_last_update}));
return "";
}
public static String  _update_last_message(anywheresoftware.b4a.BA _ba) throws Exception{
// Writes the cached _last_message string, so set the field first.
_sqldb.ExecNonQuery2("UPDATE personal_settings SET last_message=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_last_message}));
return "";
}
public static String  _update_main_data(anywheresoftware.b4a.BA _ba,int _id,String _category,int _gid,String _title,String _text,int _orders,String _soundfilename,String _soundfilesize,String _soundreader) throws Exception{
// Overwrites every content column of the row with this id, leaving fav, myworks and currentpos as
// they were.
_sqldb.ExecNonQuery2("UPDATE Data SET category=?, gid=?, title=?, text=?, orders=?, sound_filename=?, sound_filesize=?, sound_reader=?  WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_category,BA.NumberToString(_gid),_title,_text,BA.NumberToString(_orders),_soundfilename,_soundfilesize,_soundreader,BA.NumberToString(_id)}));
return "";
}
public static String  _update_main_data_currentpos(anywheresoftware.b4a.BA _ba,int _id,String _pos_value) throws Exception{
// Stores the reading position as given, as a string; _load_sub_onerecord returns it under
// currentpos.
_sqldb.ExecNonQuery2("UPDATE Data SET currentpos=? WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_pos_value,BA.NumberToString(_id)}));
return "";
}
public static String  _update_prayers_settings(anywheresoftware.b4a.BA _ba) throws Exception{
// Writes the four cached prayer settings together. There is no WHERE clause, so every
// personal_settings row is updated.
_sqldb.ExecNonQuery2("UPDATE personal_settings SET location=?, prayers_azan=?, notificationOptions=?, summer_time=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_location,_prayersazanoptions,_notificationoptions,BA.NumberToString(_summertime)}));
return "";
}
public static String  _update_quranmark(anywheresoftware.b4a.BA _ba,int _mark,int _value) throws Exception{
// A mark value of 1 updates quranmark1 and any other value updates quranmark2. The cached field
// and the database are both updated, and then a short toast is shown.
if (_mark==1) { 
_quran_mark1 = _value;
_sqldb.ExecNonQuery2("UPDATE personal_settings SET quranmark1=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_value)}));
 }else {
_quran_mark2 = _value;
_sqldb.ExecNonQuery2("UPDATE personal_settings SET quranmark2=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_value)}));
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ العلامة"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _update_sajda(anywheresoftware.b4a.BA _ba,int _value) throws Exception{
// Updates the cached value before writing it to sajdh_sens_num.
_sajda = _value;
_sqldb.ExecNonQuery2("UPDATE personal_settings SET sajdh_sens_num = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{_value}));
return "";
}
public static String  _update_sajda_ptayercount(anywheresoftware.b4a.BA _ba,String _prayers,String _praycount) throws Exception{
// There is no WHERE, so every sajda_values row gets these values and today's date.
_sqldb.ExecNonQuery2("UPDATE sajda_values SET prayers = ?,praycount = ?, date = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_prayers,_praycount,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())}));
return "";
}
public static String  _update_shortcut_slot(anywheresoftware.b4a.BA _ba,int _slot,int _page) throws Exception{
// The slot is the shortcuts row id and _page becomes its itemid. This is the same scheme
// _initialize uses when it restores shortcuts by position.
_sqldb.ExecNonQuery2("UPDATE shortcuts SET itemid=? WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_page),BA.NumberToString(_slot)}));
return "";
}
public static String  _update_unread_messages(anywheresoftware.b4a.BA _ba,int _id) throws Exception{
// Sets unread to 1 for this message, which removes it from the count made by
// _unread_messages_count.
_sqldb.ExecNonQuery2("UPDATE messages SET unread=? Where id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (1),_id}));
return "";
}
}
