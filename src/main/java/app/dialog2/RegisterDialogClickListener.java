/*
 * Routes the three buttons of the register dialog: mode 0 opens the sign-up screen, mode 1 opens
 * the guest login screen, and any other mode closes the dialog. Every branch first logs a scene
 * event. Both screen-opening branches forward the dialog's coupon code with a dynamic-link flag,
 * only when that code is non-null and non-empty. These two branches leave the dialog open.
 */
package app.dialog2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsActivity;

import com.taldazo.app.Activity.DlgActivity.DialogRegisterActivity;
import com.taldazo.app.Activity.RegisterActivity;
import com.taldazo.app.Activity.SyroVan.HorarioActivity.HorarioActivity;

public final class RegisterDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogRegisterActivity activity;

    public RegisterDialogClickListener(DialogRegisterActivity dialogRegisterActivity, int mode) {
        this.mode = mode;
        this.activity = dialogRegisterActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DialogRegisterActivity dialogRegisterActivity = this.activity;
        switch (mode) {
            case 0:
                // getClass throws NullPointerException if the activity is null, so that case fails
                // before any event is logged.
                dialogRegisterActivity.getClass();
                AnalyticsActivity.logSceneEvent(dialogRegisterActivity, "siginup_dialog_coupon_btn", "dialog_register_scene", "siginup_dialog_coupon_btn", new Bundle());
                Intent intent = new Intent(dialogRegisterActivity, RegisterActivity.class);
                String str = dialogRegisterActivity.couponCode;
                // A null or empty code adds no extras, so the sign-up screen opens without a
                // coupon.
                if (str != null && str.length() > 0) {
                    intent.putExtra("isDynamicLink", true);
                    intent.putExtra("palabraCupon", dialogRegisterActivity.couponCode);
                }
                dialogRegisterActivity.startActivity(intent);
                return;
            case 1:
                dialogRegisterActivity.getClass();
                AnalyticsActivity.logSceneEvent(dialogRegisterActivity, "login_dialog_btn", "dialog_register_scene", "login_dialog_btn", new Bundle());
                Intent intent2 = new Intent(dialogRegisterActivity, HorarioActivity.class);
                // These two extras are added in every case, unlike the coupon extras below.
                intent2.putExtra("action", "loginInvitado");
                intent2.putExtra("type", "normal");
                String str2 = dialogRegisterActivity.couponCode;
                if (str2 != null && str2.length() > 0) {
                    intent2.putExtra("isDynamicLink", true);
                    intent2.putExtra("palabraCupon", dialogRegisterActivity.couponCode);
                }
                dialogRegisterActivity.startActivity(intent2);
                return;
            default:
                dialogRegisterActivity.getClass();
                AnalyticsActivity.logSceneEvent(dialogRegisterActivity, "close_siginup_dialog_btn", "dialog_register_scene", "close_siginup_dialog_btn", new Bundle());
                // Only this branch finishes the dialog activity.
                dialogRegisterActivity.finish();
                return;
        }
    }
}
