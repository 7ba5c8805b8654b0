// Stand-in for Stripe's StripeIntent.
package params;

public interface IntentModel {

    String getId();

    String clientSecret();
}
