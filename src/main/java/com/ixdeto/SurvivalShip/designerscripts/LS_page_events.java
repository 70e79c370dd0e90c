/*
 * Places a full-width text field below a top band of 0.1·height, with two equally sized buttons
 * right-aligned in that band, after scaling all views at a 0.3 rate.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_page_events {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("edittext_events").vw.setLeft((int)((0d*width)));
views.get("edittext_events").vw.setWidth((int)(((1d*width)-(0d*width))));
views.get("edittext_events").vw.setTop((int)((height*0.1d)));
views.get("edittext_events").vw.setHeight((int)(((1d*height)-((height*0.1d)))));
views.get("button_copy_events").vw.setHeight((int)((height*0.06d)));
// Width is 1.4 times the height set above; the right edge lands at 0.98·width, and the top centers
// the button on 0.05·height, the middle of the band.
views.get("button_copy_events").vw.setWidth((int)((views.get("button_copy_events").vw.getHeight())*1.4d));
views.get("button_copy_events").vw.setLeft((int)(((width*0.98d)-(views.get("button_copy_events").vw.getWidth()))));
views.get("button_copy_events").vw.setTop((int)(((height*0.05d)-((views.get("button_copy_events").vw.getHeight())/2d))));
// Share sits left of copy with a 0.02·width gap and takes copy's size; at 1000×2000 copy is
// 168×120 at left 812, top 40, and share starts at left 624.
views.get("button_share_events").vw.setLeft((int)(((views.get("button_copy_events").vw.getLeft())-(views.get("button_copy_events").vw.getWidth())-(width*0.02d))));
views.get("button_share_events").vw.setTop((int)(views.get("button_copy_events").vw.getTop()));
views.get("button_share_events").vw.setHeight((int)(views.get("button_copy_events").vw.getHeight()));
views.get("button_share_events").vw.setWidth((int)(views.get("button_copy_events").vw.getWidth()));
       
      }
}
