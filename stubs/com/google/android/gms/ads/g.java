package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial. No ad network is reachable here, so a load
 * finds no ad unless a test sets {@link #fill}. Answers are posted to the main looper, as the real
 * SDK's are.
 */
public class g {

    /** Makes loads succeed; only tests set it. */
    public static boolean fill;

    private a_2 listener;
    private boolean loaded;

    public g(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad for the request. */
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
            }
        });
    }

    public void a(a_2 adListener) {
        listener = adListener;
    }

    public boolean a() {
        return loaded;
    }

    /** Shows a loaded ad, which the user then closes. */
    public void b() {
        if (!loaded)
            return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.a();
            }
        });
    }
}
