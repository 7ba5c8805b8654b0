// Stand-in for kotlin.Pair as the decompiled library code names it (base.KeyValue).
package base;

public final class KeyValue<A, B> {
    public final A first;
    public final B second;

    public KeyValue(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
