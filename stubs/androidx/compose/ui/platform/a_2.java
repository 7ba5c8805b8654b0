// Stand-in for Compose's AbstractComposeView (decompiled a).
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

public abstract class a_2 extends View {

    public a_2(Context context) {
        super(context);
    }

    // Content
    public void a(androidx.compose.runtime.Composer composer, int changed) {
    }
}
