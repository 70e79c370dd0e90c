/*
 * Positions and sizes the views of one layout as fractions of the supplied width and height, after
 * a uniform scaling pass over every entry in props. The single static method looks each view up by
 * name in props and writes left, top, width and height through its vw wrapper. Many assignments
 * read back a size or position written earlier in the same method, so the statements depend on
 * running top to bottom. The header height feeds the views placed below it, and the share window
 * is sized before anything inside it or its own centering is computed. All results are truncated
 * toward zero by the int casts.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_quranalkhera {

/**
 * Any name looked up here that is absent from props makes get return null, and the following .vw
 * access then throws a NullPointerException, so the layout must hold every view named below; the
 * explicit formulas read only width and height from the arguments.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues initialSize, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
// The scaling pass runs before any explicit placement, so every position or size assigned below
// overwrites its scaled value, while properties not assigned below keep what scaleAll produced.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
props.get("panel_header").vw.setLeft((int)(0));;
props.get("panel_header").vw.setWidth((int)(0 + width * 1 - (0)));;
props.get("panel_header").vw.setTop((int)(0));;
// With a 1080x1920 area the header is (int)153.6 = 153 pixels tall; that stored height, not 8% of
// height, is what mainform, label_title, button_back, scrollview1 and panel_reference read later.
props.get("panel_header").vw.setHeight((int)(0 + height * 0.08 - (0)));;
props.get("mainform").vw.setLeft((int)(0));;
props.get("mainform").vw.setWidth((int)(0 + width * 1 - (0)));;
// mainform starts directly under the header and its height is the remainder, 1920 - 153 = 1767 in
// the 1080x1920 example, so it ends at the bottom edge.
props.get("mainform").vw.setTop((int)(0 + props.get("panel_header").vw.getHeight() * 1));;
props.get("mainform").vw.setHeight((int)(0 + height * 1 - (0 + props.get("panel_header").vw.getHeight() * 1)));;
props.get("label_title").vw.setLeft((int)(0));;
props.get("label_title").vw.setWidth((int)(0 + width * 1 - (0)));;
props.get("label_title").vw.setTop((int)(0));;
props.get("label_title").vw.setHeight((int)(0 + props.get("panel_header").vw.getHeight() * 1 - (0)));;
// button_back is a square whose side is the header height; its width is set first because its left
// is derived from it, and 1080 - 153 = 927 puts the square flush with the right edge.
props.get("button_back").vw.setWidth((int)(props.get("panel_header").vw.getHeight() * 1));;
props.get("button_back").vw.setHeight((int)(props.get("panel_header").vw.getHeight() * 1));;
props.get("button_back").vw.setLeft((int)(0 + width * 1 - (props.get("button_back").vw.getWidth() * 1)));;
props.get("button_back").vw.setTop((int)(0));;
props.get("scrollview1").vw.setLeft((int)(0));;
props.get("scrollview1").vw.setWidth((int)(0 + width * 1 - (0)));;
props.get("scrollview1").vw.setTop((int)(0 + props.get("panel_header").vw.getHeight() * 1));;
props.get("scrollview1").vw.setHeight((int)(0 + height * 1 - (0 + props.get("panel_header").vw.getHeight() * 1)));;
props.get("edittext_notes").vw.setLeft((int)(0 + width * 0 - (0)));;
props.get("edittext_notes").vw.setWidth((int)(0 + width * 1 - (0 + width * 0 - (0))));;
props.get("edittext_notes").vw.setTop((int)(0 + height * 0 - (0)));;
props.get("edittext_notes").vw.setHeight((int)(0 + height * 1 - (props.get("bottom").vw.getHeight() * 1 - (0 + height * 0 - (0)))));;
props.get("bottom").vw.setLeft((int)(0));;
props.get("bottom").vw.setWidth((int)(0 + width * 1 - (0)));;
// bottom spans from 93% of height to the bottom: top (int)1785.6 = 1785 and height (int)(1920 -
// 1785.6) = 134, so truncation leaves the last pixel row uncovered.
props.get("bottom").vw.setTop((int)(0 + height * 0.93 - (0)));;
props.get("bottom").vw.setHeight((int)(0 + height * 1 - (0 + height * 0.93 - (0))));;
props.get("button_refrence").vw.setLeft((int)(0));;
props.get("button_refrence").vw.setTop((int)(0));;
// Three equal cells across bottom: button_refrence, edittext_pagenumber and button_result each
// take bottom's width / 3 truncated, e.g. 360 for 1080, placed at 0, 360 and 720; when the width
// is not a multiple of 3 the leftover pixels stay at the right edge.
props.get("button_refrence").vw.setWidth((int)(props.get("bottom").vw.getWidth() * 1/(double)3));;
props.get("button_refrence").vw.setHeight((int)(props.get("bottom").vw.getHeight() * 1));;
props.get("edittext_pagenumber").vw.setLeft((int)(props.get("button_refrence").vw.getWidth() * 1));;
props.get("edittext_pagenumber").vw.setTop((int)(props.get("button_refrence").vw.getTop() * 1));;
props.get("edittext_pagenumber").vw.setWidth((int)(props.get("button_refrence").vw.getWidth() * 1));;
props.get("edittext_pagenumber").vw.setHeight((int)(props.get("button_refrence").vw.getHeight() * 1));;
props.get("button_result").vw.setLeft((int)(props.get("edittext_pagenumber").vw.getLeft() * 1 + props.get("edittext_pagenumber").vw.getWidth() * 1));;
props.get("button_result").vw.setTop((int)(props.get("button_refrence").vw.getTop() * 1));;
props.get("button_result").vw.setWidth((int)(props.get("button_refrence").vw.getWidth() * 1));;
props.get("button_result").vw.setHeight((int)(props.get("button_refrence").vw.getHeight() * 1));;
props.get("resultfrom").vw.setLeft((int)(0));;
props.get("resultfrom").vw.setWidth((int)(0 + width * 1 - (0)));;
// resultfrom covers everything below the top 8% of height, using its own fraction rather than the
// header's stored height: top 153 and height (int)1766.4 = 1766 at 1920 tall.
props.get("resultfrom").vw.setTop((int)(0 + height * 0.08 - (0)));;
props.get("resultfrom").vw.setHeight((int)(0 + height * 1 - (0 + height * 0.08 - (0))));;
props.get("edittext_quraan").vw.setTop((int)(0 + height * 0.02 - (0)));;
props.get("edittext_quraan").vw.setLeft((int)(0 + width * 0.05 - (0)));;
props.get("edittext_quraan").vw.setWidth((int)(0 + width * 0.9 - (0)));;
props.get("edittext_quraan").vw.setHeight((int)(0 + height * 0.38 - (0)));;
// panel_tabs is stacked directly under edittext_quraan, at top 38 + height 729 = 767 when height
// is 1920, so it must follow edittext_quraan's assignments.
props.get("panel_tabs").vw.setTop((int)(props.get("edittext_quraan").vw.getTop() * 1 + props.get("edittext_quraan").vw.getHeight() * 1));;
props.get("panel_tabs").vw.setLeft((int)(0));;
props.get("panel_tabs").vw.setWidth((int)(0 + width * 1 - (0)));;
props.get("panel_tabs").vw.setHeight((int)(0 + height * 0.08 - (0)));;
// edittext_result leaves a gap of 1% of height under panel_tabs: 767 + 153 + 19.2 = 939.2,
// truncated to 939.
props.get("edittext_result").vw.setTop((int)(props.get("panel_tabs").vw.getTop() * 1 + props.get("panel_tabs").vw.getHeight() * 1 + 0 + height * 0.01 - (0)));;
props.get("edittext_result").vw.setLeft((int)(0 + width * 0.05 - (0)));;
props.get("edittext_result").vw.setWidth((int)(0 + width * 0.9 - (0)));;
props.get("edittext_result").vw.setHeight((int)(0 + height * 0.37 - (0)));;
props.get("button_r3").vw.setLeft((int)(0));;
props.get("button_r3").vw.setTop((int)(0));;
// button_r3, button_r2 and button_r1 fill panel_tabs left to right in that order, each a third of
// its width, and button_r1's left is button_r2's right edge.
props.get("button_r3").vw.setWidth((int)(props.get("panel_tabs").vw.getWidth() * 1/(double)3));;
props.get("button_r3").vw.setHeight((int)(props.get("panel_tabs").vw.getHeight() * 1));;
props.get("button_r2").vw.setLeft((int)(props.get("button_r3").vw.getWidth() * 1));;
props.get("button_r2").vw.setTop((int)(props.get("button_r3").vw.getTop() * 1));;
props.get("button_r2").vw.setWidth((int)(props.get("button_r3").vw.getWidth() * 1));;
props.get("button_r2").vw.setHeight((int)(props.get("button_r3").vw.getHeight() * 1));;
props.get("button_r1").vw.setLeft((int)(props.get("button_r2").vw.getLeft() * 1 + props.get("button_r2").vw.getWidth() * 1));;
props.get("button_r1").vw.setTop((int)(props.get("button_r3").vw.getTop() * 1));;
props.get("button_r1").vw.setWidth((int)(props.get("button_r3").vw.getWidth() * 1));;
props.get("button_r1").vw.setHeight((int)(props.get("button_r3").vw.getHeight() * 1));;
props.get("button_copyresult").vw.setLeft((int)(0));;
props.get("button_copyresult").vw.setWidth((int)(0 + width * 1 - (0)));;
props.get("button_copyresult").vw.setTop((int)(0 + height * 0.86 - (0)));;
// button_copyresult runs from 86% of height to resultfrom's height, so resultfrom must be sized
// first: (int)(1766 - 1651.2) = 114 at 1920 tall.
props.get("button_copyresult").vw.setHeight((int)(0 + props.get("resultfrom").vw.getHeight() * 1 - (0 + height * 0.86 - (0))));;
props.get("panel_reference").vw.setLeft((int)(0));;
props.get("panel_reference").vw.setWidth((int)(0 + width * 1 - (0)));;
props.get("panel_reference").vw.setTop((int)(props.get("panel_header").vw.getHeight() * 1));;
props.get("panel_reference").vw.setHeight((int)(0 + height * 1 - (props.get("panel_header").vw.getHeight() * 1)));;
props.get("edittext_reference").vw.setLeft((int)(0 + width * 0.05 - (0)));;
// edittext_reference keeps a margin of 5% of width on both sides inside panel_reference's width:
// 1080 - 54 - 54 = 972.
props.get("edittext_reference").vw.setWidth((int)(props.get("panel_reference").vw.getWidth() * 1 - (0 + width * 0.05 - (0)) - (0 + width * 0.05 - (0))));;
props.get("edittext_reference").vw.setTop((int)(0 + height * 0.01 - (0)));;
props.get("edittext_reference").vw.setHeight((int)(props.get("panel_reference").vw.getHeight() * 1 - (0 + height * 0.01 - (0))));;
// panel_share_window is sized here but positioned only after label4, because label4's width and
// the centering formulas both read this width and height.
props.get("panel_share_window").vw.setWidth((int)(0 + width * 0.65 - (0)));;
props.get("panel_share_window").vw.setHeight((int)(0 + height * 0.55 - (0)));;
props.get("label4").vw.setLeft((int)(0 + width * 0 - (0)));;
props.get("label4").vw.setWidth((int)(props.get("panel_share_window").vw.getWidth() * 1 - (0 + width * 0 - (0))));;
props.get("label4").vw.setTop((int)(0));;
props.get("label4").vw.setHeight((int)(0 + height * 0.07 - (0)));;
// Centers the share window on resultfrom's size, and the (double) divisors keep the half of an odd
// size until the final cast: 540 - 351 = 189 left and 883 - 528 = 355 top in the 1080x1920
// example.
props.get("panel_share_window").vw.setLeft((int)(props.get("resultfrom").vw.getWidth() * 1/(double)2 - (props.get("panel_share_window").vw.getWidth() * 1)/(double)2));;
props.get("panel_share_window").vw.setTop((int)(props.get("resultfrom").vw.getHeight() * 1/(double)2 - (props.get("panel_share_window").vw.getHeight() * 1)/(double)2));;
// button_share and button_copy_to_memory share one width, half the window less 2% of width: 351 -
// 21.6 = 329.4, cast to 329.
props.get("button_share").vw.setWidth((int)(0 + props.get("panel_share_window").vw.getWidth() * 1/(double)2 - (0 + width * 0.02 - (0))));;
props.get("button_copy_to_memory").vw.setWidth((int)(props.get("button_share").vw.getWidth() * 1));;
props.get("button_share").vw.setHeight((int)(0 + height * 0.06 - (0)));;
props.get("button_copy_to_memory").vw.setHeight((int)(props.get("button_share").vw.getHeight() * 1));;
props.get("button_share").vw.setLeft((int)(0 + width * 0.015 - (0)));;
// button_share sits at the window's bottom with a margin of 1% of height and on the left with a
// margin of 1.5% of width.
props.get("button_share").vw.setTop((int)(props.get("panel_share_window").vw.getHeight() * 1 - (props.get("button_share").vw.getHeight() * 1) - (0 + height * 0.01 - (0))));;
// button_copy_to_memory mirrors button_share on the right edge and copies its top: 702 - 329 -
// 16.2 = 356.8, cast to 356.
props.get("button_copy_to_memory").vw.setLeft((int)(props.get("panel_share_window").vw.getWidth() * 1 - (props.get("button_copy_to_memory").vw.getWidth() * 1) - (0 + width * 0.015 - (0))));;
props.get("button_copy_to_memory").vw.setTop((int)(props.get("button_share").vw.getTop() * 1));;
// button_close derives both height and width from label4's height, less 2% of height and 2% of
// width: 134 - 38.4 gives 95 and 134 - 21.6 gives 112 at 1080x1920; it is then right-aligned in
// label4 at 702 - 112 - 10.8, which gives 579.
props.get("button_close").vw.setHeight((int)(props.get("label4").vw.getHeight() * 1 - (0 + height * 0.02 - (0))));;
props.get("button_close").vw.setWidth((int)(props.get("label4").vw.getHeight() * 1 - (0 + width * 0.02 - (0))));;
props.get("button_close").vw.setTop((int)(0 + height * 0.01 - (0)));;
props.get("button_close").vw.setLeft((int)(props.get("label4").vw.getWidth() * 1 - (props.get("button_close").vw.getWidth() * 1) - (0 + width * 0.01 - (0))));;
// checkbox_quran, 75 by 115 at 1080x1920, is right-aligned in the share window with a margin of 3%
// of width and placed 3% of height under label4; label_quran fills the row to its left, 702 - 75 -
// 54 = 573 wide from 2% of width.
props.get("checkbox_quran").vw.setHeight((int)(0 + height * 0.06 - (0)));;
props.get("checkbox_quran").vw.setWidth((int)(0 + width * 0.07 - (0)));;
props.get("checkbox_quran").vw.setLeft((int)(props.get("panel_share_window").vw.getWidth() * 1 - (props.get("checkbox_quran").vw.getWidth() * 1) - (0 + width * 0.03 - (0))));;
props.get("checkbox_quran").vw.setTop((int)(props.get("label4").vw.getTop() * 1 + props.get("label4").vw.getHeight() * 1 + 0 + height * 0.03 - (0)));;
props.get("label_quran").vw.setHeight((int)(0 + height * 0.06 - (0)));;
props.get("label_quran").vw.setWidth((int)(props.get("panel_share_window").vw.getWidth() * 1 - (props.get("checkbox_quran").vw.getWidth() * 1) - (0 + width * 0.05 - (0))));;
props.get("label_quran").vw.setLeft((int)(0 + width * 0.02 - (0)));;
props.get("label_quran").vw.setTop((int)(props.get("checkbox_quran").vw.getTop() * 1));;
// Each later checkbox and label pair copies the size and left of the checkbox_quran and
// label_quran pair and sits 2% of height under the label above it, so the rows must be assigned in
// this order.
props.get("checkbox_status").vw.setHeight((int)(props.get("checkbox_quran").vw.getHeight() * 1));;
props.get("checkbox_status").vw.setWidth((int)(props.get("checkbox_quran").vw.getWidth() * 1));;
props.get("checkbox_status").vw.setLeft((int)(props.get("checkbox_quran").vw.getLeft() * 1));;
props.get("checkbox_status").vw.setTop((int)(props.get("label_quran").vw.getTop() * 1 + props.get("label_quran").vw.getHeight() * 1 + 0 + height * 0.02 - (0)));;
props.get("label_checkbox_status").vw.setHeight((int)(props.get("label_quran").vw.getHeight() * 1));;
props.get("label_checkbox_status").vw.setWidth((int)(props.get("label_quran").vw.getWidth() * 1));;
props.get("label_checkbox_status").vw.setLeft((int)(props.get("label_quran").vw.getLeft() * 1));;
props.get("label_checkbox_status").vw.setTop((int)(props.get("checkbox_status").vw.getTop() * 1));;
props.get("checkbox_mouamaleh").vw.setHeight((int)(props.get("checkbox_quran").vw.getHeight() * 1));;
props.get("checkbox_mouamaleh").vw.setWidth((int)(props.get("checkbox_quran").vw.getWidth() * 1));;
props.get("checkbox_mouamaleh").vw.setLeft((int)(props.get("checkbox_quran").vw.getLeft() * 1));;
props.get("checkbox_mouamaleh").vw.setTop((int)(props.get("label_checkbox_status").vw.getTop() * 1 + props.get("label_checkbox_status").vw.getHeight() * 1 + 0 + height * 0.02 - (0)));;
props.get("label_checkbox_mouamaleh").vw.setHeight((int)(props.get("label_quran").vw.getHeight() * 1));;
props.get("label_checkbox_mouamaleh").vw.setWidth((int)(props.get("label_quran").vw.getWidth() * 1));;
props.get("label_checkbox_mouamaleh").vw.setLeft((int)(props.get("label_quran").vw.getLeft() * 1));;
props.get("label_checkbox_mouamaleh").vw.setTop((int)(props.get("checkbox_mouamaleh").vw.getTop() * 1));;
props.get("checkbox_zawaj").vw.setHeight((int)(props.get("checkbox_quran").vw.getHeight() * 1));;
props.get("checkbox_zawaj").vw.setWidth((int)(props.get("checkbox_quran").vw.getWidth() * 1));;
props.get("checkbox_zawaj").vw.setLeft((int)(props.get("checkbox_quran").vw.getLeft() * 1));;
props.get("checkbox_zawaj").vw.setTop((int)(props.get("label_checkbox_mouamaleh").vw.getTop() * 1 + props.get("label_checkbox_mouamaleh").vw.getHeight() * 1 + 0 + height * 0.02 - (0)));;
props.get("label_checkbox_zawaj").vw.setHeight((int)(props.get("label_quran").vw.getHeight() * 1));;
props.get("label_checkbox_zawaj").vw.setWidth((int)(props.get("label_quran").vw.getWidth() * 1));;
props.get("label_checkbox_zawaj").vw.setLeft((int)(props.get("label_quran").vw.getLeft() * 1));;
props.get("label_checkbox_zawaj").vw.setTop((int)(props.get("checkbox_zawaj").vw.getTop() * 1));;
}
}
