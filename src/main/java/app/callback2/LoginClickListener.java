/*
 * Handles the login screen's buttons by mode. Mode 0 logs a close event and finishes the activity.
 * Any other mode logs a login event and checks the username text with l4_2.Q0 and l4_2.C0. When Q0
 * returns true, a non-cancelable prompt asks for an e-mail. Otherwise requestVerificationCode runs
 * only if C0 returns true; if it returns false, a non-cancelable warning about a mistyped e-mail
 * appears.
 */
package app.callback2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import actions.ActionListener;

import analytics.AnalyticsActivity;

import app.dialog.DialogUtils;

import com.taldazo.app.Activity.LoginActivity;
import com.google.android.gms.internal.measurement.l4_2;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.mode = i;
        this.activity = loginActivity;
    }

    public final void onClick(View view) {
        int i = this.mode;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                AnalyticsActivity.logSceneEvent(loginActivity.activity, "close_login_btn", "login_scene", "close_login_btn", new Bundle());
                loginActivity.finish();
                return;
            default:
                AnalyticsActivity.logSceneEvent(loginActivity.activity, "login_btn", "login_scene", "login_btn", new Bundle());
                if (!l4_2.Q0(loginActivity.txtUsername.getText().toString())) {
                    if (l4_2.C0(loginActivity.txtUsername.getText().toString())) {
                        loginActivity.requestVerificationCode();
                        return;
                    }
                    // Both alerts use ActionListener(23) and cannot be cancelled, so they close
                    // only through the dialog's own action.
                    Dialog showAlertDialog = DialogUtils.showAlertDialog("Puede que tu e-mail este mal escrito", loginActivity.activity, new ActionListener(23));
                    if (showAlertDialog != null) {
                        showAlertDialog.setCancelable(false);
                        return;
                    }
                    return;
                }
                Dialog showAlertDialog2 = DialogUtils.showAlertDialog("Por favor, ingresa tu e-mail.", loginActivity.activity, new ActionListener(23));
                if (showAlertDialog2 != null) {
                    showAlertDialog2.setCancelable(false);
                }
                return;
        }
    }
}
