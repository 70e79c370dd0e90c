/*
 * Positions the views of one settings layout from the parent size pw and ph. Most views are placed
 * relative to views set earlier in the method, so statement order matters: each getter reads
 * whatever the lines before it set, or the scaled value if nothing here sets it. The top part
 * holds edittext1, a summer-time row and scrollview3. The prayers part centres panel_changenumber,
 * stretches the item panels and places two bottom buttons. Each prayer item then right-aligns its
 * title, checkbox, labels and radio buttons.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_azan_settings {

    public static void LS_general(BA ba, View view, LayoutValues values, Map settings, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwList, int pw, int ph, float scale)
            throws Exception {
		LayoutBuilder.setScaleRate(0.3); // DO NOT CHANGE
        // Scaling runs before any explicit positioning so that the values set below replace the
        // scaled ones; sizes this method never sets, such as the checkbox widths and heights read
        // further down, keep their scaled values.
        LayoutBuilder.scaleAll(vwList);
        
        double leftx;   //  um espaço antes da position_left do texto
        double margin = 0.05; // com base na window width de 100%
        
        // With pw 1000 and ph 2000, edittext1 spans left 50 to 950 (width 900) and top 40 to 500
        // (height 460); the int casts truncate fractional pixels.
        vwList.get("edittext1").vw.setLeft((int)(pw*margin));
        vwList.get("edittext1").vw.setWidth((int)(pw*0.95 - pw*margin));
        vwList.get("edittext1").vw.setTop((int)(ph*0.02));
        vwList.get("edittext1").vw.setHeight((int)(ph*0.25 - ph*0.02));

        // alinha o checkbox à direita do edittext1, logo abaixo dele
        vwList.get("checkbox_summer_time").vw.setLeft(
            vwList.get("edittext1").vw.getLeft() + 
            vwList.get("edittext1").vw.getWidth() - 
            vwList.get("checkbox_summer_time").vw.getWidth() );
        // Continuing that example with a checkbox height of 60, the checkbox top is 40 + 460 + 20
        // = 520, a gap of 1% of ph below edittext1.
        vwList.get("checkbox_summer_time").vw.setTop( 
            (int) (vwList.get("edittext1").vw.getTop() + 
            vwList.get("edittext1").vw.getHeight() + 
            ( ph*.01 ) ) );


        leftx=margin;

        vwList.get("label_summer_time").vw.setLeft((int)(pw*leftx));
        // The label fills the space from 5% of pw to 1% of pw short of the checkbox: a checkbox
        // left of 850 gives width 850 - 10 - 50 = 790; top and height are then copied from the
        // checkbox so both share one row.
        vwList.get("label_summer_time").vw.setWidth( (int) (
            vwList.get("checkbox_summer_time").vw.getLeft() -
            (.01 * pw) -
            (pw*leftx) ));
        vwList.get("label_summer_time").vw.setTop(
            vwList.get("checkbox_summer_time").vw.getTop() );
        vwList.get("label_summer_time").vw.setHeight(
            vwList.get("checkbox_summer_time").vw.getHeight() );


        vwList.get("label_background").vw.setLeft(
            vwList.get("label_summer_time").vw.getLeft() );
        // label_background spans from the label's left edge to the checkbox's right edge, so it
        // must come after both are placed.
        vwList.get("label_background").vw.setWidth(
            vwList.get("checkbox_summer_time").vw.getLeft() +
            vwList.get("checkbox_summer_time").vw.getWidth() -
            vwList.get("label_summer_time").vw.getLeft() );
        vwList.get("label_background").vw.setTop(
            vwList.get("label_summer_time").vw.getTop() );
        // The label top is added and then subtracted, so the height equals label_summer_time's
        // height.
        vwList.get("label_background").vw.setHeight(
            vwList.get("label_summer_time").vw.getTop() +
            vwList.get("label_summer_time").vw.getHeight() -
            vwList.get("label_summer_time").vw.getTop() );
            
        vwList.get("scrollview3").vw.setLeft((int)(pw*margin));
        vwList.get("scrollview3").vw.setWidth((int)(pw*0.95 - pw*margin));
        
        vwList.get("scrollview3").vw.setTop( (int) ( 
            vwList.get("checkbox_summer_time").vw.getTop() + 
            vwList.get("checkbox_summer_time").vw.getHeight() + 
            ( ph*.01 ) ) );
        
        // The height runs from the scroll view's top to 90% of ph: with the checkbox at top 520
        // and height 60, top is 600 and height is 1800 - 600 = 1200, so the bottom lands at 1800.
        vwList.get("scrollview3").vw.setHeight( (int) ( 
            ph*0.9 - 
            ( vwList.get("checkbox_summer_time").vw.getTop() + 
            vwList.get("checkbox_summer_time").vw.getHeight() + 
            ( ph*.01 ) ) 
            ));
        
        
        //================ window prayers_settings
        
		vwList.get("panel_changenumber").vw.setTop(
			((int)(((vwList.get("panel_prayers_settings").vw.getHeight()/2.0)) - (vwList.get("panel_changenumber").vw.getHeight()/2.0)))
		);
        // Together with the top set just above, this puts panel_changenumber's centre at half the
        // width and height of panel_prayers_settings: an 800 by 600 panel_prayers_settings and a
        // 400 by 200 panel_changenumber give left 200 and top 200.
        vwList.get("panel_changenumber").vw.setLeft(
			((int)(((vwList.get("panel_prayers_settings").vw.getWidth()/2.0)) - (vwList.get("panel_changenumber").vw.getWidth()/2.0)))
		);
		
		leftx= 0.0;

		// The scroll content height ends at panel_item_5's bottom edge; the item panels only get a
		// new left and width below, so their heights are unaffected.
		vwList.get("panel_prayer_scrollviewsettings").vw.setHeight( vwList.get("panel_item_5").vw.getTop() + vwList.get("panel_item_5").vw.getHeight() );
		
		vwList.get("panel_prayer_scrollviewsettings").vw.setLeft((int)(pw*margin));
		vwList.get("panel_prayer_scrollviewsettings").vw.setWidth((int)(pw*0.95 - pw*margin));
			
		// leftx is 0 here, so each item panel starts at 0 and takes the full width of
		// panel_prayer_scrollviewsettings, which is why that width must be set first.
		vwList.get("panel_item_1").vw.setLeft((int)(pw*leftx));
		vwList.get("panel_item_1").vw.setWidth( (int) ( vwList.get("panel_prayer_scrollviewsettings").vw.getWidth () -
														(pw*leftx) ));
		vwList.get("panel_item_2").vw.setLeft((int)(pw*leftx));
		vwList.get("panel_item_2").vw.setWidth( (int) ( vwList.get("panel_prayer_scrollviewsettings").vw.getWidth () -
														  (pw*leftx) ));
		vwList.get("panel_item_3").vw.setLeft((int)(pw*leftx));
		vwList.get("panel_item_3").vw.setWidth( (int) ( vwList.get("panel_prayer_scrollviewsettings").vw.getWidth () -
														  (pw*leftx) ));
		vwList.get("panel_item_4").vw.setLeft((int)(pw*leftx));
		vwList.get("panel_item_4").vw.setWidth( (int) ( vwList.get("panel_prayer_scrollviewsettings").vw.getWidth () -
														(pw*leftx) ));
		vwList.get("panel_item_5").vw.setLeft((int)(pw*leftx));
		vwList.get("panel_item_5").vw.setWidth( (int) ( vwList.get("panel_prayer_scrollviewsettings").vw.getWidth () -
														  (pw*leftx) ));
		vwList.get("panel_item_6").vw.setLeft((int)(pw*leftx));
		vwList.get("panel_item_6").vw.setWidth( (int) ( vwList.get("panel_prayer_scrollviewsettings").vw.getWidth () -
														  (pw*leftx) ));
		
		// Both buttons share the band from 92% to 99% of ph; save spans 52% to 95% of pw and
		// get-location 5% to 48%, leaving a 4% gap between them.
		vwList.get("button_prayer_save").vw.setLeft((int)(pw*0.52));
		vwList.get("button_prayer_save").vw.setWidth( (int) ( (pw*0.95) -
																(pw*0.52) ));
		vwList.get("button_prayer_save").vw.setTop( (int) ( ph*0.92 ) );
		vwList.get("button_prayer_save").vw.setHeight( (int) ( (ph*.99)
																 - ( ph*0.92 ) ));
		
		vwList.get("button_getlocation").vw.setLeft((int)(pw*margin));
		vwList.get("button_getlocation").vw.setWidth( (int) ( (pw*0.48) -
																(pw*margin) ));
		vwList.get("button_getlocation").vw.setTop( (int) ( ph*0.92 ) );
		vwList.get("button_getlocation").vw.setHeight( (int) ( (ph*.99)
																 - ( ph*0.92 ) ));
         
        //===============
		leftx = .03;
        
        // Each title is right-aligned to its item panel, inset by 3% of pw: with item left 0,
        // width 900, pw 1000 and a title width of 200, left is 900 - 200 - 30 = 670.
        vwList.get("label_fajr_title").vw.setLeft( (int) ( 
            vwList.get("panel_item_1").vw.getLeft() + 
            vwList.get("panel_item_1").vw.getWidth() -
            vwList.get("label_fajr_title").vw.getWidth() -
            (pw*leftx) ));
        
        // The checkbox's right edge matches the title's right edge: a checkbox width of 50 gives
        // left 670 + 200 - 50 = 820.
        vwList.get("checkbox_prayer_fajr").vw.setLeft( 
            vwList.get("label_fajr_title").vw.getLeft() +
            vwList.get("label_fajr_title").vw.getWidth() -
            vwList.get("checkbox_prayer_fajr").vw.getWidth() );
			
		// label7 ends exactly where the checkbox begins, so it depends on the checkbox left set
		// just above.
		vwList.get("label7").vw.setLeft(		
			vwList.get("checkbox_prayer_fajr").vw.getLeft() -
			vwList.get("label7").vw.getWidth() );
		
		// Both radio buttons sit 1% of pw right of the checkbox's left edge, at 830 in the
		// example.
		vwList.get("radiobutton_fajr_azan1").vw.setLeft( 
            (int) (vwList.get("checkbox_prayer_fajr").vw.getLeft() + (pw*0.01) ) );
			
		vwList.get("radiobutton_fajr_azan3").vw.setLeft( 
			(int) (vwList.get("checkbox_prayer_fajr").vw.getLeft() + (pw*0.01) ) );
			
		// label8 and label10 copy label7's width and left so all three line up in one column.
		vwList.get("label8").vw.setWidth( (int) (vwList.get("label7").vw.getWidth()) );
		vwList.get("label10").vw.setWidth( (int) (vwList.get("label7").vw.getWidth()) );
		vwList.get("label8").vw.setLeft( (int) vwList.get("label7").vw.getLeft() );
		vwList.get("label10").vw.setLeft( (int) vwList.get("label7").vw.getLeft() );

		
        // Only the title is placed for panel_item_2.
        vwList.get("label_sunrise_title").vw.setLeft( (int) ( 
            vwList.get("panel_item_2").vw.getLeft() + 
            vwList.get("panel_item_2").vw.getWidth() -
            vwList.get("label_sunrise_title").vw.getWidth() -
            (pw*leftx) ));
        
        vwList.get("label_dhur_title").vw.setLeft( (int) ( 
            vwList.get("panel_item_3").vw.getLeft() + 
            vwList.get("panel_item_3").vw.getWidth() -
            vwList.get("label_dhur_title").vw.getWidth() -
            (pw*leftx) ));
        // The dhur checkbox, labels and radio buttons repeat the fajr chain against panel_item_3.
        vwList.get("checkbox_prayer_duhr").vw.setLeft( 
            vwList.get("label_dhur_title").vw.getLeft() +
            vwList.get("label_dhur_title").vw.getWidth() -
            vwList.get("checkbox_prayer_duhr").vw.getWidth() );
			
		vwList.get("label21").vw.setLeft(		
			vwList.get("checkbox_prayer_duhr").vw.getLeft() -
			vwList.get("label21").vw.getWidth() );
		
		vwList.get("radiobutton_duhr_azan1").vw.setLeft( 
            (int) (vwList.get("checkbox_prayer_duhr").vw.getLeft() + (pw*0.01) ) );
			
		vwList.get("radiobutton_duhr_azan3").vw.setLeft( 
			(int) (vwList.get("checkbox_prayer_duhr").vw.getLeft() + (pw*0.01) ) );
			
		vwList.get("label22").vw.setWidth( (int) (vwList.get("label21").vw.getWidth()) );
		vwList.get("label24").vw.setWidth( (int) (vwList.get("label21").vw.getWidth()) );
		vwList.get("label22").vw.setLeft( (int) vwList.get("label21").vw.getLeft() );
		vwList.get("label24").vw.setLeft( (int) vwList.get("label21").vw.getLeft() );
        
        // The magreb title aligns to panel_item_5, and its controls follow the same chain as fajr.
        vwList.get("label_magreb_title").vw.setLeft( (int) ( 
            vwList.get("panel_item_5").vw.getLeft() + 
            vwList.get("panel_item_5").vw.getWidth() -
            vwList.get("label_magreb_title").vw.getWidth() -
            (pw*leftx) ));
        vwList.get("checkbox_prayer_maghrb").vw.setLeft( 
            vwList.get("label_magreb_title").vw.getLeft() +
            vwList.get("label_magreb_title").vw.getWidth() -
            vwList.get("checkbox_prayer_maghrb").vw.getWidth() );
			
		vwList.get("label35").vw.setLeft(		
			vwList.get("checkbox_prayer_maghrb").vw.getLeft() -
			vwList.get("label35").vw.getWidth() );
		
		vwList.get("radiobutton_maghrb_azan1").vw.setLeft( 
            (int) (vwList.get("checkbox_prayer_maghrb").vw.getLeft() + (pw*0.01) ) );
			
		vwList.get("radiobutton_maghrb_azan3").vw.setLeft( 
			(int) (vwList.get("checkbox_prayer_maghrb").vw.getLeft() + (pw*0.01) ) );
			
		vwList.get("label36").vw.setWidth( (int) (vwList.get("label35").vw.getWidth()) );
		vwList.get("label38").vw.setWidth( (int) (vwList.get("label35").vw.getWidth()) );
		vwList.get("label36").vw.setLeft( (int) vwList.get("label35").vw.getLeft() );
		vwList.get("label38").vw.setLeft( (int) vwList.get("label35").vw.getLeft() );

    }
}
