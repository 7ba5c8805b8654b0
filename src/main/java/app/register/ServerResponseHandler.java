/*
 * Receives asynchronous results for the register screen and acts on the owning RegisterFragment,
 * with the mode fixed at construction. onResult stores the push token requested in onCreateView.
 * onResponse2 handles the registration reply in mode 1, posted from DialogClickHandler; any other
 * mode, such as the 2 used by the login button, gets the login-confirmation handling. Both replies
 * are read as JSON objects carrying a Boolean error flag and a msg text.
 */
package app.register;

import analytics.AnalyticsActivity;
import analytics.ResultCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.listeners.DialogCloseListener;
import app.logging.ErrorLogger;
import app.login.VerifyCodeFragment;
import app.model.login.LoginResult;
import app.payment2.ResponseCallback;
import app.session.SessionManager;

import com.taldazo.app.R;

import org.json.JSONObject;

public final class ServerResponseHandler implements ResultCallback, ResponseCallback {

    public final int mode;
    public final RegisterFragment owner;

    public ServerResponseHandler(RegisterFragment fragment, int mode) {
        this.mode = mode;
        owner = fragment;
    }

    // ResultCallback.onResult — captured device push token.
    @Override
    public final void onResult(String token) {
        // A null token is stored as an empty string, so the registration body never gets a null
        // tokendevice from this callback.
        owner.deviceToken = (token == null) ? "" : token;
    }

    // Shared handler — behavior chosen by `mode`.
    @Override
    public final void onResponse2(JSONObject json) {
        switch (mode) {
            case 1: {
                // Registration response. On error: dialog.
                // On success: store the returned user and close the hosting activity,
                // passing the new user bundle back to the launcher.
                RegisterFragment f = owner;
                try {
                    // error must be a Boolean. A missing key or another type throws into the outer
                    // catch, which only prints the stack trace, so the user sees nothing.
                    Boolean error = (Boolean) json.get("error");
                    String msg = json.get("msg").toString();
                    if (error) {
                        f.showError(msg);
                    } else {
                        try {
                            // content may arrive as a JSON string or an object; its toString is
                            // parsed again, and the usuario entry goes through the fragment's
                            // gson.
                            String status = json.get("content").toString();
                            JSONObject content = new JSONObject(status);
                            String _data = content.get("usuario").toString();
                            LoginResult user = (LoginResult) f.gson.fromJson(_data, LoginResult.class);
                            // guest is set to false before saving, whatever the server sent.
                            user.guest = false;
                            PreferenceUtils.saveUser(f.prefs, user.toUserModel());
                            AnalyticsActivity.setUserAnalytics(f.activity, "" + user.userId, "" + user.email, false);
                            SessionManager.saveSession(f.activity);
                            f.hideKeyboard();
                            Intent intent = new Intent();
                            intent.putExtra("action", "invitado");
                            intent.putExtra("print", true);
                            intent.putExtra("bundleUserData", f.buildUserBundle());
                            // The activity gets RESULT_OK with action invitado, print true and the
                            // bundle from buildUserBundle, then finishes. If anything in this
                            // block throws, the error is only logged and the screen stays open.
                            f.resultActivity.setResult(Activity.RESULT_OK, intent);
                            f.resultActivity.finish();
                        } catch (Exception e) {
                            Log.e("Error-ds", "" + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // Login confirmation response. On success opens the code verification screen.
                RegisterFragment f = owner;
                try {
                    Boolean error = (Boolean) json.get("error");
                    // Here msg is cast to String, unlike mode 1, which calls toString. A
                    // non-string msg therefore throws and is logged by ErrorLogger.
                    String msg = (String) json.get("msg");
                    if (error) {
                        DialogUtils.showAlertDialog(msg, f.activity, new DialogCloseListener(26))
                                .setCancelable(false);
                    } else {
                        Fragment f1 = new VerifyCodeFragment();
                        Bundle data = new Bundle();
                        data.putSerializable("msg", msg);
                        data.putSerializable("email", f.emailLoginField.getText().toString().trim());
                        Bundle args = new Bundle();
                        args.putSerializable("action_lg", "login");
                        args.putSerializable("email", f.emailField.getText().toString().trim());
                        data.putBundle("bundleUserData", args);
                        data.putSerializable("is_hability_back", Boolean.TRUE);
                        f1.setArguments(data);
                        FragmentManager manager = f.getFragmentManager();
                        FragmentTransaction ft = manager.beginTransaction();
                        // VerifyCodeFragment replaces whatever is in container_activity and is
                        // added to the back stack, so pressing back returns to this form.
                        ft.replace(R.id.container_activity, f1);
                        ft.addToBackStack("");
                        ft.commit();
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(e, new StringBuilder(""), "Error-ss");
                }
                return;
            }
        }
    }
}
