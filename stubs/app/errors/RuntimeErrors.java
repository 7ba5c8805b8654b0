// Stands for androidx.compose.runtime's ComposerKt.composeRuntimeError as the library code names it.
package app.errors;

public final class RuntimeErrors {

    public static void fail(String message) {
    }
}
