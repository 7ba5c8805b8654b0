/*
 * Starts a card payment by first asking the server for the gateway keys catalogue. startPayment
 * shows a modal progress dialog and copies the payment kind, amount and client e-mail into the
 * fields the payment log reads. It then builds an error-log entry that points back at this object
 * and posts the catalogue request. KushkiIdParser receives the answer together with the log entry
 * and the request label. The ResponseHandler in request is created before the call, so both the
 * parser and the failure path can report through it.
 */
package app.payment2;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import app.callbacks.Dispatcher;
import app.cards.CardData;
import cardbin.BinInfo;
import app.base.GeocodeCallback;
import app.dialog.DialogUtils;
import app.logging.ErrorLogEntry;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.bumptech.glide.d_2;

import org.json.JSONObject;

public final class KushkiPayment {

    public String idKhuski = "YOUR_KUSHKI_ID";

    public final Float totalAmount;     //Monto a cobrar
    public final CardData card;
    public final Context context;        //Contexto actual de la actividad
    public final ProgressDialog progressDialog;
    public int months = 0;                        //Meses
    public final String binCard;
    public String serviceId;                    //Id del servicio
    public ResponseHandler request;
    public int paymentType;
    public BinInfo callback;

    public ErrorCallback task;
    // Set by the token request: Kushki's answer (token or decline).
    public kushki.TokenResponse userAccount;
    // Copied into the payment log: kind of payment, amount and client e-mail.
    public String userPlan;
    public Float planCost;
    public String email;

    /**
     * Both constructors do the same setup and differ only in the context type and the progress
     * message. paymentType starts at 1 and months at 0.
     */
    public KushkiPayment(ServicesConfirmacionActivity context, CardData card, String binCard,
                         Float totalAmount) {
        this.context = context;
        this.progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Un momento...");
        progressDialog.setCancelable(false);
        this.card = card;
        this.totalAmount = totalAmount;
        this.months = 0;
        this.binCard = binCard;

        this.paymentType = 1;
    }

    public KushkiPayment(GeocodeCallback context, CardData card, String binCard,
                         Float totalAmount) {
        this.context = context;
        this.progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Cargando...");
        progressDialog.setCancelable(false);
        this.card = card;
        this.totalAmount = totalAmount;
        this.months = 0;
        this.binCard = binCard;

        this.paymentType = 1;
    }

    /**
     * Solicita al servidor las claves del catálogo KUSHKICLAVES
     */
    public void startPayment() {
        progressDialog.show();
        // These are set before the request is sent, so they hold this attempt's values when the
        // payment log reads them.
        this.userPlan = "" + this.paymentType;
        this.planCost = this.totalAmount;
        this.email = app.dialog.PreferenceUtils.getString(context, "clientEmail");

        JSONObject in2 = new JSONObject();
        // This label names the endpoint and the catalogue. The parser uses it to identify the
        // request, and on failure it becomes the log description.
        String indetifireRequest = "API: " + d_2.U(context, d_2.x(
                context)) + " - CATÁLOGO: " + "KUSHKICLAVES";
        ErrorLogEntry errorObj = new ErrorLogEntry();
        errorObj.payment = this;
        errorObj.referenceId = this.serviceId;
        errorObj.paymentType = this.paymentType;
        errorObj.value = this.totalAmount;
        // Created before the try so that the catch block can call handleError on it.
        this.request = new ResponseHandler(1, this, this);
        try {
            in2.put("codigo_s", "KUSHKICLAVES");
            String url = d_2.x(context);
            KushkiIdParser callBack = new KushkiIdParser(this, errorObj, indetifireRequest);

            ServerRequest.loadingMessage = "Un momento...";
            // The request object is not kept; the reply reaches callBack.
            new ServerRequest(context, url, 1, in2, callBack);
        } catch (Exception e) {
            Log.e("Error-idKhuski", "Error " + "");
            errorObj.description = indetifireRequest;
            // If building or sending the request fails, the user gets an alert that cannot be
            // cancelled, and the error is logged as an API error under the label above.
            errorObj.code = "ERROR-API";

            DialogUtils.showAlertDialog("Ocurrió un error al ejecutar el pago, intente más tarde.", context, new Dispatcher(22, this)).setCancelable(false);
            this.request.handleError(e, errorObj);
        }
    }

    @Override
    public String toString() {
        return "KushkiUtil{card=" + this.card.details().toString() + ", binCard='" + this.binCard + '\'' + ", idKhuski='" + this.idKhuski + '\'' + ", totalAmount=" + this.totalAmount + ", months=" + this.months + ", serviceId='" + this.serviceId + '\'' + ", CATALOGO_KUSKIID='" + "KUSHKICLAVES" + "'" + '}';
    }
}
