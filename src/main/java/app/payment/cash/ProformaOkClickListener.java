package app.payment.cash;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.taldazo.app.Activity.Execution.ProformActivity;

import org.json.JSONObject;

/**
 * Dismisses the proforma-result dialog and opens the 'proform' screen for the
 * saved proforma (carrying the proformaid and the stored ssdetid).
 */
public final class ProformaOkClickListener implements View.OnClickListener {

    /** Host fragment supplying the stored payment data. */
    public final CashPaymentFragment fragment;

    /** The proforma-result dialog to dismiss. */
    public final Dialog dialog;

    /** Response body holding the proforma id to display. */
    public final JSONObject json;

    /**
     * json is the server response and must contain "proformaid".
     */
    public ProformaOkClickListener(CashPaymentFragment fragment, Dialog dialog, JSONObject json) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.json = json;
    }

    @Override
    public final void onClick(View view) {

        CashPaymentFragment fragment = this.fragment;

        // The dialog is dismissed first, so it closes even if reading proformaid fails below.
        dialog.dismiss();
        Log.e("DIALOG", "ksksks");

        try {
            // Build the proform screen's extras: an empty case, the ssdetid from the
            // stored payment, and the proformaid taken from the response JSON, then
            // start ProformActivity with FLAG_ACTIVITY_CLEAR_TOP.
            Bundle bundle = new Bundle();
            bundle.putSerializable("caso", "");
            bundle.putSerializable("ssdetid", fragment.payment.getSsdetid());
            // json.get throws when proformaid is absent; the catch logs it and no screen opens.
            // toString turns a numeric id into a string.
            bundle.putSerializable("proformaid", json.get("proformaid").toString());
            Intent intent = new Intent(fragment.activity, ProformActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            fragment.activity.startActivity(intent);
        } catch (Exception error) {
            Log.e("Error-sa", error.getMessage());
        }
    }
}
