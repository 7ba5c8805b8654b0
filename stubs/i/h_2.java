// Thin short-named class over AppCompat's SupportActionModeWrapper (decompiled name i.h): a
// platform ActionMode over an AppCompat one, which it keeps as b.
package i;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public class h_2 extends SupportActionModeWrapper {

    public final c_2 b;

    public h_2(Context context, c_2 actionMode) {
        super(context, actionMode);
        this.b = actionMode;
    }
}
