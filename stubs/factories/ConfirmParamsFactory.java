// Stand-in for Stripe's ConfirmPaymentIntentParams / ConfirmSetupIntentParams companions (create).
package factories;

import model.ConfirmOptions;
import model.ConfirmParams;
import model.CreateParams;
import model.MandateData;
import model.MethodOptions;

/**
 * Each factory method returns null in this stub, whereas Stripe's companions return built confirm
 * params.
 */
public final class ConfirmParamsFactory {

    public static ConfirmParams forPaymentIntent(String paymentMethodId, String clientSecret, MethodOptions options, MandateData mandateData, ConfirmOptions shipping, int mask) {
        return null;
    }

    public static ConfirmParams forPaymentIntentCreate(CreateParams createParams, String clientSecret, ConfirmOptions shipping, MethodOptions options, int mask) {
        return null;
    }

    public static ConfirmParams forSetupIntentCreate(CreateParams createParams, String clientSecret) {
        return null;
    }
}
