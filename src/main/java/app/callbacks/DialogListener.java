package app.callbacks;

import android.content.DialogInterface;

import app.payment2.DialogCancelCallback;

/**
 * The "Aceptar" button of a card-form alert (app/callback2/ClickHandler case 2: 0 = empty fields,
 * 1 = wrong month); the alert only informs, so it closes. payment/PaymentParser also keeps
 * instances of it as constants.
 */
public final class DialogListener implements DialogCancelCallback {
    public final int code;

    public DialogListener(int code) {
        this.code = code;
    }

    @Override
    public final void onCancelled2(DialogInterface dialog) {
        dialog.dismiss();
    }
}
