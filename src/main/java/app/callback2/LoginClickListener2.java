/*
 * Submits the four-digit verification code on the login screen. It logs a confirm event, joins the
 * digit fields in order, and puts the confirm button into a loading state. It then posts the
 * username and code as JSON to the "/iniciosesion" path. A LoginResponseHandler built with mode 1
 * handles the reply, and that handler restores the button text and hides the progress bar.
 */
package app.callback2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import analytics.AnalyticsActivity;

import com.taldazo.app.Activity.LoginActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.payment2.ServerRequest;

public final class LoginClickListener2 implements View.OnClickListener{

    public final LoginActivity activity;
    public final EditText codeDigit1;
    public final EditText codeDigit2;
    public final EditText codeDigit3;
    public final EditText codeDigit4;

    public LoginClickListener2(LoginActivity activity,
                               EditText codeDigit1,
                               EditText codeDigit2,
                               EditText codeDigit3,
                               EditText codeDigit4){
        this.activity = activity;
        this.codeDigit1 = codeDigit1;
        this.codeDigit2 = codeDigit2;
        this.codeDigit3 = codeDigit3;
        this.codeDigit4 = codeDigit4;
    }

    @Override
    public void onClick(View v) {
        AnalyticsActivity.logSceneEvent(this.activity.activity,
                "confirm_code_btn",
                "verify_code_scene",
                "confirm_code_btn",
                new Bundle());
        // The fields are joined in order, so digits "4", "0", "7", "2" give "4072". Only leading
        // and trailing whitespace is trimmed later.
        String enteredCode = codeDigit1.getText().toString() +
                codeDigit2.getText().toString() +
                codeDigit3.getText().toString() +
                codeDigit4.getText().toString();

        // Clearing the text while the progress bar shows keeps the button in a loading state until
        // the response handler sets "Confirmar" again.
        activity.btnConfirmCode.setText("");
        activity.progressBar.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>();
        // "correo" carries the username field text and "clave" carries the trimmed code.
        params.put("correo", this.activity.txtUsername.getText().toString());
        params.put("clave", enteredCode.trim());

        // Mode 1 sends the reply to the handler's default branch, which parses the user on
        // success.
        ServerRequest.postSilently(this.activity.activity,
                com.bumptech.glide.d_2.h(this.activity.activity).concat("/iniciosesion"),
                new JSONObject(params),
                new LoginResponseHandler(this.activity, 1));
    }
}
