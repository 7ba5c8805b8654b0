// Stand-in for a library holder (decompiled into app.holder) of a primary button.
package app.holder;

public class ButtonHolder {

    public final PrimaryButton primaryButton;

    public ButtonHolder(PrimaryButton primaryButton) {
        this.primaryButton = primaryButton;
    }
}
