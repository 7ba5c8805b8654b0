// Stand-in for Stripe's AddressLauncherEventReporter.
package reporting;

public interface AddressLauncherEventReporter {
}
