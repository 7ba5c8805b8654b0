// Stands for the library's dialog composable (render = the composable).
package dialogs;

public final class DialogContent {

    public static void render(DialogState state, funcs.PressListener onDismiss, DialogOptions options, funcs.Func2 content, runtime.UiBuilder composer, int changed, int defaults) {
    }
}
