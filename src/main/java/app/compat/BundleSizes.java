/*
 * Stores Size and SizeF values in a bundle under a key. Each method checks the bundle and the key
 * for null first and leaves the value itself unchecked.
 */
package app.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import checks.ArgChecks;

public abstract class BundleSizes {
    public static final void putSize(Bundle bundle, String str, Size size) {
        ArgChecks.checkNotNullParameter(bundle, "bundle");
        ArgChecks.checkNotNullParameter(str, "key");
        bundle.putSize(str, size);
    }

    public static final void putSizeF(Bundle bundle, String str, SizeF sizeF) {
        ArgChecks.checkNotNullParameter(bundle, "bundle");
        ArgChecks.checkNotNullParameter(str, "key");
        bundle.putSizeF(str, sizeF);
    }
}
