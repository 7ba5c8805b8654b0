/*
 * Reads the server's reply to a proforma approval and moves the screen to its next step. The reply
 * is checked in two stages. First come the error and msg fields: an error either offers cash
 * (efectivo true) through showPaymentResult or shows a blocking alert. Then, for card payments,
 * the content field is read; it may start a client-secret confirmation through the fragment's
 * PaymentLauncher and stop there. Only replies that pass both stages open ProformaAccept with msg
 * as its message and finish the fragment. When a KushkiPayment is given, errors and parse failures
 * are also queued as ErrorLogEntry records through AddressLookupTask.
 */
package app.callbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.taldazo.app.Activity.Execution.ProformaAccept;
import com.taldazo.app.Activity.Execution.ProformaAceptCancelFragment;
import com.bumptech.glide.d_2;

import analytics.AnalyticsActivity;
import app.callback.AddressLookupTask;
import app.dialog.DialogUtils;
import app.payment2.KushkiPayment;
import app.payment2.ResponseCallback;
import actions.ActionListener;
import app.logging.ErrorLogEntry;
import checks.ArgChecks;
import checkout.PaymentParams;

import payment.flow.PaymentLauncher;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Handles the server response to a proforma payment.
 */
public final class ProformaPaymentCallback implements ResponseCallback {

    private final ProformaAceptCancelFragment fragment;
    /**
     * The source for ErrorLogEntry records; when null, no error records are sent.
     */
    private final KushkiPayment logger;
    /**
     * When true, the whole card content stage is skipped.
     */
    private final boolean cash;
    /**
     * A Boolean object rather than a boolean. Null or false means the stored bankName must already
     * be set; true means the reply must carry client_secret and id_secret.
     */
    private final Boolean requiresSecret;

    public ProformaPaymentCallback(
            ProformaAceptCancelFragment fragment, KushkiPayment logger, boolean cash, Boolean requiresSecret) {
        this.fragment = fragment;
        this.logger = logger;
        this.cash = cash;
        this.requiresSecret = requiresSecret;
    }

