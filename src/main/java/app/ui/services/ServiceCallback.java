/*
 * Receives the warranty-service response for ServicesHistoricFragment and routes it. A true error
 * flag shows a message, and anything else goes to showServices as text.
 */
package app.ui.services;

import android.content.DialogInterface;
import android.util.Log;

import org.json.JSONObject;

import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;

public final class ServiceCallback implements ResponseCallback, DialogCancelCallback{
    
    public final ServicesHistoricFragment fragment;
    
    public ServiceCallback(ServicesHistoricFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse2(JSONObject response) {
        Log.e("Error-ga", response.toString());
        try {
            // JSONObject.get throws when a key is missing. So a response without error, or an
            // error without msg, ends in the catch and still reaches showServices.
            if ((Boolean) response.get("error")){
                String str;
                if (response.get("msg")!=null){
                    str = "" + response.get("msg");
                } else {
                    str = fragment.emptyMessage;
                }
                fragment.showMessage((str));
                return;
            }
            fragment.showServices(response.toString());
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showServices(response.toString());
        }
    }
    
    @Override
    public final void onCancelled2(DialogInterface dialogInterface) {
        try {
            dialogInterface.dismiss();
            // Cancelling the dialog also leaves this screen. Exceptions, such as a null fragment
            // manager once detached, are swallowed.
            fragment.getFragmentManager().popBackStack();
        } catch (Exception exception) {}
    }
}
