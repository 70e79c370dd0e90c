/*
 * Shared static helpers that the app's screens call for date and digit conversion, sharing and
 * contact intents, image and label sizing, the clipboard, connectivity and small string tasks. The
 * date path runs from _dateoftoday into _convertfrommtoh, which turns a Gregorian date into a
 * Julian day number and then into a tabular Hijri date. _convertfrommtoh writes the Hijri month
 * and day into main's fields, _dateoftoday keeps its Hijri string in _hijridate, and
 * _convertfromhtom converts the other way. The digit helpers map Latin digits to Arabic-Indic or
 * Persian forms through _unescapeunicode, and _parsestringtolong relies on the reverse mapping to
 * read times. The share helpers are resumable state machines that show a toast, pause 20 ms with
 * Sleep, and then open a chooser or share target, and every StartActivity call uses the process BA
 * when one exists, otherwise the given BA.
 */
package com.ixdeto.SurvivalShip;

import anywheresoftware.b4a.BA;

public class functions {
	/**
	 * Single static instance; the static methods reach other modules through its fields, _main for
	 * the Hijri day, month and root folder and _local_db for the theme color.
	 */
	private static functions mostCurrent = new functions();
    public static Object getObject() {
		  // No instance object exists for this module, so any call throws.
		  throw new RuntimeException("Code module does not support this method.");
	}
	
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the Hijri string from the latest _dateoftoday call; _process_globals resets it to empty.
 */
public static String  _hijridate = "";
/**
 * Fields naming the app's other modules; in this module only _main and _local_db are read, and
 * always through mostCurrent.
 */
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
 * Shares a store link to this app; the work runs in ResumableSub_AppShareLink so the Sleep inside
 * can pause without blocking the caller.
 */
public static void  _appsharelink(anywheresoftware.b4a.BA _ba) throws Exception{
ResumableSub_AppShareLink rsub = new ResumableSub_AppShareLink(null,_ba);
// Runs the first step at once; after Sleep, resume is entered again and continues from the state
// stored before its early return.
rsub.resume((_ba.processBA == null ? _ba : _ba.processBA), null);
}
/**
 * State machine: 0 shows a toast and sleeps, 1 builds and launches the share chooser, -1 ends.
 */
public static class ResumableSub_AppShareLink extends BA.ResumableSub {
public ResumableSub_AppShareLink(functions parent,anywheresoftware.b4a.BA _ba) {
this.parent = parent;
this._ba = _ba;
}
functions parent;
anywheresoftware.b4a.BA _ba;
String _url = "";
anywheresoftware.b4a.objects.IntentWrapper _shartext = null;
String _str = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("جاري تحضير قائمة المشاركة ..."),anywheresoftware.b4a.keywords.Common.False);
// Sleep yields for 20 ms so the toast can be shown before the chooser is built; the return below
// leaves resume, which later continues at state 1.
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,(int) (20));
this.state = 1;
return;
case 1:
this.state = -1;
_url = "";
// The link is built from the running app's package name, so it always points at this app's own
// store page.
_url = "https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
_shartext = new anywheresoftware.b4a.objects.IntentWrapper();
_shartext.Initialize(_shartext.ACTION_SEND,"");
_shartext.SetType("text/plain");
_str = "";
_str = "حمل تطبيق : "+anywheresoftware.b4a.keywords.Common.Application.getLabelName()+"\n"+"من الرابط التالي :"+"\n"+_url;
_shartext.PutExtra(_shartext.EXTRA_TEXT,_str);
// Wrapping the intent in a chooser makes the system show its app picker with this title instead of
// sending straight to a default target.
_shartext.WrapAsIntentChooser("مشاركة رابط البرنامج عبر");
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_shartext.getObject()));
 // Breaks out of the switch; state is already -1, so the loop's next pass returns.
 if (true) break;

            }
        }
    }
}
/**
 * Reports whether a network is up, using reflection on the connectivity system service.
 */
public static boolean  _checkconnection(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
_r.Target = _r.RunMethod2("getSystemService","connectivity",BA.ObjectToString("java.lang.String"));
// getActiveNetworkInfo gives null when there is no active network, which is why the check below
// falls through to False.
_r.Target = _r.RunMethod("getActiveNetworkInfo");
if (_r.Target!= null) { 
// True also while a connection is still being set up, not only once it is established.
return BA.ObjectToBoolean(_r.RunMethod("isConnectedOrConnecting"));}
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Only the last path segment is used: that name is looked up in the default external folder,
 * whatever folder _fullpath names, so 'a/b/c.mp3' checks for c.mp3 there. Returns the name if
 * found, else an empty string.
 */
public static String  _checkfileexists(anywheresoftware.b4a.BA _ba,String _fullpath) throws Exception{
String[] _splitfile = null;
String _filename = "";
_splitfile = anywheresoftware.b4a.keywords.Common.Regex.Split("\\/",_fullpath);
_filename = _splitfile[_splitfile.length-1];
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_filename)) { 
return _filename;
 }else {
return "";
 }
}
/**
 * Turns Arabic-Indic digits into Latin digits and leaves every other character as it is, e.g.
 * '١٢:٣٠' becomes '12:30'.
 */
