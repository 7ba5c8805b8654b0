/*
 * Turns taps on the proforma screen into changes on the shared ProformaAceptCancelFragment. Each
 * control gets its own listener, with its action code fixed when the listener is built. The option
 * actions only set the fragment's selection flags and restyle cards, layouts and the process
 * button: 0 is approve, 1 is reject, 2 is cash and 3 is card. The process button (any other code)
 * reads those flags to decide what to send. So a process tap does nothing until approve or reject
 * has been picked, and a paid approval also needs a payment choice. Action 4 saves the rejection
 * text and closes the screen.
 */
package app.callbacks;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.taldazo.app.Activity.Execution.ProformaAceptCancelFragment;
import com.taldazo.app.Model.ConfigurationsUI.ContentPagoServicioFb;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import analytics.AnalyticsActivity;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.dispatch.CallbackDispatcher;
import app.font.BundleFactory;
import app.payment2.KushkiPayment;
import app.payment2.NumberFormatter;
import app.payment2.ServerRequest;
import actions.ActionListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click listener for the proforma screen; the action selects which control was clicked.
 */
public final class ProformaButtonClickListener implements View.OnClickListener {

    /**
     * The shared screen whose public fields hold both the views and the selection state that every
     * action reads or writes.
     */
    private final ProformaAceptCancelFragment fragment;
    /**
     * Fixed per instance. Values 0 to 4 select a case below, and any other value makes this the
     * process button's listener.
     */
    private final int action;

