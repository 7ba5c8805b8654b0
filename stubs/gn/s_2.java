// Stand-in for Compose's SemanticsModifierKt (decompiled gn.s): G = semantics.
package gn;

public final class s_2 {

    public static t0.l_2 G(t0.l_2 modifier, boolean mergeDescendants, rl.c_2 properties) {
        return null;
    }
}
