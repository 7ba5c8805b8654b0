// Stand-in for a dependency of Stripe's PaymentLauncherViewModel factory (its injector).
package payment.flow;

public interface FlowHandler {
}
