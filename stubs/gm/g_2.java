// Stand-in for kotlinx.coroutines' FlowCollector (decompiled gm.g): a = emit, as Java code
// implements it (with the continuation) and as Kotlin code calls it (the value alone).
package gm;

public interface g_2<T> {

    Object a(Object value, kl.e_2 continuation);

    default Object a(T value) {
        return null;
    }
}
