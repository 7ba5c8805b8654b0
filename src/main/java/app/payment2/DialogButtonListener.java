/*
 * Forwards every click to the close callback along with the dialog given at construction. It does
 * not look at the clicked view or at mWhat, and it never dismisses the dialog itself.
 */
package app.payment2;

import android.app.Dialog;
import android.view.View;

/**
 * {@link View.OnClickListener} implementation that passes its dialog to the
 * close callback.
 *
 */
public final class DialogButtonListener implements View.OnClickListener {

	public final int mWhat;

	public final DialogCloseCallback mCloseCallback;

	public final Dialog mDialog;

	public DialogButtonListener(final DialogCloseCallback callback, final Dialog dialog, final int what) {
		mWhat = what;
		mCloseCallback = callback;
		mDialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		mCloseCallback.onClose(mDialog);
	}

}
