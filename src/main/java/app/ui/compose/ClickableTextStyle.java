/*
 * Enum of two text styles, each with a lowercase string label.
 */
package app.ui.compose;

public enum ClickableTextStyle {
    CLICKABLE("clickable"),
    BOLD("bold");
    
    public final String label;

    private ClickableTextStyle(String label) {
        this.label = label;
    }
}
