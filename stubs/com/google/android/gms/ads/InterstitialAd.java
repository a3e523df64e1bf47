package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial. No ad network is reachable here, so a load
 * finds no ad unless a test sets {@link #fill}. Answers are posted to the main looper, as the real
 * SDK's are.
 */
public class InterstitialAd {

    /** Makes loads succeed; only tests set it. */
    public static boolean fill;

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The ad unit id is ignored here.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The listener is never told of the load, unlike the real SDK, which calls
                // onAdLoaded or onAdFailedToLoad.
                loaded = fill;
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded ad, which the user then closes. */
    public void show() {
        if (!loaded)
            return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Closing follows at once without any user action.
                if (listener != null)
                    listener.onAdClosed();
            }
        });
    }
}
