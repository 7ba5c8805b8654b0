// Stand-in for AndroidX core's ObjectsCompat.
package objects;

import java.util.Objects;

public final class ObjectsHelper {

    private ObjectsHelper() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
