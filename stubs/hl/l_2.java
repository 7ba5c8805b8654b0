// Stands for kotlin.collections.ArraysKt under a short name: M0 = toList.
package hl;

import java.util.List;

public final class l_2 {

    public static <T> List<T> M0(T[] items) {
        return null;
    }
}
