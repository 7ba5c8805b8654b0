// Thin short-named class over Kotlin's Intrinsics (decompiled zf.d): I = checkNotNullParameter,
// B = areEqual, H = checkNotNullExpressionValue, i0 = throwUninitializedPropertyAccessException;
// Y = the coroutine intrinsics' intercepted (the continuation as given).
package zf;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {

    private d_2() {
    }

    public static void I(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean B(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void H(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Object Y(Object continuation) {
        return continuation;
    }
}
