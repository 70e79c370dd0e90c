/*
 * Runs as a background Android service that keeps a SQLite table named timer of upcoming azan and
 * zekr entries, shows a reminder when an entry's minute arrives, and reschedules itself for the
 * next entry. The Android lifecycle callbacks pass through processBA to the handlers
 * _service_create, _service_start and _service_destroy. _service_create opens the database and
 * reads the user's settings. _service_start either checks for due entries or rebuilds today's azan
 * rows. The handlers share static state: the open database, the location and option strings, and
 * the text of the ongoing notification, so onCreate must run before any handler touches _sqldb.
 */
package com.ixdeto.SurvivalShip;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class timerservice extends  android.app.Service {
	/**
	 * Forwards any broadcast aimed at this service into a start of the service itself, storing the
	 * original intent under an extra so the start handler can still reach it.
	 */
	public static class timerservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (timerservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, timerservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * The live service instance, set in onCreate and cleared in onDestroy. The static handlers
     * below reach module objects and _service through it, so they need it to be non-null.
     */
    static timerservice mostCurrent;
	/**
	 * Shared for the whole process: built on the first onCreate only and kept when the service is
	 * destroyed and created again.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return timerservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs main's global initialisation
        // and loads the handler map. Later creations reuse all three.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.timerservice");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
		    try {
                // Any reflection failure is rethrown unchecked, so creation stops instead of going
                // on with globals that were never set up.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds processBA.htSubs, the handler map that handleStart searches for
            // service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.ixdeto.SurvivalShip.timerservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it. Otherwise the
        // queued runnable in onStartCommand raises it, just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (timerservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper returns false, create and start are queued together in one runnable, so
    	// service_create always runs before the first service_start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (timerservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system will not restart the service after killing it. The next run comes from the
		// alarm set by _nexttimetofire.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (timerservice) Start **");
    	// Looks up the start handler in the map loaded in onCreate. With no handler nothing is
    	// raised, and with a one-parameter handler the intent is wrapped first.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
			if (startEvent.getParameterTypes().length > 0) {
				anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
				processBA.raiseEvent(null, "service_start", iw);
			} else {
				processBA.raiseEvent(null, "service_start");
			}
        }
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (timerservice) Destroy **");
		// The destroy event is raised before service and mostCurrent are cleared, because
		// _service_destroy uses mostCurrent._service.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start the service.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Partial wake lock, taken in _service_create and released in _service_destroy.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _lock = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Opened in _service_create in the internal directory. Every handler below reads or writes the
 * timer table through it.
 */
public static anywheresoftware.b4a.sql.SQL _sqldb = null;
public static String _localdbpath = "";
public static String _databasename = "";
/**
 * Text last shown in the ongoing notification, set by _update_main_notification. While it is
 * empty, _check_azan builds the notification from the first azan row.
 */
public static String _notificationsubject = "";
/**
 * The value "0|0" means no location is set. Together with a zekr time of 0, it makes
 * _service_start do nothing.
 */
public static String _location = "";
/**
 * Raw "prayers;azan" setting, split in _service_create into the next two fields.
 */
public static String _prayersazanoptions = "";
public static String _prayers_options = "";
public static String _azan_options = "";
/**
 * When true, the next _service_start rebuilds today's azan rows instead of checking them, and
 * resets this flag to false.
 */
public static boolean _update_prayerstimes = false;
/**
 * Whole-number part of the second field of quran_ayat. A positive value keeps the service working
 * even without a location.
 */
public static int _quranalzekr_time = 0;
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
/**
 * Recomputes tomorrow's times through prayerlib and replaces every azan row with rows dated
 * tomorrow, one per index of prays24 except 3, 4 and 6. Each row's parsetime comes from
 * parsestringtolong and is stored as text. The notification is then refreshed.
 */
public static String  _add_next_prayersday_times() throws Exception{
long _tomorrow = 0L;
int _i = 0;
long _parsetime = 0L;
mostCurrent._prayerlib._check_prayers_tommorow_times(processBA,_location,_prayers_options,_azan_options);
_sqldb.ExecNonQuery2("DELETE FROM timer WHERE mode=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"azan"}));
// the entries are stored for tomorrow's date
_tomorrow = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (1));
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._prayerlib._prays24.length-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
if (_i!=3 && _i!=4 && _i!=6) { 
_parsetime = mostCurrent._functions._parsestringtolong(processBA,mostCurrent._prayerlib._prays24[_i]);
_sqldb.ExecNonQuery2("INSERT INTO timer (mode,title,item_date,item_time,item_time24,parsetime,options) VALUES (?,?,?,?,?,?,?) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"azan",_getprayername(_i),anywheresoftware.b4a.keywords.Common.DateTime.Date(_tomorrow),mostCurrent._prayerlib._prays[_i],mostCurrent._prayerlib._prays24[_i],BA.NumberToString(_parsetime),_azan_options}));
 };
 }
};
// With rows just inserted, this shows the earliest of them. If the loop inserted none, that call
// comes back here, so the loop must store at least one row.
_update_nextprayertime_notification();
return "";
}
/**
 * Walks the azan rows in parsetime order. Each row dated today whose parsetime is at or before the
 * current time of day is deleted and its reminder shown. Rows for other dates are left alone.
 */
public static String  _check_azan() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
long _now = 0L;
long _nowparsetime = 0L;
long _nowdateparsetime = 0L;
int _i = 0;
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM timer WHERE mode='azan' ORDER BY parsetime ASC"))));
if (_rs.getRowCount()>0) { 
// milliseconds since midnight
_now = (long) (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())*3600000L+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())*60000L);
// For example, 13:20 gives 13*3600000+20*60000 = 48,000,000. Seconds are dropped, so an entry for
// 13:20 counts as due at any moment within that minute.
_nowparsetime = _now;
// Today's date is formatted and parsed again, so it compares with each row's item_date on the same
// dd/MM/yyyy footing set in _service_start.
_nowdateparsetime = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
{
final int step10 = 1;
final int limit10 = (int) (_rs.getRowCount()-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
_rs.setPosition(_i);
if (_nowdateparsetime==anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_rs.GetString("item_date"))) {
if (_rs.GetLong("parsetime")<=_nowparsetime) {
// The row is deleted by id before the reminder is shown, so a later check never fires the same
// entry a second time.
_sqldb.ExecNonQuery2("DELETE FROM timer WHERE id = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_rs.GetString("id")}));
_update_nextprayertime_notification();
_showreminderwindow(_rs.GetString("title"),_rs.GetString("options"));
 };
 };
 }
};
// Runs only while no notification text has been set, such as on the first run in a process. It
// shows the row at cursor position 0 and then schedules the next wake-up.
if ((_notificationsubject).equals("")) { 
_rs.setPosition((int) (0));
_update_main_notification(_getdayname(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_rs.GetString("item_date"))))+"  "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_rs.GetString("item_date"))),_rs.GetString("title"),_rs.GetString("item_time"));
_nexttimetofire();
 };
 };
