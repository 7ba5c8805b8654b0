// Stand-in for Stripe's 3DS2 challenge-result coroutine (decompiled bj.l).
package bj;

public final class l_2 {

    public l_2(Object activity, Object result, Object completion, Object continuation) {
    }
}
