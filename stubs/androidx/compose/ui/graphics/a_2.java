// Stands for androidx.compose.ui.graphics.ColorKt under its short name (m = luminance).
package androidx.compose.ui.graphics;

public final class a_2 {

    public static float m(long color) {
        return 0;
    }
}
