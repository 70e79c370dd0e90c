/*
 * Computes daily prayer times for a saved location and keeps them in static fields shared by every
 * caller. Pipe-separated settings strings are parsed into latitude, longitude, minute offsets and
 * azan names. A dd/MM/yyyy date string for today or tomorrow is then built and passed with those
 * fields to PrayTime twice, once with a final argument of 0 and once with 1, filling _prays and
 * _prays24. _process_globals has to run first, since it creates the PrayTime object and the arrays
 * and captures the time zone.
 */
package com.ixdeto.SurvivalShip;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.PrayTime;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;

import b4a.example.dateutils;

import java.util.Arrays;

public class prayerlib
{
    /**
     * Single instance whose _main reference is used by _getprayerstimes to raise the update flag.
     */
    private static prayerlib mostCurrent = new prayerlib();
    public static PrayTime _praytimes = null;
    public static String[] _prays = null;
    public static String[] _prays24 = null;
    public static double _verb_latitude = 0;
    public static double _verb_longitude = 0;
    public static int _fajr = 0;
    public static int _sunrise = 0;
    public static int _duhr = 0;
    public static int _asar = 0;
    public static int _ghrob = 0;
    public static int _magreb = 0;
    public static int _isaa = 0;
    public static String _fajr_azan = "";
    public static String _sunrise_azan = "";
    public static String _duhr_azan = "";
    public static String _asar_azan = "";
    public static String _magreb_azan = "";
    public static String _isaa_azan = "";
    public static float _timezone = 0f;
    public static int _heightonsea = 0;
    public static int _prayerqalculation = 0;
    public static int _asaradjustic = 0;
    public static boolean _istommorotimes = false;
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public view_page _view_page = null;
    public menu _menu = null;
    public animations _animations = null;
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
     * Always throws, so the module is used only through its static methods.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Returns "" in every case. Latitude, longitude, offsets and azan names are stored even when
     * no times are computed.
     */
    public static String  _check_prayer_settings(BA ba, String location,String offsets,String azans) throws Exception{
// The date format must match the dd/MM/yyyy string that _inputdate builds, because
// _getprayerstimes reads it back with DateParse.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm");

String [] values;
// The flag holds for this call only, so the next plain settings call goes back to today's date.
boolean tomorrow = _istommorotimes;
_istommorotimes = false;
// Regex.Split takes a pattern, so the pipe is escaped. The first two fields are read as latitude
// and longitude, and fewer fields make the indexing throw.
values = Regex.Split("\\|", location);
 
 _verb_latitude = Double.parseDouble(values[0]);
 _verb_longitude = Double.parseDouble(values[1]);

 values = Regex.Split("\\|", offsets);
  // Each of the six offsets is parsed as a double and truncated, so "15.7" becomes 15 minutes.
  // The offsets and azans both need six fields.
  _fajr = (int) Double.parseDouble(values[0]);
  _sunrise = (int) Double.parseDouble(values[1]);
  _duhr = (int) Double.parseDouble(values[2]);
  _asar = (int)Double.parseDouble(values[3]);
  _magreb = (int)Double.parseDouble(values[4]);
  _isaa = (int)Double.parseDouble(values[5]);
  
  values = Regex.Split("\\|", azans);
  _fajr_azan = values[0];
 _sunrise_azan = values[1];
 _duhr_azan = values[2];
 _asar_azan = values[3];
 _magreb_azan = values[4];
 _isaa_azan = values[5];


 // If either coordinate is exactly 0, no times are computed and _prays keeps its previous
 // contents.
 if((_verb_latitude!=Double.parseDouble("0")&&(_verb_longitude!=Double.parseDouble("0")))){
	 // The flag pairs (false, true) and (true, false) select the tomorrow and today branches of
	 // _inputdate.
	 if(tomorrow){
		_getprayerstimes(ba, _inputdate(ba,false,true,0,0,0));
	 }
	 else
		 _getprayerstimes(ba, _inputdate(ba,true,false,0,0,0));
 }

return "";
}

/**
 * Sets the flag that _check_prayer_settings reads and clears at its start, so only this one call
 * uses tomorrow's date.
 */
public static String  _check_prayers_tommorow_times(BA ba, String location,String offsets,String azans) throws Exception{
_istommorotimes =true;
return _check_prayer_settings(ba, location, offsets, azans);	
}


/**
 * The day-of-week value is shifted down by one to index the seven-name array, which starts with
 * Sunday, so a value of 6 gives index 5. When is_add_date is set, the date follows in
 * year/month/day order without zero padding, for example "/3/5" for the fifth of March.
 */
public static String  _getdayname(BA ba, String date,boolean is_add_date) throws Exception{
	long d;
	d= DateTime.DateParse(date);
	String day="",month="",year="";
	String[] dayofweek = new String[]{"الأحد", "الإثنين" ,"الثلاثاء" ,"الأربعاء" ,"الخميس" ,"الجمعة","السبت"};
    
	day = BA.NumberToString(DateTime.GetDayOfMonth(d));
	 month = BA.NumberToString(DateTime.GetMonth(d));
	 year = BA.NumberToString(DateTime.GetYear(d));
	 
	String dow="";
	int i;
	i = (int)(DateTime.GetDayOfWeek(d)-1);
	dow = dayofweek[i];

	if(is_add_date){
		dow = dow + "  "+year+"/"+month+"/"+day;
	}

    return dow;
}

/**
 * The offsets are whole minutes, so an offset of 15 reaches PrayTime as 0.25. _ghrob is set only
 * in _process_globals in this code, so its offset stays 0.
 */
public static String  _getprayerstimes(BA ba, String now_date) throws Exception{
		long n;
		n= DateTime.DateParse(now_date);
		String lf;
		// minute adjustments are passed to PrayTime as fractions of an hour
		lf = PrayTime.GetPraysTimes(n,now_date, _verb_latitude, _verb_longitude, _timezone,_asaradjustic, _heightonsea, _prayerqalculation, _fajr/60.0, _sunrise/60.0, _duhr/60.0, _asar/60.0, _ghrob/60.0, _magreb/60.0, _isaa/60.0,0);
			
		// The array is replaced by however many fields PrayTime returns, so its length can differ
		// from the seven slots made in _process_globals.
		_prays = Regex.Split("\\|", lf);
		// Running the second calculation right away keeps both arrays on the same date before the
		// flag is raised.
		_getprayerstimes24(ba,now_date);
		mostCurrent._main._updateprayerstimes = true;
		
	return "";
	
}


/**
 * Makes the same call as _getprayerstimes except that the final argument is 1, and stores the
 * split result in _prays24.
 */
public static String  _getprayerstimes24(BA ba, String now_date) throws Exception{
		
		long n;
		n= DateTime.DateParse(now_date);
	String lf;
		lf = PrayTime.GetPraysTimes(n,now_date, _verb_latitude, _verb_longitude,  _timezone,_asaradjustic, _heightonsea, _prayerqalculation, _fajr/60.0, _sunrise/60.0, _duhr/60.0, _asar/60.0, _ghrob/60.0, _magreb/60.0, _isaa/60.0,1);
		_prays24 = Regex.Split("\\|", lf);
		
	return "";
	
}

/**
 * get_date_now takes priority over get_date_tommorow. When both are false, the explicit day, month
 * and year are used.
 */
public static String  _inputdate(BA ba, boolean get_date_now,boolean get_date_tommorow,int inday, int inmonth,int inyear) throws Exception{
	String day="",month="",year="";long currentime;
	if(get_date_now){
		day = BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()));
		month = BA.NumberToString(DateTime.GetMonth(DateTime.getNow()));
		year = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
		
	}
	else if(get_date_tommorow){
	// Adds one day to the current ticks, so the month and year roll over at month end.
	currentime =  DateTime.Add(DateTime.getNow(),0,0,1);
	day = BA.NumberToString(DateTime.GetDayOfMonth(currentime));
	month = BA.NumberToString(DateTime.GetMonth(currentime));
	year = BA.NumberToString(DateTime.GetYear(currentime));
	}
	else{
	day = BA.NumberToString(inday);
	month = BA.NumberToString(inmonth);
	year = BA.NumberToString(inyear);
	}
	
	// Day and month are padded to two digits, so inday 7 and inmonth 3 give "07/03/" followed by
	// the year as given. The year is never padded.
	if(Double.parseDouble(day)<10) day =  "0"+day;
	if(Double.parseDouble(month)<10) month =  "0"+month;
	
	return day+"/"+month+"/"+year;
}

/**
 * Resets all shared state to its defaults. The arrays get seven empty strings, so reads made
 * before the first calculation return "".
 */
public static String _process_globals() throws Exception{
	
		_praytimes =new  PrayTime();
		Arrays.fill(_prays = new String[7], "");
		Arrays.fill(_prays24 = new String[7], "");
		_verb_latitude =0;
		_verb_longitude =0;
		 _fajr =0;
		 _sunrise=0;
		 _duhr =0;
		 _asar =0;
		 _ghrob =0;
		 _magreb =0;
		 _isaa =0;
		 _fajr_azan ="";
		 _sunrise_azan ="";
		 _duhr_azan ="";
		 _asar_azan ="";
		 _magreb_azan ="";
		 _isaa_azan ="";
		 // The device's current offset is captured once here and is not refreshed anywhere else in
		 // this code.
		 _timezone =(float) DateTime.getTimeZoneOffset();
		 // Height, calculation method and Asr adjustment keep these defaults, because the settings
		 // parsing never changes them.
		 _heightonsea =1;
		 _prayerqalculation =0;
		 _asaradjustic =0;
		 _istommorotimes = false;
		 
		 
		 return "";
}
}
