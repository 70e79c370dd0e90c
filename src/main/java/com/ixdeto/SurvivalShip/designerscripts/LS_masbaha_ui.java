/*
 * Sizes and places the views of a screen from the parent's width and height. Two buttons share a
 * row at the top, a reset button sits at the bottom left, and a touch area covers everything below
 * the top tenth. Two panels take the same band from 15 to 60 percent of the height. One holds a
 * status label; the other holds a text field with a label and two rows, each pairing a label with
 * a checkbox. A count label is anchored by its bottom-right corner.
 */
package com.ixdeto.SurvivalShip.designerscripts;

public class LS_masbaha_ui {

/**
 * Only width and height are read; ba, parent, lv, props and scale are not used. A name missing
 * from views gives null and the .vw access then fails.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// Views are scaled first, so each explicit position and size below overrides the scaled value of
// that property.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Sizes and positions are fractions of the parent's width and height.
views.get("panel_main").vw.setLeft((int)(0*width+(0*(width-530)/100.0)));
views.get("panel_main").vw.setWidth((int) (width*1.0-0.0));
views.get("panel_main").vw.setTop((int)(0*height+(0*(height-920)/100.0)));
views.get("panel_main").vw.setHeight((int) (height*1.0-0.0));
views.get("panel1").vw.setLeft((int)(0*width+(0*(width-530)/100.0)));
views.get("panel1").vw.setWidth((int) (width*1.0-0.0));
views.get("panel1").vw.setTop((int)(0*height+(0*(height-920)/100.0)));
views.get("panel1").vw.setHeight((int) (height*1.0-0.0));
views.get("panel_click_place").vw.setLeft((int)(0*width+(0*(width-530)/100.0)));
views.get("panel_click_place").vw.setWidth((int) (width*1.0-0.0));
// With height 1000 the touch area covers y 100 to 1000.
views.get("panel_click_place").vw.setTop((int)(height*0.1));
views.get("panel_click_place").vw.setHeight((int) (height*1.0-height*0.1));
// The two top buttons split the width at the middle with a 2 percent gap: with width 500 the left
// one runs from x 10 to 245 and this one from 255 to 495.
views.get("button_alzahra").vw.setLeft((int)(width*0.51));
views.get("button_alzahra").vw.setWidth((int) (width*0.99-width*0.51));
views.get("button_alzahra").vw.setTop((int)(height*0.01));
views.get("button_alzahra").vw.setHeight((int) (height*0.07-height*0.01));
views.get("button_custume").vw.setLeft((int)(width*0.02));
views.get("button_custume").vw.setWidth((int) (width*0.49-width*0.02));
views.get("button_custume").vw.setTop((int)(height*0.01));
views.get("button_custume").vw.setHeight((int) (height*0.07-height*0.01));
views.get("button_reset").vw.setLeft((int)(width*0.02));
views.get("button_reset").vw.setWidth((int) (width*0.27-width*0.02));
// With height 1000 the reset button covers y 910 to 990 and, with width 500, x 10 to 135.
views.get("button_reset").vw.setTop((int)(height*0.91));
views.get("button_reset").vw.setHeight((int) (height*0.99-height*0.91));
views.get("panel_al_zahraa").vw.setLeft((int)(width*0.0));
views.get("panel_al_zahraa").vw.setWidth((int) (width*1.0-width*0.0));
views.get("panel_al_zahraa").vw.setTop((int)(height*0.15));
views.get("panel_al_zahraa").vw.setHeight((int) (height*0.6-height*0.15));
views.get("label_status_zahra").vw.setLeft((int)(width*0.0));
views.get("label_status_zahra").vw.setWidth((int) (width*0.95-width*0.0));
views.get("label_status_zahra").vw.setTop((int)(height*0.0));
// Takes the full height of the panel sized above, so it must come after that panel's height is
// set.
views.get("label_status_zahra").vw.setHeight((int) (views.get("panel_al_zahraa").vw.getHeight()-height*0.0));
// Height copies the width the label has at this point, which comes from the scaled layout, because
// the new width is set only on the next line.
views.get("label_count").vw.setHeight(views.get("label_count").vw.getWidth());
views.get("label_count").vw.setWidth((int) (width*0.6));
// Top and left come from the final size so the label's bottom-right corner sits at 99 percent of
// width and height: with width 500 the label is 300 wide and its left is 495 - 300 = 195.
views.get("label_count").vw.setTop((int) (height*0.99-views.get("label_count").vw.getHeight()));
views.get("label_count").vw.setLeft((int) (width*0.99-views.get("label_count").vw.getWidth()));
views.get("panel_costum").vw.setLeft((int)(width*0.0));
views.get("panel_costum").vw.setWidth((int) (width*1.0-width*0.0));
views.get("panel_costum").vw.setTop((int)(height*0.15));
// This panel gets the same rectangle as the other one: full width, 15 to 60 percent of the height.
views.get("panel_costum").vw.setHeight((int) (height*0.6-height*0.15));
views.get("edittext_zekr").vw.setLeft((int) (width*0.05));
views.get("edittext_zekr").vw.setWidth((int) (width*0.3-width*0.05));
views.get("edittext_zekr").vw.setTop((int) (height*0.07));
// With height 1000 the field spans y 70 to 140 and the label beside it y 50 to 150.
views.get("edittext_zekr").vw.setHeight((int) (height*0.14-height*0.07));
views.get("label1").vw.setLeft((int) (width*0.3));
views.get("label1").vw.setWidth((int) (width*0.95-width*0.3));
views.get("label1").vw.setTop((int) (height*0.05));
views.get("label1").vw.setHeight((int) (height*0.15-height*0.05));
// Each checkbox shares its row with a label, which runs from 5 to 86 percent of the width, while
// the checkbox runs from 88 to 95 percent: with width 500 those are x 25 to 430 and 440 to 475.
views.get("checkbox_coustm_repeat").vw.setLeft((int) (width*0.88));
views.get("checkbox_coustm_repeat").vw.setWidth((int) (width*0.95-width*0.88));
views.get("checkbox_coustm_repeat").vw.setTop((int) (height*0.18));
views.get("checkbox_coustm_repeat").vw.setHeight((int) (height*0.28-height*0.18));
views.get("label2").vw.setLeft((int) (width*0.05));
views.get("label2").vw.setWidth((int) (width*0.86-width*0.05));
views.get("label2").vw.setTop((int) (height*0.18));
views.get("label2").vw.setHeight((int) (height*0.28-height*0.18));
// The second row repeats that split, moved down to 31 to 41 percent of the height.
views.get("checkbox_audio").vw.setLeft((int) (width*0.88));
views.get("checkbox_audio").vw.setWidth((int) (width*0.95-width*0.88));
views.get("checkbox_audio").vw.setTop((int) (height*0.31));
views.get("checkbox_audio").vw.setHeight((int) (height*0.41-height*0.31));
views.get("label3").vw.setLeft((int) (width*0.05));
views.get("label3").vw.setWidth((int) (width*0.86-width*0.05));
views.get("label3").vw.setTop((int) (height*0.31));
views.get("label3").vw.setHeight((int) (height*0.41-height*0.31));
}
}
