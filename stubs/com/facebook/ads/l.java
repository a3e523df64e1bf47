package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network SDK's interstitial. No ad network is reachable here, so a load
 * answers "no fill" unless a test sets {@link #fill}. Answers are posted to the main looper, as the
 * real SDK's are.
 */
public class l implements a_2 {

    /** Makes loads succeed; only tests set it. Read by every ad of this SDK. */
    public static boolean fill;

    private o listener;
    private boolean loaded;

    public l(Context context, String placementId) {
    }

    public void a(o adListener) {
        listener = adListener;
    }

    /** Loads an ad; the listener hears of it later. */
    public void b() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener == null)
                    return;
                if (loaded)
                    listener.a(l.this);
                else
                    listener.a(l.this, new b_2());
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    /** Shows a loaded ad, which is then displayed and dismissed; returns false when none is loaded. */
    public boolean c() {
        if (!loaded)
            return false;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.d(l.this);
                    listener.e(l.this);
                }
            }
        });
        return true;
    }
}
