// Stand-in for kotlinx.coroutines' Dispatchers (decompiled dm.h0): a = Default.
package dm;

public final class h0_2 {

    public static jm.d_2 a;
}
