/*
 * Sizes and stacks the views of one screen layout at runtime from the screen's width and height.
 * After a global rescale, the two panels are stretched over the whole screen. The eight buttons
 * then form one vertical column: the first takes its size from panel_main, and each later button
 * copies its left, width and height and sits just under the button before it. Later lines read
 * values that earlier lines set, so the order of the statements matters.
 */
package com.ixdeto.SurvivalShip.designerscripts;

public class LS_adia_zearat {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootViews,  anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {

 // Scales the views in the map at a rate of 0.3 before any explicit placement; the setters below
 // then overwrite left, top, width and height for each view they touch.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// panel_main is sized first because the first button reads its height and width back from it; with
// width 720 and height 1280 it spans 0..720 across and 0..1280 down.
views.get("panel_main").vw.setLeft((int)((width*0)));
views.get("panel_main").vw.setWidth((int)((width*1)-(width*0)));
views.get("panel_main").vw.setTop((int)((height*0)));
views.get("panel_main").vw.setHeight((int)((height*1)-(height*0)));

// Covers exactly the same full-screen area as panel_main.
views.get("panel_loading_now").vw.setLeft((int)((width*0)));
views.get("panel_loading_now").vw.setWidth((int)((width*1)-(width*0)));
views.get("panel_loading_now").vw.setTop((int)((height*0)));
views.get("panel_loading_now").vw.setHeight((int)((height*1)-(height*0)));

// Button height is one eleventh of panel_main's height, truncated by the int cast: a height of
// 1280 gives 116 (from 116.36). Every later button reuses this value.
views.get("button_sahifa_mohammad").vw.setHeight((int)((views.get("panel_main").vw.getHeight())/(double)11));
// Left and right margins are each 5% of the screen width, so with width 720 the left is 36 and the
// width is 720 - 36 - 36 = 648.
views.get("button_sahifa_mohammad").vw.setLeft((int)((width*0)+(width*0.05)));
views.get("button_sahifa_mohammad").vw.setWidth((int)((views.get("panel_main").vw.getWidth())-((width*0.05))-((width*0.05))));
views.get("button_sahifa_mohammad").vw.setTop((int)((height*0.06)));

views.get("button_sahefh_ali").vw.setLeft((int)(views.get("button_sahifa_mohammad").vw.getLeft()));
views.get("button_sahefh_ali").vw.setWidth((int)(views.get("button_sahifa_mohammad").vw.getWidth()));
views.get("button_sahefh_ali").vw.setHeight((int)(views.get("button_sahifa_mohammad").vw.getHeight()));
// Each top is the previous button's top plus one button height plus a 1% gap; with height 1280 the
// first top is 76 (76.8 truncated) and the second is (int)(76 + 116 + 12.8) = 204, so each step
// adds 128.
views.get("button_sahefh_ali").vw.setTop((int)((views.get("button_sahifa_mohammad").vw.getTop()+views.get("button_sahifa_mohammad").vw.getHeight())+(height*0.01)));

views.get("button_sahefh_fatema").vw.setLeft((int)(views.get("button_sahifa_mohammad").vw.getLeft()));
views.get("button_sahefh_fatema").vw.setWidth((int)(views.get("button_sahifa_mohammad").vw.getWidth()));
views.get("button_sahefh_fatema").vw.setHeight((int)(views.get("button_sahifa_mohammad").vw.getHeight()));
// From here on, each button reads the top of the button placed just before it, so moving or
// removing a button means changing the reference in the next one.
views.get("button_sahefh_fatema").vw.setTop((int)((views.get("button_sahefh_ali").vw.getTop()+views.get("button_sahifa_mohammad").vw.getHeight())+(height*0.01)));

views.get("button_sahefh").vw.setLeft((int)(views.get("button_sahifa_mohammad").vw.getLeft()));
views.get("button_sahefh").vw.setWidth((int)(views.get("button_sahifa_mohammad").vw.getWidth()));
views.get("button_sahefh").vw.setHeight((int)(views.get("button_sahifa_mohammad").vw.getHeight()));
views.get("button_sahefh").vw.setTop((int)((views.get("button_sahefh_fatema").vw.getTop()+views.get("button_sahifa_mohammad").vw.getHeight())+(height*0.01)));

views.get("button_dua").vw.setLeft((int)(views.get("button_sahifa_mohammad").vw.getLeft()));
views.get("button_dua").vw.setWidth((int)(views.get("button_sahifa_mohammad").vw.getWidth()));
views.get("button_dua").vw.setHeight((int)(views.get("button_sahifa_mohammad").vw.getHeight()));
views.get("button_dua").vw.setTop((int)((views.get("button_sahefh").vw.getTop()+views.get("button_sahifa_mohammad").vw.getHeight())+(height*0.01)));

views.get("button_zearat").vw.setLeft((int)(views.get("button_sahifa_mohammad").vw.getLeft()));
views.get("button_zearat").vw.setWidth((int)(views.get("button_sahifa_mohammad").vw.getWidth()));
views.get("button_zearat").vw.setHeight((int)(views.get("button_sahifa_mohammad").vw.getHeight()));
views.get("button_zearat").vw.setTop((int)((views.get("button_dua").vw.getTop()+views.get("button_sahifa_mohammad").vw.getHeight())+(height*0.01)));

views.get("button_monajayat").vw.setLeft((int)(views.get("button_sahifa_mohammad").vw.getLeft()));
views.get("button_monajayat").vw.setWidth((int)(views.get("button_sahifa_mohammad").vw.getWidth()));
views.get("button_monajayat").vw.setHeight((int)(views.get("button_sahifa_mohammad").vw.getHeight()));
views.get("button_monajayat").vw.setTop((int)((views.get("button_zearat").vw.getTop()+views.get("button_sahifa_mohammad").vw.getHeight())+(height*0.01)));

views.get("button_salawathojaj").vw.setLeft((int)(views.get("button_sahifa_mohammad").vw.getLeft()));
views.get("button_salawathojaj").vw.setWidth((int)(views.get("button_sahifa_mohammad").vw.getWidth()));
views.get("button_salawathojaj").vw.setHeight((int)(views.get("button_sahifa_mohammad").vw.getHeight()));
views.get("button_salawathojaj").vw.setTop((int)((views.get("button_monajayat").vw.getTop()+views.get("button_sahifa_mohammad").vw.getHeight())+(height*0.01)));

views.get("button_hadith").vw.setLeft((int)(views.get("button_sahifa_mohammad").vw.getLeft()));
views.get("button_hadith").vw.setWidth((int)(views.get("button_sahifa_mohammad").vw.getWidth()));
views.get("button_hadith").vw.setHeight((int)(views.get("button_sahifa_mohammad").vw.getHeight()));
// Last of the eight buttons; with height 1280 its top lands at 76 + 7 × 128 = 972 and its bottom
// at 1088, inside panel_main's 1280.
views.get("button_hadith").vw.setTop((int)((views.get("button_salawathojaj").vw.getTop()+views.get("button_sahifa_mohammad").vw.getHeight())+(height*0.01)));

}
}
