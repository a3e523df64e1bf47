/*
 * On click, asks MPA to open its contact picker; any exception is swallowed, so the tap then does
 * nothing.
 */
package com.galrirex.shivaringtonesnew;

import android.view.View;

class OpenClickListener implements View.OnClickListener {

    final MPA activity;
    OpenClickListener(MPA a){
        activity = a;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.pickContact();
        } catch (Exception ex) {
            // Ignore error
        }
    }
}
