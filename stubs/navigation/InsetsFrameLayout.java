// Stand-in for Material's ScrimInsetsFrameLayout: a frame that remembers the system insets and
// draws its inset foreground into them.
package navigation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class InsetsFrameLayout extends FrameLayout {

    public Rect insetsRect;
    public Drawable insetForeground;

    public InsetsFrameLayout(Context context) {
        super(context);
    }
}
