// Stand-in for Stripe's PaymentLauncherContract.Args (what the launcher activity is started with).
package contracts;

public class LaunchArgs {
}
