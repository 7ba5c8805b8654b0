package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a font resource (R.font.*) as a Typeface for title bars and labels. A font that cannot be
 * loaded gives the default typeface, so the text still shows.
 */
public final class FontLoader {

    /** Per-thread scratch TypedValue for resource look-ups (CashPaymentFragment reads it). */
    public static final ThreadLocal<TypedValue> threadCache = new ThreadLocal<>();

    private FontLoader() {
    }

    public static Typeface load(Context context, int fontResId) {
        try {
            Typeface typeface = ResourcesCompat.getFont(context, fontResId);
            return typeface != null ? typeface : Typeface.DEFAULT;
        } catch (Exception e) {
            return Typeface.DEFAULT;
        }
    }

    /** Same as load (name used by SaveLocationActivity and the list adapters). */
    public static Typeface loadFont(Context context, int fontResId) {
        return load(context, fontResId);
    }

    /** Same as load. */
    public static Typeface getFont(Context context, int fontResId) {
        return load(context, fontResId);
    }

    /** Same as load. */
    public static Typeface loadTypeface(Context context, int fontResId) {
        return load(context, fontResId);
    }
}
