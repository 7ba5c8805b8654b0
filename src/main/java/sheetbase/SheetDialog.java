package sheetbase;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The app's name for Material's BottomSheetDialog: the dialog that the app's bottom sheets
 * (SheetDialogFragment) create, and that their show listeners expand.
 */
public class SheetDialog extends BottomSheetDialog {

    public SheetDialog(Context context) {
        super(context);
    }

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
