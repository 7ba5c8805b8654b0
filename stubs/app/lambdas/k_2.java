// Stand-in for Compose's FinishComposingTextCommand (decompiled k).
package app.lambdas;

public final class k_2 implements g_2 {
}
