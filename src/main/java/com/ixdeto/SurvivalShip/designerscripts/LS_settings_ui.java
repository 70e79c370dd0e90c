/*
 * Lays out the settings screen by giving each named view in the map a position and size computed
 * from the parent's width and height. After a global scale pass, a header strip with a title and a
 * back label sits at the top, and a scroll view fills the band below it. Each option panel holds a
 * title label plus controls placed relative to that panel, a save button sits under the scroll
 * band, and a loading panel spans everything. Many values are read back from views sized earlier,
 * so the order of the steps is part of the layout: moving a block above a view it reads gives it
 * stale sizes.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds one static layout routine that keeps no state between calls; all state lives in the views
 * it resizes.
 */
public class LS_settings_ui 
{

/**
 * Every name looked up here must be in the views map, otherwise the .vw access throws a
 * NullPointerException and layout stops partway. Width and height are the parent's size, and all
 * fractions below are of these two. Each (int) cast truncates toward zero. The comments below use
 * a 1000 by 2000 parent as the worked example.
 */
public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Sets the scaling rate before scaleAll runs over every view. Any left, top, width or height that
// the steps below set explicitly replaces the scaled value.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

// Set Panel Header Location And Size
        views.get("panel_header").vw.setLeft(0);
        // The header spans the full width and 8% of the height, 160 in the example. The title,
        // back label and scroll view all read this height, so it must be set first.
        views.get("panel_header").vw.setWidth((int) (0 + width - 0));
        views.get("panel_header").vw.setTop(0);
        views.get("panel_header").vw.setHeight((int) (0 + height * 0.08 - 0));

        // Set Label Title Location And Size
        views.get("label_title").vw.setLeft(0);
        // The title covers the whole header, so the back label set next overlaps its right tenth.
        views.get("label_title").vw.setWidth((int) (0 + width - 0));
        views.get("label_title").vw.setTop(0);
        views.get("label_title").vw.setHeight((int) (0 + views.get("panel_header").vw.getHeight() - 0));

        // Set Label Back Location And Size
        views.get("label_back").vw.setLeft((int) (width * 0.9));
        // The back label takes the rightmost tenth: left 900, width 1000 - 900 = 100.
        views.get("label_back").vw.setWidth((int) (width - width * 0.9));
        views.get("label_back").vw.setTop(0);
        views.get("label_back").vw.setHeight((int) (0 + views.get("panel_header").vw.getHeight() - 0));

        // Set Scrollview1 Location And Size
        views.get("scrollview1").vw.setLeft((int) (width * 0));
        views.get("scrollview1").vw.setWidth((int) (width - width * 0));
        // The scroll view starts right under the header and ends at 90% of the height: top 160,
        // height 1800 - 160 = 1640, which leaves the band below 1800 free.
        views.get("scrollview1").vw.setTop(views.get("panel_header").vw.getHeight());
        views.get("scrollview1").vw.setHeight((int) (height * 0.9 - views.get("panel_header").vw.getHeight()));


        // Set Panel Correctdate Location And Size
        views.get("panel_correctdate").vw.setLeft((int) (width * 0.05));
        // The option panels share one horizontal frame with a 5% margin on each side, giving left
        // 50 and width 950 - 50 = 900. Only their left, width and height are set in this method.
        views.get("panel_correctdate").vw.setWidth((int) (width * 0.95 - width * 0.05));
        views.get("panel_correctdate").vw.setHeight((int) (height * 0.2));

        // Set Label Correctdate Title Location And Size
        views.get("label_correctdate_title").vw.setLeft(0);
        // Child coordinates are relative to the panel, so the title width comes from the panel
        // width, which must already be set.
        views.get("label_correctdate_title").vw.setWidth((int) (views.get("panel_correctdate").vw.getWidth() - 0));
        // This 7% title height (140) is reused by every other panel title and by the notification
        // hint, so this block must run before theirs.
        views.get("label_correctdate_title").vw.setHeight((int) (height *  0.07));
        views.get("label_correctdate_title").vw.setTop(0);

