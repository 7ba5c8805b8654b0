// Stand-in for Stripe's AuthActivityStarter on the host (decompiled payment.flow.o1).
package payment.flow;

public class o1_2 implements q1_2 {

    public o1_2(zk.u_2 host) {
    }
}
