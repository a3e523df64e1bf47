/*
 * Checks that each increment raises the launch count by one and reset brings it back to zero, and
 * that the rate prompt switch keeps the last value set.
 */
package com.galrirex.shivaringtonesnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void launchCountCountsUpAndResetsAndPromptSwitchIsKept() {
        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Reset first so the counts below start from zero, whatever state earlier runs left in the
        // preferences.
        prefs.resetLaunchCount();
        assertEquals(0, prefs.getLaunchCount());
        prefs.incrementLaunchCount();
        prefs.incrementLaunchCount();
        assertEquals(2, prefs.getLaunchCount());
        prefs.resetLaunchCount();
        assertEquals(0, prefs.getLaunchCount());

        prefs.setRatePromptEnabled(false);
        assertFalse(prefs.isRatePromptEnabled());
        prefs.setRatePromptEnabled(true);
        assertTrue(prefs.isRatePromptEnabled());
    }
}
