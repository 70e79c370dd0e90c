/*
 * Lays out a screen with a full-size main panel, a loading panel over the same area and three
 * equal buttons stacked around the middle. Each button takes its size and position from views
 * placed before it, so the order matters: the main panel, then the middle button, then the button
 * above it, then the one below. Positions are computed from the width and height passed in.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class  LS_prayer_section{

 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, 
         java.util.Map GlobalDefaultTag, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> NamedViews,
         int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3); 
LayoutBuilder.scaleAll(NamedViews);

NamedViews.get("panel_main").vw.setLeft((int)((width)*0));
NamedViews.get("panel_main").vw.setWidth((int)((width)*1-((width)*0)));
NamedViews.get("panel_main").vw.setTop((int)((height)*0));
NamedViews.get("panel_main").vw.setHeight((int)((height)*1-((height)*0)));

// the loading panel covers the same area as the main panel
NamedViews.get("panel_loading_now").vw.setLeft((int)((width)*0));
NamedViews.get("panel_loading_now").vw.setWidth((int)((width)*1-((width)*0)));
NamedViews.get("panel_loading_now").vw.setTop((int)((height)*0));
NamedViews.get("panel_loading_now").vw.setHeight((int)((height)*1-((height)*0)));

// the middle button is centred vertically in the main panel
NamedViews.get("button_rakat").vw.setLeft((int)((width)*0.05));
// The width is the panel's width minus 10% of the screen width; with width 1000 the button runs
// from 50 to 950, a 5% margin on each side.
NamedViews.get("button_rakat").vw.setWidth((int)(NamedViews.get("panel_main").vw.getWidth()-((width)*0.1)));
// The panel height is an int, so this divides as integers: a height of 1800 gives 200.
NamedViews.get("button_rakat").vw.setHeight((int)(NamedViews.get("panel_main").vw.getHeight()/9));
// With height 1800 the top is 0 + 900 - 100 = 800, so the button spans 800 to 1000.
NamedViews.get("button_rakat").vw.setTop((int)((NamedViews.get("panel_main").vw.getTop()+NamedViews.get("panel_main").vw.getHeight()/2)-(NamedViews.get("button_rakat").vw.getHeight()/2.0)));

// placed above the middle button with a small gap
NamedViews.get("button_taqeb").vw.setLeft(NamedViews.get("button_rakat").vw.getLeft()+0);
NamedViews.get("button_taqeb").vw.setHeight(NamedViews.get("button_rakat").vw.getHeight()+0);
NamedViews.get("button_taqeb").vw.setWidth(NamedViews.get("button_rakat").vw.getWidth()+0);
// With the numbers above, the top is 800 - 200 - 54 = 546, so this button ends at 746, 54 pixels
// above the middle one.
NamedViews.get("button_taqeb").vw.setTop((int)((NamedViews.get("button_rakat").vw.getTop()-NamedViews.get("button_rakat").vw.getHeight())-(height)*0.03));

// placed below the middle button with the same gap
NamedViews.get("button_important").vw.setLeft(NamedViews.get("button_taqeb").vw.getLeft()+0);
NamedViews.get("button_important").vw.setWidth(NamedViews.get("button_taqeb").vw.getWidth()+0);
NamedViews.get("button_important").vw.setHeight(NamedViews.get("button_taqeb").vw.getHeight()+0);
// With the numbers above, the top is 800 + 200 + 54 = 1054.
NamedViews.get("button_important").vw.setTop((int)((NamedViews.get("button_rakat").vw.getTop()+NamedViews.get("button_rakat").vw.getHeight())+(height)*0.03));
 }

}
