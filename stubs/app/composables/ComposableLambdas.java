// Stands for androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda as the library code names it.
package app.composables;

public final class ComposableLambdas {

    public static Object create(androidx.compose.runtime.Composer composer, int key, Object block) {
        return null;
    }
}
