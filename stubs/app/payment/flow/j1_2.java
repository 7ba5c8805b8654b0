// Stand-in for a Stripe form element (decompiled app.payment.flow.j1): f its controller.
package app.payment.flow;

public class j1_2 {

    public k2.Toggle f;
}
