// Stand-in for a Stripe status holder (its state, j = setValue).
package status;

public class StatusTracker {

    public androidx.lifecycle.o0_2 state;
}
