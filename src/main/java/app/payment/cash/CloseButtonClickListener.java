package app.payment.cash;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsActivity;

import com.taldazo.app.Activity.PagoEfectivo.PagoEfectivoActivity;

/**
 * Handles the cash-payment screen's close buttons: logs the close analytics
 * event and finishes, or plainly finishes the activity.
 */
public final class CloseButtonClickListener implements View.OnClickListener {

    /** Action selector: 0 = log analytics event then finish, else just finish. */
    public final int mode;

    /** Host cash-payment activity to finish. */
    public final PagoEfectivoActivity activity;

    /**
     * Mode 0 logs before finishing. Any other mode finishes without logging.
     */
    public CloseButtonClickListener(PagoEfectivoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            case 0: {
                // Post an analytics scene event for the close button, then
                // finish the activity.
                AnalyticsActivity.logSceneEvent(activity.activity, "close_other_method_pay_btn", "payment_method_scene", "close_other_method_pay_btn", new Bundle());
                activity.finish();
                break;
            }
            default:
                // Anything other than mode 0 just finishes the activity.
                activity.finish();
                break;
        }
    }
}
