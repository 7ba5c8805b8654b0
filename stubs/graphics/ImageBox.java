// Stands for the library's image box composable (render = the composable).
package graphics;

public final class ImageBox {

    public static void render(forms.FieldState state, ui.ElementModifier modifier, forms.FieldOptions options, funcs.Func2 content, runtime.UiBuilder composer, int changed, int defaults) {
    }
}
