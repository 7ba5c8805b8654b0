package app.payment2;

import android.content.DialogInterface;

/**
 * Callback that is called when the user clicks a button in a dialog.
 *
 */
public interface DialogCancelCallback {

	/**
	 * Called when the user clicked the button.
	 *
	 * @param dialog The dialog that was canceled.
	 */
	void onCancelled2(DialogInterface dialog);
}
