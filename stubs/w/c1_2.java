// Stands for androidx.compose.foundation.layout.SizeKt under its short name (g = height).
package w;

public final class c1_2 {

    public static t0.l_2 g(t0.l_2 modifier, float height) {
        return modifier;
    }
}
