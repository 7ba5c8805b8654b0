// Stand-in for Stripe's AuthActivityStarter (decompiled payment.flow.q1).
package payment.flow;

public interface q1_2 {
}
