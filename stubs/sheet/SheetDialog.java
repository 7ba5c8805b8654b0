// Stand-in for Material's BottomSheetDialog as the merged dispatcher reads it: the dialog, its
// sheet container, its behavior and the edge-to-edge callback bound to the last insets.
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class SheetDialog extends Dialog {

    public View container;
    public BottomSheetBehavior sheetBehavior = new BottomSheetBehavior();
    public EdgeToEdgeCallback edgeCallback;

    public SheetDialog(Context context) {
        super(context);
    }
}