public static String  _convert_number_from_artoen(anywheresoftware.b4a.BA _ba,String _artext) throws Exception{
String[] _toarabic = null;
String[] _toeng = null;
int _i = 0;
_toarabic = new String[(int) (10)];
java.util.Arrays.fill(_toarabic,"");
_toeng = new String[(int) (10)];
java.util.Arrays.fill(_toeng,"");
// Index i holds the Latin digit whose Arabic-Indic form sits at the same index in _toarabic; the
// arrays filled above are replaced by these literals.
_toeng = new String[]{"0","1","2","3","4","5","6","7","8","9"};
_toarabic = new String[]{"\u0660","\u0661","\u0662","\u0663","\u0664","\u0665","\u0666","\u0667","\u0668","\u0669"};
{
final int step12 = 1;
final int limit12 = (int) (9);
_i = (int) (0) ;
// One replace pass per digit 0 through 9; each pass rewrites every occurrence of that digit in the
// text.
for (;_i <= limit12 ;_i = _i + step12 ) {
_artext = _artext.replace(_toarabic[_i],_toeng[_i]);
 }
};
return _artext;
}
/**
 * Maps each Latin digit to its Arabic-Indic form and copies all other characters, e.g. 'page 12'
 * becomes 'page ١٢'.
 */
public static String  _convert_number_from_entoar(anywheresoftware.b4a.BA _ba,String _entext) throws Exception{
String[] _toarabic = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _text = null;
int _i = 0;
// Entries are escape texts (backslash, u, four hex digits) rather than the characters;
// _unescapeunicode turns each into its character when it is used.
_toarabic = new String[]{"\\u0660","\\u0661","\\u0662","\\u0663","\\u0664","\\u0665","\\u0666","\\u0667","\\u0668","\\u0669"};
_text = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_text.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_entext.length()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// IsNumber on a single character picks out the digits 0 to 9, and the digit's value then indexes
// the table.
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_entext.charAt(_i)))) { 
_text.Append(_unescapeunicode(_ba,_toarabic[(int) (Double.parseDouble(BA.ObjectToString(_entext.charAt(_i))))]));
 }else {
_text.Append(BA.ObjectToString(_entext.charAt(_i)));
 };
 }
};
return _text.ToString();
}
/**
 * Works like _convert_number_from_entoar but with the Persian digit forms U+06F0 to U+06F9.
 */
