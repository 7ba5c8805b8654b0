/*
 * Handles the reply to a lookup of the gateway id for a card payment. The JSON reply is parsed
 * into a CategoryList, and the first item's value string becomes the id. If an id is found, it is
 * stored on the payment held by the request handler and a KushkiTokenTask is started to get a card
 * token. On a null reply, a parse failure or an empty list, a non-cancellable alert is shown and
 * the log entry gets an error code and a description prefixed with idKey. The request's
 * handleError then closes the progress dialog, runs an AddressLookupTask with the log and tells
 * the payment's task.
 */
package app.payment2;

import android.os.AsyncTask;
import android.util.Log;

import app.callbacks.Dispatcher;
import app.categories.CategoryList;
import app.dialog.DialogUtils;

import com.taldazo.app.Model.Account.CatalogoModel;
import com.taldazo.app.Model.ModelDeserializer;

import java.util.List;

import org.json.JSONObject;

public final class KushkiIdParser implements ResponseCallback {
    public final KushkiPayment payment;
    public final app.logging.ErrorLogEntry entry;
    public final String idKey;

    public KushkiIdParser(KushkiPayment payment, app.logging.ErrorLogEntry entry, String idKey) {
        this.payment = payment;
        this.entry = entry;
        this.idKey = idKey;
    }

    @Override
    public final void onResponse2(JSONObject response) {
        String prefix = this.idKey;
        app.logging.ErrorLogEntry log = this.entry;
        KushkiPayment kushkiPayment = this.payment;
        String message = "Kushki id no existe.";
        // A null reply skips parsing altogether, so its description carries no reply text.
        if (response == null) {
            DialogUtils.showAlertDialog(message, kushkiPayment.context, new Dispatcher(22, kushkiPayment)).setCancelable(false);
            log.description = prefix + "MSG: Response es null.";
            log.code = "ERROR-KUSHKI-ID";
            kushkiPayment.request.handleError(new NullPointerException(), log);
            return;
        }
        String json = String.valueOf(response);
        kushkiPayment.getClass();
        com.google.gson.o_2 builder = new com.google.gson.o_2();
        builder.h = "M/d/yy hh:mm a";
        builder.b(new ModelDeserializer(28), CategoryList.class);
        com.google.gson.n_2 gson = builder.a();
        Log.e("Error-parseJsonIdKushki", "");
        String valueString = null;
        // Any parse error is caught and leaves valueString null, which leads to the error path
        // below; this includes a null items list, which throws on size().
        try {
            List<CatalogoModel> list = ((CategoryList) gson.b(CategoryList.class, json)).items;
            Log.e("Error-parseJsonIdKushki", "parse ");
            // Only the first item is read, and an empty list also leaves valueString null.
            if (list.size() > 0) {
                valueString = ((CatalogoModel) list.get(0)).getValueString();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Log.e("Error-parkus", "- ");
        }
        Log.e("Error-idKhuski", "idKhuski ");
        // The id is stored on the request's payment before the request task starts. The task's
        // callback is a ResponseHandler whose dispatcher (kind 21) holds the payment's request.
        if (valueString != null) {
            KushkiPayment[] payments = new KushkiPayment[1];
            ResponseHandler responseHandler = kushkiPayment.request;
            ((KushkiPayment) responseHandler.primary).idKhuski = valueString;
            Log.e("Error-OnSuccessResultIdKushki", "idKushki- ");
            AsyncTask task = new KushkiTokenTask();
            payments[0] = (KushkiPayment) responseHandler.primary;
            ((KushkiTokenTask) task.execute(payments)).callback = new ResponseHandler(21, new Dispatcher(21, responseHandler), log);
            return;
        }
        // Unlike the null-reply path, the description ends with the full reply text after the
        // prefix.
        log.description = new StringBuilder(prefix).append("MSG: Kushki id es null. - RESPONSE: ").append(response.toString()).toString();
        log.code = "ERROR-KUSHKI-ID";
        DialogUtils.showAlertDialog(message, kushkiPayment.context, new Dispatcher(22, kushkiPayment)).setCancelable(false);
        NullPointerException nullPointerException = new NullPointerException();
        kushkiPayment.request.handleError(nullPointerException, log);
    }
}
