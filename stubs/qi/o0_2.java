// Stand-in for Stripe's CustomerPaymentSource (decompiled qi.o0).
package qi;

public class o0_2 extends mg.h_2 {
}
