/*
 * Puts a count label in the top 0.1·height band, an add button at its left, and a full-width
 * scroll view filling the rest, after scaling all views at a 0.3 rate.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_page_myworks {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label_myworks_count").vw.setLeft((int)((width*0.02d)));
views.get("label_myworks_count").vw.setWidth((int)(((width*0.97d)-((width*0.02d)))));
views.get("label_myworks_count").vw.setTop((int)((0d*height)));
views.get("label_myworks_count").vw.setHeight((int)(((height*0.1d)-((0d*height)))));
views.get("button_add_item_tomyworks").vw.setLeft((int)((width*0.02d)));
views.get("button_add_item_tomyworks").vw.setHeight((int)((height*0.06d)));
// The top centers the button vertically within the label's height, so both heights must already be
// set; at height 2000 the label is 200, the button 120, its top 40 and its width 168.
views.get("button_add_item_tomyworks").vw.setTop((int)(((views.get("label_myworks_count").vw.getHeight())/2d-(views.get("button_add_item_tomyworks").vw.getHeight())/2d)));
views.get("button_add_item_tomyworks").vw.setWidth((int)((views.get("button_add_item_tomyworks").vw.getHeight())*1.4d));
views.get("scrollview_myworks").vw.setLeft((int)((0d*width)));
views.get("scrollview_myworks").vw.setWidth((int)(((1d*width)-(0d*width))));
// The scroll view starts at the label's height rather than its bottom, and the two match only
// while the label's top is 0.
views.get("scrollview_myworks").vw.setTop((int)(views.get("label_myworks_count").vw.getHeight()));
views.get("scrollview_myworks").vw.setHeight((int)(((height*1d)-(views.get("label_myworks_count").vw.getHeight()))));
       
      }
}
