// Stand-in for Compose's DeleteAllCommand (decompiled d).
package app.lambdas;

public final class d_2 implements g_2 {
}
