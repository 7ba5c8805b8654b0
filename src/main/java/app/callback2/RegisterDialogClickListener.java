/*
 * Handles both buttons of the registration confirmation dialog. Kind 0 logs a confirmation event,
 * closes the dialog, builds a JSON body from the activity's form fields and posts it to the
 * registration endpoint, with a RegisterResponseHandler receiving the reply. Any other kind logs a
 * correction event, calls submitRegistration(false) and closes the dialog.
 */
package app.callback2;

import android.content.DialogInterface;
import android.os.Bundle;

import com.taldazo.app.Activity.RegisterActivity;
import analytics.AnalyticsActivity;
import app.dialog.PreferenceUtils;
import app.payment2.ServerRequest;
import app.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Buttons of the registration confirmation dialog in {@link RegisterActivity}.
 */
public final class RegisterDialogClickListener implements DialogInterface.OnClickListener {

    /** 0 = positive (submit registration); otherwise = negative. */
    public final int kind;
    /**
     * The activity supplies the form views and state, which are read at click time.
     */
    public final RegisterActivity activity;

    public RegisterDialogClickListener(RegisterActivity activity, int kind) {
        this.kind     = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        RegisterActivity a = activity;
        if (kind == 0) {
            // Positive button — submit the registration.
            AnalyticsActivity.logSceneEvent(a.context, "data_correct", "siginup_scene", "", new Bundle());

            // The dialog is closed before the body is built, so it is already gone by the time the
            // request is sent.
            dialog.cancel(); // Dismiss the dialog

            try {
                // The stored token is read but not used; a failure here is only printed and does
                // not stop the submission.
                PreferenceUtils.readString(a.context, "token");
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, Object> map = new HashMap<>();
            map.put("Nombre",     a.nameInput.getText().toString());
            // The country code and the number are joined with no separator; for example "+1" and
            // "5550100" give "+15550100".
            map.put("Telefono",   a.countryCodeView.getText().toString() + a.phoneInput.getText().toString());
            map.put("Correo",     a.emailInput.getText().toString());
            map.put("invitado",   a.invited);
            map.put("sist_operativo", "ANDROID");
            map.put("namedevice",     ActivityUtils.getDeviceName());
            // extraText holds the device token that RegisterResponseHandler.onResult stores on the
            // activity.
            map.put("tokendevice",    a.extraText);
            // The coupon key is sent only when the coupon field is shown.
            if (a.showCoupon) {
                map.put("cupon", a.couponInput.getText().toString());
            }
            // submitRegistration(true) runs before the request goes out.
            a.submitRegistration(true);
            ServerRequest.post(a.context,
                    com.bumptech.glide.d_2.h(a.context).concat("/cliente/registro"),
                    new JSONObject(map),
                    new RegisterResponseHandler(a));
        } else {
            // Negative button — log analytics and dismiss.
            AnalyticsActivity.logSceneEvent(a.context, "i_was_wrong", "siginup_scene", "", new Bundle());
            // The negative path sends nothing and only reports false before closing the dialog.
            a.submitRegistration(false);
            dialog.cancel(); // Dismiss the dialog
        }
    }
}
