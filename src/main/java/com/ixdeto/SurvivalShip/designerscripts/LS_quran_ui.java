/*
 * Sizes and positions the views of one screen layout from the screen width and height passed in,
 * after first applying a global scale rate to all views through LayoutBuilder. Each placement is a
 * percentage of the screen size or is copied from a view already placed above, so the statements
 * form a dependency chain and must keep their order. Most groups start with a full-screen panel
 * and then lay out the views that appear to sit in it, reusing the panel's computed width or
 * height. The worked numbers in the comments below assume a 1080 by 1920 screen, and every (int)
 * cast truncates toward zero.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static method the layout loader calls with the view map, the screen size and the
 * scale rate.
 */
public class LS_quran_ui { 

 // Places every view of the layout relative to the screen size and to the views placed before it.
 public static void LS_general(BA ba, View parent, LayoutValues _lv, Map _mm, Map<String,LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Rate) throws Exception { 
 // Sets the scale rate and scales every view in the map before any explicit placement, so the
 // absolute values assigned below replace whatever scaleAll produced for those properties.
 LayoutBuilder.setScaleRate(0.300); 
   LayoutBuilder.scaleAll(views);
 double w; 
 double h; 

 // Copies the int screen size into doubles so each percentage is computed in floating point and
 // truncated only once, at its (int) cast.
 w = Width; 
 h = Height; 
 // Every key looked up in views must exist; Map.get returns null for a missing name and the
 // following .vw access then throws a NullPointerException out of this method.
 views.get("panel_mainbuttons").vw.setLeft((int)((0 / 100.0) * w));
 views.get("panel_mainbuttons").vw.setWidth((int)(((100.0) * w / 100.0) - (0/100.0)*w));
 views.get("panel_mainbuttons").vw.setTop((int)((0 / 100.0) * h));
 views.get("panel_mainbuttons").vw.setHeight((int)(((100.0) * h / 100.0) - (0/100.0)*h));
 views.get("imageview_background_cover").vw.setLeft((int)((0 / 100.0) * w));
 views.get("imageview_background_cover").vw.setWidth((int)(((100.0) * w / 100.0) - (0/100.0)*w));
 views.get("imageview_background_cover").vw.setTop((int)((0 / 100.0) * h));
 views.get("imageview_background_cover").vw.setHeight((int)(((100.0) * h / 100.0) - (0/100.0)*h));
 views.get("panel_information").vw.setLeft((int)((0 / 100.0) * w));
 views.get("panel_information").vw.setWidth((int)(((100.0) * w / 100.0) - (0/100.0)*w));
 views.get("panel_information").vw.setTop((int)((0 / 100.0) * h));
 // panel_information takes the top 60% of the height: 0.6 * 1920 = 1152.
 views.get("panel_information").vw.setHeight((int)(((60.0) * h / 100.0) - (0/100.0)*h));
 views.get("label_mark1_details").vw.setLeft((int)((0 / 100.0) * w));
 views.get("label_mark1_details").vw.setWidth((int)(((97.0) * w / 100.0) - (0/100.0)*w));
 views.get("label_mark1_details").vw.setTop((int)((2 / 100.0) * h));
 // Reads panel_information's height, so this line must stay after that panel is sized: 0.5 * 1152
 // - 0.02 * 1920 = 576 - 38.4, truncated to 537, which compensates for the 38-pixel top offset.
 views.get("label_mark1_details").vw.setHeight((int)(((50.0) * views.get("panel_information").vw.getHeight()/100.0) - (2.0/100.0)*h));
 views.get("label_mark2_details").vw.setLeft((int)((0 / 100.0) * w));
 views.get("label_mark2_details").vw.setWidth((int)(((97.0) * w / 100.0) - (0/100.0)*w));
 // The second label starts halfway down the information panel (576) and takes its other half, 1152
 // - 576 = 576.
 views.get("label_mark2_details").vw.setTop((int)((50 / 100.0) * views.get("panel_information").vw.getHeight()));
 views.get("label_mark2_details").vw.setHeight((int)(((100.0) * views.get("panel_information").vw.getHeight() / 100.0) - (50/100.0)*views.get("panel_information").vw.getHeight()));
 // The button is 25% wide (270) and 6% high (115.2 to 115), then aligned to the top of the first
 // label so the two share a row.
 views.get("button_gotomark").vw.setWidth((int)(((25.0) * w / 100.0) - (0/100.0)*w));
 views.get("button_gotomark").vw.setHeight((int)(((6.0) * h / 100.0) - (0/100.0)*h));
 views.get("button_gotomark").vw.setLeft((int)((2 / 100.0) * w));
 views.get("button_gotomark").vw.setTop(views.get("label_mark1_details").vw.getTop());
 // The second button copies the first button's size and left edge and only takes its top from the
 // second label, so sizing button_gotomark must come first.
 views.get("button_gotomark2").vw.setWidth(views.get("button_gotomark").vw.getWidth());
 views.get("button_gotomark2").vw.setHeight(views.get("button_gotomark").vw.getHeight());
 views.get("button_gotomark2").vw.setLeft(views.get("button_gotomark").vw.getLeft());
 views.get("button_gotomark2").vw.setTop(views.get("label_mark2_details").vw.getTop());
 // The mark image is 6% wide (64) and 11% high (211), with top equal to the label's top because
 // the added term is zero.
 views.get("imageview_mark_1").vw.setWidth((int)(((6.0) * w / 100.0) - (0/100.0)*w));
 views.get("imageview_mark_1").vw.setHeight((int)(((11.0) * h / 100.0) - (0/100.0)*h));
 views.get("imageview_mark_1").vw.setLeft((int)((3 / 100.0) * w));
 views.get("imageview_mark_1").vw.setTop((int)(views.get("label_mark1_details").vw.getTop() + (0 / 100.0) * h));
 views.get("imageview_mark_2").vw.setWidth(views.get("imageview_mark_1").vw.getWidth());
 views.get("imageview_mark_2").vw.setHeight(views.get("imageview_mark_1").vw.getHeight());
 views.get("imageview_mark_2").vw.setLeft(views.get("imageview_mark_1").vw.getLeft());
 views.get("imageview_mark_2").vw.setTop((int)(views.get("label_mark2_details").vw.getTop() + (0 / 100.0) * h));
 views.get("panel_mainbuttonpage").vw.setLeft((int)((0 / 100.0) * w));
 views.get("panel_mainbuttonpage").vw.setWidth((int)(((100.0) * w / 100.0) - (0/100.0)*w));
 // The button page occupies the lower 40%: top 1152, height 1920 - 1152 = 768, meeting
 // panel_information's bottom edge exactly.
 views.get("panel_mainbuttonpage").vw.setTop((int)((60.0 / 100.0) * h));
 views.get("panel_mainbuttonpage").vw.setHeight((int)(((100.0) * h / 100.0) - (60.0/100.0)*h));
 views.get("button_quran").vw.setLeft((int)((2 / 100.0) * w));
 views.get("button_quran").vw.setTop((int)((2 / 100.0) * h));
 views.get("button_quran").vw.setWidth((int)(((96.0) * w / 100.0) - (0/100.0)*w));
 // Divides the page height by 4.9 rather than 4 so four rows plus gaps fit: 768 / 4.9 = 156.7 to
 // 156; with a 38 top offset and three 19-pixel gaps the last row ends near 719, below 768.
 views.get("button_quran").vw.setHeight((int)(views.get("panel_mainbuttonpage").vw.getHeight() / 4.9));
 views.get("button_search").vw.setLeft(views.get("button_quran").vw.getLeft());
 // Each row starts 1% of the height below the bottom of the row above: 38 + 156 + 19.2 = 213.2 to
 // 213.
 views.get("button_search").vw.setTop((int)((views.get("button_quran").vw.getTop() + views.get("button_quran").vw.getHeight()) + ((1 / 100.0) * h)));
 views.get("button_search").vw.setWidth(views.get("button_quran").vw.getWidth());
 views.get("button_search").vw.setHeight(views.get("button_quran").vw.getHeight());
 views.get("button_gotojeza").vw.setLeft(views.get("button_quran").vw.getLeft());
 views.get("button_gotojeza").vw.setTop((int)((views.get("button_search").vw.getTop() + views.get("button_search").vw.getHeight()) + ((1 / 100.0) * h)));
 // The third row holds two half-width buttons: button_quran is 1036 wide, so each gets 1036 / 2 -
 // 10.8 = 507.2 to 507.
 views.get("button_gotojeza").vw.setWidth((int)((views.get("button_quran").vw.getWidth()/2.0) - ((1 / 100.0) * w)));
 views.get("button_gotojeza").vw.setHeight(views.get("button_quran").vw.getHeight());
 // The right half starts after the left button plus a 2% gap: 21 + 507 + 21.6 = 549.6 to 549, so
 // its right edge at 1056 lines up with button_quran's 1057.
 views.get("button_gotopage").vw.setLeft((int)((views.get("button_gotojeza").vw.getLeft() + views.get("button_gotojeza").vw.getWidth()) + ((2 / 100.0) * w)));
 views.get("button_gotopage").vw.setTop((int)((views.get("button_search").vw.getTop() + views.get("button_search").vw.getHeight()) + ((1 / 100.0) * h)));
 views.get("button_gotopage").vw.setWidth((int)((views.get("button_quran").vw.getWidth()/2.0) - ((1 / 100.0) * w)));
 views.get("button_gotopage").vw.setHeight(views.get("button_quran").vw.getHeight());
 views.get("button_downloadsounds").vw.setLeft(views.get("button_quran").vw.getLeft());
 // The fourth row is placed under button_gotopage; since both third-row buttons share a top and
 // height, either gives the same 388 + 156 + 19.2 = 563.
 views.get("button_downloadsounds").vw.setTop((int)((views.get("button_gotopage").vw.getTop() + views.get("button_gotopage").vw.getHeight()) + ((1 / 100.0) * h)));
 views.get("button_downloadsounds").vw.setWidth(views.get("button_quran").vw.getWidth());
 views.get("button_downloadsounds").vw.setHeight(views.get("button_quran").vw.getHeight());
 views.get("panel_downloadmode").vw.setLeft((int)((0 / 100.0) * w));
 views.get("panel_downloadmode").vw.setWidth((int)(((100.0) * w / 100.0) - (0/100.0)*w));
 views.get("panel_downloadmode").vw.setTop(views.get("panel_mainbuttonpage").vw.getTop());
 // This panel covers the same area as panel_mainbuttonpage: top 1152 and height 1920 - 1152 = 768.
 views.get("panel_downloadmode").vw.setHeight((int)(((100.0) * h / 100.0) - views.get("panel_mainbuttonpage").vw.getTop()));
 views.get("button_downloadsora").vw.setLeft((int)((2 / 100.0) * w));
 // Height (10% = 192) is set before top because the centering on the next line reads it.
 views.get("button_downloadsora").vw.setHeight((int)(((10.0) * h / 100.0) - (0/100.0)*h));
 // Centers the button vertically in panel_downloadmode: 768 / 2 - 192 / 2 = 288.
 views.get("button_downloadsora").vw.setTop((int)(views.get("panel_downloadmode").vw.getHeight()/2.0 - views.get("button_downloadsora").vw.getHeight()/2.0));
 views.get("button_downloadsora").vw.setWidth((int)(((96.0) * w / 100.0) - (0/100.0)*w));
 views.get("button_downloadpages").vw.setLeft(views.get("button_downloadsora").vw.getLeft());
 // button_downloadpages goes one button height plus 1% above the centered one: 288 - 192 - 19.2 =
 // 76.8 to 76.
 views.get("button_downloadpages").vw.setTop((int)((views.get("button_downloadsora").vw.getTop() - views.get("button_downloadsora").vw.getHeight()) - ((1 / 100.0) * h)));
 views.get("button_downloadpages").vw.setWidth(views.get("button_downloadsora").vw.getWidth());
 views.get("button_downloadpages").vw.setHeight(views.get("button_downloadsora").vw.getHeight());
 views.get("button_download_cancel").vw.setLeft(views.get("button_downloadpages").vw.getLeft());
 // The cancel button sits 2% below the centered one: 288 + 192 + 38.4 = 518.4 to 518, ending at
 // 710, inside the 768-high panel.
 views.get("button_download_cancel").vw.setTop((int)((views.get("button_downloadsora").vw.getTop() + views.get("button_downloadsora").vw.getHeight()) + ((2 / 100.0) * h)));
 views.get("button_download_cancel").vw.setWidth(views.get("button_downloadpages").vw.getWidth());
 views.get("button_download_cancel").vw.setHeight(views.get("button_downloadpages").vw.getHeight());
 views.get("panel_downloading").vw.setLeft((int)((0 / 100.0) * w));
 views.get("panel_downloading").vw.setWidth((int)(((100.0) * w / 100.0) - (0/100.0)*w));
 views.get("panel_downloading").vw.setTop((int)((0 / 100.0) * h));
 views.get("panel_downloading").vw.setHeight((int)(((100.0) * h / 100.0) - (0/100.0)*h));
 // Four full-width bands follow, each starting 1% below where the previous one ends: 0 to 10%, 11
 // to 20%, 21 to 31% and 32 to 80% of the height.
 views.get("label_soundtitle").vw.setLeft((int)((0 / 100.0) * w));
 views.get("label_soundtitle").vw.setWidth((int)(((100.0) * w / 100.0) - (0/100.0)*w));
 views.get("label_soundtitle").vw.setTop((int)((0 / 100.0) * h));
 views.get("label_soundtitle").vw.setHeight((int)(((10.0) * h / 100.0) - (0/100.0)*h));
 views.get("label_downloading").vw.setLeft((int)((0 / 100.0) * w));
 views.get("label_downloading").vw.setWidth((int)(((100.0) * w / 100.0) - (0/100.0)*w));
 views.get("label_downloading").vw.setTop((int)((11.0 / 100.0) * h));
 // Height is the band's end minus its start: 0.20 * 1920 - 0.11 * 1920 = 384 - 211.2 = 172.8,
 // truncated to 172.
 views.get("label_downloading").vw.setHeight((int)(((20.0) * h / 100.0) - (11.0/100.0)*h));
 views.get("label_sorascount").vw.setLeft((int)((0 / 100.0) * w));
 views.get("label_sorascount").vw.setWidth((int)(((100.0) * w / 100.0) - (0/100.0)*w));
 views.get("label_sorascount").vw.setTop((int)((21.0 / 100.0) * h));
 views.get("label_sorascount").vw.setHeight((int)(((31.0) * h / 100.0) - (21.0/100.0)*h));
 views.get("edittext_downloading").vw.setLeft((int)((0 / 100.0) * w));
 views.get("edittext_downloading").vw.setWidth((int)(((100.0) * w / 100.0) - (0/100.0)*w));
 views.get("edittext_downloading").vw.setTop((int)((32.0 / 100.0) * h));
 views.get("edittext_downloading").vw.setHeight((int)(((80.0) * h / 100.0) - (32.0/100.0)*h));
 views.get("panel_allsoars").vw.setLeft((int)((0 / 100.0) * w));
 views.get("panel_allsoars").vw.setWidth((int)(((100.0) * w / 100.0) - (0/100.0)*w));
 views.get("panel_allsoars").vw.setTop((int)((0 / 100.0) * h));
 views.get("panel_allsoars").vw.setHeight((int)(((100.0) * h / 100.0) - (0/100.0)*h));
 views.get("panel_open_search_sora").vw.setLeft((int)((3 / 100.0) * w));
 // Starts at 3% and ends at 96%, giving (int)(1036.8 - 32.4) = 1004, with height 7%: (int)(172.8 -
 // 38.4) = 134.
 views.get("panel_open_search_sora").vw.setWidth((int)(((96.0) * w / 100.0) - (3/100.0)*w));
 views.get("panel_open_search_sora").vw.setTop((int)((2 / 100.0) * h));
 views.get("panel_open_search_sora").vw.setHeight((int)(((9.0) * h / 100.0) - (2/100.0)*h));
 views.get("edittext_search_sora").vw.setTop((int)((0 / 100.0) * h));
 // The search field fills the search panel, using its computed height (134) and 100% of its width
 // (1004), so the panel must be sized first.
 views.get("edittext_search_sora").vw.setHeight((int)(views.get("panel_open_search_sora").vw.getHeight() - (0/100.0)*h));
 views.get("edittext_search_sora").vw.setLeft((int)((0 / 100.0) * w));
 views.get("edittext_search_sora").vw.setWidth((int)(((100.0) * views.get("panel_open_search_sora").vw.getWidth() / 100.0) - (0/100.0)*views.get("panel_open_search_sora").vw.getWidth()));
 // The icon is 2% of the screen height shorter than the field: 134 - 38.4 = 95.6 to 95.
 views.get("imageview1").vw.setHeight((int)(views.get("edittext_search_sora").vw.getHeight() - (2.0/100.0)*h));
 // Width copies the height just set, making the icon square.
 views.get("imageview1").vw.setWidth((int)(views.get("imageview1").vw.getHeight()));
 // Centers the icon vertically in the search panel: 134 / 2 - 95 / 2 = 67 - 47.5 = 19.5 to 19.
 views.get("imageview1").vw.setTop((int)(views.get("panel_open_search_sora").vw.getHeight()/2.0 - views.get("imageview1").vw.getHeight()/2.0));
 views.get("imageview1").vw.setLeft((int)((2 / 100.0) * w));
 views.get("listview1").vw.setLeft((int)((3 / 100.0) * w));
 views.get("listview1").vw.setWidth((int)(((97.0) * w / 100.0) - (3/100.0)*w));
 // The list starts at 9% (172), which equals the search panel's bottom edge, 38 + 134 = 172, and
 // runs to 97% of the height.
 views.get("listview1").vw.setTop((int)((9 / 100.0) * h));
 views.get("listview1").vw.setHeight((int)(((97.0) * h / 100.0) - (9/100.0)*h));
 views.get("panel_quransearch").vw.setLeft((int)((0 / 100.0) * w));
 views.get("panel_quransearch").vw.setWidth((int)(((100.0) * w / 100.0) - (0/100.0)*w));
 views.get("panel_quransearch").vw.setTop((int)((0 / 100.0) * h));
 views.get("panel_quransearch").vw.setHeight((int)(((100.0) * h / 100.0) - (0/100.0)*h));
 views.get("panel_search_aya").vw.setLeft((int)((3 / 100.0) * w));
 views.get("panel_search_aya").vw.setWidth((int)(((97.0) * w / 100.0) - (3/100.0)*w));
 views.get("panel_search_aya").vw.setTop((int)((2 / 100.0) * h));
 views.get("panel_search_aya").vw.setHeight((int)(((9.0) * h / 100.0) - (2/100.0)*h));
 views.get("edittext_searchforaya").vw.setLeft((int)((27 / 100.0) * w));
 // Width is the panel width minus the 27% left offset: 1015 - 291.6 = 723.4 to 723, so the field
 // ends near the panel's right edge.
 views.get("edittext_searchforaya").vw.setWidth((int)(views.get("panel_search_aya").vw.getWidth() - (27/100.0)*w));
 views.get("edittext_searchforaya").vw.setTop((int)((0 / 100.0) * h));
 views.get("edittext_searchforaya").vw.setHeight((int)(views.get("panel_search_aya").vw.getHeight() - (0/100.0)*h));
 views.get("label_seach_quran_count").vw.setLeft((int)((10 / 100.0) * w));
 // The count label spans from 10% to 25% of the width: 270 - 108 = 162, ending before the field's
 // 27% start.
 views.get("label_seach_quran_count").vw.setWidth((int)(((25 / 100.0) * w) - (10/100.0)*w));
 views.get("label_seach_quran_count").vw.setTop((int)((0 / 100.0) * h));
 views.get("label_seach_quran_count").vw.setHeight((int)(views.get("panel_search_aya").vw.getHeight() - (0/100.0)*h));
 // Same sizing rule as imageview1: the panel height (134) less 2% of the height gives 95, then
 // made square.
 views.get("button_searchforaya").vw.setHeight((int)(views.get("panel_search_aya").vw.getHeight() - (2.0/100.0)*h));
 views.get("button_searchforaya").vw.setWidth((int)(views.get("button_searchforaya").vw.getHeight()));
 // Centers the button on the field's height rather than the panel's; both are 134 here because the
 // field copies the panel height.
 views.get("button_searchforaya").vw.setTop((int)(views.get("edittext_searchforaya").vw.getHeight()/2.0 - views.get("button_searchforaya").vw.getHeight()/2.0));
 views.get("button_searchforaya").vw.setLeft((int)((2 / 100.0) * w));
 views.get("listview_searched").vw.setLeft((int)((3 / 100.0) * w));
 views.get("listview_searched").vw.setWidth((int)(((97.0) * w / 100.0) - (3/100.0)*w));
 views.get("listview_searched").vw.setTop((int)((9 / 100.0) * h));
 // listview_searched uses the same box as listview1 in panel_allsoars, just below its own search
 // panel.
 views.get("listview_searched").vw.setHeight((int)(((97.0) * h / 100.0) - (9/100.0)*h));
 views.get("panel_showfullaya").vw.setLeft((int)((0 / 100.0) * w));
 views.get("panel_showfullaya").vw.setWidth((int)(((100.0) * w / 100.0) - (0/100.0)*w));
 views.get("panel_showfullaya").vw.setTop((int)((0 / 100.0) * h));
 views.get("panel_showfullaya").vw.setHeight((int)(((100.0) * h / 100.0) - (0/100.0)*h));
 views.get("label_search_jezaa").vw.setLeft((int)((5 / 100.0) * w));
 // Spans from 5% to 60% of the width: 648 - 54 = 594.
 views.get("label_search_jezaa").vw.setWidth((int)(((60.0) * w / 100.0) - (5/100.0)*w));
 views.get("label_search_jezaa").vw.setTop((int)((2 / 100.0) * h));
 views.get("label_search_jezaa").vw.setHeight((int)(((11 / 100.0) * h) - (2/100.0)*h));
 views.get("label_search_soraname").vw.setLeft((int)((50 / 100.0) * w));
 views.get("label_search_soraname").vw.setWidth((int)(((95.0) * w / 100.0) - (50/100.0)*w));
 views.get("label_search_soraname").vw.setTop((int)((2 / 100.0) * h));
 views.get("label_search_soraname").vw.setHeight((int)(((11 / 100.0) * h) - (2/100.0)*h));
 views.get("label_search_quranpage").vw.setLeft((int)((50 / 100.0) * w));
 views.get("label_search_quranpage").vw.setWidth((int)(((95.0) * w / 100.0) - (50/100.0)*w));
 // The page label starts at 12% (230) with 9% height (172), leaving a 1% gap under the sora name
 // label, which ends at 11%.
 views.get("label_search_quranpage").vw.setTop((int)((12.0 / 100.0) * h));
 views.get("label_search_quranpage").vw.setHeight((int)(((21.0) * h / 100.0) - (12.0/100.0)*h));
 views.get("panel1").vw.setLeft((int)((5 / 100.0) * w));
 views.get("panel1").vw.setWidth((int)(((95.0) * w / 100.0) - (5/100.0)*w));
 views.get("panel1").vw.setTop((int)((22.0 / 100.0) * h));
 // panel1 spans from 22% to 60% of the height: 1152 - 422.4 = 729.6 to 729.
 views.get("panel1").vw.setHeight((int)(((60.0) * h / 100.0) - (22.0/100.0)*h));
 views.get("edittext_search_aya_result").vw.setLeft((int)((3 / 100.0) * w));
 // The result field is inset by 3% of the screen width on both sides inside panel1: 972 - 32.4 -
 // 32.4 = 907.2 to 907.
 views.get("edittext_search_aya_result").vw.setWidth((int)(((views.get("panel1").vw.getWidth() - (3 / 100.0) * w) - ((3 / 100.0) * w))));
 views.get("edittext_search_aya_result").vw.setTop((int)((2 / 100.0) * h));
 // The vertical inset is 2% of the screen height top and bottom: 729 - 38.4 - 38.4 = 652.2 to 652.
 views.get("edittext_search_aya_result").vw.setHeight((int)(((views.get("panel1").vw.getHeight() - (2) * h / 100.0) - ((2 / 100.0) * h))));
 views.get("panel_options").vw.setLeft((int)((5 / 100.0) * w));
 views.get("panel_options").vw.setWidth((int)(((95.0) * w / 100.0) - (5/100.0)*w));
 views.get("panel_options").vw.setTop((int)((61.0 / 100.0) * h));
 // The options panel runs from 61% to 90%: (int)(1728 - 1171.2) = 556.
 views.get("panel_options").vw.setHeight((int)(((90.0) * h / 100.0) - (61.0/100.0)*h));
 views.get("label5").vw.setLeft((int)((50 / 100.0) * w));
 // Width is the options panel width less 5% and 50% of the screen width: 972 - 54 - 540 = 378.
 views.get("label5").vw.setWidth((int)(((views.get("panel_options").vw.getWidth() - (5.0) * w / 100.0) - ((50 / 100.0) * w))));
 views.get("label5").vw.setTop((int)((0 / 100.0) * h));
 views.get("label5").vw.setHeight((int)(((8 / 100.0) * h) - (0/100.0)*h));
 // Every checkbox in this group is a square whose side is 10% of the width, 108 here; all later
 // checkboxes copy besmallah's width rather than this value.
 double checkboxSize = (0.1 * w);
views.get("checkbox_besmallah").vw.setWidth((int) (checkboxSize));
views.get("checkbox_besmallah").vw.setHeight((int) (views.get("checkbox_besmallah").vw.getWidth()));
views.get("checkbox_besmallah").vw.setLeft((int) (views.get("panel_options").vw.getLeft() + views.get("panel_options").vw.getWidth() - 0.08 * w - views.get("checkbox_besmallah").vw.getWidth()));
views.get("checkbox_besmallah").vw.setTop((int) (((9) * h / 100.0)));
views.get("checkbox_sadkallah").vw.setWidth((int) (views.get("checkbox_besmallah").vw.getWidth()));
views.get("checkbox_sadkallah").vw.setHeight((int) (views.get("checkbox_besmallah").vw.getWidth()));
views.get("checkbox_sadkallah").vw.setLeft((int) (((40.0) * w / 100.0)));
views.get("checkbox_sadkallah").vw.setTop((int) (views.get("checkbox_besmallah").vw.getTop()));
views.get("checkbox_soraname").vw.setWidth((int) (views.get("checkbox_besmallah").vw.getWidth()));
views.get("checkbox_soraname").vw.setHeight((int) (views.get("checkbox_besmallah").vw.getWidth()));
// With equal widths this gives the same left as checkbox_besmallah (831 + 108 - 108), keeping the
// two in one column.
views.get("checkbox_soraname").vw.setLeft((int) (views.get("checkbox_besmallah").vw.getLeft() + views.get("checkbox_besmallah").vw.getWidth() - views.get("checkbox_soraname").vw.getWidth()));
views.get("checkbox_soraname").vw.setTop((int) (((views.get("checkbox_besmallah").vw.getTop() + views.get("checkbox_soraname").vw.getHeight()) )+ (2) * h / 100.0));
views.get("checkbox_pagenum").vw.setWidth((int) (views.get("checkbox_besmallah").vw.getWidth()));
views.get("checkbox_pagenum").vw.setHeight((int) (views.get("checkbox_besmallah").vw.getWidth()));
views.get("checkbox_pagenum").vw.setLeft((int) (views.get("checkbox_sadkallah").vw.getLeft()));
views.get("checkbox_pagenum").vw.setTop((int) (views.get("checkbox_soraname").vw.getTop()));
// The label width is the distance from the options panel's left edge to the sadkallah checkbox:
// 432 - 54 = 378.
views.get("label_check_besmallah").vw.setWidth((int) (views.get("checkbox_sadkallah").vw.getLeft() - views.get("panel_options").vw.getLeft()));
// Places the label to the left of its checkbox with a 1% gap: 831 - 378 - 10.8 = 442.2 to 442.
views.get("label_check_besmallah").vw.setLeft((int) ((views.get("checkbox_besmallah").vw.getLeft() - views.get("label_check_besmallah").vw.getWidth()) -1.0 * w / 100.0));
views.get("label_check_besmallah").vw.setTop((int) (views.get("checkbox_sadkallah").vw.getTop()));
views.get("label_check_besmallah").vw.setHeight((int) (views.get("checkbox_sadkallah").vw.getHeight()));
views.get("label_check_sadkallah").vw.setLeft((int) (((2) * w / 100.0)));
views.get("label_check_sadkallah").vw.setTop((int) (views.get("checkbox_sadkallah").vw.getTop()));
views.get("label_check_sadkallah").vw.setHeight((int) (views.get("checkbox_sadkallah").vw.getHeight()));
// Width is set after left because it reads it: 432 - 21 - 21.6 = 389.4 to 389, leaving a 2% gap
// before the checkbox.
views.get("label_check_sadkallah").vw.setWidth((int) ((views.get("checkbox_sadkallah").vw.getLeft() - views.get("label_check_sadkallah").vw.getLeft()) - (2) * w / 100.0));
// label2 repeats label_check_besmallah's column and width on the second checkbox row, so it
// depends on those being placed first.
views.get("label2").vw.setLeft((int) (views.get("label_check_besmallah").vw.getLeft()));
views.get("label2").vw.setTop((int) (views.get("checkbox_soraname").vw.getTop()));
views.get("label2").vw.setHeight((int) (views.get("checkbox_soraname").vw.getHeight()));
views.get("label2").vw.setWidth((int) (views.get("label_check_besmallah").vw.getWidth()));
// label3 repeats label_check_sadkallah's left and width beside checkbox_pagenum on the second row.
views.get("label3").vw.setLeft((int) (((2) * w / 100.0)));
views.get("label3").vw.setTop((int) (views.get("checkbox_pagenum").vw.getTop()));
views.get("label3").vw.setHeight((int) (views.get("checkbox_pagenum").vw.getHeight()));
views.get("label3").vw.setWidth((int) (views.get("label_check_sadkallah").vw.getWidth()));
 views.get("button_copy").vw.setLeft((int)((5 / 100.0) * w));
 // The two bottom buttons split the row at the middle: copy spans 5% to 48% (464 wide), open-page
 // spans 50% to 95% (486 wide).
 views.get("button_copy").vw.setWidth((int)(((48.0) * w / 100.0) - (5/100.0)*w));
 views.get("button_copy").vw.setTop((int)((91.0 / 100.0) * h));
 // Both buttons span from 91% to 98% of the height: (int)(1881.6 - 1747.2) = 134.
 views.get("button_copy").vw.setHeight((int)(((98.0) * h / 100.0) - (91.0/100.0)*h));
 views.get("button_openpage").vw.setLeft((int)((50 / 100.0) * w));
 views.get("button_openpage").vw.setWidth((int)(((95.0) * w / 100.0) - (50/100.0)*w));
 views.get("button_openpage").vw.setTop((int)((91.0 / 100.0) * h));
 views.get("button_openpage").vw.setHeight((int)(((98.0) * h / 100.0) - (91.0/100.0)*h));
 // panel_loading_now is placed last and covers the whole screen, the same box as the other
 // full-screen panels.
 views.get("panel_loading_now").vw.setLeft((int)((0 / 100.0) * w));
 views.get("panel_loading_now").vw.setWidth((int)(((100.0) * w / 100.0) - (0/100.0)*w));
 views.get("panel_loading_now").vw.setTop((int)((0 / 100.0) * h));
 views.get("panel_loading_now").vw.setHeight((int)(((100.0) * h / 100.0) - (0/100.0)*h));

}
}
