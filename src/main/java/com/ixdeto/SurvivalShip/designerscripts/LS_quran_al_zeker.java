/*
 * Sizes and places a fixed set of named views as fractions of the screen width and height, after
 * first scaling every view in the map. A centered window panel is sized first. Nearly every later
 * view takes its coordinates from that window or from views placed before it, so each get call
 * that reads a view's top, left, width or height must come after the set calls for that view. Two
 * panels the size of the window sit at its origin. One holds a header row, a text area, two info
 * rows and a bottom button row. The other holds a checkbox row, a spinner row and a cancel/save
 * pair. A key missing from views makes get return null, and the following .vw access throws.
 */
package com.ixdeto.SurvivalShip.designerscripts;

public class LS_quran_al_zeker {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues lv,
                        java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
                        int width,int height,float scale) throws Exception
 {
        // The rate is set before scaleAll so the scaling pass uses it. The explicit bounds below
        // then replace the scaled values for the views they touch.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        //panel_window
        views.get("panel_window").vw.setHeight((int)(0.73*height));
        views.get("panel_window").vw.setWidth((int)(0.95*width));
        // Centering reads back the height set two lines up. If panelmain is 2000 tall, the top is
        // 1000 - 730 = 270.
        views.get("panel_window").vw.setTop((int)(views.get("panelmain").vw.getHeight()/2.0-views.get("panel_window").vw.getHeight()/2.0));
        views.get("panel_window").vw.setLeft((int)(views.get("panelmain").vw.getWidth()/2.0-views.get("panel_window").vw.getWidth()/2.0));
        //panel1
        views.get("panel1").vw.setLeft((int)0);
        // panel1 covers the window's full size from (0,0), and the bottom buttons are anchored to
        // its height.
        views.get("panel1").vw.setWidth((int)(views.get("panel_window").vw.getWidth()-0.0));
        views.get("panel1").vw.setTop((int)0);
        views.get("panel1").vw.setHeight((int)(views.get("panel_window").vw.getHeight()-0.0));
        //label1
        views.get("label1").vw.setLeft((int)(0.4*width));
        // Spans from 40% of the screen width to a 3% margin before the window's right edge: 950 -
        // 30 - 400 = 520.
        views.get("label1").vw.setWidth((int)(views.get("panel_window").vw.getWidth()-0.03*width-0.4*width));
        views.get("label1").vw.setTop((int)(0.02*height));
        // The height is 7% of the screen height, so the bottom lands at 9%: 40 + 140 = 180.
        views.get("label1").vw.setHeight((int)(0.09*height-0.02*height));
        //button_settings
        views.get("button_settings").vw.setLeft((int)(0.03*width));
        views.get("button_settings").vw.setHeight((int)(0.07*height));
        // One seventh of the window width, truncated: 950/7 = 135.7 gives 135.
        views.get("button_settings").vw.setWidth((int)(views.get("panel_window").vw.getWidth()/7.0));
        views.get("button_settings").vw.setTop(views.get("label1").vw.getTop());
        //button_copy
        views.get("button_copy").vw.setWidth(views.get("button_settings").vw.getWidth());
        // Placed right of button_settings with a 1% gap: 30 + 135 + 10 = 175.
        views.get("button_copy").vw.setLeft((int)(views.get("button_settings").vw.getLeft()+ views.get("button_settings").vw.getWidth()+0.01*width));
        views.get("button_copy").vw.setHeight((int)(0.07*height));
        views.get("button_copy").vw.setTop(views.get("label1").vw.getTop());
        //label3
        views.get("label3").vw.setLeft((int)(0.03*width));
        views.get("label3").vw.setWidth((int)(views.get("panel_window").vw.getWidth()-0.03*width-0.03*width));
        // A thin strip 1% below label1: 40 + 140 + 20 = 200, and it is 10 tall.
        views.get("label3").vw.setTop((int)(views.get("label1").vw.getTop()+ views.get("label1").vw.getHeight()+0.01*height));
        views.get("label3").vw.setHeight((int)(0.005*height));
        //scrollview1
        views.get("scrollview1").vw.setLeft((int)(0.03*width));
        views.get("scrollview1").vw.setWidth((int)(views.get("panel_window").vw.getWidth()-0.03*width-0.03*width));
        // scrollview1 and edittext_aya get the same left, width and top, so they occupy the same
        // rectangle.
        views.get("scrollview1").vw.setTop((int)(views.get("label3").vw.getTop()+ views.get("label3").vw.getHeight()+0.01*height));
        views.get("scrollview1").vw.setHeight((int)(0.3*height));
        //edittext_aya
        views.get("edittext_aya").vw.setLeft((int)(0.03*width));
        views.get("edittext_aya").vw.setWidth((int)(views.get("panel_window").vw.getWidth()-0.03*width-0.03*width));
        views.get("edittext_aya").vw.setTop((int)(views.get("label3").vw.getTop()+ views.get("label3").vw.getHeight()+0.01*height));
        // Copies scrollview1's height, so scrollview1 must be sized first.
        views.get("edittext_aya").vw.setHeight(views.get("scrollview1").vw.getHeight());
        //label4
        views.get("label4").vw.setLeft((int)(0.03*width));
        views.get("label4").vw.setWidth((int)(views.get("panel_window").vw.getWidth()-0.03*width-0.03*width));
        views.get("label4").vw.setTop((int)(views.get("scrollview1").vw.getTop()+ views.get("scrollview1").vw.getHeight()+0.01*height));
        // label4 repeats label3's thin strip under the text area.
        views.get("label4").vw.setHeight(views.get("label3").vw.getHeight());
        //label_soraname
        views.get("label_soraname").vw.setLeft((int)(views.get("panel_window").vw.getWidth()/2.0));
        views.get("label_soraname").vw.setWidth((int)(views.get("panel_window").vw.getWidth()-0.03*width-views.get("panel_window").vw.getWidth()/2.0));
        views.get("label_soraname").vw.setTop((int)(views.get("label4").vw.getTop()+ views.get("label4").vw.getHeight()+0.01*height));
        views.get("label_soraname").vw.setHeight((int)(0.07*height));
        //label2
        views.get("label2").vw.setLeft((int)(0.03*width));
        // label2 mirrors label_soraname in the left half on the same row: 475 - 30 = 445 wide.
        views.get("label2").vw.setWidth((int)(views.get("panel_window").vw.getWidth()/2.0-0.03*width));
        views.get("label2").vw.setTop(views.get("label_soraname").vw.getTop());
        views.get("label2").vw.setHeight(views.get("label_soraname").vw.getHeight());
        //label_ayanumber
        views.get("label_ayanumber").vw.setLeft((int)(views.get("panel_window").vw.getWidth()/2.0));
        views.get("label_ayanumber").vw.setWidth((int)(views.get("panel_window").vw.getWidth()-0.03*width-views.get("panel_window").vw.getWidth()/2.0));
        // Next row, 1% below label_soraname. label_pagenumber below takes this top, so this line
        // must come first.
        views.get("label_ayanumber").vw.setTop((int)(views.get("label_soraname").vw.getTop()+ views.get("label_soraname").vw.getHeight()+0.01*height));
        views.get("label_ayanumber").vw.setHeight(views.get("label_soraname").vw.getHeight());
        //label_pagenumber
        views.get("label_pagenumber").vw.setLeft((int)(0.03*width));
        views.get("label_pagenumber").vw.setWidth((int)(views.get("panel_window").vw.getWidth()/2.0-0.03*width));
        views.get("label_pagenumber").vw.setTop(views.get("label_ayanumber").vw.getTop());
        views.get("label_pagenumber").vw.setHeight(views.get("label_ayanumber").vw.getHeight());
        //button_read_it
        views.get("button_read_it").vw.setLeft((int)(0.03*width));
        views.get("button_read_it").vw.setHeight((int)(0.07*height));
        views.get("button_read_it").vw.setWidth((int)(views.get("panel_window").vw.getWidth()/3.7));
        // Bottom-aligned in panel1 with a 2% margin, using the height set two lines up: 0 + 1460 -
        // 40 - 140 = 1280.
        views.get("button_read_it").vw.setTop((int)(views.get("panel1").vw.getTop()+ views.get("panel1").vw.getHeight()-0.02*height-views.get("button_read_it").vw.getHeight()));
        //button_remind_me
        views.get("button_remind_me").vw.setHeight(views.get("button_read_it").vw.getHeight());
        views.get("button_remind_me").vw.setWidth(views.get("button_read_it").vw.getWidth());
        // The formula aligns bottoms. Because the heights are equal, this equals button_read_it's
        // top.
        views.get("button_remind_me").vw.setTop(views.get("button_read_it").vw.getTop()+ views.get("button_read_it").vw.getHeight()-views.get("button_remind_me").vw.getHeight());
        // Right-aligned within panel1 with the 3% margin.
        views.get("button_remind_me").vw.setLeft((int)(views.get("panel1").vw.getWidth()-0.03*width-views.get("button_remind_me").vw.getWidth()));
        //button_next
        views.get("button_next").vw.setHeight(views.get("button_read_it").vw.getHeight());
        // Half of button_read_it's width: 950/3.7 = 256.7 gives 256, so this is 128.
        views.get("button_next").vw.setWidth((int)(views.get("button_read_it").vw.getWidth()/2.0));
        views.get("button_next").vw.setTop(views.get("button_read_it").vw.getTop()+ views.get("button_read_it").vw.getHeight()-views.get("button_next").vw.getHeight());
        // Just left of panel1's center: 475 - 128 - 30 = 317. button_prev sits just right of it at
        // 475 + 30 = 505.
        views.get("button_next").vw.setLeft((int)(views.get("panel1").vw.getWidth()/2.0-views.get("button_next").vw.getWidth()-0.03*width));
        //button_prev
        views.get("button_prev").vw.setHeight(views.get("button_next").vw.getHeight());
        views.get("button_prev").vw.setWidth(views.get("button_next").vw.getWidth());
        views.get("button_prev").vw.setTop(views.get("button_next").vw.getTop()+ views.get("button_next").vw.getHeight()-views.get("button_prev").vw.getHeight());
        views.get("button_prev").vw.setLeft((int)(views.get("panel1").vw.getWidth()/2.0+0.03*width));
        //panel_settings
        views.get("panel_settings").vw.setLeft((int)0);
        // panel_settings covers the same area as panel1.
        views.get("panel_settings").vw.setWidth((int)(views.get("panel_window").vw.getWidth()-0.0));
        views.get("panel_settings").vw.setTop((int)0);
        views.get("panel_settings").vw.setHeight((int)(views.get("panel_window").vw.getHeight()-0.0));
        //label_quran_ayats
        views.get("label_quran_ayats").vw.setLeft((int)(0));
        views.get("label_quran_ayats").vw.setWidth((int)(views.get("panel_window").vw.getWidth()-0.0));
        views.get("label_quran_ayats").vw.setTop((int)(0));
        // A header band across the full window width, 8% of the screen height tall.
        views.get("label_quran_ayats").vw.setHeight((int)(0.08*height-0.0));
        //checkbox_quran_ayat
        views.get("checkbox_quran_ayat").vw.setHeight((int)(0.08*height));
        views.get("checkbox_quran_ayat").vw.setWidth((int)(0.07*width));
        // Right-aligned with a 3% margin: 950 - 70 - 30 = 850.
        views.get("checkbox_quran_ayat").vw.setLeft((int)(views.get("panel_window").vw.getWidth()-views.get("checkbox_quran_ayat").vw.getWidth()-0.03*width));
        // 5% below the header: 0 + 160 + 100 = 260.
        views.get("checkbox_quran_ayat").vw.setTop((int)(views.get("label_quran_ayats").vw.getTop()+ views.get("label_quran_ayats").vw.getHeight()+0.05*height));
        //label11
        views.get("label11").vw.setHeight(views.get("checkbox_quran_ayat").vw.getHeight());
        views.get("label11").vw.setWidth((int)(0.7*width));
        // Placed to the left of the checkbox with a 1% gap: 850 - 10 - 700 = 140.
        views.get("label11").vw.setLeft((int)(views.get("checkbox_quran_ayat").vw.getLeft()-0.01*width-views.get("label11").vw.getWidth()));
        views.get("label11").vw.setTop(views.get("checkbox_quran_ayat").vw.getTop());
        //label12
        views.get("label12").vw.setHeight((int)(0.08*height));
        views.get("label12").vw.setWidth((int)(0.2*width));
        views.get("label12").vw.setLeft((int)(views.get("panel_window").vw.getWidth()-0.03*width-views.get("label12").vw.getWidth()));
        // label12 and spinner_ayat_timer use the same top formula, so they share a row below
        // label11.
        views.get("label12").vw.setTop((int)(views.get("label11").vw.getTop()+ views.get("label11").vw.getHeight()+0.05*height));
        //spinner_ayat_timer
        views.get("spinner_ayat_timer").vw.setHeight(views.get("label12").vw.getHeight());
        // The spinner is anchored at 5% from the left edge, while label12 is anchored at the right
        // margin.
        views.get("spinner_ayat_timer").vw.setWidth((int)(0.65*width));
        views.get("spinner_ayat_timer").vw.setLeft((int)(0.05*width));
        views.get("spinner_ayat_timer").vw.setTop((int)(views.get("label11").vw.getTop()+ views.get("label11").vw.getHeight()+0.05*height));
        //button_cancel
        views.get("button_cancel").vw.setLeft((int)(0.05*width));
        // Two fifths of panel_settings' width: 950/2.5 = 380.
        views.get("button_cancel").vw.setWidth((int)(views.get("panel_settings").vw.getWidth()/2.5));
        // This method never sets button_cancel's height, so the top uses the height left by the
        // scaling pass to sit 2% above the panel's bottom.
        views.get("button_cancel").vw.setTop((int)(views.get("panel_settings").vw.getHeight()-views.get("button_cancel").vw.getHeight()-0.02*height));
        //button_save_settings
        views.get("button_save_settings").vw.setWidth(views.get("button_cancel").vw.getWidth());
        views.get("button_save_settings").vw.setTop(views.get("button_cancel").vw.getTop());
        // button_save_settings mirrors button_cancel at the right edge with the same 5% margin:
        // 950 - 380 - 50 = 520.
        views.get("button_save_settings").vw.setLeft((int)(views.get("panel_settings").vw.getWidth()-views.get("button_save_settings").vw.getWidth()-0.05*width));

}
}
