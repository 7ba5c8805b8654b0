package app.ui.services;

import android.app.AlertDialog;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment's onDestroy hands this to its fragment manager, which drops it once it has run.
 */
public final class DialogDismisser implements FragmentManager.OnBackStackChangedListener {

    public final ServicesHistoricFragment fragment;
    public final FragmentManager manager;

    public DialogDismisser(ServicesHistoricFragment fragment, FragmentManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public final void onBackStackChanged() {
        // Cancels every dialog the fragment still holds
        for (Object element : fragment.dialogs) {
            // The cast is unchecked, so an entry that is not an AlertDialog throws
            // ClassCastException. Null entries are skipped.
            AlertDialog dialog = (AlertDialog) element;
            if (dialog != null) {
                dialog.cancel();
            }
        }
        // Dropped after this round of listeners, so the one after it is not skipped
        new Handler().post(() -> manager.removeOnBackStackChangedListener(this));
    }
}
