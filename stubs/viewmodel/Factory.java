// Stand-in for a Stripe view model factory interface.
package viewmodel;

public interface Factory {
}
