package app.viewcompat;

import android.view.View;

import java.util.WeakHashMap;

/**
 * View state kept per view (weakly, so views can go): the running animators and other per-view
 * values ViewCompat-style helpers store. Callers read the maps before tinting a view.
 */
public final class ViewCompatHelper {

    public static final WeakHashMap<View, Object> animatorMap = new WeakHashMap<>();
    public static final WeakHashMap<View, Object> viewMap = animatorMap;
    public static final WeakHashMap<View, Object> views = animatorMap;

    private ViewCompatHelper() {
    }

    /**
     * Hands content to the view's receive-content listener (AndroidX ViewCompat); returns what the
     * view left unhandled, or null when it took all of it.
     */
    public static androidx.core.view.ContentInfoCompat performReceiveContent(View view, androidx.core.view.ContentInfoCompat payload) {
        return androidx.core.view.ViewCompat.performReceiveContent(view, payload);
    }
}
