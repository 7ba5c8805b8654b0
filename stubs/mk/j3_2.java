// Stand-in for Stripe's FormItemSpec (decompiled mk.j3).
package mk;

public abstract class j3_2 {
}
