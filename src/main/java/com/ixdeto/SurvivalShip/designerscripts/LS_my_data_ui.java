/*
 * Lays out the data screen in pixels for the given width and height, after LayoutBuilder scales
 * the views in target at rate 0.3. Several panels are made full screen. A header row at 9% of the
 * height holds a type spinner, a search field and an add button placed left to right, and a list
 * fills the space below it down to 92% of the height. A four-button menu is stacked and centred
 * vertically, and an add form stacks its fields with percentage gaps. Many views are placed from
 * the left, top, width or height of views set on earlier lines, so the order of the statements
 * matters.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_my_data_ui {
// Designer script: positions the views relative to the screen size and to each other.
public static void LS_general(BA ba, View B4XLayout, LayoutValues LV, 
		Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> target, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so that call uses it. The explicit sizes below then replace the
// scaled ones, except for views this method never sizes, such as panel1 and panel_info.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(target);
target.get("panel_main").vw.setLeft((int)(0d + 0/100.0 *width));
target.get("panel_main").vw.setWidth((int)((0d + 100/100.0 * width ) - (0d + 0/100.0 *width))); 
target.get("panel_main").vw.setTop((int)(0d + 0/100.0 * height));
target.get("panel_main").vw.setHeight((int)((0d + 100/100.0 * height) - (0d + 0/100.0 * height) ));
target.get("scrollview1").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("scrollview1").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
target.get("scrollview1").vw.setTop((int)(0d + 0/100.0 * height));
target.get("scrollview1").vw.setHeight((int)((0d + 100/100.0 * height) - (0d + 0/100.0 * height) ));
target.get("panel_open_edit").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("panel_open_edit").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
target.get("panel_open_edit").vw.setTop((int)(0d + 0/100.0 * height));
target.get("panel_open_edit").vw.setHeight((int)((0d + 100/100.0 * height) - (0d + 0/100.0 * height) ));
target.get("panel_add_new").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("panel_add_new").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
target.get("panel_add_new").vw.setTop((int)(0d + 0/100.0 * height));
target.get("panel_add_new").vw.setHeight((int)((0d + 100/100.0 * height) - (0d + 0/100.0 * height) ));
target.get("panel_filemanager").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("panel_filemanager").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
target.get("panel_filemanager").vw.setTop((int)(0d + 0/100.0 * height));
target.get("panel_filemanager").vw.setHeight((int)((0d + 100/100.0 * height) - (0d + 0/100.0 * height) ));
target.get("panel_loading_now").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("panel_loading_now").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
target.get("panel_loading_now").vw.setTop((int)(0d + 0/100.0 * height));
target.get("panel_loading_now").vw.setHeight((int)((0d + 100/100.0 * height) - (0d + 0/100.0 * height) ));
target.get("panel_header").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("panel_header").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width)));
target.get("panel_header").vw.setTop((int)(0d + 0/100.0 * height));
// The header is 9% of the height: on a 1080x1920 screen 172.8 truncates to 172, and the list below
// starts there.
target.get("panel_header").vw.setHeight((int)((0d + 9/100.0 * height) - (0d + 0/100.0 * height) ));
// The spinner sets the row: left 10 (1% of 1080 is 10.8, truncated), width 324, top 19 and height
// 134. The search field and add button copy its top, and the search field also copies its height.
target.get("spinner_type").vw.setLeft((int)(1/100.0 * width));
target.get("spinner_type").vw.setWidth((int)(30/100.0 * width));
target.get("spinner_type").vw.setTop((int)(1/100.0 * height));
target.get("spinner_type").vw.setHeight((int)(7/100.0 * height));
// The search field starts after the spinner with a 2% gap: 10 + 324 + 21.6 = 355.6 gives 355, and
// its width of 53% is 572.
target.get("edittext_search").vw.setLeft((int)(target.get("spinner_type").vw.getLeft() + target.get("spinner_type").vw.getWidth() + 2/100.0 * width));
target.get("edittext_search").vw.setWidth((int)(53/100.0 * width));
target.get("edittext_search").vw.setTop((int)(target.get("spinner_type").vw.getTop()));
target.get("edittext_search").vw.setHeight((int)(target.get("spinner_type").vw.getHeight()));
target.get("button_add").vw.setHeight((int)(7/100.0 * height));
// The width runs from the search field's right edge (355 + 572 = 927) to 97% of the width, so
// 1047.6 - 927 = 120.6 gives 120. The left then adds a 2% gap: 927 + 21.6 gives 948.
target.get("button_add").vw.setWidth((int)(97/100.0 * width - (target.get("edittext_search").vw.getLeft() + target.get("edittext_search").vw.getWidth())));
target.get("button_add").vw.setLeft((int)(target.get("edittext_search").vw.getLeft() + target.get("edittext_search").vw.getWidth() + 2/100.0 * width));
target.get("button_add").vw.setTop((int)(target.get("spinner_type").vw.getTop()));
// A left of -2% is -21.6, which the cast truncates toward zero to -21. The width is 1080 + 21.6 =
// 1101.6, giving 1101, so the right edge lands at 1080. The top is the header height 172, and the
// height is 1766.4 - 172, which gives 1594, so the list ends at 92% of the height.
target.get("listview1").vw.setLeft((int)(0d + 0/100.0 * width - 2/100.0 * width));
target.get("listview1").vw.setWidth((int)((0d + 100/100.0 * width) - (0d + 0/100.0 * width - 2/100.0 * width)));
target.get("listview1").vw.setTop((int)(0d + target.get("panel_header").vw.getHeight()));
target.get("listview1").vw.setHeight((int)((0d + 92/100.0 * height) - (0d + target.get("panel_header").vw.getHeight())));
target.get("label_count").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("label_count").vw.setWidth((int)((0d + 98/100.0 * width) - (0d + 0/100.0 * width)));
target.get("label_count").vw.setTop((int)(0d + 0/100.0 * height));
// The height copies panel_info, which this method never sets, so it takes whatever size panel_info
// has after scaleAll.
target.get("label_count").vw.setHeight((int)((0d + 100/100.0 * target.get("panel_info").vw.getHeight()) - (0d + 0/100.0 * target.get("panel_info").vw.getHeight()) ));
// panel1's own height is also never set here, so the centring uses its scaled height. panel_main's
// height must already be set above. For example, a panel1 height of 800 gives 960 - 400 = 560.
target.get("panel1").vw.setTop((int)(target.get("panel_main").vw.getHeight() / 2.0 - target.get("panel1").vw.getHeight()/2.0));
// Each of the four buttons is a quarter of panel1's height less 1% of the screen height, and they
// are stacked with 1% gaps. For a panel1 of 800, each button is 180 high at tops 0, 199, 398 and
// 597, ending at 777. Four heights plus three gaps always total panel1's height less one gap. Each
// top reads the previous button, so this order must be kept.
target.get("button_open").vw.setHeight((int)(target.get("panel1").vw.getHeight() / 4.0 - 1/100.0 * height));
target.get("button_open").vw.setTop((int)(0d + 0/100.0 * height));
target.get("button_open").vw.setLeft((int)(0d + 0/100.0 * width));
target.get("button_open").vw.setWidth((int)(target.get("panel1").vw.getWidth()));
target.get("button_edit").vw.setHeight((int)(target.get("button_open").vw.getHeight()));
target.get("button_edit").vw.setTop((int)(target.get("button_open").vw.getTop() + target.get("button_open").vw.getHeight() + 1/100.0 * height));
target.get("button_edit").vw.setLeft((int)(target.get("button_open").vw.getLeft()));
target.get("button_edit").vw.setWidth((int)(target.get("button_open").vw.getWidth()));
target.get("button_delete").vw.setHeight((int)(target.get("button_open").vw.getHeight()));
target.get("button_delete").vw.setTop((int)(target.get("button_edit").vw.getTop() + target.get("button_edit").vw.getHeight() + 1/100.0 * height));
target.get("button_delete").vw.setLeft((int)(target.get("button_open").vw.getLeft()));
target.get("button_delete").vw.setWidth((int)(target.get("button_open").vw.getWidth()));
target.get("button_cancel").vw.setHeight((int)(target.get("button_open").vw.getHeight()));
target.get("button_cancel").vw.setTop((int)(target.get("button_delete").vw.getTop() + target.get("button_delete").vw.getHeight() + 1/100.0 * height));
target.get("button_cancel").vw.setLeft((int)(target.get("button_open").vw.getLeft()));
target.get("button_cancel").vw.setWidth((int)(target.get("button_open").vw.getWidth()));
// The add form uses a 3% margin and 94% width: left 32, top 96, height 153 and width 1015.
target.get("spinner_add_type").vw.setLeft((int)(0d + 3/100.0 * width));
target.get("spinner_add_type").vw.setHeight((int)(0d + 8/100.0 * height));
target.get("spinner_add_type").vw.setTop((int)(0d + 5/100.0 * height));
target.get("spinner_add_type").vw.setWidth((int)(0d + 94/100.0 * width));
target.get("edittext_title").vw.setLeft((int)(target.get("spinner_add_type").vw.getLeft()));
target.get("edittext_title").vw.setHeight((int)(target.get("spinner_add_type").vw.getHeight()));
// The title sits 1% below the spinner: 96 + 153 + 19.2 = 268.2 gives 268.
target.get("edittext_title").vw.setTop((int)(target.get("spinner_add_type").vw.getTop() + target.get("spinner_add_type").vw.getHeight() + 1/100.0 * height));
target.get("edittext_title").vw.setWidth((int)(94/100.0 * width));
// The width is set before the left because the left aligns label1's right edge with
// edittext_title's right edge: 32 + 1015 - 432 = 615. The top copies the spinner, so label1 sits
// on the spinner's row at its right side.
target.get("label1").vw.setWidth((int)(40/100.0 * width));
target.get("label1").vw.setLeft((int)(target.get("edittext_title").vw.getLeft() + target.get("edittext_title").vw.getWidth() - target.get("label1").vw.getWidth()));
target.get("label1").vw.setHeight((int)(target.get("spinner_add_type").vw.getHeight()));
target.get("label1").vw.setTop((int)(target.get("spinner_add_type").vw.getTop()));
target.get("label2").vw.setWidth((int)(target.get("label1").vw.getWidth()));
target.get("label2").vw.setLeft((int)(target.get("edittext_title").vw.getLeft() + target.get("edittext_title").vw.getWidth() - target.get("label2").vw.getWidth()));
target.get("label2").vw.setHeight((int)(target.get("spinner_add_type").vw.getHeight()));
target.get("label2").vw.setTop((int)(target.get("edittext_title").vw.getTop() + target.get("edittext_title").vw.getHeight() + 2/100.0 * height));
// button_past is 162 wide and right-aligned at 885 on label2's row. button_clear then sits to its
// left with a 1% gap: 885 - 162 - 10.8 = 712.2 gives 712.
target.get("button_past").vw.setWidth((int)(15/100.0 * width));
target.get("button_past").vw.setLeft((int)(target.get("spinner_add_type").vw.getLeft() + target.get("spinner_add_type").vw.getWidth() - target.get("button_past").vw.getWidth()));
target.get("button_past").vw.setHeight((int)(target.get("label2").vw.getHeight()));
target.get("button_past").vw.setTop((int)(target.get("label2").vw.getTop()));
target.get("button_clear").vw.setWidth((int)(target.get("button_past").vw.getWidth()));
target.get("button_clear").vw.setLeft((int)(target.get("button_past").vw.getLeft() - target.get("button_past").vw.getWidth() - 1/100.0 * width));
target.get("button_clear").vw.setHeight((int)(target.get("button_past").vw.getHeight()));
target.get("button_clear").vw.setTop((int)(target.get("button_past").vw.getTop()));
target.get("edittext_text").vw.setLeft((int)(target.get("edittext_title").vw.getLeft()));
target.get("edittext_text").vw.setWidth((int)(target.get("edittext_title").vw.getWidth()));
// The text field starts 2% below label2, at 459 + 153 + 38.4, which gives 650. Its height of 53%
// is 1017, so it ends at 1667.
target.get("edittext_text").vw.setTop((int)(target.get("label2").vw.getTop() + target.get("label2").vw.getHeight() + 2/100.0 * height));
target.get("edittext_text").vw.setHeight((int)(53/100.0 * height));
// Dividing by 2.05 instead of 2 makes each bottom button 495 wide out of 1015. The sound button is
// left-aligned at 32 and the add button right-aligned at 552, leaving a 25-pixel gap. The row's
// top is fixed at 90% (1728), independent of the text field above.
target.get("button_chose_sound").vw.setWidth((int)(target.get("edittext_text").vw.getWidth() / 2.05));
target.get("button_chose_sound").vw.setLeft((int)(target.get("edittext_text").vw.getLeft()));
target.get("button_chose_sound").vw.setHeight((int)(8/100.0 * height));
target.get("button_chose_sound").vw.setTop((int)(0d + 90/100.0 * height));
target.get("button_add_new").vw.setWidth((int)(target.get("edittext_text").vw.getWidth() / 2.05));
target.get("button_add_new").vw.setLeft((int)(target.get("edittext_text").vw.getLeft() + target.get("edittext_text").vw.getWidth() - target.get("button_add_new").vw.getWidth()));
target.get("button_add_new").vw.setHeight((int)(target.get("button_chose_sound").vw.getHeight()));
target.get("button_add_new").vw.setTop((int)(target.get("button_chose_sound").vw.getTop()));
}
}
