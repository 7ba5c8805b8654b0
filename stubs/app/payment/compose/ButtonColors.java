// Stand-in for Compose's ButtonColors (e = contentColor, a = icon color).
package app.payment.compose;

public abstract class ButtonColors {

    public abstract i0.s2_2 e(boolean target, boolean enabled, i0.i_2 composer);

    public abstract i0.s2_2 a(boolean target, boolean enabled, i0.i_2 composer);
}
