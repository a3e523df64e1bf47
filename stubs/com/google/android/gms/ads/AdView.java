package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK's banner: an empty view, inflated from a layout, that keeps
 * the request it was loaded with. No ad network is reachable here, so nothing fills it.
 */
public class AdView extends View {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest adRequest) {
        // Only stores the request, whereas the real view fetches and shows an ad.
        request = adRequest;
    }

    /** The request of the last load, or null before any. */
    public AdRequest getRequest() {
        return request;
    }
}
