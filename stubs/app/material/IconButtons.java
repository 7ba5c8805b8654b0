// Stands for Compose Material's IconButton as the library code names it.
package app.material;

public final class IconButtons {

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
