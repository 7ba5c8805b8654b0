package app.viewcompat;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Background tint of a view on every API level. Callers use several names for it.
 */
public final class ViewTintHelper {

    private ViewTintHelper() {
    }

    public static void setBackgroundTint(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        setBackgroundTint(view, tint);
    }

    public static void setTintList(View view, ColorStateList tint) {
        setBackgroundTint(view, tint);
    }

    public static void applyBackgroundTint(View view, ColorStateList tint) {
        setBackgroundTint(view, tint);
    }
}
