// Stand-in for Compose's EditProcessor (decompiled i).
package app.lambdas;

public final class i_2 {
}
