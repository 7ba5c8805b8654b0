// Stand-in for Material's ViewUtils.RelativePadding applied from insets: initial padding plus the
// insets, set back on the view.
package padding;

import android.view.View;

public class InsetPadding {

    public final View view;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public InsetPadding(View view) {
        this.view = view;
        this.left = view.getPaddingLeft();
        this.top = view.getPaddingTop();
        this.right = view.getPaddingRight();
        this.bottom = view.getPaddingBottom();
    }

    public void apply() {
        view.setPadding(left, top, right, bottom);
    }
}
