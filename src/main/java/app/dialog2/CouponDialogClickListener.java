/*
 * Handles the two buttons of the coupon dialog. Mode 0 logs a cancel event, hides the keyboard and
 * closes the dialog. Any other mode logs an accept event and rejects blank input with a
 * non-cancelable alert. Otherwise it posts the typed coupon to the server, with a dispatcher that
 * holds the activity and the input field.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import analytics.AnalyticsActivity;

import app.dialog.DialogUtils;
import app.dispatch.CallbackDispatcher;
import app.payment2.ServerRequest;

import com.taldazo.app.Activity.DlgActivity.DialogAddCuponActivity;

import java.util.HashMap;

import org.json.JSONObject;

import actions.ActionListener;

public final class CouponDialogClickListener implements View.OnClickListener {
    /**
     * Selects the button behaviour: 0 means cancel and every other value means accept.
     */
    public final int mode;
    public final DialogAddCuponActivity activity;
    public final EditText couponInput;

    public CouponDialogClickListener(DialogAddCuponActivity activity, EditText couponInput, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.couponInput = couponInput;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        EditText couponInput = this.couponInput;
        DialogAddCuponActivity activity = this.activity;
        switch (mode) {
            case 0:
                AnalyticsActivity.logSceneEvent(activity.activity, "cancel_aora_coupon_btn", "dialog_coupon_scene", "cancel_aora_coupon_btn", new Bundle());
                DialogAddCuponActivity.hideKeyboard(couponInput, activity.activity);
                activity.finish();
                return;
            default:
                AnalyticsActivity.logSceneEvent(activity.activity, "accept_coupon_btn", "dialog_coupon_scene", "accept_coupon_btn", new Bundle());
                // Trimming makes input of only spaces count as empty, so "   " shows the alert and
                // sends nothing.
                if (couponInput.getText().toString().trim().isEmpty()) {
                    // Porfavor ingresa el cupón
                    Dialog dialog = DialogUtils.showAlertDialog("Por favor ingresa el cupón.", activity.activity, new ActionListener(3));
                    // The alert helper may return null, and then the method just returns without
                    // setting anything.
                    if (dialog != null) {
                        dialog.setCancelable(false);
                        return;
                    }
                    return;
                }
                HashMap hashMap = new HashMap();
                // The value sent is the raw field text, so surrounding spaces are kept even though
                // the emptiness check trimmed them.
                hashMap.put("v_cupon", "" + ((Object) couponInput.getText()));
                DialogAddCuponActivity activity2 = activity.activity;
                ServerRequest.post(activity2, com.bumptech.glide.d_2.a(activity2), new JSONObject(hashMap), new CallbackDispatcher(2,activity, couponInput));
                return;
        }
    }
}
