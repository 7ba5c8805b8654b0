/*
 * Handles the cancel button of the coupon dialogs: it logs an analytics event, dismisses the
 * dialog and hides the soft keyboard for the coupon field. Routes 0 and 1 come from the prefilled
 * and add dialogs, and both branches do the same work. Nothing is sent to the server and no done
 * listener is called.
 */
package app.promotion;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import analytics.AnalyticsActivity;

public final class CancelCouponClickListener implements View.OnClickListener {

    public final int route;
    public final Context context;
    public final Dialog dialog;
    public final EditText editText;

    public CancelCouponClickListener(Context context, Dialog dialog, EditText editText, int route) {
        this.route = route;
        this.context = context;
        this.dialog = dialog;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        Bundle parameters;
        switch (route) {
            case 0:
                context = this.context;
                String eventName = "cancel_aora_coupon_btn";
                String screenName = "dialog_coupon_scene";
                String screenClass = "cancel_aora_coupon_btn";
                parameters = new Bundle();
                AnalyticsActivity.logSceneEvent(context, eventName, screenName, screenClass, parameters);
                this.dialog.dismiss();
                // hideKeyboard catches its own failures, so a Context that is not an Activity does
                // not undo the dismissal above.
                PromotionListFragment.hideKeyboard(this.editText, context);
                break;
            default:
                context = this.context;
                eventName = "cancel_aora_coupon_btn";
                screenName = "dialog_coupon_scene";
                screenClass = "cancel_aora_coupon_btn";
                parameters = new Bundle();
                AnalyticsActivity.logSceneEvent(context, eventName, screenName, screenClass, parameters);
                this.dialog.dismiss();
                PromotionListFragment.hideKeyboard(this.editText, context);
                break;
        }

    }

}
