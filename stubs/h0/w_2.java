// Stands for Compose Material's RippleTheme default alphas under a short name (b, c_3: the light theme's).
package h0;

public final class w_2 {
    public static g_2 b;
    public static g_2 c_3;
}
