package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Short name of AndroidX core's ContextCompat.getDrawable as MyServicesFragment's counters use it
 * (app/callback/CallbackDispatcher case 28).
 */
public final class ContextDrawables {

    private ContextDrawables() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
