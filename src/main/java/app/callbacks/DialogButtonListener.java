/*
 * Handles dialog buttons by action code. Codes 0 and 1 leave the current screen for the navigation
 * activity with the task cleared, while the other codes only record an analytics event and dismiss
 * the dialog. The two constructors differ only in argument order and set the same fields.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.taldazo.app.Activity.NavigationActivity;
import analytics.AnalyticsActivity;
import app.dialog.PreferenceUtils;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final Context context;
    public final Dialog dialog;

    public DialogButtonListener(Dialog dialog, Context context, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
        this.context = context;
    }

    public DialogButtonListener(Context context, Dialog dialog, int action) {
        super();
        this.action = action;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Context context = this.context;
        Dialog dialog = this.dialog;
        Class navigationClass = NavigationActivity.class;
        switch(this.action) {
            // The default branch covers 2 and any code outside 0 to 3, and logs the same
            // coupon-close event as case 2.
            default: {
                AnalyticsActivity.logSceneEvent(context, "close_coupon_service_btn", "coupon_service_scene", "close_coupon_service_btn", new Bundle());
                dialog.dismiss();
                break;
            }
            case 3: {
                AnalyticsActivity.logSceneEvent(context, "close_siginup_dialog_btn", "dialog_register_scene", "close_siginup_dialog_btn", new Bundle());
                dialog.dismiss();
                break;
            }
            case 2: {
                AnalyticsActivity.logSceneEvent(context, "close_coupon_service_btn", "coupon_service_scene", "close_coupon_service_btn", new Bundle());
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                // Mode 0 is Context.MODE_PRIVATE; the initialFragment value is written before the
                // navigation activity is started.
                context.getSharedPreferences("aorapreferences", 0);
                SharedPreferences fragmentPreferences = context.getSharedPreferences("fragmentPreference", 0);
                PreferenceUtils.putString(fragmentPreferences, "initialFragment", "SERVICE_REQUEST_FRG");
                Intent requestIntent = new Intent(context.getApplicationContext(), navigationClass);
                // CLEAR_TOP together with CLEAR_TASK asks for the navigation activity to start
                // with the existing task cleared, and the following finish closes this screen; the
                // context must be an Activity for that cast.
                requestIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(requestIntent);
                ((Activity)context).finish();
                break;
            }
            case 0: {
                dialog.dismiss();
                // Same as case 1, but without writing a fragment preference; the casts require the
                // context to be an Activity.
                Intent navigationIntent = new Intent(context.getApplicationContext(), navigationClass);
                navigationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ((Activity)context).startActivity(navigationIntent);
                ((Activity)context).finish();
            }
        }
    }
}
