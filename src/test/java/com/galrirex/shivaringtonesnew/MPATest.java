/*
 * Runs MPA under Robolectric with every track reporting 65 seconds. It checks playback, the time
 * labels and seek bar, next and previous with wrap-around, seeking, looping at the end, pausing
 * for calls, leaving through the exit button with and without an interstitial ad, and the rate
 * prompt. The create listener keeps the newest MediaPlayer in player, and idle advances the main
 * looper's clock so that delayed updates run. The ad fill switches and the preferences are reset
 * around each test so that no state carries over.
 */
package com.galrirex.shivaringtonesnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MPATest {

    private MediaPlayer player;

    @Before
    public void tracksLastAMinuteAndFive() {
        // As a device's decoder would, tell the player how long each track is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65000, 0));
        // Keeps the most recently created player, so after a track change player is the new one.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = mediaPlayer);
        // Reset so the rate prompt tests start from a count of zero with the prompt on.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).resetLaunchCount();
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setRatePromptEnabled(true);
    }

    @After
    public void noFill() {
        // The fill switches are static, so a test that turns one on would otherwise leave it on
        // for the next test.
        com.facebook.ads.InterstitialAd.fill = false;
        com.google.android.gms.ads.InterstitialAd.fill = false;
    }

    static MPA open(int index) {
        // Set before the activity starts, just as a grid tap in MA does.
        MA.selectedIndex = index;
        return Robolectric.setupActivity(MPA.class);
    }

    static void idle(long millis) {
        // Moves the main looper's clock forward and runs every post that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(MPA mpa, int id) {
        return ((TextView) mpa.findViewById(id)).getText().toString();
    }

    static void click(MPA mpa, int id) {
        mpa.findViewById(id).performClick();
    }

    static void assertShows(MPA mpa, String title, int wallpaper) {
        assertEquals(title, text(mpa, R.id.tvST));
        // getCreatedFromResId tells which drawable resource the background was built from.
        assertEquals(wallpaper, shadowOf(mpa.findViewById(R.id.ivWMP).getBackground()).getCreatedFromResId());
    }

    static int buttonImage(MPA mpa) {
        return shadowOf(((ImageButton) mpa.findViewById(R.id.btnPlay)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void openingPlaysTheSelectedTrackAndShowsItsProgress() {
        MPA mpa = open(2);
        assertShows(mpa, "Har Har Mahakaal", R.drawable.wall04);
        assertTrue(player.isPlaying());
        // At 5 s of 65 s the bar works out to 5 × 100 / 65 ≈ 7.7, and 7 is expected.
        idle(5050);
        assertEquals("01:05", text(mpa, R.id.tvTT));
        assertEquals("00:05", text(mpa, R.id.tvCT));
        assertEquals(7, ((SeekBar) mpa.findViewById(R.id.spb)).getProgress());
        // Three more seconds bring the current time to 00:08.
        idle(3000);
        assertEquals("00:08", text(mpa, R.id.tvCT));
    }

    @Test
    public void playButtonPausesAndResumes() {
        MPA mpa = open(0);
        click(mpa, R.id.btnPlay);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.btn_play, buttonImage(mpa));
        click(mpa, R.id.btnPlay);
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.btn_pause, buttonImage(mpa));
    }

    @Test
    public void nextAndPreviousStepAndWrapAround() {
        MPA mpa = open(0);
        // Previous from track 0 wraps to the last track, track 20.
        click(mpa, R.id.btnPrev);
        assertShows(mpa, "Shiva Tandav (Male)", R.drawable.wall22);
        click(mpa, R.id.btnNext);
        assertShows(mpa, "Ek Baar Shri Bhole Bhandari", R.drawable.wall02);
        click(mpa, R.id.btnNext);
        assertShows(mpa, "Har Bhola Har Har Mahadeva", R.drawable.wall03);
        click(mpa, R.id.btnPrev);
        assertShows(mpa, "Ek Baar Shri Bhole Bhandari", R.drawable.wall02);
        assertTrue(player.isPlaying());
    }

    @Test
    public void lettingGoOfTheSeekBarMovesPlayback() {
        MPA mpa = open(0);
        SeekBar seekBar = (SeekBar) mpa.findViewById(R.id.spb);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        // Progress 50 of 65 s is 32.5 s, so the label shows 00:32 once the update has run.
        seekBar.setProgress(50);
        listener.onStopTrackingTouch(seekBar);
        idle(150);
        assertEquals("00:32", text(mpa, R.id.tvCT));
    }

    @Test
    public void aTrackThatEndsStartsAgain() {
        MPA mpa = open(4);
        // This runs two seconds past the 65 s end, so a playing player with a position under five
        // seconds means the same track restarted.
        idle(67000);
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() < 5000);
        assertShows(mpa, "Kailash Ke Nivasi", R.drawable.wall06);
    }

    @Test
    public void callsPauseAPlayingTrackAndResumeItAfterwards() {
        MPA mpa = open(0);
        TelephonyManager phone = (TelephonyManager) mpa.getSystemService(Context.TELEPHONY_SERVICE);
        // Ringing pauses the track and off-hook keeps it paused, and idle then resumes it.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(player.isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(player.isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(player.isPlaying());

        // A track the user paused stays paused after the call ends.
        click(mpa, R.id.btnPlay);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(player.isPlaying());
    }

    @Test
    public void exitWithNoAdLeavesAtOnce() {
        MPA mpa = open(0);
        // Lets posted ad callbacks run before the exit button is pressed.
        idle(100);
        click(mpa, R.id.ivB);
        assertFalse(player.isPlaying());
        assertTrue(mpa.isFinishing());
    }

    @Test
    public void exitShowsAudienceNetworkAdAndLeavesWhenItIsDismissed() {
        // With an Audience Network ad filled, exit shows the ad instead of finishing, and
        // finishing follows once the looper runs again and the ad is dismissed.
        com.facebook.ads.InterstitialAd.fill = true;
        MPA mpa = open(0);
        idle(100);
        click(mpa, R.id.ivB);
        assertFalse(player.isPlaying());
        assertFalse(mpa.isFinishing());
        idle(100);
        assertTrue(mpa.isFinishing());
    }

    @Test
    public void audienceNetworkErrorLoadsGoogleAdWhichExitShowsAndLeavesWhenClosed() {
        // Only the Google ad fills, so it is the one loaded after the Audience Network error and
        // shown on exit.
        com.google.android.gms.ads.InterstitialAd.fill = true;
        MPA mpa = open(0);
        idle(100);
        click(mpa, R.id.ivB);
        assertFalse(mpa.isFinishing());
        idle(100);
        assertTrue(mpa.isFinishing());
    }

    @Test
    public void ratePromptShowsAtFifteenthOpeningAndLaterPostponesIt() {
        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // The first opening makes the count 1, and thirteen more increments bring it to 14, still
        // short of the prompt.
        open(0);
        assertEquals(1, prefs.getLaunchCount());
        for (int i = 1; i < 14; i++)
            prefs.incrementLaunchCount();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // This opening makes the count 15 and shows the prompt.
        open(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The neutral button postpones: the count goes back to 0 and the prompt stays enabled.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertEquals(0, prefs.getLaunchCount());
        assertTrue(prefs.isRatePromptEnabled());
    }

    @Test
    public void rateOpensTheStorePageAndThePromptNeverShowsAgain() {
        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // After fourteen increments, the opening below is the fifteenth and shows the prompt.
        for (int i = 1; i < 15; i++)
            prefs.incrementLaunchCount();
        MPA mpa = open(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent store = shadowOf(mpa).getNextStartedActivity();
        // Rating opens the app's store page with ACTION_VIEW and turns the prompt off.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.galrirex.shivaringtonesnew", store.getDataString());
        assertFalse(prefs.isRatePromptEnabled());

        // Clears the latest dialog so the null check below proves that no new prompt appears at
        // the fifteenth opening.
        ShadowAlertDialog.reset();
        prefs.resetLaunchCount();
        for (int i = 1; i < 15; i++)
            prefs.incrementLaunchCount();
        open(0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
