// Stands for androidx.compose.ui.semantics.SemanticsModifierKt under its short name (G = semantics).
package gn;

public final class s_2 {

    public static t0.l_2 G(t0.l_2 modifier, boolean mergeDescendants, rl.c_2 properties) {
        return modifier;
    }

    // t = PointerInputChange.isOutOfBounds
    public static boolean t(app.flow.dispatch.q_2 change, long size, Object pointerType) {
        return false;
    }
}
