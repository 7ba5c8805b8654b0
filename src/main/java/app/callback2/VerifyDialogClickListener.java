/*
 * Handles the two buttons on the verify-code dialog, each logging its own event under
 * "verify_code_scene". Mode 0 closes the dialog. Any other mode closes the dialog and then asks
 * the activity to request a new code.
 */
package app.callback2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsActivity;

import com.taldazo.app.Activity.LoginActivity;

public final class VerifyDialogClickListener implements View.OnClickListener {

    public final LoginActivity activity;
    public final Dialog dialog;
    /**
     * Mode 0 is the close button; every other value is treated as request-again.
     */
    public final int mode;

    public VerifyDialogClickListener(LoginActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0: {
                AnalyticsActivity.logSceneEvent(activity.activity,
                        "close_verify_code_btn",
                        "verify_code_scene",
                        "close_verify_code_btn",
                        new Bundle());
                dialog.dismiss();
                break;
            }

            default: {
                AnalyticsActivity.logSceneEvent(activity.activity,
                        "request_code_again_btn",
                        "verify_code_scene",
                        "request_code_again_btn",
                        new Bundle());
                // The dialog is dismissed before the new request, so it is already closed when
                // requestVerificationCode runs.
                dialog.dismiss();
                this.activity.requestVerificationCode();
                break;
            }
        }
    }
}
