// Stand-in for AppCompat's AppCompatDelegateImpl status-guard part: while an overlaid action
// mode bar shows, a guard view covers the status bar area and takes over the top inset.
package appcompat;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import insets.InsetsSnapshot;

public class StatusGuardDelegate {

    public View statusGuard;
    public boolean actionModeShowing;

    /** Returns the top inset left for the content after the guard took its part. */
    public int updateStatusGuard(InsetsSnapshot insets, Rect rect) {
        int top = insets != null ? insets.top() : (rect != null ? rect.top : 0);
        if (!actionModeShowing || statusGuard == null) {
            if (statusGuard != null) {
                statusGuard.setVisibility(View.GONE);
            }
            return top;
        }
        ViewGroup.LayoutParams params = statusGuard.getLayoutParams();
        if (params != null && params.height != top) {
            params.height = top;
            statusGuard.setLayoutParams(params);
        }
        statusGuard.setVisibility(View.VISIBLE);
        return 0;
    }
}
