// Stand-in for a Stripe payment sheet view model (decompiled i2): e its state, c = update.
package payment.flow;

public class i2_2 {

    public v1_2 e;

    public void c(v1_2 state) {
    }
}
