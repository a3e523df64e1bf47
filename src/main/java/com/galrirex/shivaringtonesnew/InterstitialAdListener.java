package com.galrirex.shivaringtonesnew;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.o;

class InterstitialAdListener implements o {

    final SSA activity;
    InterstitialAdListener(SSA a){
        activity = a;
    }

    /**
     * Keeps SSA so callbacks can reach its ad and move on to MA.
     */
    @Override
    public void a(com.facebook.ads.a_2 ad) {
        activity.interstitialAd.c();
    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.b_2 adError) {
        // On an ad error the splash still moves on to MA, so a failed ad never blocks the app.
        Log.d("FacebookFailed","onError: ");
        activity.startActivity(new Intent(activity, MA.class));
        activity.finish();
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

    /**
     * Starts MA before finishing the splash, so the splash is not left on the back stack.
     */
    @Override
    public void e(com.facebook.ads.a_2 ad) {
        activity.startActivity(new Intent(activity, MA.class));
        activity.finish();
    }
}
