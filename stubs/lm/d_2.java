// Stand-in for a Stripe one-argument callback holder (decompiled lm.d): f = invoke.
package lm;

public class d_2 {

    public void f(Object value) {
    }
}