        // Set Label Correctdate Location And Size
        views.get("label_correctdate").vw.setWidth((int) (width *  0.14));
        // The label is square: its height copies the width just set, giving 140 by 140.
        views.get("label_correctdate").vw.setHeight(views.get("label_correctdate").vw.getWidth());
        // Centered horizontally in the panel: 900 / 2 - 140 / 2 = 380.
        views.get("label_correctdate").vw.setLeft((int) (views.get("panel_correctdate").vw.getWidth() / (double) 2 - views.get("label_correctdate").vw.getWidth() / (double) 2));
        // The bottom sits 4% of height above the panel's bottom edge. The top is relative to the
        // panel, so moving the panel moves this label too.
        views.get("label_correctdate").vw.setTop((int) (views.get("panel_correctdate").vw.getHeight() - height * 0.04 - views.get("label_correctdate").vw.getHeight()));

        // Set Button Correctdate Inc Location And Size
        views.get("button_correctdate_inc").vw.setWidth((int) (views.get("label_correctdate").vw.getWidth() - width * 0.03));
        views.get("button_correctdate_inc").vw.setHeight((int) (views.get("label_correctdate").vw.getWidth() - width * 0.03));
        // The increment button is a square 3% of width smaller than the label (110). Its left is
        // 380 + 140 + 110 = 630, leaving a 110 gap to the right of the label.
        views.get("button_correctdate_inc").vw.setLeft((int) (views.get("label_correctdate").vw.getLeft() + views.get("label_correctdate").vw.getWidth() + width * 0.11));
        // The button is bottom-aligned 1% of width above the label's bottom. The label top is 400
        // - 80 - 140 = 180, so this top is 180 + 140 - 10 - 110 = 200. Reading the button's own
        // height here needs its size set first.
        views.get("button_correctdate_inc").vw.setTop((int) (views.get("label_correctdate").vw.getTop() + views.get("label_correctdate").vw.getHeight() - width * 0.01 - views.get("button_correctdate_inc").vw.getHeight()));

        // Set Button Correctdate Des Location And Size
        views.get("button_correctdate_des").vw.setWidth((int) (views.get("label_correctdate").vw.getWidth() - width * 0.03));
        views.get("button_correctdate_des").vw.setHeight((int) (views.get("label_correctdate").vw.getWidth() - width * 0.03));
        // Left = 380 - 140 - 80 = 160, so the right edge at 270 is again 110 from the label.
        // Subtracting the label width plus 8% mirrors the increment gap because the button is 3%
        // narrower than the label.
        views.get("button_correctdate_des").vw.setLeft((int) (views.get("label_correctdate").vw.getLeft() - views.get("label_correctdate").vw.getWidth() - width * 0.08));
        views.get("button_correctdate_des").vw.setTop((int) (views.get("label_correctdate").vw.getTop() + views.get("label_correctdate").vw.getHeight() - width * 0.01 - views.get("button_correctdate_des").vw.getHeight()));

        // Set Panel Fontsize Location And Size
        views.get("panel_fontsize").vw.setLeft((int) (width * 0.05));
        // This is the same pattern as the date panel; the blocks below repeat its arithmetic with
        // the font size views.
        views.get("panel_fontsize").vw.setWidth((int) (width * 0.95 - width * 0.05));
        views.get("panel_fontsize").vw.setHeight((int) (height * 0.2));

        // Set Label Fontsize Title Location And Size
        views.get("label_fontsize_title").vw.setLeft(0);
        views.get("label_fontsize_title").vw.setWidth((int) (views.get("panel_fontsize").vw.getWidth() - 0));
        // The height borrows the date title's height, so that block must run first.
        views.get("label_fontsize_title").vw.setHeight(views.get("label_correctdate_title").vw.getHeight());
        views.get("label_fontsize_title").vw.setTop(0);

        // Set Label Fontsize Location And Size
        views.get("label_fontsize").vw.setWidth((int) (width *  0.14));
        views.get("label_fontsize").vw.setHeight(views.get("label_fontsize").vw.getWidth());
        views.get("label_fontsize").vw.setLeft((int) (views.get("panel_fontsize").vw.getWidth() / (double) 2 - views.get("label_fontsize").vw.getWidth() / (double) 2));
        views.get("label_fontsize").vw.setTop((int) (views.get("panel_fontsize").vw.getHeight() - height * 0.04 - views.get("label_fontsize").vw.getHeight()));