_rs.Close();
return "";
}
/**
 * Same check as _check_azan but for zekr rows. A due row is deleted and raises notification 10,
 * which opens quran_al_zekeralhakem, and the next wake-up is scheduled. The ongoing notification
 * is left as it is.
 */
public static String  _check_zeker() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
long _now = 0L;
long _nowparsetime = 0L;
long _nowdateparsetime = 0L;
int _i = 0;
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM timer WHERE mode='zekr' ORDER BY parsetime ASC"))));
if (_rs.getRowCount()>0) { 
_now = (long) (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())*3600000L+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())*60000L);
_nowparsetime = _now;
_nowdateparsetime = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
{
final int step10 = 1;
final int limit10 = (int) (_rs.getRowCount()-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
_rs.setPosition(_i);
if (_nowdateparsetime==anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_rs.GetString("item_date"))) {
if (_rs.GetLong("parsetime")<=_nowparsetime) {
_sqldb.ExecNonQuery2("DELETE FROM timer WHERE id = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_rs.GetString("id")}));
_remind_time_notification(_rs.GetString("title"),anywheresoftware.b4a.keywords.Common.True,(Object)(mostCurrent._quran_al_zekeralhakem.getObject()));
_nexttimetofire();
 };
 };
 }
};
 };
_rs.Close();
return "";
}
/**
 * Checks azan rows and then zekr rows. Each check reschedules the next wake-up by itself.
 */
public static String  _checktime() throws Exception{
_check_azan();
_check_zeker();
return "";
}
/**
 * Parses the date with the current DateFormat. GetDayOfWeek gives 1 for Sunday to 7 for Saturday,
 * and subtracting one indexes the Sunday-first array. A Monday, for example, gives 2 and so index
 * 1.
 */
