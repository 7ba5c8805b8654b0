// Stand-in for a library dialog that a close button cancels (ClickHandler case 20-28 library
// side, decompiled into app.popup): a plain platform Dialog.
package app.popup;

import android.app.Dialog;
import android.content.Context;

public class CancelableDialog extends Dialog {

    public CancelableDialog(Context context) {
        super(context);
        setCancelable(true);
    }
}
