package dialog;

import android.content.DialogInterface;

/**
 * What an alert shows (AppCompat's AlertController.AlertParams as the cancel screen fills it):
 * message, whether back closes it, and its single button.
 */
public final class DialogParams {

    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
}