public static String  _getdayname(String _sdate) throws Exception{
String[] _daysname = null;
_daysname = new String[(int) (0)];
java.util.Arrays.fill(_daysname,"");
_daysname = new String[]{"الأحد","الإثنين","الثلاثاء","الأربعاء","الخميس","الجمعة","السبت"};
return _daysname[(int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_sdate))-1)];
}
public static String  _nexttimetofire() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
String _parsetime = "";
String[] _parts = null;
int _hr = 0;
int _min = 0;
long _timetocheck = 0L;
int _hours = 0;
long _restms = 0L;
// schedules the next start of this service at the earliest pending timer entry
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM timer WHERE item_date= '"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"' ORDER BY parsetime ASC LIMIT 1"))));
// When no row is dated today, this falls back to the smallest parsetime among all rows, whatever
// their date.
if (_rs.getRowCount()==0) { 
_rs.Close();
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM timer ORDER BY parsetime ASC LIMIT 1"))));
 };
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));}
else {_rs.Close();return "";};
_parsetime = _rs.GetString("item_time24");
_rs.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("759768846","selected ParseTime: "+_parsetime,anywheresoftware.b4a.keywords.Common.Colors.Red);
// The time is taken in 24-hour form. Spaces and any am/pm markers in either language are stripped,
// and each part goes through convert_number_from_artoen before parsing. For example, "05:30" gives
// hour 5 and minute 30.
if (_parsetime!= null && (_parsetime).equals("") == false) { 
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_parsetime.toLowerCase().replace(" am","").replace(" pm","").replace(" ص","").replace(" م","").replace(" ",""));
_hr = (int)(Double.parseDouble(mostCurrent._functions._convert_number_from_artoen(processBA,_parts[(int) (0)])));
_min = (int)(Double.parseDouble(mostCurrent._functions._convert_number_from_artoen(processBA,_parts[(int) (1)])));
// Builds today's midnight plus the entry's hour and minute. If that moment has already passed, it
// is moved one day ahead.
_timetocheck = (long) (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+_hr*3600000L+_min*60000L);
if (_timetocheck<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_timetocheck = anywheresoftware.b4a.keywords.Common.DateTime.Add(_timetocheck,(int) (0),(int) (0),(int) (1));};
// whole hours and remaining whole minutes until the entry
_hours = (int) (anywheresoftware.b4a.keywords.Common.Floor((_timetocheck-anywheresoftware.b4a.keywords.Common.DateTime.getNow())/(double)3600000));
_restms = (long) (_timetocheck-anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_hours*3600000L);
// The leftover seconds round up to a whole minute, so the alarm falls within the entry's minute. For
// example, 14:05 seen at 13:20:30 gives 0 hours and 45 minutes (14:05:30). The last argument lets
// the alarm fire while the device sleeps.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,"TimerService",anywheresoftware.b4a.keywords.Common.DateTime.getNow()+(_hours*60*60*1000+(int)(anywheresoftware.b4a.keywords.Common.Ceil(_restms/(double)60000))*60*1000),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Resets all shared state at process start. "0|0" marks that no location is set, and the wake lock
 * object is created here, once.
 */
public static String  _process_globals() throws Exception{
_sqldb = new anywheresoftware.b4a.sql.SQL();
_localdbpath = "";
_databasename = "localdb";
_notificationsubject = "";
_location = "0|0";
_prayersazanoptions = "";
_prayers_options = "";
_azan_options = "";
_update_prayerstimes = false;
_quranalzekr_time = (int) (0);
_lock = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
/**
 * Shows a notification with auto-cancel, light and sound, titled with the app's label. Every
 * reminder uses id 10, so a newer one replaces the older one.
 */
public static String  _remind_time_notification(String _sublabel,boolean _ongoingevents,Object _onactivity) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _b2 = null;
_b2 = new anywheresoftware.b4a.objects.NotificationWrapper();
_b2.Initialize();
_b2.setIcon("icon");
_b2.setOnGoingEvent(_ongoingevents);
_b2.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_b2.setLight(anywheresoftware.b4a.keywords.Common.True);
_b2.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_b2.setSound(anywheresoftware.b4a.keywords.Common.True);
_b2.SetInfoNew(processBA,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()),BA.ObjectToCharSequence(_sublabel),_onactivity);
_b2.Notify((int) (10));
return "";
}
/**
 * Rebuilds today's azan rows from prayerlib's current arrays without recomputing them. The same
 * indices are skipped as in _add_next_prayersday_times, and only times still ahead today are
 * stored.
 */
