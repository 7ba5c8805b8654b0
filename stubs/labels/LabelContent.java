// Stands for the library's label composable (render = the composable).
package labels;

public final class LabelContent {

    public static void render(Integer id, String text, funcs.Func2 leading, funcs.Func2 content, runtime.UiBuilder composer, int changed, int defaults) {
    }
}
