/*
 * Makes the tone selected by currentIndex in MPA's ringtoneResIds the ringtone, showing a toast
 * when saveAsRingtone reports success, then closes the dialog. If anything throws, the dialog
 * stays open and the error is silently ignored.
 */
package com.galrirex.shivaringtonesnew;

import android.view.View;
import android.widget.Toast;

class SetRingtoneClickListener implements View.OnClickListener {

    final MPA activity;
    SetRingtoneClickListener(MPA a){
        activity = a;
    }

    @Override
    public void onClick(View view) {
        try {
            boolean success = activity.saveAsRingtone(activity.ringtoneResIds[activity.currentIndex]);
            if (success) {
                Toast.makeText(activity.getApplicationContext(), "Ringtone has been set!", Toast.LENGTH_SHORT).show();
            }
            activity.dialog.dismiss();
        } catch (Exception ex) {
            // Ignore error
        }
    }
}
