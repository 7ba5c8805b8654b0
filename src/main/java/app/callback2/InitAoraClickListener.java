/*
 * Handles clicks on the onboarding screen's buttons, choosing the action by the mode fixed at
 * construction. Mode 0 opens the country picker for a result, 1 opens HorarioActivity for a guest
 * login, 2 opens registration, 3 starts a guest sign-in request, and any other value runs the
 * work-with-us flow. Every mode except 0 first logs an analytics scene event. Network replies for
 * mode 3 and for the default go to InitAoraResponseHandler with modes 3 and 2, so both classes
 * share the activity's button, progress bar and country-card state.
 */
package app.callback2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsActivity;

import app.payment2.ServerRequest;

import com.taldazo.app.Activity.ActivityCountries;
import com.taldazo.app.Activity.InitAoraActivity;
import com.taldazo.app.Activity.RegisterActivity;
import com.taldazo.app.Activity.SyroVan.HorarioActivity.HorarioActivity;

import network.ListenableFutureAdapter;

import app.util.ActivityUtils;

import java.util.HashMap;

import org.json.JSONObject;

public final class InitAoraClickListener implements View.OnClickListener {
    public final int mode;
    public final InitAoraActivity activity;

    public InitAoraClickListener(InitAoraActivity initAoraActivity, int i) {
        this.mode = i;
        this.activity = initAoraActivity;
    }

    public final void onClick(View view) {
        int i = this.mode;
        InitAoraActivity initAoraActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = InitAoraActivity.REQUEST_CODE_COUNTRY;
                initAoraActivity.getClass();
                Intent intent = new Intent(initAoraActivity, ActivityCountries.class);
                // The extras give the picker the onboarding case and the current selectedCountry.
                // Its result comes back to the activity under request code 999.
                intent.putExtra("caso", "onboard");
                intent.putExtra("country", initAoraActivity.selectedCountry);
                // If the target activity is already in the task, the activities above it are
                // finished so that it comes to the top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                initAoraActivity.startActivityForResult(intent, 999);
                return;
            case 1:
                AnalyticsActivity.logSceneEvent(initAoraActivity.activity, "login_btn", "initaora_scene", "login_btn", new Bundle());
                Intent intent2 = new Intent(initAoraActivity, HorarioActivity.class);
                intent2.putExtra("action", "loginInvitado");
                intent2.putExtra("type", "normal");
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                initAoraActivity.startActivity(intent2);
                return;
            case 2:
                AnalyticsActivity.logSceneEvent(initAoraActivity.activity, "have_account_btn", "initaora_scene", "have_account_btn", new Bundle());
                Bundle bundle = new Bundle();
                // The guest flag travels as a serializable Boolean under the invitado key of the
                // bundle that RegisterActivity receives.
                bundle.putSerializable("invitado", Boolean.valueOf(initAoraActivity.isGuest));
                Intent intent3 = new Intent(initAoraActivity, RegisterActivity.class);
                intent3.putExtras(bundle);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                initAoraActivity.startActivity(intent3);
                return;
            case 3:
                AnalyticsActivity.logSceneEvent(initAoraActivity.activity, "guest_btn", "initaora_scene", "guest_btn", new Bundle());
                // The button is blanked, progress shown and the country card
                // disabled until InitAoraResponseHandler resets them.
                initAoraActivity.btnSigninGuest.setText("");
                initAoraActivity.progressBar.setVisibility(View.VISIBLE);
                initAoraActivity.cardCountry.setEnabled(false);
                // The body carries the platform, the device name and the deviceToken that
                // InitAoraResponseHandler.onResult stores. If no token has arrived yet, the field
                // takes whatever deviceToken currently holds.
                HashMap hashMap = new HashMap();
                hashMap.put("so", "ANDROID");
                hashMap.put("namedevice", ActivityUtils.getDeviceName());
                hashMap.put("tokendevice", initAoraActivity.deviceToken);
                InitAoraActivity context = initAoraActivity.activity;
                // The guest sign-in path is appended to the string returned by d_2.h for the
                // context. The reply goes to InitAoraResponseHandler with mode 3, which takes that
                // handler's default login branch.
                ServerRequest.postWithPending(context, com.bumptech.glide.d_2.h(context).concat("/iniciosesion/invitado"), new JSONObject(hashMap), new InitAoraResponseHandler(initAoraActivity, 3));
                return;
            default:
                AnalyticsActivity.logSceneEvent(initAoraActivity.activity, "work_with_us_btn", "initaora_scene", "work_with_us_btn", new Bundle());
                // With a connection, the professional-registration URL is fetched from the
                // catalogue endpoint and opened by the handler's mode 2. Without one, a fixed URL
                // is opened directly through a chooser.
                if (ListenableFutureAdapter.hasConnection(initAoraActivity.activity)) {
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("codigo_s", "URL_REGISTRO_PROFESIONAL");
                    InitAoraActivity context2 = initAoraActivity.activity;
                    ServerRequest.post(context2, com.bumptech.glide.d_2.h(context2).concat("/catalogo/movil2"), new JSONObject(hashMap2), new InitAoraResponseHandler(initAoraActivity, 2));
                    return;
                }
                Intent intent4 = new Intent("android.intent.action.VIEW");
                intent4.setData(Uri.parse("https://provider.example/profesional"));
                Context context3 = initAoraActivity.activity;
                context3.startActivity(Intent.createChooser(intent4, "Trabaja con Zentra"));
                return;
        }
    }
}
