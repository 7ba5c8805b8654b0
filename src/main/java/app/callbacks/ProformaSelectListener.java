/*
 * Handles row picks in the proforma's two lists, chosen by the action code: 0 is the payment-card
 * list and any other value is the billing-data list. Special marker rows open another screen or
 * mark the final customer: card reference "add", and billing cedula_ruc "add", "list" or "final".
 * Real rows are stored on the fragment. ProformaButtonClickListener requires the stored
 * pendingPayOption before a card payment, and invoiceData and includeInvoice hold the billing
 * choice.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import com.taldazo.app.Activity.Execution.ProformaAceptCancelFragment;
import com.taldazo.app.Activity.SyroVan.HorarioActivity.HorarioActivity;
import com.taldazo.app.Model.Facturacion.Facturacion;
import com.bumptech.glide.c_2;

import analytics.AnalyticsActivity;
import app.billing.adapters.ItemChangeListener;
import app.billing.adapters.ItemSelectListener;
import app.payment2.CardInfo;

/**
 * Selection listener for the payment card and billing data lists.
 */
public final class ProformaSelectListener implements ItemChangeListener, ItemSelectListener {

    private final ProformaAceptCancelFragment fragment;
    private final int action;

    public ProformaSelectListener(ProformaAceptCancelFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onItemDeleted(int position) {
        // No-op
    }

    @Override
    public void onItemChanged(int position) {
        ProformaAceptCancelFragment fr = fragment;
        switch (action) {

            // payment card selected
            case 0: {
                // The position indexes fr.payOptions directly, and its items are cast to CardInfo.
                CardInfo payOption = (CardInfo) fr.payOptions.get(position);
                String ref = payOption.reference;
                // Rows with reference "add" are actions, not cards, and their number text tells
                // which action.
                if (ref != null && ref.equals("add")) {
                    Intent intent = new Intent(fr.activity, HorarioActivity.class);
                    // A marker row whose number is neither label still opens the screen, just
                    // without an action extra.
                    if (payOption.number.equals("Agregar nueva")) {
                        intent.putExtra("action", "payAdd");
                    } else if (payOption.number.equals("Seleccionar otra")) {
                        AnalyticsActivity.logSceneEvent(fr.activity, "add_credit_card_btn",
                                "pay_proform_scene", "add_credit_card_btn", new Bundle());
                        intent.putExtra("action", "payList");
                    }
                    // When this check holds, resultHandler (set in onKeyResult) opens the
                    // payment method list instead of this screen.
                    if (c_2.F(fr.activity)) {
                        fr.resultHandler.present();
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Request code 9990 is also used by both billing launches below.
                        fr.startActivityForResult(intent, 9990);
                    }
                } else {
                    // A real card is only remembered here; payment starts from the process button.
                    fr.pendingPayOption = payOption;
                    Bundle b = new Bundle();
                    b.putString("brand_credit_card", "" + payOption.cardType);
                    AnalyticsActivity.logSceneEvent(fr.activity, "row_credit_card",
                            "pay_proform_scene", "row_credit_card", b);
                }
                break;
            }

            // billing data selected (add, list, final customer or a saved entry)
            default: {
                // Cast to Facturacion, so every row of invoiceOptions must be one.
                Facturacion invoice = (Facturacion) fr.invoiceOptions.get(position);
                boolean includeInvoice = true;
                // A null cedula_ruc is treated as a saved entry, not a marker.
                if (invoice.getCedula_ruc() == null || !invoice.getCedula_ruc().equals("final")) {
                    if (invoice.getCedula_ruc() != null && invoice.getCedula_ruc().equals("add")) {
                        AnalyticsActivity.logSceneEvent(fr.activity, "add_data_billing_btn",
                                "pay_proform_scene", "add_data_billing_btn", new Bundle());
                        Intent intent = new Intent(fr.activity, HorarioActivity.class);
                        intent.putExtra("action", "factAdd");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Returns before includeInvoice is written, so add and list keep the
                        // previous billing choice.
                        fr.startActivityForResult(intent, 9990);
                        return;
                    }
                    if (invoice.getCedula_ruc() != null && invoice.getCedula_ruc().equals("list")) {
                        AnalyticsActivity.logSceneEvent(fr.activity, "change_data_billing_btn",
                                "pay_proform_scene", "change_data_billing_btn", new Bundle());
                        Intent intent = new Intent(fr.activity, HorarioActivity.class);
                        intent.putExtra("action", "factList");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        fr.startActivityForResult(intent, 9990);
                        return;
                    }
                    AnalyticsActivity.logSceneEvent(fr.activity, "select_data_billing_btn",
                            "pay_proform_scene", "select_data_billing_btn", new Bundle());
                    // A saved entry replaces invoiceData and turns includeInvoice on.
                    fr.invoiceData = invoice;
                } else {
                    AnalyticsActivity.logSceneEvent(fr.activity, "final_customer_billing_btn",
                            "pay_proform_scene", "final_customer_billing_btn", new Bundle());
                    // Final customer: no billing record is attached, and invoiceData is left as it
                    // was.
                    includeInvoice = false;
                }
                fr.includeInvoice = includeInvoice;
                break;
            }
        }
    }
}
