/*
 * Lays out a search screen in pixels from the user's width and height. LS_general scales every
 * view in props at a 0.3 rate, then sets each named view's left, width, top and height as
 * fractions of the screen. Later views are placed from the current sizes of earlier ones (title
 * height, spinner, labels, checkboxes), so the order of these statements matters. Each looked-up
 * name must be present in props.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_search_ui{
public static void LS_general(BA ba, View parent, LayoutValues lv,
		Map psiDesign, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
		int UserWidth, int UserHeight, float Scale)
throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
double width = UserWidth;
double right = width * 1.0;
// Casting truncates toward zero; with a 1080 by 1920 screen this gives 1080 and 1920.
int fullWidth = (int) (right - 0.0);
double height = UserHeight;
double bottom = 1.0 * height;
int fullHeight = (int) (bottom - 0.0);
// full-screen panels
props.get("panel_loading_now").vw.setLeft(0);
props.get("panel_loading_now").vw.setWidth(fullWidth);
props.get("panel_loading_now").vw.setTop(0);
props.get("panel_loading_now").vw.setHeight(fullHeight);
props.get("panel_search_everywhere").vw.setLeft(0);
props.get("panel_search_everywhere").vw.setWidth(fullWidth);
props.get("panel_search_everywhere").vw.setTop(0);
props.get("panel_search_everywhere").vw.setHeight(fullHeight);
// top panel and title bar
props.get("panel_top").vw.setLeft(0);
props.get("panel_top").vw.setWidth(fullWidth);
props.get("panel_top").vw.setTop(0);
// The top panel takes 20% of the height (384 for a 1920 height) and the title 8% (153).
props.get("panel_top").vw.setHeight((int) (0.2 * height - 0.0));
props.get("label_title").vw.setLeft(0);
props.get("label_title").vw.setWidth(fullWidth);
props.get("label_title").vw.setTop(0);
props.get("label_title").vw.setHeight((int) (0.08 * height - 0.0));
// square back button at the right end of the title
props.get("button_back").vw.setWidth(props.get("label_title").vw.getHeight());
props.get("button_back").vw.setHeight(props.get("label_title").vw.getHeight());
ViewWrapper<?> buttonBack = props.get("button_back").vw;
// Aligns the button's right edge with the screen's right edge: 1080 - 153 = 927.
buttonBack.setLeft((int) (right - buttonBack.getWidth()));
props.get("button_back").vw.setTop(0);
// row of section spinner, labels and checkboxes below the title
props.get("spinner_search_sections").vw.setLeft(0);
props.get("spinner_search_sections").vw.setWidth((int) (0.32 * width - 0.0));
props.get("spinner_search_sections").vw.setTop(props.get("label_title").vw.getHeight());
props.get("spinner_search_sections").vw.setLeft(0);
// Every control in this row shares this height, 115 for a 1920 height.
int rowHeight = (int) (0.06 * height);
props.get("spinner_search_sections").vw.setHeight(rowHeight);
ViewWrapper<?> spinner = props.get("spinner_search_sections").vw;
double gapX = width * 0.01;
ViewWrapper<?> labelSubject = props.get("label_subject").vw;
labelSubject.setHeight(rowHeight);
labelSubject.setWidth((int) (0.25 * width));
// Each item in the row starts one gap (1% of the width, 10.8 for 1080) after the previous item's
// right edge, e.g. 0 + 345 + 10.8 gives 355.
labelSubject.setLeft((int) (spinner.getLeft() + spinner.getWidth() + gapX));
// Centres the label on the spinner vertically; because both are rowHeight tall, this equals the
// spinner's top.
labelSubject.setTop((int) (spinner.getTop() + spinner.getHeight() / 2.0 - labelSubject.getHeight() / 2.0));
ViewWrapper<?> checkboxSubject = props.get("checkbox_subject").vw;
checkboxSubject.setHeight(rowHeight);
checkboxSubject.setWidth((int) (0.07 * width));
checkboxSubject.setLeft((int) (labelSubject.getLeft() + labelSubject.getWidth() + gapX));
checkboxSubject.setTop(labelSubject.getTop());
ViewWrapper<?> labelTitles = props.get("label_titles").vw;
labelTitles.setHeight(labelSubject.getHeight());
labelTitles.setWidth(labelSubject.getWidth());
labelTitles.setLeft((int) (checkboxSubject.getLeft() + checkboxSubject.getWidth() + gapX));
labelTitles.setTop(checkboxSubject.getTop());
ViewWrapper<?> checkboxTitles = props.get("checkbox_titles").vw;
checkboxTitles.setHeight(checkboxSubject.getHeight());
checkboxTitles.setWidth(checkboxSubject.getWidth());
checkboxTitles.setLeft((int) (labelTitles.getLeft() + labelTitles.getWidth() + gapX));
checkboxTitles.setTop(labelTitles.getTop());
// search field fills the rest of the top panel
ViewWrapper<?> editSearch = props.get("edittext_searcheverywhere").vw;
double editLeft = 0.12 * width;
editSearch.setLeft((int) editLeft);
editSearch.setWidth((int) (0.98 * width - editLeft));
double gapY = 0.01 * height;
editSearch.setTop((int) (labelTitles.getTop() + labelTitles.getHeight() + gapY));
// Fills the space from one gap below the row to one gap above the top panel's bottom: 384 - 19.2 -
// (268 + 19.2) truncates to 77.
editSearch.setHeight((int) (props.get("panel_top").vw.getHeight() - gapY - (labelTitles.getTop() + labelTitles.getHeight() + gapY)));
ViewWrapper<?> buttonSearch = props.get("button_searcheverything").vw;
buttonSearch.setLeft(0);
buttonSearch.setWidth((int) (0.1 * width - 0.0));
// The search button spans from the row's bottom edge to the top panel's bottom, in the 10% strip
// left of the field, which starts at 12%.
buttonSearch.setTop(checkboxTitles.getTop() + checkboxTitles.getHeight());
buttonSearch.setHeight(props.get("panel_top").vw.getHeight() - (checkboxTitles.getTop() + checkboxTitles.getHeight()));
// result list, slightly wider than the screen on the left
ViewWrapper<?> listSearch = props.get("listview_searcheverywhere").vw;
// The negative left (-21.6, cast to -21 for 1080) moves the list past the left edge, and the width
// stretches it back to the right edge.
double listLeft = 0.0 - width * 0.02;
listSearch.setLeft((int) listLeft);
listSearch.setWidth((int) (right - listLeft));
double listTop = 0.21 * height;
listSearch.setTop((int) listTop);
// The list runs from 21% to 93% of the height, leaving a 1% gap above the bottom panel at 94%.
listSearch.setHeight((int) (0.93 * height - listTop));
// bottom panel and its label
props.get("panel_bottom").vw.setLeft(0);
props.get("panel_bottom").vw.setWidth(fullWidth);
double bottomTop = height * 0.94;
props.get("panel_bottom").vw.setTop((int) bottomTop);
props.get("panel_bottom").vw.setHeight((int) (bottom - bottomTop));
ViewWrapper<?> labelSearch = props.get("label_search_everywhere").vw;
double labelLeft = width * 0.0;
labelSearch.setLeft((int) labelLeft);
// The label takes the bottom panel's full height and 97% of the screen width.
labelSearch.setWidth((int) (0.97 * width - labelLeft));
labelSearch.setTop(0);
labelSearch.setHeight((int) (props.get("panel_bottom").vw.getHeight() - 0.0));
}
}
