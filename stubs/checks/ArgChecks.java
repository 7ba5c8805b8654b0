// Thin class over Kotlin's Intrinsics as the decompiled library code calls it: checkParameter =
// checkNotNullParameter, isEqual = areEqual; checkNotNull / requireNotNull / areEqual the same under
// the names the Stripe internals use; DEFAULT a constant the checkout graph binds (same short name).
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class ArgChecks {

    public static Object DEFAULT;

    private ArgChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    // checkNotNullArg = checkNotNullParameter, checkNotNullValue = checkNotNullExpressionValue
    public static void checkNotNullArg(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // checkNotNullExpression = checkNotNullExpressionValue, checkParameterNotNull =
    // checkNotNullParameter, throwUninitializedProperty = throwUninitializedPropertyAccessException
    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
