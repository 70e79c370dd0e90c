/*
 * Sizes a notification panel and a scroll view from the given width and height, after scaling
 * every view at a fixed 0.3 rate. Later lines read sizes written earlier, so the panel must be set
 * before the scroll view.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_notification_window {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
       views.get("panel_notification").vw.setWidth((int)((width*0.8d)));
// Left is computed from the width just set, which centers the panel; with width 1000 the panel is
// 800 wide at left 100.
views.get("panel_notification").vw.setLeft((int)(((width*0.5d)-((views.get("panel_notification").vw.getWidth())/2d))));
views.get("panel_notification").vw.setTop((int)((height*0.2d)));
views.get("panel_notification").vw.setHeight((int)((height*0.7d)));
views.get("scrollview1").vw.setLeft((int)((width*0.05d)));
views.get("scrollview1").vw.setWidth((int)(((views.get("panel_notification").vw.getWidth())-((width*0.05d))-((width*0.05d))))); 
views.get("scrollview1").vw.setTop((int)((height*0.09d)));
// Height leaves 0.09·height above and 0.08·height below within the panel's height; at height 2000
// the panel is 1400 and this view 1060.
views.get("scrollview1").vw.setHeight((int)(((views.get("panel_notification").vw.getHeight())-((height*0.08d))-((height*0.09d)))));
       
      }
}
