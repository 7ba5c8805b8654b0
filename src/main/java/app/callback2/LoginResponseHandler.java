/*
 * Handles the server's JSON replies in the login flow, with the branch fixed by the mode given at
 * construction. Mode 0 handles the reply to a code request: on error it shows the message in a
 * dialog that cannot be cancelled, otherwise it hides the keyboard and opens the verify-code
 * dialog. Any other mode, which LoginClickListener2 uses as 1, handles code confirmation. That
 * branch parses "usuario" into a LoginResult, saves it, sets the analytics user, and starts a
 * token fetch that registers the user. It then either opens navigation in a fresh task or returns
 * a result to the caller, and finishes. In both branches, exceptions are caught and logged.
 */
package app.callback2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import analytics.AnalyticsActivity;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.model.login.LoginResult;
import app.payment2.ResponseCallback;

import com.taldazo.app.Activity.LoginActivity;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.CoreData.Notify;
import com.taldazo.app.Model.User.UserModel;

import app.logging.ErrorLogger;
import app.util.ActivityUtils;
import actions.ActionListener;

import org.json.JSONObject;

public final class LoginResponseHandler implements ResponseCallback{

    public final LoginActivity activity;
    public final int mode;

    public LoginResponseHandler(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse2(JSONObject response) {
        switch (mode){
            case 0: {
                int REQUEST_CODE_LOGIN = LoginActivity.REQUEST_CODE_LOGIN;
                try {
                    // "error" must be a JSON boolean and "msg" a string. A missing key makes get
                    // throw JSONException, and a wrong type fails the cast; either way control
                    // goes to the catch.
                    boolean error = (Boolean) response.get("error");
                    String msg = (String) response.get("msg");
                    if (error) {
                        // The helper may return null, so the dialog is made non-cancelable only
                        // when one was shown.
                        Dialog dialog = DialogUtils.showAlertDialog(msg, this.activity.activity, new ActionListener(24));
                        if (dialog != null)
                            dialog.setCancelable(false);
                    } else {
                        // getCurrentFocus is null when no view has focus, and then there is no
                        // window token to hide the keyboard from.
                        if(this.activity.getCurrentFocus() != null) {
                            InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), 0);
                        }

                        this.activity.showVerifyCodeDialog(msg);
                    }

                } catch (Exception e) {
                    ErrorLogger.logException(e, new StringBuilder(""), "Error-ss");
                }
                break;
            }

            default: {
                int REQUEST_CODE_LOGIN = LoginActivity.REQUEST_CODE_LOGIN;
                try {
                    Dialog dialog;

                    boolean error = (Boolean) response.get("error");
                    if (error) {

                        // The server message is wrapped in HTML markup, with a bold "Atención"
                        // heading and centered text.
                        dialog = DialogUtils.showAlertDialog("<center><b>Atención</b><br>" + response.get("msg").toString() + "</center>", this.activity.activity, new ActionListener(25));
                        if (dialog != null)
                            dialog.setCancelable(false);
                    } else {
                        // The parsed result is stored on the activity, so the checks and steps
                        // below all read that shared field.
                        this.activity.configuration = (LoginResult) this.activity.gson.fromJson(response.get("usuario").toString(), LoginResult.class);


                        if (this.activity.configuration != null) {
                            //Asignación de información del consumidor final

                            this.activity.configuration.guest = false;

                            // The user is saved to preferences as a UserModel after guest has been
                            // set to false, so the stored copy is marked as a logged-in account.
                            PreferenceUtils.saveUser(this.activity.preferences, this.activity.configuration.toUserModel());
                            //Configuración de datos del usuario para Analytics
                            AnalyticsActivity.setUserAnalytics(this.activity.activity, "" + this.activity.configuration.userId, this.activity.configuration.email, false);

                            // The numeric user id and the current auth uid go into a
                            // MultiTaskCallback whose onResult builds the user record once the
                            // token arrives.
                            long userId = this.activity.configuration.userId;
                            String uid = ActivityUtils.getAuth().getCurrentUser().getUid();
                            ActivityUtils.fetchToken(new MultiTaskCallback(userId, uid, 0));

                            // Unless the caller asked to return, navigation starts fresh.
                            // Otherwise the user model goes back to the caller through setResult.
                            if (!this.activity.returnScreen.equals("retornar")) {

                                Intent intent = new Intent(this.activity.activity.getApplicationContext(), NavigationActivity.class);
                                // NEW_TASK with CLEAR_TASK clears the existing task, so pressing
                                // back from navigation does not lead to the login screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("notify", new Notify());
                                this.activity.activity.startActivity(intent);
                            } else {
                                UserModel user = this.activity.configuration.toUserModel();

                                if (this.activity.returnScreen.equals("retornar")) {


                                    Intent intent = new Intent();
                                    intent.putExtra("action", "invitado");
                                    intent.putExtra("login", user);
                                    // The caller receives RESULT_OK with "action" set to
                                    // "invitado" and the user under "login".
                                    this.activity.setResult(Activity.RESULT_OK, intent);
                                }
                            }
                            // The activity finishes on both success paths, after either starting
                            // navigation or setting the result.
                            this.activity.finish();
                        } else {
                            // A null parse result leads to a non-cancelable "No hay datos que
                            // mostrar" dialog, and the activity stays open.
                            dialog = DialogUtils.showAlertDialog("No hay datos que mostrar", this.activity.activity, new ActionListener(26));
                            if (dialog != null)
                                dialog.setCancelable(false);
                        }
                    }

                    // Reached after an error dialog, a success or a null result, so the button
                    // always leaves its loading state. The catch below repeats this for failures.
                    this.activity.progressBar.setVisibility(View.GONE);
                    this.activity.btnConfirmCode.setText("Confirmar");

                } catch (Exception e) {
                    Log.e("Login-E", "" + e.getMessage());
                    e.printStackTrace();

                    this.activity.progressBar.setVisibility(View.GONE);
                    this.activity.btnConfirmCode.setText("Confirmar");
                }
                break;
            }
        }
    }
}
