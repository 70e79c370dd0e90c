/*
 * Lays out the messages screen in pixels for the given width and height. LayoutBuilder first
 * scales the views in target at rate 0.3, then the left, top, width and height of each named view
 * are set from percentages of the screen or from sizes of views placed earlier. One set of views
 * forms a header strip with a title, a back label and a list under it. A second full-screen set
 * has a title row, a delete label, a web view and a bottom bar with a square button centred in it.
 * Statements run top to bottom, and later views read sizes that earlier lines wrote, so the order
 * of the lines matters.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_messages_list_ui {
// Designer script: positions the views relative to the screen size and the header height.
public static void LS_general(BA ba, View B4XLayout, LayoutValues LV, 
		Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> target, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so that call uses 0.3; the explicit positions below then
// overwrite the left, top, width and height that scaling gave the named views.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(target);
target.get("panel_header").vw.setLeft((int)(0d + 0/100.0 *width));
target.get("panel_header").vw.setWidth((int)((0d + 100/100.0 * width ) - (0d + 0/100.0 *width))); 
target.get("panel_header").vw.setTop((int)(0d + 0/100.0 * height));
// The header is 8% of the height: on a 1080x1920 screen 153.6 truncates to 153, and every later
// copy of the header height reads this 153.
target.get("panel_header").vw.setHeight((int)((0d + 8/100.0 * height) - (0d + 0/100.0 * height) ));
target.get("label_title").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("label_title").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
target.get("label_title").vw.setTop((int)(0d + 0/100.0 * height));
target.get("label_title").vw.setHeight((int)((0d + 100/100.0 * target.get("panel_header").vw.getHeight()) - (0d + 0/100.0 * target.get("panel_header").vw.getHeight()) ));
// The back label takes the right tenth of the width: on a 1080-wide screen, left 972 and width
// 1080 - 972 = 108.
target.get("label_back").vw.setLeft((int)(0d + 90/100.0 * width));
target.get("label_back").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 90/100.0 * width)));
target.get("label_back").vw.setTop((int)(0d + 0/100.0 * height));
target.get("label_back").vw.setHeight((int)((0d + 100/100.0 * target.get("panel_header").vw.getHeight()) - (0d + 0/100.0 * target.get("panel_header").vw.getHeight()) ));
target.get("scrollview_list").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("scrollview_list").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
// The list starts right under the header and runs to the bottom: top 153 and height 1920 - 153 =
// 1767.
target.get("scrollview_list").vw.setTop((int)(0d + target.get("panel_header").vw.getHeight()));
target.get("scrollview_list").vw.setHeight((int)((0d + 100/100.0 * height) - (0d + target.get("panel_header").vw.getHeight())));
target.get("panel_message").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("panel_message").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
target.get("panel_message").vw.setTop((int)(0d + 0/100.0 * height));
target.get("panel_message").vw.setHeight((int)((0d + 100/100.0 * height) - (0d + 0/100.0 * height) ));
target.get("label_message_title").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("label_message_title").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
target.get("label_message_title").vw.setTop((int)(0d + 0/100.0 * height));
target.get("label_message_title").vw.setHeight((int)((0d + 100/100.0 * target.get("panel_header").vw.getHeight()) - (0d + 0/100.0 * target.get("panel_header").vw.getHeight()) ));
target.get("label_message_back").vw.setLeft((int)(0d + 90/100.0 * width));
target.get("label_message_back").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 90/100.0 * width)));
target.get("label_message_back").vw.setTop((int)(0d + 0/100.0 * height));
target.get("label_message_back").vw.setHeight((int)((0d + 100/100.0 * target.get("panel_header").vw.getHeight()) - (0d + 0/100.0 * target.get("panel_header").vw.getHeight()) ));
target.get("label_delete_message").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("label_delete_message").vw.setWidth((int)((0d + 10/100.0 * width) - (0d + 0/100.0 * width)));
target.get("label_delete_message").vw.setTop((int)(0d + 0/100.0 * height));
target.get("label_delete_message").vw.setHeight((int)((0d + 100/100.0 * target.get("panel_header").vw.getHeight()) - (0d + 0/100.0 * target.get("panel_header").vw.getHeight()) ));
target.get("webview_read").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("webview_read").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
target.get("webview_read").vw.setTop((int)(0d + target.get("label_message_title").vw.getHeight()));
// The web view stops at 92% of the height, where panel_bottom begins: 1766.4 - 153 = 1613.4, so it
// is 1613 high from top 153.
target.get("webview_read").vw.setHeight((int)((0d + 92/100.0 * height) - (0d + target.get("label_message_title").vw.getHeight())));
target.get("panel_bottom").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("panel_bottom").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
target.get("panel_bottom").vw.setTop((int)(0d + 92/100.0 * height));
target.get("panel_bottom").vw.setHeight((int)((0d + 100/100.0 * height) - (0d + 92/100.0 * height)));
target.get("button_webview_back").vw.setTop((int)(0d + 1/100.0 * height));
target.get("button_webview_back").vw.setHeight((int)(target.get("panel_bottom").vw.getHeight() - 2/100.0 * height));
target.get("button_webview_back").vw.setWidth(target.get("button_webview_back").vw.getHeight());
target.get("button_webview_back").vw.setLeft((int)(target.get("panel_bottom").vw.getWidth() / 2.0 - target.get("button_webview_back").vw.getWidth() / 2.0));
}
}
