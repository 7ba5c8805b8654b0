// Thin class over Material's AppBarLayout that exposes, under the decompiled names the merged
// dispatcher uses, the last applied insets (G) and the status-bar foreground (U), which the
// library keeps private, and the top inset they give.
package appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import insets.InsetsSnapshot;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {

    public InsetsSnapshot G;
    public Drawable U;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return G != null ? G.top() : 0;
    }
}
