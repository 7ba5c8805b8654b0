// Stand-in for a Stripe flow combining several flows (decompiled gg.q; kind 9: the OTP cells).
package gg;

public class q_2 {

    public q_2(gm.f_2[] flows, int kind) {
    }
}
