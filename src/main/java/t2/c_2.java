package t2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat's drawable look-up, as the code calls it by short name.
 */
public final class c_2 {

    public static Drawable b(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
