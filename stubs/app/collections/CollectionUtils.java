// Stands for kotlin.collections.CollectionsKt as app.ui3.ComposeLambda names it (merge = plus).
package app.collections;

import java.util.List;

public final class CollectionUtils {

    public static List<Object> merge(List<?> first, List<?> second) {
        return null;
    }
}
