package rescompat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * A drawable from resources for a theme, on every API level.
 */
public final class ResourcesDrawableHelper {

    private ResourcesDrawableHelper() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
