// Stand-in for Stripe's AddressLauncher.Configuration (placesApiKey).
package launcher;

public class CheckoutConfig {

    public String placesApiKey;
}
