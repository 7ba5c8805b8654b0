// Stand-in for Compose's attach-state listener of ViewCompositionStrategy (decompiled g2).
package androidx.compose.ui.platform;

import android.view.View;

public class g2_2 implements View.OnAttachStateChangeListener {

    public g2_2(int kind, a_2 view, Object disposer) {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
