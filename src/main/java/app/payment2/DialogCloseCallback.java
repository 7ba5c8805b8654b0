package app.payment2;

import android.app.Dialog;

/**
 * Callback that is called when the user clicks a button in a dialog.
 *
 */
public interface DialogCloseCallback {

	/**
	 * Called when the user clicked the button.
	 *
	 * @param dialog The dialog that was closed.
	 */
	void onClose(Dialog dialog);

}
