/*
 * Handles the accept button of the coupon dialogs. Each tap logs an analytics event, then either
 * warns that the code is empty or sends the code to the server. A non-empty code is wrapped by
 * PromotionListFragment.buildCouponJson and posted with ServerRequest.post. CouponResponseCallback
 * gets the reply and, on success, closes the given dialog and calls the done listener. The dialog
 * is not closed here, so after an empty or rejected code the user can edit the field and tap
 * again.
 */
package app.promotion;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import analytics.AnalyticsActivity;

import app.dialog.DialogUtils;
import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;
import app.rating.DialogActionListener;

public final class AcceptCouponClickListener implements View.OnClickListener {
    /**
     * Route 0 is passed by showPrefilledCouponDialog and 1 by showAddCouponDialog; any value other
     * than 0 takes the default branch.
     */
    public final int route;
    public final Context context;
    /**
     * The coupon text field; its text is checked and sent on each tap.
     */
    public final EditText cuponListener;
    public final Dialog dialog;
    public final CouponDoneListener couponDoneListener;

    public AcceptCouponClickListener(Context context, EditText couponListener, Dialog dialog, CouponDoneListener couponDoneListener, int route) {
        this.route = route;
        this.context = context;
        this.cuponListener = couponListener;
        this.dialog = dialog;
        this.couponDoneListener = couponDoneListener;
    }

    @Override
    public final void onClick(View view) {
        String eventName;
        String screenName;
        String screenClass;
        Bundle parameters;
        Dialog response;
        // Both routes (0 the prefilled dialog, 1 the add dialog) handle the reply with
        // CouponResponseCallback.
        switch (route) {
            case 0:
                eventName = "accept_coupon_btn";
                screenName = "dialog_coupon_scene";
                screenClass = "accept_coupon_btn";
                parameters = new Bundle();
                AnalyticsActivity.logSceneEvent(context, eventName, screenName, screenClass, parameters);
                // Only whitespace counts as empty, but the untrimmed text is what gets sent, so "
                // AB12 " passes the check and is posted with its spaces.
                if (this.cuponListener.getText().toString().trim().isEmpty()) {
                    // The alert is made non-cancelable, so back presses and outside touches do not
                    // close it, and the coupon dialog stays open underneath. A null result from
                    // showAlertDialog skips that step.
                    response = DialogUtils.showAlertDialog("Por favor ingresa el cupón.", context, (DialogCancelCallback) (new DialogActionListener(13)));
                    if (response != null) {
                        response.setCancelable(false);
                    }
                } else {
                    ServerRequest.post(context, com.bumptech.glide.d_2.a(context), PromotionListFragment.buildCouponJson(context, cuponListener.getText().toString()), (ResponseCallback) (new CouponResponseCallback(context, cuponListener, dialog, couponDoneListener)));
                }
                break;
            default:
                eventName = "accept_coupon_btn";
                screenName = "dialog_coupon_scene";
                screenClass = "accept_coupon_btn";
                parameters = new Bundle();
                AnalyticsActivity.logSceneEvent(context, eventName, screenName, screenClass, parameters);
                if (this.cuponListener.getText().toString().trim().isEmpty()) {
                    // Same as route 0 apart from the listener route 14 given to the alert.
                    response = DialogUtils.showAlertDialog("Por favor ingresa el cupón.", context, (DialogCancelCallback) (new DialogActionListener(14)));
                    if (response != null) {
                        response.setCancelable(false);
                    }
                } else {
                    ServerRequest.post(context, com.bumptech.glide.d_2.a(context), PromotionListFragment.buildCouponJson(context, cuponListener.getText().toString()), (ResponseCallback) (new CouponResponseCallback(context, cuponListener, dialog, couponDoneListener)));
                }
                break;
        }

    }
}
