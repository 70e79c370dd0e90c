/*
 * Lays out three views of a page for the given width and height. After every named view is scaled
 * at a rate of 0.3, a top label bar takes a tenth of the height, a button sits inside that bar,
 * and a scroll view fills the space left below it. The button and the scroll view read the label's
 * height once it is set, so the label must be placed first.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class  LS_page_works{

 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, 
         java.util.Map GlobalDefaultTag, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> NamedViews,
         int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3); 
LayoutBuilder.scaleAll(NamedViews);

NamedViews.get("label_works_count").vw.setLeft((int)((width)*0.02));
NamedViews.get("label_works_count").vw.setWidth((int)((width)*0.97-((width)*0.02)));
NamedViews.get("label_works_count").vw.setTop((int)((0)));
NamedViews.get("label_works_count").vw.setHeight((int)(0.1*(height)-(0)));

// the button is vertically centred inside the label bar
NamedViews.get("button_changedateoftoday_works").vw.setLeft((int)((width)*0.02));
NamedViews.get("button_changedateoftoday_works").vw.setHeight((int)(0.06*(height)));
// Uses integer heights already set: with height 1000, the label is 100 and the button 60, so the
// top is 50 - 30 = 20.
NamedViews.get("button_changedateoftoday_works").vw.setTop((int)(NamedViews.get("label_works_count").vw.getHeight()/2.0-NamedViews.get("button_changedateoftoday_works").vw.getHeight()/2.0));
// The width follows the height just set, so a 60-pixel button is 84 wide.
NamedViews.get("button_changedateoftoday_works").vw.setWidth((int)(NamedViews.get("button_changedateoftoday_works").vw.getHeight()*1.4));

// the scroll view fills the space below the label bar
NamedViews.get("scrollview_works").vw.setLeft((int)((width)*0));
NamedViews.get("scrollview_works").vw.setWidth((int)((width)*1-((width)*0)));
NamedViews.get("scrollview_works").vw.setTop(NamedViews.get("label_works_count").vw.getHeight());
// With height 1000 the scroll view starts at 100 and is 900 tall, ending exactly at the bottom.
NamedViews.get("scrollview_works").vw.setHeight((int)((height)*1-(NamedViews.get("label_works_count").vw.getHeight())));
 }

}
