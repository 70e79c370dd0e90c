/*
 * Holds one request's state: the name and target given to _initialize, the link set by _poststring
 * or _download, and the _success, _errormessage and _response that httputils2service fills in.
 * _initialize must run first, because it creates the BA and sets the target that JobDone is raised
 * on. _getstring and _getbitmap read _response, so they belong before _release.
 */
package com.ixdeto.SurvivalShip;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One HTTP request (PostString or Download). httputils2service sends it; when the answer is in,
 * _success and _errormessage are set and JobDone(job) is raised on the target.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by the first instance and shared by all later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.ixdeto.SurvivalShip.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.ixdeto.SurvivalShip.httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _link = "";
// the answer's body, kept until Release
public byte[] _response = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = null;
_link = "";
_response = null;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _target1) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _target1;
return "";
}
/**
 * _link is stored before submitting because _submitjob reads the address from the job.
 */
public String  _poststring(String _link1,String _text) throws Exception{
_link = _link1;
httputils2service._submitjob(this,_text);
return "";
}
public String  _download(String _link1) throws Exception{
_link = _link1;
// no body: a GET request
httputils2service._submitjob(this,null);
return "";
}
public String  _getstring() throws Exception{
// _response must be non-null here, so this is valid only after a body was read and before
// _release.
return new String(_response,"UTF-8");
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bw.setObject(android.graphics.BitmapFactory.decodeByteArray(_response,0,_response.length));
return _bw;
}
public String  _release() throws Exception{
_response = null;
return "";
}

  @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender but always answers SubNotFound.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
