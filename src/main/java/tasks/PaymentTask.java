package tasks;

import com.taldazo.app.Activity.RequestService.ConfirmService.PagoServicioActivity;

import app.payment.listener.CardPaymentListener;
import app.payment2.CardInfo;
import app.payment2.ErrorCallback;
import app.payment2.KushkiPayment;

import kushki.KushkiResult;

/**
 * Kushki's answer to the card typed on the pay-a-service screen (PagoServicioActivity). Only an
 * approved card with a token pays the service (PagoServicioActivity.sendPayment, card, with that
 * token); a declined card, or no answer, shows the card error and nothing is paid.
 */
public final class PaymentTask implements ErrorCallback {
    public final PagoServicioActivity activity;
    public final KushkiPayment payment;
    public final Float amount;
    public final CardInfo card;

    public PaymentTask(PagoServicioActivity activity, KushkiPayment payment, Float amount, CardInfo card) {
        this.activity = activity;
        this.payment = payment;
        this.amount = amount;
        this.card = card;
    }

    @Override
    public final void onComplete(KushkiResult result) {
        String token = CardPaymentListener.approvedToken(result, payment);
        if (token != null) {
            PagoServicioActivity.sendPayment(activity, token, payment, amount, card, false, null);
        } else {
            activity.showError("No pudimos procesar el pago con tu tarjeta. Por favor revisa los datos o usa otro método de pago.");
        }
    }

    /** Kushki could not be asked (KushkiPayment has already logged it): nothing is paid. */
    @Override
    public final void onError(Exception exception) {
        activity.showError("No pudimos procesar el pago con tu tarjeta. Por favor intenta más tarde.");
    }
}