public static String  _convert_number_from_entofa(anywheresoftware.b4a.BA _ba,String _entext) throws Exception{
String[] _topersian = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _text = null;
int _i = 0;
_topersian = new String[]{"\\u06f0","\\u06f1","\\u06f2","\\u06f3","\\u06f4","\\u06f5","\\u06f6","\\u06f7","\\u06f8","\\u06f9"};
_text = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_text.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_entext.length()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_entext.charAt(_i)))) { 
_text.Append(_unescapeunicode(_ba,_topersian[(int) (Double.parseDouble(BA.ObjectToString(_entext.charAt(_i))))]));
 }else {
_text.Append(BA.ObjectToString(_entext.charAt(_i)));
 };
 }
};
return _text.ToString();
}
// Converts a Hijri date to a Gregorian date string "day / month name / year"
public static String  _convertfromhtom(anywheresoftware.b4a.BA _ba,int _day,int _month,int _year) throws Exception{
int _jdn = 0;
int _i = 0;
int _j = 0;
int _k = 0;
int _l = 0;
int _n = 0;
int _days = 0;
int _months = 0;
int _years = 0;
String[] _m = null;
// Tabular Hijri date to Julian day number, taking off the day that _convertfrommtoh adds. Worked:
// 3/1/1445 gives 529 + 511530 + 30 - 0 + 3 + 1948440 - 385 - 1 = 2460146.
_jdn = (int) (anywheresoftware.b4a.keywords.Common.Floor((11*_year+3)/(double)30)+354*_year+30*_month-anywheresoftware.b4a.keywords.Common.Floor((_month-1)/(double)2)+_day+1948440-385-1);
// 2299160 is the Julian day of the switch to the Gregorian calendar
if (_jdn>2299160) { 
// Gregorian branch. Continuing the example, 2460146 gives l = 2528715, n = 69, l = 8541, i = 23, l
// = 172, j = 5, days = 172 - 152 = 20, months = 7 and years = 100*20 + 23 = 2023, so 20 July 2023.
_l = (int) (_jdn+68569);
_n = (int) anywheresoftware.b4a.keywords.Common.Floor(4*_l/(double)146097);
_l = (int) (_l-anywheresoftware.b4a.keywords.Common.Floor((146097*_n+3)/(double)4));
_i = (int) anywheresoftware.b4a.keywords.Common.Floor(4000*(_l+1)/(double)1461001);
_l = (int) (_l-anywheresoftware.b4a.keywords.Common.Floor(1461*_i/(double)4)+31);
_j = (int) anywheresoftware.b4a.keywords.Common.Floor(80*_l/(double)2447);
_days = (int) (_l-anywheresoftware.b4a.keywords.Common.Floor(2447*_j/(double)80));
_l = (int) anywheresoftware.b4a.keywords.Common.Floor(_j/(double)11);
_months = (int) (_j+2-12*_l);
_years = (int) (100*(_n-49)+_i+_l);
}else {
// Julian calendar branch for day numbers up to the switch, built on the fixed four-year cycle of
// 1461 days.
_j = (int) (_jdn+1402);
_k = (int) anywheresoftware.b4a.keywords.Common.Floor((_j-1)/(double)1461);
_l = (int) (_j-1461*_k);
_n = (int) (anywheresoftware.b4a.keywords.Common.Floor((_l-1)/(double)365)-anywheresoftware.b4a.keywords.Common.Floor(_l/(double)1461));
_i = (int) (_l-365*_n+30);
_j = (int) anywheresoftware.b4a.keywords.Common.Floor(80*_i/(double)2447);
_days = (int) (_i-anywheresoftware.b4a.keywords.Common.Floor(2447*_j/(double)80));
_i = (int) anywheresoftware.b4a.keywords.Common.Floor(_j/(double)11);
_months = (int) (_j+2-12* _i);
_years = (int) (4*_k+_n+_i-4716);
 };
// Gregorian month names, January first; _months runs from 1 to 12, hence the index _months-1.
_m = new String[]{"كانون الثاني","شباط","آذار","نيسان","أيار","حزيران","تموز","آب","أيلول","تشرين الأول","تشرين الثاني","كانون الأول"};
return BA.NumberToString(_days)+" / "+_m[(int) (_months-1)]+" / "+BA.NumberToString(_years);
}
// Converts a Gregorian date to a Hijri date string and stores the Hijri month and day in main
public static String  _convertfrommtoh(anywheresoftware.b4a.BA _ba,int _day,int _month,int _year,int _dayoffset,boolean _addoffset,boolean _showmonthnames) throws Exception{
int _iday = 0;
int _imonth = 0;
int _iyear = 0;
int _jdn = 0;
int _n = 0;
int _l = 0;
String[] _mounsts = null;
// A day, month or year of zero or less is replaced by today's value, so (0, 0, 0) converts the
// current date.
if (_day<=0) { 
_day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
if (_month<=0) { 
_month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
if (_year<=0) { 
_year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
// The offset moves the day before conversion; both day-number formulas are linear in the day, so
// day 32 of July lands on 1 August and day 0 on 30 June.
if ((_addoffset==anywheresoftware.b4a.keywords.Common.True)) { 
_day = _day+_dayoffset;};
// dates up to 14 October 1582 use the Julian calendar
if (_year<=1582 && (_year!=1582 || _month<=10) && (_year!=1582 || _month!=10 || _day<=14)) { 
_jdn = (int) ((int) (367*_year-anywheresoftware.b4a.keywords.Common.Floor((_year+5001+(_month-9)/7)*7.0/4.0))+anywheresoftware.b4a.keywords.Common.Floor(275*_month/(double)9)+_day+1729777+1);
 }else {
// Gregorian date to Julian day number; (month-14)/12 truncates, so only January and February take -1.
// Worked: 20/7/2023 gives 2492100 + 152 - 51 + 20 - 32075 + 1 = 2460147.
_jdn = (int) ((int) ((int) anywheresoftware.b4a.keywords.Common.Floor((_year+4800+(_month-14)/12)*1461.0/4.0)
		+anywheresoftware.b4a.keywords.Common.Floor((_month-2-(_month-14)/12*12.0)*367/12.0))
		-anywheresoftware.b4a.keywords.Common.Floor(anywheresoftware.b4a.keywords.Common.Floor((_year+4900+(_month-14)/12)/100.0)*3.0/4.0))
		+_day-32075+1;
 };
// Moves the day number onto the tabular Hijri count, where 10631 days make one 30-year cycle. For
// 20/7/2023, 2460147 gives 522339, n = 49 whole cycles, and 522339 - 520919 + 354 = 1774.
_jdn = (int) (_jdn-1948440+10632);
_n = (int) anywheresoftware.b4a.keywords.Common.Floor((_jdn-1)/(double)10631);
_jdn = (int) (_jdn-10631*_n+354);
// l is the year within the cycle, worked out from the remaining days: 1774 gives 1*5 + 0*0 = 5.
_l = (int) ((int) (anywheresoftware.b4a.keywords.Common.Floor((10985-_jdn)/(double)5316)*anywheresoftware.b4a.keywords.Common.Floor(50*_jdn/(double)17719))+anywheresoftware.b4a.keywords.Common.Floor(_jdn/(double)5670)*anywheresoftware.b4a.keywords.Common.Floor(43*_jdn/(double)15238));
// Day within the year plus 29: 1774 - 1*1771 - 0 + 29 = 32.
_jdn = (int) ((int) (_jdn-anywheresoftware.b4a.keywords.Common.Floor((30-_l)/(double)15)*anywheresoftware.b4a.keywords.Common.Floor(17719*_l/(double)50))-anywheresoftware.b4a.keywords.Common.Floor(_l/(double)16)*anywheresoftware.b4a.keywords.Common.Floor(15238*_l/(double)43)+29);
// Month from the day count at 709/24 days per month: floor(768/709) = 1, then day 32 - 29 = 3 and
// year 30*49 + 5 - 30 = 1445, so month 1, day 3 of 1445.
_imonth = (int) anywheresoftware.b4a.keywords.Common.Floor(24*_jdn/(double)709);
_iday = (int) (_jdn-anywheresoftware.b4a.keywords.Common.Floor(709*_imonth/(double)24));
_iyear = (int) (30*_n+_l-30);
_mounsts = new String[(int) (0)];
java.util.Arrays.fill(_mounsts,"");
_mounsts = new String[]{"محرم","صفر","ربيع الأول","ربيع الثاني","جمادى الأول","جمادى الثاني","رجب","شعبان","رمضان","شوال","ذي القعدة","ذي الحجة"};
// Side effect shared with other modules: main's Hijri month and day are set on every call,
// whichever format is returned.
mostCurrent._main._hijrimonth = _imonth;
mostCurrent._main._hijriday = _iday;
// The numeric form puts the year first, '1445 / 1 / 3', while the named form puts the day first,
// '3 / month name / 1445'.
if ((_showmonthnames==anywheresoftware.b4a.keywords.Common.False)) { 
return BA.NumberToString(_iyear)+" / "+BA.NumberToString(_imonth)+" / "+BA.NumberToString(_iday);
 }else {
return BA.NumberToString(_iday)+" / "+_mounsts[(int) (_imonth-1)]+" / "+BA.NumberToString(_iyear);
 }
}
/**
 * Copies text to the clipboard after stripping anything shaped like an HTML tag and appending a
 * blank line and a shared-from line with the app's label; always returns an empty string.
 */
public static String  _copytext(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
String _text2copy = "";
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_str = anywheresoftware.b4a.keywords.Common.Regex.Replace("<[^>]*>",_str,"");
_text2copy = _str+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"تمت المشاركة من تطبيق: "+anywheresoftware.b4a.keywords.Common.Application.getLabelName();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
// Reflection fetches the service by its 'clipboard' name and then calls its setText with the text
// as a CharSequence.
_r.Target = _r.RunMethod2("getSystemService","clipboard",BA.ObjectToString("java.lang.String"));
_r.RunMethod2("setText",_text2copy,BA.ObjectToString("java.lang.CharSequence"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم النسخ الى الذاكرة"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds a two-line date: the weekday name and Gregorian date, then the Hijri date from
 * _convertfrommtoh with the day offset applied.
 */
public static String  _dateoftoday(anywheresoftware.b4a.BA _ba,long _date,int _dayoffset,boolean _showmonthnames) throws Exception{
String _result = "";
String[] _namesofweeks = null;
String _dayofweek = "";
String _dayofmonth = "";
String _month = "";
String _year = "";
String[] _mounsts = null;
_namesofweeks = new String[(int) (0)];
java.util.Arrays.fill(_namesofweeks,"");
_namesofweeks = new String[]{"الأحد","الإثنين","الثلاثاء","الأربعاء","الخميس","الجمعة","السبت"};
// GetDayOfWeek gives 1 for Sunday and the name list starts with Sunday, hence the -1.
_dayofweek = _namesofweeks[(int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date)-1)];
_dayofmonth = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_date));
_month = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_date));
_year = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_date));
_mounsts = new String[]{"كانون الثاني","شباط","آذار","نيسان","أيار","حزيران","تموز","آب","أيلول","تشرين الأول","تشرين الثاني","كانون الأول"};
// Without month names the Gregorian part is 'year / month / day', matching the numeric Hijri
// format; with names it is 'day / name / year'.
if (_showmonthnames==anywheresoftware.b4a.keywords.Common.False) { 
_result = _dayofweek+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+_year+" / "+_month+" / "+_dayofmonth+"\n"+_convertfrommtoh(_ba,(int)(Double.parseDouble(_dayofmonth)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)),_dayoffset,anywheresoftware.b4a.keywords.Common.True,_showmonthnames);
 }else {
_result = _dayofweek+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+_dayofmonth+" / "+_mounsts[(int) (Double.parseDouble(_month)-1)]+" / "+_year+"\n"+_convertfrommtoh(_ba,(int)(Double.parseDouble(_dayofmonth)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)),_dayoffset,anywheresoftware.b4a.keywords.Common.True,_showmonthnames);
 };
