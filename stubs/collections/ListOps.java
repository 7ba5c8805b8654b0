// Stand-in for Kotlin's CollectionsKt.plus(collection, element).
package collections;

import java.util.Collection;
import java.util.List;

public final class ListOps {

    public static List append(Collection collection, Object element) {
        return null;
    }
}
