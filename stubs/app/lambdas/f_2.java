// Stand-in for Compose's DeleteSurroundingTextInCodePointsCommand (decompiled f).
package app.lambdas;

public final class f_2 implements g_2 {
}
