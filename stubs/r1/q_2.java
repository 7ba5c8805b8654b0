// Stand-in for Compose's SemanticsPropertiesKt (decompiled r1.q): a its KProperty array,
// e = contentDescription setter.
package r1;

public final class q_2 {

    public static Object[] a;

    public static void e(t_2 receiver, String value) {
    }
}
