/*
 * Closes MPA's dialog on click; any exception, such as one from a null dialog field, is swallowed.
 */
package com.galrirex.shivaringtonesnew;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final MPA activity;
    DismissClickListener(MPA a){
        activity = a;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.dialog.dismiss();
        } catch (Exception ex) {
            // Ignore error
        }
    }
}