    @Override
    public void onResponse2(JSONObject response) {
        KushkiPayment li = logger;
        ProformaAceptCancelFragment fr = fragment;

        String errMessage = null;
        Boolean finishPayment = false;

        try {
            // A missing field throws JSONException, and a value of the wrong type throws
            // ClassCastException. Both go to the catch below.
            Boolean isError = (Boolean) response.get("error");
            String showValue = (String) response.get("msg");
            if (isError) {
                errMessage = showValue;
                // efectivo is optional, since opt returns null when the key is absent. The cash
                // branch is taken only when the reply marks the card error as payable in cash.
                if (response.opt("efectivo") != null && (Boolean) response.opt("efectivo")) {
                    finishPayment = (Boolean) response.get("efectivo");
                }
                if (finishPayment) {
                    Bundle metricsData = new Bundle();
                    metricsData.putString("cash", "true");
                    AnalyticsActivity.logSceneEvent(fr.activity, "error_pay_proform", "pay_proform_scene",
                            "error_pay_proform", metricsData);
                    if (li != null) {
                        ArrayList<ErrorLogEntry> errorLogs = new ArrayList<>();
                        // The logged API text is built from the same two d_2 calls in all three
                        // error paths.
                        String token = d_2.u(fr.activity);
                        String msgInfo = "API: " + d_2.U(fr.activity, token) + " - MSG: " +
                                "Error de tarjeta, opci\u00F3n a pagar en efectivo";
                        errorLogs.add(new ErrorLogEntry(li, msgInfo, "ERROR-API"));
                        new AddressLookupTask().execute(errorLogs.toArray(new ErrorLogEntry[errorLogs.size()]));
                    }
                    showValue = (String) response.get("msg");
                    if (showValue == null) {
                        showValue = "Error en pago, seleccione otra forma de pago u otra tarjeta";
                    }
                    fr.showPaymentResult(null, showValue);
                } else {
                    Bundle metricsData = new Bundle();
                    metricsData.putString("cash", "false");
                    AnalyticsActivity.logSceneEvent(fr.activity, "error_pay_proform", "pay_proform_scene",
                            "error_pay_proform", metricsData);
                    if (li != null) {
                        ArrayList<ErrorLogEntry> errorLogs = new ArrayList<>();
                        String token = d_2.u(fr.activity);
                        String msgInfo = "API: " + d_2.U(fr.activity, token) + " - MSG: " + errMessage;
                        errorLogs.add(new ErrorLogEntry(li, msgInfo, "ERROR-API"));
                        new AddressLookupTask().execute(errorLogs.toArray(new ErrorLogEntry[errorLogs.size()]));
                    }
                    // Plain card error: the server message itself is shown in a non-cancelable
                    // alert, and the flow stops here.
                    Dialog alertDialog = DialogUtils.showAlertDialog(errMessage, fr.activity, new ActionListener(16));
                    if (alertDialog != null) alertDialog.setCancelable(false);
                }
                return;
            }
            // On success, msg becomes the message handed to ProformaAccept.
            errMessage = showValue;
        } catch (Exception e) {
            e.printStackTrace();
            if (li != null) {
                ArrayList<ErrorLogEntry> errorLogs = new ArrayList<>();
                String token = d_2.u(fr.activity);
                String msgInfo = "API: " + d_2.U(fr.activity, token) + " - MSG: " + e.getMessage();
                errorLogs.add(new ErrorLogEntry(li, msgInfo, "ERROR-PARSE-JSON"));
                new AddressLookupTask().execute(errorLogs.toArray(new ErrorLogEntry[errorLogs.size()]));
            }
            // A message already taken from the reply is kept. Only a failure before msg was read
            // falls back to the generic retry text.
            if (errMessage == null) {
                errMessage = "Lo sentimos, tenemos inconvenientes para procesar tu pago. " +
                        "Por favor vuelva a intentar o seleccione otra forma de pago.";
            }
            fr.showPaymentResult(null, errMessage);
            return;
        }

        try {
            // Cash replies go straight to the success step.
            if (!cash) {
                try {
                    String content = response.getString("content");
                    // The literal text "null" is treated the same as empty content.
                    if (content != null && content.length() > 0 && !content.equals("null")) {
                        JSONObject contentJson = new JSONObject(content);
                        if (com.bumptech.glide.c_2.F(fragment.activity)) {
                            // Without requiresSecret, a card payment may go on only when bankName
                            // already holds a value. In that case control falls through to the
                            // success step.
                            if (requiresSecret == null || !requiresSecret) {
                                // without a stored secret id the card payment cannot be completed
                                if (fragment.bankName == null || fragment.bankName.length() <= 0
                                        || fragment.bankName.equals("null")) {
                                    DialogUtils.showAlertDialog("Lo sentimos, estamos presentando inconvenientes con el " +
                                            "método de pago con tarjeta, por favor comuníquese con servicio al cliente o intente más tarde.",
                                            fragment.activity, new ActionListener(15));
                                    return;
                                }
                            } else {
                                String nxtContent = "";
                                try {
                                    nxtContent = contentJson.getString("client_secret");
                                    // id_secret is stored in bankName, the same field the other
                                    // branch checks.
                                    fragment.bankName = new StringBuilder("").append(contentJson.getString("id_secret")).toString();
                                } catch (Exception e) {
                                    Log.e("Error-stripe", "ee " + e.getMessage());
                                    DialogUtils.showAlertDialog("Lo sentimos, estamos presentando inconvenientes con el " +
                                            "método de pago con tarjeta, por favor comuníquese con servicio al cliente o intente más tarde.",
                                            fragment.activity, new ActionListener(15));
                                }
                                if (nxtContent == null || nxtContent.length() <= 0 || nxtContent.equals("null")) {
                                    return;
                                }
                                if (contentJson.get("id_secret") != null) {
                                    // The payment method id comes from fragment.cardType and the
                                    // secret from the reply. After confirmPayment a non-cancelable
                                    // progress dialog is shown, and this method returns without
                                    // opening ProformaAccept.
                                    PaymentLauncher launcher = fragment.approvalHandler;
                                    String payMethId = fragment.cardType;
                                    String clientSecret = new StringBuilder("").append(contentJson.getString("client_secret")).toString();
                                    ArgChecks.checkParameter(payMethId, "paymentMethodId");
                                    ArgChecks.checkParameter(clientSecret, "clientSecret");
                                    launcher.confirmPayment(fragment,
                                            PaymentParams.create(payMethId, clientSecret, null, null, null, 252));
                                    fragment.progressDialog = new ProgressDialog(fragment.activity);
                                    fragment.progressDialog.setMessage("Cargando...");
                                    fragment.progressDialog.show();
                                    fragment.progressDialog.setCancelable(false);
                                    return;
                                }
                                DialogUtils.showAlertDialog("Lo sentimos, estamos presentando inconvenientes con el " +
                                        "método de pago con tarjeta, por favor comuníquese con servicio al cliente o intente más tarde.",
                                        fragment.activity, new ActionListener(15));
                                return;
                            }
                        }
                    } else if (com.bumptech.glide.c_2.F(fragment.activity) && (fragment.bankName == null
                            || fragment.bankName.length() <= 0 || fragment.bankName.equals("null"))) {
                        return;
                    }
                } catch (Exception e) {
                    // Any failure in the card stage returns without showing a message.
                    return;
                }
            }

            // The concatenation turns a null message into the text "null".
            errMessage = new StringBuilder("").append(errMessage).toString();
            Bundle metricsData = new Bundle();
            metricsData.putString("cash", "false");
            AnalyticsActivity.logSceneEvent(fragment.activity, "success_pay_proform", "pay_proform_scene",
                    "success_pay_proform", metricsData);

            Intent goToActivity = new Intent(fragment, ProformaAccept.class);
            goToActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle data = new Bundle();
            data.putString("msg", "" + errMessage);
            goToActivity.putExtras(data);
            // The fragment is finished right after ProformaAccept starts, so the proforma screen
            // does not stay underneath it.
            fragment.startActivity(goToActivity);
            fragment.finish();
        } catch (Exception ignored) {
        }
    }
}
