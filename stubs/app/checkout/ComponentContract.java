// Stand-in for a Stripe subcomponent builder interface.
package app.checkout;

public interface ComponentContract {
}
