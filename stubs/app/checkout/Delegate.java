// Stand-in for a Stripe view model delegate interface (the checkout graph's subcomponent).
package app.checkout;

public interface Delegate {
}
