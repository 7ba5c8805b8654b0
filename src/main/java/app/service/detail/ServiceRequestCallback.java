/*
 * Handles the reply to the requested-services call made by ServicesRequestFragment. When the JSON
 * "error" flag is true, it shows the "msg" text in a non-cancelable alert whose cancel path is
 * another instance of this class; otherwise the raw response goes to parseServices. Cancelling
 * that alert cancels it and pops the fragment back stack.
 */
package app.service.detail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import org.json.JSONObject;

import app.dialog.DialogUtils;
import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;

public final class ServiceRequestCallback implements ResponseCallback, DialogCancelCallback {
    public final ServicesRequestFragment fragment;

    public ServiceRequestCallback(ServicesRequestFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onResponse2(JSONObject response) {
        ServicesRequestFragment mthis = fragment;
        Log.e("ServiceRequest", response.toString());
        try {
            if ((Boolean) response.get("error")) {
                Dialog dialog = DialogUtils.showAlertDialog((String) response.get("msg"), fragment.activity, new ServiceRequestCallback(fragment));
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
            } else
                mthis.parseServices(response.toString());
        } catch (Exception e) {
            // A missing or non-Boolean error field, or a non-String msg, lands here, so the
            // response is still parsed.
            e.printStackTrace();
            mthis.parseServices(response.toString());
        }
    }

    @Override
    public void onCancelled2(DialogInterface dialog) {
        ServicesRequestFragment mthis = fragment;
        dialog.cancel();
        mthis.getFragmentManager().popBackStack();
    }
}
