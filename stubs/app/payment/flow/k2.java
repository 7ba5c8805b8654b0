// Stand-in for a Stripe form element (decompiled app.payment.flow.k2): b its controller.
package app.payment.flow;

public class k2 {

    public Toggle b;

    public interface Toggle {

        void j(boolean value);
    }
}
