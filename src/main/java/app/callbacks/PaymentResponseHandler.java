/*
 * Handles the server reply to a proforma payment and, as a task continuation, decides whether to
 * resend a request. The reply's error flag picks card error with cash option, plain error alert,
 * or success dialog, and each outcome records an analytics event. The error paths also queue an
 * error log entry. pendingRequest is cast to a payment object in onResponse2 but to an Intent in
 * then, so each instance suits only one of the two roles.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.taldazo.app.Activity.Execution.PagoProformaActivity;
import com.google.android.gms.internal.measurement.l4_2;
import analytics.AnalyticsActivity;
import actions.ActionListener;
import app.callback.AddressLookupTask;
import app.dialog.DialogUtils;
import app.logging.ErrorLogEntry;
import app.payment2.KushkiPayment;
import app.payment2.ResponseCallback;
import tasks.ResultHandler;
import tasks.TaskResult;
import app.util.ActivityResult;
import mapper.ErrorMapper;

import org.json.JSONObject;

import app.callback.MultiCallbackListener;

public final class PaymentResponseHandler implements ResponseCallback, ResultHandler {
    public final Context context;
    public final boolean finishOnSuccess;
    public final Object pendingRequest;

    public PaymentResponseHandler(Context context, Object pendingRequest, boolean finishOnSuccess) {
        super();
        this.context = context;
        this.pendingRequest = pendingRequest;
        this.finishOnSuccess = finishOnSuccess;
    }

    @Override
    public void onResponse2(JSONObject response) {
        boolean finishOnSuccess;
        Bundle bundle;
        // The context must be a PagoProformaActivity; its activity field is the one used for
        // analytics and dialogs.
        final PagoProformaActivity activity = (PagoProformaActivity)this.context;
        KushkiPayment pendingRequest = (KushkiPayment)this.pendingRequest;
        finishOnSuccess = this.finishOnSuccess;
        Log.e("ServiceRequest", response.toString());
        Log.e("json", response.toString());
        String errorKey = "error";
        try {
            // JSONObject.get throws when a key is missing, and the casts throw on other types, so
            // a reply lacking a boolean "error" or a string "msg" goes to the catch block.
            Boolean error = (Boolean)response.get(errorKey);
            String msg = ((String)response.get("msg"));
            if(error.booleanValue() == true) {
                // opt returns null for a missing "efectivo" key, so only an explicit true selects
                // the cash branch.
                if(Boolean.TRUE.equals(response.opt("efectivo"))) {
                    bundle = new Bundle();
                    bundle.putString("cash", "true");
                    AnalyticsActivity.logSceneEvent(activity.activity, "error_pay_proform", "pay_proform_scene", "error_pay_proform", bundle);

                    ErrorLogEntry entry = new ErrorLogEntry(pendingRequest, "API: " + com.bumptech.glide.d_2.U(activity.activity, com.bumptech.glide.d_2.u(activity.activity)) + " - MSG: Error de tarjeta, opci\u00f3n a pagar en efectivo", "ERROR-API");
                    new AddressLookupTask().execute(entry);
                    // The card error goes to the screen's reportCardError rather than to an alert.
                    activity.reportCardError(null, (String)response.get("msg") != null ? (String)response.get("msg") : "Error en pago, seleccione otra forma de pago u otra tarjeta");
                }
                else {
                    Bundle errorBundle = new Bundle();
                    errorBundle.putString("cash", "false");
                    AnalyticsActivity.logSceneEvent(activity.activity, "error_pay_proform", "pay_proform_scene", "error_pay_proform", errorBundle);
                    ErrorLogEntry entry = new ErrorLogEntry(pendingRequest, "API: " + com.bumptech.glide.d_2.U(activity.activity, com.bumptech.glide.d_2.u(activity.activity)) + " - MSG: " + msg, "ERROR-API");
                    new AddressLookupTask().execute(entry);

                    // The alert is made non-cancelable so it can only be closed through its
                    // button, handled by ActionListener(9); a null dialog skips this step.
                    Dialog alertDialog = DialogUtils.showAlertDialog(msg, activity.activity, new ActionListener(9));
                    if(alertDialog != null) {
                        alertDialog.setCancelable(false);
                    }
                }
            }
            else {
                bundle = new Bundle();
                bundle.putString("cash", "false");
                AnalyticsActivity.logSceneEvent(activity.activity, "success_pay_proform", "pay_proform_scene", "success_pay_proform", bundle);
                activity.showSuccessDialog(msg, finishOnSuccess);
            }
        }
        catch(Exception e) {
            // Parse failures are logged, reported through the error task and shown to the user
            // in an alert.
            e.printStackTrace();
            // The try covers every branch, so an exception from the analytics or dialog calls also
            // ends here and shows the generic alert.
            ErrorLogEntry entry = new ErrorLogEntry(pendingRequest, "API: " + com.bumptech.glide.d_2.U(activity.activity, com.bumptech.glide.d_2.u(activity.activity)) + " - MSG: " + e.getMessage(), "ERROR-PARSE-JSON");
            new AddressLookupTask().execute(entry);
            StringBuilder errorText = new StringBuilder();
            errorText.append(e);
            errorText.append("");
            Log.e("error", errorText.toString());
            Dialog alertDialog = DialogUtils.showAlertDialog("Error en pago, seleccione otra forma de pago u otra tarjeta", activity.activity, new ActionListener(9));
            if(alertDialog != null) {
                alertDialog.setCancelable(false);
            }
        }
    }

    @Override
    public Object then(TaskResult task) {
        Intent intent = (Intent)this.pendingRequest;
        // The task result must be an Integer. Only when l4_2.B0() is true and the result is 402 is
        // the Intent resent with sendToService and the new task continued; otherwise the original
        // task is returned untouched.
        return l4_2.B0() && ((Integer)task.getResult()).intValue() == 402 ? ActivityResult.sendToService(this.context, intent, this.finishOnSuccess).continueWith(new ErrorMapper(14), new MultiCallbackListener(12)) : task;
    }
}
