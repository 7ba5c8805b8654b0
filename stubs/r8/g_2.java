// Stand-in for Compose's Composer.Companion (decompiled r8.g): D = Empty.
package r8;

public final class g_2 {

    public static he.d_2 D;
}
