/*
 * Positive-button handler for SSA's no-internet dialog: it dismisses the dialog, finishes SSA,
 * then ends the whole process with System.exit(0).
 */
package com.galrirex.shivaringtonesnew;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener{

    final SSA activity;
    ExitDialogListener(SSA a){
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
        System.exit(0);
    }
}
