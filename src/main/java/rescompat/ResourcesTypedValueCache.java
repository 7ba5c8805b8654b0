package rescompat;

import android.util.TypedValue;

/**
 * One reusable TypedValue per thread for resource look-ups.
 */
public final class ResourcesTypedValueCache {

    public static final ThreadLocal<TypedValue> typedValues = new ThreadLocal<TypedValue>() {
        @Override
        protected TypedValue initialValue() {
            return new TypedValue();
        }
    };

    private ResourcesTypedValueCache() {
    }
}
