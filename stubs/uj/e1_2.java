// Stand-in for a Stripe payment sheet state (decompiled uj.e1): b the instance.
package uj;

public class e1_2 {

    public static e1_2 b;
}
