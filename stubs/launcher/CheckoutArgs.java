// Stand-in for Stripe's AddressElementActivityContract.Args (publishableKey, config).
package launcher;

public class CheckoutArgs {

    public String publishableKey;
    public CheckoutConfig config;
}
