// Stand-in for kotlinx.coroutines' StateFlowKt (decompiled bd.b): a = MutableStateFlow(value).
package bd;

public final class b_2 {

    public static <T> gm.k0_2<T> a(T value) {
        return null;
    }
}
