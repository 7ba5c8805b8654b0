/*
 * Handles the two buttons of the sign-up confirmation AlertDialog built by ClickHandler: action 0
 * is the positive button and 1 the negative one. Confirming collects the form into a JSON body and
 * posts it to the registration endpoint, passing the reply to ServerResponseHandler mode 1.
 * Declining logs the event, calls sendRegistration(false) and closes the dialog.
 */
package app.register;

import analytics.AnalyticsActivity;

import android.content.DialogInterface;
import android.os.Bundle;

import app.payment2.ServerRequest;
import app.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class DialogClickHandler implements android.content.DialogInterface.OnClickListener {

    public final int action;
    public final RegisterFragment owner;

    public DialogClickHandler(RegisterFragment fragment, int action) {
        this.action = action;
        owner = fragment;
    }

    // DialogInterface.OnClickListener — the data-confirmation AlertDialog buttons.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                AnalyticsActivity.logSceneEvent(owner.activity, "data_correct", "siginup_scene", "", new Bundle());
                // Cancelling first is harmless because the values below are read from the
                // fragment's views, not from the dialog.
                dialog.cancel();
                Map<String, Object> params = new HashMap<>();
                params.put("Nombre", owner.nameField.getText().toString());
                params.put("Telefono", owner.phoneCodeLabel
                        .getText().toString().trim() + owner.phoneField.getText().toString());
                params.put("Correo", owner.emailField.getText().toString());
                params.put("invitado", Boolean.TRUE);
                params.put("sist_operativo", "ANDROID");
                params.put("namedevice", ActivityUtils.getDeviceName());
                // deviceToken stays empty until ServerResponseHandler.onResult stores the push
                // token, so a quick confirmation can send an empty tokendevice.
                params.put("tokendevice", owner.deviceToken);
                JSONObject json = new JSONObject(params);

                // sendRegistration(true) runs before the POST, so RegistrationService receives the
                // data whatever the server later replies.
                owner.sendRegistration(true);

                String urlRegister = com.bumptech.glide.d_2.h(owner.activity).concat("/cliente/registro");
                ServerRequest.post(owner.activity, urlRegister, json, new ServerResponseHandler(owner, 1));
                return;
            }
            default:
                // evento=i_was_wrong
                // scene=siginup_scene
                AnalyticsActivity.logSceneEvent(owner.activity, "i_was_wrong", "siginup_scene", "", new Bundle());
                owner.sendRegistration(false);
                dialog.cancel();
                return;
        }
    }
}
