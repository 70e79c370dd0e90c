/*
 * Lays out a list screen: a full-size main panel, a title strip across the top, square back and
 * delete-all buttons at the strip's two ends, and a scroll view filling the space below. Views are
 * auto-scaled at rate 0.3 first and then given explicit bounds. The title's height is set before
 * the buttons and scroll view read it.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_list_ui{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _layoutvalues, 
    Map _props,final Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel_main").vw.setLeft((int)(0d));
views.get("panel_main").vw.setWidth((int)((width) - (0d)));
views.get("panel_main").vw.setTop((int)(0d));
views.get("panel_main").vw.setHeight((int)((1d*height) - (0d)));
views.get("label_title").vw.setLeft((int)(0d));
views.get("label_title").vw.setWidth((int)((width) - (0d)));
views.get("label_title").vw.setTop((int)(0d));
views.get("label_title").vw.setHeight((int)((height*0.08d) - (0d)));
// The button is made square, with each side equal to the title height; for a height of 2000, that
// gives 160 by 160.
views.get("button_delete_all").vw.setWidth((int)((views.get("label_title").vw.getHeight())));
views.get("button_delete_all").vw.setHeight((int)((views.get("label_title").vw.getHeight())));
// The button is flush with the right edge: with a width of 1000, the left is 1000 - 160 = 840.
views.get("button_delete_all").vw.setLeft((int)((width) - (views.get("button_delete_all").vw.getWidth())));
views.get("button_delete_all").vw.setTop((int)(0d));
views.get("button_back").vw.setWidth((int)((views.get("label_title").vw.getHeight())));
views.get("button_back").vw.setHeight((int)((views.get("label_title").vw.getHeight())));
views.get("button_back").vw.setLeft((int)(0d));
views.get("button_back").vw.setTop((int)(0d));
views.get("scrollview_list").vw.setLeft((int)(0d));
views.get("scrollview_list").vw.setWidth((int)((width) - (0d)));
// The scroll view starts under the title and takes the remaining height; a height of 2000 gives
// top 160 and height 1840.
views.get("scrollview_list").vw.setTop((int)((views.get("label_title").vw.getHeight())));
views.get("scrollview_list").vw.setHeight((int)((1d*height) - (views.get("label_title").vw.getHeight())));
}
}
