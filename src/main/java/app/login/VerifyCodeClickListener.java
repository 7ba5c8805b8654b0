/*
 * Handles the code screen's taps by kind: 0 closes the screen, 1 asks the server for a new code,
 * and 2, reaching default, submits the typed code. Both requests send the trimmed email held by
 * VerifyCodeFragment and route the reply to LoginResponseHandler with kind 0 for the login and
 * kind 1 for the resend.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsActivity;

import app.dialog.PreferenceUtils;

import app.payment2.ServerRequest;

import app.ui2.PaymentUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class VerifyCodeClickListener implements View.OnClickListener {

    public final VerifyCodeFragment fragment;
    public final int kind;

    public VerifyCodeClickListener(VerifyCodeFragment verifyCodeFragment, int i) {
        this.kind = i;
        this.fragment = verifyCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        VerifyCodeFragment verifyCodeFragment = this.fragment;
        // default is written before case 1, but Java still matches kind 1 to its own case; only
        // values other than 0 and 1, here 2, reach default.
        switch (this.kind) {
            case 0:
                PaymentUtils.showDialog(verifyCodeFragment.activity, "close_verify_code_btn", "verify_code_scene", "close_verify_code_btn");
                ((InputMethodManager) verifyCodeFragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(verifyCodeFragment.messageView.getWindowToken(), 0);
                verifyCodeFragment.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // Popping the back stack removes this fragment and reveals the entry beneath it,
                // rather than finishing the activity.
                verifyCodeFragment.getFragmentManager().popBackStack();
                return;
            default:
                AnalyticsActivity.logSceneEvent(verifyCodeFragment.activity, "confirm_code_btn", "verify_code_scene", "confirm_code_btn", new Bundle());
                // The code is the four digit texts joined in order, e.g. "4", "0", "7", "1" give
                // "4071"; updateConfirmButton enables this button only when their lengths add up
                // to 4.
                String otpCode = verifyCodeFragment.digit1.getText().toString() + verifyCodeFragment.digit2.getText().toString() + verifyCodeFragment.digit3.getText().toString() + verifyCodeFragment.digit4.getText().toString();
                // The label is blanked and the spinner shown until LoginResponseHandler kind 0
                // restores them.
                verifyCodeFragment.confirmButton.setText("");
                verifyCodeFragment.progressBar.setVisibility(View.VISIBLE);
                Map<String, String> params = new HashMap<>();
                params.put("correo", verifyCodeFragment.email.trim());
                params.put("clave", otpCode.trim());
                // invitadoid is the "userid" value read through PreferenceUtils, sent along with
                // the email and the code.
                params.put("invitadoid", PreferenceUtils.getString(verifyCodeFragment.activity, "userid"));
                FragmentActivity activity = verifyCodeFragment.activity;
                // The login goes through postWithPending to "/iniciosesion", while the resend
                // below uses plain post to "/iniciosesion/confirma", the endpoint the email step
                // also calls.
                ServerRequest.postWithPending(activity, com.bumptech.glide.d_2.h(activity).concat("/iniciosesion"), new JSONObject(params), new LoginResponseHandler(verifyCodeFragment, 0));
                return;
            case 1:
                AnalyticsActivity.logSceneEvent(verifyCodeFragment.activity, "request_code_again_btn", "verify_code_scene", "request_code_again_btn", new Bundle());
                Map<String, String> params2 = new HashMap<>();
                params2.put("correo", verifyCodeFragment.email.trim());
                FragmentActivity activity2 = verifyCodeFragment.activity;
                ServerRequest.post(activity2, com.bumptech.glide.d_2.h(activity2).concat("/iniciosesion/confirma"), new JSONObject(params2), new LoginResponseHandler(verifyCodeFragment, 1));
                return;
        }
    }
}
