/*
 * Handles the server's reply to a service payment request. An error reply logs an error_pay event.
 * If the server offers cash and the request was by card, the reply's button texts and the order
 * data are passed to PagoEfectivoActivity. Otherwise the server message is shown in a dialog that
 * cannot be cancelled. A success reply may first need a Stripe confirmation, or a check on the
 * stored note, for a card payment with a positive total. After that, purchase analytics is posted
 * to the activity's handler and the success screen opens with the parsed confirmation messages.
 * Any exception ends in activity.showOrderError.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsActivity;
import app.callback.AddressLookupTask;
import app.callback.MultiCallbackListener;
import app.dialog.DialogUtils;
import checkout.PaymentParams;
import com.taldazo.app.Activity.PagoEfectivo.PagoEfectivoActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionSucces;
import com.taldazo.app.Model.ModelDeserializer;
import com.taldazo.app.Model.PagoEfectivo.PagoEfectivo;
import confirmation.ConfirmationList;
import app.payment2.KushkiPayment;
import app.payment2.ResponseCallback;
import app.logging.ErrorLogEntry;

import java.util.Objects;

import org.json.JSONObject;

// ============================================================================
// LISTENER PARA RESPUESTA DE APIs
// ============================================================================


public final class ConfirmPaymentResponse implements ResponseCallback {
    public final ServicesConfirmacionActivity activity;
    public final boolean cashPayment;
    /**
     * Used only to tag error entries sent through AddressLookupTask; when null, those entries are
     * skipped.
     */
    public final KushkiPayment errorLog;
    public final Boolean stripeEnabled;
    /**
     * Boxed total; it is unboxed below, so a null total throws and ends in showOrderError.
     */
    public final Float total;
    public final JSONObject order;

    public ConfirmPaymentResponse(ServicesConfirmacionActivity activity, boolean cashPayment, KushkiPayment errorLog, Float total, Boolean stripeEnabled, JSONObject order) {
        this.activity = activity;
        this.cashPayment = cashPayment;
        this.errorLog = errorLog;
        this.total = total;
        this.stripeEnabled = stripeEnabled;
        this.order = order;
    }

    @Override
    public void onResponse2(JSONObject response) {
        // Read once into a local so each error path checks the same reference for null.
        KushkiPayment errLog = this.errorLog;
        try {
            // A missing key, or a value that is not a Boolean, throws here and goes straight to
            // the outer catch.
            boolean error = (boolean) response.get("error");
            String message = (String) response.get("msg");

            if(error) {
                Bundle bundlePay = new Bundle();
                bundlePay.putString("cash", "false");
                bundlePay.putString("id_service", activity.serviceId);
                AnalyticsActivity.logSceneEvent(activity.activity, "error_pay", "payment_method_scene", "error_pay", bundlePay);
                // Mostrar opción de pago en efectivo si falló con tarjeta
                if ((boolean) response.get("efectivo") && !cashPayment) {
                    if (errLog != null) {
                        new AddressLookupTask().execute(new ErrorLogEntry(
                                errLog,
                                "API: " + com.bumptech.glide.d_2.U(activity.activity, com.bumptech.glide.d_2.e(activity.activity)) + " - MSG: Error de tarjeta, opción a pagar en efectivo",
                                "ERROR-API"
                        ));
                    }
                    PagoEfectivo cash = new PagoEfectivo();
                    cash.setMsg_efectivo((String) response.get("msg_efectivo"));
                    cash.setBtn_efectivo((String) response.get("btn_efectivo"));
                    cash.setBtn_tarjeta((String) response.get("btn_tarjeta"));
                    cash.setBtn_cancelar((String) response.get("btn_cancelar"));
                    cash.setConfirmacion_msg((String) response.get("confirmacion_msg"));
                    cash.setConfirmacion_ok((String) response.get("btn_confirmacion_ok"));
                    cash.setConfirmacion_cancel((String) response.get("btn_confirmacion_cancel"));
                    // The order JSON, the detail array and the location are handed over as
                    // strings, so the cash screen can rebuild the request.
                    cash.setDataJSON(order.toString());
                    cash.setSsJsonDetail(activity.buildDetailArray().toString());
                    cash.setSsJsonLocation(activity.buildLocationJson().toString());
                    cash.setValorFinal(total.doubleValue());

                    Bundle bundle3 = new Bundle();
                    bundle3.putString("cash", "true");
                    bundle3.putString("id_service", activity.serviceId);
                    AnalyticsActivity.logSceneEvent(activity.activity, "confirm_pay_btn", "payment_method_scene", "confirm_pay_btn", bundle3);
                    activity.startActivity(new Intent(activity, PagoEfectivoActivity.class).putExtra("type", "service").putExtra("pago", cash));
                    // The return skips the generic error dialog below.
                    return; // No seguir flujo normal
                }
                // Mostrar error genérico
                if (errLog != null) {
                    new AddressLookupTask().execute(new ErrorLogEntry(errLog, "API: " + com.bumptech.glide.d_2.U(activity.activity, com.bumptech.glide.d_2.e(activity.activity)) + " - MSG: " + message, "ERROR-API"));
                }
                // The dialog is made non-cancellable, so back or an outside tap cannot dismiss it.
                Dialog dialog = DialogUtils.showAlertDialog(message, activity.activity, new MultiCallbackListener(25));
                if (dialog != null) dialog.setCancelable(false);

            } else {
                String responseTag = "content";
                // getString gives content as text whether it arrives as a nested object or as a
                // JSON string, and either way it is parsed into an object here.
                JSONObject contentObj =  new JSONObject(response.getString(responseTag));
                ConfirmationList mess = null;
                // A failure while reading content into a ConfirmationList is only logged; mess
                // stays null and the success path goes on.
                try {
                    com.google.gson.n_2 gson = new com.google.gson.n_2();
                    com.google.gson.o_2 gsonBuilder = new com.google.gson.o_2(gson);
                    gsonBuilder.h = "M/d/yy hh:mm a";
                    gsonBuilder.b(new ModelDeserializer(25), ConfirmationList.class);
                    ConfirmationList mess2 = (ConfirmationList) gsonBuilder.a().b(ConfirmationList.class, contentObj.toString());
                    if (mess2 != null) {
                        mess = mess2;
                    }
                } catch (Exception ee) {
                    Log.e("Error-confSucc", "ee " + ee.getMessage());
                }

                Float purchaseValue = total;

                // Extra checks apply only to a card payment that is still processing and has a
                // positive total; a cash payment or a total of 0 goes straight to the success
                // block.
                if (!cashPayment && activity.isProcessing && purchaseValue > 0) {
                    // Stripe

                    if (stripeEnabled != null && stripeEnabled) {
                        String secret = "";
                        try {
                            secret = contentObj.getString("client_secret");
                            // id_secret is saved as pendingNote before the secret is checked, so
                            // later steps can read it.
                            activity.pendingNote = "" + contentObj.getString("id_secret");
                        } catch (Exception ee) {
                            Log.e("Error-stripe", "ee " + ee.getMessage());
                            activity.showPaymentError();
                            return;
                        }
                        // getString turns a JSON null into the text "null", so that text counts as
                        // no secret.
                        if (secret == null || secret.length() <= 0 || secret.equals("null")) return;

                        if (contentObj.get("id_secret") != null) {
                            // When resultHandler is null, nothing is confirmed and no dialog
                            // appears, but the method still returns before the success block.
                            if (activity.resultHandler != null) {

                                String paymentMethodId = activity.pendingText;
                                String clientSecret = "" + contentObj.getString("client_secret");
                                activity.resultHandler.confirmPayment(activity, PaymentParams.create(paymentMethodId, clientSecret, null, null, null, 252));
                                // The dialog is shown after confirmPayment is called and is made
                                // non-cancellable.
                                activity.progressDialog = new ProgressDialog(activity.activity);
                                activity.progressDialog.setMessage("Cargando...");
                                activity.progressDialog.show();
                                activity.progressDialog.setCancelable(false);
                            }
                            return;
                        }
                        activity.showPaymentError();
                        return;
                    }

                    // Without Stripe, a card payment goes on only if pendingNote already holds a
                    // value; the text "null" counts as empty.
                    if (activity.pendingNote == null || activity.pendingNote.length() <= 0 || activity.pendingNote.equals("null")) {
                        activity.showPaymentError();
                        return;
                    }
                }

                // Compra exitosa
                try {
                    // A zero total counts as CREDIT_CARD even when paidWithCard is false; only a
                    // positive total paid without a card gives CASH.
                    String purchaseMethod = ((activity.paidWithCard || !(purchaseValue > 0)) == true) ? "CREDIT_CARD" : "CASH";
                    // JSONObject.get throws when ss is missing, so such a reply reaches
                    // showOrderError before any purchase event is logged.
                    Objects.toString(contentObj.get("ss"));
                    activity.logEvent("fb_mobile_purchase", purchaseMethod);

                    AnalyticsActivity.logSceneEvent(activity.activity, "success_pay", "confirm_service_scene", "success_pay", new Bundle());

                    String orderId = "" + contentObj.get("ss");
                    double iva = 0.0, subtotal = 0.0;
                    // JSONObject.get throws rather than returning null for a missing key, so a
                    // reply without iva or subtotal ends in showOrderError.
                    if (contentObj.get("iva") != null) {
                        iva = Double.parseDouble(String.valueOf(contentObj.get("iva")));
                    }
                    if (contentObj.get("subtotal") != null) {
                        subtotal = Double.parseDouble(String.valueOf(contentObj.get("subtotal")));
                    }

                    // Verificar first_purchase
                    Boolean firstPurchase = false;
                    try {
                        // A missing or non-boolean first_purchase is caught here and left as
                        // false.
                        if (contentObj.get("first_purchase") != null && (boolean) contentObj.get("first_purchase"))
                            firstPurchase = true;
                    } catch (Exception ignored) {
                    }

                    // Post purchase analytics
                    activity.handler.post(new PurchaseEventRunnable(activity, iva, orderId, firstPurchase));

                    // Navegar a pantalla de éxito
                    Intent intent = new Intent(activity, ServicesConfirmacionSucces.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("msg", "" + message);
                    bundle.putSerializable("messages_success", mess);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // Failures in the success block go to showOrderError, with the same logger as
                    // the outer catch.
                    activity.showOrderError(errLog, e);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.showOrderError(errLog, e);
        }
    }

}
