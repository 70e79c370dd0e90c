/*
 * Lays out a screen of Android views by giving each one absolute pixel left, top, width and height
 * values derived from the available width _w and height _h. The single static method runs a
 * LayoutBuilder scaling step first, then looks up views by key in _vws and calls their setters,
 * truncating every double result to int. Many views are sized from views set earlier, such as a
 * panel's width or the previous button's top plus height, so statement order matters. Moving a
 * line above the line that sets the view it reads would use that view's earlier size. A key absent
 * from the map makes get return null and the chained call throws.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_sajda_ui {

/**
 * Only _w, _h and _vws feed the positions below. Every value is a fraction of _w or _h, or is
 * copied from a view set earlier in this method.
 */
public static void LS_general(BA ba, View _view, LayoutValues _lv,  Map _props, Map <String, LayoutBuilder.ViewWrapperAndAnchor> _vws
    , int _w, int _h, float _s) throws Exception {
// The scaling step runs before every explicit setter, so for each view this method touches, the
// numbers set below are the ones that remain.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_vws);
// panel_background fills the whole area. Its width and height are read later to center
// panel_praysday and coustemprays, so it must be sized first.
_vws.get("panel_background").vw.setLeft(0);
_vws.get("panel_background").vw.setWidth((int)(1.0*_w-0.0));
_vws.get("panel_background").vw.setTop(0);
_vws.get("panel_background").vw.setHeight((int)(1.0*_h-0.0));
_vws.get("panel_praysday").vw.setHeight((int)(_h*0.65));
_vws.get("panel_praysday").vw.setWidth((int)(_w*0.95));
// Centering works by subtracting half the panel from half the background, so the panel's height
// has to be set on the line above first. With _h=1000: (int)(1000*0.65)=650, and the top is
// 500-325=175.
_vws.get("panel_praysday").vw.setTop((int)((_vws.get("panel_background").vw.getHeight()/(double)2)-(_vws.get("panel_praysday").vw.getHeight()/(double)2)));
_vws.get("panel_praysday").vw.setLeft((int)((_vws.get("panel_background").vw.getWidth()/(double)2)-(_vws.get("panel_praysday").vw.getWidth()/(double)2)));
// The prayer buttons share panel_praysday's width and start at left 0. button_sobh is one 7.2th of
// the panel height, and its height is reused by every later button in both lists.
_vws.get("button_sobh").vw.setLeft(0);
_vws.get("button_sobh").vw.setWidth((int)(_vws.get("panel_praysday").vw.getWidth()-0));
_vws.get("button_sobh").vw.setHeight((int)(_vws.get("panel_praysday").vw.getHeight()/(double)7.2));
_vws.get("button_sobh").vw.setTop(0);
_vws.get("button_zoher").vw.setLeft(0);
_vws.get("button_zoher").vw.setWidth((int)(_vws.get("panel_praysday").vw.getWidth()-0));
_vws.get("button_zoher").vw.setHeight((int)(_vws.get("button_sobh").vw.getHeight()));
// Each button's top is the previous button's top plus its height plus a 0.02*_h gap. With _h=1000
// the button height is (int)(650/7.2)=90, giving tops of 0, 110, 220, 330, 440 and 550. The last
// button then ends at 640, inside the 650 panel.
_vws.get("button_zoher").vw.setTop((int)(_vws.get("button_sobh").vw.getTop()+_vws.get("button_sobh").vw.getHeight()+_h*0.020));
_vws.get("button_aser").vw.setLeft(0);
_vws.get("button_aser").vw.setWidth((int)(_vws.get("panel_praysday").vw.getWidth()-0));
_vws.get("button_aser").vw.setHeight((int)(_vws.get("button_sobh").vw.getHeight()));
_vws.get("button_aser").vw.setTop((int)(_vws.get("button_zoher").vw.getTop()+_vws.get("button_zoher").vw.getHeight()+_h*0.020));
_vws.get("button_magreb").vw.setLeft(0);
_vws.get("button_magreb").vw.setWidth((int)(_vws.get("panel_praysday").vw.getWidth()-0));
_vws.get("button_magreb").vw.setHeight((int)(_vws.get("button_sobh").vw.getHeight()));
_vws.get("button_magreb").vw.setTop((int)(_vws.get("button_aser").vw.getTop()+_vws.get("button_aser").vw.getHeight()+_h*0.020));
_vws.get("button_ishaa").vw.setLeft(0);
_vws.get("button_ishaa").vw.setWidth((int)(_vws.get("panel_praysday").vw.getWidth()-0));
_vws.get("button_ishaa").vw.setHeight((int)(_vws.get("button_sobh").vw.getHeight()));
_vws.get("button_ishaa").vw.setTop((int)(_vws.get("button_magreb").vw.getTop()+_vws.get("button_magreb").vw.getHeight()+_h*0.020));
_vws.get("button_otherprays").vw.setLeft(0);
_vws.get("button_otherprays").vw.setWidth((int)(_vws.get("panel_praysday").vw.getWidth()-0));
_vws.get("button_otherprays").vw.setHeight((int)(_vws.get("button_sobh").vw.getHeight()));
_vws.get("button_otherprays").vw.setTop((int)(_vws.get("button_ishaa").vw.getTop()+_vws.get("button_ishaa").vw.getHeight()+_h*0.020));
// coustemprays is centered on the background in the same way, at 0.35 of the height.
_vws.get("coustemprays").vw.setHeight((int)(_h*0.35));
_vws.get("coustemprays").vw.setWidth((int)(_w*0.95));
_vws.get("coustemprays").vw.setTop((int)((_vws.get("panel_background").vw.getHeight()/(double)2)-(_vws.get("coustemprays").vw.getHeight()/(double)2)));
_vws.get("coustemprays").vw.setLeft((int)((_vws.get("panel_background").vw.getWidth()/(double)2)-(_vws.get("coustemprays").vw.getWidth()/(double)2)));
// These three buttons take their width from coustemprays but their height from button_sobh, so
// they depend on the prayer list above. With _h=1000 their tops are 0, 110 and 220, ending at 310
// inside a 350 panel.
_vws.get("button_2rkoh").vw.setLeft(0);
_vws.get("button_2rkoh").vw.setWidth((int)(_vws.get("coustemprays").vw.getWidth()-0));
_vws.get("button_2rkoh").vw.setHeight((int)(_vws.get("button_sobh").vw.getHeight()));
_vws.get("button_2rkoh").vw.setTop((int)(_h*0.0));
_vws.get("button_gofailh").vw.setLeft(0);
_vws.get("button_gofailh").vw.setWidth((int)(_vws.get("coustemprays").vw.getWidth()-0));
_vws.get("button_gofailh").vw.setHeight((int)(_vws.get("button_sobh").vw.getHeight()));
_vws.get("button_gofailh").vw.setTop((int)(_vws.get("button_2rkoh").vw.getTop()+_vws.get("button_2rkoh").vw.getHeight()+_h*0.020));
_vws.get("button_night").vw.setLeft(0);
_vws.get("button_night").vw.setWidth((int)(_vws.get("coustemprays").vw.getWidth()-0));
_vws.get("button_night").vw.setHeight((int)(_vws.get("button_sobh").vw.getHeight()));
_vws.get("button_night").vw.setTop((int)(_vws.get("button_gofailh").vw.getTop()+_vws.get("button_gofailh").vw.getHeight()+_h*0.020));
_vws.get("panel_praystart").vw.setLeft(0);
_vws.get("panel_praystart").vw.setWidth((int)(1.0*_w-0.0));
_vws.get("panel_praystart").vw.setTop(0);
_vws.get("panel_praystart").vw.setHeight((int)(1.0*_h-0.0));
// Fraction pairs are written as right edge minus left edge. With _w=1000, left is 80 and width is
// 600-80=520, so the label ends at 0.6*_w.
_vws.get("label_rokoh").vw.setLeft((int)(0.08*_w));
_vws.get("label_rokoh").vw.setWidth((int)(0.6*_w-0.08*_w));
_vws.get("label_rokoh").vw.setTop((int)(_h*0.65));
_vws.get("label_rokoh").vw.setHeight((int)(0.95*_h-_h*0.65));
_vws.get("label_sojod").vw.setLeft((int)(0.45*_w));
_vws.get("label_sojod").vw.setWidth((int)(0.98*_w-0.45*_w));
_vws.get("label_sojod").vw.setTop((int)(0.78*_h));
_vws.get("label_sojod").vw.setHeight((int)(1.0*_h-0.78*_h));
_vws.get("label_prayname").vw.setLeft((int)(0.55*_w));
_vws.get("label_prayname").vw.setWidth((int)(1.0*_w-0.55*_w));
_vws.get("label_prayname").vw.setTop((int)(_h*0.0));
_vws.get("label_prayname").vw.setHeight((int)(0.07*_h-_h*0.0));
// label_counter shares label_prayname's left edge of 0.55*_w but is only 0.15*_w wide and 0.08*_h
// tall.
_vws.get("label_counter").vw.setLeft((int)(0.55*_w));
_vws.get("label_counter").vw.setWidth((int)(0.7*_w-0.55*_w));
_vws.get("label_counter").vw.setTop((int)(_h*0.0));
_vws.get("label_counter").vw.setHeight((int)(0.08*_h-_h*0.0));
// panel_night_pray spans from 0.65*_w to the right edge and from 0.08*_h to 0.5*_h.
_vws.get("panel_night_pray").vw.setLeft((int)(0.65*_w));
_vws.get("panel_night_pray").vw.setWidth((int)(1.0*_w-0.65*_w));
_vws.get("panel_night_pray").vw.setTop((int)(0.08*_h));
_vws.get("panel_night_pray").vw.setHeight((int)(0.5*_h-0.08*_h));
// The left term 0*_w/100 is always 0. The six buttons each take a sixth of the panel height and
// stack with no gap. With _h=1000 the panel height is 420, each button is 70, and the tops run 0,
// 70 … 350, filling 420 exactly.
_vws.get("button_night_p1").vw.setLeft((int)(0*_w/(double)100));
_vws.get("button_night_p1").vw.setWidth((int)(_vws.get("panel_night_pray").vw.getWidth()-0*_w/(double)100));
_vws.get("button_night_p1").vw.setHeight((int)(_vws.get("panel_night_pray").vw.getHeight()/(double)6));
_vws.get("button_night_p1").vw.setTop(0);
_vws.get("button_night_p2").vw.setLeft((int)(0*_w/(double)100));
_vws.get("button_night_p2").vw.setWidth((int)(_vws.get("panel_night_pray").vw.getWidth()-0*_w/(double)100));
_vws.get("button_night_p2").vw.setHeight((int)(_vws.get("button_night_p1").vw.getHeight()));
_vws.get("button_night_p2").vw.setTop((int)(_vws.get("button_night_p1").vw.getTop()+_vws.get("button_night_p1").vw.getHeight()));
_vws.get("button_night_p3").vw.setLeft((int)(0*_w/(double)100));
_vws.get("button_night_p3").vw.setWidth((int)(_vws.get("panel_night_pray").vw.getWidth()-0*_w/(double)100));
_vws.get("button_night_p3").vw.setHeight((int)(_vws.get("button_night_p1").vw.getHeight()));
_vws.get("button_night_p3").vw.setTop((int)(_vws.get("button_night_p2").vw.getTop()+_vws.get("button_night_p2").vw.getHeight()));
_vws.get("button_night_p4").vw.setLeft((int)(0*_w/(double)100));
_vws.get("button_night_p4").vw.setWidth((int)(_vws.get("panel_night_pray").vw.getWidth()-0*_w/(double)100));
_vws.get("button_night_p4").vw.setHeight((int)(_vws.get("button_night_p1").vw.getHeight()));
_vws.get("button_night_p4").vw.setTop((int)(_vws.get("button_night_p3").vw.getTop()+_vws.get("button_night_p3").vw.getHeight()));
_vws.get("button_night_p5").vw.setLeft((int)(0*_w/(double)100));
_vws.get("button_night_p5").vw.setWidth((int)(_vws.get("panel_night_pray").vw.getWidth()-0*_w/(double)100));
_vws.get("button_night_p5").vw.setHeight((int)(_vws.get("button_night_p1").vw.getHeight()));
_vws.get("button_night_p5").vw.setTop((int)(_vws.get("button_night_p4").vw.getTop()+_vws.get("button_night_p4").vw.getHeight()));
_vws.get("button_night_p6").vw.setLeft((int)(0*_w/(double)100));
_vws.get("button_night_p6").vw.setWidth((int)(_vws.get("panel_night_pray").vw.getWidth()-0*_w/(double)100));
_vws.get("button_night_p6").vw.setHeight((int)(_vws.get("button_night_p1").vw.getHeight()));
_vws.get("button_night_p6").vw.setTop((int)(_vws.get("button_night_p5").vw.getTop()+_vws.get("button_night_p5").vw.getHeight()));
_vws.get("label_status").vw.setLeft((int)(0*_w/(double)100));
_vws.get("label_status").vw.setWidth((int)(1.0*_w-0.0*_w));
_vws.get("label_status").vw.setTop((int)(0.2*_h));
_vws.get("label_status").vw.setHeight((int)(_h*0.65-0.2*_h));
// panel_next_pray spans 0.05*_w to 0.95*_w and 0.10*_h to 0.36*_h. With _w=_h=1000 that is 900
// wide and 260 tall.
_vws.get("panel_next_pray").vw.setLeft((int)(0.05*_w));
_vws.get("panel_next_pray").vw.setWidth((int)(_w*0.95-0.05*_w));
_vws.get("panel_next_pray").vw.setTop((int)(_h*0.10));
_vws.get("panel_next_pray").vw.setHeight((int)(0.36*_h-_h*0.10));
// label7 takes the upper two thirds of the panel: (int)(260/1.5)=173 when _h=1000.
_vws.get("label7").vw.setLeft((int)(0*_w/(double)100));
_vws.get("label7").vw.setWidth((int)(_vws.get("panel_next_pray").vw.getWidth()-0*_w/(double)100));
_vws.get("label7").vw.setTop((int)(_h*0.0));
_vws.get("label7").vw.setHeight((int)(_vws.get("panel_next_pray").vw.getHeight()/(double)1.50-_h*0.0));
// The "no" button starts at 0.04*_w and ends at panel width/2.1. Its height is (panel
// height-0.02*_h) minus its top, which always works out to about 0.065*_h before truncation. With
// 1000×1000: width 388, top 260-85=175, height 240-175=65.
_vws.get("button_nextpray_no").vw.setLeft((int)(0.04*_w));
_vws.get("button_nextpray_no").vw.setWidth((int)(_vws.get("panel_next_pray").vw.getWidth()/(double)2.10-0.04*_w));
_vws.get("button_nextpray_no").vw.setTop((int)(_vws.get("panel_next_pray").vw.getHeight()-0.085*_h));
_vws.get("button_nextpray_no").vw.setHeight((int)(_vws.get("panel_next_pray").vw.getHeight()-0.02*_h-(_vws.get("panel_next_pray").vw.getHeight()-0.085*_h)));
// The "yes" button starts at half the panel width and stops 0.04*_w short of the panel's right
// side. With a 900-wide panel: left 450, width 900-40-450=410.
_vws.get("button_nextpray_yes").vw.setLeft((int)(_vws.get("panel_next_pray").vw.getWidth()/(double)2));
_vws.get("button_nextpray_yes").vw.setWidth((int)(_vws.get("panel_next_pray").vw.getWidth()-0.04*_w-_vws.get("panel_next_pray").vw.getWidth()/(double)2));
_vws.get("button_nextpray_yes").vw.setTop((int)(_vws.get("panel_next_pray").vw.getHeight()-0.085*_h));
_vws.get("button_nextpray_yes").vw.setHeight((int)(_vws.get("panel_next_pray").vw.getHeight()-0.02*_h-(_vws.get("panel_next_pray").vw.getHeight()-0.085*_h)));
// panel_2rokohagain uses the same fractions as panel_next_pray, so the two panels get equal sizes.
_vws.get("panel_2rokohagain").vw.setLeft((int)(0.05*_w));
_vws.get("panel_2rokohagain").vw.setWidth((int)(_w*0.95-0.05*_w));
_vws.get("panel_2rokohagain").vw.setTop((int)(_h*0.10));
_vws.get("panel_2rokohagain").vw.setHeight((int)(0.36*_h-_h*0.10));
_vws.get("label5").vw.setLeft((int)(0*_w/(double)100));
_vws.get("label5").vw.setWidth((int)(_vws.get("panel_2rokohagain").vw.getWidth()-0*_w/(double)100));
_vws.get("label5").vw.setTop((int)(_h*0.0));
_vws.get("label5").vw.setHeight((int)(_vws.get("panel_2rokohagain").vw.getHeight()/(double)1.50-_h*0.0));
// These buttons read panel_next_pray's size rather than panel_2rokohagain's. Changing
// panel_next_pray's formulas therefore moves them too.
_vws.get("button_2rokohagain_no").vw.setLeft((int)(0.04*_w));
_vws.get("button_2rokohagain_no").vw.setWidth((int)(_vws.get("panel_next_pray").vw.getWidth()/(double)2.10-0.04*_w));
_vws.get("button_2rokohagain_no").vw.setTop((int)(_vws.get("panel_next_pray").vw.getHeight()-0.085*_h));
_vws.get("button_2rokohagain_no").vw.setHeight((int)(_vws.get("panel_next_pray").vw.getHeight()-0.02*_h-(_vws.get("panel_next_pray").vw.getHeight()-0.085*_h)));
_vws.get("button_2rokohagain_yes").vw.setLeft((int)(_vws.get("panel_next_pray").vw.getWidth()/(double)2));
_vws.get("button_2rokohagain_yes").vw.setWidth((int)(_vws.get("panel_next_pray").vw.getWidth()-0.04*_w-_vws.get("panel_next_pray").vw.getWidth()/(double)2));
_vws.get("button_2rokohagain_yes").vw.setTop((int)(_vws.get("panel_next_pray").vw.getHeight()-0.085*_h));
_vws.get("button_2rokohagain_yes").vw.setHeight((int)(_vws.get("panel_next_pray").vw.getHeight()-0.02*_h-(_vws.get("panel_next_pray").vw.getHeight()-0.085*_h)));
// panel_nightpray again repeats panel_next_pray's fractions. Its label reads this panel's size,
// but its buttons below read panel_next_pray's.
_vws.get("panel_nightpray").vw.setLeft((int)(0.05*_w));
_vws.get("panel_nightpray").vw.setWidth((int)(_w*0.95-0.05*_w));
_vws.get("panel_nightpray").vw.setTop((int)(_h*0.10));
_vws.get("panel_nightpray").vw.setHeight((int)(0.36*_h-_h*0.10));
_vws.get("label_night_message_text").vw.setLeft((int)(0*_w/(double)100));
_vws.get("label_night_message_text").vw.setWidth((int)(_vws.get("panel_nightpray").vw.getWidth()-0*_w/(double)100));
_vws.get("label_night_message_text").vw.setTop((int)(_h*0.0));
_vws.get("label_night_message_text").vw.setHeight((int)(_vws.get("panel_nightpray").vw.getHeight()/(double)1.50-_h*0.0));
_vws.get("button_nightpray_no").vw.setLeft((int)(0.04*_w));
_vws.get("button_nightpray_no").vw.setWidth((int)(_vws.get("panel_next_pray").vw.getWidth()/(double)2.10-0.04*_w));
_vws.get("button_nightpray_no").vw.setTop((int)(_vws.get("panel_next_pray").vw.getHeight()-0.085*_h));
_vws.get("button_nightpray_no").vw.setHeight((int)(_vws.get("panel_next_pray").vw.getHeight()-0.02*_h-(_vws.get("panel_next_pray").vw.getHeight()-0.085*_h)));
_vws.get("button_nightpray_yes").vw.setLeft((int)(_vws.get("panel_next_pray").vw.getWidth()/(double)2));
_vws.get("button_nightpray_yes").vw.setWidth((int)(_vws.get("panel_next_pray").vw.getWidth()-0.04*_w-_vws.get("panel_next_pray").vw.getWidth()/(double)2));
_vws.get("button_nightpray_yes").vw.setTop((int)(_vws.get("panel_next_pray").vw.getHeight()-0.085*_h));
_vws.get("button_nightpray_yes").vw.setHeight((int)(_vws.get("panel_next_pray").vw.getHeight()-0.02*_h-(_vws.get("panel_next_pray").vw.getHeight()-0.085*_h)));
// button_reset sits at the top-left corner, 0.25*_w wide and 0.07*_h tall.
_vws.get("button_reset").vw.setLeft((int)(0*_w/(double)100));
_vws.get("button_reset").vw.setWidth((int)(0.25*_w-0.0*_w));
_vws.get("button_reset").vw.setTop((int)(_h*0.0));
_vws.get("button_reset").vw.setHeight((int)(0.07*_h-_h*0.0));
// button_mode_switch occupies the bottom 6% of the height across 0.4 of the width.
_vws.get("button_mode_switch").vw.setLeft((int)(0*_w/(double)100));
_vws.get("button_mode_switch").vw.setWidth((int)(0.4*_w-0.0*_w));
_vws.get("button_mode_switch").vw.setTop((int)(_h*0.94));
_vws.get("button_mode_switch").vw.setHeight((int)(1.0*_h-_h*0.94));
// panel_night_dua leaves a 5% margin on every side, and edittext1 below fills all of it.
_vws.get("panel_night_dua").vw.setLeft((int)(0.05*_w));
_vws.get("panel_night_dua").vw.setWidth((int)(_w*0.95-0.05*_w));
_vws.get("panel_night_dua").vw.setTop((int)(_h*0.05));
_vws.get("panel_night_dua").vw.setHeight((int)(0.95*_h-_h*0.05));
_vws.get("edittext1").vw.setLeft((int)(0*_w/(double)100));
_vws.get("edittext1").vw.setWidth((int)(_vws.get("panel_night_dua").vw.getWidth()-0*_w/(double)100));
_vws.get("edittext1").vw.setTop((int)(_h*0.0));
_vws.get("edittext1").vw.setHeight((int)(_vws.get("panel_night_dua").vw.getHeight()-_h*0.0));
// panel_bottom is a full-width strip over the last 8% of the height. The two buttons inside take
// its height.
_vws.get("panel_bottom").vw.setLeft((int)(0*_w/(double)100));
_vws.get("panel_bottom").vw.setWidth((int)(1.0*_w-0.0*_w));
_vws.get("panel_bottom").vw.setTop((int)(0.92*_h));
_vws.get("panel_bottom").vw.setHeight((int)(1.0*_h-0.92*_h));
// The two buttons split the width at 0.49*_w and 0.51*_w, leaving a 0.02*_w gap between them.
_vws.get("button_pray_part").vw.setLeft((int)(0*_w/(double)100));
_vws.get("button_pray_part").vw.setWidth((int)(0.49*_w-0.0*_w));
_vws.get("button_pray_part").vw.setTop((int)(_h*0.0));
_vws.get("button_pray_part").vw.setHeight((int)(_vws.get("panel_bottom").vw.getHeight()-_h*0.0));
_vws.get("button_gotoglorification").vw.setLeft((int)(0.51*_w));
_vws.get("button_gotoglorification").vw.setWidth((int)(1.0*_w-0.51*_w));
_vws.get("button_gotoglorification").vw.setTop((int)(_h*0.0));
_vws.get("button_gotoglorification").vw.setHeight((int)(_vws.get("panel_bottom").vw.getHeight()-_h*0.0));
// button_show_panel is a square 0.1*_w on a side, anchored to the bottom-right corner. Width must
// come first because height, left and top all read it. With _w=_h=1000: 100×100 at left 900, top
// 900.
_vws.get("button_show_panel").vw.setWidth((int)(0.1*_w));
_vws.get("button_show_panel").vw.setHeight((int)(_vws.get("button_show_panel").vw.getWidth()));
_vws.get("button_show_panel").vw.setLeft((int)(1.0*_w-_vws.get("button_show_panel").vw.getWidth()));
_vws.get("button_show_panel").vw.setTop((int)(1.0*_h-_vws.get("button_show_panel").vw.getHeight()));
// panel_sensor_settings covers the middle band of the height, from 0.3*_h to 0.7*_h.
_vws.get("panel_sensor_settings").vw.setLeft((int)(0.05*_w));
_vws.get("panel_sensor_settings").vw.setWidth((int)(_w*0.95-0.05*_w));
_vws.get("panel_sensor_settings").vw.setTop((int)(0.3*_h));
_vws.get("panel_sensor_settings").vw.setHeight((int)(0.7*_h-0.3*_h));
// Each radio button is a square 0.12*_w wide, so its pixel height follows the width, not _h. It
// sits 0.02*_w from the panel's right side. With _w=1000 and a 900 panel: left 900-120-20=760.
_vws.get("radiobutton_sens_touch").vw.setWidth((int)(_w*0.12));
_vws.get("radiobutton_sens_touch").vw.setHeight((int)(_vws.get("radiobutton_sens_touch").vw.getWidth()));
_vws.get("radiobutton_sens_touch").vw.setTop((int)(_h*0.04));
_vws.get("radiobutton_sens_touch").vw.setLeft((int)(_vws.get("panel_sensor_settings").vw.getWidth()-_vws.get("radiobutton_sens_touch").vw.getWidth()-_w*0.02));
// The label fills from 0.02*_w up to 0.03*_w before the radio button's left edge, leaving a
// 0.01*_w gap. With _w=1000: width 730, left 20, right edge 750.
_vws.get("label3").vw.setWidth((int)(_vws.get("radiobutton_sens_touch").vw.getLeft()-_w*0.03));
_vws.get("label3").vw.setHeight((int)(_vws.get("radiobutton_sens_touch").vw.getWidth()));
_vws.get("label3").vw.setTop((int)(_vws.get("radiobutton_sens_touch").vw.getTop()));
_vws.get("label3").vw.setLeft((int)(_w*0.02));
_vws.get("radiobutton_sens_aprox").vw.setWidth((int)(_vws.get("radiobutton_sens_touch").vw.getWidth()));
_vws.get("radiobutton_sens_aprox").vw.setHeight((int)(_vws.get("radiobutton_sens_touch").vw.getHeight()));
// The second radio button goes below the first with a 0.05*_h gap. With _w=_h=1000 its top is
// 40+120+50=210.
_vws.get("radiobutton_sens_aprox").vw.setTop((int)(_vws.get("radiobutton_sens_touch").vw.getTop()+_vws.get("radiobutton_sens_touch").vw.getHeight()+_h*0.05));
// Its left edge uses the first radio button's width, so the two stay aligned.
_vws.get("radiobutton_sens_aprox").vw.setLeft((int)(_vws.get("panel_sensor_settings").vw.getWidth()-_vws.get("radiobutton_sens_touch").vw.getWidth()-_w*0.02));
_vws.get("label43").vw.setWidth((int)(_vws.get("radiobutton_sens_aprox").vw.getLeft()-_w*0.03));
_vws.get("label43").vw.setHeight((int)(_vws.get("radiobutton_sens_aprox").vw.getWidth()));
_vws.get("label43").vw.setTop((int)(_vws.get("radiobutton_sens_aprox").vw.getTop()));
_vws.get("label43").vw.setLeft((int)(_w*0.02));
// The save button keeps a 0.05*_w margin on both sides. Its height runs from 0.3*_h down to
// 0.02*_h above the panel's bottom. With _h=1000: 400-20-300=80, ending at 380.
_vws.get("button_save_sensor_settings").vw.setLeft((int)(0.05*_w));
_vws.get("button_save_sensor_settings").vw.setWidth((int)(_vws.get("panel_sensor_settings").vw.getWidth()-0.05*_w-0.05*_w));
_vws.get("button_save_sensor_settings").vw.setTop((int)(0.3*_h));
_vws.get("button_save_sensor_settings").vw.setHeight((int)(_vws.get("panel_sensor_settings").vw.getHeight()-0.02*_h-0.3*_h));
// panel_loading_now covers the whole area, like panel_background and panel_praystart.
_vws.get("panel_loading_now").vw.setLeft((int)(0*_w/(double)100));
_vws.get("panel_loading_now").vw.setWidth((int)(1.0*_w-0.0*_w));
_vws.get("panel_loading_now").vw.setTop((int)(_h*0.0));
_vws.get("panel_loading_now").vw.setHeight((int)(1.0*_h-_h*0.0));
}
}
