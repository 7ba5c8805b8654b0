// Stand-in for a Stripe payment sheet state (decompiled uj.d1): b the instance.
package uj;

public class d1_2 {

    public static d1_2 b;
}
