/*
 * Positions the views of a contact-us screen from the current screen width and height, after first
 * applying the library's automatic scaling at a rate of 0.3. The screen has a header band covering
 * the top 8%, a body panel below it ending at 91%, and a footer band covering the last 9%. Views
 * are placed in order because later ones read the sizes and positions already set on earlier ones,
 * such as the header's height or the send button's height and top. Example numbers below assume a
 * 1000 by 2000 screen.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import java.util.Map;

public class LS_contact_us_ui {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _lv,
Map DefaultTextFontNames,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int width,int height,float scale) throws Exception{
// Scaling runs before any explicit placement, so the percentage values set below replace whatever
// scaled position and size each view had.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//panel_header
views.get("panel_header").vw.setLeft((int)((0d / 100 * width)));
views.get("panel_header").vw.setWidth((int)((0d / 100 * width) + (100d / 100 * width) - ((0d / 100 * width))));
views.get("panel_header").vw.setTop((int)((0d / 100 * height)));
views.get("panel_header").vw.setHeight((int)((0d / 100 * height) + (8d / 100 * height) - ((0d / 100 * height))));
//End of code for "panel_header"
 
		//label_title
views.get("label_title").vw.setLeft((int)((0d / 100 * width)));
views.get("label_title").vw.setWidth((int)((0d / 100 * width) + (100d / 100 * width) - ((0d / 100 * width))));
// Uses the header height set just above, so the header must already be sized when this runs: a 160
// header gives top 0 and height 160.
views.get("label_title").vw.setTop((int)((0d / 100 * views.get("panel_header").vw.getHeight())));
views.get("label_title").vw.setHeight((int)((0d / 100 * views.get("panel_header").vw.getHeight()) + (100d / 100 * views.get("panel_header").vw.getHeight()) - ((0d / 100 * views.get("panel_header").vw.getHeight()))));
//End of code for "label_title"
 
		//label_back
views.get("label_back").vw.setLeft((int)((90d / 100 * width)));
// Width is the distance from 90% to 100% of the width, so 1000 gives left 900 and width 100.
views.get("label_back").vw.setWidth((int)((100d / 100 * width) - ((90d / 100 * width))));
views.get("label_back").vw.setTop((int)((0d / 100 * views.get("panel_header").vw.getHeight())));
views.get("label_back").vw.setHeight((int)((0d / 100 * views.get("panel_header").vw.getHeight()) + (100d / 100 * views.get("panel_header").vw.getHeight()) - ((0d / 100 * views.get("panel_header").vw.getHeight()))));
//End of code for "label_back"
 
		//panel_sendemail
views.get("panel_sendemail").vw.setLeft((int)((0d / 100 * width)));
views.get("panel_sendemail").vw.setWidth((int)((0d / 100 * width) + (100d / 100 * width) - ((0d / 100 * width))));
// Starts where the header ends (160), and the height below subtracts that same header height, so
// with 91% of 2000 = 1820 the height is 1660 and the bottom edge meets the footer's top.
views.get("panel_sendemail").vw.setTop((int)((0d / 100 * height) + (views.get("panel_header").vw.getHeight())));
views.get("panel_sendemail").vw.setHeight((int)((0d / 100 * height) + (91d / 100 * height) - (views.get("panel_header").vw.getHeight())));
//End of code for "panel_sendemail"
 
		//edittext_subject
views.get("edittext_subject").vw.setLeft((int)((5d / 100 * width)));
views.get("edittext_subject").vw.setWidth((int)((87d / 100 * width) - ((5d / 100 * width))));
views.get("edittext_subject").vw.setTop((int)((7d / 100 * height)));
// Height is the body panel's height minus the 7% top offset: 1660 - 140 = 1520.
views.get("edittext_subject").vw.setHeight((int)((views.get("panel_sendemail").vw.getHeight()) - ((7d / 100 * height))));
//End of code for "edittext_subject"
 
		//panel_bottom
views.get("panel_bottom").vw.setLeft((int)((0d / 100 * width)));
views.get("panel_bottom").vw.setWidth((int)((0d / 100 * width) + (100d / 100 * width) - ((0d / 100 * width))));
views.get("panel_bottom").vw.setTop((int)((91d / 100 * height)));
views.get("panel_bottom").vw.setHeight((int)((100d / 100 * height) - ((91d / 100 * height))));
//End of code for "panel_bottom"
 
		//button_sendemail
views.get("button_sendemail").vw.setWidth((int)((50d / 100 * width)));
views.get("button_sendemail").vw.setLeft((int)(views.get("panel_bottom").vw.getWidth() / 2d - (views.get("button_sendemail").vw.getWidth() / 2d)));
views.get("button_sendemail").vw.setTop((int)((1d / 100 * height)));
// Leaves 2% of the height spare inside the footer: footer height 180 minus 40 gives 140.
views.get("button_sendemail").vw.setHeight((int)(views.get("panel_bottom").vw.getHeight() - (2d / 100 * height)));
//End of code for "button_sendemail"
 
		//button_website
views.get("button_website").vw.setHeight(views.get("button_sendemail").vw.getHeight());
// Square button whose side equals the send button's height, so a 140 height gives width 140 and
// left 960 - 140 = 820, keeping it 4% from the right edge.
views.get("button_website").vw.setWidth(views.get("button_website").vw.getHeight());
views.get("button_website").vw.setLeft((int)(96d / 100 * width - (views.get("button_website").vw.getWidth())));
views.get("button_website").vw.setTop(views.get("button_sendemail").vw.getTop());
//End of code for "button_website"
 
		//button_facebook
views.get("button_facebook").vw.setHeight(views.get("button_sendemail").vw.getHeight());
// Reads the website button's height, which equals the send button's height, so both side buttons
// are the same square size, 140 by 140 in the example.
views.get("button_facebook").vw.setWidth(views.get("button_website").vw.getHeight());
views.get("button_facebook").vw.setLeft((int)(4d / 100 * width));
views.get("button_facebook").vw.setTop(views.get("button_sendemail").vw.getTop());
//End of code for "button_facebook"
 
}
}
