// Stands for Compose Material's RippleTheme under its short name (a = defaultColor, b = rippleAlpha).
package h0;

public interface v_2 {
    long a(i0.i_2 composer);

    g_2 b(i0.i_2 composer);
}
