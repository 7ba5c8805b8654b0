// Stand-in for Stripe's PaymentLauncherViewModel as the confirm frame and error report reach it:
// launchers the registered result launchers, confirm the suspend confirmStripeIntent.
package payment.flow;

public class ConfirmHandler {

    public Launchers launchers;

    public Object confirm(Object params, Object options, Object key, ConfirmContinuation frame) {
        return null;
    }

    public interface Launchers {

        Object resolve(launch.LaunchHost key);
    }
}
