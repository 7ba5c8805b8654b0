// Stand-in for AndroidX Navigation's NavBackStackEntry (decompiled b4.k): B destination, H lifecycle.
package b4;

public class k_2 {

    public v_2 B;
    public androidx.lifecycle.u_2 H;
}
