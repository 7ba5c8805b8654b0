package crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps code that has thrown from running again: a class (or object) that failed once is
 * flagged, and guarded code asks first whether its class is flagged.
 */
public final class CrashShield {

    public static final String TAG = "CrashShield";

    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShield() {
    }

    public static boolean isObjectCrashing(Object owner) {
        return owner != null && crashing.contains(owner);
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        if (owner != null) {
            crashing.add(owner);
        }
        Log.e(TAG, "Error en " + owner, throwable);
    }

    // The same two checks under the names other callers use.
    public static boolean isCrashing(Object owner) {
        return isObjectCrashing(owner);
    }

    public static void handle(Object owner, Throwable throwable) {
        handleThrowable(owner, throwable);
    }
}
