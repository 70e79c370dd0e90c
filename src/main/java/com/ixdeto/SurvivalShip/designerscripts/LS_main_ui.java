/*
 * Sets the final left, top, width and height of every view in a B4A designer layout from the
 * activity's pixel width and height, and uses no other input for geometry. Each view is looked up
 * by name in the views map and resized through its wrapped Android view. Many assignments read
 * back the width, height, left or top that earlier lines just set, so the statements form one
 * ordered chain, and moving a line above the assignment it reads would give it a stale value. A
 * name missing from the map makes views.get return null, and the next call then throws.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds one static layout routine for a single designer layout; it has no fields, so each call
 * starts only from its arguments.
 */
public class LS_main_ui {

/**
 * Only width and height feed the arithmetic below; every result is cast with (int), which
 * truncates toward zero, so fractional pixels are dropped. The examples in these comments assume
 * width 1080 and height 1920.
 */
public static void  LS_general(BA ba, View vi, LayoutValues val, Map content,Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{ 

// Layout positions are expressed as fractions of the activity width and height.
LayoutBuilder.setScaleRate(0.3);
// Runs the general scaling over all views before any explicit assignment, so for each view named
// below the final bounds come from the assignments that follow.
LayoutBuilder.scaleAll(views);

// The loading panel covers the whole activity: left 0, top 0, width 1080, height 1920.
views.get("panel_loading_now").vw.setLeft((int) (width*0.0));
views.get("panel_loading_now").vw.setWidth((int) (width*1.0-width*0.0));
views.get("panel_loading_now").vw.setTop((int) (height*0.0));
views.get("panel_loading_now").vw.setHeight((int) (height*1.0-height*0.0));

// The size is set before left and top because the centring lines read it back: 0.85*1080 = 918
// wide and 0.8*1920 = 1536 high.
views.get("panel_new_updated").vw.setWidth((int) (width*0.85));
views.get("panel_new_updated").vw.setHeight((int) (height*0.8));
// Centres the panel horizontally: 540 - 918/2 = 81. The next line centres it vertically: 960 - 768
// = 192.
views.get("panel_new_updated").vw.setLeft((int) ( (width*0.5) - (views.get("panel_new_updated").vw.getWidth()/2.0) ));
views.get("panel_new_updated").vw.setTop((int) ( (height*0.5) - (views.get("panel_new_updated").vw.getHeight()/2.0) ));
// The title strip starts at 0,0 and takes the panel's full width, so its edges line up with
// panel_new_updated.
views.get("label_newupdate_title").vw.setLeft((int) (0*width));
views.get("label_newupdate_title").vw.setTop((int) (0*height));
views.get("label_newupdate_title").vw.setHeight((int) (height*0.1));
views.get("label_newupdate_title").vw.setWidth((int) (views.get("panel_new_updated").vw.getWidth()));
views.get("edittext_newupdate_text").vw.setLeft((int) (0*width));
// The text box starts just below the title plus a gap of 0.01*height: 192 + 19.2 = 211.2,
// truncated to 211.
views.get("edittext_newupdate_text").vw.setTop((int) ((views.get("label_newupdate_title").vw.getHeight())+(height*0.01)));
views.get("edittext_newupdate_text").vw.setWidth((int) ((views.get("panel_new_updated").vw.getWidth())-(width*0.03)));
// The height is what remains of the panel after the title and the gap: 1536 - 192 - 19.2 = 1324.8,
// giving 1324, so the box ends at 1535, inside the 1536-high panel.
views.get("edittext_newupdate_text").vw.setHeight((int) (((views.get("panel_new_updated").vw.getHeight())-(views.get("label_newupdate_title").vw.getHeight()))-(height*0.01)));
// Repeats the panel_new_updated geometry exactly: 918 by 1536 at 81,192, with the same
// title-and-text split below it.
views.get("panel_show_app_newupdates").vw.setWidth((int) (width*0.85));
views.get("panel_show_app_newupdates").vw.setHeight((int) (height*0.8));
views.get("panel_show_app_newupdates").vw.setLeft((int) ((width*0.5) - (views.get("panel_show_app_newupdates").vw.getWidth()/2.0)));
views.get("panel_show_app_newupdates").vw.setTop((int) ((height*0.5) - (views.get("panel_show_app_newupdates").vw.getHeight()/2.0)));
views.get("label_title_app_newupdates").vw.setLeft((int) (0*width));
views.get("label_title_app_newupdates").vw.setTop((int) (0*height));
views.get("label_title_app_newupdates").vw.setHeight((int) (height*0.1));
views.get("label_title_app_newupdates").vw.setWidth((int) (views.get("panel_show_app_newupdates").vw.getWidth()));
views.get("edittext_app_newupdates").vw.setLeft((int) (0*width));
views.get("edittext_app_newupdates").vw.setTop((int) (views.get("label_title_app_newupdates").vw.getHeight()+(height*0.01)));
views.get("edittext_app_newupdates").vw.setWidth((int) (views.get("panel_show_app_newupdates").vw.getWidth()-(width*0.03)));
views.get("edittext_app_newupdates").vw.setHeight((int) ((views.get("panel_show_app_newupdates").vw.getHeight()-views.get("label_title_app_newupdates").vw.getHeight())-(height*0.01)));
// The downloading panel covers the whole activity and panel_window is centred inside it.
views.get("panel_downloading").vw.setLeft((int) (0*width));
views.get("panel_downloading").vw.setWidth((int) ((width*1.0)));
views.get("panel_downloading").vw.setTop((int) (0*height));
views.get("panel_downloading").vw.setHeight((int) ((height*1.0)));
// 918 wide and 0.28*1920 = 537 high. After centring, top is 960 - 268.5 = 691 and left is 540 -
// 459 = 81.
views.get("panel_window").vw.setWidth((int) (width*0.85));
views.get("panel_window").vw.setHeight((int) ((height*0.28)));
views.get("panel_window").vw.setTop((int) ( (height*0.5) - (views.get("panel_window").vw.getHeight()/2.0) ));
views.get("panel_window").vw.setLeft((int) ( (width*0.5) - (views.get("panel_window").vw.getWidth()/2.0) ));
views.get("label_downloadingtext").vw.setLeft((int) (width*0.05));
views.get("label_downloadingtext").vw.setWidth((int) ((views.get("panel_window").vw.getWidth())-(width*0.05)-(width*0.05)));
views.get("label_downloadingtext").vw.setTop((int) (0*height));
views.get("label_downloadingtext").vw.setHeight((int) ((views.get("panel_window").vw.getHeight())-(0*height)));
// A square close button: 0.12*1080 = 129 wide, and its height copies that width.
views.get("button_download_close").vw.setWidth((int) ((width*0.12)));
views.get("button_download_close").vw.setHeight((int) (views.get("button_download_close").vw.getWidth()));
// Built from panel_window's own left and width, so the button's centre sits on the window's right
// edge: 81 + 918 - 64.5 = 934.5, giving 934.
views.get("button_download_close").vw.setLeft((int) ( (views.get("panel_window").vw.getLeft()+views.get("panel_window").vw.getWidth()) - (views.get("button_download_close").vw.getWidth()/2.0) ));
// Likewise centred on the window's top edge: 691 - 64.5 = 626. Together with the line above, this
// makes the button straddle the top-right corner and requires panel_window to be placed first.
views.get("button_download_close").vw.setTop((int) ( (views.get("panel_window").vw.getTop()) - (views.get("button_download_close").vw.getHeight()/2.0) ));
views.get("panel_about").vw.setLeft((int) (0*width));
views.get("panel_about").vw.setWidth((int) ((width*1.0)));
views.get("panel_about").vw.setTop((int) (0*height));
views.get("panel_about").vw.setHeight((int) ((height*1.0)));
// A square image 0.98*1080 = 1058 on each side. The height line reads this width, so the width
// must be set first.
views.get("imageview_about").vw.setWidth((int) ((width*0.98)));
// Centred in panel_about using that panel's size rather than width directly: 540 - 529 = 11. The
// top becomes 960 - 529 = 431.
views.get("imageview_about").vw.setLeft((int) ((views.get("panel_about").vw.getWidth()/2.0) - (views.get("imageview_about").vw.getWidth()/2.0)));
views.get("imageview_about").vw.setHeight((int) (views.get("imageview_about").vw.getWidth()));
views.get("imageview_about").vw.setTop((int) ((views.get("panel_about").vw.getHeight()/2.0) - (views.get("imageview_about").vw.getHeight()/2.0) ));
// The splash panel and its player view both fill the activity, so the player covers the panel
// completely.
views.get("panel_splashscreen").vw.setLeft((int) (0));
views.get("panel_splashscreen").vw.setWidth((int) ((width*1.0)));
views.get("panel_splashscreen").vw.setTop((int) (0));
views.get("panel_splashscreen").vw.setHeight((int) ((height*1.0)));
views.get("simpleexoplayerview1").vw.setLeft((int) (0));
views.get("simpleexoplayerview1").vw.setWidth((int) ((width*1.0)));
views.get("simpleexoplayerview1").vw.setTop((int) (0));
views.get("simpleexoplayerview1").vw.setHeight((int) ((height*1.0)));
views.get("label_splash_hint").vw.setLeft((int) (0));
views.get("label_splash_hint").vw.setWidth((int) (width*1.0));
// The hint strip occupies the bottom 5% of the height: top 1824, height 1920 - 1824 = 96.
views.get("label_splash_hint").vw.setTop((int) (height*0.95));
views.get("label_splash_hint").vw.setHeight((int) ((height*1.0)-(height*0.95)));

// The date-and-time label spans the full width from 0.02*height down to 0.4*height: top 38, height
// 729.
views.get("label_date_time").vw.setLeft((int) ((width*0.0)));
views.get("label_date_time").vw.setWidth((int) ((width*1.0)-0.0));
views.get("label_date_time").vw.setTop((int) ((height*0.02)));
views.get("label_date_time").vw.setHeight((int) ((height*0.4)-(height*0.02)));

// A square button in the top-left corner, 108 on each side, inset by 0.02 of the width and of the
// height.
views.get("button_azan_times").vw.setLeft((int) ((width*0.02)));
views.get("button_azan_times").vw.setTop((int) ((height*0.02)));
views.get("button_azan_times").vw.setWidth((int) ((width*0.1)));
views.get("button_azan_times").vw.setHeight((int) (views.get("button_azan_times").vw.getWidth()));
views.get("button_settings").vw.setWidth((int) ((width*0.1)));
// Right-aligned with a 0.02*width margin: 1080 - 108 - 21.6 = 950.4, giving 950. The width is set
// first because this line reads it.
views.get("button_settings").vw.setLeft((int) ( (width*1.0)-views.get("button_settings").vw.getWidth()-(width*0.02) ));
views.get("button_settings").vw.setTop((int) ((height*0.02)));
views.get("button_settings").vw.setHeight((int) (views.get("button_settings").vw.getWidth()));
// button_messages copies button_settings' size and top, so resizing button_settings also resizes
// this button.
views.get("button_messages").vw.setWidth((int) (views.get("button_settings").vw.getWidth()));
// Placed left of button_settings with a 0.04*width gap: 950 - 108 - 43.2 = 798.8, giving 798.
views.get("button_messages").vw.setLeft((int) ((views.get("button_settings").vw.getLeft()-views.get("button_messages").vw.getWidth())-(width*0.04)));
views.get("button_messages").vw.setTop((int) (views.get("button_settings").vw.getTop()));
views.get("button_messages").vw.setHeight((int) (views.get("button_settings").vw.getHeight()));
views.get("button_update").vw.setWidth((int) (views.get("button_settings").vw.getWidth()));
views.get("button_update").vw.setLeft((int) (views.get("button_settings").vw.getLeft()));
// Stacked under button_settings with a 0.01*height gap: 38 + 108 + 19.2 = 165.2, giving 165.
views.get("button_update").vw.setTop((int) ((views.get("button_settings").vw.getTop()+views.get("button_settings").vw.getHeight())+(height*0.01)));
views.get("button_update").vw.setHeight((int) (views.get("button_settings").vw.getHeight()));
// A badge half as wide as button_messages (54). It begins at that button's right edge, 798 + 108 =
// 906, and shares its top and height.
views.get("label_messagescount").vw.setWidth((int) ((views.get("button_messages").vw.getWidth()/2.0)));
views.get("label_messagescount").vw.setLeft((int) (views.get("button_messages").vw.getLeft()+views.get("button_messages").vw.getWidth()));
views.get("label_messagescount").vw.setTop((int) (views.get("button_messages").vw.getTop()));
views.get("label_messagescount").vw.setHeight((int) (views.get("button_messages").vw.getHeight()));

// 0.7*1080 = 756 wide and 960 high. Centring gives left 162 and top 480.
views.get("panel_prayertimes").vw.setWidth((int) ((width*0.7)));
views.get("panel_prayertimes").vw.setHeight((int) (height*0.5));
// Centred on the screen, which matches the full-screen geometry that panel_main's block further
// down gives panel_main.
views.get("panel_prayertimes").vw.setLeft((int) ( (width*0.5) - (views.get("panel_prayertimes").vw.getWidth()/2.0) ));
views.get("panel_prayertimes").vw.setTop((int) ( (height*0.5)  - (views.get("panel_prayertimes").vw.getHeight()/2.0) ));
// The title bar spans the whole prayer panel at its top: 0.08*1920 = 153.6, giving 153 high.
views.get("paneltitle").vw.setLeft((int) (0));
views.get("paneltitle").vw.setWidth((int) (views.get("panel_prayertimes").vw.getWidth()-(0*width)));
views.get("paneltitle").vw.setTop((int) (0));
views.get("paneltitle").vw.setHeight((int) ((height*0.08)-(0*height)));
views.get("label_title_prayertimes").vw.setLeft((int) (0));
views.get("label_title_prayertimes").vw.setWidth((int) ((views.get("panel_prayertimes").vw.getWidth()-(width*0.03)-0*width)));
views.get("label_title_prayertimes").vw.setTop((int) (0));
views.get("label_title_prayertimes").vw.setHeight((int) ((views.get("paneltitle").vw.getHeight())-0*height));
// 1*0*width is always 0, so the settings button sits at the title's top-left corner. Its height
// matches the title label's height and its width copies that height, giving a 153 square.
views.get("button_prayer_settings").vw.setLeft((int) ((1*0*width)));
views.get("button_prayer_settings").vw.setTop((int) ((1*0*height)));
views.get("button_prayer_settings").vw.setHeight((int) (views.get("label_title_prayertimes").vw.getHeight()));
views.get("button_prayer_settings").vw.setWidth((int) (views.get("button_prayer_settings").vw.getHeight()));

views.get("label_prayer_fajr").vw.setLeft((int) ((width*0.01)));
views.get("label_prayer_fajr").vw.setWidth((int) ((views.get("panel_prayertimes").vw.getWidth())-(width*0.03)-(width*0.01)));
// Each row gets one seventh of the height below the title: (960 - 153)/7 = 115.28, giving 115. Six
// rows use six shares, and the seventh is left for the 0.01*height gaps.
views.get("label_prayer_fajr").vw.setHeight((int) (((views.get("panel_prayertimes").vw.getHeight())-(views.get("paneltitle").vw.getHeight()))/7.0));
// The first row starts under the title bar plus a gap: 0 + 153 + 19.2 = 172.
views.get("label_prayer_fajr").vw.setTop((int) ((views.get("paneltitle").vw.getTop() + views.get("paneltitle").vw.getHeight())+(height*0.01)));
views.get("label_prayer_sunrise").vw.setLeft((int) ((width*0.01)));
views.get("label_prayer_sunrise").vw.setWidth((int) ((views.get("panel_prayertimes").vw.getWidth())-(width*0.03)-(width*0.01)));
views.get("label_prayer_sunrise").vw.setHeight((int) (((views.get("panel_prayertimes").vw.getHeight())-(views.get("paneltitle").vw.getHeight()))/7.0));
// Each later row starts at the previous row's bottom plus 19.2. The tops run 306, 440, 574, 708
// and 842, so the last row ends at 957, inside the 960 panel. Each row depends on the one above
// being placed first.
views.get("label_prayer_sunrise").vw.setTop((int) ((views.get("label_prayer_fajr").vw.getTop()+views.get("label_prayer_fajr").vw.getHeight())+(height*0.01)));
views.get("label_prayer_duhr").vw.setLeft((int) ((width*0.01)));
views.get("label_prayer_duhr").vw.setWidth((int) ((views.get("panel_prayertimes").vw.getWidth())-(width*0.03)-(width*0.01)));
views.get("label_prayer_duhr").vw.setHeight((int) (((views.get("panel_prayertimes").vw.getHeight())-(views.get("paneltitle").vw.getHeight()))/7.0));
views.get("label_prayer_duhr").vw.setTop((int) ((views.get("label_prayer_sunrise").vw.getTop()+views.get("label_prayer_sunrise").vw.getHeight())+(height*0.01)));
views.get("label_prayer_asr").vw.setLeft((int) ((width*0.01)));
views.get("label_prayer_asr").vw.setWidth((int) ((views.get("panel_prayertimes").vw.getWidth())-(width*0.03)-(width*0.01)));
views.get("label_prayer_asr").vw.setHeight((int) (((views.get("panel_prayertimes").vw.getHeight())-(views.get("paneltitle").vw.getHeight()))/7.0));
views.get("label_prayer_asr").vw.setTop((int) ((views.get("label_prayer_duhr").vw.getTop()+views.get("label_prayer_duhr").vw.getHeight())+(height*0.01)));
views.get("label_prayer_magrb").vw.setLeft((int) ((width*0.01)));
views.get("label_prayer_magrb").vw.setWidth((int) ((views.get("panel_prayertimes").vw.getWidth())-(width*0.03)-(width*0.01)));
views.get("label_prayer_magrb").vw.setHeight((int) (((views.get("panel_prayertimes").vw.getHeight())-(views.get("paneltitle").vw.getHeight()))/7.0));
views.get("label_prayer_magrb").vw.setTop((int) ((views.get("label_prayer_asr").vw.getTop()+views.get("label_prayer_asr").vw.getHeight())+(height*0.01)));
views.get("label_prayer_isha").vw.setLeft((int) ((width*0.01)));
views.get("label_prayer_isha").vw.setWidth((int) ((views.get("panel_prayertimes").vw.getWidth())-(width*0.03)-(width*0.01)));
views.get("label_prayer_isha").vw.setHeight((int) (((views.get("panel_prayertimes").vw.getHeight())-(views.get("paneltitle").vw.getHeight()))/7.0));
views.get("label_prayer_isha").vw.setTop((int) ((views.get("label_prayer_magrb").vw.getTop()+views.get("label_prayer_magrb").vw.getHeight())+(height*0.01)));
// panel_main fills the activity. panel_hekam_big below is centred using these values, so this
// block must stay above it.
views.get("panel_main").vw.setLeft((int) (0));
views.get("panel_main").vw.setWidth((int) ((width*1.0)));
views.get("panel_main").vw.setTop((int) (0));
views.get("panel_main").vw.setHeight((int) ((height*1.0)-0*height));
// The sky image starts at 0,0 and is as tall as the activity. Its offsets multiply width by 0.0,
// so they are 0 either way.
views.get("imageview_sky").vw.setLeft((int) (width*0.0));
// Ten times the activity width (10800 here), so at left 0 most of the image lies beyond the right
// edge.
views.get("imageview_sky").vw.setWidth((int) ((width*10.0)-width*0.0));
views.get("imageview_sky").vw.setTop((int) (width*0.0));
views.get("imageview_sky").vw.setHeight((int) ((height*1.0)-width*0.0));
views.get("imageview_shrine").vw.setLeft((int) (width*0.0));
views.get("imageview_shrine").vw.setWidth((int) ((width*1.0)-width*0.0));
views.get("imageview_shrine").vw.setTop((int) (0));
views.get("imageview_shrine").vw.setHeight((int) (height*0.95-0*height));
views.get("imageview_clouds1").vw.setLeft((int) (width*0.0));
// The clouds image is six times the activity width and, like the shrine image, covers the top 95%
// of the height.
views.get("imageview_clouds1").vw.setWidth((int) ((width*6.0)-width*0.0));
views.get("imageview_clouds1").vw.setTop((int) (0*height));
views.get("imageview_clouds1").vw.setHeight((int) (height*0.95-0*height));
// The saying strip spans the full width and is 0.16*1920 = 307 high.
views.get("panel_hekam").vw.setLeft((int) (0));
views.get("panel_hekam").vw.setWidth((int) (width*1.0));
views.get("panel_hekam").vw.setHeight((int) (height*0.16));
// Bottom-anchored at 0.93 of the height: 1785.6 - 307 = 1478.6, giving 1478. It ends at 1785, the
// same top that panel_bottom gets below.
views.get("panel_hekam").vw.setTop((int) ( (height*0.93) - views.get("panel_hekam").vw.getHeight() ));
// The title takes the right half of the width, 540 to 1080, and the top third of the strip: 307/3
// = 102.
views.get("label_hekam_title").vw.setLeft((int) ((width*0.5)));
views.get("label_hekam_title").vw.setWidth((int) ((width*1.0)-(width*0.5)));
views.get("label_hekam_title").vw.setHeight((int) (views.get("panel_hekam").vw.getHeight()/3.0));
views.get("label_hekam_title").vw.setTop((int) (0));
views.get("panel_hekam_bg").vw.setLeft((int) (0));
views.get("panel_hekam_bg").vw.setWidth((int) (width*1.0));
// Two thirds of the strip, (307/3)*2 = 204.67, giving 204. It starts at the title's bottom, 102,
// so together they cover 306 of the strip's 307.
views.get("panel_hekam_bg").vw.setHeight((int) ((views.get("panel_hekam").vw.getHeight()/3.0)*2.0));
views.get("panel_hekam_bg").vw.setTop((int) (views.get("label_hekam_title").vw.getTop()+views.get("label_hekam_title").vw.getHeight()));
// The saying text uses 0.02 to 0.97 of the width and exactly the background's height.
views.get("label_hekam_text").vw.setLeft((int) ((width*0.02)));
views.get("label_hekam_text").vw.setWidth((int) ((width*0.97)-(width*0.02)));
views.get("label_hekam_text").vw.setTop((int) (0));
views.get("label_hekam_text").vw.setHeight((int) ((views.get("panel_hekam_bg").vw.getHeight())-0*height));

// The enlarged saying panel is 972 by 1536.
views.get("panel_hekam_big").vw.setWidth((int) ((width*0.9)));
views.get("panel_hekam_big").vw.setHeight((int) (height*0.8));
// Centred against panel_main's height and width: top 960 - 768 = 192, left 540 - 486 = 54.
views.get("panel_hekam_big").vw.setTop((int) ((views.get("panel_main").vw.getHeight()/2.0) - (views.get("panel_hekam_big").vw.getHeight()/2.0) ));
views.get("panel_hekam_big").vw.setLeft((int) ((views.get("panel_main").vw.getWidth()/2.0) - (views.get("panel_hekam_big").vw.getWidth()/2.0) ));
views.get("label_hekam_big_title").vw.setLeft((int) (0*width));
views.get("label_hekam_big_title").vw.setWidth((int) ((views.get("panel_hekam_big").vw.getWidth())-(0*width)));
views.get("label_hekam_big_title").vw.setHeight((int) (height*0.07));
views.get("edittext_hekam_big").vw.setLeft((int) ((width*0.03)));
views.get("edittext_hekam_big").vw.setWidth((int) ((views.get("panel_hekam_big").vw.getWidth())-(width*0.03)-(width*0.03)));
// The text starts under the 0.07*height title (134) plus a 19.2 gap, giving 153.
views.get("edittext_hekam_big").vw.setTop((int) (views.get("label_hekam_big_title").vw.getHeight()+(height*0.01)));
// Subtracts the title and a further 0.07*height from the panel height: 1536 - 134 - 134.4 =
// 1267.6, giving 1267. This leaves room for the number label under the text.
views.get("edittext_hekam_big").vw.setHeight((int) ((views.get("panel_hekam_big").vw.getHeight()-views.get("label_hekam_big_title").vw.getHeight())-(height*0.07)));
views.get("label_hekma_number").vw.setLeft((int) ((width*0.02)));
views.get("label_hekma_number").vw.setWidth((int) ((views.get("panel_hekam_big").vw.getWidth())-(width*0.02)));
// Placed directly under the text, at 153 + 1267 = 1420, and 115 high, so it ends at 1535, inside
// the panel.
views.get("label_hekma_number").vw.setTop((int) (views.get("edittext_hekam_big").vw.getTop()+views.get("edittext_hekam_big").vw.getHeight()));
views.get("label_hekma_number").vw.setHeight((int) (height*0.06));
views.get("button_share_hekam").vw.setLeft((int) (width*0.02));
// A square button 0.02*height shorter than the title (134 - 38.4, giving 95). It is vertically
// centred in the title: 67 - 47.5 = 19.
views.get("button_share_hekam").vw.setHeight((int) (views.get("label_hekam_big_title").vw.getHeight()-(height*0.02)));
views.get("button_share_hekam").vw.setWidth((int) (views.get("button_share_hekam").vw.getHeight()));
views.get("button_share_hekam").vw.setTop((int) ( (views.get("label_hekam_big_title").vw.getHeight()/2.0) - (views.get("button_share_hekam").vw.getHeight()/2.0) ));
// The copy and minimize buttons follow in a row, each starting at the previous button's right edge
// plus 0.02*width: 137, then 253. Both copy the share button's top and size.
views.get("button_copy_hekam").vw.setLeft((int) ((views.get("button_share_hekam").vw.getLeft()+views.get("button_share_hekam").vw.getWidth())+(width*0.02)));
views.get("button_copy_hekam").vw.setTop((int) (views.get("button_share_hekam").vw.getTop()));
views.get("button_copy_hekam").vw.setHeight((int) (views.get("button_share_hekam").vw.getHeight()));
views.get("button_copy_hekam").vw.setWidth((int) (views.get("button_share_hekam").vw.getWidth()));
views.get("button_minimize_hekam").vw.setLeft((int) ((views.get("button_copy_hekam").vw.getLeft()+views.get("button_copy_hekam").vw.getWidth())+(width*0.02)));
views.get("button_minimize_hekam").vw.setTop((int) (views.get("button_share_hekam").vw.getTop()));
views.get("button_minimize_hekam").vw.setHeight((int) (views.get("button_share_hekam").vw.getHeight()));
views.get("button_minimize_hekam").vw.setWidth((int) (views.get("button_share_hekam").vw.getWidth()));
// The bottom bar covers the last 7% of the height: top 1785, height 134.
views.get("panel_bottom").vw.setLeft((int) (0*width));
views.get("panel_bottom").vw.setWidth((int) ((width*1.0)));
views.get("panel_bottom").vw.setTop((int) ((height*0.93)));
views.get("panel_bottom").vw.setHeight((int) ((height*1.0)-(height*0.93)));
// Two buttons, each 0.06*height high (115) and panel_bottom's width divided by 2.2 wide (490). One
// sits at the left edge and one at the right, leaving a gap from 490 to 590 around the centre.
views.get("button_works").vw.setHeight((int) (height*0.06));
views.get("button_works").vw.setWidth((int) ((views.get("panel_bottom").vw.getWidth()/2.2)));
views.get("button_works").vw.setLeft((int) (0*width));
// Bottom-aligned within the bar: 134 - 115 = 19.
views.get("button_works").vw.setTop((int) (views.get("panel_bottom").vw.getHeight()-views.get("button_works").vw.getHeight()));
views.get("button_menu").vw.setHeight((int) (views.get("button_works").vw.getHeight()));
views.get("button_menu").vw.setWidth((int) (views.get("button_works").vw.getWidth()));
views.get("button_menu").vw.setLeft((int) ((width*1.0)-views.get("button_works").vw.getWidth()));
views.get("button_menu").vw.setTop((int) (views.get("button_works").vw.getTop()));
// A square 0.02*height taller than the side buttons: 115 + 38.4, giving 153.
views.get("panel_open_button").vw.setHeight((int) ((views.get("button_menu").vw.getHeight())+(height*0.02)));
views.get("panel_open_button").vw.setWidth((int) (views.get("panel_open_button").vw.getHeight()));
// Centred horizontally (540 - 76.5, giving 463). Its top, 1785 - 19.2 = 1765, rises 0.01*height
// above the bar's top edge. button_open fills this panel from 0,0.
views.get("panel_open_button").vw.setLeft((int) ( (width*0.5) - (views.get("panel_open_button").vw.getWidth()/2.0) ));
views.get("panel_open_button").vw.setTop((int) ( (views.get("panel_bottom").vw.getTop() ) - (height*0.01) ));
views.get("button_open").vw.setHeight((int) (views.get("panel_open_button").vw.getHeight()));
views.get("button_open").vw.setWidth((int) (views.get("panel_open_button").vw.getWidth()));
views.get("button_open").vw.setLeft((int) (0));
views.get("button_open").vw.setTop((int) (0));

// Wider than the activity (1231) and shifted left by 0.07*width. The cast truncates toward zero,
// so -75.6 becomes -75 and the panel overhangs both edges by about the same amount.
views.get("panel_center_menu").vw.setWidth((int) ((width*1.14)));
views.get("panel_center_menu").vw.setHeight((int) ((height*0.7)));
views.get("panel_center_menu").vw.setLeft((int) (0.0 - (width*0.07)));
// The panel's centre is at 1.1*height: 2112 - 672 = 1440. Its top is on screen, but it extends far
// below the bottom edge.
views.get("panel_center_menu").vw.setTop((int) ( (height*1.1) - (views.get("panel_center_menu").vw.getHeight()/2.0) ));
// image_app_1 sets the icon size, 0.13*1080 = 140, for all five icons. The others copy its width
// and offset by half of it.
views.get("image_app_1").vw.setWidth((int) ((width*0.13)));
views.get("image_app_1").vw.setHeight((int) (views.get("image_app_1").vw.getWidth()));
views.get("image_app_1").vw.setTop((int) (height*0.02));
views.get("image_app_1").vw.setLeft((int) ( (width*0.56) - (views.get("image_app_1").vw.getWidth()/2.0) ));
// The icon centres sit at 0.18, 0.35, 0.56, 0.77 and 0.95 of the width. Their tops are 0.15, 0.06,
// 0.02, 0.06 and 0.15 of the height, so the row is highest at the 0.56 icon and drops toward both
// ends.
views.get("image_app_2").vw.setWidth((int) (views.get("image_app_1").vw.getWidth()));
views.get("image_app_2").vw.setHeight((int) (views.get("image_app_1").vw.getWidth()));
views.get("image_app_2").vw.setTop((int) (height*0.06));
views.get("image_app_2").vw.setLeft((int) ( (width*0.77) - (views.get("image_app_1").vw.getWidth()/2.0) ));
views.get("image_app_3").vw.setWidth((int) (views.get("image_app_1").vw.getWidth()));
views.get("image_app_3").vw.setHeight((int) (views.get("image_app_1").vw.getWidth()));
views.get("image_app_3").vw.setTop((int) (height*0.15));
views.get("image_app_3").vw.setLeft((int) ( (width*0.95) - (views.get("image_app_1").vw.getWidth()/2.0) ));
views.get("image_app_4").vw.setWidth((int) (views.get("image_app_1").vw.getWidth()));
views.get("image_app_4").vw.setHeight((int) (views.get("image_app_1").vw.getWidth()));
views.get("image_app_4").vw.setTop((int) (height*0.06));
views.get("image_app_4").vw.setLeft((int) ( (width*0.35) - (views.get("image_app_1").vw.getWidth()/2.0) ));
views.get("image_app_5").vw.setWidth((int) (views.get("image_app_1").vw.getWidth()));
views.get("image_app_5").vw.setHeight((int) (views.get("image_app_1").vw.getWidth()));
views.get("image_app_5").vw.setTop((int) (height*0.15));
views.get("image_app_5").vw.setLeft((int) ( (width*0.18) - (views.get("image_app_1").vw.getWidth()/2.0) ));
// Centred at 0.56 of the width, the same centre as image_app_1. The second line is 0.62*width
// wide, centred at 0.57, and starts at this label's bottom.
views.get("label_text_shortcut").vw.setWidth((int) ((width*0.3)));
views.get("label_text_shortcut").vw.setHeight((int) (height*0.07));
views.get("label_text_shortcut").vw.setTop((int) (height*0.1));
views.get("label_text_shortcut").vw.setLeft((int) ( (width*0.56) - (views.get("label_text_shortcut").vw.getWidth()/2.0) ));
views.get("label_text_shortcut2").vw.setWidth((int) ((width*0.62)));
views.get("label_text_shortcut2").vw.setHeight((int) (views.get("label_text_shortcut").vw.getHeight()));
views.get("label_text_shortcut2").vw.setTop((int) (views.get("label_text_shortcut").vw.getTop()+views.get("label_text_shortcut").vw.getHeight()));
views.get("label_text_shortcut2").vw.setLeft((int) ( (width*0.57) - (views.get("label_text_shortcut2").vw.getWidth()/2.0) ));
// The list panel is 648 by 1152 and centred horizontally.
views.get("panel_shortcuts_list").vw.setWidth((int) ((width*0.6)));
views.get("panel_shortcuts_list").vw.setHeight((int) ((height*0.6)));
views.get("panel_shortcuts_list").vw.setLeft((int) ( (width*0.5) - (views.get("panel_shortcuts_list").vw.getWidth()/2.0) ));
// Placed above panel_center_menu with a 0.02*height gap: 1440 - 1152 - 38.4 = 249.6, giving 249.
// This requires the center menu to be positioned first.
views.get("panel_shortcuts_list").vw.setTop((int) ( (views.get("panel_center_menu").vw.getTop()-views.get("panel_shortcuts_list").vw.getHeight())-(height*0.02) ));
// label_shortcuts takes the first 0.06*height (115) as a header. The list starts at that same
// offset, and its height leaves a further 0.01*height margin at the bottom: 1152 - 19.2 - 115.2,
// giving 1017.
views.get("listview_shortcuts").vw.setLeft((int) (0));
views.get("listview_shortcuts").vw.setWidth((int) ((views.get("panel_shortcuts_list").vw.getWidth())-(width*0.02)-(0*width)));
views.get("listview_shortcuts").vw.setTop((int) (height*0.06));
views.get("listview_shortcuts").vw.setHeight((int) ((views.get("panel_shortcuts_list").vw.getHeight())-(height*0.01)-(height*0.06)));
views.get("label_shortcuts").vw.setLeft((int) (0));
views.get("label_shortcuts").vw.setWidth((int) ((views.get("panel_shortcuts_list").vw.getWidth())-(0*width)));
views.get("label_shortcuts").vw.setTop((int) (height*0.0));
views.get("label_shortcuts").vw.setHeight((int) ((height*0.06)-(height*0.0)));

// 0.7*1080 = 756 wide, full height.
views.get("panel_right_menu").vw.setWidth((int) ((width*0.7)));
// Its left is set to the activity width, so the right menu starts entirely past the right edge.
views.get("panel_right_menu").vw.setLeft((int) ((width*1.0)));
views.get("panel_right_menu").vw.setTop((int) (0*height));
views.get("panel_right_menu").vw.setHeight((int) ((height*1.0)-0*height));
// panel_closemenu covers the whole activity.
views.get("panel_closemenu").vw.setLeft((int) (0));
views.get("panel_closemenu").vw.setWidth((int) ((width*1.0)));
views.get("panel_closemenu").vw.setTop((int) (0));
views.get("panel_closemenu").vw.setHeight((int) ((height*1.0)));
// The menu list is inset 0.02*width on the left and 0.01*width on the right within the menu's
// width (756 - 32.4, giving 723). It spans 0.01 to 0.99 of the height.
views.get("listview_menu").vw.setLeft((int) ((width*0.02)));
views.get("listview_menu").vw.setWidth((int) ((views.get("panel_right_menu").vw.getWidth())-(width*0.01)-(width*0.02)));
views.get("listview_menu").vw.setTop((int) ((height*0.01)));
views.get("listview_menu").vw.setHeight((int) ((height*0.99)-(height*0.01)));

views.get("panel_left_menu").vw.setWidth((int) ((width*0.9)));
views.get("panel_left_menu").vw.setTop((int) ((height*0.0)));
views.get("panel_left_menu").vw.setHeight((int) ((height*1.0)-0*height));
// The left menu starts fully off-screen, to the left of the activity.
views.get("panel_left_menu").vw.setLeft((int) (0 - views.get("panel_left_menu").vw.getWidth()));
// The tab strip fills panel_left_menu's width (972) less 0.01*width on the left and 0.015*width on
// the right, giving 944. Vertically it spans 0.01 to 0.99 of the height.
views.get("tabstrip_works").vw.setLeft((int) ((width*0.01)));
views.get("tabstrip_works").vw.setWidth((int) ((views.get("panel_left_menu").vw.getWidth())-(width*0.015)-(width*0.01)));
views.get("tabstrip_works").vw.setTop((int) ((height*0.01)));
views.get("tabstrip_works").vw.setHeight((int) ((height*0.99)-(height*0.01)));
}
}
