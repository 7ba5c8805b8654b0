// Stand-in for Stripe's PaymentSheetViewModel (decompiled fj.z2): C the selection, I a live
// value, E = updateSelection, H = checkout, L / M = results, N = onError.
package fj;

public class z2_2 {

    public gm.m0_2 C;
    public d1_2.Sink I;

    public void E(Object selection) {
    }

    public void H(mj.n_2 selection, int kind) {
    }

    public void L(ej.u_2 result) {
    }

    public void M(Object error) {
    }

    public void N(int kind) {
    }
}
