// Stand-in for Stripe Android's PaymentConfiguration as the code reaches it (payments.PaymentConfig):
// keeps the publishable key the app starts Stripe with. Nothing is sent anywhere.
package payments;

import android.content.Context;

public final class PaymentConfig {

    public static String publishableKey;

    public static void initialize(Context context, String key) {
        publishableKey = key;
    }
}
