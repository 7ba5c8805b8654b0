// Stand-in for the Stripe PaymentSheet module (decompiled ui.b) whose kind picks the
// EventReporter mode.
package ui;

public final class b_2 {

    public int a;
}
