// Stand-in for a Stripe 3DS2 starter on the host (decompiled bj.o).
package bj;

public class o_2 {

    public o_2(zk.u_2 host) {
    }
}
