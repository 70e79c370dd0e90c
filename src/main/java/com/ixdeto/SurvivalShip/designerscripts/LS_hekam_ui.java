/*
 * Lays out the sayings screen by fetching each view by name from the views map and setting its
 * pixel geometry from the screen width and height, after a scale pass at rate 0.3. The top 60%
 * holds a centred text box with a caption under it and two columns of square buttons at the left
 * and right edges; a count label and a list panel fill the lower part. Several views copy sizes
 * from views set earlier, so the statements must keep their order.
 */
package com.ixdeto.SurvivalShip.designerscripts;

public class LS_hekam_ui {
// Designer script: places the views of the sayings screen relative to the screen width and height.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, 
        java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panelmain").vw.setLeft((int) (0d*width));
views.get("panelmain").vw.setWidth((int) (1d*width-0d*width));
views.get("panelmain").vw.setTop((int) (0d*height));
views.get("panelmain").vw.setHeight((int) (1d*height-0d*height));
views.get("panel_show").vw.setLeft((int) (0d*width));
views.get("panel_show").vw.setWidth((int) (1d*width-0d*width));
views.get("panel_show").vw.setTop((int) (0d*height));
views.get("panel_show").vw.setHeight((int) (0.6d*height-0d*height));
// The text box spans 23% to 77% of the width and 16% to 48% of the height; at 1000 by 800 it sits
// at 230, 128 with size 540 by 256.
views.get("edittext_hekam").vw.setLeft((int) (0.23d*width));
views.get("edittext_hekam").vw.setWidth((int) (0.77d*width-0.23d*width));
views.get("edittext_hekam").vw.setTop((int) (0.16d*height));
views.get("edittext_hekam").vw.setHeight((int) (0.48d*height-0.16d*height));
views.get("label_hekam").vw.setLeft((int) (0.23d*width));
views.get("label_hekam").vw.setWidth((int) (0.77d*width-0.23d*width));
views.get("label_hekam").vw.setTop((int) (views.get("edittext_hekam").vw.getTop()+views.get("edittext_hekam").vw.getHeight()));
// The expression subtracts the same bottom edge it adds, leaving 5% of the height, so in the
// example the caption sits at 384 with height 40.
views.get("label_hekam").vw.setHeight((int) (views.get("edittext_hekam").vw.getTop()+views.get("edittext_hekam").vw.getHeight()+0.05d*height-(views.get("edittext_hekam").vw.getTop()+views.get("edittext_hekam").vw.getHeight())));
// The width is set first because the height copies it, giving a square 12% of the width wide (120
// at width 1000), placed at 10, 8.
views.get("button_copy").vw.setWidth((int) (0.12d*width));
views.get("button_copy").vw.setHeight(views.get("button_copy").vw.getWidth());
views.get("button_copy").vw.setTop((int) (0.01d*height));
views.get("button_copy").vw.setLeft((int) (0.01d*width));
views.get("button_share").vw.setWidth(views.get("button_copy").vw.getWidth());
views.get("button_share").vw.setHeight(views.get("button_copy").vw.getHeight());
// The share button sits under copy with a gap of 2% of the height: 8 + 120 + 16 = 144.
views.get("button_share").vw.setTop((int) (views.get("button_copy").vw.getTop()+views.get("button_copy").vw.getHeight()+0.02d*height));
views.get("button_share").vw.setLeft(views.get("button_copy").vw.getLeft());
views.get("button_share_image").vw.setWidth(views.get("button_copy").vw.getWidth());
views.get("button_share_image").vw.setHeight(views.get("button_copy").vw.getHeight());
views.get("button_share_image").vw.setTop(views.get("button_copy").vw.getTop());
// The right edge is placed at 99% of the width, so the left is 990 - 120 = 870.
views.get("button_share_image").vw.setLeft((int) (0.99d*width-views.get("button_share_image").vw.getWidth()));
views.get("button_search").vw.setWidth(views.get("button_copy").vw.getWidth());
views.get("button_search").vw.setHeight(views.get("button_copy").vw.getHeight());
views.get("button_search").vw.setTop((int) (views.get("button_share_image").vw.getTop()+views.get("button_share_image").vw.getHeight()+0.02d*height));
// The search button's right edge lines up with share_image's; both have copy's width, so its left
// is also 870, and its top is 144, level with share.
views.get("button_search").vw.setLeft((int) (views.get("button_share_image").vw.getLeft()+views.get("button_share_image").vw.getWidth()-views.get("button_search").vw.getWidth()));
views.get("label_count").vw.setLeft((int) (0d*width));
views.get("label_count").vw.setWidth((int) (0.95d*width-0d*width));
// The count label runs from 62% to 70% of the height (496 to 560 at height 800) and stops at 95%
// of the width.
views.get("label_count").vw.setTop((int) (0.62d*height));
views.get("label_count").vw.setHeight((int) (0.7d*height-0.62d*height));
views.get("panel_hekams").vw.setLeft((int) (0d*width));
views.get("panel_hekams").vw.setWidth((int) (1d*width-0d*width));
// The list panel takes the bottom 30%, starting where the count label ends.
views.get("panel_hekams").vw.setTop((int) (0.7d*height));
views.get("panel_hekams").vw.setHeight((int) (1d*height-0.7d*height));
views.get("listview_hekam").vw.setLeft((int) (0d*width));
views.get("listview_hekam").vw.setWidth((int) (1d*width-0d*width));
views.get("listview_hekam").vw.setTop((int) (0d*height));
// The list fills the list panel's height, so panel_hekams must be sized before it.
views.get("listview_hekam").vw.setHeight((int) (views.get("panel_hekams").vw.getHeight()-0d*height));
return;
}
}
