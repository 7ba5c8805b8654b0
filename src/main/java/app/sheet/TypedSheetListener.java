/*
 * Expands a bottom sheet dialog fully when it is shown. The type number is stored, but each of its
 * cases runs the same code.
 */
package app.sheet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.taldazo.app.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import sheetbase.SheetDialog;

public final class TypedSheetListener implements DialogInterface.OnShowListener {
    /**
     * Set by the caller: CouponSheet passes 0 and PreformItemsSheet passes 1. No value changes
     * what onShow does.
     */
    public final int type;

    public TypedSheetListener(int type) {
        this.type = type;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // State 3 shows the sheet fully expanded
        switch (this.type) {
            case 0:
                // The dialog must be a SheetDialog that contains a design_bottom_sheet frame, or
                // the cast or lookup fails.
                SheetDialog sheetDialog = (SheetDialog) dialogInterface;
                BottomSheetBehavior.from((FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet)).setState(3);
                return;
            case 1:
                SheetDialog sheetDialog2 = (SheetDialog) dialogInterface;
                BottomSheetBehavior.from((FrameLayout) sheetDialog2.findViewById(R.id.design_bottom_sheet)).setState(3);
                return;
            default:
                SheetDialog sheetDialog3 = (SheetDialog) dialogInterface;
                BottomSheetBehavior.from((FrameLayout) sheetDialog3.findViewById(R.id.design_bottom_sheet)).setState(3);
                return;
        }
    }
}
