// Stands for androidx.compose.ui.text.SpanStyle (copyWith = copy$default with a new color).
package textstyle;

public final class TextSpanStyle {

    public static TextSpanStyle copyWith(TextSpanStyle style, long color, int mask) {
        return style;
    }
}