        // Set Button Fontsize Inc Location And Size
        views.get("button_fontsize_inc").vw.setWidth((int) (views.get("label_fontsize").vw.getWidth() - width * 0.03));
        views.get("button_fontsize_inc").vw.setHeight((int) (views.get("label_fontsize").vw.getWidth() - width * 0.03));
        views.get("button_fontsize_inc").vw.setLeft((int) (views.get("label_fontsize").vw.getLeft() + views.get("label_fontsize").vw.getWidth() + width * 0.11));
        views.get("button_fontsize_inc").vw.setTop((int) (views.get("label_fontsize").vw.getTop() + views.get("label_fontsize").vw.getHeight() - width * 0.01 - views.get("button_fontsize_inc").vw.getHeight()));

        // Set Button Fontsize Des Location And Size
        views.get("button_fontsize_des").vw.setWidth((int) (views.get("label_fontsize").vw.getWidth() - width * 0.03));
        views.get("button_fontsize_des").vw.setHeight((int) (views.get("label_fontsize").vw.getWidth() - width * 0.03));
        views.get("button_fontsize_des").vw.setLeft((int) (views.get("label_fontsize").vw.getLeft() - views.get("label_fontsize").vw.getWidth() - width * 0.08));
        views.get("button_fontsize_des").vw.setTop((int) (views.get("label_fontsize").vw.getTop() + views.get("label_fontsize").vw.getHeight() - width * 0.01 - views.get("button_fontsize_des").vw.getHeight()));


        // Set Panel Background Location And Size
        views.get("panel_background").vw.setLeft((int) (width * 0.05));
        views.get("panel_background").vw.setWidth((int) (width * 0.95 - width * 0.05));
        // This panel is twice the height of the first two (800) so the image fits.
        views.get("panel_background").vw.setHeight((int) (height * 0.4));

        // Set Label Background Title Location And Size
        views.get("label_background_title").vw.setLeft(0);
        views.get("label_background_title").vw.setWidth((int) (views.get("panel_background").vw.getWidth() - 0));
        views.get("label_background_title").vw.setHeight(views.get("label_correctdate_title").vw.getHeight());
        views.get("label_background_title").vw.setTop(0);

        // Set Imageview_background Location And Size
        views.get("imageview_background").vw.setWidth((int) (width * 0.34));
        views.get("imageview_background").vw.setHeight((int) (height * 0.3));
        views.get("imageview_background").vw.setLeft((int) (views.get("panel_background").vw.getWidth() / (double) 2 - views.get("imageview_background").vw.getWidth() / (double) 2));
        // The 340 by 600 image is centered at left 450 - 170 = 280. Its bottom sits 80 above the
        // panel bottom, so top = 800 - 80 - 600 = 120.
        views.get("imageview_background").vw.setTop((int) (views.get("panel_background").vw.getHeight() - height * 0.04 - views.get("imageview_background").vw.getHeight()));

        // Set Button Background Inc Location And Size
        views.get("button_background_inc").vw.setWidth((int) (width * 0.1));
        views.get("button_background_inc").vw.setHeight(views.get("button_background_inc").vw.getWidth());
        // Placed 10% of width to the right of the image: 280 + 340 + 100 = 720.
        views.get("button_background_inc").vw.setLeft((int) (views.get("imageview_background").vw.getLeft() + views.get("imageview_background").vw.getWidth() + width * 0.1));
        // Top equals the image middle minus half the button height: 120 + 300 + 50 - 100 = 370.
        // The 100-tall button therefore spans 370 to 470 around the image's center line at 420.
        views.get("button_background_inc").vw.setTop((int) (views.get("imageview_background").vw.getTop() + views.get("imageview_background").vw.getHeight() / (double) 2 + views.get("button_background_inc").vw.getHeight() / (double) 2 - views.get("button_background_inc").vw.getHeight()));

        // Set Button Background Des Location And Size
        views.get("button_background_des").vw.setWidth(views.get("button_background_inc").vw.getWidth());
        views.get("button_background_des").vw.setHeight(views.get("button_background_inc").vw.getWidth());
        // Mirrors the increment button on the left side: 280 - 100 - 100 = 80.
        views.get("button_background_des").vw.setLeft((int) (views.get("imageview_background").vw.getLeft() - views.get("button_background_des").vw.getWidth() - width * 0.1));
        // The bottoms are aligned with the increment button, and since both buttons are the same
        // size this gives the same top, 370.
        views.get("button_background_des").vw.setTop((int) (views.get("button_background_inc").vw.getTop() + views.get("button_background_inc").vw.getHeight() - views.get("button_background_des").vw.getHeight()));


