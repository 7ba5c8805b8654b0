package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a row layout with the inflater of the parent's context; also the small string
 * builders the summary and label code uses.
 */
public final class InflateHelper {

    private InflateHelper() {
    }

    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** Same as inflateView; the name most row adapters use. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflateView(parent, layoutId, root, attachToRoot);
    }

    /** The parts joined in order; a null part is written as "null", as string concatenation does. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** builder, then text, then suffix, as one string. */
    public static String appendAll(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }

    /** A builder holding text followed by suffix, for the caller to go on appending. */
    public static StringBuilder builderOf(String text, String suffix) {
        return new StringBuilder().append(text).append(suffix);
    }

    /** builder, then text, then the character, as one string. */
    public static String appendChar(StringBuilder builder, String text, char c) {
        return builder.append(text).append(c).toString();
    }
}
