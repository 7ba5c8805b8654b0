// Stand-in for Stripe Android's CustomerSession as the code reaches it (execute =
// initCustomerSession): keeps the customer's ephemeral key, which the app's key provider gives
// as its text. Nothing is sent; the customer has no saved payment methods here.
package payment.flow;

import android.content.Context;

public final class PaymentFlowUtils {

    public static String ephemeralKey;
    public static boolean initialized;

    public static void execute(Context context, Object keyProvider) {
        ephemeralKey = keyProvider == null ? null : String.valueOf(keyProvider);
        initialized = true;
    }
}
