/*
 * Lays out a help screen for a parent of the given width and height: a header strip across the
 * top, a background filling the rest, a page image, a divider line and a bottom row of two buttons
 * around a centred page label. All views are first auto-scaled at rate 0.3, then given explicit
 * bounds as fractions of width and height. Later statements read sizes written by earlier ones, so
 * the order of the statements matters.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_help_ui{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _layoutvalues, 
    Map _props,final Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception {
// The rate is set before scaleAll so that the scaling uses it; the explicit bounds below then
// replace the scaled positions and sizes of every view they name.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel_header").vw.setLeft((int)(0d));
views.get("panel_header").vw.setWidth((int)((width) - (0d)));
views.get("panel_header").vw.setTop((int)(0d));
// The header takes 8% of the height; the title, back label and background below all read this
// height back. For example, a height of 2000 gives 160.
views.get("panel_header").vw.setHeight((int)((height*0.08d) - (0d)));
views.get("label_title").vw.setLeft((int)(0d));
views.get("label_title").vw.setWidth((int)((width) - (0d)));
views.get("label_title").vw.setTop((int)(0d));
views.get("label_title").vw.setHeight((int)((views.get("panel_header").vw.getHeight()) - (0d)));
// The back label spans the right 10% of the width, from 0.9*width to the right edge; a width of
// 1000 gives left 900 and width 100.
views.get("label_back").vw.setLeft((int)(width*0.9d));
views.get("label_back").vw.setWidth((int)((width) - (width*0.9d)));
views.get("label_back").vw.setTop((int)(0d));
views.get("label_back").vw.setHeight((int)((views.get("panel_header").vw.getHeight()) - (0d)));
views.get("panel_background").vw.setLeft((int)(0d));
views.get("panel_background").vw.setWidth((int)((width) - (0d)));
views.get("panel_background").vw.setTop((int)(views.get("panel_header").vw.getHeight()));
views.get("panel_background").vw.setHeight((int)((1d*height) - (views.get("panel_header").vw.getHeight())));
views.get("imageview_page").vw.setLeft((int)(width*0.05d));
views.get("imageview_page").vw.setWidth((int)((width*0.95d) - (width*0.05d)));
views.get("imageview_page").vw.setTop((int)(height*0.05d));
views.get("imageview_page").vw.setHeight((int)((height*0.75d) - (height*0.05d)));
views.get("label_line").vw.setLeft((int)(width*0.05d));
views.get("label_line").vw.setWidth((int)((width*0.95d) - (width*0.05d)));
views.get("label_line").vw.setHeight((int)((height*0.002d)));
// The line's bottom edge sits at 80% of the height, so its own height is set first and then
// subtracted: with a height of 2000, the height is 4 and the top is 1596.
views.get("label_line").vw.setTop((int)((height*0.8d) - (views.get("label_line").vw.getHeight())));
views.get("button_right").vw.setWidth((int)(0.25d*width));
views.get("button_right").vw.setHeight((int)(height*0.08d));
// Right-aligned at 90% of the width: with width 1000 and height 2000, the button is 250 by 160
// with left 650, and its top is 1800 - 160 = 1640.
views.get("button_right").vw.setLeft((int)((width*0.9d) - (views.get("button_right").vw.getWidth())));
views.get("button_right").vw.setTop((int)((height*0.9d) - (views.get("button_right").vw.getHeight())));
views.get("label_pages").vw.setWidth((int)((views.get("button_right").vw.getWidth())));
views.get("label_pages").vw.setHeight((int)((views.get("button_right").vw.getHeight())));
// Centred on the background's width; with width 1000, the left is 500 - 125 = 375. The casts
// truncate fractional pixels.
views.get("label_pages").vw.setLeft((int)(views.get("panel_background").vw.getWidth()/2d-views.get("label_pages").vw.getWidth()/2d));
// The bottom edge is aligned with button_right's bottom; because both heights are equal, this
// gives the same top, 1640 in the example.
views.get("label_pages").vw.setTop((int)((views.get("button_right").vw.getTop()+views.get("button_right").vw.getHeight())-views.get("label_pages").vw.getHeight()));
views.get("button_left").vw.setWidth((int)(views.get("button_right").vw.getWidth()));
views.get("button_left").vw.setHeight((int)(views.get("button_right").vw.getHeight()));
// The left edge is mirrored at 10% of the width, so the two buttons sit symmetrically about the
// centre.
views.get("button_left").vw.setLeft((int)(width*0.1d));
views.get("button_left").vw.setTop((int)((views.get("button_right").vw.getTop()+views.get("button_right").vw.getHeight())-views.get("button_left").vw.getHeight()));
}
}
