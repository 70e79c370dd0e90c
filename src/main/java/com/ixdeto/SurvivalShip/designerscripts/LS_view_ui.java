/*
 * Sets pixel bounds for the named views of one screen, each computed from _width and _height or
 * from bounds already given to other views. LS_general first runs the library's scaling over the
 * whole map. It then overwrites left, top, width and height view by view, in a fixed order. Many
 * later statements read back a size or position set earlier: panel_header, button_menu,
 * button_default, panel_aya_options and button_active_speed_3 act as anchors. Moving a statement
 * above the line that sets its anchor would make it read the anchor's earlier value. Every
 * argument is cast to int, so fractions are truncated rather than rounded.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout method below and declares no fields, so all of its work happens
 * through the views passed in _views.
 */
public class LS_view_ui{

// Designer script: positions and sizes are fractions of the activity width and height.
public static void LS_general(BA ba, View parent, LayoutValues lv, Map props,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float scale) throws Exception {
// The 0.3 rate is set before scaleAll runs over every entry in _views. Every explicit setter below
// runs afterwards, so each bound it assigns replaces whatever the scaling left on that view.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_views);
// Each lookup fetches a view by name from _views. If a name is missing from the map, get returns
// null and the .vw access throws, leaving the views above already changed and those below
// untouched.
_views.get("imageview_background").vw.setLeft((int)((0)*_width));
// Width is written as right edge minus left edge, both as fractions of _width; here 1*1080 - 0
// gives the full 1080. The same form recurs for every full-size view below.
_views.get("imageview_background").vw.setWidth((int)((1)*_width - ((int)((0)*_width))));
_views.get("imageview_background").vw.setTop((int)((0)*_height));
_views.get("imageview_background").vw.setHeight((int)((1)*_height - ((int)((0)*_height))));
_views.get("panel_header").vw.setLeft((int)((0)*_width));
_views.get("panel_header").vw.setWidth((int)((1)*_width - ((int)((0)*_width))));
_views.get("panel_header").vw.setTop((int)((0)*_height));
// Header height is 13% of the screen: with _height 1920 it is (int)249.6 = 249. Many views below
// read this height back, so this line must stay ahead of them.
_views.get("panel_header").vw.setHeight((int)((0.13)*_height - ((int)((0)*_height))));
_views.get("imageview_quran_header").vw.setLeft((int)((0.03)*_width));
// Spans from 3% to 97% of the width, so with _width 1080 the width is (int)(1047.6 - 32.4) = 1015.
// Unlike the full-width rows, the left term here is not truncated separately.
_views.get("imageview_quran_header").vw.setWidth((int)((0.97)*_width - ((0.03)*_width)));
_views.get("imageview_quran_header").vw.setTop((int)((0.02)*_height));
// Height is the header height minus the 2% top offset, so the bottom edge lines up with the
// header's bottom: 249 - 38.4 truncates to 210.
_views.get("imageview_quran_header").vw.setHeight((int)(_views.get("panel_header").vw.getHeight() - ((0.02)*_height)));
// The two mark images sit side by side, covering 0 to 8% and 8% to 16% of the width, each as tall
// as the header.
_views.get("imageview_mark_1").vw.setLeft((int)((0)*_width));
_views.get("imageview_mark_1").vw.setWidth((int)((0.08)*_width - ((int)((0)*_width))));
_views.get("imageview_mark_1").vw.setTop((int)((0)*_height));
_views.get("imageview_mark_1").vw.setHeight((int)(_views.get("panel_header").vw.getHeight() - ((0)*_height)));
_views.get("imageview_mark_2").vw.setLeft((int)((0.08)*_width));
_views.get("imageview_mark_2").vw.setWidth((int)((0.16)*_width - ((0.08)*_width)));
_views.get("imageview_mark_2").vw.setTop((int)((0)*_height));
_views.get("imageview_mark_2").vw.setHeight((int)(_views.get("panel_header").vw.getHeight() - ((0)*_height)));
_views.get("label_title").vw.setLeft((int)((0)*_width));
_views.get("label_title").vw.setWidth((int)((1)*_width - ((int)((0)*_width))));
_views.get("label_title").vw.setTop((int)((0.02)*_height));
_views.get("label_title").vw.setHeight((int)(_views.get("panel_header").vw.getHeight() - ((0.02)*_height)));
// A square whose side equals the header height, pinned to the origin.
_views.get("label_masbaha").vw.setWidth((int)(_views.get("panel_header").vw.getHeight()));
_views.get("label_masbaha").vw.setHeight((int)(_views.get("panel_header").vw.getHeight()));
_views.get("label_masbaha").vw.setLeft((int)(0));
_views.get("label_masbaha").vw.setTop((int)(0));
_views.get("label_scrolling_postion").vw.setWidth((int)((0.15)*_width));
_views.get("label_scrolling_postion").vw.setHeight((int)((0.05)*_height));
// Right-aligned with a 1% margin: with _width 1080 and width 162, left is (int)(1080 - 162 - 10.8)
// = 907. The width must be set first because this line reads it back.
_views.get("label_scrolling_postion").vw.setLeft((int)(1*_width-_views.get("label_scrolling_postion").vw.getWidth()-_width*0.01));
// Sits at the header's bottom with a 1% gap: with header 249 and height 96, top is (int)(249 - 96
// - 19.2) = 133.
_views.get("label_scrolling_postion").vw.setTop((int)(_views.get("panel_header").vw.getHeight()-_views.get("label_scrolling_postion").vw.getHeight()-_height*0.01));
_views.get("button_fav").vw.setWidth((int)(_width*0.09));
// Square: the height copies the width just set, 9% of the width, which is (int)97.2 = 97 at _width
// 1080.
_views.get("button_fav").vw.setHeight((int)(_views.get("button_fav").vw.getWidth()));
// Same right-alignment rule as the scrolling label, giving (int)(1080 - 97 - 10.8) = 972.
_views.get("button_fav").vw.setLeft((int)(1*_width-_views.get("button_fav").vw.getWidth()-_width*0.01));
_views.get("button_fav").vw.setTop((int)(_height*0.01));
// Mirrors button_fav at the left edge and takes its size from button_fav, so button_fav must be
// sized first.
_views.get("button_sound").vw.setWidth((int)(_views.get("button_fav").vw.getWidth()));
_views.get("button_sound").vw.setHeight((int)(_views.get("button_fav").vw.getWidth()));
_views.get("button_sound").vw.setLeft((int)(_width*0.01));
_views.get("button_sound").vw.setTop((int)(_height*0.01));
// The two header labels share the title's 2% top and its height down to the header bottom. Only
// their left positions (65% and 19% of the width) set them apart; both are 15% wide.
_views.get("label_quran_pagenum").vw.setTop((int)((0.02)*_height));
_views.get("label_quran_pagenum").vw.setWidth((int)((0.15)*_width));
_views.get("label_quran_pagenum").vw.setHeight((int)(_views.get("panel_header").vw.getHeight() - ((0.02)*_height)));
_views.get("label_quran_pagenum").vw.setLeft((int)((0.65)*_width));
_views.get("label_quran_jezaa").vw.setTop((int)((0.02)*_height));
_views.get("label_quran_jezaa").vw.setWidth((int)((0.15)*_width));
_views.get("label_quran_jezaa").vw.setHeight((int)(_views.get("panel_header").vw.getHeight() - ((0.02)*_height)));
_views.get("label_quran_jezaa").vw.setLeft((int)((0.19)*_width));
// Starts after button_sound plus a 2% margin: (int)(97 + 21.6) = 118 at _width 1080.
_views.get("seekbar1").vw.setLeft((int)(_views.get("button_sound").vw.getWidth()+_width*0.02));
// The width subtracts one button width and the left edge from 98% of the width, so the right end
// lands one button width short of 0.98*_width: (int)(1058.4 - 97 - 118.6) = 842, ending at x 960.
// The left term is recomputed here without truncation, so it uses 118.6 rather than the stored
// 118.
_views.get("seekbar1").vw.setWidth((int)((_width*0.98)-_views.get("button_sound").vw.getWidth()-(_views.get("button_sound").vw.getWidth()+_width*0.02)));
// Copies the scrolling label's top and height, so those must already be set; both views occupy the
// same band of the header.
_views.get("seekbar1").vw.setTop((int)(_views.get("label_scrolling_postion").vw.getTop()));
_views.get("seekbar1").vw.setHeight((int)(_views.get("label_scrolling_postion").vw.getHeight()));
_views.get("scrollview_reading").vw.setLeft((int)((0)*_width));
_views.get("scrollview_reading").vw.setWidth((int)((1)*_width - ((int)((0)*_width))));
_views.get("scrollview_reading").vw.setTop((int)(_views.get("panel_header").vw.getHeight()));
// Fills the space from the header bottom to 94% of the height: (int)(1804.8 - 249) = 1555. It ends
// at 249 + 1555 = 1804, the row where panel_bottom starts.
_views.get("scrollview_reading").vw.setHeight((int)(_height*0.94 - _views.get("panel_header").vw.getHeight()));
_views.get("panel_bottom").vw.setLeft((int)((0)*_width));
_views.get("panel_bottom").vw.setWidth((int)((1)*_width - ((int)((0)*_width))));
_views.get("panel_bottom").vw.setTop((int)((0.94)*_height));
// The bottom strip takes the last 6% of the height: (int)(1920 - 1804.8) = 115 pixels.
_views.get("panel_bottom").vw.setHeight((int)((1)*_height - ((0.94)*_height)));
// The bottom-row buttons are sized from button_menu, a square whose side equals panel_bottom's
// height. A top of 0 is the top edge of the button's parent view.
_views.get("button_menu").vw.setHeight((int)(_views.get("panel_bottom").vw.getHeight()));
_views.get("button_menu").vw.setWidth((int)(_views.get("panel_bottom").vw.getHeight()));
_views.get("button_menu").vw.setLeft((int)((0.01)*_width));
_views.get("button_menu").vw.setTop((int)(_height*0));
_views.get("button_automove").vw.setHeight((int)(_views.get("button_menu").vw.getHeight()));
// The button is 1.8 times as wide as it is tall: (int)(115*1.8) = 207. It is placed after
// button_menu with a 3% gap, at (int)(115 + 32.4) = 147.
_views.get("button_automove").vw.setWidth((int)((_views.get("button_menu").vw.getHeight())*1.8));
_views.get("button_automove").vw.setLeft((int)(_views.get("button_menu").vw.getWidth()+((0.03)*_width)));
_views.get("button_automove").vw.setTop((int)(_views.get("button_menu").vw.getTop()));
_views.get("button_masbaha").vw.setHeight((int)(_views.get("button_menu").vw.getHeight()));
_views.get("button_masbaha").vw.setWidth((int)(_views.get("button_menu").vw.getHeight()));
// Centred on the half-width line: (int)(540 - 57.5) = 482 for a 115-pixel square. The next line
// subtracts the height from itself, so the top is always 0.
_views.get("button_masbaha").vw.setLeft((int)((0.5*_width)-(_views.get("button_masbaha").vw.getWidth()/(double)2)));
_views.get("button_masbaha").vw.setTop((int)(_views.get("button_menu").vw.getHeight()-_views.get("button_menu").vw.getHeight()));
_views.get("panel_masbaha").vw.setHeight((int)(_views.get("button_menu").vw.getHeight()));
_views.get("panel_masbaha").vw.setWidth((int)((0.25)*_width));
// Uses the same centring rule with a quarter-width panel: width 270, left 540 - 135 = 405. It
// shares the centre column with button_masbaha and label_quran_pagescount.
_views.get("panel_masbaha").vw.setLeft((int)((0.5*_width)-(_views.get("panel_masbaha").vw.getWidth()/(double)2)));
_views.get("panel_masbaha").vw.setTop((int)(_views.get("button_menu").vw.getHeight()-_views.get("button_menu").vw.getHeight()));
_views.get("label_quran_pagescount").vw.setWidth((int)((0.22)*_width));
_views.get("label_quran_pagescount").vw.setHeight((int)(_views.get("panel_bottom").vw.getHeight()));
// A centred label of width (int)237.6 = 237, with left (int)(540 - 118.5) = 421. Both page buttons
// are placed relative to this label, so it must be positioned before them.
_views.get("label_quran_pagescount").vw.setLeft((int)((0.5*_width)-(_views.get("label_quran_pagescount").vw.getWidth()/(double)2)));
_views.get("label_quran_pagescount").vw.setTop((int)(_views.get("button_menu").vw.getTop()));
_views.get("button_quran_rightpage").vw.setHeight((int)(_views.get("button_menu").vw.getHeight()));
_views.get("button_quran_rightpage").vw.setWidth((int)(_views.get("button_menu").vw.getWidth()));
// Placed just right of the centred label with a 1% gap: (int)(421 + 237 + 10.8) = 668.
_views.get("button_quran_rightpage").vw.setLeft((int)(_views.get("label_quran_pagescount").vw.getLeft()+_views.get("label_quran_pagescount").vw.getWidth()+_width*0.01));
_views.get("button_quran_rightpage").vw.setTop((int)(_views.get("button_menu").vw.getTop()));
_views.get("button_quran_leftpage").vw.setHeight((int)(_views.get("button_menu").vw.getHeight()));
_views.get("button_quran_leftpage").vw.setWidth((int)(_views.get("button_menu").vw.getWidth()));
// Mirrors the right page button on the other side of the label: (int)(421 - 115 - 10.8) = 295.
_views.get("button_quran_leftpage").vw.setLeft((int)(_views.get("label_quran_pagescount").vw.getLeft()-_views.get("button_quran_leftpage").vw.getWidth()-_width*0.01));
_views.get("button_quran_leftpage").vw.setTop((int)(_views.get("button_menu").vw.getTop()));
_views.get("button_quran_center_left").vw.setHeight((int)((0.07)*_height));
_views.get("button_quran_center_left").vw.setWidth((int)((0.04)*_width));
// A narrow tab against the right edge, 4% wide and 7% tall, whose bottom sits on the half-height
// line. At 1080 by 1920 it is 43 wide and 134 tall, at left 1037 and top 960 - 134 = 826.
_views.get("button_quran_center_left").vw.setLeft((int)(1*_width-_views.get("button_quran_center_left").vw.getWidth()));
_views.get("button_quran_center_left").vw.setTop((int)(0.5*_height-_views.get("button_quran_center_left").vw.getHeight()));
_views.get("button_quran_center_right").vw.setHeight((int)(_views.get("button_quran_center_left").vw.getHeight()));
_views.get("button_quran_center_right").vw.setWidth((int)(_views.get("button_quran_center_left").vw.getWidth()));
_views.get("button_quran_center_right").vw.setLeft((int)(_views.get("button_quran_center_left").vw.getLeft()));
// Sits directly below its partner with a 1% gap: (int)(826 + 134 + 19.2) = 979.
_views.get("button_quran_center_right").vw.setTop((int)(_views.get("button_quran_center_left").vw.getTop()+_views.get("button_quran_center_left").vw.getHeight()+_height*0.01));
_views.get("button_zoomin").vw.setHeight((int)(_views.get("button_menu").vw.getHeight()));
_views.get("button_zoomin").vw.setWidth((int)(_views.get("button_menu").vw.getWidth()));
// Right-aligned with a 1% margin using button_menu's width: (int)(1080 - 115 - 10.8) = 954.
_views.get("button_zoomin").vw.setLeft((int)(1*_width-_views.get("button_menu").vw.getWidth()-_width*0.01));
_views.get("button_zoomin").vw.setTop((int)(_views.get("button_menu").vw.getTop()));
_views.get("button_zoomout").vw.setHeight((int)(_views.get("button_menu").vw.getHeight()));
_views.get("button_zoomout").vw.setWidth((int)(_views.get("button_menu").vw.getHeight()));
// Placed left of button_zoomin by one button width and a 3% gap: (int)(954 - 115 - 32.4) = 806.
// Its width copies button_menu's height, which equals its width because button_menu is square.
_views.get("button_zoomout").vw.setLeft((int)(_views.get("button_zoomin").vw.getLeft()-_views.get("button_zoomin").vw.getWidth()-_width*0.03));
_views.get("button_zoomout").vw.setTop((int)(_views.get("button_menu").vw.getTop()));
_views.get("panel_left_menu").vw.setWidth((int)((0.15)*_width));
// Height is seven shares of 15% of the width plus 2% of the height: (int)(1134 + 38.4) = 1172 at
// 1080 by 1920. The next line reads this height back.
_views.get("panel_left_menu").vw.setHeight((int)(_width*0.15*7 + (0.02)*_height));
// The bottom edge meets panel_bottom's top: 1804 - 1172 = 632, so panel_bottom must be positioned
// first.
_views.get("panel_left_menu").vw.setTop((int)(_views.get("panel_bottom").vw.getTop()-_views.get("panel_left_menu").vw.getHeight()));
// A left of minus its own width puts the whole panel left of x 0: with width 162 it spans -162 to
// 0.
_views.get("panel_left_menu").vw.setLeft((int)(0-_views.get("panel_left_menu").vw.getWidth()));
// button_default is the template for the menu stack: a square of (int)118.8 = 118, inset 2%, which
// is 21 across and 38 down at 1080 by 1920.
_views.get("button_default").vw.setWidth((int)(0.11*_width));
_views.get("button_default").vw.setHeight((int)(_views.get("button_default").vw.getWidth()));
_views.get("button_default").vw.setTop((int)(_height*0.02));
_views.get("button_default").vw.setLeft((int)(_width*0.02));
_views.get("button_text_speed").vw.setWidth((int)(_views.get("button_default").vw.getWidth()));
_views.get("button_text_speed").vw.setHeight((int)(_views.get("button_default").vw.getWidth()));
// Each later menu button copies button_default's size and left and sits below the previous one
// with a 2% height gap. The tops come out 38, 194, 350, 506, 662, 818 and 974, so each button must
// be placed after the one it follows.
_views.get("button_text_speed").vw.setTop((int)(_views.get("button_default").vw.getTop()+_views.get("button_default").vw.getHeight()+_height*0.02));
_views.get("button_text_speed").vw.setLeft((int)(_views.get("button_default").vw.getLeft()));
_views.get("button_background").vw.setWidth((int)(_views.get("button_default").vw.getWidth()));
_views.get("button_background").vw.setHeight((int)(_views.get("button_default").vw.getWidth()));
_views.get("button_background").vw.setTop((int)(_views.get("button_text_speed").vw.getTop()+_views.get("button_text_speed").vw.getHeight()+_height*0.02));
_views.get("button_background").vw.setLeft((int)(_views.get("button_default").vw.getLeft()));
_views.get("button_copy").vw.setWidth((int)(_views.get("button_default").vw.getWidth()));
_views.get("button_copy").vw.setHeight((int)(_views.get("button_default").vw.getWidth()));
_views.get("button_copy").vw.setTop((int)(_views.get("button_background").vw.getTop()+_views.get("button_background").vw.getHeight()+_height*0.02));
_views.get("button_copy").vw.setLeft((int)(_views.get("button_default").vw.getLeft()));
_views.get("listview_copy_options").vw.setWidth((int)(_width*0.55));
// Top is the panel's top plus 2.8 button widths: (int)(632 + 330.4) = 962. It reads
// panel_left_menu and button_default, so both must be set above.
_views.get("listview_copy_options").vw.setTop((int)(_views.get("panel_left_menu").vw.getTop()+_views.get("button_default").vw.getWidth()*2.8));
// Left is the panel's right edge plus zero: -162 + 162 = 0 with the panel as placed above.
_views.get("listview_copy_options").vw.setLeft((int)(_views.get("panel_left_menu").vw.getLeft()+_views.get("panel_left_menu").vw.getWidth()+_width*0.0));
// Height is the panel's height less 3.5 button widths: (int)(1172 - 413) = 759.
_views.get("listview_copy_options").vw.setHeight((int)(_views.get("panel_left_menu").vw.getHeight()-_views.get("button_default").vw.getWidth()*3.5));
_views.get("button_night_reading").vw.setWidth((int)(_views.get("button_default").vw.getWidth()));
_views.get("button_night_reading").vw.setHeight((int)(_views.get("button_default").vw.getWidth()));
_views.get("button_night_reading").vw.setTop((int)(_views.get("button_copy").vw.getTop()+_views.get("button_copy").vw.getHeight()+_height*0.02));
_views.get("button_night_reading").vw.setLeft((int)(_views.get("button_default").vw.getLeft()));
_views.get("button_text_color").vw.setWidth((int)(_views.get("button_default").vw.getWidth()));
_views.get("button_text_color").vw.setHeight((int)(_views.get("button_default").vw.getWidth()));
_views.get("button_text_color").vw.setTop((int)(_views.get("button_night_reading").vw.getTop()+_views.get("button_night_reading").vw.getHeight()+_height*0.02));
_views.get("button_text_color").vw.setLeft((int)(_views.get("button_default").vw.getLeft()));
_views.get("button_font_num").vw.setWidth((int)(_views.get("button_default").vw.getWidth()));
_views.get("button_font_num").vw.setHeight((int)(_views.get("button_default").vw.getWidth()));
_views.get("button_font_num").vw.setTop((int)(_views.get("button_text_color").vw.getTop()+_views.get("button_text_color").vw.getHeight()+_height*0.02));
_views.get("button_font_num").vw.setLeft((int)(_views.get("button_default").vw.getLeft()));
_views.get("label_font_num").vw.setWidth((int)(_views.get("button_default").vw.getWidth()));
// Two-thirds of the button height: (int)(118 / 1.5) = 78.
_views.get("label_font_num").vw.setHeight((int)((_views.get("button_default").vw.getHeight())/(double)1.5));
// Top is font_num's bottom minus 1% of the height, so the label overlaps that button: (int)(974 +
// 118 - 19.2) = 1072.
_views.get("label_font_num").vw.setTop((int)(_views.get("button_font_num").vw.getTop()+_views.get("button_font_num").vw.getHeight()-_height*0.01));
_views.get("label_font_num").vw.setLeft((int)(_views.get("button_font_num").vw.getLeft()));
_views.get("panel_downloading").vw.setLeft((int)((0)*_width));
_views.get("panel_downloading").vw.setWidth((int)((1)*_width - ((int)((0)*_width))));
_views.get("panel_downloading").vw.setTop((int)((0)*_height));
_views.get("panel_downloading").vw.setHeight((int)((1)*_height - ((int)((0)*_height))));
_views.get("panel_window").vw.setWidth((int)((0.85)*_width));
_views.get("panel_window").vw.setHeight((int)((0.28)*_height));
// Centred both ways: a window of 918 by (int)537.6 = 537 gets top (int)(960 - 268.5) = 691 and
// left (int)(540 - 459) = 81.
_views.get("panel_window").vw.setTop((int)((0.5*_height)-(_views.get("panel_window").vw.getHeight()/(double)2)));
_views.get("panel_window").vw.setLeft((int)((0.5*_width)-(_views.get("panel_window").vw.getWidth()/(double)2)));
_views.get("label_downloadingtext").vw.setLeft((int)((0.05)*_width));
// Leaves 5% of the screen width as a margin on each side of panel_window's width: 918 - 54 - 54 =
// 810 when _width is 1080.
_views.get("label_downloadingtext").vw.setWidth((int)(_views.get("panel_window").vw.getWidth()-_width*0.05-_width*0.05));
_views.get("label_downloadingtext").vw.setTop((int)((0.03)*_height));
// 14% of the height, written as the difference of the 17% and 3% rows: (int)(326.4 - 57.6) = 268.
_views.get("label_downloadingtext").vw.setHeight((int)((0.17)*_height - ((0.03)*_height)));
_views.get("progressbar_downloader").vw.setLeft((int)((0.05)*_width));
_views.get("progressbar_downloader").vw.setWidth((int)(_views.get("panel_window").vw.getWidth()-_width*0.05-_width*0.05));
// Placed below the text with a 2% gap: (int)(57 + 268 + 38.4) = 363.
_views.get("progressbar_downloader").vw.setTop((int)(_views.get("label_downloadingtext").vw.getTop()+_views.get("label_downloadingtext").vw.getHeight()+_height*0.02));
_views.get("progressbar_downloader").vw.setHeight((int)((0.05)*_height));
_views.get("button_download_close").vw.setWidth((int)((0.12)*_width));
_views.get("button_download_close").vw.setHeight((int)(_views.get("button_download_close").vw.getWidth()));
// Centred on panel_window's top-right corner by subtracting half its own size from each
// coordinate. A 129-pixel square gets left (int)(81 + 918 - 64.5) = 934 and top (int)(691 - 64.5)
// = 626. Its width must be set before these lines read it.
_views.get("button_download_close").vw.setLeft((int)(_views.get("panel_window").vw.getLeft()+_views.get("panel_window").vw.getWidth()-_views.get("button_download_close").vw.getWidth()/(double)2));
_views.get("button_download_close").vw.setTop((int)(_views.get("panel_window").vw.getTop()-_views.get("button_download_close").vw.getHeight()/(double)2));
_views.get("panel_listofayats").vw.setLeft((int)((0)*_width));
_views.get("panel_listofayats").vw.setWidth((int)((1)*_width - ((int)((0)*_width))));
_views.get("panel_listofayats").vw.setTop((int)((0)*_height));
_views.get("panel_listofayats").vw.setHeight((int)((1)*_height - ((int)((0)*_height))));
_views.get("label_copy_aya_title").vw.setLeft((int)((0)*_width));
_views.get("label_copy_aya_title").vw.setWidth((int)((1)*_width - ((int)((0)*_width))));
_views.get("label_copy_aya_title").vw.setTop((int)((0)*_height));
_views.get("label_copy_aya_title").vw.setHeight((int)((0.1)*_height - ((int)((0)*_height))));
_views.get("listview_each_aya").vw.setLeft((int)((0.03)*_width));
// Spans 3% to 95% of the width and 10% to 70% of the height, below the 10% title strip and above
// the options panel that starts at 70%.
_views.get("listview_each_aya").vw.setWidth((int)((0.95)*_width - ((0.03)*_width)));
_views.get("listview_each_aya").vw.setTop((int)((0.1)*_height));
_views.get("listview_each_aya").vw.setHeight((int)((0.7)*_height - ((0.1)*_height)));
// Extends 1% past both screen edges. The int cast truncates toward zero, so -10.8 becomes -10, not
// -11.
_views.get("panel_aya_options").vw.setLeft((int)(0-_width*0.01));
// Width is the right edge at 101% minus the left edge at -1%: (int)(1090.8 + 10.8) = 1101.
_views.get("panel_aya_options").vw.setWidth((int)(_width*1.01-(0-_width*0.01)));
_views.get("panel_aya_options").vw.setTop((int)((0.7)*_height));
_views.get("panel_aya_options").vw.setHeight((int)((1)*_height - ((0.7)*_height)));
// Runs from the half-width line to 8% short of the panel's right end: (int)(1101 - 86.4 - 540) =
// 474.
_views.get("label_copy_aya_hint").vw.setWidth((int)(_views.get("panel_aya_options").vw.getWidth()-_width*0.08-0.5*_width));
_views.get("label_copy_aya_hint").vw.setLeft((int)(0.5*_width));
_views.get("label_copy_aya_hint").vw.setTop((int)((0.02)*_height));
_views.get("label_copy_aya_hint").vw.setHeight((int)((0.08)*_height - ((0.02)*_height)));
_views.get("checkbox_besmallah").vw.setWidth((int)((0.1)*_width));
_views.get("checkbox_besmallah").vw.setHeight((int)(_views.get("checkbox_besmallah").vw.getWidth()));
// The right end sits 8% of the width inside the panel's right end: (int)(-10 + 1101 - 86.4 - 108)
// = 896 for a 108-pixel square.
_views.get("checkbox_besmallah").vw.setLeft((int)(_views.get("panel_aya_options").vw.getLeft()+_views.get("panel_aya_options").vw.getWidth()-_width*0.08-_views.get("checkbox_besmallah").vw.getWidth()));
_views.get("checkbox_besmallah").vw.setTop((int)((0.09)*_height));
_views.get("checkbox_sadkallah").vw.setWidth((int)(_views.get("checkbox_besmallah").vw.getWidth()));
_views.get("checkbox_sadkallah").vw.setHeight((int)(_views.get("checkbox_besmallah").vw.getWidth()));
_views.get("checkbox_sadkallah").vw.setLeft((int)((0.35)*_width));
_views.get("checkbox_sadkallah").vw.setTop((int)(_views.get("checkbox_besmallah").vw.getTop()));
_views.get("checkbox_soraname").vw.setWidth((int)(_views.get("checkbox_besmallah").vw.getWidth()));
_views.get("checkbox_soraname").vw.setHeight((int)(_views.get("checkbox_besmallah").vw.getWidth()));
// Right-aligned with checkbox_besmallah; with equal widths the left is the same 896. This line
// reads its own width, so that width must be set first.
_views.get("checkbox_soraname").vw.setLeft((int)(_views.get("checkbox_besmallah").vw.getLeft()+_views.get("checkbox_besmallah").vw.getWidth()-_views.get("checkbox_soraname").vw.getWidth()));
// Top is besmallah's top plus one checkbox height and a 2% gap: (int)(172 + 108 + 38.4) = 318.
_views.get("checkbox_soraname").vw.setTop((int)(_views.get("checkbox_besmallah").vw.getTop()+_views.get("checkbox_soraname").vw.getHeight()+_height*0.02));
_views.get("checkbox_pagenum").vw.setWidth((int)(_views.get("checkbox_besmallah").vw.getWidth()));
_views.get("checkbox_pagenum").vw.setHeight((int)(_views.get("checkbox_besmallah").vw.getWidth()));
_views.get("checkbox_pagenum").vw.setLeft((int)(_views.get("checkbox_sadkallah").vw.getLeft()));
_views.get("checkbox_pagenum").vw.setTop((int)(_views.get("checkbox_soraname").vw.getTop()));
// Width is the distance from the panel's left edge to checkbox_sadkallah: 378 - (-10) = 388. The
// left then puts the label just before checkbox_besmallah with a 1% gap: (int)(896 - 388 - 10.8) =
// 497.
_views.get("label_check_besmallah").vw.setWidth((int)(_views.get("checkbox_sadkallah").vw.getLeft()-_views.get("panel_aya_options").vw.getLeft()));
_views.get("label_check_besmallah").vw.setLeft((int)(_views.get("checkbox_besmallah").vw.getLeft()-_views.get("label_check_besmallah").vw.getWidth()-_width*0.01));
_views.get("label_check_besmallah").vw.setTop((int)(_views.get("checkbox_sadkallah").vw.getTop()));
_views.get("label_check_besmallah").vw.setHeight((int)(_views.get("checkbox_sadkallah").vw.getHeight()));
_views.get("label_check_sadkallah").vw.setLeft((int)(_width*0.02));
_views.get("label_check_sadkallah").vw.setTop((int)(_views.get("checkbox_sadkallah").vw.getTop()));
_views.get("label_check_sadkallah").vw.setHeight((int)(_views.get("checkbox_sadkallah").vw.getHeight()));
// Width runs from the label's own left to 2% short of checkbox_sadkallah: (int)(378 - 21 - 21.6) =
// 335. That is why the left is set before the width here.
_views.get("label_check_sadkallah").vw.setWidth((int)(_views.get("checkbox_sadkallah").vw.getLeft()-_views.get("label_check_sadkallah").vw.getLeft()-_width*0.02));
// The second-row labels copy the first-row labels' left and width, and take the top and height of
// the checkbox beside them.
_views.get("label_sora_name").vw.setLeft((int)(_views.get("label_check_besmallah").vw.getLeft()));
_views.get("label_sora_name").vw.setTop((int)(_views.get("checkbox_soraname").vw.getTop()));
_views.get("label_sora_name").vw.setHeight((int)(_views.get("checkbox_soraname").vw.getHeight()));
_views.get("label_sora_name").vw.setWidth((int)(_views.get("label_check_besmallah").vw.getWidth()));
_views.get("label_page_num_aya").vw.setLeft((int)(_width*0.02));
_views.get("label_page_num_aya").vw.setTop((int)(_views.get("checkbox_pagenum").vw.getTop()));
_views.get("label_page_num_aya").vw.setHeight((int)(_views.get("checkbox_pagenum").vw.getHeight()));
_views.get("label_page_num_aya").vw.setWidth((int)(_views.get("label_check_sadkallah").vw.getWidth()));
_views.get("panel_scrolling_speed").vw.setLeft((int)(0));
_views.get("panel_scrolling_speed").vw.setWidth((int)(_width-_width*0));
_views.get("panel_scrolling_speed").vw.setHeight((int)((0.08)*_height));
// Sits above panel_bottom with a 1% gap: height (int)153.6 = 153 and top (int)(1804 - 153 - 19.2)
// = 1631.
_views.get("panel_scrolling_speed").vw.setTop((int)(_views.get("panel_bottom").vw.getTop()-_views.get("panel_scrolling_speed").vw.getHeight()-_height*0.01));
_views.get("button_active_speed_3").vw.setHeight((int)(_views.get("panel_scrolling_speed").vw.getHeight()));
_views.get("button_active_speed_3").vw.setWidth((int)(_views.get("button_active_speed_3").vw.getHeight()));
_views.get("button_active_speed_3").vw.setTop((int)(0));
// Button 3 is the centred anchor: a 153-pixel square at (int)(540 - 76.5) = 463. Buttons 2 and 1
// step left from it and 4 and 5 step right, each by one width plus a 3% gap. Each line therefore
// reads the left of the button placed just before it.
_views.get("button_active_speed_3").vw.setLeft((int)(_views.get("panel_scrolling_speed").vw.getWidth()/(double)2-_views.get("button_active_speed_3").vw.getWidth()/(double)2));
_views.get("button_active_speed_2").vw.setHeight((int)(_views.get("button_active_speed_3").vw.getHeight()));
_views.get("button_active_speed_2").vw.setWidth((int)(_views.get("button_active_speed_3").vw.getWidth()));
_views.get("button_active_speed_2").vw.setTop((int)(_views.get("button_active_speed_3").vw.getTop()));
_views.get("button_active_speed_2").vw.setLeft((int)(_views.get("button_active_speed_3").vw.getLeft()-_views.get("button_active_speed_3").vw.getWidth()-_width*0.03));
_views.get("button_active_speed_1").vw.setHeight((int)(_views.get("button_active_speed_3").vw.getHeight()));
_views.get("button_active_speed_1").vw.setWidth((int)(_views.get("button_active_speed_3").vw.getWidth()));
_views.get("button_active_speed_1").vw.setTop((int)(_views.get("button_active_speed_3").vw.getTop()));
// Two steps left of button 3: button 2 lands at (int)(463 - 153 - 32.4) = 277, then button 1 at
// (int)(277 - 153 - 32.4) = 91.
_views.get("button_active_speed_1").vw.setLeft((int)(_views.get("button_active_speed_2").vw.getLeft()-_views.get("button_active_speed_2").vw.getWidth()-_width*0.03));
_views.get("button_active_speed_4").vw.setHeight((int)(_views.get("button_active_speed_3").vw.getHeight()));
_views.get("button_active_speed_4").vw.setWidth((int)(_views.get("button_active_speed_3").vw.getWidth()));
_views.get("button_active_speed_4").vw.setTop((int)(_views.get("button_active_speed_3").vw.getTop()));
_views.get("button_active_speed_4").vw.setLeft((int)(_views.get("button_active_speed_3").vw.getLeft()+_views.get("button_active_speed_3").vw.getWidth()+_width*0.03));
_views.get("button_active_speed_5").vw.setHeight((int)(_views.get("button_active_speed_3").vw.getHeight()));
_views.get("button_active_speed_5").vw.setWidth((int)(_views.get("button_active_speed_3").vw.getWidth()));
_views.get("button_active_speed_5").vw.setTop((int)(_views.get("button_active_speed_3").vw.getTop()));
// Two steps right: button 4 lands at (int)(463 + 153 + 32.4) = 648, then button 5 at (int)(648 +
// 153 + 32.4) = 833, ending at 986 within the 1080 width.
_views.get("button_active_speed_5").vw.setLeft((int)(_views.get("button_active_speed_4").vw.getLeft()+_views.get("button_active_speed_4").vw.getWidth()+_width*0.03));
}
}