        // Set Panel Alzeker Location And Size
        views.get("panel_alzeker").vw.setLeft((int) (width * 0.05));
        views.get("panel_alzeker").vw.setWidth((int) (width * 0.95 - width * 0.05));
        views.get("panel_alzeker").vw.setHeight((int) (height * 0.27));

        // Set Label Alzeker Title Location And Size
        views.get("label_alzeker_title").vw.setLeft(0);
        views.get("label_alzeker_title").vw.setWidth((int) (views.get("panel_alzeker").vw.getWidth() - 0));
        views.get("label_alzeker_title").vw.setHeight(views.get("label_correctdate_title").vw.getHeight());
        views.get("label_alzeker_title").vw.setTop(0);

            
        // Set CheckBox Alzeker Location And Size
        views.get("checkbox_alzeker").vw.setWidth((int) (width *  0.12));
        views.get("checkbox_alzeker").vw.setHeight(views.get("checkbox_alzeker").vw.getWidth());
        views.get("checkbox_alzeker").vw.setLeft((int) (views.get("panel_alzeker").vw.getWidth() - views.get("checkbox_alzeker").vw.getWidth() - width * 0.03));
        // The checkbox hugs the panel's right edge with a 3% margin: 900 - 120 - 30 = 750. Its top
        // is 1% of height below the title: 0 + 140 + 20 = 160.
        views.get("checkbox_alzeker").vw.setTop((int) (views.get("label_alzeker_title").vw.getTop() + views.get("label_alzeker_title").vw.getHeight() + height * 0.01));

        // Set Label Alzeker Location And Size
        views.get("label_alzeker").vw.setLeft((int) (width * 0.03));
        // The label fills the space left of the checkbox, from 30 to 750 - 10, giving width 710.
        // The checkbox must therefore be placed before this.
        views.get("label_alzeker").vw.setWidth((int) (views.get("checkbox_alzeker").vw.getLeft() - 0.01 * width - width * 0.03));
        views.get("label_alzeker").vw.setHeight((int) (height *  0.08));
        views.get("label_alzeker").vw.setTop(views.get("checkbox_alzeker").vw.getTop());


        // Set Spinner Timer Location And Size
        views.get("spinner_alzeker_timer").vw.setWidth((int) (views.get("checkbox_alzeker").vw.getLeft() + views.get("checkbox_alzeker").vw.getWidth() - width * 0.03));
        views.get("spinner_alzeker_timer").vw.setHeight((int) (0 + height * 0.08 - 0));
        // The width is the checkbox's right edge minus the 3% left margin: 750 + 120 - 30 = 840.
        // Starting at the label's left of 30, the spinner ends at 870, flush with the checkbox's
        // right edge.
        views.get("spinner_alzeker_timer").vw.setLeft(views.get("label_alzeker").vw.getLeft());
        // Stacked under the label with a 1% gap: 160 + 160 + 20 = 340.
        views.get("spinner_alzeker_timer").vw.setTop((int) (views.get("label_alzeker").vw.getTop() + views.get("label_alzeker").vw.getHeight() + height * 0.01));


        // Set Panel app_theme Location And Size
        views.get("panel_app_theme").vw.setLeft((int) (width * 0.05));
        views.get("panel_app_theme").vw.setWidth((int) (width * 0.95 - width * 0.05));
        views.get("panel_app_theme").vw.setHeight((int) (height * 0.18));

        // Set Label app_theme Title Location And Size
        views.get("label_app_theme_title").vw.setLeft(0);
        // The width is read from panel_alzeker. It matches this panel's width because both panels
        // are set to 90% of the width.
        views.get("label_app_theme_title").vw.setWidth((int) (views.get("panel_alzeker").vw.getWidth() - 0));
        views.get("label_app_theme_title").vw.setHeight(views.get("label_correctdate_title").vw.getHeight());
        views.get("label_app_theme_title").vw.setTop(0);

        // Set Spinner app_theme Location And Size
        views.get("spinner_app_theme").vw.setWidth((int) (views.get("panel_app_theme").vw.getWidth() - width * 0.06));
        views.get("spinner_app_theme").vw.setHeight((int) (0 + height * 0.08 - 0));
        // Leaves a 30 margin on each side: width 900 - 60 = 840 starting at left 30.
        views.get("spinner_app_theme").vw.setLeft((int) (width * 0.03));
        views.get("spinner_app_theme").vw.setTop((int) (views.get("label_app_theme_title").vw.getTop() + views.get("label_app_theme_title").vw.getHeight() + height * 0.01));

        
        // Set Panel cancel_notification Location And Size
        views.get("panel_cancel_notification").vw.setLeft((int) (width * 0.05));
        views.get("panel_cancel_notification").vw.setWidth((int) (width * 0.95 - width * 0.05));
        views.get("panel_cancel_notification").vw.setHeight((int) (height * 0.33));

