// Stand-in for Compose's Size (decompiled x0.f): b = Zero.
package x0;

public class f_2 {

    public static long b;

    public f_2(long packed) {
    }
}
