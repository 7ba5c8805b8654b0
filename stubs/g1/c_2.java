// Stands for androidx.compose.runtime.internal.ComposableLambdaKt under its short name (s = composableLambdaInstance).
package g1;

public final class c_2 {

    public static p0.c_2 s(Object block, boolean tracked, int key) {
        return new p0.c_2();
    }
}
