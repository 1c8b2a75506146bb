package com.syrator.forestqd.util;

import android.app.Dialog;
import android.widget.ProgressBar;

public class DialogHelper {
    /**
     * Shows the dialog as a round progress indicator while a request is in flight.
     */
    public static void showRoundProcessDialog(Dialog dialog) {
        if (dialog == null || dialog.isShowing())
            return;
        dialog.setCancelable(false);
        dialog.show();
        dialog.setContentView(new ProgressBar(dialog.getContext()));
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
