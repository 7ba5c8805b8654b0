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

    // g = the library's button composable, y = its code input field composable
    public static void g(rl.a_2 onClick, t0.l_2 modifier, button.ButtonType buttonType, d0.i1_2 defaults, boolean enabled,
            boolean active, rl.f_2 content, i0.i_2 composer, int changed, int changed1) {
    }

    public static void y(String text, boolean enabled, input.SegmentedInput input, int index, w0.e_2 focusManager,
            t0.l_2 modifier, boolean active, input.InputColors colors, i0.i_2 composer, int changed) {
    }
}
