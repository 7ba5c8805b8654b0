/*
 * Serves the registration screen twice over. onResult stores the device token that the
 * confirmation dialog later sends. onResponse2 handles the server's reply to registration. On an
 * error flag it shows the message. On success it parses the user, saves it, sets analytics and
 * session state, hides the keyboard, and optionally builds a bundle of deep-link extras from a
 * call to action. It then either returns a result to the caller or starts the main navigation
 * screen in a cleared task, and finishes the activity.
 */
package app.callback2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.taldazo.app.Activity.InfoBarDashboard;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.RegisterActivity;
import com.taldazo.app.Model.CoreData.Notify;
import com.taldazo.app.Model.ModelDeserializer;
import analytics.AnalyticsActivity;
import analytics.ResultCallback;
import app.dialog.PreferenceUtils;
import app.payment2.ResponseCallback;
import app.model.login.CallAction;
import app.model.login.LoginResult;
import session.SessionHelper;

import org.json.JSONObject;

/**
 * Receives the device token and the registration response for {@link RegisterActivity}.
 */
public final class RegisterResponseHandler implements ResultCallback, ResponseCallback {

    public final RegisterActivity activity;

    public RegisterResponseHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String value) {
        RegisterActivity target = activity;
        // A null token is stored as "", so the registration body always carries a string.
        target.extraText = value != null ? value : "";
    }

    @Override
    public void onResponse2(org.json.JSONObject response) {
        RegisterActivity target = activity;
        try {
            org.json.JSONObject responseObj = (org.json.JSONObject) response;
            // A missing error or msg key, or a non-boolean error value, throws here and is only
            // printed by the outer catch, so the screen does not react.
            Boolean error = (Boolean) responseObj.get("error");
            String message = responseObj.get("msg").toString();
            if (error) {
                target.showMessage(message);
            } else {
                try {
                    // content is converted to a string and parsed again, so it works whether the
                    // server sends a nested object or a JSON-encoded string.
                    String content = responseObj.get("content").toString();
                    org.json.JSONObject jsnObj = new JSONObject(content);
                    LoginResult loginResult = (LoginResult) target.gson.fromJson(jsnObj.get("usuario").toString(), LoginResult.class);
                    target.configUi = loginResult;
                    // The guest flag is cleared before the user model is built and saved.
                    loginResult.guest = false;
                    PreferenceUtils.saveUser(target.preferences, loginResult.toUserModel());
                    AnalyticsActivity.setUserAnalytics(target.context, target.configUi.userId + "", target.configUi.email + "", false);
                    SessionHelper.onLogin(target.context);
                    ((InputMethodManager) target.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(target.emailInput.getWindowToken(), 0);
                    target.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    // The call to action is optional; without it, savedBundle keeps whatever value
                    // the activity already held.
                    if (jsnObj.has("call_to_action")) {
                        com.google.gson.n_2 gsonBase = new com.google.gson.n_2();
                        com.google.gson.o_2 gsonBuilder = new com.google.gson.o_2(gsonBase);
                        gsonBuilder.h = "M/d/yy hh:mm a";
                        gsonBuilder.b(new ModelDeserializer(26), CallAction.class);
                        CallAction callAction = (CallAction) gsonBuilder.a().b(CallAction.class, jsnObj.get("call_to_action").toString());
                        if (callAction!=null) {
                            // dynamicLink is trimmed before the null checks below are consulted,
                            // so a null link throws here. The inner catch then logs it, and the
                            // activity neither navigates nor finishes.
                            target.savedBundle = InfoBarDashboard.parseDeepLink(target, Uri.parse(callAction.dynamicLink.trim()+""),"");
                            // Missing values fall back to defaults; for example, a null delay is
                            // stored as 1 and a null oneClick as false.
                            target.savedBundle.putSerializable("delay",callAction.delay != null ? callAction.delay : 1);
                            target.savedBundle.putSerializable("isClickedR",callAction.isClicked != null ? callAction.isClicked : false);
                            target.savedBundle.putSerializable("dynamic_link",callAction.dynamicLink != null ? callAction.dynamicLink : "default_dynamic_link");
                            target.savedBundle.putSerializable("action",callAction.action != null ? callAction.action : "default_action");
                            target.savedBundle.putSerializable("id",callAction.id != null ? callAction.id : "default_id");
                            target.savedBundle.putSerializable("nTime",callAction.nTime != null ? callAction.nTime : 1);
                            target.savedBundle.putSerializable("oneClick",callAction.oneClick != null ? callAction.oneClick : false);
                            target.savedBundle.putSerializable("minDelay", callAction.getMinDelayScreen());
                        }
                    }
                    // When returnTo is "retornar", the calling screen gets RESULT_OK with action
                    // "invitado" instead of a new screen being started.
                    if (target.returnTo.equals("retornar")) {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("action", "invitado");
                        activity.setResult(Activity.RESULT_OK, returnIntent);
                    } else {
                        Intent intent = new Intent(target, NavigationActivity.class);
                        // These flags clear the existing task, so the navigation screen becomes
                        // the only activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("notify", new Notify());
                        intent.putExtra("invitado", false);
                        intent.putExtra("cuponregistro", target.configUi.couponRegistered);
                        if (target.fromDynamicLink) {
                            String wordStorage = "fragmentPreference";
                            String initialFragmentKey = "initialFragment";
                            // The coupon word is saved only for launches from a dynamic link with
                            // a non-null word other than "proforma". It also sets the initial
                            // fragment preference to CUPON_DYNAMIC.
                            if (!(target.couponWord == null || target.couponWord.equals("proforma"))) {
                                PreferenceUtils.putString(target.context.getSharedPreferences(wordStorage, 0), initialFragmentKey, "CUPON_DYNAMIC");
                                PreferenceUtils.putString(target.preferences, "palabracupon", target.couponWord + "");
                            }
                        }
                        // Deep-link extras are attached, with a dynamicLink marker, only when a
                        // bundle was built.
                        if (target.savedBundle != null) {
                            intent.putExtra("dynamicLink", true);
                            intent.putExtras(target.savedBundle);
                        }
                        target.startActivity(intent);
                    }
                    // The activity finishes in both branches, but only when no exception occurred
                    // earlier in this block.
                    target.finish();
                } catch (Exception ex) {
                    // A failure after a successful response is only logged, so the registration
                    // screen stays open.
                    Log.e("Error-ds", "" + ex.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
