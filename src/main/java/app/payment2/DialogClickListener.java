package app.payment2;

import android.content.DialogInterface;

/**
 * {@link DialogInterface.OnClickListener} implementation that cancels the dialog
 * and passes it to the callback.
 *
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

	public final int mWhat;

	public final DialogCancelCallback mCancelCallback;

	public DialogClickListener(final DialogCancelCallback callback, final int what) {
		mWhat = what;
		mCancelCallback = callback;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The dialog is cancelled before the callback runs, so the callback receives it already
		// cancelled. The which argument is ignored.
		dialog.cancel();
		mCancelCallback.onCancelled2(dialog);
	}

}
