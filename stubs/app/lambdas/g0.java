// Stand-in for Compose's SetSelectionCommand (decompiled g0).
package app.lambdas;

public final class g0 implements g_2 {
}
