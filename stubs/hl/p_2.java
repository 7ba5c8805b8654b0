// Stands for kotlin.collections.CollectionsKt under a short name: J0 = toList, r0 = firstOrNull.
package hl;

import java.util.List;

public final class p_2 {

    public static <T> List<T> J0(Iterable<? extends T> items) {
        return null;
    }

    public static Object r0(List<?> items) {
        return null;
    }
}
