/*
 * Handles taps on the confirmation screen's billing-data list (mode 0) and its card list (any
 * other mode), looking up the tapped row by position in the activity's invoiceItems or cardItems.
 * Marker rows open HorarioActivity with an action extra and request code 999: billing rows whose
 * cedula_ruc is "add" or "list", and card rows whose reference is "add", which are told apart by
 * their number label. Ordinary rows are saved on the activity as the current billing data or
 * pending card. Each tap also logs a scene analytics event. Deletions are ignored.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;

import app.billing.adapters.ItemChangeListener;
import app.billing.adapters.ItemSelectListener;
import com.taldazo.app.Activity.SyroVan.HorarioActivity.HorarioActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Model.Facturacion.Facturacion;
import analytics.AnalyticsActivity;
import app.payment2.CardInfo;

/**
 * Listener para interacciones con selectores de facturación y tarjetas.
 */
public final class BillingCardClickListener implements ItemSelectListener, ItemChangeListener {

    /**
     * The activity whose lists are read and whose selection fields this listener writes.
     */
    public final ServicesConfirmacionActivity activity;
    /**
     * 0 selects billing-row handling; every other value is treated as a card-list tap.
     */
    public final int mode;

    public BillingCardClickListener(ServicesConfirmacionActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemDeleted(int index) {
        // No se requiere implementación adicional para este caso.
    }

    @Override
    public void onItemChanged(int position) {

        switch (mode){
            case 0: // Manejar selección de datos de facturación

                // position must be a valid index into invoiceItems, or get throws before anything
                // is logged.
                Facturacion item = activity.invoiceItems.get(position);
                boolean isConsumerFinal = false;
                Bundle bundle = new Bundle();

                // The condition reduces to "cedula_ruc is not the text final"; a null cedula_ruc
                // takes this branch and ends as an ordinary selection.
                if ((item.getCedula_ruc() == null) || (item.getCedula_ruc() != null && !item.getCedula_ruc().equals("final"))) {
                    // Acciones para "agregar" y "listar" datos
                    if (item.getCedula_ruc() != null && item.getCedula_ruc().equals("add")) {
                        AnalyticsActivity.logSceneEvent(activity.activity, "add_data_billing_btn", "confirm_service_scene", "add_data_billing_btn", bundle);
                        Intent intent = new Intent(activity.activity, HorarioActivity.class);
                        intent.putExtra("action", "factAdd");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // add and list both return right after launching, so invoiceData and
                        // isConsumerFinal keep their earlier values.
                        activity.startActivityForResult(intent, 999);
                        return;

                    } else if (item.getCedula_ruc() != null && item.getCedula_ruc().equals("list")) {
                        AnalyticsActivity.logSceneEvent(activity.activity, "change_data_billing_btn", "confirm_service_scene", "change_data_billing_btn", bundle);
                        Intent intent = new Intent(activity.activity, HorarioActivity.class);
                        intent.putExtra("action", "factList");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivityForResult(intent, 999);
                        return;

                    } else {
                        // Selección de datos de facturación
                        AnalyticsActivity.logSceneEvent(activity.activity, "select_data_billing_btn", "confirm_service_scene", "select_data_billing_btn", bundle);
                        // Choosing a real billing record stores it and sets the flag to true;
                        // choosing the "final" row sets the flag to false but leaves any earlier
                        // invoiceData in place.
                        activity.invoiceData = item;
                        isConsumerFinal = true;
                    }

                } else {
                    // Selección de consumidor final
                    AnalyticsActivity.logSceneEvent(activity.activity, "final_customer_billing_btn", "confirm_service_scene", "final_customer_billing_btn", bundle);
                }
                activity.isConsumerFinal = isConsumerFinal;

                break;
            default: // Manejar selección de tarjetas
                // position must be a valid index into cardItems.
                CardInfo cardInfo = activity.cardItems.get(position);
                // Only rows whose reference is "add" are action rows; a null reference counts as
                // an existing card.
                if (cardInfo.reference != null && cardInfo.reference.equals("add")) {
                    // Caso: Agregar o seleccionar otra tarjeta
                    Intent intent = new Intent(activity.activity, HorarioActivity.class);

                    // number must be non-null here, or equals throws. If the label matches neither
                    // text, the intent is still launched, but with no action extra.
                    if (cardInfo.number.equals("Agregar nueva")) {
                        AnalyticsActivity.logSceneEvent(activity.activity, "add_credit_card_btn", "confirm_service_scene", "add_credit_card_btn", activity.buildAnalyticsBundle("tarjeta", "", false));
                        intent.putExtra("action", "payAdd");
                    } else if (cardInfo.number.equals("Seleccionar otra")) {
                        AnalyticsActivity.logSceneEvent(activity.activity, "select_other_credit_card_btn", "confirm_service_scene", "select_other_credit_card_btn", activity.buildAnalyticsBundle("tarjeta", "", false));
                        intent.putExtra("action", "payList");
                    }

                    // Flujo alternativo sin abrir HorarioActivity
                    if (com.bumptech.glide.c_2.F(activity.activity)) {
                        if (activity.resultDispatcher != null) {
                            activity.resultDispatcher.present();
                        }
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivityForResult(intent, 999);
                    }

                } else {
                    // Caso: Seleccionar tarjeta existente
                    activity.pendingCard = cardInfo;
                    Bundle cardBundle = new Bundle();
                    cardBundle.putString("brand_credit_card", activity.pendingCard.cardType);
                    AnalyticsActivity.logSceneEvent(activity.activity, "row_credit_card", "payment_method_scene", "row_credit_card", cardBundle);
                    // Unlike billing rows, picking a saved card also logs an add-payment-info
                    // event with the fixed method "CREDIT_CARD".
                    ServicesConfirmacionActivity.logAddPaymentInfo(activity.activity,"CREDIT_CARD");
                }

                break;
        }
    }

}
