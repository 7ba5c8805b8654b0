/*
 * Runs the service payment step, where the user picks cash or card. For card payments, the holder,
 * number, expiry and CVV fields are validated in submitPayment, which then starts a KushkiPayment
 * and attaches a PaymentTask to it. Screen text comes from a remote configuration that is
 * requested on every resume and released on pause, stop, back and destroy. Offline or on error,
 * built-in defaults from ContentPagoServicioFb are used. The static createPaymentJson and
 * sendPayment build the request from the location and detail JSON saved in static fields at
 * onCreate, and post it with a PaymentResponseCallback, adding a stored ssdetid when one exists.
 */
package com.taldazo.app.Activity.RequestService.ConfirmService;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import analytics.AnalyticsActivity;

import app.base.GeocodeCallback;

import app.callback.AddressLookupTask;
import app.callback.CallbackDispatcher;
import app.callback.MultiCallbackListener;

import app.callbacks.DialogButtonListener;

import app.cards.CardData;

import cardbin.BinInfo;

import app.payment2.CardInfo;
import app.payment2.CardNumberWatcher;
import app.payment2.KushkiPayment;
import app.payment2.NumberFormatter;
import app.payment2.ServerRequest;

import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFB;
import com.taldazo.app.Model.ConfigurationsUI.ContentPagoServicioFb;
import com.taldazo.app.R;
import com.bumptech.glide.d_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;

import fonts.FontLoader;

import app.callback2.ClickHandler;

import app.logging.ErrorLogEntry;

import network.ListenableFutureAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.payment.CardFieldWatcher;
import app.payment.PaymentResponseCallback;
import app.payment.ReuseCardClickListener;

import tasks.PaymentTask;

import app.util.ActivityUtils;

public class PagoServicioActivity extends GeocodeCallback implements View.OnClickListener {

    public PagoServicioActivity activity;
    public RelativeLayout cardOption, cashOption;
    public LinearLayout cardLayout, cashLayout, paySelectLayout;
    public ImageButton backButton;
    public TextView cashValue;
    public Button confirmButton;
    public RadioButton cashRadio, cardRadio;

    public EditText nameText, numberText, monthText, yearText, cvvText;

    public String name = "", number = "", month = "", year = "", cvv = "";
    /**
     * Comes from the "valorsolicitud" extra, defaulting to 0.0 when it is absent. It is the amount
     * charged by card and the total shown in the cash message.
     */
    public Double valor = 0.0;

