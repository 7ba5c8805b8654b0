/*
 * Receives asynchronous results for the onboarding screen. onResult stores the device token, and
 * onResponse2 handles server replies according to the mode that InitAoraClickListener passed in.
 * Mode 2 reads a registration URL from the first catalogue entry and opens it in a chooser. Any
 * other mode treats the reply as a guest sign-in: it parses and saves the user, sets up analytics
 * and startup, optionally builds a deep-link bundle from call_to_action, and starts
 * WelcomeActivity as a new task. Every outcome of the login branch restores the button, progress
 * bar and country card that the click listener disabled.
 */
package app.callback2;

import android.view.View;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.taldazo.app.Activity.InfoBarDashboard;
import com.taldazo.app.Activity.InitAoraActivity;
import com.taldazo.app.Activity.WelcomeActivity;
import com.taldazo.app.Model.CoreData.Notify;
import com.taldazo.app.Model.ModelDeserializer;

import actions.ActionListener;

import analytics.AnalyticsActivity;
import analytics.ResultCallback;

import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.model.login.CallAction;
import app.model.login.LoginResult;
import app.payment2.ResponseCallback;

import app.links.IntentResolver;

import org.json.JSONObject;

import startup.StartupHelper;

import app.logging.ErrorLogger;

public final class InitAoraResponseHandler implements ResultCallback, ResponseCallback {
    public final int mode;
    public final InitAoraActivity activity;

    public InitAoraResponseHandler(InitAoraActivity initAoraActivity, int i) {
        this.mode = i;
        this.activity = initAoraActivity;
    }

    public final void onResult(String str) {
        int i = InitAoraActivity.REQUEST_CODE_COUNTRY;
        InitAoraActivity initAoraActivity = this.activity;
        initAoraActivity.getClass();
        // A null token is stored as an empty string, so this callback never leaves deviceToken
        // null.
        if (str == null) {
            str = "";
        }
        initAoraActivity.deviceToken = str;
    }

