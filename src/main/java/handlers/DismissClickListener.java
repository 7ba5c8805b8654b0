package handlers;

import android.content.DialogInterface;

import app.payment2.DialogDismissListener;

/**
 * A dialog button that closes the dialog and tells the listener (kind 3: the negative button of
 * DialogUtils.showConfirmDialog).
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final DialogDismissListener listener;

    public DismissClickListener(int kind, DialogDismissListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (listener != null) {
            listener.onDismissed(dialog);
        }
    }
}
