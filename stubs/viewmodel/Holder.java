// Stand-in for a Stripe view model holder interface.
package viewmodel;

public interface Holder {
}
