package colors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

/**
 * Colour values handed between screens, which are either a colour resource id (the default
 * R.color.* of the guest prompt) or an ARGB value parsed from remote configuration.
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    /** The colour as a tint list: a resource's own list, or the single ARGB colour. */
    public static ColorStateList resolveColorStateList(Context context, int color) {
        try {
            ColorStateList list = ContextCompat.getColorStateList(context, color);
            if (list != null) {
                return list;
            }
        } catch (Resources.NotFoundException notAResource) {
            // Not a resource id: an ARGB value
        }
        return ColorStateList.valueOf(color);
    }
}
