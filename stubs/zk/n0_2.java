// Stand-in for a Stripe coroutine block on a CardNumberEditText (decompiled zk.n0).
package zk;

public class n0_2 {

    public n0_2(Object view, boolean value, kl.e_2 completion) {
    }
}
