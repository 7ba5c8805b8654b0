// Stand-in for Stripe's host-based payment relay starter (decompiled c1).
package payment.flow;

public final class c1_2 {

    public c1_2(zk.u_2 host, ui.a_2 handler) {
    }
}
