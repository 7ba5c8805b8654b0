// Stand-in for Stripe's PaymentSheetResult (decompiled fj.l2).
package fj;

public class l2_2 {
}
