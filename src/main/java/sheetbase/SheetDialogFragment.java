package sheetbase;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The app's name for Material's BottomSheetDialogFragment. Its dialog is a SheetDialog (the
 * sheets cast it), and q(manager, tag) is the name the callers use for show.
 */
public class SheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SheetDialog(requireContext(), getTheme());
    }

    /** Shows the sheet: show(manager, tag). */
    public final void q(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