// A second conversion with the same arguments stores the Hijri string in _hijridate and sets
// main's Hijri fields again to the same values.
_hijridate = _convertfrommtoh(_ba,(int)(Double.parseDouble(_dayofmonth)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)),_dayoffset,anywheresoftware.b4a.keywords.Common.True,_showmonthnames);
return _result;
}
public static String  _facebook(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"fb://facewebmodal/f?href="+"https://www.facebook.com/example.page/");
try {
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_in.getObject()));
 } 
       catch (Exception e10) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("724969223",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"https://www.facebook.com/example.page/");
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_in.getObject()));
 };
return "";
}
/**
 * Draws the bitmap onto a canvas bound to the view, scaled to fill it and centered, with the
 * overflow cut off equally on both sides. For example, a 200x100 bitmap in a 100x100 view takes
 * the first branch: offset = (100 - 2*100)/2 = -50, target (-50,0,150,100), so 50 px are lost on
 * each side.
 */
public static String  _fitcenterimage(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ImageViewWrapper _imgview,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _target = null;
int _offset = 0;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize((android.view.View)(_imgview.getObject()));
_target = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Compares aspect ratios: a relatively wider bitmap overflows horizontally, otherwise it overflows
// vertically.
if (_bmp.getWidth()/(double)_bmp.getHeight()>_imgview.getWidth()/(double)_imgview.getHeight()) { 
_offset = (int) ((_imgview.getWidth()-_bmp.getWidth()/(double)_bmp.getHeight()*_imgview.getHeight())/(double)2);
_target.Initialize(_offset,(int) (0),(int) (_imgview.getWidth()-_offset),_imgview.getHeight());
 }else {
_offset = (int) ((_imgview.getHeight()-_bmp.getHeight()/(double)_bmp.getWidth()*_imgview.getWidth())/(double)2);
_target.Initialize((int) (0),_offset,_imgview.getWidth(),(int) (_imgview.getHeight()-_offset));
 };
_c.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_target.getObject()));
// Invalidate makes the view redraw so the new drawing shows.
_imgview.Invalidate();
return "";
}
/**
 * Fits the whole bitmap inside the view, centered on a light gray background, and sets the result
 * as the view's bitmap. For example, a 100x100 bitmap in a 200x100 view: the view is wider, so
 * scale = 100/100 = 1, x = 100 - 50 = 50 and y = 0, giving rect (50,0,150,100) with gray bars of
 * 50 px on each side.
 */
