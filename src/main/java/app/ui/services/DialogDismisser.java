package app.ui.services;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment's onDestroy hands this to its fragment manager.
 */
public final class DialogDismisser implements FragmentManager.OnBackStackChangedListener {

    public final ServicesHistoricFragment fragment;

    public DialogDismisser(ServicesHistoricFragment fragment) {
        this.fragment = fragment;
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
    }
}
