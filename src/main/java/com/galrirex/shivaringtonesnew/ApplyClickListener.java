/*
 * Applies MPA's wallpaper and then closes its dialog; if setWallpaper throws, the dismiss is
 * skipped and the exception is swallowed.
 */
package com.galrirex.shivaringtonesnew;

import android.view.View;

class ApplyClickListener implements View.OnClickListener {

    final MPA activity;
    ApplyClickListener(MPA a){
        activity = a;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.setWallpaper();
            activity.dialog.dismiss();
        } catch (Exception ex) {
            // Ignore error
        }
    }
}
