// Stands for androidx.compose.ui.input.pointer.PointerType's holder under its short name (b = touch).
package x0;

public final class f_2 {
    public static Object b;
}
