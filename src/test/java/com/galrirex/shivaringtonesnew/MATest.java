/*
 * Starts MA under Robolectric and checks the grid's contents, that a tap stores the position and
 * starts MPA, and that an Audience Network banner error reveals the Google banner.
 */
package com.galrirex.shivaringtonesnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class MATest {

    private static String titleAt(GridView grid, int i) {
        // Builds a fresh item view for position i, with no view to recycle, and reads the text of
        // its gTxt view.
        return ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.gTxt)).getText().toString();
    }

    @Test
    public void gridShowsTracksAndTappingOneOpensThePlayer() {
        MA ma = Robolectric.setupActivity(MA.class);
        GridView grid = (GridView) ma.findViewById(R.id.grid);
        ListAdapter adapter = grid.getAdapter();
        // 21 matches the length of wallpaperIds.
        assertEquals(21, adapter.getCount());
        assertEquals("Ek Baar Shri Bhole Bhandari", titleAt(grid, 0));
        assertEquals("Shiva Tandav (Male)", titleAt(grid, 20));
        assertTrue(grid.getChildCount() > 0);

        // The click goes through TrackClickListener, so position 3 becomes MA.selectedIndex.
        shadowOf(grid).performItemClick(3);
        assertEquals(3, MA.selectedIndex);
        assertEquals(MPA.class.getName(), shadowOf(ma).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void audienceNetworkBannerErrorShowsTheGoogleBanner() {
        MA ma = Robolectric.buildActivity(MA.class).create().get();
        AdView adView = (AdView) ma.findViewById(R.id.adView);
        // Right after create() the Google view is still GONE, because the banner error is only
        // delivered once the main looper is idled below.
        assertEquals(View.GONE, adView.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertNotNull(adView.getRequest());
    }
}
