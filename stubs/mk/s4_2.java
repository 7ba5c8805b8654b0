// Stand-in for Stripe's PhoneSpec (decompiled mk.s4).
package mk;

public class s4_2 extends j3_2 {
}
