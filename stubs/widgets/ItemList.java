// Stands for the library's item list composable (render = the composable).
package widgets;

public final class ItemList {

    public static void render(Object items, ui.ElementModifier modifier, layout.Insets padding, funcs.Func3 content, runtime.UiBuilder composer, int changed, int defaults) {
    }
}