public static String  _removeold_add_new_prayerstimes() throws Exception{
boolean _update = false;
int _i = 0;
long _parsetime = 0L;
_sqldb.ExecNonQuery2("DELETE FROM timer WHERE mode=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"azan"}));
_update = anywheresoftware.b4a.keywords.Common.False;
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._prayerlib._prays24.length-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
if (_i!=3 && _i!=4 && _i!=6) { 
_parsetime = mostCurrent._functions._parsestringtolong(processBA,mostCurrent._prayerlib._prays24[_i]);
// only times still ahead today are stored
if (_parsetime>(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())*3600000L+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())*60000L)) {
_update = anywheresoftware.b4a.keywords.Common.True;
_sqldb.ExecNonQuery2("INSERT INTO timer (mode,title,item_date,item_time,item_time24,parsetime,options) VALUES (?,?,?,?,?,?,?) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"azan",_getprayername(_i),anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),mostCurrent._prayerlib._prays[_i],mostCurrent._prayerlib._prays24[_i],BA.NumberToString(_parsetime),_azan_options}));
 };
 };
 }
};
// If every time today has already passed, tomorrow's rows are loaded instead. _check_azan then
// runs on whichever set was stored.
if (_update==anywheresoftware.b4a.keywords.Common.False) { 
_add_next_prayersday_times();};
_check_azan();
return "";
}
/**
 * Holds a partial wake lock and opens the database in the internal directory. It then reads the
 * first row of personal_settings, so that table must have a row. prayers_azan must hold two fields
 * split by ';', and quran_ayat must have a numeric second field split by '|', or parsing throws.
 * For example, "x|15.7" gives 15.
 */
public static String  _service_create() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
double _zekr_ayat = 0;
mostCurrent._service.AutomaticForegroundMode = (int) (1);
_lock.PartialLock(processBA);
_localdbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_sqldb.Initialize(_localdbpath,_databasename,anywheresoftware.b4a.keywords.Common.True);
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM personal_settings"))));
_rs.setPosition((int) (0));
_location = _rs.GetString("location");
_prayersazanoptions = _rs.GetString("prayers_azan");
_prayers_options = anywheresoftware.b4a.keywords.Common.Regex.Split("\\;",_prayersazanoptions)[(int) (0)];
_azan_options = anywheresoftware.b4a.keywords.Common.Regex.Split("\\;",_prayersazanoptions)[(int) (1)];
_zekr_ayat = (double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_rs.GetString("quran_ayat"))[(int) (1)]));
_quranalzekr_time = (int) (_zekr_ayat);
_rs.Close();
// Once a location or a zekr time is set, the ongoing foreground notification is shown with today's
// day name and date and a placeholder line.
if ((_location).equals("0|0") == false || _quranalzekr_time>0) { 
_shownotification(_getdayname(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"   "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),"اضبط مواقيت الصلاة لتظهر هنا");
 };
return "";
}
public static String  _service_destroy() throws Exception{
// Leaves foreground mode and releases the wake lock taken in _service_create.
mostCurrent._service.StopAutomaticForeground();
_lock.ReleasePartialLock();
return "";
}
/**
 * The formats are set on every start, because the stored dates and times and every parse below
 * rely on dd/MM/yyyy and HH:mm.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
if ((_location).equals("0|0") == false || _quranalzekr_time>0) { 
// The next wake-up is scheduled before any check runs. Each check that fires an entry then
// schedules again from the rows that are left.
_nexttimetofire();
if (_update_prayerstimes==anywheresoftware.b4a.keywords.Common.False) { 
_checktime();
 }else {
_update_prayerstimes = anywheresoftware.b4a.keywords.Common.False;
_removeold_add_new_prayerstimes();
 };
 };
return "";
}
/**
 * Shows a silent, ongoing notification with id 100 that opens main when tapped. The same id is
 * passed to StartForeground, so both calls refer to one notification.
 */
public static String  _shownotification(String _subtitle,String _sublabel) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _b2 = null;
_b2 = new anywheresoftware.b4a.objects.NotificationWrapper();
_b2.Initialize2((int) (2));
_b2.setIcon("icon");
_b2.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
_b2.setLight(anywheresoftware.b4a.keywords.Common.False);
_b2.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_b2.setSound(anywheresoftware.b4a.keywords.Common.False);
_b2.SetInfoNew(processBA,BA.ObjectToCharSequence(_subtitle),BA.ObjectToCharSequence(_sublabel),(Object)(mostCurrent._main.getObject()));
_b2.Notify((int) (100));
mostCurrent._service.StartForeground((int) (100),(android.app.Notification)(_b2.getObject()));
return "";
}
/**
 * Maps the title back to its index using the same names _getprayername returns, with any unknown
 * title giving 0. The sound choice for that index is then read from the '|'-separated options.
 */
