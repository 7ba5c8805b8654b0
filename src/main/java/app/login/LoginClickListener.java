/*
 * Handles the two taps of GuestRegisterFragment, chosen by kind: 0 closes the screen, and any
 * other value validates the typed email and asks the server to send a confirmation code. It reads
 * the fragment's public fields, so it relies on onCreateView having bound them first.
 */
package app.login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.l4_2;

import analytics.AnalyticsActivity;

import app.callback.CallbackDispatcher;

import app.dialog.DialogUtils;

import app.listeners.DialogCloseListener;

import app.payment2.ServerRequest;

import app.ui2.PaymentUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class LoginClickListener implements View.OnClickListener {

    public final GuestRegisterFragment fragment;
    public final int kind;

    public LoginClickListener(GuestRegisterFragment fragment1, int i) {
        this.kind = i;
        this.fragment = fragment1;
    }

    @Override
    public final void onClick(View view) {
        GuestRegisterFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                AnalyticsActivity.logSceneEvent(fragment.activity, "close_login_btn", "login_scene", "close_login_btn", new Bundle());
                fragment.hideKeyboard();
                // Finishing the host activity closes the whole sign-in screen, not just this
                // fragment.
                fragment.hostActivity.finish();
                return;
            default:
                PaymentUtils.showDialog(fragment.activity, "login_btn", "login_scene", "login_btn");
                // Both checks run on the raw text while the request below sends the trimmed text;
                // if either rejects it, an alert asks for a valid email and nothing is sent.
                if (l4_2.Q0(fragment.usernameInput.getText().toString()) || !l4_2.C0(fragment.usernameInput.getText().toString())) {
                    Dialog alertDialog = DialogUtils.showAlertDialog("Para registrarte debes ingresar un correo válido.", fragment.activity, new DialogCloseListener(23));
                    // showAlertDialog can return null, so the dialog is made non-cancelable only
                    // when one came back.
                    if (alertDialog != null) {
                        alertDialog.setCancelable(false);
                        return;
                    }
                    return;
                }
                fragment.hideKeyboard();
                Map<String, String> params = new HashMap<>();
                params.put("correo", fragment.usernameInput.getText().toString().trim());
                FragmentActivity activity = fragment.activity;
                // The URL is the string from d_2.h(activity) followed by "/iniciosesion/confirma",
                // the same endpoint the code screen's resend button calls; the body is {"correo":
                // email} and the reply goes to CallbackDispatcher with code 23.
                ServerRequest.post(activity, com.bumptech.glide.d_2.h(activity).concat("/iniciosesion/confirma"), new JSONObject(params), new CallbackDispatcher(23, fragment));
                return;
        }
    }
}
