/*
 * Handles the server reply to a suggestion post and, as a dialog cancel handler, closes the form.
 * onResponse2 reads error and msg, then shows msg in a non-cancelable alert. On success it first
 * clears the text and passes a new instance as the alert's handler, whose onCancelled2 pops the
 * back stack.
 */
package app.customerservice;

import android.app.Dialog;
import android.content.DialogInterface;

import app.listeners.DialogCloseListener;

import org.json.JSONObject;

import app.dialog.DialogUtils;
import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;

public final class SuggestionSubmitCallback implements ResponseCallback, DialogCancelCallback {

    public final SuggestionFragment fragment;

    public SuggestionSubmitCallback(SuggestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse2(JSONObject response) {
        SuggestionFragment fragment = this.fragment;

        try {
            // A missing or non-Boolean error, or a missing msg, throws and is only printed, so no
            // dialog appears.
            Boolean hasError = (Boolean) response.get("error");
            String message = response.get("msg").toString();

            Dialog dialog;
            if (hasError) {
                // Show error dialog
                dialog = DialogUtils.showAlertDialog(
                        message,
                        fragment.activity,
                        new DialogCloseListener(18)
                );
                if (dialog == null) return;
                dialog.setCancelable(false);
            } else {
                // Clear input and show success dialog that closes the screen when dismissed
                fragment.suggestionText.setText("");
                dialog = DialogUtils.showAlertDialog(
                        message,
                        fragment.activity,
                        new SuggestionSubmitCallback(fragment)
                );
                if (dialog == null) return;
                dialog.setCancelable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCancelled2(DialogInterface dialog) {
        // Pops the fragment manager's back stack, returning from the form to the screen it was
        // pushed over.
        this.fragment.getFragmentManager().popBackStack();
    }
}