public static String  _fitimage(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ImageViewWrapper _mimageview,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _originalsizebitmap) throws Exception{
float _scale = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rw = null;
int _newwidth = 0;
int _newheight = 0;
double _x = 0;
double _y = 0;
// Choosing the smaller of the two scale factors keeps both sides of the bitmap inside the view.
if ((float) (_mimageview.getWidth()/(double)_mimageview.getHeight())>(float) (_originalsizebitmap.getWidth()/(double)_originalsizebitmap.getHeight())) { 
_scale = (float) (_mimageview.getHeight()/(double)_originalsizebitmap.getHeight());
 }else {
_scale = (float) (_mimageview.getWidth()/(double)_originalsizebitmap.getWidth());
 };
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The output bitmap has the view's size, so the gray fill covers every part the scaled image does
// not.
_bmp.InitializeMutable(_mimageview.getWidth(),_mimageview.getHeight());
_c.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_c.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_rw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_newwidth = (int) (_originalsizebitmap.getWidth()*_scale);
_newheight = (int) (_originalsizebitmap.getHeight()*_scale);
_x = _mimageview.getWidth()/(double)2-_newwidth/(double)2;
_y = _mimageview.getHeight()/(double)2-_newheight/(double)2;
_rw.Initialize((int) (_x),(int) (_y),(int) (_x+_newwidth),(int) (_y+_newheight));
_c.DrawBitmap((android.graphics.Bitmap)(_originalsizebitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rw.getObject()));
_mimageview.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
return "";
}
/**
 * Formats a byte count with 1024-based units and at most one decimal, e.g. 1536 gives
 * floor(log1024 1536) = 1 and 1536/1024 = 1.5, so '1.5 Kb'; Abs drops any sign.
 */
public static String  _formatfilesize(anywheresoftware.b4a.BA _ba,float _initialsize) throws Exception{
float _size = 0f;
int _i = 0;
String[] _sizetext = null;
_sizetext = new String[]{" b"," Kb"," Mb"," Gb"," Tb"," Pb"," Eb"," Zb"," Yb"};
// Zero is handled first because the logarithm of 0 is not finite.
if (_initialsize==0) { 
return "0 b";};
_size = (float) (anywheresoftware.b4a.keywords.Common.Abs(_initialsize));
// i counts whole 1024 steps and picks the unit name; the table covers i from 0 to 8.
_i = (int) (anywheresoftware.b4a.keywords.Common.Floor(anywheresoftware.b4a.keywords.Common.Logarithm(_size,1024)));
return anywheresoftware.b4a.keywords.Common.NumberFormat(_size/(double)anywheresoftware.b4a.keywords.Common.Power(1024,_i),(int) (1),(int) (1))+_sizetext[_i];
}
/**
 * Asks Runtime.getRuntime().totalMemory() through JavaObject and returns an empty string.
 */
public static String  _freememory(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("java.lang.Runtime").RunMethodJO("getRuntime",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("totalMemory",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _getfilenamefromurl(anywheresoftware.b4a.BA _ba,String _url) throws Exception{
String[] _spliturl = null;
_spliturl = anywheresoftware.b4a.keywords.Common.Regex.Split("\\/",_url);
// the last path segment is the file name
return _spliturl[(int) (_spliturl.length-1)];
}
/**
 * Two-letter language code taken from the default locale's text form, e.g. 'ar_IQ' gives 'ar';
 * text shorter than two characters gives an empty string.
 */
public static String  _getlanguage(anywheresoftware.b4a.BA _ba) throws Exception{
String _language = "";
_language = BA.ObjectToString(new anywheresoftware.b4j.object.JavaObject().InitializeStatic("java.util.Locale").RunMethod("getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (_language.length()>=2) { 
return _language.substring((int) (0),(int) (2)).toLowerCase();
 }else {
return "";
 }
}
/**
 * Opens the fixed profile link limited to the Instagram app package; there is no fallback, so if
 * no matching activity exists, StartActivity's exception reaches the caller.
 */
public static String  _instagram(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ig = null;
_ig = new anywheresoftware.b4a.objects.IntentWrapper();
_ig.Initialize(_ig.ACTION_VIEW,"https://www.instagram.com/example_user/");
((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),_ig.getObject())).RunMethod("setPackage",new Object[]{(Object)("com.instagram.android")});
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_ig.getObject()));
return "";
}
public static boolean  _isemail(anywheresoftware.b4a.BA _ba,String _email) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
if ((_email).equals("")) { 
return anywheresoftware.b4a.keywords.Common.True;};
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("^(?i)[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$",_email);
if (_m.Find()) { 
return anywheresoftware.b4a.keywords.Common.True;}
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Opens _link in a browser through PhoneIntents.OpenBrowser.
 */
public static String  _openbrowser(anywheresoftware.b4a.BA _ba,String _link) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser(_link)));
return "";
}
/**
 * Tries the Facebook app with facebook.com/ plus _id; if starting it throws, the fallback intent
 * uses _id itself as its URI, so _id must then be a full link for a page to open.
 */
