package t2;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The app's short name for AndroidX's ContextCompat colour look-up: a(context, id) is
 * getColor(context, id).
 */
public final class d_2 {

    private d_2() {
    }

    public static int a(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
