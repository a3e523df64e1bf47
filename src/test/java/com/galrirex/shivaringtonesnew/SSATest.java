/*
 * Launches SSA as the launcher would and checks where it goes. Online, with or without an
 * interstitial fill, it starts MA two seconds later and finishes; offline, it shows a no-internet
 * dialog and starts nothing. goOnline reports a connected Wi-Fi network through the shadow
 * ConnectivityManager, and the ad fill switch is reset after each test.
 */
package com.galrirex.shivaringtonesnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SSATest {

    @After
    public void noFill() {
        // A static switch, reset so that a fill set here does not reach other tests.
        com.facebook.ads.InterstitialAd.fill = false;
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    static void goOnline() {
        ConnectivityManager cm = connectivity();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Both the active network and the Wi-Fi entry are set, so either way of asking reports a
        // connection.
        shadowOf(cm).setActiveNetworkInfo(wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    }

    /** Launches the app as the launcher does; it goes on to MA after the splash. */
    private static void assertStartsMainScreenAfterTwoSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galrirex.shivaringtonesnew");
        // Confirms that the manifest makes SSA the launch activity.
        assertEquals(SSA.class.getName(), launch.getComponent().getClassName());
        SSA ssa = Robolectric.buildActivity(SSA.class, launch).setup().get();
        // Nothing starts before the delay has passed.
        assertNull(shadowOf(ssa).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(ssa).getNextStartedActivity();
        assertEquals(MA.class.getName(), next.getComponent().getClassName());
        // SSA finishes once MA has started.
        assertTrue(ssa.isFinishing());
    }

    @Test
    public void onlineStartGoesOnToMainScreenWhenNoAdFills() {
        goOnline();
        assertStartsMainScreenAfterTwoSeconds();
    }

    @Test
    public void onlineStartShowsLoadedAdThenGoesOnToMainScreen() {
        goOnline();
        com.facebook.ads.InterstitialAd.fill = true;
        assertStartsMainScreenAfterTwoSeconds();
    }

    @Test
    public void offlineStartShowsNoInternetDialogAndStays() {
        // No active network counts as offline.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        SSA ssa = Robolectric.setupActivity(SSA.class);
        // Three seconds is longer than the online two-second delay, so no start by then means none
        // is coming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You have no internet connection", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(ssa).getNextStartedActivity());
    }
}
