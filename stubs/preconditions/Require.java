// Thin class over Play services' Preconditions.checkNotNull, as the merged holder names it.
package preconditions;

import com.google.android.gms.common.internal.Preconditions;

public final class Require {

    private Require() {
    }

    public static Object nonNull(Object value) {
        return Preconditions.checkNotNull(value);
    }
}
