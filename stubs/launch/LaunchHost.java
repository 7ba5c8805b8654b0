// Stand-in for Stripe's launcher key (the host a PaymentLauncher is registered under).
package launch;

public class LaunchHost {
}
