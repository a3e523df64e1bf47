/*
 * When an AdMob ad closes, finishes the MPA activity with a slide-out animation.
 */
package com.galrirex.shivaringtonesnew;

class AdClosedListener extends com.google.android.gms.ads.AdListener {

    final MPA activity;
    AdClosedListener(MPA a){
        activity = a;
    }

    @Override
    public void onAdClosed(){
        super.onAdClosed();
        activity.finish();
        // Called after finish() so this animation replaces the default exit transition.
        activity.overridePendingTransition(R.anim.s_left_in, R.anim.s_right_out);
    }
}
