package app.service.history;

import android.app.AlertDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.service.detail.ServicesRequestFragment;

import java.util.Iterator;

/**
 * On the next back-stack change, cancels each non-null AlertDialog the fragment keeps; then the
 * manager drops it.
 */
public final class FragmentDialogsCanceler implements FragmentManager.OnBackStackChangedListener {

    public final Fragment fragment;

    public final int kind;

    public final FragmentManager manager;


    public FragmentDialogsCanceler(Fragment fragment, int kind, FragmentManager manager) {
        this.kind = kind;
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public final void onBackStackChanged() {
        // kind 0 requires a VelviBexFragment and any other value a ServicesRequestFragment;
        // a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                Iterator iterator1 = ((VelviBexFragment) fragment).dialogs.iterator();

                while (iterator1.hasNext()) {
                    AlertDialog alertDialog = (AlertDialog) iterator1.next();
                    if (alertDialog != null) alertDialog.cancel();
                }
                break;
            default:
                Iterator iterator2 = ((ServicesRequestFragment) fragment).items.iterator();

                while (iterator2.hasNext()) {
                    AlertDialog alertDialog = (AlertDialog) iterator2.next();
                    if (alertDialog != null) alertDialog.cancel();
                }
                break;
        }
        // Dropped after this round of listeners, so the one after it is not skipped
        new Handler().post(() -> manager.removeOnBackStackChangedListener(this));
    }
}