    public ProformaButtonClickListener(ProformaAceptCancelFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ProformaAceptCancelFragment fr = fragment;
        // The default branch is written first, but Java still tries cases 0 to 4 first, so only
        // unmatched action codes reach it.
        switch (action) {

            // processButton — approve or reject
            default: {
                // Both the approve (0) and reject (1) options set rejectSelected, so here it only
                // means that some option was chosen. With neither chosen, the tap falls through to
                // break and does nothing.
                if (fr.rejectSelected) {
                    if (fr.approveSelected) {
                        AnalyticsActivity.logSceneEvent(fr.activity, "approve_proform_btn",
                                "approve_to_refuse_proform_scene", "approve_proform_btn", new Bundle());
                        // Payment choice: cash alone leaves cardSelected false, while the card
                        // option (case 3) sets both flags true. With cashSelected still false, no
                        // payment method has been picked yet.
                        if (fr.cashSelected) {
                            if (!fr.cardSelected) {
                                Bundle bundle = BundleFactory.of("type_payment", "cash");
                                AnalyticsActivity.logSceneEvent(fr.activity, "type_pay_proform",
                                        "pay_proform_scene", "type_pay_proform", bundle);
                                // Example: when the total is zero or negative, the payment step is
                                // skipped and the approval is sent at once through sendApproval,
                                // with a new KushkiPayment built for that total. Case 0 forces
                                // cash-only for such totals, so an approval of a zero-total
                                // proforma lands here.
                                if (fr.totalPaid.floatValue() > 0.0) {
                                    fr.processPaymentChoice("efectivo");
                                } else {
                                    KushkiPayment li = new KushkiPayment(fr.activity, null, "", fr.totalPaid);
                                    fr.sendApproval(null, li, true, null, null);
                                }
                            } else if (fr.pendingPayOption != null) {
                                fr.processPaymentChoice("tarjeta");
                            } else {
                                Dialog alertDialog = DialogUtils.showAlertDialog(
                                        "Por favor, seleccione una tarjeta para realizar el pago",
                                        fr.activity, new ActionListener(11));
                                // Made non-cancelable, so back or an outside tap cannot dismiss
                                // the alert; showAlertDialog may return null, hence the check.
                                if (alertDialog != null) alertDialog.setCancelable(false);
                            }
                        } else {
                            Dialog alertDialog = DialogUtils.showAlertDialog(
                                    "Por favor, seleccione una forma pago", fr.activity,
                                    new ActionListener(11));
                            if (alertDialog != null) alertDialog.setCancelable(false);
                        }
                    } else {
                        // Rejection path. The request body records aprueba false, an empty token,
                        // the total, the trimmed rejection text and efectivo false.
                        Boolean isApprove = false;
                        String txtReject = fr.rejectText.getText().toString().trim();
                        JSONObject params = new JSONObject();
                        try {
                            params.put("proformaid", fr.proformaPaymentId);
                            params.put("aprueba", isApprove);
                            params.put("token", "");
                            params.put("valor", fr.totalPaid);
                            params.put("rechazo", txtReject);
                            params.put("efectivo", false);
                            // The serialized body is kept on the fragment before the PUT is sent.
                            // CallbackDispatcher receives the same fragment and the false approval
                            // flag.
                            fr.lastPayload = params.toString();
                            ServerRequest.put(fr.activity, d_2.u(fr.activity), params,
                                    new CallbackDispatcher(5, fr, isApprove));
                        } catch (JSONException e) {
                            Dialog alertDialog = DialogUtils.showAlertDialog(
                                    "No hay datos que mostrar", fr.activity, new ActionListener(14));
                            if (alertDialog != null) alertDialog.setCancelable(false);
                        }
                    }
                }
                break;
            }

            // select cash payment
            case 2: {
                // Cash only: the flag pair read by the process button becomes cash true, card
                // false.
                fr.cashSelected = true;
                fr.cardSelected = false;
                fr.cashLayout.setVisibility(View.VISIBLE);
                fr.debitLayout.setVisibility(View.GONE);
                fr.payCard.setCardBackgroundColor(c_2.m(fr.activity, R.color.md_white_1000));
                fr.cashCard.setCardBackgroundColor(c_2.m(fr.activity, R.color.colorAccent));
                TextView lb = fr.cashLabel;
                // Uses the remote proforma text once msgResponseFb has stored it, and otherwise
                // the built-in default service text. The ||total|| placeholder is replaced with "$
                // " followed by the formatted total.
                String message = fr.pagoProformaContent == null
                        ? ContentPagoServicioFb.listDefaultPagoService().getMsg_confirmacion_efectivo().getValue()
                        : fr.pagoProformaContent.getMsg_confirmacion_efectivo().getValue();
                lb.setText(message.replace("||total||", "$ " + NumberFormatter.formatTwoDecimals(fr.totalPaid)));
                lb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                break;
            }

            // select card payment
            case 3: {
                // When the c_2.F check holds and invoiceCreated is true, the card form stays
                // hidden and the cash area shows a card-unavailable notice instead. The flags
                // below still mark card as chosen.
                if (c_2.F(fr.activity) && fr.invoiceCreated) {
                    fr.cashLayout.setVisibility(View.VISIBLE);
                    fr.debitLayout.setVisibility(View.GONE);
                    fr.cashLabel.setText("Lo sentimos, estamos presentando inconvenientes con el m\u00E9todo" +
                            " de pago con tarjeta, por favor comun\u00EDquese con servicio al cliente o intente m\u00E1s tarde.");
                } else {
                    fr.cashLayout.setVisibility(View.GONE);
                    fr.debitLayout.setVisibility(View.VISIBLE);
                }
                // Both flags set to true is how the process button recognises a card choice.
                fr.cashSelected = true;
                fr.cardSelected = true;
                fr.payCard.setCardBackgroundColor(c_2.m(fr.activity, R.color.colorAccent));
                fr.cashCard.setCardBackgroundColor(c_2.m(fr.activity, R.color.md_white_1000));
                break;
            }

            // approve option
            case 0: {
                AnalyticsActivity.logSceneEvent(fr.activity, "check_aprove_proform_btn",
                        "approve_to_refuse_proform_scene", "check_aprove_proform_btn", new Bundle());
                // The total decides what follows. Above zero, the payment options in
                // continueLayout are shown. Otherwise cash-only is forced, so the next process tap
                // sends the approval with no payment step.
                double validPayment = fr.totalPaid.floatValue();
                fr.approveSelected = true;
                // rejectSelected doubles as the "an option is chosen" gate that the process button
                // checks.
                fr.rejectSelected = true;
                if (validPayment > 0) {
                    fr.hideKeyboard();
                    // Clears any rejection text saved earlier by action 4.
                    PreferenceUtils.savePreference(fr.preferences, "txt_cancel_preform", "");
                    fr.processButton.setText("Confirmar y pagar");
                    fr.processButton.setEnabled(true);
                    fr.processButton.setBackground(
                            c_2.r(fr.activity, R.drawable.btn_radius_green));
                    fr.rejectText.setText("");
                    fr.rejectLayout.setVisibility(View.GONE);
                    fr.continueLayout.setVisibility(View.VISIBLE);
                } else {
                    fr.cashSelected = true;
                    fr.cardSelected = false;
                    fr.hideKeyboard();
                    fr.processButton.setText("Confirmar y pagar");
                    fr.processButton.setEnabled(true);
                    PreferenceUtils.savePreference(fr.preferences, "txt_cancel_preform", "");
                    fr.rejectText.setText("");
                    fr.rejectLayout.setVisibility(View.GONE);
                    fr.processButton.setBackground(
                            c_2.r(fr.activity, R.drawable.btn_radius_green));
                }
                fr.rejectCard.setCardBackgroundColor(c_2.m(fr.activity, R.color.md_white_1000));
                fr.approveCard.setCardBackgroundColor(c_2.m(fr.activity, R.color.colorAccent));
                break;
            }

            // keep the rejection text and close the screen
            case 4: {
                AnalyticsActivity.logSceneEvent(fr.activity, "no_cancel_proform_btn",
                        "approve_to_refuse_proform_scene", "no_cancel_proform_btn", new Bundle());
                // Trimmed before being saved under txt_cancel_preform; the same key is cleared
                // when approve is picked.
                String txtReject = fr.rejectText.getText().toString().trim();
                PreferenceUtils.savePreference(fr.preferences, "txt_cancel_preform", txtReject);
                fr.finish();
                break;
            }

            // reject option
            case 1: {
                AnalyticsActivity.logSceneEvent(fr.activity, "check_to_refuse_proform_btn",
                        "approve_to_refuse_proform_scene", "check_to_refuse_proform_btn", new Bundle());
                // Leaves rejectSelected true with approveSelected false, which sends the next
                // process tap down the rejection request path.
                fr.approveSelected = false;
                fr.rejectSelected = true;
                fr.processButton.setEnabled(true);
                fr.processButton.setText("Rechazar");
                fr.processButton.setBackground(
                        c_2.r(fr.activity, R.drawable.btn_radius_red_preform));
                // The reject panel is shown and the payment options hidden, the reverse of a paid
                // approval.
                fr.showRejectPanel();
                fr.rejectLayout.setVisibility(View.VISIBLE);
                fr.continueLayout.setVisibility(View.GONE);
                fr.approveCard.setCardBackgroundColor(c_2.m(fr.activity, R.color.md_white_1000));
                fr.rejectCard.setCardBackgroundColor(c_2.m(fr.activity, R.color.colorAccent));
                break;
            }
        }
    }
}
