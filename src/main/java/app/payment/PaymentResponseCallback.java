/*
 * Handles the server's reply to a card payment request from the payment screen. On an error reply
 * it logs an analytics event, then takes one of two paths. If the server marks cash as possible
 * and this was not a cash payment, it opens the cash-payment screen prefilled with the server's
 * texts and the original request. Otherwise it logs the message and shows a blocking alert. On
 * success it checks that "content" parses as a JSON object, logs success and shows the
 * confirmation dialog. Any JSONException leads to a parse-error log entry and a generic alert. Log
 * entries are built only when logSink is non-null.
 */
package app.payment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsActivity;

import app.callback.AddressLookupTask;
import app.callback.MultiCallbackListener;

import app.dialog.DialogUtils;

import app.logging.ErrorLogEntry;

import app.payment2.CardInfo;
import app.payment2.KushkiPayment;
import app.payment2.ResponseCallback;

import com.taldazo.app.Activity.PagoEfectivo.PagoEfectivoActivity;
import com.taldazo.app.Activity.RequestService.ConfirmService.PagoServicioActivity;
import com.taldazo.app.Model.PagoEfectivo.PagoEfectivo;
import com.bumptech.glide.d_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentResponseCallback implements ResponseCallback {
   public final Context context;
   /**
    * When true, the cash offer is skipped even if the server allows cash, and the error takes the
    * plain alert path.
    */
   public final boolean payInCash;
   public final KushkiPayment logSink;
   public final JSONObject dataJson;
   public final CardInfo cardUtil;
   public final Float finalValue;

   public PaymentResponseCallback(Context context, boolean payInCash, KushkiPayment logSink, JSONObject dataJson, CardInfo cardUtil, Float finalValue) {
      this.context = context;
      this.payInCash = payInCash;
      this.logSink = logSink;
      this.dataJson = dataJson;
      this.cardUtil = cardUtil;
      this.finalValue = finalValue;
   }

   @Override
   public final void onResponse2(JSONObject response) {
      Context context = this.context;
      KushkiPayment logSink = this.logSink;
      JSONObject dataJson = this.dataJson;
      Float finalValue = this.finalValue;
      String jsonLocation = PagoServicioActivity.jsonLocation;

      try {
         Log.e("Error-www32", "- " + response.toString());
         // A missing "error" or "msg" key throws JSONException, which sends control to the generic
         // error handling at the bottom.
         boolean error = (Boolean)response.get("error");
         String msg = (String)response.get("msg");
         CardInfo cardUtil = this.cardUtil;
         if (error) {
            Bundle errorBundle = new Bundle();
            errorBundle.putString("cash", "false");
            errorBundle.putString("id_service", PagoServicioActivity.serviceId);
            AnalyticsActivity.logSceneEvent(context, "error_pay", "payment_method_scene", "error_pay", errorBundle);
            // The server may offer to pay in cash when the card payment fails
            if ((Boolean)response.get("efectivo")) {
               if (!this.payInCash) {
                  if (logSink != null) {
                     ErrorLogEntry[] entries = new ErrorLogEntry[1];
                     String logMessage = "API: " + d_2.U(context, d_2.e(context)) + " - MSG: Error de tarjeta, opción a pagar en efectivo";
                     // The entry is tagged "ERROR-API" and carries the server-derived text, then
                     // is handed to an AddressLookupTask to run.
                     entries[0] = new ErrorLogEntry(logSink, logMessage, "ERROR-API");
                     new AddressLookupTask().execute(entries);
                  }

                  PagoEfectivo cashPayment = new PagoEfectivo();
                  cashPayment.setMsg_efectivo((String)response.get("msg_efectivo"));
                  cashPayment.setBtn_efectivo((String)response.get("btn_efectivo"));
                  cashPayment.setBtn_tarjeta((String)response.get("btn_tarjeta"));
                  cashPayment.setBtn_cancelar((String)response.get("btn_cancelar"));
                  cashPayment.setConfirmacion_msg((String)response.get("confirmacion_msg"));
                  cashPayment.setConfirmacion_ok((String)response.get("btn_confirmacion_ok"));
                  cashPayment.setConfirmacion_cancel((String)response.get("btn_confirmacion_cancel"));
                  // The original request data, card info and the screen's detail and location
                  // strings travel with the cash offer, so the cash screen can resubmit without
                  // this activity.
                  cashPayment.setDataJSON(dataJson.toString());
                  cashPayment.setCardUtil(cardUtil);
                  cashPayment.setSsJsonDetail(PagoServicioActivity.jsonDetail);
                  cashPayment.setSsJsonLocation(PagoServicioActivity.jsonLocation);
                  // The Float is converted through its string form, e.g. 12.5f becomes "12.5" and
                  // then 12.5.
                  cashPayment.setValorFinal(Double.parseDouble(finalValue + ""));
                  Bundle bundle = new Bundle();
                  bundle.putString("cash", "true");
                  bundle.putString("id_service", PagoServicioActivity.serviceId);
                  AnalyticsActivity.logSceneEvent(context, "confirm_pay_btn", "payment_method_scene", "confirm_pay_btn", bundle);
                  bundle = new Bundle();
                  bundle.putSerializable("type", "service");
                  bundle.putSerializable("pago", cashPayment);
                  Intent intent = new Intent(context, PagoEfectivoActivity.class);
                  intent.putExtras(bundle);
                  context.startActivity(intent);
                  // Returning here skips the error log and the alert below, so the cash screen
                  // replaces them.
                  return;
               }
            }

            // Reached on an error reply when cash is not offered or the payment was already in
            // cash.
            if (logSink != null) {
               ErrorLogEntry[] entries = new ErrorLogEntry[1];
               String logMessage = "API: " + d_2.U(context, d_2.e(context)) + " - MSG: " + msg;
               entries[0] = new ErrorLogEntry(logSink, logMessage, "ERROR-API");
               new AddressLookupTask().execute(entries);
            }

            Dialog dialog = DialogUtils.showAlertDialog(msg, context, new MultiCallbackListener(16));
            if (dialog != null) {
               dialog.setCancelable(false);
            }
         } else {
            // A missing "content" key throws here, so success is reported only when the content is
            // present and valid JSON.
            String content = response.getString("content");
            // Fails with a JSONException when the content is not a JSON object
            new JSONObject(content);
            AnalyticsActivity.logSceneEvent(context, "success_pay", "confirm_service_scene", "success_pay", new Bundle());
            // The dialog shows the server's msg, which was read before the branch.
            PagoServicioActivity.showConfirmDialog(context, msg);
         }
      } catch (JSONException e) {
         e.printStackTrace();
         if (logSink != null) {
            ErrorLogEntry[] entries = new ErrorLogEntry[1];
            String logMessage = "API: " + d_2.U(context, d_2.e(context)) + " - MSG: " + e.getMessage();
            entries[0] = new ErrorLogEntry(logSink, logMessage, "ERROR-PARSE-JSON");
            new AddressLookupTask().execute(entries);
         }

         Dialog dialog = DialogUtils.showAlertDialog("Lo sentimos, ocurrió un error al crear su solicitud de servicio", context, new MultiCallbackListener(17));
         if (dialog != null) {
            dialog.setCancelable(false);
         }
      }
   }
}
