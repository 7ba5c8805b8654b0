// Stand-in for Stripe's AuthActivityStarter on an ActivityResultLauncher (decompiled payment.flow.p1).
package payment.flow;

public class p1_2 implements q1_2 {

    public p1_2(androidx.activity.result.d_2 launcher) {
    }
}
