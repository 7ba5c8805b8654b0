// Stand-in for Jetpack Compose runtime's Updater.set as the decompiled library code calls it
// (composeutil.ComposeUtil.applySetter): the setter runs only when the value changed.
package composeutil;

import app.payment.compose.PropertySetter;

import runtime.UiBuilderImpl;

public final class ComposeUtil {

    private ComposeUtil() {
    }

    public static <T> void applySetter(UiBuilderImpl composer, T value, PropertySetter<T> setter) {
        if (composer.changed(value)) {
            composer.apply(value, setter);
        }
    }

    // RecomposeScopeImplKt.updateChangedFlags.
    public static int updateFlags(int flags) {
        return 0;
    }
}
