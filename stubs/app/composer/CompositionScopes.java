// Stands for androidx.compose.runtime's createCompositionCoroutineScope as the library code names it.
package app.composer;

public final class CompositionScopes {

    public static Object create(androidx.compose.runtime.Composer composer) {
        return null;
    }
}
