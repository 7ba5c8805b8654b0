package app.payment.cash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsActivity;

import app.ui2.PaymentUtils;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.RequestService.ConfirmService.PagoServicioActivity;

/**
 * Dispatches the three option taps of the cash payment screen – pay with cash,
 * retry with another card, or abort the flow.
 */
public final class CashOptionClickListener implements View.OnClickListener {

    /** Action selector: 0 = pay with cash, 1 = retry with a card, default = cancel payment. */
    public final int option;

    /** Host fragment owning the cash payment flow. */
    public final CashPaymentFragment fragment;

    /**
     * Option values match those set in CashPaymentFragment: 0 for the cash row, 1 for the card
     * button, 2 for cancel. Any value other than 0 or 1 takes the cancel path.
     */
    public CashOptionClickListener(CashPaymentFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (this.option) {
            case 0: {
                // Cash path: log the button, then open the cash confirmation dialog
                // for a service or for a proforma; other types do nothing more.
                PaymentUtils.showDialog(fragment.activity, "cash_payment_other_method_btn", "other_method_pay_scene", "cash_payment_other_method_btn");
                // Without arguments the type stays "", so neither branch runs and only the event
                // is logged.
                if (fragment.type.equals("service")) {
                    CashPaymentFragment.showConfirmDialog(fragment, true, false);
                } else if (fragment.type.equals("proforma")) {
                    CashPaymentFragment.showConfirmDialog(fragment, false, true);
                }
                break;
            }
            case 1: {
                // "Retry card" path: for service-type flows log the button and open
                // PagoServicioActivity pre-filled with the request data and amount;
                // for proforma simply close the activity. Other types are ignored.
                if (fragment.type.equals("service")) {
                    AnalyticsActivity.logSceneEvent(
                            fragment.activity,
                            "retry_new_card_btn",
                            "other_method_pay_scene",
                            "retry_new_card_btn",
                            new Bundle()
                    );
                    Intent intent = new Intent(fragment.activity.getApplicationContext(), PagoServicioActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // These extra keys must match what PagoServicioActivity reads. The amount sent
                    // is getValorFinal(), not this fragment's parsed total.
                    intent.putExtra("jsonlocationsolicitud", fragment.payment.getSsJsonLocation());
                    intent.putExtra("jsondetailsolicitud", fragment.payment.getSsJsonDetail());
                    intent.putExtra("valorsolicitud", fragment.payment.getValorFinal());
                    fragment.startActivity(intent);
                } else if (fragment.type.equals("proforma")) {
                    // The proforma path opens no payment screen. Finishing returns to whatever
                    // activity lies below.
                    fragment.activity.finish();
                }
                break;
            }
            default:
                // "Cancel payment" path: log the cancel button then return the user
                // to NavigationActivity in a fresh back stack and finish the activity.
                PaymentUtils.showDialog(fragment.activity, "try_another_time_btn", "other_method_pay_scene", "try_another_time_btn");
                FragmentActivity activity = this.fragment.activity;
                Intent intent = new Intent(activity.getApplicationContext(), NavigationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                // Finishing after startActivity also removes the cash screen from the stack.
                activity.finish();
        }
    }
}
