// Stands for the library's section row composable (render = the composable).
package app.payment.compose;

public final class SectionRow {

    public static void render(layout.LineScope scope, runtime.ValueHolder state, ui.ElementModifier modifier, funcs.Func3 content, runtime.UiBuilder composer, int changed, int defaults) {
    }
}
