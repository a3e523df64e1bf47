/*
 * Falls back from an Audience Network banner to an AdMob banner. Only onError acts: it makes the
 * AdView in MA's layout visible and loads it with a default request. The load, click and
 * impression callbacks do nothing.
 */
package com.galrirex.shivaringtonesnew;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

/** Listens for Audience Network ad events. **/
class AdViewListener implements com.facebook.ads.AdListener {

    final MA activity;

    AdViewListener(MA a){
        activity = a;
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        // Looked up on each error, so MA's current layout must contain R.id.adView; otherwise the
        // null view throws on the next line.
        AdView adView = activity.findViewById(R.id.adView);
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {

    }
}
