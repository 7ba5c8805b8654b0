// Stand-in for Compose's DeleteSurroundingTextCommand (decompiled e).
package app.lambdas;

public final class e_2 implements g_2 {
}
