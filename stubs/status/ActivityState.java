// Stand-in for a Stripe activity state.
package status;

public enum ActivityState {
    Inactive
}
