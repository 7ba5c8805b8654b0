// Stand-in for Stripe's billing details of a Link sign-up (decompiled fj.e1).
package fj;

public class e1_2 {
}
