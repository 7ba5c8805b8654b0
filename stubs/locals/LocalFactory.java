// Stands for androidx.compose.runtime.CompositionLocalKt as the library code names it (createStatic = staticCompositionLocalOf).
package locals;

import composition.LocalValue;

public final class LocalFactory {

    public static LocalValue createStatic(Object defaultFactory) {
        return null;
    }
}
