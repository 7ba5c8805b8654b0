// Stand-in for Stripe's NameSpec (decompiled mk.m4).
package mk;

public class m4 extends j3_2 {
}
