/*
 * Moves SSA past the splash through a Facebook interstitial. The ad is shown as soon as it loads,
 * and both a load error and the user dismissing the ad start MA and finish SSA. Click, impression
 * and display callbacks do nothing.
 */
package com.galrirex.shivaringtonesnew;

import android.content.Intent;
import android.util.Log;

class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {

    final SSA activity;
    InterstitialAdListener(SSA a){
        activity = a;
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        activity.interstitialAd.show();
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        Log.d("FacebookFailed","onError: ");
        // Without this, a failed load would leave the splash open with no ad to dismiss.
        activity.startActivity(new Intent(activity, MA.class));
        activity.finish();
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
        activity.startActivity(new Intent(activity, MA.class));
        activity.finish();
    }
}
