package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the Audience Network SDK's banner: an empty view. A load answers, posted to the main
 * looper, "no fill" unless a test sets {@link InterstitialAd#fill}.
 */
public class AdView extends View implements Ad {

    private AdListener listener;

    /**
     * placementId is ignored, and no ad size is taken; the real banner requests ads for its
     * placement and size.
     */
    public AdView(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * No network is contacted; the outcome rests only on InterstitialAd.fill.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                if (InterstitialAd.fill)
                    listener.onAdLoaded(AdView.this);
                else
                    listener.onError(AdView.this, new AdError());
            }
        });
    }
}
