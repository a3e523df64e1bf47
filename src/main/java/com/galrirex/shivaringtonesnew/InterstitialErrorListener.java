/*
 * Handles a Facebook interstitial for MPA. When it fails to load, the AdMob ad held in MPA's
 * adMobAd is requested instead; when the user dismisses it, MPA finishes. The other callbacks do
 * nothing.
 */
package com.galrirex.shivaringtonesnew;

import android.util.Log;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialErrorListener implements InterstitialAdListener {

    final MPA activity;
    InterstitialErrorListener (MPA a){
        activity = a;
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        Log.d("FacebookFailed","onError: ");
        AdRequest adRequest = new AdRequest.Builder().build();
        // This only requests the AdMob ad; nothing in this listener shows it.
        activity.adMobAd.loadAd(adRequest);
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        activity.finish();
    }
}
