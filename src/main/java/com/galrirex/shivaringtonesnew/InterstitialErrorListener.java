package com.galrirex.shivaringtonesnew;

import android.util.Log;

import com.facebook.ads.o;
import com.google.android.gms.ads.c_2;

class InterstitialErrorListener implements o {

    final MPA activity;
    /**
     * Keeps MPA so the fallback can reach its adMobAd.
     */
    InterstitialErrorListener (MPA a){
        activity = a;
    }

    @Override
    public void a(com.facebook.ads.a_2 ad) {

    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.b_2 adError) {
        // On an Audience Network error, a fresh request is sent to activity.adMobAd instead.
        Log.d("FacebookFailed","onError: ");
        c_2 adRequest = new c_2.a_2().a();
        activity.adMobAd.a(adRequest);
    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {

    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {

    }

    @Override
    public void d(com.facebook.ads.a_2 ad) {

    }

    @Override
    public void e(com.facebook.ads.a_2 ad) {
        // The activity finishes when this callback fires.
        activity.finish();
    }
}
