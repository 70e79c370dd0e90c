package com.ixdeto.SurvivalShip;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Sends the httpjob requests through okhttp3 and hands each answer back to its job on the main
 * thread. The subs are static, so jobs run whether or not the service itself has been started.
 */
public class httputils2service extends android.app.Service{
    static httputils2service mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	public static Class<?> getObject() {
		return httputils2service.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.ixdeto.SurvivalShip", "com.ixdeto.SurvivalShip.httputils2service");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "service_create");
	}
    @Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        processBA.raiseEvent(null, "service_start");
		return android.app.Service.START_NOT_STICKY;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
        processBA.setActivityPaused(true);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static okhttp3.OkHttpClient _hc = null;
public static String  _process_globals() throws Exception{
_hc = new okhttp3.OkHttpClient();
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Sends the job's request: a form POST of _text, or a GET when _text is null. The body is read on
 * OkHttp's thread; CompleteJob runs on the main thread.
 */
public static String  _submitjob(final httpjob _job,String _text) throws Exception{
if (_hc == null) {
_hc = new okhttp3.OkHttpClient();
}
okhttp3.Request.Builder _req = new okhttp3.Request.Builder();
try {
_req.url(_job._link);
} catch (IllegalArgumentException e) {
// not an http(s) address: the job ends as failed, as a refused connection would
_postcompletejob(_job,false,e.getMessage());
return "";
}
if (_text != null) {
_req.post(okhttp3.RequestBody.create(_text,okhttp3.MediaType.get("application/x-www-form-urlencoded")));
}
_hc.newCall(_req.build()).enqueue(new okhttp3.Callback() {
public void onResponse(okhttp3.Call call, okhttp3.Response r) {
boolean _ok = r.isSuccessful();
String _error = "";
try {
_job._response = r.body().bytes();
} catch (java.io.IOException e) {
_ok = false;
_error = e.toString();
} finally {
r.close();
}
if (!_ok && _error.equals("")) {
// the server's own text, or the status line when it sent none
if (_job._response != null && _job._response.length > 0) {
_error = new String(_job._response, java.nio.charset.StandardCharsets.UTF_8);
} else {
_error = r.code() + " " + r.message();
}
}
_postcompletejob(_job,_ok,_error);
}
public void onFailure(okhttp3.Call call, java.io.IOException e) {
_postcompletejob(_job,false,e.toString());
}
});
return "";
}
private static void _postcompletejob(final httpjob _job,final boolean _ok,final String _error) {
BA.handler.post(new Runnable() {
public void run() {
try {
_completejob(_job,_ok,_error);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
}
/**
 * Raises JobDone(job) on the target: a module (its class) or a class instance. A WaitFor on the
 * job resumes first; otherwise the target's JobDone sub runs.
 */
public static String  _completejob(httpjob _job,boolean _ok,String _error) throws Exception{
_job._success = _ok;
_job._errormessage = _error;
BA _tba = null;
if (_job._target instanceof anywheresoftware.b4a.B4AClass) {
_tba = ((anywheresoftware.b4a.B4AClass) _job._target).getBA();
}else {
_tba = (BA) ((Class<?>) _job._target).getField("processBA").get(null);
}
if (_tba == null) {
_tba = _job.getBA();
}
_tba.raiseEvent(_job,"jobdone",_job);
return "";
}
}
