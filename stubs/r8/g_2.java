// Stands for androidx.compose.runtime.Composer.Companion under its short name (D = Empty).
package r8;

public final class g_2 {
    public static final he.d_2 D = new he.d_2();
}
