package app.service.history;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.service.detail.ServicesRequestFragment;

import java.util.Iterator;

/**
 * On every back-stack change, cancels each non-null AlertDialog the fragment keeps.
 */
public final class FragmentDialogsCanceler implements FragmentManager.OnBackStackChangedListener {

    public final Fragment fragment;

    public final int kind;


    public FragmentDialogsCanceler(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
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

    }
}
