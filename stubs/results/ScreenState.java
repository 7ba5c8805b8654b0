// Stand-in for Stripe's payment sheet screen state.
package results;

public class ScreenState {

    public ScreenState(config.SheetArgs args, boolean isCheckout, boolean isSetup, String intentId, String clientSecret, Object code, modes.LinkMode linkMode, Object defaults) {
    }
}