public static String  _openbyfacebook(anywheresoftware.b4a.BA _ba,String _id) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4a.objects.IntentWrapper _ii = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"fb://facewebmodal/f?href="+"https://www.facebook.com/"+_id);
try {
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_in.getObject()));
 } 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize(_ii.ACTION_VIEW,_id);
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_ii.getObject()));
 };
return "";
}
/**
 * Same as _instagram but for the profile named by _id, again with no fallback.
 */
public static String  _openbyinstagram(anywheresoftware.b4a.BA _ba,String _id) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ig = null;
_ig = new anywheresoftware.b4a.objects.IntentWrapper();
_ig.Initialize(_ig.ACTION_VIEW,"https://www.instagram.com/"+_id);
((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),_ig.getObject())).RunMethod("setPackage",new Object[]{(Object)("com.instagram.android")});
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_ig.getObject()));
return "";
}
public static String  _openbymarket(anywheresoftware.b4a.BA _ba,String _id) throws Exception{
String _url = "";
anywheresoftware.b4a.objects.IntentWrapper _ii = null;
_url = "market://details?id="+_id;
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize(_ii.ACTION_VIEW,_url);
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_ii.getObject()));
return "";
}
/**
 * Targets the YouTube app's URL activity by explicit component, so the link is not offered to a
 * browser.
 */
public static String  _openbyyoutube(anywheresoftware.b4a.BA _ba,String _id) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"https://www.youtube.com/user/"+_id);
_in.SetComponent("com.google.android.youtube/.UrlActivity");
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_in.getObject()));
return "";
}
/**
 * Opens the developer's app list page on the Play store.
 */
public static String  _ourappsongoogle(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ii = null;
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize(_ii.ACTION_VIEW,"https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_ii.getObject()));
return "";
}
/**
 * Opens the fixed web site address in a browser.
 */
public static String  _ourwebsite(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("https://app-maker.example")));
return "";
}
// Parses "hh:mm" (Arabic or Latin digits) into milliseconds since midnight
public static long  _parsestringtolong(anywheresoftware.b4a.BA _ba,String _timestring) throws Exception{
String[] _splitedtimes = null;
int _hh = 0;
int _mm = 0;
// Null, an empty string or the text 'null' all give 0.
if (_timestring== null || (_timestring).equals("") || (_timestring).equals("null")) { 
return 0L;};
// Needs at least two parts, and any part after a second colon is ignored. For example, '٠٥:٣٠'
// becomes 5 and 30, giving 5*3600000 + 30*60000 = 19800000.
_splitedtimes = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_timestring);
_hh = (int) (Double.parseDouble(_convert_number_from_artoen(_ba,_splitedtimes[(int) (0)])));
_mm = (int) (Double.parseDouble(_convert_number_from_artoen(_ba,_splitedtimes[(int) (1)])));
return _hh*3600000L+_mm*60000L;
}
/**
 * Resets this module's static state.
 */
public static String  _process_globals() throws Exception{
_hijridate = "";
return "";
}
/**
 * Opens this app's own store page, built from its package name, so the user can rate it.
 */
public static String  _rateme(anywheresoftware.b4a.BA _ba) throws Exception{
String _url = "";
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_url = "market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,_url);
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_in.getObject()));
return "";
}
/**
 * Opens an email composer addressed to _emailaddress with a fixed subject and an empty body.
 */
public static String  _send_to_email(anywheresoftware.b4a.BA _ba,String _emailaddress) throws Exception{
anywheresoftware.b4a.phone.Phone.Email _e = null;
_e = new anywheresoftware.b4a.phone.Phone.Email();
_e.To.Add(_emailaddress);
_e.Subject = "سفينة النجاة";
_e.Body = "";
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_e.GetIntent()));
return "";
}
/**
 * Opens an email composer to the fixed contact address with _body as the message.
 */
public static String  _sendemail(anywheresoftware.b4a.BA _ba,String _body) throws Exception{
anywheresoftware.b4a.phone.Phone.Email _e = null;
_e = new anywheresoftware.b4a.phone.Phone.Email();
_e.To.Add("contact@mail.example");
_e.Subject = "2 سفينة النجاة";
_e.Body = _body;
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_e.GetIntent()));
return "";
}
/**
 * Tints a compound button with local_db's _theme_2color in both enabled and disabled states
 * through AndroidX CompoundButtonCompat; _v must wrap a CompoundButton.
 */
