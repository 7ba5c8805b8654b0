// Stand-in for Kotlin's TuplesKt (pairs.PairUtils): pairOf = `to`.
package pairs;

import base.KeyValue;

public final class PairUtils {

    private PairUtils() {
    }

    public static <A, B> KeyValue<A, B> pairOf(A first, B second) {
        return new KeyValue<>(first, second);
    }
}
