/*
 * Supplies, as a Callable result, the cache directory of the Context held in AppGlobals.context,
 * and hands an unset context to ArgChecks.throwUninitializedProperty instead.
 */
package app.parcel2;

import android.content.Context;

import checks.ArgChecks;

import java.util.concurrent.Callable;

/** Returns the application's cache directory. */
public final class CacheDirProvider implements Callable {
    @Override
    public final Object call() {
        Context applicationContext = AppGlobals.context;
        if (applicationContext != null) {
            return applicationContext.getCacheDir();
        }
        ArgChecks.throwUninitializedProperty("applicationContext");
        throw null;
    }
}
