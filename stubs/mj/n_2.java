// Stand-in for Stripe's PaymentSelection (decompiled mj.n).
package mj;

public class n_2 {
}
