package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: an ad listener.
 */
public class AdListener {

    /**
     * This is the only callback here; the real class also reports loads, failures and opens.
     */
    public void onAdClosed() {
    }
}
