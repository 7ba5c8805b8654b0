/*
 * Handles the server reply to the rating post sent from PaymentFragment, and the cancel of the
 * error alert that reply may trigger. An error flag shows a non-cancelable alert whose cancel
 * callback is a new instance of this class, and that callback finishes the activity. On success, a
 * score above 3 stores the next initial screen in preferences, and then PagoCalificacionActivity's
 * confirm dialog shows the server message.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;

import com.taldazo.app.Activity.Execution.PagoCalificacionActivity;

import org.json.JSONObject;

import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;

public final class ServiceCloseListener implements ResponseCallback, DialogCancelCallback {

    public final PaymentFragment owner;

    public ServiceCloseListener(PaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse2(JSONObject response) {
        PaymentFragment owner = this.owner;
        Dialog dialog;
        try {
            // A missing error key, or a value that is not a Boolean, throws and is only printed by
            // the outer catch, so no dialog appears.
            boolean error = (Boolean) response.get("error");
            if (error) {
                dialog = DialogUtils.showNonCancelableAlert("Lo sentimos, hubo un error en el cierre del servicio", owner.activity, new ServiceCloseListener(owner));
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                return;
            }
            String success = (String) response.get("msg");
            Integer caliProm = 0;
            try {
                // An unparsable rating stays 0, which skips the preference write below.
                caliProm = Integer.parseInt(owner.rating);
            } catch (Exception e) {
            }

            Context payload = owner.activity;
            int unused = PagoCalificacionActivity.DEFAULT_INT;
            // For example, rating "5" stores SHARED_SCREEM under initialFragment in
            // fragmentPreference, while "3" leaves the preference untouched.
            if (caliProm > 3) {
                try {
                    SharedPreferences pref = payload.getSharedPreferences("fragmentPreference", 0);
                    PreferenceUtils.putString(pref, "initialFragment", "SHARED_SCREEM");
                } catch (Exception ignored) {
                }
            }

            PagoCalificacionActivity.showConfirmDialog(owner.activity, success);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCancelled2(DialogInterface dialog) {
        PaymentFragment owner = this.owner;
        owner.activity.finish();
    }

}
