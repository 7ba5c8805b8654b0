// Stands for androidx.compose.runtime.Composer.Companion as the library code names it (empty = Empty).
package app.composer;

public final class ComposerConstants {
    public static Object empty;
}
