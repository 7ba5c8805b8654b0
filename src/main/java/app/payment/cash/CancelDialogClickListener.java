/*
 * Negative-button handler of the cash confirmation dialog from showConfirmDialog; it closes the
 * dialog without sending any payment.
 */
package app.payment.cash;

import android.content.DialogInterface;

/** Cancels (dismisses) the cash-payment confirmation dialog. */
public final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // cancel() also runs any cancel listener on the dialog, which dismiss() would skip.
        dialog.cancel();
    }
}
