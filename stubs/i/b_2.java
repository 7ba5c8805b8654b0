// Stand-in for AppCompat's ActionMode.Callback (decompiled name i.b): a = onActionItemClicked,
// g = onPrepareActionMode, h = onDestroyActionMode, j = onCreateActionMode.
package i;

import android.view.MenuItem;

public interface b_2 {

    boolean a(c_2 actionMode, MenuItem item);

    boolean g(c_2 actionMode, j.o_2 menu);

    void h(c_2 actionMode);

    boolean j(c_2 actionMode, j.o_2 menu);
}
