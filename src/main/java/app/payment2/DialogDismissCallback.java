package app.payment2;

import android.content.DialogInterface;

/**
 * Callback that receives a dialog.
 *
 */
public interface DialogDismissCallback {

	/**
	 * @param dialog The dialog.
	 */
	void onDismissed(DialogInterface dialog);

}
