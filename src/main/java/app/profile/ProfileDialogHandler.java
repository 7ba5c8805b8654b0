/*
 * Handles the confirm and decline callbacks of the account-deletion and logout dialogs on a
 * MenuAccountFragment, plus the server reply to a deletion request. The mode given at construction
 * chooses what each callback does. Confirming in mode 0 posts "/iniciosesion/eliminar" and sends
 * the reply to a new handler in mode 4, and confirming in any other mode logs the logout and
 * restarts the app. onResponse2 stores the reply's "msg" in the fragment's shared countryText
 * field, then either restarts the app or shows that text in an alert.
 */
package app.profile;

import android.content.DialogInterface;
import android.os.Bundle;

import analytics.AnalyticsActivity;

import app.dialog.DialogUtils;

import app.listeners.DialogCloseListener;

import app.payment2.DialogCancelCallback;
import app.payment2.DialogDismissListener;
import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;

import app.ui2.PaymentUtils;

import com.bumptech.glide.d_2;

import org.json.JSONObject;

public final class ProfileDialogHandler implements DialogCancelCallback, DialogDismissListener, ResponseCallback {

    public final int mode;
    public final MenuAccountFragment activity;
    
    public ProfileDialogHandler(MenuAccountFragment activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onCancelled2(DialogInterface dialog) {
        // Mode 0 confirms deletion by posting an empty JSON body. Every other mode is treated as a
        // confirmed logout.
        switch (this.mode) {
            case 0:
                PaymentUtils.showDialog(this.activity.activity, "yes_delete_account_btn", "menu_profile_scene", "yes_delete_account_btn");

                new ServerRequest(
                        this.activity.activity,
                        d_2.h(this.activity.activity)
                                .concat("/iniciosesion/eliminar"),
                        0,
                        new JSONObject(),
                        new ProfileDialogHandler(this.activity, 4));

                break;
            default:
                AnalyticsActivity.logSceneEvent(this.activity.activity, "yes_logout_btn", "menu_profile_scene", "yes_logout_btn", new Bundle());

                this.activity.restartApp();
                break;
        }
    }

    @Override
    public void onDismissed(DialogInterface dialog) {
        // Mode 1 logs the declined deletion and any other mode logs the declined logout. In both
        // cases the dialog is then dismissed.
        switch (this.mode){
            case 1:
                AnalyticsActivity.logSceneEvent(this.activity.activity, "no_delete_account_btn", "menu_profile_scene", "no_delete_account_btn", new Bundle());

                dialog.dismiss();
                break;
            default:
                AnalyticsActivity.logSceneEvent(this.activity.activity, "no_logout_btn", "menu_profile_scene", "no_logout_btn", new Bundle());

                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onResponse2(JSONObject response) {
        String alertMessage;
        try {
            // "msg" is read before "error" is tested. A reply whose "error" is missing or not a
            // Boolean, or that lacks "msg", ends in the catch block even when it reports success.
            Boolean isClosed = (Boolean) response.get("error");

            this.activity.countryText = (String) response.get("msg");
            // An "error" of false restarts the app. Otherwise the server's message is shown, or
            // the built-in text when the message is empty.
            if (!isClosed) {
                this.activity.restartApp();
                return;
            }
            alertMessage = this.activity.countryText != null && this.activity.countryText.length() > 0 ? "" + this.activity.countryText : "Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ";
            try {
                if (alertMessage == null || alertMessage.length() <= 0) {
                    alertMessage = "Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ";
                }
                DialogUtils.showAlertDialog(alertMessage, this.activity.activity, new DialogCloseListener(16));
            } catch (Exception ignored) {
            }
        } catch (Exception e) {
            // Because countryText keeps the last stored message, a reply that fails early can show
            // the message from an earlier reply.
            alertMessage = this.activity.countryText != null && this.activity.countryText.length() > 0 ? "" + this.activity.countryText : "Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ";
            try {
                if (alertMessage == null || alertMessage.length() <= 0) {
                    alertMessage = "Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ";
                }
                DialogUtils.showAlertDialog(alertMessage, this.activity.activity, new DialogCloseListener(16));
            } catch (Exception ignored) {
            }
        }
    }
}
