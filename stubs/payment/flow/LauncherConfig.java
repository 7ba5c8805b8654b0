// Stand-in for Stripe's PaymentAuthConfig.Stripe3ds2Config (timeout, UI customization).
package payment.flow;

public class LauncherConfig {

    public LauncherConfig(int timeout, UiCustomizationParcel uiCustomization) {
    }
}