public static String  _showreminderwindow(String _reminder,String _options) throws Exception{
int _index = 0;
String _soundfile = "";
String _item = "";
if (_reminder.equals("صلاة الفجر")) { 
_index = 0;}
else if(_reminder.equals("شروق الشمس")) { 
_index = 1;}
else if(_reminder.equals("صلاة الظهر")) { 
_index = 2;}
else if(_reminder.equals("صلاة العصر")) { 
_index = 3;}
else if(_reminder.equals("غروب الشمس")) { 
_index = 4;}
else if(_reminder.equals("صلاة المغرب")) { 
_index = 5;}
else if(_reminder.equals("صلاة العشاء")) { 
_index = 6;}
else {
_index = 0;};
// prayerlib's settings check runs with the current location and options before the activity is
// started.
mostCurrent._prayerlib._check_prayer_settings(processBA,_location,_prayers_options,_azan_options);
_item = "0";
// options hold one sound choice per prayer, without an entry for sunset
if (anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_options).length>1) { 
if (_index==0) { 
_item = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_options)[(int) (0)];};
if (_index==1) { 
_item = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_options)[(int) (1)];};
if (_index==2) { 
_item = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_options)[(int) (2)];};
if (_index==3) { 
_item = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_options)[(int) (3)];};
if (_index==5) { 
_item = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_options)[(int) (4)];};
if (_index==6) { 
_item = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_options)[(int) (5)];};
 };
// A choice of "0" starts nothing. Choices "1" to "4" pick a sound file, and any other value still
// starts the activity with an empty file name.
if ((_item).equals("0") == false) { 
_soundfile = "";
if ((_item).equals("1")) { 
_soundfile = "azan_1.mp3";}
else if((_item).equals("2")) { 
_soundfile = "azan_2.mp3";}
else if((_item).equals("3")) { 
_soundfile = "azan_3.mp3";}
else if((_item).equals("4")) { 
_soundfile = "azan_4.mp3";}
else {
_soundfile = "";};
// Both fields are set before StartActivity so the activity can read them when it starts.
mostCurrent._azan_notification._filename = _soundfile;
mostCurrent._azan_notification._currentprayer = _index;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azan_notification.getObject()));
 };
return "";
}
/**
 * Cancels the pending alarm first, so it cannot start the service again, then stops the service
 * and removes the ongoing notification with id 100.
 */
public static String  _stop_service() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _b2 = null;
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,timerservice.getObject());
anywheresoftware.b4a.keywords.Common.StopService(processBA,timerservice.getObject());
_b2 = new anywheresoftware.b4a.objects.NotificationWrapper();
_b2.Initialize2((int) (2));
_b2.Cancel((int) (100));
return "";
}
/**
 * The time must contain a space, as in "05:30 pm", or reading the second word throws. That word's
 * am or pm is swapped for its Arabic marker, so the example becomes "05:30 م". The built text is
 * also kept in _notificationsubject.
 */
public static String  _update_main_notification(String _datestr,String _nextprayername,String _nextprayertime) throws Exception{
String[] _ntime = null;
_ntime = anywheresoftware.b4a.keywords.Common.Regex.Split("\\ ",_nextprayertime);
_shownotification(_datestr,_notificationsubject = _nextprayername+" :  "+_ntime[(int) (0)]+" "+_ntime[(int) (1)].replace("am","ص").replace("pm","م"));
return "";
}
/**
 * Shows the earliest azan row in the ongoing notification and schedules the next wake-up. With no
 * azan rows left, it loads tomorrow's times instead.
 */
public static String  _update_nextprayertime_notification() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sqldb.ExecQuery("SELECT * FROM timer WHERE mode='azan' ORDER BY parsetime ASC"))));
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_update_main_notification(_getdayname(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_rs.GetString("item_date"))))+"  "+_rs.GetString("item_date"),_rs.GetString("title"),_rs.GetString("item_time"));
_rs.Close();
_nexttimetofire();
 }else {
_rs.Close();
_add_next_prayersday_times();
 };
return "";
}
/**
 * Gives the name for indices 0 to 6 and an empty string for any other index. _showreminderwindow
 * maps these same names back to their indices.
 */
public static String  _getprayername(int _i) throws Exception{
if (_i==0) { 
return "صلاة الفجر";};
if (_i==1) { 
return "شروق الشمس";};
if (_i==2) { 
return "صلاة الظهر";};
if (_i==3) { 
return "صلاة العصر";};
if (_i==4) { 
return "غروب الشمس";};
if (_i==5) { 
return "صلاة المغرب";};
if (_i==6) { 
return "صلاة العشاء";};
return "";
}
}
