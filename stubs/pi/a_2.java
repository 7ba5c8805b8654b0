// Stand-in for Stripe Link's SignUpState (decompiled pi.a).
package pi;

public enum a_2 {
}
