/*
 * Lays out a screen as horizontal bands over the supplied height after the same scaling pass: a
 * header across the top 8%, label_hint down to 35%, label1 down to 43%, listview_items down to
 * 92%, and panel_bottom filling the rest. Each band's top is read back from the previous band's
 * stored top and height, so the assignments must run in order. button_register is then centered
 * horizontally inside panel_bottom.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_register_ui {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues initialSize, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
props.get("panel_header").vw.setLeft((int)(0));;
props.get("panel_header").vw.setWidth((int)(0 + width * 1 - (0)));;
props.get("panel_header").vw.setTop((int)(0));;
props.get("panel_header").vw.setHeight((int)(0 + height * 0.08 - (0)));;
props.get("label_title").vw.setLeft((int)(0));;
props.get("label_title").vw.setWidth((int)(0 + width * 1 - (0)));;
props.get("label_title").vw.setTop((int)(0));;
props.get("label_title").vw.setHeight((int)(0 + props.get("panel_header").vw.getHeight() * 1 - (0)));;
// label_back takes the rightmost tenth of the width inside the header row: left 972 and width 108
// for 1080.
props.get("label_back").vw.setLeft((int)(0 + width * 0.9 - (0)));;
props.get("label_back").vw.setWidth((int)(0 + width * 1 - (0 + width * 0.9 - (0))));;
props.get("label_back").vw.setTop((int)(0));;
props.get("label_back").vw.setHeight((int)(0 + props.get("panel_header").vw.getHeight() * 1 - (0)));;
props.get("label_hint").vw.setLeft((int)(0 + width * 0.05 - (0)));;
props.get("label_hint").vw.setWidth((int)(0 + width * 0.95 - (0 + width * 0.05 - (0))));;
props.get("label_hint").vw.setTop((int)(props.get("panel_header").vw.getHeight() * 1));;
// label_hint's bottom lands at 35% of height because its height subtracts the header's stored
// height: 672 - 153 = 519 at 1920 tall.
props.get("label_hint").vw.setHeight((int)(0 + height * 0.35 - (props.get("panel_header").vw.getHeight() * 1 - (0))));;
props.get("label1").vw.setLeft((int)(0 + width * 0.05 - (0)));;
props.get("label1").vw.setWidth((int)(0 + width * 0.95 - (0 + width * 0.05 - (0))));;
props.get("label1").vw.setTop((int)(props.get("label_hint").vw.getTop() * 1 + props.get("label_hint").vw.getHeight() * 1));;
props.get("label1").vw.setHeight((int)(0 + height * 0.43 - (props.get("label_hint").vw.getTop() * 1 + props.get("label_hint").vw.getHeight() * 1)));;
props.get("listview_items").vw.setLeft((int)(0));;
props.get("listview_items").vw.setWidth((int)(0 + width * 1 - (0)));;
props.get("listview_items").vw.setTop((int)(props.get("label1").vw.getTop() * 1 + props.get("label1").vw.getHeight() * 1));;
// listview_items ends at 92% of height below label1's bottom, which is 672 + 153 = 825 at 1920
// tall, giving (int)(1766.4 - 825) = 941.
props.get("listview_items").vw.setHeight((int)(0 + height * 0.92 - (props.get("label1").vw.getTop() * 1 + props.get("label1").vw.getHeight() * 1)));;
props.get("panel_bottom").vw.setLeft((int)(0 + width * 0 - (0)));;
props.get("panel_bottom").vw.setWidth((int)(0 + width * 1 - (0 + width * 0 - (0))));;
props.get("panel_bottom").vw.setTop((int)(0 + height * 0.92 - (0)));;
props.get("panel_bottom").vw.setHeight((int)(0 + height * 1 - (0 + height * 0.92 - (0))));;
props.get("button_register").vw.setWidth((int)(0 + width * 0.55 - (0)));;
props.get("button_register").vw.setTop((int)(0 + height * 0.005 - (0)));;
// button_register takes 55% of width, with 0.5% of height above it and an equal gap below:
// (int)(153 - 19.2) = 133 tall at 1920.
props.get("button_register").vw.setHeight((int)(props.get("panel_bottom").vw.getHeight() * 1 - (0 + height * 0.01 - (0))));;
// Centering uses the width set above, so at 1080 wide this gives 540 - 297 = 243.
props.get("button_register").vw.setLeft((int)(props.get("panel_bottom").vw.getWidth() * 1/(double)2 - (props.get("button_register").vw.getWidth() * 1)/(double)2));;
}
}
