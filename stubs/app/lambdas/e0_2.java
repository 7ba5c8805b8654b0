// Stand-in for Compose's SetComposingRegionCommand (decompiled e0).
package app.lambdas;

public final class e0_2 implements g_2 {
}
