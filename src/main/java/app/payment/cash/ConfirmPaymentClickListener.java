package app.payment.cash;

import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.Dispatcher;

import app.payment2.ServerRequest;

import com.taldazo.app.Activity.RequestService.ConfirmService.PagoServicioActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Confirms the cash-payment confirmation dialog: adds an "efectivo: true" flag to
 * the stored payment data and sends it either as a service payment (when
 * `service` is set) or as a proforma payment (when `proforma` is set).
 */
public final class ConfirmPaymentClickListener implements DialogInterface.OnClickListener {

    /** Host fragment whose payment data is reused for the request. */
    public final CashPaymentFragment fragment;

    /** Whether to send the service payment. */
    public final boolean service;

    /** Whether to send the proforma payment. */
    public final boolean proforma;

    /**
     * Callers pass exactly one flag as true. Both true would send two requests, and both false
     * sends nothing.
     */
    public ConfirmPaymentClickListener(CashPaymentFragment fragment, boolean service, boolean proforma) {
        this.fragment = fragment;
        this.service = service;
        this.proforma = proforma;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // When service is set, add efectivo:true plus null card-related fields
        // (token, tipotarjeta, bank, brand) to the stored data JSON and pass it
        // to PagoServicioActivity.sendPayment; parse errors are logged.
        if (this.service) {
            try {
                JSONObject json = new JSONObject(fragment.payment.getDataJSON());
                json.put("efectivo", true);
                // With org.json, put with a null value removes the key. These lines strip any card
                // fields already in the stored data rather than sending JSON nulls.
                json.put("token", null);
                json.put("tipotarjeta", null);
                json.put("bank", null);
                json.put("brand", null);
                // Card arguments are null and the cash flag is true; the payment details travel
                // only in the JSON string.
                PagoServicioActivity.sendPayment(fragment.activity, null, null, null, null, true, json.toString());
            } catch (JSONException exception) {
                StringBuilder builder = new StringBuilder();
                builder.append("");
                builder.append(exception.getMessage());
                Log.e("Error-prs", builder.toString());
                exception.printStackTrace();
            }
        }

        // When proforma is set, add efectivo:true and a null token to the stored
        // data JSON and send it through ServerRequest; errors are ignored.
        if (this.proforma) {
            try {
                JSONObject json = new JSONObject(fragment.payment.getDataJSON());
                json.put("efectivo", true);
                json.put("token", null);
                Log.e("Error-ss", json.toString());
                FragmentActivity activity = this.fragment.activity;
                // The response is handled by the Dispatcher with selector 5, bound to this
                // fragment. Any exception here is caught with no message.
                ServerRequest.put(activity, com.bumptech.glide.d_2.u(activity), json, new Dispatcher(5, this.fragment));
            } catch (Exception exception) {
            }
        }
    }
}
