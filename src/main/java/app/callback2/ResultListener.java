/*
 * Implements NavigationActivity callbacks. Depending on the mode, it loads either the
 * register/login strings or the services content, using defaults when no data came. On a token
 * result it registers the user with the activity's id, the stored name and email, and the token.
 * It also updates the notification badge, finishes the activity when a dialog is cancelled, and on
 * inactivity wipes three preference stores and restarts at InitAoraActivity in a cleared task.
 */
package app.callback2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import analytics.ResultCallback;

import app.payment2.DialogCancelCallback;

import com.taldazo.app.Activity.InitAoraActivity;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFBFragment;
import com.taldazo.app.Model.ConfigurationsUI.ContentRegisterLoginFb;
import com.taldazo.app.Model.ConfigurationsUI.ContentServicesClientFb;

import app.dialog.PreferenceUtils;
import app.util.ActivityUtils;

public final class ResultListener implements ConfigurationUIFBFragment.MessageResponseFb, ResultCallback, DialogCancelCallback {
    public final int mode;

    public final NavigationActivity activity;

    public ResultListener(NavigationActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onCancelled2(DialogInterface dialog) {
        activity.finish();
    }

    @Override
    public void msgResponseFb(Object object, boolean data) {
        switch (mode){
            case 0: {
                // The object is cast only when data is true. Otherwise the default register/login
                // strings are used.
                NavigationActivity.loadRegisterLoginStrings(
                        data
                                ? (ContentRegisterLoginFb) object
                                : ContentRegisterLoginFb.listDefaultRegisterLogin());
                break;
            }

            default: {
                final String TAG = NavigationActivity.TAG;

                // The services content is stored first because updateShareMenu reads it.
                activity.servicesContent = data
                        ? (ContentServicesClientFb) object
                        : ContentServicesClientFb.listDefaultServicesClient();
                // Called on both the data and the default path, so the share menu always reflects
                // the content just set.
                activity.updateShareMenu();

                break;
            }
        }

    }

    @Override
    public void onResult(String tokenResult) {
        final String TAG = NavigationActivity.TAG;

        // The user counts as a guest whenever the activity reports no login, and a null token is
        // sent as "-".
        boolean guest = !activity.isUserLoggedIn();
        String nombre = PreferenceUtils.getString(activity.activity, "clientName");
        String correo = PreferenceUtils.getString(activity.activity, "clientEmail");

        ActivityUtils.registerUser(activity, activity.userId, nombre, correo, tokenResult == null ? "-" : tokenResult, guest);
    }

    public void setCounterText(String count) {
        // Only the exact string "0" hides the badge; any other value, including an empty string,
        // shows it. The text is set in either case.
        activity.badgeNotifyText.setVisibility(count.equals("0") ? View.GONE : View.VISIBLE);
        activity.badgeNotifyText.setText(count);
    }

    public void onInactive() {
        // The "aorapreferences" store is cleared here directly and again through PreferenceUtils,
        // along with the map and fragment stores.
        activity.activity.getSharedPreferences("aorapreferences", Activity.MODE_PRIVATE).edit().clear().apply();

        PreferenceUtils.clearPreferences(activity.activity, "mapPreference");
        PreferenceUtils.clearPreferences(activity.activity, "aorapreferences");
        PreferenceUtils.clearPreferences(activity.activity, "fragmentPreference");
        Intent intent = new Intent(activity.activity, InitAoraActivity.class);
        // CLEAR_TASK with NEW_TASK empties the back stack, so the cleared session cannot be
        // reached with back.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
