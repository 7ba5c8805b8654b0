package actions;

import android.content.DialogInterface;

import app.payment2.DialogCancelCallback;
import app.payment2.DialogDismissListener;

/**
 * The "Aceptar" button of a plain alert (DialogUtils.showAlertDialog); {@code code} tells the
 * alerts apart. The alert only informs, so every code closes it:
 * 21/22 entry screen (no data / server message), 23 older login e-mail checks, 24-26 older
 * login replies, 27/28 map location errors, 29 address delete error; the other codes are
 * other screens' alerts.
 */
public final class ActionListener implements DialogCancelCallback, DialogDismissListener {
    public final int code;

    public ActionListener(int code) {
        this.code = code;
    }

    @Override
    public final void onCancelled2(DialogInterface dialog) {
        switch (this.code) {
            default:
                dialog.dismiss();
                return;
        }
    }

    /**
     * As the "Cancelar" button of a confirm dialog (DialogUtils.showConfirmDialog, e.g. 13 in
     * ProformaAceptCancelFragment's invoice warning): the choice is dropped and the dialog closes.
     */
    @Override
    public final void onDismissed(DialogInterface dialog) {
        dialog.dismiss();
    }
}
