package app.category;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.dialog.DialogUtils;
import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;

import org.json.JSONObject;

/**
 * Server response handler for {@link ListMapFragment}.
 * Shows the error message returned by the server or passes the response on,
 * and closes the screen when the error dialog is cancelled.
 */
public final class ResponseHandler implements ResponseCallback, DialogCancelCallback {
	/** Fragment that receives the response. */
	public final ListMapFragment owner;

	/**
	 * Creates the handler for the provided {@link ListMapFragment}.
	 *
	 * @param owner fragment that receives the response
	 */
	public ResponseHandler(ListMapFragment owner) {
		this.owner = owner;
	}

	/** Shows the error message of the response, or passes the response on to the fragment. */
	@Override
	public final void onResponse2(JSONObject paramJSONObject) {
		ListMapFragment fragment = owner;
		try {
			// A missing or non-boolean "error", or a missing "msg", throws here, and the response
			// is then passed on as a success.
			if ((Boolean) paramJSONObject.get("error")) {
				// The dialog cannot be dismissed by back or outside touch. Its cancel callback is
				// a new handler for the same fragment, which finishes the activity.
				Dialog dialog = DialogUtils.showAlertDialog((String) paramJSONObject.get("msg"), fragment.activity, new ResponseHandler(fragment));
				if (dialog != null) {
					dialog.setCancelable(false);
				}
			} else {
				fragment.loadAddresses(paramJSONObject.toString());
			}
		} catch (Exception e) {
			fragment.loadAddresses(paramJSONObject.toString());
		}
	}

	/** Closes the dialog and finishes the hosting activity. */
	@Override
	public final void onCancelled2(DialogInterface paramDialog) {
		Fragment fragment = owner;
		paramDialog.cancel();
		fragment.getActivity().finish();
	}

}
