// Stand-in for a Stripe 3DS2 starter on an ActivityResultLauncher (decompiled bj.p).
package bj;

public class p_2 {

    public p_2(androidx.activity.result.d_2 launcher) {
    }
}
