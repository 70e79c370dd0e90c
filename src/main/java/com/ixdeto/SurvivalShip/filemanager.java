/*
 * Builds a simple file browser inside a panel supplied by the caller, with a title label on top, a
 * path label at the bottom and a scroll view between them. The browser starts at the external
 * storage root and lists folders and any names containing "mp3" or "wav". _initialize must run
 * first: it lays out the views, loads the icons and shows the root. Clicking a folder row pushes
 * its full path onto _oldpath, clears the list, adds a "..." back row and lists that folder; the
 * back row pops the last path and redraws the previous one. Clicking a file row calls the caller's
 * FileSelected sub with the folder and name, and rows stack downward by advancing the shared
 * _lasttop offset.
 */
package com.ixdeto.SurvivalShip;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class filemanager
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {

    /**
     * Sub lookup table shared by every instance; the first instance fills it in innerInitialize
     * and later ones reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public LabelWrapper _lbltitle = null;
    public LabelWrapper _lblpath = null;
    public LabelWrapper _backbuttonlabel = null;
    public ScrollViewWrapper _scrollview1 = null;
    /**
     * The page object that receives the FileSelected callback when a non-folder row is clicked.
     */
    public Object _currentactivity = null;
    public int _pnlwidth = 0;
    public int _pnlheight = 0;
    /**
     * Y offset inside the scroll panel where the next row is placed; each add advances it and also
     * sets the panel height.
     */
    public int _lasttop = 0;
    public int _itemheight = 0;
    /**
     * Navigation stack of full folder paths; the last entry is the folder on screen and the first
     * is the storage root.
     */
    public List _oldpath = null;
    public CanvasWrapper.BitmapWrapper _bm_folder = null;
    public CanvasWrapper.BitmapWrapper _bm_apk = null;
    public CanvasWrapper.BitmapWrapper _bm_rar = null;
    public CanvasWrapper.BitmapWrapper _bm_zip = null;
    public CanvasWrapper.BitmapWrapper _bm_text = null;
    public CanvasWrapper.BitmapWrapper _bm_images = null;
    public CanvasWrapper.BitmapWrapper _bm_sounds = null;
    public CanvasWrapper.BitmapWrapper _bm_videos = null;
    public CanvasWrapper.BitmapWrapper _bm_office = null;
    public CanvasWrapper.BitmapWrapper _bm_file = null;
    public dateutils _dateutils = null;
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
    public com.ixdeto.SurvivalShip.timerservice _timerservice = null;

    /**
     * Creates the BA context only once per instance, then runs _class_globals, by reflection in
     * shell mode or through raiseEvent2 otherwise, so every view and list field is a fresh wrapper
     * before _initialize uses it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixdeto.SurvivalShip.filemanager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.ixdeto.SurvivalShip.filemanager.class).invoke(this, new Object[]{null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }


    /**
     * The panel's event prefix "item" routes its clicks to _item_click, which reads the _pnlitem
     * stored in the tag. The panel is added first because the icon and label positions below are
     * computed from its width and height. For example, if 1% of the screen height is 20 px and
     * _itemheight is 140, the next row starts 160 px lower.
     */
    public String _addnewitem(String _filename, String _filepath) throws Exception {
        PanelWrapper _pnl = new PanelWrapper();
        _pnl.Initialize(ba, "item");
        _pnl.setColor(Colors.White);
        _pnlitem _nitem = new _pnlitem();
        _nitem.Initialize();
        _nitem.filename = _filename;
        _nitem.filepath = _filepath;
        // Folders show no size; files get a formatted string such as "1.5 Kb".
        if (File.IsDirectory(_filepath, _filename)) {
            _nitem.filesize = "";
        } else {
            //filesize
            _nitem.filesize = _formatfilesize((float) (File.Size(_filepath, _filename)));
        }
        _pnl.setTag((Object) (_nitem));
        _scrollview1.getPanel().AddView((View) (_pnl.getObject()), (int) (0), (int) (_lasttop), (int) (_pnlwidth), (int) (_itemheight));
        ImageViewWrapper _img = new ImageViewWrapper();
        _img.Initialize(ba, "");
        _img.setGravity(Gravity.FILL);
        _img.setBitmap(_chosefileicon(_filepath, _filename).getObject());
        LabelWrapper _lbl1 = new LabelWrapper();
        LabelWrapper _lbl2 = new LabelWrapper();
        _labelproperties(_lbl1, "", true, Gravity.CENTER, 0, Colors.Black, 15, _nitem.filename, "");
        _labelproperties(_lbl2, "", false, Gravity.LEFT | Gravity.CENTER_VERTICAL, 0, Colors.Black, 12, _nitem.filesize, "");
        // The icon sits near the right edge, one percent of the width in, and is height/1.3 wide.
        _pnl.AddView((View) (_img.getObject()), _pnl.getWidth() - _pnl.getHeight() - (Common.PerXToCurrent((float) 1, ba)), Common.PerYToCurrent((float) 0.5, ba), (int) (_pnl.getHeight() / 1.3), _pnl.getHeight() - Common.PerYToCurrent((float) 1, ba));
        _pnl.AddView((View) (_lbl1.getObject()), Common.PerXToCurrent((float) 1, ba), (int) (0), _pnl.getWidth() - Common.PerXToCurrent((float) 2, ba), _pnl.getHeight());
        // The size label overlaps the left third of the name label, which spans almost the full
        // row width.
        _pnl.AddView((View) (_lbl2.getObject()), Common.PerXToCurrent((float) 1, ba), (int) (0), (int) (_pnl.getWidth() / 3.0), _pnl.getHeight());
        _lasttop = _lasttop + _pnl.getHeight() + Common.PerYToCurrent((float) 1, ba);
        // Growing the inner panel to the new offset keeps the last row reachable by scrolling.
        _scrollview1.getPanel().setHeight(_lasttop);
        return "";
    }

    /**
     * Drops the current folder from _oldpath and redraws its parent. For example, with [root,
     * root/A] the stack becomes [root], which is size 1, so no back row is added and only the root
     * listing is shown. Deeper stacks re-add the back row before the listing.
     */
    public String _backbuttonlabel_click() throws Exception {
        _scrollview1.getPanel().RemoveAllViews();
        _lasttop = (int) (0);
        _oldpath.RemoveAt(_oldpath.getSize() - 1);
        if (_oldpath.getSize() > 1) {
            _createbackpathbutton(BA.ObjectToString(_oldpath.Get(_oldpath.getSize() - 1)));
        }
        _showfilepath(BA.ObjectToString(_oldpath.Get(_oldpath.getSize() - 1)));
        return "";
    }

    /**
     * Matches substrings anywhere in the lowercased name, not just the extension, so the first
     * group to match wins: "song.mp3.zip" gets the sound icon and "x.apk.zip" the apk icon.
     * Because _showfilepath only lists folders and names containing mp3 or wav, listed rows
     * resolve to the folder or sound icon.
     */
    public CanvasWrapper.BitmapWrapper _chosefileicon(String _filepath, String _filename) throws Exception {
        if (File.IsDirectory(_filepath, _filename)) {
            return _bm_folder;
        }
        String _tempname = _filename.toLowerCase();
        if (_tempname.contains("mp3") || _tempname.contains("mpa") || _tempname.contains("wav") || _tempname.contains("ogg") || _tempname.contains("aac") || _tempname.contains("wma") || _tempname.contains("mp2")) {
            return _bm_sounds;
        }
        if (_tempname.contains("apk")) {
            return _bm_apk;
        }
        if (_tempname.contains("rar")) {
            return _bm_rar;
        }
        if (_tempname.contains("zip")) {
            return _bm_zip;
        }
        if (_tempname.contains("txt")) {
            return _bm_text;
        }
        if (_tempname.contains("jpg") || _tempname.contains("jpeg") || _tempname.contains("png") || _tempname.contains("gif") || _tempname.contains("psd") || _tempname.contains("bmp") || _tempname.contains("pcx") || _tempname.contains("tga")) {
            return _bm_images;
        }
        if (_tempname.contains("mp4") || _tempname.contains("avi") || _tempname.contains("3gp") || _tempname.contains("wmv") || _tempname.contains("mpeg") || _tempname.contains("mov") || _tempname.contains("flv") || _tempname.contains("vob")) {
            return _bm_videos;
        }
        if (_tempname.contains("doc") || _tempname.contains("docx") || _tempname.contains("xls") || _tempname.contains("xlsx") || _tempname.contains("accdb") || _tempname.contains("accdbx") || _tempname.contains("pps") || _tempname.contains("ppsx")) {
            return _bm_office;
        }
        return _bm_file;
    }

    /**
     * Called from innerInitialize. It replaces every field with a new, unset wrapper and sets the
     * starting row offset and row height as percentages of the screen height.
     */
    public String _class_globals() throws Exception {
        _lbltitle = new LabelWrapper();
        _lblpath = new LabelWrapper();
        _backbuttonlabel = new LabelWrapper();
        _scrollview1 = new ScrollViewWrapper();
        _currentactivity = new Object();
        _pnlwidth = 0;
        _pnlheight = 0;
        // Before any navigation the first row starts 1% down; navigation resets the offset to 0.
        _lasttop = (int) (Common.PerYToCurrent((float) 1, ba));
        // Row height is 7% of the screen height, not of the host panel.
        _itemheight = (int) (Common.PerYToCurrent((float) 7, ba));
        _oldpath = new List();
        _bm_folder = new CanvasWrapper.BitmapWrapper();
        _bm_apk = new CanvasWrapper.BitmapWrapper();
        _bm_rar = new CanvasWrapper.BitmapWrapper();
        _bm_zip = new CanvasWrapper.BitmapWrapper();
        _bm_text = new CanvasWrapper.BitmapWrapper();
        _bm_images = new CanvasWrapper.BitmapWrapper();
        _bm_sounds = new CanvasWrapper.BitmapWrapper();
        _bm_videos = new CanvasWrapper.BitmapWrapper();
        _bm_office = new CanvasWrapper.BitmapWrapper();
        _bm_file = new CanvasWrapper.BitmapWrapper();
        return "";
    }

    /**
     * Re-initializes the shared _backbuttonlabel with the event name "backButtonLabel", so its
     * clicks reach _backbuttonlabel_click. The path stored in its tag is not read there, because
     * that handler navigates from _oldpath. The row is 9% of the host panel's height and moves
     * _lasttop down like a file row.
     */
    public String _createbackpathbutton(String _onclickpath) throws Exception {
        _labelproperties(_backbuttonlabel, "backButtonLabel", true, Gravity.LEFT, Colors.White, Colors.Black, 22, "...", _onclickpath);
        _scrollview1.getPanel().AddView((View) (_backbuttonlabel.getObject()), Common.PerXToCurrent((float) (1), ba), _lasttop, _pnlwidth - Common.PerXToCurrent((float) (2), ba), _percent(_pnlheight, 9));
        _lasttop = _lasttop + _percent(_pnlheight, 9) + Common.PerYToCurrent((float) 1, ba);
        _scrollview1.getPanel().setHeight(_lasttop);
        return "";
    }

    /**
     * Picks the unit by floor(log base 1024). For 1536 bytes the log is about 1.06, the index is 1
     * and the result is 1.5 with one decimal, giving "1.5 Kb". For 500 bytes the index is 0,
     * giving "500 Byte". Zero returns early because its logarithm is undefined.
     */
    public String _formatfilesize(float _bytes) throws Exception {
        String[] _sizes = new String[]{" Byte", " Kb", " Mb", " Gb", " Tb", " Pb", " Eb", " Zb",
                " Yb"};
        if (_bytes == 0) {
            return "0 Bytes";
        }
        // Abs keeps the logarithm defined if a negative size is passed in.
        float _tempb = (float) (Common.Abs(_bytes));
        int _tempi = (int) (Common.Floor(Common.Logarithm(_tempb, 1024)));
        return Common.NumberFormat(_tempb / (Common.Power(1024, _tempi)), 1, 1) + _sizes[_tempi];
    }

    /**
     * Must be called once before any clicks, since it fills the fields that the other methods
     * read. The host panel's size is captured here and all later layout uses those values.
     */
    public String _initialize(BA ba, Object _activitypage, PanelWrapper _pnl) throws Exception {
        innerInitialize(ba);
        _pnlwidth = (int) (_pnl.getWidth());
        _pnlheight = (int) (_pnl.getHeight());
        _currentactivity = _activitypage;
        // The stack list has to be initialized before the root path is pushed below.
        _oldpath.Initialize();
        _bm_folder = (CanvasWrapper.BitmapWrapper) (Common.LoadBitmap(File.getDirAssets(), "icon_folder.png"));
        _bm_sounds = (CanvasWrapper.BitmapWrapper) (Common.LoadBitmap(File.getDirAssets(), "icon_sounds.png"));
        _labelproperties(_lbltitle, "", true, Gravity.CENTER, local_db._theme_1color, local_db._theme_2color, local_db._appfontsize, "مدير الملفات", "");
        _labelproperties(_lblpath, "", false, Gravity.LEFT | Gravity.CENTER_VERTICAL, local_db._theme_1color, local_db._theme_2color, local_db._appfontsize, File.getDirRootExternal(), "");
        // The scroll panel starts 1000 dip tall, and the row-adding methods then set its height to
        // the running offset.
        _scrollview1.Initialize(this.ba, (int) (Common.DipToCurrent(1000)));
        _pnl.AddView((View) (_lbltitle.getObject()), 0, 0, _pnlwidth, _percent(_pnlheight, 10));
        _pnl.AddView((View) (_lblpath.getObject()), (int) (0), _pnlheight - (_percent(_pnlheight, 6)), _pnlwidth, _percent(_pnlheight, 6));
        // The scroll view fills the space between the title and path labels, so their heights must
        // already be set by the two AddView calls above.
        _pnl.AddView((View) (_scrollview1.getObject()), 0, (int) (_lbltitle.getHeight()), _pnlwidth, _pnlheight - _lblpath.getHeight() - _lbltitle.getHeight());
        // The root is pushed before it is shown so that the stack always ends with the folder on
        // screen.
        _oldpath.Add(File.getDirRootExternal());
        _showfilepath(File.getDirRootExternal());
        _scrollview1.setColor(Colors.RGB((int) (240), (int) (240), (int) (240)));
        return "";
    }

    /**
     * Identifies the clicked row through Common.Sender and reads its _pnlitem tag.
     */
    public String _item_click() throws Exception {
        PanelWrapper _sender = new PanelWrapper();
        _pnlitem _ni = new _pnlitem();
        _sender = (PanelWrapper) (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (Common.Sender(ba))));
        _ni = (_pnlitem) (_pnlitem) (_sender.getTag());
        // For a folder, the list is cleared and the offset reset before the back row and the new
        // listing are drawn, because _showfilepath only appends rows.
        if (File.IsDirectory(_ni.filepath, _ni.filename)) {
            _scrollview1.getPanel().RemoveAllViews();
            _lasttop = (int) (0);
            // The child path is built with a "/" separator, and that same string is what the back
            // row returns to later.
            _oldpath.Add(_ni.filepath + "/" + _ni.filename);
            _createbackpathbutton(_ni.filepath);
            _showfilepath(_ni.filepath + "/" + _ni.filename);
        } else {
            // Files are handed to the host page's FileSelected sub with the folder and name as
            // separate arguments.
            Common.CallSubNew3(ba, _currentactivity, "FileSelected", _ni.filepath, _ni.filename);
        }
        return "";
    }

    /**
     * Initializing with an event name routes that label's clicks to a matching sub, while an empty
     * name is used for labels that need no handler. A background of 0 is fully transparent in
     * Android's ARGB colors.
     */
    public String _labelproperties(LabelWrapper _lbl, String _lblevent, boolean _isbold, int _gravity, int _bgcolor, int _textcolor, int _textsize, String _text, String _tagtxt) throws Exception {
        _lbl.Initialize(ba, _lblevent);
        _lbl.setColor(_bgcolor);
        _lbl.setTextColor(_textcolor);
        _lbl.setTextSize((int) (_textsize));
        _lbl.setGravity(_gravity);
        if (_isbold) {
            _lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        }
        _lbl.setText(BA.ObjectToCharSequence(_text));
        _lbl.setTag(_tagtxt);
        return "";
    }

    /**
     * Truncates toward zero, so 9% of 800 gives 72 and 9% of 805 gives 72 as well.
     */
    public int _percent(int _input, int _per) throws Exception {
        return (int) ((_input * _per) / 100.0);
    }

    /**
     * Updates the path label, then appends rows at _lasttop without clearing the list first, so
     * callers must clear the scroll panel and reset _lasttop before calling.
     */
    public String _showfilepath(String _path) throws Exception {
        List _list1 = new List();
        _list1.Initialize();
        _lblpath.setText(BA.ObjectToCharSequence(_path));
        _list1 = File.ListFiles(_path);
        // A folder that cannot be listed or is empty leaves only the back row, if any.
        if (_list1.IsInitialized() && _list1.getSize() > 0) {
            for (int _i = 0; _i <= _list1.getSize() - 1; _i++) {
                String _temp = BA.ObjectToString(_list1.Get(_i));
                // Names starting with a dot are skipped, which hides dot-files and dot-folders.
                if (_temp.charAt(0) == BA.ObjectToChar(".")) {
                    continue;
                }
                // Only folders and names containing "mp3" or "wav" become rows.
                if (_temp.contains("mp3") || _temp.contains("wav") || File.IsDirectory(_path, BA.ObjectToString(_list1.Get(_i)))) {
                    _addnewitem(BA.ObjectToString(_list1.Get(_i)), _path);
                }
            }
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Data stored in each row panel's tag, giving the click handler the row's name, its parent
     * folder and the size text that was shown.
     */
    public static class _pnlitem {
        public boolean IsInitialized;
        public String filename;
        public String filepath;
        public String filesize;

        /**
         * Sets IsInitialized and blanks the strings; _addnewitem fills them right after.
         */
        public void Initialize() {
            IsInitialized = true;
            filename = "";
            filepath = "";
            filesize = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

}
