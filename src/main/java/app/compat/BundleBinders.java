/*
 * Stores a binder in a bundle under a key, checking only the bundle and the key for null first.
 */
package app.compat;

import android.os.Bundle;
import android.os.IBinder;

import checks.ArgChecks;

public abstract class BundleBinders {
    public static final void putBinder(Bundle bundle, String str, IBinder iBinder) {
        ArgChecks.checkNotNullParameter(bundle, "bundle");
        ArgChecks.checkNotNullParameter(str, "key");
        bundle.putBinder(str, iBinder);
    }
}
