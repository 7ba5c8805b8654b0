// Stand-in for a dependency of Stripe's PaymentLauncherViewModel factory (its args supplier).
package payment.flow;

public interface FlowNavigator {
}
