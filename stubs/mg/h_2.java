// Stand-in for Stripe's StripeModel of a customer payment source (decompiled mg.h).
package mg;

public class h_2 {
}
