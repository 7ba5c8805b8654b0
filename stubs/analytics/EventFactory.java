// Stand-in for Stripe's PaymentAnalyticsRequestFactory (create builds an analytics request).
package analytics;

public class EventFactory {

    public static Object create(Object factory, com.stripe.android.networking.PaymentAnalyticsEvent event, Object productUsageTokens, String methodCode, Object sourceType, int mask) {
        return null;
    }
}
