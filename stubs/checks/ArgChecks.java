// Thin class over Kotlin's Intrinsics as the decompiled library code calls it: checkParameter =
// checkNotNullParameter, isEqual = areEqual.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class ArgChecks {

    private ArgChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
