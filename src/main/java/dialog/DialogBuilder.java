/*
 * Turns the filled params into a MessageDialog: the message, a positive button only when its text
 * is set, and one cancelable flag for both the back key and outside touches.
 */
package dialog;

import android.content.Context;

/**
 * AppCompat's AlertDialog.Builder as the cancel screen uses it: fill params, then create().
 */
public final class DialogBuilder {

    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final MessageDialog create() {
        MessageDialog dialog = new MessageDialog(context);
        dialog.setMessage(params.message);
        // Without positiveText the dialog gets no button, even when a listener is set.
        if (params.positiveText != null) {
            dialog.setButton(MessageDialog.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
        dialog.setCancelable(params.cancelable);
        // Follows the same flag, so a non-cancelable dialog ignores both back and taps outside it.
        dialog.setCanceledOnTouchOutside(params.cancelable);
        return dialog;
    }
}