public static String  _setbuttontintlist(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
int[][] _states = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _csl = null;
anywheresoftware.b4j.object.JavaObject _cbc = null;
_states = new int[(int) (2)][];
for (int i0 = 0;i0 < 2;i0++) {
_states[i0] = new int[(int) (1)];
}
;
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_states[(int) (0)][(int) (0)] = android.R.attr.state_enabled;
// A negated state id means the state is not set, so this row matches disabled views.
_states[(int) (1)][(int) (0)] = -android.R.attr.state_enabled;
_colors = new int[]{mostCurrent._local_db._theme_2color,mostCurrent._local_db._theme_2color};
_csl = new anywheresoftware.b4j.object.JavaObject();
// States and colors pair by index: row 0 with colors[0], row 1 with colors[1].
_csl.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_cbc = new anywheresoftware.b4j.object.JavaObject();
_cbc = _cbc.InitializeStatic("androidx.core.widget.CompoundButtonCompat");
_cbc.RunMethod("setButtonTintList",new Object[]{(Object)(_v.getObject()),(Object)(_csl.getObject())});
return "";
}
// Finds the largest text size that fits the label height by halving the step size
public static String  _setlabeltextsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
float _currentsize = 0f;
float _incsize = 0f;
int _h = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
_lbl.setText(BA.ObjectToCharSequence(_txt));
// Starts at 72 and takes the size reported back as the first step. Each pass halves the step and
// lowers the size when the measured height is over the label height, or raises it when it fits,
// e.g. steps 36, 18, 9 and so on until the step is at most 0.5 and the text fits.
_currentsize = (float) (72.0);
_lbl.setTextSize(_currentsize);
_incsize = _lbl.getTextSize();
_h = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_txt));
while (_incsize>0.5 || _h>_lbl.getHeight()) {
_incsize = (float) (_incsize/(double)2);
_h = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_txt));
if (_h>_lbl.getHeight()) { 
_lbl.setTextSize((float) (_lbl.getTextSize()-_incsize));
 }else {
_lbl.setTextSize((float) (_lbl.getTextSize()+_incsize));
 };
 }
;
// The final size is cut to 80% of the fitted size, leaving a margin.
_lbl.setTextSize((float) (_lbl.getTextSize()*0.8));
return "";
}
/**
 * Calls TextView.setLineSpacing(add, mult) by reflection with an extra 1 and _space as the
 * multiplier; 'java.lang.float' names the primitive float type for the Reflection library.
 */
public static String  _setlinespace(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.EditTextWrapper _et,float _space) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rf.Target = (Object)(_et.getObject());
_rf.RunMethod3("setLineSpacing",BA.NumberToString(1),BA.ObjectToString("java.lang.float"),BA.NumberToString(_space),BA.ObjectToString("java.lang.float"));
return "";
}
/**
 * Shares an image file named _filename from the default external folder through MESShareLibrary,
 * or shows a not-found toast.
 */
public static void  _sharescreenshootfile(anywheresoftware.b4a.BA _ba,String _filename) throws Exception{
ResumableSub_ShareScreenShootFile rsub = new ResumableSub_ShareScreenShootFile(null,_ba,_filename);
rsub.resume((_ba.processBA == null ? _ba : _ba.processBA), null);
}
/**
 * States: 1 checks the file, 3 shows the toast and sleeps, 7 shares, 5 reports a missing file, and
 * 6 then -1 end.
 */
