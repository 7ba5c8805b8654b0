// Stand-in for the Facebook SDK's CrashShieldHandler: a part that once threw is marked and
// skipped from then on, and the throwable is logged instead of crashing the app.
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class CrashGuard {

    public static final Set<Object> CRASHING = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    public static synchronized boolean isObjectCrashing(Object part) {
        return CRASHING.contains(part);
    }

    public static synchronized void handleThrowable(Object part, Throwable throwable) {
        CRASHING.add(part);
        Log.w("CrashShield", "Parte desactivada: " + part, throwable);
    }

    /** isObjectCrashing, under the name the SDK's own parts use. */
    public static boolean isBlocked(Object part) {
        return isObjectCrashing(part);
    }

    /** handleThrowable, under the name the SDK's own parts use. */
    public static void handle(Object part, Throwable throwable) {
        handleThrowable(part, throwable);
    }
}
