// Stand-in for a Stripe screen state.
package screen;

public class State {
}
