/*
 * Closes the proforma payment success dialog, hands the paid proforma id back to the caller with
 * result code 200, and finishes the screen.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taldazo.app.Activity.Execution.PagoProformaActivity;
import analytics.AnalyticsActivity;
import app.dialog.PreferenceUtils;

public final class ProformaSuccessClickListener implements View.OnClickListener {
    public final PagoProformaActivity activity;
    public final Dialog dialog;

    public ProformaSuccessClickListener(PagoProformaActivity activity, Dialog dialog, boolean approve) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PagoProformaActivity proforma = this.activity;
        AnalyticsActivity.logSceneEvent(proforma.activity, "accept_proform_btn", "dialog_proform_success_scene", "accept_proform_btn", new Bundle());
        this.dialog.dismiss();
        // The null check comes first so equals is never called on a missing preference; only the
        // value "menu" sets the next starting fragment to SERVICE_PREFORMS_FRG and resets the flag
        // to "no".
        if(PreferenceUtils.getString(proforma.activity, "frg_preforms_menu") != null) {
            if(PreferenceUtils.getString(proforma.activity, "frg_preforms_menu").equals("menu")) {
                PreferenceUtils.putString(proforma.preferences, "frg_preforms_menu", "no");
                PreferenceUtils.putString(proforma.fragmentPreferences, "initialFragment", "SERVICE_PREFORMS_FRG");
            }
        }

        Intent resultIntent = new Intent();
        // The id is sent as a string under "idproformapagoresult"; setResult must come before
        // finish for the caller to receive it.
        resultIntent.putExtra("idproformapagoresult", "" + proforma.proformaId);

        proforma.setResult(200, resultIntent);
        proforma.finish();
    }
}
