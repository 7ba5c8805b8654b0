// Stands for androidx.activity.compose's BackHandler as the library code names it.
package app.coroutines;

public final class BackHandlers {

    public static void handle(boolean enabled, Object onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
