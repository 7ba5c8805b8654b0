// Stand-in for a Stripe payment selection (decompiled qi.s2).
package qi;

public class s2_2 {
}
