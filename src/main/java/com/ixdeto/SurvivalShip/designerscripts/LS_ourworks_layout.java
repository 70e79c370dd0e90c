/*
 * Stretches a post panel and its image across the full width after scaling all views at a 0.3
 * rate. The title sits at the top, inset 0.1·width on each side, and every height is left at its
 * scaled value.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_ourworks_layout {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
       views.get("post_panel_root").vw.setLeft((int)((0d*width)));
views.get("post_panel_root").vw.setWidth((int)(((1d*width)-(0d*width))));
views.get("post_label_title").vw.setTop((int)((0d*height)));
views.get("post_label_title").vw.setLeft((int)((width*0.1d)));
// The title width reads the root panel's width, so the root must be sized first.
views.get("post_label_title").vw.setWidth((int)(((views.get("post_panel_root").vw.getWidth())-((width*0.1d))-((width*0.1d)))));
views.get("post_image").vw.setLeft((int)((0d*width)));
views.get("post_image").vw.setWidth((int)(((1d*width)-(0d*width))));
       
      }
}
