// Stand-in for Stripe's LinkActivityResult / payment sheet result base (decompiled fj.s).
package fj;

public abstract class s_2 {
}
