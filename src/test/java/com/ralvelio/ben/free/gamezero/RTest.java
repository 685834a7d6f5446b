/*
 * Robolectric tests that check generated resources against the manifest and library attributes:
 * app label and icon, a run of strings, the Play services version, ad layout attributes and two
 * theme flags. All tests read through one application context and share no other state.
 */
package com.ralvelio.ben.free.gamezero;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void identity() {
        assertEquals("Program", app.getString(app.getApplicationInfo().labelRes));
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
    }

    @Test
    public void texts() {
        // Reads every id in the inclusive span between the two strings, which assumes those ids
        // are consecutive; any repeated text lowers the count below 7.
        assertEquals(7, java.util.stream.IntStream.rangeClosed(R.string.common_google_play_services_unknown_issue, R.string.s6)
                .mapToObj(app::getString).distinct().count());
    }

    @Test
    public void playServicesVersion() throws Exception {
        // Without GET_META_DATA, metaData is left null.
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), app.getPackageManager()
                .getApplicationInfo(R.class.getPackageName(), android.content.pm.PackageManager.GET_META_DATA)
                .metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void adAttributes() {
        var ad = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(),
                R.styleable.AdsAttrs);
        assertEquals("unit", ad.getString(R.styleable.AdsAttrs_adUnitId));
        // adSize is absent from the built attribute set, so null is expected.
        assertNull(ad.getString(R.styleable.AdsAttrs_adSize));
    }

    @Test
    public void themes() {
        int[] window = {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen};
        // Index 1 is windowFullscreen and index 0 windowIsTranslucent; the false default makes
        // each theme need the flag set.
        assertTrue(app.obtainStyledAttributes(R.style.UnityThemeSelector, window).getBoolean(1, false)
                && app.obtainStyledAttributes(R.style.Theme_IAPTheme, window).getBoolean(0, false));
    }
}
