// Stands for the library's button type (primary, outlined, text, elevated); colors = its ButtonColors.
package button;

public abstract class ButtonType {

    public abstract app.payment.compose.k0_2 colors(i0.i_2 composer);
}
