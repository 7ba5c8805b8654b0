// Stands for the library's section screen composable (render = the composable).
package screens;

public final class ScreenContent {

    public static void render(app.payment.compose.SectionModel model, app.payment.compose.SectionStyle style, app.payment.compose.SectionColors colors, funcs.Func2 content, runtime.UiBuilder composer, int changed, int defaults) {
    }
}
