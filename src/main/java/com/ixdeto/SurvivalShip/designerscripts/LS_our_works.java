/*
 * Lays out a full-screen panel holding a centered window with text, a progress bar and a close
 * button. Beneath that is a main area: a header with a logo and three stacked buttons, a scroll
 * view and web view sharing the middle, and a footer row of five square icons. Every view is first
 * scaled at a 0.3 rate, then positioned from the passed width and height, truncated to int. Many
 * lines read back sizes or positions set earlier, so reordering them changes the result.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_our_works {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
       views.get("panel_downloading").vw.setLeft((int)((0d*width)));
views.get("panel_downloading").vw.setWidth((int)(((1d*width)-(0d*width))));
views.get("panel_downloading").vw.setTop((int)((0d*height)));
views.get("panel_downloading").vw.setHeight((int)(((1d*height)-(0d*height))));
views.get("panel_window").vw.setWidth((int)((width*0.85d)));
views.get("panel_window").vw.setHeight((int)((height*0.28d)));
// Top and left use the height and width set just above, which centers the window; on a 1000×2000
// screen it is 850×560 at left 75, top 720.
views.get("panel_window").vw.setTop((int)(((height*0.5d)-((views.get("panel_window").vw.getHeight())/2d))));
views.get("panel_window").vw.setLeft((int)(((width*0.5d)-((views.get("panel_window").vw.getWidth())/2d))));
views.get("label_downloadingtext").vw.setLeft((int)((width*0.05d)));
// The text and the progress bar are both inset 0.05·width from each side of the window's width.
views.get("label_downloadingtext").vw.setWidth((int)(((views.get("panel_window").vw.getWidth())-((width*0.05d))-((width*0.05d)))));
views.get("label_downloadingtext").vw.setTop((int)((height*0.03d)));
views.get("label_downloadingtext").vw.setHeight((int)(((height*0.17d)-((height*0.03d)))));
views.get("progressbar_downloader").vw.setLeft((int)((width*0.05d)));
views.get("progressbar_downloader").vw.setWidth((int)(((views.get("panel_window").vw.getWidth())-((width*0.05d))-((width*0.05d)))));

// The bar sits 0.02·height below the label's bottom, so the label's top and height must be set
// first; at height 2000 the label spans 60 to 340 and the bar starts at 380.
views.get("progressbar_downloader").vw.setTop((int)(((views.get("label_downloadingtext").vw.getTop())+(views.get("label_downloadingtext").vw.getHeight())+(height*0.02d))));
views.get("progressbar_downloader").vw.setHeight((int)((height*0.05d)));
views.get("button_download_close").vw.setWidth((int)((width*0.12d)));
// Height copies the width just set, making the close button square.
views.get("button_download_close").vw.setHeight((int)(views.get("button_download_close").vw.getWidth()));
// Left and top put the button's center on the window's top-right corner; at width 1000 the
// 120-pixel button gets left 75+850-60=865 and top 720-60=660.
views.get("button_download_close").vw.setLeft((int)((views.get("panel_window").vw.getLeft())+(views.get("panel_window").vw.getWidth())-(views.get("button_download_close").vw.getWidth()/2d)));
views.get("button_download_close").vw.setTop((int)((views.get("panel_window").vw.getTop())-(views.get("button_download_close").vw.getHeight()/2d)));
views.get("panel_main").vw.setLeft((int)((0d*width)));
views.get("panel_main").vw.setWidth((int)(((1d*width)-(0d*width))));
views.get("panel_main").vw.setTop((int)((0d*height)));
views.get("panel_main").vw.setHeight((int)(((1d*height)-(0d*height))));
views.get("panel_header").vw.setLeft((int)((0d*width)));
views.get("panel_header").vw.setWidth((int)(((1d*width)-(0d*width))));
views.get("panel_header").vw.setTop((int)((0d*height)));
views.get("panel_header").vw.setHeight((int)(((height*0.2d)-((0d*height)))));

// The logo side is the header height less 0.02·height, and its top of 0.01·height leaves equal
// margins; at height 2000 that is a 360 square at top 20 inside a 400 header.
views.get("imageview_logo").vw.setWidth((int)(((views.get("panel_header").vw.getHeight())-((height*0.02d)))));
views.get("imageview_logo").vw.setHeight((int)(views.get("imageview_logo").vw.getWidth()));
views.get("imageview_logo").vw.setTop((int)((height*0.01d)));
views.get("imageview_logo").vw.setLeft((int)((width*0.02d)));
// The three buttons share a height of one 3.5th of the header. Stacked from 0.01·height with
// 0.005·height gaps, they end near 0.191·height, inside the 0.2·height header.
views.get("button_app").vw.setHeight((int)(((views.get("panel_header").vw.getHeight())/3.5d)));
views.get("button_game").vw.setHeight((int)(views.get("button_app").vw.getHeight()));
views.get("button_about").vw.setHeight((int)(views.get("button_app").vw.getHeight()));
views.get("button_about").vw.setWidth((int)(((views.get("panel_header").vw.getWidth())/2.80d)));
views.get("button_app").vw.setWidth((int)(((views.get("panel_header").vw.getWidth())/2.30d)));
views.get("button_game").vw.setWidth((int)(((views.get("panel_header").vw.getWidth())/1.90d)));
// Each left puts the button's right edge 0.04·width past the header's width, so all three end at
// the same x. Their widths of header/2.8, /2.3 and /1.9 make them reach different distances to the
// left.
views.get("button_about").vw.setLeft((int)(((views.get("panel_header").vw.getWidth())-(views.get("button_about").vw.getWidth())+(width*0.04d))));
views.get("button_app").vw.setLeft((int)(((views.get("panel_header").vw.getWidth())-(views.get("button_app").vw.getWidth())+(width*0.04d))));
views.get("button_game").vw.setLeft((int)(((views.get("panel_header").vw.getWidth())-(views.get("button_game").vw.getWidth())+(width*0.04d))));
views.get("button_about").vw.setTop((int)((height*0.01d)));
// The stacking order is about, app, game; each top needs the height and top of the button above.
views.get("button_app").vw.setTop((int)(((views.get("button_about").vw.getHeight())+(views.get("button_about").vw.getTop())+(height*0.005d))));
views.get("button_game").vw.setTop((int)(((views.get("button_app").vw.getHeight())+(views.get("button_app").vw.getTop())+(height*0.005d))));
// The footer is 0.1·height tall and pinned to the bottom edge; its left and width are not set
// here, so they keep their scaled values.
views.get("panel_footer").vw.setHeight((int)((height*0.1d)));
views.get("panel_footer").vw.setTop((int)(((1d*height)-(views.get("panel_footer").vw.getHeight()))));
views.get("scrollview1").vw.setLeft((int)((0d*width)));
views.get("scrollview1").vw.setWidth((int)(((1d*width)-(0d*width))));
views.get("scrollview1").vw.setTop((int)(((views.get("panel_header").vw.getTop())+(views.get("panel_header").vw.getHeight()))));
// The scroll view and web view get identical bounds, from the header's bottom to the footer's top;
// at height 2000 that is top 400, height 1400.
views.get("scrollview1").vw.setHeight((int)(((1d*height)-(views.get("panel_footer").vw.getHeight())-((views.get("panel_header").vw.getTop())+(views.get("panel_header").vw.getHeight())))));
views.get("webview1").vw.setLeft((int)((0d*width)));
views.get("webview1").vw.setWidth((int)(((1d*width)-(0d*width))));
views.get("webview1").vw.setTop((int)(((views.get("panel_header").vw.getTop())+(views.get("panel_header").vw.getHeight()))));
views.get("webview1").vw.setHeight((int)(((1d*height)-(views.get("panel_footer").vw.getHeight())-((views.get("panel_header").vw.getTop())+(views.get("panel_header").vw.getHeight())))));
// The icon side comes from height, not width, and all five icons are squares of that side.
views.get("button_website").vw.setWidth((int)((height*0.07d)));
views.get("button_facebook").vw.setWidth((int)(views.get("button_website").vw.getWidth()));
views.get("button_email").vw.setWidth((int)(views.get("button_website").vw.getWidth()));
views.get("button_instagram").vw.setWidth((int)(views.get("button_website").vw.getWidth()));
views.get("button_youtube").vw.setWidth((int)(views.get("button_website").vw.getWidth()));
views.get("button_website").vw.setHeight((int)(views.get("button_website").vw.getWidth()));
views.get("button_facebook").vw.setHeight((int)(views.get("button_website").vw.getWidth()));
views.get("button_email").vw.setHeight((int)(views.get("button_website").vw.getWidth()));
views.get("button_instagram").vw.setHeight((int)(views.get("button_website").vw.getWidth()));
views.get("button_youtube").vw.setHeight((int)(views.get("button_website").vw.getWidth()));
// Email is centered, Instagram then YouTube step left, and Facebook then Website step right, each
// 0.07·width apart; at 1000×2000 the 140-pixel icons sit at 10, 220, 430, 640 and 850.
views.get("button_email").vw.setLeft((int)(((width*0.5d)-((views.get("button_email").vw.getWidth())/2d))));
views.get("button_instagram").vw.setLeft((int)(((views.get("button_email").vw.getLeft())-(views.get("button_instagram").vw.getWidth())-(width*0.07d))));
views.get("button_youtube").vw.setLeft((int)(((views.get("button_instagram").vw.getLeft())-(views.get("button_youtube").vw.getWidth())-(width*0.07d))));
views.get("button_facebook").vw.setLeft((int)(((views.get("button_email").vw.getLeft())+(views.get("button_facebook").vw.getWidth())+(width*0.07d))));
views.get("button_website").vw.setLeft((int)(((views.get("button_facebook").vw.getLeft())+(views.get("button_website").vw.getWidth())+(width*0.07d))));
// All icons share the email icon's top of 0.015·height.
views.get("button_email").vw.setTop((int)((height*0.015d)));
views.get("button_youtube").vw.setTop((int)(views.get("button_email").vw.getTop()));
views.get("button_instagram").vw.setTop((int)(views.get("button_email").vw.getTop()));
views.get("button_facebook").vw.setTop((int)(views.get("button_email").vw.getTop()));
views.get("button_website").vw.setTop((int)(views.get("button_email").vw.getTop()));
       
      }
}
