// Stand-in for Material's BottomSheetDialog.EdgeToEdgeCallback: while the sheet moves, it pads the
// sheet by the top inset once the sheet reaches the top, and tints the status bar of its window.
package sheet;

import android.view.View;
import android.view.Window;

import insets.InsetsSnapshot;

public class EdgeToEdgeCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {

    public final View bottomSheet;
    public final InsetsSnapshot insets;
    public Window window;
    public final int originalPaddingTop;

    public EdgeToEdgeCallback(View bottomSheet, InsetsSnapshot insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
        this.originalPaddingTop = bottomSheet != null ? bottomSheet.getPaddingTop() : 0;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    private void setPaddingForPosition(View sheet) {
        int top = insets != null ? insets.top() : 0;
        if (sheet.getTop() < top) {
            sheet.setPadding(sheet.getPaddingLeft(), top - sheet.getTop(), sheet.getPaddingRight(), sheet.getPaddingBottom());
        } else if (sheet.getTop() != 0) {
            sheet.setPadding(sheet.getPaddingLeft(), originalPaddingTop, sheet.getPaddingRight(), sheet.getPaddingBottom());
        }
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        setPaddingForPosition(sheet);
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
        setPaddingForPosition(sheet);
    }
}