    public final void onResponse2(JSONObject jSONObject) {
        int i = this.mode;
        InitAoraActivity initAoraActivity = this.activity;
        switch (i) {
            case 2:
                int i3 = InitAoraActivity.REQUEST_CODE_COUNTRY;
                initAoraActivity.getClass();
                try {
                    // Expects catalogo to be an array whose first object holds the URL in
                    // descripcion. A missing key, an empty array or a different shape throws and
                    // is only logged, so nothing opens.
                    String string = jSONObject.getJSONArray("catalogo").getJSONObject(0).getString("descripcion");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(string));
                    Context context = initAoraActivity.activity;
                    context.startActivity(Intent.createChooser(intent, "Trabaja con Zentra"));
                    return;
                } catch (Exception e) {
                    ErrorLogger.log(e, new StringBuilder(""), "Error-ct");
                    return;
                }
            default:
                int i4 = InitAoraActivity.REQUEST_CODE_COUNTRY;
                initAoraActivity.getClass();
                try {
                    // The usuario value is turned back into text and parsed with the activity's
                    // gson. A missing usuario key throws, and the catch may then show the server's
                    // error message.
                    LoginResult loginResult = (LoginResult) initAoraActivity.gson.fromJson(jSONObject.get("usuario").toString(), LoginResult.class);
                    initAoraActivity.loginResult = loginResult;
                    // A JSON null under usuario parses to null. That case gets a non-cancelable
                    // alert and no navigation.
                    if (loginResult == null) {
                        Dialog showAlertDialog = DialogUtils.showAlertDialog("No hay datos que mostrar", initAoraActivity.activity, new ActionListener(21));
                        if (showAlertDialog != null) {
                            showAlertDialog.setCancelable(false);
                        }
                    } else {
                        // Persists the user and tags analytics with the user id and email. It then
                        // runs StartupHelper and records init_onboard as the onboarding screen
                        // state.
                        PreferenceUtils.saveUser(initAoraActivity.preferences, loginResult.toUserModel());
                        AnalyticsActivity.setUserAnalytics(initAoraActivity.activity, "" + initAoraActivity.loginResult.userId, "" + initAoraActivity.loginResult.email, true);
                        StartupHelper.initialize(initAoraActivity.activity);
                        PreferenceUtils.putString(initAoraActivity.preferences, "screem_onboard_app", "init_onboard");
                        if (jSONObject.has("call_to_action")) {
                            // call_to_action is parsed by a separately built parser that registers
                            // ModelDeserializer(26) for CallAction, not by the activity's gson.
                            com.google.gson.o_2 builder = new com.google.gson.o_2(new com.google.gson.n_2());
                            builder.h = "M/d/yy hh:mm a";
                            builder.b(new ModelDeserializer(26), CallAction.class);
                            CallAction callAction = (CallAction) builder.a().b(CallAction.class, jSONObject.get("call_to_action").toString());
                            if (callAction != null) {
                                // parseDeepLink turns the trimmed dynamic link into the bundle
                                // that the following lines extend with the call-to-action
                                // settings.
                                initAoraActivity.deepLinkBundle = InfoBarDashboard.parseDeepLink(initAoraActivity, Uri.parse("" + callAction.dynamicLink.trim()), "");
                                Bundle bundle = initAoraActivity.deepLinkBundle;
                                Integer num = callAction.delay;
                                // Each optional field gets a default when it is absent, so the
                                // bundle always carries every key. For example, a call_to_action
                                // with only dynamicLink yields delay 1, nTime 1, isClickedR false
                                // and oneClick false, with id and action set to their default
                                // placeholders.
                                bundle.putSerializable("delay", num != null ? num.intValue() : 1);
                                Bundle bundle2 = initAoraActivity.deepLinkBundle;
                                Boolean bool = callAction.isClicked;
                                bundle2.putSerializable("isClickedR", Boolean.valueOf(bool != null ? bool.booleanValue() : false));
                                Bundle bundle3 = initAoraActivity.deepLinkBundle;
                                String str = callAction.dynamicLink;
                                if (str == null) {
                                    str = "default_dynamic_link";
                                }
                                bundle3.putSerializable("dynamic_link", str);
                                Bundle bundle4 = initAoraActivity.deepLinkBundle;
                                String str2 = callAction.action;
                                if (str2 == null) {
                                    str2 = "default_action";
                                }
                                bundle4.putSerializable("action", str2);
                                Bundle bundle5 = initAoraActivity.deepLinkBundle;
                                String str3 = callAction.id;
                                if (str3 == null) {
                                    str3 = "default_id";
                                }
                                bundle5.putSerializable("id", str3);
                                Bundle bundle6 = initAoraActivity.deepLinkBundle;
                                Integer num2 = callAction.nTime;
                                bundle6.putSerializable("nTime", num2 != null ? num2.intValue() : 1);
                                Bundle bundle7 = initAoraActivity.deepLinkBundle;
                                Boolean bool2 = callAction.oneClick;
                                bundle7.putSerializable("oneClick", bool2 != null ? bool2.booleanValue() : false);
                                initAoraActivity.deepLinkBundle.putSerializable("minDelay", callAction.getMinDelayScreen());
                            }
                        }
                        // The intent targets Welcome through the application context. Its extras
                        // mark a guest session with an empty Notify and pass the coupon flag from
                        // the login result.
                        Intent intent2 = new Intent(initAoraActivity.activity.getApplicationContext(), WelcomeActivity.class);
                        // Welcome starts as a fresh task.
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent2.putExtra("notify", new Notify());
                        intent2.putExtra("invitado", true);
                        intent2.putExtra("cuponregistro", initAoraActivity.loginResult.couponRegistered);
                        // When a deep-link bundle exists, its keys are copied into the Welcome
                        // extras along with a dynamicLink flag. deepLinkData is handed to
                        // IntentResolver before the activity starts.
                        if (initAoraActivity.deepLinkBundle != null) {
                            intent2.putExtra("dynamicLink", true);
                            intent2.putExtras(initAoraActivity.deepLinkBundle);
                            IntentResolver.resolve(initAoraActivity.deepLinkData, initAoraActivity.activity);
                        }
                        initAoraActivity.startActivity(intent2);
                        initAoraActivity.finish();
                    }
                    // Runs after both the null-result alert and the navigation. It hides the
                    // progress bar and re-enables the inputs.
                    initAoraActivity.progressBar.setVisibility(View.GONE);
                    initAoraActivity.btnSigninGuest.setText("Ingresar");
                    initAoraActivity.cardCountry.setEnabled(true);
                    return;
                } catch (Exception unused) {
                    // The catch restores the controls first, so the screen is usable again even
                    // when no alert follows.
                    initAoraActivity.progressBar.setVisibility(View.GONE);
                    initAoraActivity.btnSigninGuest.setText("Ingresar");
                    initAoraActivity.cardCountry.setEnabled(true);
                    try {
                        // An alert appears only when the reply has error set to true. It uses msg
                        // when present and a generic text otherwise. Any other failure, such as a
                        // success reply with an unparseable usuario, ends without a message.
                        if (jSONObject.has("error") && jSONObject.getBoolean("error")) {
                            String str4 = "No hay datos que mostrar.";
                            if (jSONObject.has("msg") && jSONObject.getString("msg") != null) {
                                str4 = "" + jSONObject.getString("msg");
                            }
                            Dialog showAlertDialog2 = DialogUtils.showAlertDialog(str4, initAoraActivity.activity, new ActionListener(22));
                            if (showAlertDialog2 != null) {
                                showAlertDialog2.setCancelable(false);
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Exception unused2) {
                        return;
                    }
                }
        }
    }
}
