// Stand-in for Kotlin's Intrinsics as the decompiled library code calls it: checkParameter =
// checkNotNullParameter, isEqual = areEqual.
package checks;

public final class ArgChecks {

    private ArgChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
