// Stand-in for Kotlin's Intrinsics (decompiled zf.d): I = checkNotNullParameter.
package zf;

public final class d_2 {

    private d_2() {
    }

    public static void I(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
