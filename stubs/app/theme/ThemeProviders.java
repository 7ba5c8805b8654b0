// Stands for the library's theme composable as the library code names it.
package app.theme;

public final class ThemeProviders {

    public static void provide(Object colors, Object shapes, Object typography, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
