// Stand-in for io.github.glailton's ExpandableTextView (not served here): a TextView that shows
// its first COLLAPSED_LINES lines followed by a "read more" label, and its whole text followed by
// a "read less" label once toggled. I = read-more label, J = read-less label, P = their colour
// (the library's obfuscated field names the app writes).
package io.github.glailton.expandabletextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    public static final int COLLAPSED_LINES = 5;

    public CharSequence I = "Ver más";
    public CharSequence J = "Ver menos";
    public int P = 0xFF000000;
    public boolean isExpanded = false;
    public CharSequence fullText;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Keeps the whole text; what shows depends on the expanded state. */
    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text != null ? text : "";
        super.setText(display(), type);
    }

    /** Switches between the collapsed and the whole text. */
    public void toggle() {
        isExpanded = !isExpanded;
        super.setText(display(), BufferType.SPANNABLE);
    }

    /** The text with the label of the state: whole + J when expanded, first lines + I otherwise. */
    public CharSequence display() {
        if (fullText == null) {
            return "";
        }
        String plain = fullText.toString();
        String[] lines = plain.split("\n", -1);
        boolean longText = lines.length > COLLAPSED_LINES;
        if (!longText) {
            return fullText;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        CharSequence label;
        if (isExpanded) {
            builder.append(fullText);
            label = J;
        } else {
            int end = 0;
            for (int i = 0; i < COLLAPSED_LINES; i++) {
                end += lines[i].length() + 1;
            }
            builder.append(fullText.subSequence(0, Math.min(end - 1, fullText.length())));
            label = I;
        }
        builder.append(" ");
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ForegroundColorSpan(P), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
