// Stand-in for Stripe's PaymentLauncher built over its starter host (nothing approves: no member).
package launch;

public class PaymentLauncher {

    public PaymentLauncher(hosts.StarterHost host) {
    }
}
