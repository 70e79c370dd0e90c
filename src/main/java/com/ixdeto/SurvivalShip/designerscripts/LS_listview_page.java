/*
 * Lays out a searchable list page: a header with a title, a count label at the left and a back
 * label at the right; below it, a list panel holding a search box flanked by a square favourites
 * button and a square search icon, a list view under the search box, and a loading panel covering
 * the whole area. After auto-scaling at 0.3, each view gets bounds from fractions of width and
 * height. The buttons and the list view derive their positions from the search box, so it must be
 * placed first.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_listview_page{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _layoutvalues, 
    Map _props,final Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel_header").vw.setLeft((int)(0d));
views.get("panel_header").vw.setWidth((int)((width) - (0d)));
views.get("panel_header").vw.setTop((int)(0d));
views.get("panel_header").vw.setHeight((int)((height*0.08d) - (0d)));
views.get("label_title").vw.setLeft((int)(0d));
views.get("label_title").vw.setWidth((int)((width) - (0d)));
views.get("label_title").vw.setTop((int)(0d));
views.get("label_title").vw.setHeight((int)((views.get("panel_header").vw.getHeight()) - (0d)));
views.get("label_back").vw.setLeft((int)(width*0.9d));
views.get("label_back").vw.setWidth((int)((width) - (width*0.9d)));
views.get("label_back").vw.setTop((int)(0d));
views.get("label_back").vw.setHeight((int)((views.get("panel_header").vw.getHeight()) - (0d)));
// The count label spans 2% to 20% of the width inside the header, opposite the back label.
views.get("label_count").vw.setLeft((int)(width*0.02d));
views.get("label_count").vw.setWidth((int)((width*0.2d) - (width*0.02d)));
views.get("label_count").vw.setTop((int)(0d));
views.get("label_count").vw.setHeight((int)((views.get("panel_header").vw.getHeight()) - (0d)));
views.get("panel_list").vw.setLeft((int)(0d));
views.get("panel_list").vw.setWidth((int)((width) - (0d)));
views.get("panel_list").vw.setTop((int)(views.get("panel_header").vw.getHeight()));
views.get("panel_list").vw.setHeight((int)((1d*height) - (views.get("panel_header").vw.getHeight())));
// The search box spans 15% to 85% of the width, with its top at 1% and its bottom at 8% of the
// height; for a 1000 by 1000 parent, that gives left 150, width 700, top 10 and height 70.
views.get("edittext_search").vw.setLeft((int)(width*0.15d));
views.get("edittext_search").vw.setWidth((int)((width*0.85d) - (width*0.15d)));
views.get("edittext_search").vw.setTop((int)(height*0.01d));
views.get("edittext_search").vw.setHeight((int)((height*0.08d) - (height*0.01d)));
views.get("button_showfavorites").vw.setHeight((int)((views.get("edittext_search").vw.getHeight())));
views.get("button_showfavorites").vw.setWidth((int)((views.get("edittext_search").vw.getHeight())));
// The button is square with a side equal to the search height, and ends a gap of 2% of the width
// before the search box: 150 - 70 - 20 = 60 in the example.
views.get("button_showfavorites").vw.setLeft((int)((views.get("edittext_search").vw.getLeft()-views.get("button_showfavorites").vw.getWidth())-(width*0.02d)));
views.get("button_showfavorites").vw.setTop((int)(views.get("edittext_search").vw.getTop()));
views.get("label_searchicon").vw.setHeight((int)((views.get("edittext_search").vw.getHeight())));
views.get("label_searchicon").vw.setWidth((int)((views.get("edittext_search").vw.getHeight())));
// The icon starts a 2% gap after the search box's right edge: 150 + 700 + 20 = 870, with width 70.
views.get("label_searchicon").vw.setLeft((int)((views.get("edittext_search").vw.getLeft()+views.get("edittext_search").vw.getWidth())+(width*0.02d)));
views.get("label_searchicon").vw.setTop((int)(views.get("edittext_search").vw.getTop()));
views.get("listview_items").vw.setLeft((int)(0d));
views.get("listview_items").vw.setWidth((int)(1d * width));
// The top is the search box's bottom plus 1% of the height: 10 + 70 + 10 = 90.
views.get("listview_items").vw.setTop((int)((views.get("edittext_search").vw.getTop()+views.get("edittext_search").vw.getHeight())+(height*0.01d)));
// The height subtracts the search bottom (80) and then the list top (90) from the full height:
// 1000 - 80 - 90 = 830 in the example.
views.get("listview_items").vw.setHeight((int)((1d*height) - (views.get("edittext_search").vw.getTop()+views.get("edittext_search").vw.getHeight())-(views.get("edittext_search").vw.getTop()+views.get("edittext_search").vw.getHeight()+height*0.01d)));
// The loading panel spans the full width and height; the zero multipliers leave its origin at 0,0.
views.get("panel_loading_now").vw.setLeft((int)(width*0d));
views.get("panel_loading_now").vw.setWidth((int)((width) - (width*0d)));
views.get("panel_loading_now").vw.setTop((int)(height*0d));
views.get("panel_loading_now").vw.setHeight((int)((1d*height) - (height*0d)));
}
}
