// Thin class over AndroidX CoordinatorLayout that exposes, under the decompiled names the merged
// dispatcher uses, the last applied insets (N) and whether they hold a top inset (O), which the
// library keeps private.
package coordinator;

import android.content.Context;

import insets.InsetsSnapshot;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {

    public InsetsSnapshot N;
    public boolean O;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