public static class ResumableSub_ShareScreenShootFile extends BA.ResumableSub {
public ResumableSub_ShareScreenShootFile(functions parent,anywheresoftware.b4a.BA _ba,String _filename) {
this.parent = parent;
this._ba = _ba;
this._filename = _filename;
}
functions parent;
anywheresoftware.b4a.BA _ba;
String _filename;
com.madelephantstudios.MESShareLibrary.MESShareLibrary _share = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// An empty name is rejected before File.Exists is tried.
if (!_filename.equals("") && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_filename)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("جاري تحضير قائمة المشاركة ..."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,(int) (20));
this.state = 7;
return;
case 7:
this.state = 6;
_share = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
_share.sharebinary(_ba,anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/"+_filename,"image/*","مشاركة الصورة","","");
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("الملف غير موجود"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Shares an MP3 found at main's root folder/_path/_filename, with the same check, toast and pause
 * as the image share.
 */
public static void  _sharesoundfile(anywheresoftware.b4a.BA _ba,String _filename,String _path) throws Exception{
ResumableSub_ShareSoundFile rsub = new ResumableSub_ShareSoundFile(null,_ba,_filename,_path);
rsub.resume((_ba.processBA == null ? _ba : _ba.processBA), null);
}
public static class ResumableSub_ShareSoundFile extends BA.ResumableSub {
public ResumableSub_ShareSoundFile(functions parent,anywheresoftware.b4a.BA _ba,String _filename,String _path) {
this.parent = parent;
this._ba = _ba;
this._filename = _filename;
this._path = _path;
}
functions parent;
anywheresoftware.b4a.BA _ba;
String _filename;
String _path;
com.madelephantstudios.MESShareLibrary.MESShareLibrary _share = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// Existence is checked under mostCurrent._main._rootfolder, with _path and the name joined by '/'.
if (!_filename.equals("") && anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._rootfolder,_path+"/"+_filename)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("جاري تحضير قائمة المشاركة ..."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,(int) (20));
this.state = 7;
return;
case 7:
this.state = 6;
_share = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
_share.sharebinary(_ba,"file://"+mostCurrent._main._rootfolder+"/"+_path+"/"+_filename,"audio/mp3","مشاركة الملف الصوتي","","");
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("الملف غير موجود"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Shares plain text through a chooser, with an optional title line and a shared-from footer.
 */
public static void  _sharetext(anywheresoftware.b4a.BA _ba,String _title,String _text) throws Exception{
ResumableSub_ShareText rsub = new ResumableSub_ShareText(null,_ba,_title,_text);
rsub.resume((_ba.processBA == null ? _ba : _ba.processBA), null);
}
/**
 * States: 0 shows the toast and sleeps, 13 strips tags and creates the intent, 1 and 3 add the
 * title, 9 and 7 add the text and footer, 12 sends, and -1 ends.
 */
public static class ResumableSub_ShareText extends BA.ResumableSub {
public ResumableSub_ShareText(functions parent,anywheresoftware.b4a.BA _ba,String _title,String _text) {
this.parent = parent;
this._ba = _ba;
this._title = _title;
this._text = _text;
}
functions parent;
anywheresoftware.b4a.BA _ba;
String _title;
String _text;
anywheresoftware.b4a.objects.IntentWrapper _shartext = null;
String _str = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("جاري تحضير قائمة المشاركة ..."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,(int) (20));
this.state = 13;
return;
case 13:
this.state = 1;
// Tags are removed from the text only; the title is used as given.
_text = anywheresoftware.b4a.keywords.Common.Regex.Replace("<[^>]*>",_text,"");
_shartext = new anywheresoftware.b4a.objects.IntentWrapper();
_shartext.Initialize(_shartext.ACTION_SEND,"");
_shartext.SetType("text/plain");
_str = "";
if (true) break;

case 1:
this.state = 6;
// A non-empty title becomes the first line, ending in CRLF.
if (!_title.equals("")) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 6;
_str = _title+anywheresoftware.b4a.keywords.Common.CRLF;
 if (true) break;

case 6:
this.state = 9;
if (true) break;

case 9:
this.state = 12;
// The footer is added only when the text is non-empty, and with both parts empty an empty text is
// still shared. For example, title 'T' and text '<b>Hi</b>' give 'T', CRLF, 'Hi', two line feeds,
// the shared-from line and the app label.
if (!_text.equals("")) { 
this.state = 7;
;}
if (true) break;

case 7:
this.state = 12;
_str = _str+_text+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"تمت المشاركة من تطبيق: \n"+anywheresoftware.b4a.keywords.Common.Application.getLabelName();
 if (true) break;

case 12:
this.state = -1;
_shartext.PutExtra(_shartext.EXTRA_TEXT,_str);
_shartext.WrapAsIntentChooser("المشاركة عن طريق");
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_shartext.getObject()));
if (true) break;

            }
        }
    }
}
/**
 * Cuts text to _maxlength characters and adds _endtext, e.g. ('abcdef', 3, '...') gives 'abc...';
 * text of that length or shorter comes back unchanged.
 */
public static String  _shorttext(anywheresoftware.b4a.BA _ba,String _text,int _maxlength,String _endtext) throws Exception{
if (_text.length()>_maxlength) { 
return _text.substring((int) (0),_maxlength)+_endtext;
 }else {
return _text;
 }
}
// Replaces "\\uXXXX" escape sequences in the text with the characters they encode
public static String  _unescapeunicode(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _result = null;
int _i = 0;
char _c = '\0';
anywheresoftware.b4a.keywords.StringBuilderWrapper _unicodesequence = null;
int _cc = 0;
_result = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_result.Initialize();
_i = (int) (0);
while (_i<_str.length()) {
_c = _str.charAt(_i);
// A backslash followed by 'u' starts a sequence; a backslash as the last character is copied as it
// is.
if (_c==BA.ObjectToChar("\\") && _i<_str.length()-1 && _str.charAt((int) (_i+1))==BA.ObjectToChar("u")) { 
_unicodesequence = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_unicodesequence.Initialize();
_i = (int) (_i+2);
while (_i<_str.length()) {
_cc = anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(BA.ObjectToString(_str.charAt(_i)).toLowerCase()));
if (_cc<anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("0")) || _cc>anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("9")) && _cc<anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("a")) || _cc>anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("f"))) { 
_i = (int) (_i-1);
if (true) break;
 };
_unicodesequence.Append(BA.ObjectToString(_str.charAt(_i)));
_i = (int) (_i+1);
 }
;
// The collected hex text is parsed in base 16 and turned into one character.
_result.Append(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_unicodesequence.ToString(),(int) (16)))));
 }else {
_result.Append(BA.ObjectToString(_c));
 };
_i = (int) (_i+1);
 }
;
return _result.ToString();
}
/**
 * Opens the fixed channel link in the YouTube app by explicit component.
 */
public static String  _youtube(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"https://www.youtube.com/user/ExampleUser");
_in.SetComponent("com.google.android.youtube/.UrlActivity");
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_in.getObject()));
return "";
}
}
