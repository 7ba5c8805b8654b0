/*
 * Processes server replies for the code screen: kind 0 handles the answer to submitting the
 * four-digit code, and any other kind handles the answer to asking for a new code. Both read the
 * reply's "error" flag and "msg" text and act directly on VerifyCodeFragment's public fields. A
 * successful login saves the parsed user, registers it with analytics and the session, then either
 * opens NavigationActivity for the "normal" flow or hands a result back to the calling activity.
 * On both its normal and exception paths the kind-0 branch resets the spinner and button label
 * that VerifyCodeClickListener changed before sending.
 */
package app.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.CoreData.Notify;

import session.SessionHelper;

import analytics.AnalyticsActivity;

import app.logging.ErrorLogger;

import app.dialog.DialogUtils;

import app.dialog.PreferenceUtils;

import app.listeners.DialogCloseListener;

import app.model.login.LoginResult;

import app.payment2.ResponseCallback;

import org.json.JSONObject;

public final class LoginResponseHandler implements ResponseCallback {

    public final VerifyCodeFragment fragment;
    public final int kind;

    public LoginResponseHandler(VerifyCodeFragment fragment1, int i) {
        this.kind = i;
        this.fragment = fragment1;
    }

    @Override
    public final void onResponse2(JSONObject jSONObject) {
        VerifyCodeFragment verifyCodeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                int i = VerifyCodeFragment.STATE_NONE;
                verifyCodeFragment.getClass();
                try {
                    // A missing or non-Boolean "error" value throws here and lands in the catch,
                    // which still restores the button.
                    if (((Boolean) jSONObject.get("error")).booleanValue()) {
                        // The server message is wrapped in centered HTML under a bold heading;
                        // afterwards focus returns to the first digit with its content selected so
                        // the code can be retyped.
                        Dialog alertDialog = DialogUtils.showAlertDialog("<center><b>Atención</b><br>" + jSONObject.get("msg").toString() + "</center>", verifyCodeFragment.activity, new DialogCloseListener(27));
                        if (alertDialog != null) {
                            alertDialog.setCancelable(false);
                        }
                        verifyCodeFragment.digit1.requestFocus();
                        verifyCodeFragment.digit1.setSelectAllOnFocus(true);
                    } else {
                        // The "usuario" object is turned back into a string and parsed with the
                        // fragment's Gson, which carries the LoginResult deserializer and date
                        // format set up in onCreateView.
                        verifyCodeFragment.user = (LoginResult) verifyCodeFragment.gson.fromJson(jSONObject.get("usuario").toString(), LoginResult.class);
                        if (verifyCodeFragment.user == null) {
                            Dialog alertDialog2 = DialogUtils.showAlertDialog("No hay datos que mostrar", verifyCodeFragment.activity, new DialogCloseListener(28));
                            if (alertDialog2 != null) {
                                alertDialog2.setCancelable(false);
                            }
                        } else {
                            // Persists the user first, then tags analytics with its id and email
                            // as strings and marks the session as logged in.
                            PreferenceUtils.saveUser(verifyCodeFragment.preferences, verifyCodeFragment.user.toUserModel());
                            AnalyticsActivity.setUserAnalytics(verifyCodeFragment.activity, "" + verifyCodeFragment.user.userId, "" + verifyCodeFragment.user.email, false);
                            SessionHelper.onLogin(verifyCodeFragment.activity);
                            // Only the exact type "normal" opens the main screen; a null type, the
                            // default "" or any other value takes the result-returning branch.
                            if (verifyCodeFragment.type != null && verifyCodeFragment.type.equals("normal")) {
                                Intent intent = new Intent(verifyCodeFragment.activity.getApplicationContext(), NavigationActivity.class);
                                // The flags are FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TOP
                                // and FLAG_ACTIVITY_CLEAR_TASK, so NavigationActivity starts as
                                // the root of a fresh task and the sign-in activities are cleared.
                                intent.setFlags(268435456 | 67108864 | 32768);
                                intent.putExtra("notify", new Notify());
                                // For dynamic links the starting screen is passed through the
                                // "fragmentPreference" store, not the intent: the word "proforma"
                                // selects "menu_proforma", while any other word, including null,
                                // selects "CUPON_DYNAMIC" and also saves the word as
                                // "palabracupon".
                                if (verifyCodeFragment.isDynamicLink) {
                                    if (verifyCodeFragment.couponWord == null || !verifyCodeFragment.couponWord.equals("proforma")) {
                                        PreferenceUtils.putString(verifyCodeFragment.activity.getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE), "initialFragment", "CUPON_DYNAMIC");
                                        PreferenceUtils.putString(verifyCodeFragment.preferences, "palabracupon", "" + verifyCodeFragment.couponWord);
                                    } else {
                                        PreferenceUtils.putString(verifyCodeFragment.activity.getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE), "initialFragment", "menu_proforma");
                                    }
                                }
                                verifyCodeFragment.activity.startActivity(intent);
                            } else {
                                verifyCodeFragment.user.guest = false;
                                Intent intent2 = new Intent();
                                intent2.putExtra("action", "invitado");
                                if (verifyCodeFragment.canGoBack) {
                                    intent2.putExtra("print", true);
                                    intent2.putExtra("bundleUserData", verifyCodeFragment.userData);
                                }
                                // The caller gets "action", plus "print" and
                                // "bundleUserData" when back mode was enabled.
                                verifyCodeFragment.hostActivity.setResult(Activity.RESULT_OK, intent2);
                                verifyCodeFragment.hostActivity.finish();
                            }
                        }
                    }
                    // Reached after every kind-0 outcome that does not throw, including the error
                    // and empty-user dialogs, so the spinner stops and the button label returns.
                    verifyCodeFragment.progressBar.setVisibility(View.GONE);
                    verifyCodeFragment.confirmButton.setText("Confirmar");
                    return;
                } catch (Exception e) {
                    Log.e("Login-E", "" + e.getMessage());
                    e.printStackTrace();
                    verifyCodeFragment.progressBar.setVisibility(View.GONE);
                    verifyCodeFragment.confirmButton.setText("Confirmar");
                    return;
                }
            default:
                int i2 = VerifyCodeFragment.STATE_NONE;
                verifyCodeFragment.getClass();
                try {
                    // A missing key or a wrong type for "error" or "msg" throws and ends in the
                    // catch, which only logs and leaves the screen as it was.
                    Boolean isError = (Boolean) jSONObject.get("error");
                    String msg = (String) jSONObject.get("msg");
                    if (isError) {
                        Dialog alertDialog3 = DialogUtils.showAlertDialog(msg, verifyCodeFragment.activity, new DialogCloseListener(29));
                        if (alertDialog3 != null) {
                            alertDialog3.setCancelable(false);
                            return;
                        }
                        return;
                    }
                    // On success the server text replaces the message as plain text, not HTML, and
                    // the four digits are cleared; each setText fires the OtpTextWatchers, so the
                    // length sum drops below 4 and the confirm button is disabled again.
                    verifyCodeFragment.messageView.setText(msg);
                    verifyCodeFragment.digit1.setText("");
                    verifyCodeFragment.digit2.setText("");
                    verifyCodeFragment.digit3.setText("");
                    verifyCodeFragment.digit4.setText("");
                    // Focus goes back to the first digit and flag 2, SHOW_FORCED, forces the
                    // keyboard open, matching what onCreateView does on entry.
                    verifyCodeFragment.digit1.requestFocus();
                    ((InputMethodManager) verifyCodeFragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 0);
                    return;
                } catch (Exception e2) {
                    ErrorLogger.logError(e2, new StringBuilder(""), "Error-ss");
                    return;
                }
        }
    }
}
