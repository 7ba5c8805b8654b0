// Thin class over Glide's Preconditions.checkNotNull.
package validation;

import com.bumptech.glide.util.Preconditions;

public final class Check {

    private Check() {
    }

    public static Object notNull(Object value) {
        return Preconditions.checkNotNull(value);
    }
}
