/*
 * Lays out the updates screen in pixels for the given width and height, after LayoutBuilder scales
 * the views in target at rate 0.3. A header strip at 8% of the height holds a full-width title and
 * a back label in the right tenth, with a list filling the rest of the screen. A full-screen
 * reading panel repeats that title row and places a scroll view under it. Later views read the
 * header and title heights that earlier lines set, so those lines must stay first.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_new_updates_list_ui {
// Designer script: positions the views relative to the screen size and the header height.
public static void LS_general(BA ba, View B4XLayout, LayoutValues LV, 
		Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> target, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so that call uses it; the explicit positions below then replace
// the scaled ones for each named view.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(target);
target.get("panel_header").vw.setLeft((int)(0d + 0/100.0 *width));
target.get("panel_header").vw.setWidth((int)((0d + 100/100.0 * width ) - (0d + 0/100.0 *width))); 
target.get("panel_header").vw.setTop((int)(0d + 0/100.0 * height));
// On a 1080x1920 screen, 8% gives 153.6, truncated to 153. The title and back labels in both
// groups copy this height.
target.get("panel_header").vw.setHeight((int)((0d + 8/100.0 * height) - (0d + 0/100.0 * height) ));
target.get("label_title").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("label_title").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
target.get("label_title").vw.setTop((int)(0d + 0/100.0 * height));
target.get("label_title").vw.setHeight((int)((0d + 100/100.0 * target.get("panel_header").vw.getHeight()) - (0d + 0/100.0 * target.get("panel_header").vw.getHeight()) ));
target.get("label_back").vw.setLeft((int)(0d + 90/100.0 * width));
target.get("label_back").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 90/100.0 * width)));
target.get("label_back").vw.setTop((int)(0d + 0/100.0 * height));
target.get("label_back").vw.setHeight((int)((0d + 100/100.0 * target.get("panel_header").vw.getHeight()) - (0d + 0/100.0 * target.get("panel_header").vw.getHeight()) ));
target.get("scrollview_list").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("scrollview_list").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
// The list starts at the header's bottom and ends at the screen bottom: top 153 and height 1920 -
// 153 = 1767.
target.get("scrollview_list").vw.setTop((int)(0d + target.get("panel_header").vw.getHeight()));
target.get("scrollview_list").vw.setHeight((int)((0d + 100/100.0 * height) - (0d + target.get("panel_header").vw.getHeight())));
// The reading panel covers the whole screen, and its title row reuses the header height and the
// right-tenth back label: left 972, width 108.
target.get("panel_read").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("panel_read").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
target.get("panel_read").vw.setTop((int)(0d + 0/100.0 * height));
target.get("panel_read").vw.setHeight((int)((0d + 100/100.0 * height) - (0d + 0/100.0 * height) ));
target.get("label_read_title").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("label_read_title").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
target.get("label_read_title").vw.setTop((int)(0d + 0/100.0 * height));
target.get("label_read_title").vw.setHeight((int)((0d + 100/100.0 * target.get("panel_header").vw.getHeight()) - (0d + 0/100.0 * target.get("panel_header").vw.getHeight()) ));
target.get("label_read_back").vw.setLeft((int)(0d + 90/100.0 * width));
target.get("label_read_back").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 90/100.0 * width)));
target.get("label_read_back").vw.setTop((int)(0d + 0/100.0 * height));
target.get("label_read_back").vw.setHeight((int)((0d + 100/100.0 * target.get("panel_header").vw.getHeight()) - (0d + 0/100.0 * target.get("panel_header").vw.getHeight()) ));
target.get("scrollview_read").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("scrollview_read").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
// The scroll view leaves a 1% gap under the read title: top 153 + 19.2 = 172.2 gives 172. The
// height is 1920 - 172.2 = 1747.8, which gives 1747, so it ends one pixel above the screen bottom.
target.get("scrollview_read").vw.setTop((int)(target.get("label_read_title").vw.getHeight() + 1/100.0 * height));
target.get("scrollview_read").vw.setHeight((int)((0d + 100/100.0 * height) - (target.get("label_read_title").vw.getHeight() + 1/100.0 * height)));
}
}
