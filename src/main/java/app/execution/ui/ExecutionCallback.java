/*
 * Receives replies for ExecutingServicesFragment and routes them: an "error" flag of true shows
 * its "msg", and any other reply is treated as a service list. As a dialog cancel handler it
 * closes the dialog and pops the fragment.
 */
package app.execution.ui;

import android.content.DialogInterface;

import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;

import org.json.JSONObject;

public final class ExecutionCallback implements ResponseCallback, DialogCancelCallback {

    public final ExecutingServicesFragment fragment;

    public ExecutionCallback(ExecutingServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse2(JSONObject response) {
        ExecutingServicesFragment fragment = this.fragment;
        try {
            // A missing "error" key or a non-Boolean value throws, and the catch then treats the
            // reply as a list.
            if ((Boolean) response.get("error")) {
                fragment.showError((String) response.get("msg"));
            } else {
                fragment.showServices(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showServices(response);
        }
    }

    @Override
    public final void onCancelled2(DialogInterface dialog) {
        ExecutingServicesFragment fragment = this.fragment;
        dialog.cancel();
        try {
            fragment.getFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
