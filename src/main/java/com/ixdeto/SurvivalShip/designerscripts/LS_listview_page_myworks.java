/*
 * Sizes and places every view of a list screen from the parent's width and height, in a fixed
 * top-to-bottom order. A header strip takes the top 8 percent of the height. It holds a title over
 * its full width, a back label in its right tenth and a small button near its left edge, and a
 * list panel fills the rest. A search row, a hint line and a search list follow, then a
 * full-screen result panel with its own header, hint and results list, and a full-screen loading
 * panel. Several views copy the height, top or bottom of a view placed earlier, so those earlier
 * lines must stay ahead of them.
 */
package com.ixdeto.SurvivalShip.designerscripts;

public class LS_listview_page_myworks {

/**
 * Only width and height drive the positions; ba, parent, lv, props and scale are not read here.
 * Every name looked up in views must exist in the layout, since a missing key gives null and the
 * .vw access then fails.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// Scaling runs first, so each explicit position and size set below replaces whatever scaleAll gave
// that property.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Sizes and positions are fractions of the parent's width and height.
views.get("panel_header").vw.setLeft((int)(0*width+(0*(width-530)/100.0)));
// The left set just above is 0 because its offset term is multiplied by zero, and the width is the
// full parent width.
views.get("panel_header").vw.setWidth((int) (width*1.0-0.0));
views.get("panel_header").vw.setTop((int)(0*height+(0*(height-920)/100.0)));
// With height 1000 the header is 80 tall; later lines read this value back instead of recomputing
// 8 percent.
views.get("panel_header").vw.setHeight((int) (height*0.08-0.0));
views.get("label_title").vw.setLeft((int)(0*width+(0*(width-530)/100.0)));
views.get("label_title").vw.setWidth((int) (width*1.0-0.0));
views.get("label_title").vw.setTop((int)(0*height+(0*(height-920)/100.0)));
// Copies the header's final height, so title and header keep exactly the same height after int
// truncation.
views.get("label_title").vw.setHeight(views.get("panel_header").vw.getHeight());
// The back label spans from 90 percent of the width to the right edge: with width 500 its left is
// 450 and its width 50.
views.get("label_back").vw.setLeft((int)(width*0.9));
views.get("label_back").vw.setWidth((int) (width*1.0-width*0.9));
views.get("label_back").vw.setTop((int)(0*height+(0*(height-920)/100.0)));
views.get("label_back").vw.setHeight(views.get("panel_header").vw.getHeight());
views.get("button_showchoosedlist").vw.setLeft((int)(width*0.01));
views.get("button_showchoosedlist").vw.setWidth((int) (width*0.12-width*0.01));
views.get("button_showchoosedlist").vw.setTop((int)(height*0.01));
// Height is the header height less 1 percent of the height above and below: with height 1000 that
// is 80 - 10 - 10 = 60, so the button stays inside the header.
views.get("button_showchoosedlist").vw.setHeight((int) (views.get("panel_header").vw.getHeight()-height*0.01-height*0.01));
views.get("panel_list").vw.setLeft((int)(0*width+(0*(width-530)/100.0)));
views.get("panel_list").vw.setWidth((int) (width*1.0-0.0));
// Starts right under the header and, on the next line, takes the remaining height, so header and
// list together cover the parent exactly.
views.get("panel_list").vw.setTop(views.get("panel_header").vw.getHeight());
views.get("panel_list").vw.setHeight((int) (height*1.0-views.get("panel_header").vw.getHeight()));
views.get("edittext_searcheverywhere").vw.setLeft((int)(width*0.01));
views.get("edittext_searcheverywhere").vw.setWidth((int) (width*0.85-width*0.01));
views.get("edittext_searcheverywhere").vw.setTop((int)(height*0.01));
// With height 1000 the field runs from y 10 to y 80; the two square buttons and the search list
// below read these values.
views.get("edittext_searcheverywhere").vw.setHeight((int) (height*0.08-height*0.01));
views.get("label_hint").vw.setLeft((int)(width*0.03));
views.get("label_hint").vw.setWidth((int) (width*0.97-width*0.03));
views.get("label_hint").vw.setTop((int)(height*0.08));
views.get("label_hint").vw.setHeight((int) (height*0.16-height*0.08));
// A square whose side is the field's height, placed 2 percent of the width past the field's right
// end: with width 500 and height 1000 the field ends at 5 + 420 = 425, so the button sits at x 435
// and is 70 wide.
views.get("button_searcheverything").vw.setHeight(views.get("edittext_searcheverywhere").vw.getHeight());
views.get("button_searcheverything").vw.setWidth(views.get("edittext_searcheverywhere").vw.getHeight());
views.get("button_searcheverything").vw.setLeft((int)(views.get("edittext_searcheverywhere").vw.getLeft()+views.get("edittext_searcheverywhere").vw.getWidth()+width*0.02));
views.get("button_searcheverything").vw.setTop(views.get("edittext_searcheverywhere").vw.getTop());
// The clear button gets exactly the same square as the search button, so the two occupy one spot.
views.get("button_clear").vw.setHeight(views.get("edittext_searcheverywhere").vw.getHeight());
views.get("button_clear").vw.setWidth(views.get("edittext_searcheverywhere").vw.getHeight());
views.get("button_clear").vw.setLeft((int)(views.get("edittext_searcheverywhere").vw.getLeft()+views.get("edittext_searcheverywhere").vw.getWidth()+width*0.02));
views.get("button_clear").vw.setTop(views.get("edittext_searcheverywhere").vw.getTop());
views.get("listview_searcheverywhere").vw.setLeft((int)(0*width+(0*(width-530)/100.0)));
views.get("listview_searcheverywhere").vw.setWidth((int) (width*1.0-0.0));
// The list starts 1 percent of the height below the hint's bottom: with height 1000 the hint
// covers y 80 to 160, so the list top is 170.
views.get("listview_searcheverywhere").vw.setTop((int)(views.get("label_hint").vw.getTop()+views.get("label_hint").vw.getHeight()+height*0.01));
// Subtracts both the field's bottom and the list's own top from the parent height: with height
// 1000 that is 1000 - 80 - 170 = 750, so the list ends at y 920.
views.get("listview_searcheverywhere").vw.setHeight((int) (height*1.0-(views.get("edittext_searcheverywhere").vw.getTop()+views.get("edittext_searcheverywhere").vw.getHeight())-(views.get("label_hint").vw.getTop()+views.get("label_hint").vw.getHeight()+height*0.01)));
views.get("panel_result").vw.setLeft((int)(0*width+(0*(width-530)/100.0)));
views.get("panel_result").vw.setWidth((int) (width*1.0-0.0));
views.get("panel_result").vw.setTop((int)(0*height+(0*(height-920)/100.0)));
// The result panel covers the whole parent; its header, title and back label repeat the sizes of
// the first header.
views.get("panel_result").vw.setHeight((int) (height*1.0-0.0));
views.get("panel_result_header").vw.setLeft((int)(0*width+(0*(width-530)/100.0)));
views.get("panel_result_header").vw.setWidth((int) (width*1.0-0.0));
views.get("panel_result_header").vw.setTop((int)(0*height+(0*(height-920)/100.0)));
views.get("panel_result_header").vw.setHeight((int) (height*0.08-0.0));
views.get("label_result_title").vw.setLeft((int)(0*width+(0*(width-530)/100.0)));
views.get("label_result_title").vw.setWidth((int) (width*1.0-0.0));
views.get("label_result_title").vw.setTop((int)(0*height+(0*(height-920)/100.0)));
views.get("label_result_title").vw.setHeight(views.get("panel_result_header").vw.getHeight());
views.get("label_result_hint").vw.setLeft((int)(0*width+(0*(width-530)/100.0)));
views.get("label_result_hint").vw.setWidth((int) (width*1.0-0.0));
views.get("label_result_hint").vw.setTop(views.get("panel_result_header").vw.getHeight());
// The header height cancels out, leaving 8 percent of the height: with height 1000 the hint is 80
// tall and starts at y 80.
views.get("label_result_hint").vw.setHeight((int) (views.get("panel_result_header").vw.getHeight()+height*0.08-views.get("panel_result_header").vw.getHeight()));
views.get("label_result_back").vw.setLeft((int)(width*0.9));
views.get("label_result_back").vw.setWidth((int) (width*1.0-width*0.9));
views.get("label_result_back").vw.setTop((int)(0*height+(0*(height-920)/100.0)));
views.get("label_result_back").vw.setHeight(views.get("panel_result_header").vw.getHeight());
views.get("listview_results").vw.setLeft((int)(0*width+(0*(width-530)/100.0)));
views.get("listview_results").vw.setWidth((int) (width*1.0-0.0));
views.get("listview_results").vw.setTop((int)(views.get("label_result_hint").vw.getTop()+views.get("label_result_hint").vw.getHeight()));
// Fills from the hint's bottom to the parent's bottom: with height 1000 the top is 160 and the
// height 840.
views.get("listview_results").vw.setHeight((int) (height*1.0-(views.get("label_result_hint").vw.getTop()+views.get("label_result_hint").vw.getHeight())));
views.get("panel_loading_now").vw.setLeft((int)(width*0.0));
views.get("panel_loading_now").vw.setWidth((int) (width*1.0-width*0.0));
views.get("panel_loading_now").vw.setTop((int)(height*0.0));
// Placed last, the loading panel spans the full width and height.
views.get("panel_loading_now").vw.setHeight((int) (height*1.0-height*0.0));
}
}
