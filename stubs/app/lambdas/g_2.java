// Stand-in for Compose's EditCommand (decompiled g).
package app.lambdas;

public interface g_2 {
}
