package app.payment.listener;

import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;

import app.payment2.CardInfo;
import app.payment2.ErrorCallback;
import app.payment2.KushkiPayment;
import kushki.KushkiResult;

/**
 * Kushki's answer to the card of a service order (ServicesConfirmacionActivity, card path of
 * app.dispatch.CallbackDispatcher case 10). Only an approved card with a token sends the order,
 * with that token; a declined card, or no answer at all, shows the payment error and nothing is
 * ordered or charged.
 */
public final class CardPaymentListener implements ErrorCallback {
    public final ServicesConfirmacionActivity activity;
    public final KushkiPayment payment;
    public final Float total;
    public final CardInfo card;

    public CardPaymentListener(ServicesConfirmacionActivity activity, KushkiPayment payment, Float total, CardInfo card) {
        this.activity = activity;
        this.payment = payment;
        this.total = total;
        this.card = card;
    }

    /**
     * Kushki's token for the card of {@code payment} when {@code result} approved it, else null
     * (declined, no answer, or no token): the one check every card payment goes on by (this
     * listener, tasks.PaymentTask, k4_2 cases 19 to 21).
     */
    public static String approvedToken(KushkiResult result, KushkiPayment payment) {
        String token = payment.userAccount != null ? payment.userAccount.token : null;
        return result != null && result.successful && token != null ? token : null;
    }

    @Override
    public final void onComplete(KushkiResult result) {
        String token = approvedToken(result, payment);
        if (token != null) {
            // A card order: not cash, card payment confirmed (valida = true), no Stripe secret.
            activity.sendOrder(token, payment, total, false, Boolean.TRUE, null);
        } else {
            activity.showPaymentError();
        }
    }

    /** Kushki could not be asked (KushkiPayment has already logged it): the order is not sent. */
    @Override
    public final void onError(Exception exception) {
        activity.showPaymentError();
    }
}
