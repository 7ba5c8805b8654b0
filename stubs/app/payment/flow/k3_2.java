// Stand-in for a Stripe form controller (decompiled app.payment.flow.k3): k = the error's
// class, q = onValueChange.
package app.payment.flow;

public class k3_2 {

    public Class k() {
        return null;
    }

    public void q(String value) {
    }
}
