/*
 * Positions the views of one layout by name: each view is fetched from the views map and given a
 * pixel left, top, width and height worked out from the screen width and height. A general scale
 * pass at rate 0.3 runs first, and the explicit values set afterwards replace the geometry of each
 * view named below. The top half holds a three-by-four grid of equal square cells, each with a
 * label, and the bottom half holds a text area on the left and a list on the right. Many
 * statements read sizes that earlier statements set, so their order must be kept. A name missing
 * from the map makes get return null, which throws a NullPointerException.
 */
package com.ixdeto.SurvivalShip.designerscripts;

public class LS_events_ui {
// Designer script: places the views of the events screen relative to the screen width and height.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, 
        java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception{
// The rate is set before scaleAll runs; the positions computed after it are applied exactly as
// calculated.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// The 0d*width and 0d*height terms evaluate to zero, so panelmain covers the whole screen; the
// same zero terms appear throughout.
views.get("panelmain").vw.setLeft((int) (0d*width));
views.get("panelmain").vw.setWidth((int) (1d*width-0d*width));
views.get("panelmain").vw.setTop((int) (0d*height));
views.get("panelmain").vw.setHeight((int) (1d*height-0d*height));
// The months panel takes the top half and the details panel the bottom half; with height 801,
// months gets (int)400.5 = 400, and details starts at 400 with height (int)(801 - 400.5) = 400, so
// truncation can leave a one-pixel row uncovered.
views.get("panel_months").vw.setLeft((int) (0d*width));
views.get("panel_months").vw.setWidth((int) (1d*width-0d*width));
views.get("panel_months").vw.setTop((int) (0d*height));
views.get("panel_months").vw.setHeight((int) (0.5d*height-0d*height));
views.get("panel_details").vw.setLeft((int) (0d*width));
views.get("panel_details").vw.setWidth((int) (1d*width-0d*width));
views.get("panel_details").vw.setTop((int) (0.5d*height));
views.get("panel_details").vw.setHeight((int) (1d*height-0.5d*height));
// Month grid: three rows of four square panels
views.get("panel_4").vw.setLeft((int) (0.05d*width));
// The first cell sits 5% of the width in from the left and 3% of the height down from the top.
views.get("panel_4").vw.setTop((int) (0.03d*height));
// The cell side is a fifth of panelmain's width, which was set above to the full screen width; at
// width 1000 each side is 200.
views.get("panel_4").vw.setWidth((int) (views.get("panelmain").vw.getWidth()/(double)5));
// The height copies the width just set, which makes the cell square, so this must follow the width
// line.
views.get("panel_4").vw.setHeight(views.get("panel_4").vw.getWidth());
// Each later cell in the row starts at the previous cell's right edge plus a gap of 3% of the
// width, so the numbering runs right to left: at width 1000, panel_4 is at 50, panel_3 at 280,
// panel_2 at 510 and panel_1 at 740, ending at 940.
views.get("panel_3").vw.setLeft((int) (views.get("panel_4").vw.getLeft()+views.get("panel_4").vw.getWidth()+0.03d*width));
views.get("panel_3").vw.setTop(views.get("panel_4").vw.getTop());
views.get("panel_3").vw.setWidth(views.get("panel_4").vw.getWidth());
views.get("panel_3").vw.setHeight(views.get("panel_4").vw.getHeight());
views.get("panel_2").vw.setLeft((int) (views.get("panel_3").vw.getLeft()+views.get("panel_3").vw.getWidth()+0.03d*width));
views.get("panel_2").vw.setTop(views.get("panel_4").vw.getTop());
views.get("panel_2").vw.setWidth(views.get("panel_4").vw.getWidth());
views.get("panel_2").vw.setHeight(views.get("panel_4").vw.getHeight());
views.get("panel_1").vw.setLeft((int) (views.get("panel_2").vw.getLeft()+views.get("panel_2").vw.getWidth()+0.03d*width));
views.get("panel_1").vw.setTop(views.get("panel_4").vw.getTop());
views.get("panel_1").vw.setWidth(views.get("panel_4").vw.getWidth());
// panel_4's width and height are equal, so taking the width here gives the same square as the
// other cells.
views.get("panel_1").vw.setHeight(views.get("panel_4").vw.getWidth());
views.get("panel_8").vw.setLeft((int) (0.05d*width));
// The second row starts below panel_1 with a gap of 3% of the height; at 1000 by 800 the first
// row's top is 24, so this row's top is 24 + 200 + 24 = 248.
views.get("panel_8").vw.setTop((int) (views.get("panel_1").vw.getTop()+views.get("panel_1").vw.getHeight()+0.03d*height));
views.get("panel_8").vw.setWidth(views.get("panel_4").vw.getWidth());
views.get("panel_8").vw.setHeight(views.get("panel_4").vw.getHeight());
// Rows two and three take their x positions from the first-row cells, so panel_7 and panel_11 line
// up under panel_3, panel_6 and panel_10 under panel_2, and panel_5 and panel_9 under panel_1.
views.get("panel_7").vw.setLeft((int) (views.get("panel_4").vw.getLeft()+views.get("panel_4").vw.getWidth()+0.03d*width));
views.get("panel_7").vw.setTop(views.get("panel_8").vw.getTop());
views.get("panel_7").vw.setWidth(views.get("panel_4").vw.getWidth());
views.get("panel_7").vw.setHeight(views.get("panel_4").vw.getHeight());
views.get("panel_6").vw.setLeft((int) (views.get("panel_3").vw.getLeft()+views.get("panel_3").vw.getWidth()+0.03d*width));
views.get("panel_6").vw.setTop(views.get("panel_8").vw.getTop());
views.get("panel_6").vw.setWidth(views.get("panel_4").vw.getWidth());
views.get("panel_6").vw.setHeight(views.get("panel_4").vw.getHeight());
views.get("panel_5").vw.setLeft((int) (views.get("panel_2").vw.getLeft()+views.get("panel_2").vw.getWidth()+0.03d*width));
views.get("panel_5").vw.setTop(views.get("panel_8").vw.getTop());
views.get("panel_5").vw.setWidth(views.get("panel_4").vw.getWidth());
views.get("panel_5").vw.setHeight(views.get("panel_4").vw.getWidth());
views.get("panel_12").vw.setLeft((int) (0.05d*width));
// The third row chains off the second row's panel_5 in the same way, which puts its top at 248 +
// 200 + 24 = 472 in the example.
views.get("panel_12").vw.setTop((int) (views.get("panel_5").vw.getTop()+views.get("panel_5").vw.getHeight()+0.03d*height));
views.get("panel_12").vw.setWidth(views.get("panel_4").vw.getWidth());
views.get("panel_12").vw.setHeight(views.get("panel_4").vw.getHeight());
views.get("panel_11").vw.setLeft((int) (views.get("panel_4").vw.getLeft()+views.get("panel_4").vw.getWidth()+0.03d*width));
views.get("panel_11").vw.setTop(views.get("panel_12").vw.getTop());
views.get("panel_11").vw.setWidth(views.get("panel_4").vw.getWidth());
views.get("panel_11").vw.setHeight(views.get("panel_4").vw.getHeight());
views.get("panel_10").vw.setLeft((int) (views.get("panel_3").vw.getLeft()+views.get("panel_3").vw.getWidth()+0.03d*width));
views.get("panel_10").vw.setTop(views.get("panel_12").vw.getTop());
views.get("panel_10").vw.setWidth(views.get("panel_4").vw.getWidth());
views.get("panel_10").vw.setHeight(views.get("panel_4").vw.getHeight());
views.get("panel_9").vw.setLeft((int) (views.get("panel_2").vw.getLeft()+views.get("panel_2").vw.getWidth()+0.03d*width));
views.get("panel_9").vw.setTop(views.get("panel_12").vw.getTop());
views.get("panel_9").vw.setWidth(views.get("panel_4").vw.getWidth());
views.get("panel_9").vw.setHeight(views.get("panel_4").vw.getWidth());
// Month labels inside the grid panels
views.get("label1").vw.setLeft((int) (0));
// Each label sits at left 0 and is pushed down 3% of the height; at 1000 by 800 a label gets top
// 24, width 200 and height 200 - 24 = 176.
views.get("label1").vw.setTop((int) (0.03d*height));
views.get("label1").vw.setWidth(views.get("panel_1").vw.getWidth());
// Every label's size comes from panel_1 and label1's top. Since all cells share one size and all
// labels share one top, every label gets the same result. The height stays positive only while 3%
// of the height is less than the cell side.
views.get("label1").vw.setHeight((int) (views.get("panel_1").vw.getHeight()-views.get("label1").vw.getTop()));
views.get("label2").vw.setLeft((int) (0));
views.get("label2").vw.setTop((int) (0.03d*height));
views.get("label2").vw.setWidth(views.get("panel_1").vw.getWidth());
views.get("label2").vw.setHeight((int) (views.get("panel_1").vw.getHeight()-views.get("label1").vw.getTop()));
views.get("label3").vw.setLeft((int) (0));
views.get("label3").vw.setTop((int) (0.03d*height));
views.get("label3").vw.setWidth(views.get("panel_1").vw.getWidth());
views.get("label3").vw.setHeight((int) (views.get("panel_1").vw.getHeight()-views.get("label1").vw.getTop()));
views.get("label4").vw.setLeft((int) (0));
views.get("label4").vw.setTop((int) (0.03d*height));
views.get("label4").vw.setWidth(views.get("panel_1").vw.getWidth());
views.get("label4").vw.setHeight((int) (views.get("panel_1").vw.getHeight()-views.get("label1").vw.getTop()));
views.get("label5").vw.setLeft((int) (0));
views.get("label5").vw.setTop((int) (0.03d*height));
views.get("label5").vw.setWidth(views.get("panel_1").vw.getWidth());
views.get("label5").vw.setHeight((int) (views.get("panel_1").vw.getHeight()-views.get("label1").vw.getTop()));
views.get("label6").vw.setLeft((int) (0));
views.get("label6").vw.setTop((int) (0.03d*height));
views.get("label6").vw.setWidth(views.get("panel_1").vw.getWidth());
views.get("label6").vw.setHeight((int) (views.get("panel_1").vw.getHeight()-views.get("label1").vw.getTop()));
views.get("label7").vw.setLeft((int) (0));
views.get("label7").vw.setTop((int) (0.03d*height));
views.get("label7").vw.setWidth(views.get("panel_1").vw.getWidth());
views.get("label7").vw.setHeight((int) (views.get("panel_1").vw.getHeight()-views.get("label1").vw.getTop()));
views.get("label8").vw.setLeft((int) (0));
views.get("label8").vw.setTop((int) (0.03d*height));
views.get("label8").vw.setWidth(views.get("panel_1").vw.getWidth());
views.get("label8").vw.setHeight((int) (views.get("panel_1").vw.getHeight()-views.get("label1").vw.getTop()));
views.get("label9").vw.setLeft((int) (0));
views.get("label9").vw.setTop((int) (0.03d*height));
views.get("label9").vw.setWidth(views.get("panel_1").vw.getWidth());
views.get("label9").vw.setHeight((int) (views.get("panel_1").vw.getHeight()-views.get("label1").vw.getTop()));
views.get("label10").vw.setLeft((int) (0));
views.get("label10").vw.setTop((int) (0.03d*height));
views.get("label10").vw.setWidth(views.get("panel_1").vw.getWidth());
views.get("label10").vw.setHeight((int) (views.get("panel_1").vw.getHeight()-views.get("label1").vw.getTop()));
views.get("label11").vw.setLeft((int) (0));
views.get("label11").vw.setTop((int) (0.03d*height));
views.get("label11").vw.setWidth(views.get("panel_1").vw.getWidth());
views.get("label11").vw.setHeight((int) (views.get("panel_1").vw.getHeight()-views.get("label1").vw.getTop()));
views.get("label12").vw.setLeft((int) (0));
views.get("label12").vw.setTop((int) (0.03d*height));
views.get("label12").vw.setWidth(views.get("panel_1").vw.getWidth());
// All the labels depend only on panel_1 and label1, which are both set earlier, so their order
// among themselves does not affect the result.
views.get("label12").vw.setHeight((int) (views.get("panel_1").vw.getHeight()-views.get("label1").vw.getTop()));
// Details area: event text on the left, day list on the right
views.get("panel_event").vw.setLeft((int) (0d*width));
// The event panel takes 80% of the width and, from the top, the full height of the details panel,
// so panel_details must already be sized.
views.get("panel_event").vw.setWidth((int) (0.8d*width));
views.get("panel_event").vw.setTop((int) (0d*height));
views.get("panel_event").vw.setHeight((int) (views.get("panel_details").vw.getHeight()-0d*height));
// label13 starts at 15.6% of the width, and its width is the event panel's width minus that
// offset, so its right edge meets the event panel's edge: at width 1000 it spans 156 to 800. Its
// top term evaluates to 0.
views.get("label13").vw.setLeft((int) (0.156d*width));
views.get("label13").vw.setWidth((int) (views.get("panel_event").vw.getWidth()-0.156d*width));
views.get("label13").vw.setTop((int) (0d*height/(double)100));
views.get("label13").vw.setHeight((int) (0.08d*height));
views.get("edittext_event").vw.setLeft((int) (0));
views.get("edittext_event").vw.setWidth(views.get("panel_event").vw.getWidth());
// The edit text starts just under label13, with a gap of 0.5% of the height, and fills the rest of
// the details height: at height 800, label13 is 64 high, the top is 68 and the height is 400 - 68
// = 332.
views.get("edittext_event").vw.setTop((int) (views.get("label13").vw.getHeight()+0.005d*height));
views.get("edittext_event").vw.setHeight((int) (views.get("panel_details").vw.getHeight()-(views.get("label13").vw.getHeight()+0.005d*height)));
// At width 1000 the button spans 3 to 153, just left of label13's start at 156, and it copies
// label13's height, so label13 must be sized first.
views.get("button_copy_monasbat").vw.setLeft((int) (0.003d*width));
views.get("button_copy_monasbat").vw.setTop((int) (0d*height));
views.get("button_copy_monasbat").vw.setWidth((int) (0.15d*width));
views.get("button_copy_monasbat").vw.setHeight(views.get("label13").vw.getHeight());
// The days panel starts where the event panel ends and takes the remaining width, since
// 100d*width/100 equals width; at width 1000 it sits at 800 with width 200.
views.get("panel_days").vw.setLeft(views.get("panel_event").vw.getWidth());
views.get("panel_days").vw.setWidth((int) (100d*width/(double)100-views.get("panel_event").vw.getWidth()));
views.get("panel_days").vw.setTop((int) (0d*height));
views.get("panel_days").vw.setHeight((int) (views.get("panel_event").vw.getHeight()-0d*height));
views.get("label14").vw.setLeft((int) (0.003d*width));
// label14 is inset 0.3% of the width and ends at the days panel's right edge; its height of 8%
// matches label13.
views.get("label14").vw.setWidth((int) (views.get("panel_days").vw.getWidth()-0.003d*width));
views.get("label14").vw.setTop((int) (0d*height/(double)100));
views.get("label14").vw.setHeight((int) (0.08d*height-0d*height));
views.get("listview1").vw.setLeft((int) (0d*width));
views.get("listview1").vw.setWidth(views.get("panel_days").vw.getWidth());
// The list sits under label14 with a gap of 0.3% of the height and fills the rest; at height 800
// its top is (int)66.4 = 66 and its height is (int)(400 - 66.4) = 333, because each value is
// truncated separately.
views.get("listview1").vw.setTop((int) (views.get("label14").vw.getHeight()+0.003d*height));
views.get("listview1").vw.setHeight((int) (views.get("panel_days").vw.getHeight()-(views.get("label14").vw.getHeight()+0.003d*height)));
return;
}
}