    /**
     * serviceId, jsonLocation and jsonDetail are static so the static methods below can read them.
     * They hold the values from the latest onCreate that received extras.
     */
    public static String serviceId = "";
    /**
     * Starts in card mode and is flipped only by the cash and card click branches in onClick.
     */
    public boolean isCardPayment = true;
    public static String jsonLocation;
    public static String jsonDetail;
    public ConfigurationUIFB configuration;
    /**
     * getCashMessage and getConfirmButtonText fall back to built-in text while this is null.
     * applyContent works on its own parameter and does not assign this field.
     */
    public ContentPagoServicioFb content;
    public TextView methodTitle;
    /**
     * Set by applyContent and shown by submitPayment when a field is empty. If it is still empty,
     * the default card label is used.
     */
    public String cardMethodLabel = "";
    /**
     * Makes applyContent offer the saved card at most once per activity instance, even though the
     * configuration is reapplied on every resume.
     */
    private boolean cardDialogShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pago_efectivo2);
        activity = this;

        // Configura el título de la barra
        TextView titleBar = findViewById(R.id.titleBar);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setText("Pago del Servicio");

        // Configura el botón de retroceso
        backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        // Configuración inicial
        configuration = new ConfigurationUIFB<>(ContentPagoServicioFb.class);
        confirmButton = findViewById(R.id.transactionButton);
        // Hidden until a payment method is chosen, or until applyContent forces card mode.
        confirmButton.setVisibility(View.GONE);

        paySelectLayout = findViewById(R.id.lySelectPay);
        cashValue = findViewById(R.id.txt_efectivo_value);
        cardOption = findViewById(R.id.rl_op_tarjeta);
        cashOption = findViewById(R.id.rl_op_efectivo);
        methodTitle = findViewById(R.id.lbl_title_method_pay);
        LinearLayout dataLayout = findViewById(R.id.lyDatos);

        cardLayout = findViewById(R.id.lyCardPay);
        cashLayout = findViewById(R.id.lyCardPayEfectivo);

        cardLayout.setVisibility(View.GONE);
        cashLayout.setVisibility(View.GONE);

        cashRadio = findViewById(R.id.rb_efectivo);
        cardRadio = findViewById(R.id.rb_tarjeta);

        // Configura los listeners de clics
        cashRadio.setOnClickListener(this);
        cardRadio.setOnClickListener(this);
        cashOption.setOnClickListener(this);
        cardOption.setOnClickListener(this);

        // Configuración del formulario de pago
        nameText = findViewById(R.id.nameText);
        numberText = findViewById(R.id.numberText);
        monthText = findViewById(R.id.monthText);
        yearText = findViewById(R.id.yearText);
        cvvText = findViewById(R.id.cvvText);

        // numberText is watched both by this CardNumberWatcher and by CardFieldWatcher index 0
        // below.
        numberText.addTextChangedListener(new CardNumberWatcher());

        // Extrae los datos del intent
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            valor = extras.getDouble("valorsolicitud");
            extras.getBoolean("ivasolicitud");
            jsonLocation = extras.getString("jsonlocationsolicitud");
            jsonDetail = extras.getString("jsondetailsolicitud");
            serviceId = extras.getString("serviceId");
            extras.getString("latitudesolicitud");
            extras.getString("longitudesolicitud");
            extras.getString("streetsolicitud");
            extras.getString("userIdsolicitud");
            extras.getString("keyFirebasesolicitud");
        }

        // La configuración inicial se carga en onResume

        // Inicialización de preferencias y otros componentes
        SharedPreferences sharedPref = activity.getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);
        SharedPreferences sharedPref1 = activity.getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE);
        Gson gson = new GsonBuilder().setDateFormat("M/d/yy hh:mm a").create();

        ActivityUtils.init();
        ProgressDialog progressDialog = new ProgressDialog(activity);

        // Configura los TextWatchers
        TextWatcher mTWatcher;

        // Each CardFieldWatcher gets this activity plus an index naming its field: 0 number, 1
        // month, 2 year, 3 CVV.
        mTWatcher = new CardFieldWatcher(this, 0);
        numberText.addTextChangedListener(mTWatcher);

        mTWatcher = new CardFieldWatcher(this, 1);
        monthText.addTextChangedListener(mTWatcher);

        mTWatcher = new CardFieldWatcher(this, 2);
        yearText.addTextChangedListener(mTWatcher);

        mTWatcher = new CardFieldWatcher(this, 3);
        cvvText.addTextChangedListener(mTWatcher);

        // Log de escena inicial
        AnalyticsActivity.logSceneEvent(activity, "payment_method_scene", "payment_method_scene", "", new Bundle());

        // Manejo del botón de confirmación
        confirmButton.setOnClickListener(new ClickHandler(7, this));
    }

    /**
     * Submits the payment form data.
     */
    public final void submitPayment() {
        // The form values are copied into fields before validation, so they stay available after
        // this call.
        name = nameText.getText().toString();
        number = numberText.getText().toString();
        month = monthText.getText().toString();
        year = yearText.getText().toString();
        cvv = cvvText.getText().toString();

        // If any field is empty, the generic card-method label is shown as the error rather than a
        // message for that field.
        if (!name.isEmpty() && !number.isEmpty() && !month.isEmpty() && !year.isEmpty() && !cvv.isEmpty()) {
            // A length of 19 fits sixteen digits in four groups separated by three spaces, the
            // layout that the replace(" ", "") calls below strip out.
            if (number.length() == 19) {
                CardInfo card = new CardInfo(name, number, month, year, cvv);
                PagoServicioActivity context = activity;
                // Converts the Double through its text form, e.g. 25.5 becomes "25.5" and then
                // 25.5f.
                Float amount = Float.parseFloat("" + valor);
                // Takes the first seven characters and drops the space, e.g. "4111 1111 1111 1234"
                // gives "4111 11" and then the six-digit "411111".
                String bin = card.number.substring(0, 7).replace(" ", "");
                CardData cardData = new CardData(card.holderName, card.number.replace(" ", ""), cvv, month, year);
                KushkiPayment payment = new KushkiPayment(context, cardData, bin, amount);
                // The payment type and service id are assigned before startPayment is called.
                payment.paymentType = 1;
                payment.serviceId = serviceId;
                payment.startPayment();
                payment.task = new PaymentTask(context, payment, amount, card);
            } else {
                showError("Por favor, completa el número de la tarjeta.");
            }
        } else {
            String label = cardMethodLabel;
            if (label == null || label.isEmpty()) {
                label = ContentPagoServicioFb.listDefaultPagoService().getLbl_metodo_tarjeta().getValue();
            }
            showError(label);
        }
    }

    /**
     * Builds the request body from the customer and user ids in preferences, the stored location
     * object and detail array, the total, the token and the cash flag. Card type, bank and brand
     * are added only when the payment carries BinInfo. A JSONException is logged through an
     * AddressLookupTask with an "ERROR-CREATE-JSON" entry, and the partly filled object is still
     * returned.
     */
    public static JSONObject createPaymentJson(Context context, String token, KushkiPayment transactionToken, Float discountedPrice, boolean isCashPayment) {
        JSONObject paymentJson = new JSONObject();
        BinInfo binInfo = transactionToken != null ? transactionToken.callback : null;

        try {
            String clientName = PreferenceUtils.getPreference(context, "clientid");
            String userId = PreferenceUtils.getPreference(context, "userid");
            // These parse the static strings saved in onCreate, so that method must have run first
            // with both extras present.
            JSONObject locationJson = new JSONObject(jsonLocation);
            JSONArray detailJson = new JSONArray(jsonDetail);

            paymentJson.put("customer", clientName);
            paymentJson.put("user", userId);
            paymentJson.put("Location", locationJson);
            paymentJson.put("Detail", detailJson);
            paymentJson.put("total", discountedPrice);
            paymentJson.put("token", token);
            paymentJson.put("efectivo", isCashPayment);

            if (binInfo != null) {
                paymentJson.put("tipotarjeta", binInfo.cardType);
                paymentJson.put("bank", binInfo.bank);
                paymentJson.put("brand", binInfo.brand);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            String errorMessage = e.getMessage();
            String errorMsg = "API: " + d_2.U(context, d_2.e(context)) + " - MSG: " + errorMessage;
            new AddressLookupTask().execute(new ErrorLogEntry(transactionToken, errorMsg, "ERROR-CREATE-JSON"));
        }

        return paymentJson;
    }

    /**
     * Logs the confirm event, then builds the body in one of two ways. With no prebuilt payment
     * string, createPaymentJson builds it and gets the token only for card payments (null for
     * cash). With a payment string, that string is parsed and only its efectivo flag is
     * overwritten.
     */
    public static void sendPayment(Context context, String token, final KushkiPayment transactionToken, Float discountedPrice, final CardInfo cardInfo, final boolean isCashPayment, String payment) {
        AnalyticsActivity.logSceneEvent(context, "confirm_pay_btn", "confirm_service_scene", "confirm_pay_btn", new Bundle());

        JSONObject peticion = null;

        if(payment == null){
            peticion = createPaymentJson(
                    context,
                    (!isCashPayment) ? token : null,
                    transactionToken, discountedPrice, isCashPayment);
        } else {
            try {
                peticion = new JSONObject(payment);
                peticion.put("efectivo", isCashPayment);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            // ssdetid is added only when the preference exists and is not the "-" marker.
            if (PreferenceUtils.getPreference(context, "ssdetid") != null && !PreferenceUtils.getPreference(context, "ssdetid").equals("-")) {
                peticion.put("ssdetid", PreferenceUtils.getPreference(context, "ssdetid"));
            }
        } catch (Exception e) {
            // el detalle es opcional: si no se puede agregar se envía la petición sin él
        }

        // Posts to d_2.e(context). The callback receives the cash flag, the payment, the request
        // body, the card and the amount.
        ServerRequest.post(context, d_2.e(context), peticion, new PaymentResponseCallback(context, isCashPayment, transactionToken, peticion, cardInfo, discountedPrice));
    }

    /**
     * Made non-cancelable so the dialog can only be dismissed through its own button handler.
     */
    public final void showError(String error) {
        Dialog error1 = DialogUtils.showAlertDialog(error, activity, new MultiCallbackListener(15));
        if (error1 != null) {
            error1.setCancelable(false);
        }
    }

    /**
     * When connected, it requests the "sections/pago_servicio" content and routes the result to
     * CallbackDispatcher code 15. When offline, or if anything throws, the defaults are applied
     * immediately.
     */
    public final void loadConfiguration() {
        try {
            if (ListenableFutureAdapter.isConnected(activity)) {
                configuration.getConfigurationsUI("sections/pago_servicio", "content", new CallbackDispatcher(15, this));
            } else {
                applyContent(ContentPagoServicioFb.listDefaultPagoService());
            }
        } catch (Exception e) {
            e.printStackTrace();
            applyContent(ContentPagoServicioFb.listDefaultPagoService());
        }
    }

    /**
     * Shows the method selector only when show_efectivo is true and fills in the cash message and
     * button labels. When cash is disabled, it forces card mode, shows the card form and confirm
     * button, and offers the saved card once.
     */
    public final void applyContent(ContentPagoServicioFb content) {
        paySelectLayout.setVisibility(content.getShow_efectivo().getValueBoolean() ? View.VISIBLE : View.GONE);

        // The "||total||" placeholder is replaced with "$" followed by
        // NumberFormatter.formatTwoDecimals(valor). String.valueOf turns a null value into the
        // text "null" instead of throwing.
        String replace = String.valueOf(content.getMsg_confirmacion_efectivo().getValue())
                .replace("||total||", "$"+NumberFormatter.formatTwoDecimals(valor));
        cashValue.setText(Html.fromHtml(replace));

        // Uses the card label only when the card radio is checked, and the cash label otherwise.
        confirmButton.setText(((cardRadio.isChecked())? content.getBtn_confirmacion_tarjeta() : content.getBtn_confirmacion_efectivo()).getValue());

        methodTitle.setText(Html.fromHtml(content.getLbl_metodo_pago().getValue()));

        cardMethodLabel = content.getLbl_metodo_tarjeta().getValue();

        if (!content.getShow_efectivo().getValueBoolean()) {
            cashRadio.setChecked(false);
            cardRadio.setChecked(true);
            methodTitle.setText(Html.fromHtml(content.getLbl_metodo_tarjeta().getValue()));

            cashLayout.setVisibility(View.GONE);
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(content.getBtn_confirmacion_tarjeta().getValue());

            cardLayout.setVisibility(View.VISIBLE);

            if (!cardDialogShown) {
                cardDialogShown = true;
                showCardConfirmDialog();
            }
        }
    }

    /**
     * Static so other classes can show it with any Context. The dialog is non-cancelable, hides
     * the username view, and puts the greeting with the stored clientName into the message itself.
     * DialogButtonListener variant 1 handles the button.
     */
    public static void showConfirmDialog(Context context, String msg){
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_service);
        dialog.setCancelable(false);

        TextView txtUsername = dialog.findViewById(R.id.txtNameUser);
        TextView txtIntro = dialog.findViewById(R.id.lblMsg);

        txtUsername.setText("Gracias " + PreferenceUtils.getPreference(context, "clientName"));
        txtUsername.setVisibility(View.GONE);
        txtIntro.setText("Gracias " + PreferenceUtils.getPreference(context, "clientName") + ". " + msg);

        Button btnAccept = dialog.findViewById(R.id.btn_acept);

        Typeface fonts = FontLoader.load(context, R.font.font_bariol_regular);

        txtIntro.setTypeface(fonts);

        btnAccept.setTypeface(fonts);
        btnAccept.setOnClickListener(new DialogButtonListener(dialog, context, 1));
        dialog.show();
    }

    /**
     * Offers the card stored in five preferences, and shows nothing unless all five are non-null.
     * The number is masked to its last four characters, e.g. "4111 1111 1111 1234" is shown as
     * "XXXX XXXX XXXX 1234". ReuseCardClickListener variant 0 handles accept and variant 1 handles
     * cancel.
     */
    public final void showCardConfirmDialog(){

        String paynamecarduseraora = PreferenceUtils.getPreference(activity, "paynamecarduseraora");
        String paynumbercarduseraora = PreferenceUtils.getPreference(activity, "paynumbercarduseraora");
        String paymmcarduseraora = PreferenceUtils.getPreference(activity, "paymmcarduseraora");
        String payyycarduseraora = PreferenceUtils.getPreference(activity, "payyycarduseraora");
        String paycvvcarduseraora = PreferenceUtils.getPreference(activity, "paycvvcarduseraora");

        CardInfo cardInfo = null;
        if (paynamecarduseraora != null && paynumbercarduseraora != null
                && paymmcarduseraora != null && payyycarduseraora != null
                && paycvvcarduseraora != null) {
            cardInfo = new CardInfo(paynamecarduseraora, paynumbercarduseraora,
                    paymmcarduseraora, payyycarduseraora, paycvvcarduseraora);
        }
        if(cardInfo != null){

            String txtName = cardInfo.holderName;
            String number= cardInfo.number;

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

            String number16 = "XXXX XXXX XXXX " + number.substring(number.length() - 4);

            String mensaje = "Desea realizar su pago con la tarjeta " + txtName + " - " + number16;
            alertDialog.setMessage(mensaje);

            alertDialog.setPositiveButton("ACEPTAR", new ReuseCardClickListener(this, 0));
            alertDialog.setNegativeButton("CANCELAR", new ReuseCardClickListener(this, 1));
            AlertDialog alert2 = alertDialog.create();
            alert2.show();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The configuration listener is released after the default back handling finishes the
        // activity.
        configuration.removeValueListener();
    }

    @Override
    public void onClick(View v) {
        if (backButton.getId() == v.getId()) {
            finish();
        }
        // The option rows and their radio buttons run matching branches. The radio branches only
        // uncheck the other radio, since a RadioButton checks itself when clicked. Each card
        // branch offers the saved card again, without the cardDialogShown guard.
        if (cashOption.getId()==v.getId()){
            AnalyticsActivity.logSceneEvent(activity, "cash_payment_btn", "payment_method_scene", "cash_payment_btn", new Bundle());
            cashRadio.setChecked(true);
            cardRadio.setChecked(false);

            cardLayout.setVisibility(View.GONE);
            cashLayout.setVisibility(View.VISIBLE);
            isCardPayment=false;

            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(String.valueOf(getConfirmButtonText(true)));

            // The cash message is rebuilt on each selection from content or the defaults, with the
            // current amount.
            cashValue.setText(Html.fromHtml(getCashMessage()));
        }
        if (cardOption.getId()==v.getId()){
            AnalyticsActivity.logSceneEvent(activity, "card_payment_btn", "payment_method_scene", "card_payment_btn", new Bundle());

            cardRadio.setChecked(true);
            cashRadio.setChecked(false);

            cardLayout.setVisibility(View.VISIBLE);
            cashLayout.setVisibility(View.GONE);
            isCardPayment=true;

            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(String.valueOf( getConfirmButtonText(false)));

            showCardConfirmDialog();
        }

        /**radio btns**/
        if (cashRadio.getId()==v.getId()){
            AnalyticsActivity.logSceneEvent(activity, "cash_payment_btn", "payment_method_scene", "cash_payment_btn", new Bundle());

            cardRadio.setChecked(false);

            cardLayout.setVisibility(View.GONE);
            cashLayout.setVisibility(View.VISIBLE);
            isCardPayment=false;

            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(String.valueOf( getConfirmButtonText(true)) );

            cashValue.setText(Html.fromHtml(getCashMessage()));
        }
        if (cardRadio.getId()==v.getId()) {
            AnalyticsActivity.logSceneEvent(activity, "card_payment_btn", "payment_method_scene", "card_payment_btn", new Bundle());

            cashRadio.setChecked(false);

            cardLayout.setVisibility(View.VISIBLE);
            cashLayout.setVisibility(View.GONE);
            isCardPayment = true;

            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(String.valueOf(getConfirmButtonText(false)));

            showCardConfirmDialog();
        }
    }

    /**
     * Fills the "||total||" placeholder from the loaded content, or from the built-in defaults
     * while content is null.
     */
    public final String getCashMessage() {
        return (content == null)?
                ContentPagoServicioFb.listDefaultPagoService().getMsg_confirmacion_efectivo().getValue()
                .replace("||total||", "$"+NumberFormatter.formatTwoDecimals(valor))
                :
                content.getMsg_confirmacion_efectivo().getValue().replace("||total||", "$"+NumberFormatter.formatTwoDecimals(valor));
    }

    /**
     * "Estoy de Acuerdo" and "Confirmar Pago" are the fixed cash and card labels used while
     * content is null.
     */
    public final String getConfirmButtonText(boolean isCash) {
        if (isCash){
            return (content == null)? "Estoy de Acuerdo" : content.getBtn_confirmacion_efectivo().getValue();
        }
        return (content == null)? "Confirmar Pago" : content.getBtn_confirmacion_tarjeta().getValue();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The listener is also released here, in onStop and in onPause, so configuration updates
        // stop whenever the screen leaves the foreground.
        configuration.removeValueListener();
    }

    @Override
    public final void onStop() {
        super.onStop();
        configuration.removeValueListener();
    }

    @Override
    public final void onPause() {
        super.onPause();
        configuration.removeValueListener();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The configuration is requested again on every resume, pairing with the release in
        // onPause, so the text is refreshed each time the screen returns.
        loadConfiguration();
    }
}
