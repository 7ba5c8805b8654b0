// Stand-in for Stripe's address element initial state (its args).
package state;

public class InitialState {
}
