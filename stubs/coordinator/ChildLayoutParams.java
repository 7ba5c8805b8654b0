// Stand-in for AndroidX CoordinatorLayout.LayoutParams as the merged dispatcher reads it: the
// child's layout params with the behavior attached to that child.
package coordinator;

import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {

    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
