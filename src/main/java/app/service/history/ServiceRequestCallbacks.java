/*
 * Receives a ServiceCancelFragment's server reply and the cancellation of its dialog. A reply is
 * passed whole to the fragment's loadExecution. Cancelling pops the fragment manager's back stack
 * and then dismisses the dialog.
 */
package app.service.history;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import org.json.JSONObject;

import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;

public final class ServiceRequestCallbacks implements ResponseCallback, DialogCancelCallback {

    public final ServiceCancelFragment fragment;

    @Override
    public final void onResponse2(JSONObject jSONObject) {
        final int defaultId = ServiceCancelFragment.DEFAULT_ID;

        this.fragment.loadExecution(jSONObject);

    }

    @Override
    public final void onCancelled2(DialogInterface dialogInterface) {
        final int defaultId = ServiceCancelFragment.DEFAULT_ID;
        FragmentManager fragmentManager = fragment.getFragmentManager();
        fragmentManager.popBackStack();
        dialogInterface.dismiss();
    }

    public ServiceRequestCallbacks(ServiceCancelFragment serviceCancelFragment) {

        this.fragment = serviceCancelFragment;
    }
}
