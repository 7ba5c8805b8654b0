// Stand-in for the parts of AndroidX core's ViewCompat that the merged dispatcher calls: hand
// insets to a view's own onApplyWindowInsets / dispatch them down its tree, converting to and
// from the platform WindowInsets.
package insets;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class ViewCompatHelper {

    /** Per-view property animators (ViewCompat.sViewPropertyAnimatorMap). */
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewCompatHelper() {
    }

    public static WindowInsets toPlatform(InsetsSnapshot insets) {
        return new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(insets.left(), insets.top(), insets.right(), insets.bottom()))
                .build();
    }

    public static InsetsSnapshot fromPlatform(WindowInsets insets) {
        if (insets.isConsumed()) {
            return new InsetsSnapshot(new InsetsImpl(graphics.InsetValues.NONE, true));
        }
        return new InsetsSnapshot(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    public static InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        WindowInsets platform = toPlatform(insets);
        WindowInsets result = view.onApplyWindowInsets(platform);
        return result.equals(platform) ? insets : fromPlatform(result);
    }

    public static InsetsSnapshot dispatchInsets(View view, InsetsSnapshot insets) {
        if (view == null) {
            return insets;
        }
        return fromPlatform(view.dispatchApplyWindowInsets(toPlatform(insets)));
    }
}
