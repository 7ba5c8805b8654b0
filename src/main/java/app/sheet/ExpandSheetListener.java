/*
 * Expands the bottom sheet of the dialog it is attached to as soon as that dialog is shown. The
 * sheet is found through the design_bottom_sheet frame and BottomSheetBehavior.
 */
package app.sheet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.taldazo.app.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import sheetbase.SheetDialog;

public final class ExpandSheetListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialog) {
        int styleIndex = AdditionalServicesSheet.styleIndex;
        SheetDialog sheetDialog = (SheetDialog) dialog;
        // State 3 shows the sheet fully expanded
        BottomSheetBehavior.from((FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet)).setState(3);
    }
}
