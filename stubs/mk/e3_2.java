// Stand-in for Stripe's EmailSpec (decompiled mk.e3).
package mk;

public class e3_2 extends j3_2 {
}
