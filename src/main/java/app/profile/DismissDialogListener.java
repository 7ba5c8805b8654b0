/*
 * Click listener that dismisses the dialog it was built with; mode 0 and every other mode run the
 * same dismiss call, so the mode does not change behaviour.
 */
package app.profile;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final int mode;

    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch(this.mode) {

            case 0:
                this.dialog.dismiss();
                break;

            default:
                this.dialog.dismiss();
                break;

        }
    }
}
