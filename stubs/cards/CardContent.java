// Stands for the library's card composable (render = the composable).
package cards;

public final class CardContent {

    public static void render(CardModel model, CardStyle style, CardColors colors, funcs.Func2 content, runtime.UiBuilder composer, int changed, int defaults) {
    }
}
