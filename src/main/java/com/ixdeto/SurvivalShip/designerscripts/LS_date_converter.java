/*
 * Positions the views of a date-converter screen in percentages of the current screen size, after
 * applying automatic scaling at a rate of 0.3. Some views get only a new top or left and keep
 * their scaled width and height, so their final layout also depends on those scaled sizes. Later
 * views read values set on earlier ones, for example the copy button's position or the result
 * label's own top. Example numbers below assume a 1000 by 2000 screen.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import java.util.Map;

public class LS_date_converter {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _lv,
Map DefaultTextFontNames,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int width,int height,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//panel_dateconverter
views.get("panel_dateconverter").vw.setLeft((int)((0d / 100 * width)));
views.get("panel_dateconverter").vw.setWidth((int)((0d / 100 * width) + (100d / 100 * width) - ((0d / 100 * width))));
views.get("panel_dateconverter").vw.setTop((int)((0d / 100 * height)));
views.get("panel_dateconverter").vw.setHeight((int)((0d / 100 * height) + (100d / 100 * height) - ((0d / 100 * height))));
//End of code for "panel_dateconverter"
 
		//panel4
views.get("panel4").vw.setLeft((int)((0d / 100 * width)));
views.get("panel4").vw.setWidth((int)((0d / 100 * width) + (100d / 100 * width) - ((0d / 100 * width))));
views.get("panel4").vw.setTop((int)((0d / 100 * height)));
views.get("panel4").vw.setHeight((int)((0d / 100 * height) + (100d / 100 * height) - ((0d / 100 * height))));
//End of code for "panel4"
 
		//panel_dates_editbox
views.get("panel_dates_editbox").vw.setTop((int)((10d / 100 * height)));
// Centres the edit box horizontally using its scaled width, which this script never changes: a 600
// wide box in a 1000 panel gets left 200.
views.get("panel_dates_editbox").vw.setLeft((int)(views.get("panel_dateconverter").vw.getWidth() / 2d - (views.get("panel_dates_editbox").vw.getWidth() / 2d)));
//End of code for "panel_dates_editbox"
 
		//button_convertfrommtoh
views.get("button_convertfrommtoh").vw.setTop((int)((views.get("panel_dateconverter").vw.getHeight() / 2d - (views.get("panel_dates_editbox").vw.getHeight() / 2d)) - 10d / 100 * height));
//End of code for "button_convertfrommtoh"
 
		//button_convertfromhtom
views.get("button_convertfromhtom").vw.setTop((int)((views.get("panel_dateconverter").vw.getHeight() / 2d - (views.get("panel_dates_editbox").vw.getHeight() / 2d)) + 5d / 100 * height));
//End of code for "button_convertfromhtom"
 
		//panel_converter_result
views.get("panel_converter_result").vw.setTop((int)((98d / 100 * height) - (views.get("panel_converter_result").vw.getHeight())));
//End of code for "panel_converter_result"
 
		//label_1
views.get("label_1").vw.setLeft((int)((60d / 100 * width)));
// Right edge stops 3% of the width short of the result panel's width: 1000 - 30 - 600 gives width
// 370.
views.get("label_1").vw.setWidth((int)((views.get("panel_converter_result").vw.getWidth()) - (3d / 100 * width) - ((60d / 100 * width))));
views.get("label_1").vw.setTop((int)((2d / 100 * height)));
views.get("label_1").vw.setHeight((int)((12d / 100 * height) - ((2d / 100 * height))));
//End of code for "label_1"
 
		//button_copydate
views.get("button_copydate").vw.setTop((int)((3d / 100 * height)));
views.get("button_copydate").vw.setWidth((int)((30d / 100 * width)));
views.get("button_copydate").vw.setHeight((int)((8d / 100 * height)));
views.get("button_copydate").vw.setLeft((int)((3d / 100 * width)));
//End of code for "button_copydate"
 
		//button_dateconverter_empty
views.get("button_dateconverter_empty").vw.setTop(views.get("button_copydate").vw.getTop());
views.get("button_dateconverter_empty").vw.setWidth(views.get("button_copydate").vw.getWidth());
views.get("button_dateconverter_empty").vw.setHeight(views.get("button_copydate").vw.getHeight());
// Placed 1% of the width to the right of the copy button's right edge: 30 + 300 + 10 = 340.
views.get("button_dateconverter_empty").vw.setLeft((int)((views.get("button_copydate").vw.getLeft() + views.get("button_copydate").vw.getWidth()) + 1d / 100 * width));
//End of code for "button_dateconverter_empty"
 
		//label_date_result_convertor
views.get("label_date_result_convertor").vw.setTop((int)((views.get("label_1").vw.getTop() + views.get("label_1").vw.getHeight()) + 1d / 100 * height));
views.get("label_date_result_convertor").vw.setLeft(views.get("button_copydate").vw.getLeft());
views.get("label_date_result_convertor").vw.setWidth((int)((views.get("panel_converter_result").vw.getWidth()) - (3d / 100 * width) - (views.get("button_copydate").vw.getLeft())));
// Reads the top set two lines above, so that top must be set first; the height fills the result
// panel down to 2% of the height from its bottom, for example 700 - 260 - 40 = 400.
views.get("label_date_result_convertor").vw.setHeight((int)((views.get("panel_converter_result").vw.getHeight() - views.get("label_date_result_convertor").vw.getTop()) - 2d / 100 * height));
//End of code for "label_date_result_convertor"
 
}
}
