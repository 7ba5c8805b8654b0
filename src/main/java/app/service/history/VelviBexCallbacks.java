/*
 * Handles the server reply to a VelviBexFragment's history request and the cancellation of the
 * error dialog it may show. A reply whose "error" flag is true shows its "msg" in a non-cancelable
 * alert, with a new instance of this class passed as its callback. Any other reply goes to the
 * fragment's showHistory. onCancelled2 cancels the dialog and pops the fragment's back stack.
 */
package app.service.history;

import android.app.Dialog;
import android.content.DialogInterface;

import app.dialog.DialogUtils;
import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;

import org.json.JSONObject;

public final class VelviBexCallbacks implements ResponseCallback, DialogCancelCallback {
    public final VelviBexFragment fragment;

    public VelviBexCallbacks(VelviBexFragment velviBexFragment) {

        this.fragment = velviBexFragment;
    }

    @Override
    public final void onResponse2(JSONObject paramJSONObject) {
        final int defaultValue = VelviBexFragment.DEFAULT_FLAG;
        VelviBexFragment velviBexFragment = fragment;
        velviBexFragment.getClass();
        try {
            // JSONObject.get throws when "error" is absent, and the cast throws when the value is
            // not a Boolean; both cases reach the catch below.
            if ((Boolean) paramJSONObject.get("error")) {

                Dialog dialog = DialogUtils.showAlertDialog((String) paramJSONObject.get("msg"), velviBexFragment.activity, new VelviBexCallbacks(velviBexFragment));

                if (dialog != null) {
                    // The alert cannot be dismissed with the back key or an outside touch.
                    dialog.setCancelable(false);
                }
            } else {
                velviBexFragment.showHistory(paramJSONObject.toString());
            }
        } catch (Exception e) {
            // On a malformed reply the body is still handed to showHistory, which falls back to
            // the empty state if it cannot parse it.
            e.printStackTrace();
            velviBexFragment.showHistory(paramJSONObject.toString());
        }
    }

    @Override
    public final void onCancelled2(DialogInterface dialog) {
        final int defaultValue = VelviBexFragment.DEFAULT_FLAG;

        VelviBexFragment historicFragment = fragment;
        historicFragment.getClass();

        // The dialog is cancelled before the pop, so it does not outlive the screen it belonged
        // to.
        dialog.cancel();
        historicFragment.getFragmentManager().popBackStack();
    }
}
