package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network SDK's interstitial. No ad network is reachable here, so a load
 * answers "no fill" unless a test sets {@link #fill}. Answers are posted to the main looper, as the
 * real SDK's are.
 */
public class InterstitialAd implements Ad {

    /** Makes loads succeed; only tests set it. Read by every ad of this SDK. */
    public static boolean fill;

    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Context and placementId are ignored; the real SDK loads ads for the placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        listener = adListener;
    }

    /** Loads an ad; the listener hears of it later. */
    public void loadAd() {
        // No network is contacted; fill alone decides whether the listener hears of a load or an
        // error.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener == null)
                    return;
                if (loaded)
                    listener.onAdLoaded(InterstitialAd.this);
                else
                    listener.onError(InterstitialAd.this, new AdError());
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows a loaded ad, which is then displayed and dismissed; returns false when none is loaded. */
    public boolean show() {
        if (!loaded)
            return false;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Dismissal follows display at once, whereas in the real SDK it comes only
                    // when the user closes the ad.
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        return true;
    }
}
