// Stand-in for Stripe's PlaceholderSpec (decompiled mk.y4): b its field.
package mk;

public class y4_2 extends j3_2 {

    public x4_2 b;
}
