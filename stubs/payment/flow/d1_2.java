// Stand-in for Stripe's launcher-based payment relay starter (decompiled d1).
package payment.flow;

public final class d1_2 {

    public d1_2(androidx.activity.result.d_2 launcher) {
    }
}
