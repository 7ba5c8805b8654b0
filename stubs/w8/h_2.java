// Stand-in for kotlinx.coroutines' BuildersKt (decompiled w8.h): M = launch$default, W = withContext.
package w8;

public final class h_2 {

    public static Object M(Object scope, Object context, int start, Object block, int mask) {
        return null;
    }

    public static Object W(Object context, Object block, kl.e_2 continuation) {
        return null;
    }
}
