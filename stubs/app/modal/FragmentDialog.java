// Stand-in for a library DialogFragment (decompiled into app.modal) whose close button dismisses
// it.
package app.modal;

import androidx.fragment.app.DialogFragment;

public class FragmentDialog extends DialogFragment {

    /** Dismisses the dialog when it is shown; before that there is nothing to dismiss. */
    public void dismissDialog() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