        // Set Label cancel_notification title Location And Size
        views.get("label_cancel_notification_title").vw.setLeft(0);
        views.get("label_cancel_notification_title").vw.setWidth((int) (views.get("panel_cancel_notification").vw.getWidth() - 0));
        views.get("label_cancel_notification_title").vw.setHeight(views.get("label_correctdate_title").vw.getHeight());
        views.get("label_cancel_notification_title").vw.setTop(0);


       // Set Label cancel_notification hint Location And Size
       views.get("label_cancel_notification_hint").vw.setLeft((int) (width * 0.02));
       // The hint starts at 20 and is 900 - 40 - 20 = 840 wide, ending 40 short of the panel edge.
       // Its height is twice the shared title height (280), and its top is 0 + 140 + 20 = 160.
       views.get("label_cancel_notification_hint").vw.setWidth((int) (views.get("panel_cancel_notification").vw.getWidth() - width * 0.04 - width * 0.02));
       views.get("label_cancel_notification_hint").vw.setHeight((int) (views.get("label_correctdate_title").vw.getHeight() * 2));
       views.get("label_cancel_notification_hint").vw.setTop((int) (views.get("label_cancel_notification_title").vw.getTop() + views.get("label_cancel_notification_title").vw.getHeight() + height * 0.01));


       // Set CheckBox cancel_notification Location And Size       
       views.get("checkbox_cancel_notification").vw.setWidth((int) (width *  0.12));
       views.get("checkbox_cancel_notification").vw.setHeight(views.get("checkbox_cancel_notification").vw.getWidth());
       views.get("checkbox_cancel_notification").vw.setLeft((int) (views.get("panel_cancel_notification").vw.getWidth() - views.get("checkbox_cancel_notification").vw.getWidth() - width * 0.03));
       // The checkbox goes below the hint at 160 + 280 + 20 = 460, so the hint must be placed
       // first.
       views.get("checkbox_cancel_notification").vw.setTop((int) (views.get("label_cancel_notification_hint").vw.getTop() + views.get("label_cancel_notification_hint").vw.getHeight() + height * 0.01));


       // Set  Label cancel_notification Location And Size
       views.get("label_cancel_notification_checkbox").vw.setLeft((int) (width * 0.03));
       // Follows the same label-beside-checkbox rule as the alzeker row: width = checkbox left
       // minus a 1% gap minus the 3% left margin.
       views.get("label_cancel_notification_checkbox").vw.setWidth((int) (views.get("checkbox_cancel_notification").vw.getLeft() - 0.01 * width - width * 0.03));
       views.get("label_cancel_notification_checkbox").vw.setHeight((int) (0 + height * 0.08 - 0));
       views.get("label_cancel_notification_checkbox").vw.setTop(views.get("checkbox_cancel_notification").vw.getTop());

            
       // Set Button Save Settings Location And Size
        views.get("button_save_settings").vw.setHeight((int) (0 + height * 0.08 - 0));
        views.get("button_save_settings").vw.setLeft((int) (width * 0.05));
        views.get("button_save_settings").vw.setWidth((int) (width * 0.95 - width * 0.05));
        // The button's bottom sits at 99% of the height: top 1980 - 160 = 1820. That is below the
        // scroll view's bottom at 1800, so the button stays outside the scroll band.
        views.get("button_save_settings").vw.setTop((int) (height * 0.99 - views.get("button_save_settings").vw.getHeight()));
        



// Set Pannel Show Loading Location And Size
 views.get("panel_loading_now").vw.setLeft((int) (width * 0));
 // Set last and spanning the whole parent, 0 to width by 0 to height, so its area covers the
 // header, scroll view and save button.
 views.get("panel_loading_now").vw.setWidth((int) (width - width * 0));
 views.get("panel_loading_now").vw.setTop((int) (height * 0));
 views.get("panel_loading_now").vw.setHeight((int) (height - height * 0.0));

}
}
