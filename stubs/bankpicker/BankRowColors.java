// Stand-in for Stripe Android's bank-list theme colours: the selected row's colour, the text
// colour and the check icon's colour.
package bankpicker;

public class BankRowColors {
    public final int selectedColor;
    public final int textColor;
    public final int iconColor;

    public BankRowColors(int selectedColor, int textColor, int iconColor) {
        this.selectedColor = selectedColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
    }
}
