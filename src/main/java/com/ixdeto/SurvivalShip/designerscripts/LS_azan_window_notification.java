/*
 * Lays out a full-screen notification view: panel_main fills the parent, label_prayername takes a
 * band across the top, and panel_prayertimes is centred horizontally with its bottom at 87% of ph.
 * Six prayer labels are stacked in it, each one-sixth of its height and placed directly below the
 * one before, so they must be set in order from fajr to isha. A square button then goes into the
 * bottom-right corner.
 */
package com.ixdeto.SurvivalShip.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_azan_window_notification {

    public static void LS_general(BA ba, View view, LayoutValues values, Map settings, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwList, int pw, int ph, float scale)
            throws Exception {
        LayoutBuilder.setScaleRate(0.3); // DO NOT CHANGE
        LayoutBuilder.scaleAll(vwList);
        
        double leftx, topy;
        
        // With factors of 0 and 1 on pw and ph, panel_main starts at 0,0 and covers the whole
        // parent.
        vwList.get("panel_main").vw.setLeft((int)(pw*0));
        vwList.get("panel_main").vw.setWidth((int)(pw*1 - pw*0));
        vwList.get("panel_main").vw.setTop((int)(ph*0));
        vwList.get("panel_main").vw.setHeight( (int) ( (ph*1)
                                                        - ( ph*0) ));
            
        vwList.get("label_prayername").vw.setLeft(0);
        vwList.get("label_prayername").vw.setWidth( (int) ( 
            (pw*1.0) ));
        // With ph 2000, the title occupies 40 to 200 (a height of 160) across the full pw.
        vwList.get("label_prayername").vw.setTop( (int) (ph*0.02) );
        vwList.get("label_prayername").vw.setHeight( (int) ( (ph*0.10) - 
                                                        ( ph*0.02 ) ));
                
        vwList.get("panel_prayertimes").vw.setWidth( (int) (pw*0.67) );
        vwList.get("panel_prayertimes").vw.setHeight( (int) (ph*0.45) );
        // Width and height must be set before these two lines, which read them: with pw 1000 and
        // ph 2000 the panel is 670 by 900, left is 500 - 335 = 165 and top is 1740 - 900 = 840.
        vwList.get("panel_prayertimes").vw.setLeft( (int) 
            (vwList.get("panel_main").vw.getWidth()/2.0 - 
            vwList.get("panel_prayertimes").vw.getWidth()/2.0) );
        vwList.get("panel_prayertimes").vw.setTop( (int) 
            ((ph*0.87) -
             vwList.get("panel_prayertimes").vw.getHeight()) 
        );
        
        leftx = 0;topy = 0;
        vwList.get("label_prayer_fajr").vw.setTop( (int) (ph*topy) );
        // Integer division by 6 gives each row 150 in that example; a height not divisible by 6,
        // such as 905, leaves the remainder, here 5, unused below the last row.
        vwList.get("label_prayer_fajr").vw.setHeight( (int) ( vwList.get("panel_prayertimes").vw.getHeight() / 6 ) );
        vwList.get("label_prayer_fajr").vw.setLeft( (int) (pw*leftx) );
        // Each row is the panel width less 2% of pw, so 670 - 20 = 650, and it starts at leftx,
        // which is 0.
        vwList.get("label_prayer_fajr").vw.setWidth( (int) ( 
                        vwList.get("panel_prayertimes").vw.getWidth() - 
                        (pw*0.02) -
                        (pw*leftx) ));
        
        // Each later row takes its top from the bottom of the row above and its height from
        // label_prayer_fajr, so reordering these blocks would read rows that have not been placed
        // yet.
        vwList.get("label_prayer_sunrise").vw.setTop(
            vwList.get("label_prayer_fajr").vw.getTop() +
            vwList.get("label_prayer_fajr").vw.getHeight() );
        vwList.get("label_prayer_sunrise").vw.setHeight( vwList.get("label_prayer_fajr").vw.getHeight() );
        vwList.get("label_prayer_sunrise").vw.setLeft( (int) (pw*leftx) );
        vwList.get("label_prayer_sunrise").vw.setWidth( (int) ( 
                        vwList.get("panel_prayertimes").vw.getWidth() - 
                        (pw*0.02) -
                        (pw*leftx) ));
        
        vwList.get("label_prayer_duhr").vw.setTop(
            vwList.get("label_prayer_sunrise").vw.getTop() +
            vwList.get("label_prayer_sunrise").vw.getHeight() );
        vwList.get("label_prayer_duhr").vw.setHeight(vwList.get("label_prayer_fajr").vw.getHeight());
        vwList.get("label_prayer_duhr").vw.setLeft( (int) (pw*leftx) );
        vwList.get("label_prayer_duhr").vw.setWidth( (int) ( 
                        vwList.get("panel_prayertimes").vw.getWidth() - 
                        (pw*0.02) -
                        (pw*leftx) ));
        
        vwList.get("label_prayer_asr").vw.setTop(
            vwList.get("label_prayer_duhr").vw.getTop() +
            vwList.get("label_prayer_duhr").vw.getHeight() );
        vwList.get("label_prayer_asr").vw.setHeight(vwList.get("label_prayer_fajr").vw.getHeight());
        vwList.get("label_prayer_asr").vw.setLeft( (int) (pw*leftx) );
        vwList.get("label_prayer_asr").vw.setWidth( (int) ( 
                        vwList.get("panel_prayertimes").vw.getWidth() - 
                        (pw*0.02) -
                        (pw*leftx) ));
        
        vwList.get("label_prayer_magrb").vw.setTop( vwList.get("label_prayer_asr").vw.getTop() +
                vwList.get("label_prayer_asr").vw.getHeight() );
        vwList.get("label_prayer_magrb").vw.setHeight(vwList.get("label_prayer_fajr").vw.getHeight());
        vwList.get("label_prayer_magrb").vw.setLeft( (int) (pw*leftx) );
        vwList.get("label_prayer_magrb").vw.setWidth( (int) ( 
                        vwList.get("panel_prayertimes").vw.getWidth() - 
                        (pw*0.02) -
                        (pw*leftx) ));
        
        vwList.get("label_prayer_isha").vw.setTop( vwList.get("label_prayer_magrb").vw.getTop() +
                vwList.get("label_prayer_magrb").vw.getHeight() );
        vwList.get("label_prayer_isha").vw.setHeight(vwList.get("label_prayer_fajr").vw.getHeight());
        vwList.get("label_prayer_isha").vw.setLeft( (int) (pw*leftx) );
        vwList.get("label_prayer_isha").vw.setWidth( (int) ( 
                        vwList.get("panel_prayertimes").vw.getWidth() - 
                        (pw*0.02) -
                        (pw*leftx) ));


        // Height is copied from the width just set, making the button square. With pw 1000 it is
        // 120 by 120, and subtracting that size from pw and ph puts its right and bottom edges on
        // the parent's edges, at left 880 and top 1880.
        vwList.get("button_openprayerswindow").vw.setWidth((int) (pw * .12));
        vwList.get("button_openprayerswindow").vw.setHeight(vwList.get("button_openprayerswindow").vw.getWidth());
        vwList.get("button_openprayerswindow").vw.setLeft((int)(pw * (1.0) - vwList.get("button_openprayerswindow").vw.getWidth()));
        vwList.get("button_openprayerswindow").vw.setTop((int)(ph * (1.0) - vwList.get("button_openprayerswindow").vw.getHeight()));

    }
}
