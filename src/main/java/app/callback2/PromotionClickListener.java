package app.callback2;

import android.app.Dialog;
import android.view.View;

import com.taldazo.app.Activity.PromotionActivity;
import app.callback.MultiCallbackListener;
import app.dialog.DialogUtils;
import app.payment2.ServerRequest;

import org.json.JSONObject;

/**
 * Click listener for {@link PromotionActivity}: back button or coupon redemption.
 */
public final class PromotionClickListener implements View.OnClickListener {

    /** 0 = back button; otherwise = apply promo code. */
    public final int kind;
    public final PromotionActivity target;

    public PromotionClickListener(PromotionActivity target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        PromotionActivity a = target;
        // Kind 0 closes the screen without sending anything.
        if (kind == 0) {
            a.finish();
            return;
        }

        // Apply promo code: send the coupon to the server.
        PromotionActivity context = a.activity;
        String bearerToken = com.bumptech.glide.d_2.a(context);
        // The code is trimmed, so input made only of whitespace counts as an empty code.
        String couponCode  = a.promoCodeLabel.getText().toString().trim();

        JSONObject payload = new JSONObject();
        try {
            if (couponCode.isEmpty()) {
                throw new IllegalArgumentException();
            }
            payload.put("v_cupon", couponCode);
        } catch (Exception e) {
            Dialog alertDialog = DialogUtils.showAlertDialog("El código es requerido",
                    a.activity,
                    new MultiCallbackListener(13));
            if (alertDialog != null) {
                alertDialog.setCancelable(false);
            }
            return;
        }

        // The request goes out only when a code was given. The response is handled by
        // MultiCallbackListener kind 12 for this activity.
        ServerRequest.post(context,
                bearerToken,
                payload,
                new MultiCallbackListener(12, a));
    }
}
