package com.ixdeto.SurvivalShip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The package that aapt made is the one Robolectric runs: name, drawable icon and font assets. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void packageResourcesAndAssetsAreRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.ixdeto.SurvivalShip", app.getPackageName());
        assertNotNull(app.getResources().getDrawable(R.drawable.icon, null));
        for (String font : new String[] {"Regular.ttf", "regular.ttf", "font_20.ttf"}) {
            try (InputStream in = app.getAssets().open(font)) {
                assertTrue(font, in.read(new byte[4]) == 4);
            }
        }
    }
}
