// Thin class over AndroidX core's ObjectsCompat.
package objects;

import androidx.core.util.ObjectsCompat;

public final class ObjectsHelper {

    private ObjectsHelper() {
    }

    public static boolean equal(Object first, Object second) {
        return ObjectsCompat.equals(first, second);
    }
}
