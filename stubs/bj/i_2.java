// Stand-in for a Stripe 3DS2 starter holder (decompiled bj.i): f its result launcher.
package bj;

public class i_2 {

    public androidx.activity.result.d_2 f;
}
