// Stand-in for a Stripe coroutine block (decompiled app.payment.flow.o1).
package app.payment.flow;

public class o1_2 {

    public o1_2(a0.e_2 subscriber, kl.e_2 completion) {
    }
}
