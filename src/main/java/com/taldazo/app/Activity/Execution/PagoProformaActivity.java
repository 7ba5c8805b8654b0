/*
 * Runs the payment step for a proforma, where the user chooses between cash and a saved card.
 * onCreate reads the proforma id, value and approval flags from the intent extras. It fills a
 * CardListAdapter from the card JSON in preferences, with an "add card" placeholder at the head of
 * the list. It also requests remote UI text, which bindContent applies; if the request throws,
 * bindContent gets the bundled defaults. The click handlers switch panels and the confirm text,
 * and onActivityResult inserts a newly returned card after the placeholder. sendPayment posts the
 * shared proforma fields as JSON through ServerRequest, and a PaymentResponseHandler takes the
 * response.
 */
package com.taldazo.app.Activity.Execution;

import app.callback.AddressLookupTask;
import app.callback.CallbackDispatcher;
import app.callback2.ClickHandler;
import app.callbacks.Dispatcher;
import app.callbacks.PaymentResponseHandler;
import app.callbacks.ProformaSuccessClickListener;
import app.billing.adapters.CardListAdapter;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.payment2.CardInfo;
import app.payment2.KushkiPayment;
import app.payment2.NumberFormatter;
import app.payment2.ServerRequest;
import analytics.AnalyticsActivity;
import cardbin.BinInfo;
import app.util.ActivityUtils;
import actions.ActionListener;
import app.logging.ErrorLogEntry;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFB;
import com.taldazo.app.Model.ConfigurationsUI.ContentPagoProformaFb;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.gson.o_2;

import app.base.GeocodeCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PagoProformaActivity extends GeocodeCallback implements View.OnClickListener {

    /**
     * Slot of the "add card" placeholder in payList. onActivityResult removes this slot before it
     * rebuilds the list.
     */
    public static final int DEFAULT_INDEX = 0;

    public android.content.SharedPreferences preferences;
    /**
     * Filled from the "idproformapago" extra in onCreate. It stays null when the intent has no
     * extras, and it is both the analytics id and the "proformaid" sent to the server.
     */
    public Long proformaId;
    /**
     * The amount from the "valorproformapago" extra. It replaces "||total||" in the cash message
     * and is sent as "valor".
     */
    public Float proformaValue;
    /**
     * Read from "apruebaproformapago" and sent as "aprueba". It also chooses which error text
     * sendPayment shows when it fails.
     */
    public Boolean approveProforma = false;
    public Boolean cardProforma = false;
    public Boolean pendingFlag = false;

    public PagoProformaActivity activity;
    public ImageButton btnBack;

    public LinearLayout lySelectPay, lyCardPayEfectivo;
    public TextView txtCashValue;
    public TextView lblTitleMethodPay;
    public RadioButton rbCash, rbCard;
    public RelativeLayout rlCardOption, rlCashOption;
    /**
     * Starts as card. Only the four option and radio clicks in onClick change it.
     */
    public boolean isCardPayment = true;
    public Button transactionButton;
    public CardInfo payCard;
    public ConfigurationUIFB configurationUI;
    public ContentPagoProformaFb content;
    public SharedPreferences fragmentPreferences;

    public RecyclerView rvCardsPays;
    /**
     * Raw list with the placeholder at index 0, followed by the saved cards. After
     * onActivityResult, the adapter gets its own copy of this list rather than sharing it.
     */
    public ArrayList payList;
    public CardListAdapter cardsAdapter;
    public String pendingText = "";

    public LinearLayout lyCardPay;
    /**
     * Set from the remote content in bindContent.
     */
    public String cardMethodLabel = "";

    /**
     * Analytics parameters for the option clicks. The "" + prefix turns the Long id into a string,
     * so a missing id is sent as "null".
     */
    public final Bundle buildBalanceBundle() {
        Bundle params = new Bundle();
        params.putString("id_balance_sheet", "" + proformaId);
        return params;
    }

    /**
     * Builds the pseudo-card shown as the first row. It reuses card fields to carry display data:
     * the label goes in number, the code in holderName, and reference is "add".
     */
    public final CardInfo createAddCardItem(String mainLabel, String code) {
        CardInfo pays = new CardInfo();
        pays.reference = "add";
        pays.holderName = code;
        pays.number = mainLabel;
        return pays;
    }

    /**
     * Writes a log entry only when a payment object is given, tagged ERROR-KUSHKI and sent through
     * AddressLookupTask; the entry says the card failed and cash is offered instead. The alert
     * with the message is shown in every case, with ActionListener(10) as its button action.
     */
    public final void reportCardError(KushkiPayment kushkiPayment, String message) {
        if (kushkiPayment != null) {
            ErrorLogEntry[] logs = new ErrorLogEntry[1];
            String version = d_2.u(activity);
            String message_log = "API: " +
                    d_2.U(activity, version) + " - " +
                    "MSG: Error de tarjeta, opción a pagar en efectivo";
            logs[0] = new ErrorLogEntry(
                    kushkiPayment,
                    message_log,
                    "ERROR-KUSHKI"
            );
            AddressLookupTask task = new AddressLookupTask();
            task.execute(logs);
        }

        DialogUtils.showAlertDialog(message, activity, new ActionListener(10));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 999 with RESULT_OK changes anything, and then only when the "action"
        // extra is "pays", meaning a new card came back in "paysGroup".
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                String respuesta = data.getStringExtra("action");

                Log.e("Error-ds", "- " + respuesta);

                if (respuesta.equals("pays")) {
                    CardInfo payCards = (CardInfo) data.getSerializableExtra("paysGroup");
                    // Drops the placeholder, keeps the remaining saved cards and rebuilds the
                    // list. For example, [add, A, B] plus a returned card C becomes [add, C, A,
                    // B].
                    payList.remove(DEFAULT_INDEX);
                    ArrayList payListTemp = new ArrayList<>(payList);

                    payList.clear();
                    payList = new ArrayList();
                    payList.add(createAddCardItem("Agregue una tarjeta", "0"));
                    payList.add(payCards);

                    payList.addAll(payListTemp);

                    // replace the adapter's list with the new one
                    cardsAdapter.cards.clear();
                    cardsAdapter.cards = new ArrayList<>(payList);
                    // Selection goes back to the adapter's default, because every earlier card has
                    // moved down one position.
                    cardsAdapter.selectedIndex = CardListAdapter.DEFAULT_INDEX;
                    cardsAdapter.notifyDataSetChanged();
                    cardsAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Chooses the cash or card confirm label from the remote content. When content or the needed
     * field is null, a fixed Spanish default is used instead.
     */
    public final String getConfirmButtonText(boolean isEfectivo) {
        if (isEfectivo) {
            return content != null && content.getBtn_confirmacion_efectivo() != null
                    ? content.getBtn_confirmacion_efectivo().getValue()
                    : "Estoy de Acuerdo";
        }

        return content != null && content.getBtn_confirmacion_tarjeta() != null
                ? content.getBtn_confirmacion_tarjeta().getValue()
                : "Confirmar Pago";
    }

    /**
     * Replaces "||total||" with "$" plus the value formatted to two decimals. For example, "Total
     * ||total||" with a formatted value of 12.50 gives "Total $12.50".
     */
    public final String buildCashMessage() {
        String message;
        if (content != null && content.getMsg_confirmacion_efectivo() != null) {
            message = content.getMsg_confirmacion_efectivo().getValue();
        } else {
            // The content field is null or has no cash message, so the bundled default proforma
            // content supplies it.
            message = ContentPagoProformaFb.listDefaultProforma().getMsg_confirmacion_efectivo().getValue();
        }

        return message.replace("||total||", "$" + NumberFormatter.formatTwoDecimals(proformaValue));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pago_efectivo_proforma);

        // Kept as the Context for helpers, dialogs and preference access throughout the class.
        activity = this;

        TextView titleBar = (TextView) this.findViewById(R.id.titleBar);
        titleBar.setVisibility(View.GONE);
        titleBar.setText("Pago de la Proforma");

        ImageView imgMain = (ImageView) this.findViewById(R.id.img_main);
        imgMain.setVisibility(View.VISIBLE);
        imgMain.setImageDrawable(c_2.r(activity, R.mipmap.logo2));

        btnBack = (ImageButton) this.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        configurationUI = new ConfigurationUIFB<>(ContentPagoProformaFb.class);

        transactionButton = (Button) this.findViewById(R.id.transactionButton);
        // The confirm button and both payment panels start hidden. They appear once a method is
        // chosen, or when bindContent forces card payment.
        transactionButton.setVisibility(View.GONE);
        lySelectPay = (LinearLayout) this.findViewById(R.id.lySelectPay);
        txtCashValue = (TextView) this.findViewById(R.id.txt_efectivo_value);
        rlCardOption = (RelativeLayout) this.findViewById(R.id.rl_op_tarjeta);
        rlCashOption = (RelativeLayout) this.findViewById(R.id.rl_op_efectivo);
        lblTitleMethodPay = (TextView) this.findViewById(R.id.lbl_title_method_pay);
        LinearLayout lyDatos = (LinearLayout) this.findViewById(R.id.lyDatos);

        lyCardPayEfectivo = (LinearLayout) this.findViewById(R.id.lyCardPayEfectivo);
        lyCardPay = (LinearLayout) this.findViewById(R.id.lyCardPay);
        lyCardPay.setVisibility(View.GONE);

        lyCardPayEfectivo.setVisibility(View.GONE);

        rbCash = (RadioButton) this.findViewById(R.id.rb_efectivo);
        rbCard = (RadioButton) this.findViewById(R.id.rb_tarjeta);

        rbCash.setOnClickListener(this);
        rbCard.setOnClickListener(this);
        rlCashOption.setOnClickListener(this);
        rlCardOption.setOnClickListener(this);

        // Without extras, the id and value stay null and both flags stay false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            proformaValue = extras.getFloat("valorproformapago");
            proformaId = extras.getLong("idproformapago");
            approveProforma = extras.getBoolean("apruebaproformapago");
            cardProforma = extras.getBoolean("tarjetaproforma");
            extras.getBoolean("shared");
            extras.getString("ssdetid");
        }


        // Asks for "content" under "sections/pago_proforma", with CallbackDispatcher(6, this) as
        // the receiver. Only an exception thrown right here falls back to defaults. onResume
        // repeats this request, and onPause, onStop and onDestroy remove the listener.
        try {
            configurationUI.getConfigurationsUI(
                    "sections/pago_proforma",
                    "content",
                    new CallbackDispatcher(
                            6,
                            this
                    )
            );
        } catch (Exception e) {
            e.printStackTrace();
            bindContent(ContentPagoProformaFb.listDefaultProforma());
        }

        // Opens two private preference files, "aorapreferences" and "fragmentPreference", and
        // keeps both in fields.
        preferences = activity.getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);
        fragmentPreferences = activity.getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE);

        o_2 gson = new o_2();
        gson.h = "M/d/yy hh:mm a";
        gson.a();

        ActivityUtils.initialize();
        new ProgressDialog(activity);

        if (cardProforma) {
        } else {
        }

        AnalyticsActivity.logSceneEvent(activity, "pay_proform_scene", "pay_proform_scene", "", new Bundle());

        rvCardsPays = (RecyclerView) this.findViewById(R.id.rv_cards_pays);
        rvCardsPays.setHasFixedSize(true);
        rvCardsPays.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvCardsPays.setItemAnimator(new DefaultItemAnimator());

        // Rebuilt on each onCreate. Whatever path runs below, the placeholder ends up at index 0.
        payList = new ArrayList();

        // Saved cards are stored as JSON under "pay_list_cards". Any failure to read or parse them
        // goes to the catch, which shows only the placeholder row.
        try {
            String json = PreferenceUtils.getString(activity, "pay_list_cards");
            List<CardInfo> datalist = CardInfo.parseCards(json);

            if (datalist.size() > 0) {
                payList.add(createAddCardItem("Agregue una tarjeta", "0"));
                payList.addAll(datalist);
            } else {
                payList.add(createAddCardItem("Agregue una tarjeta", "0"));
            }

            // Dispatcher(0, this) receives the adapter's callbacks, so row events come back to
            // this activity.
            cardsAdapter = new CardListAdapter(activity, payList, true, false, new Dispatcher(0, this));
            rvCardsPays.setAdapter(cardsAdapter);

        } catch (Exception e) {
            payList.add(createAddCardItem("Agregue una tarjeta", "0"));
            cardsAdapter = new CardListAdapter(activity, payList, true, false, new Dispatcher(0, this));
            rvCardsPays.setAdapter(cardsAdapter);
        }

        // ClickHandler(3, this) handles the confirm action; it is attached only after the list and
        // adapter exist.
        transactionButton.setOnClickListener(new ClickHandler(3, this));
    }

    /**
     * Applies remote or default content. show_efectivo decides whether the method selector is
     * visible, the cash message gets the total filled in, and the button takes the label of
     * whichever radio is checked.
     */
    public final void bindContent(ContentPagoProformaFb content) {
        lySelectPay.setVisibility(content.getShow_efectivo().getValueBoolean() ? View.VISIBLE : View.GONE);

        String message = String.valueOf(content.getMsg_confirmacion_efectivo().getValue());
        message = message.replace("||total||", "$" + NumberFormatter.formatTwoDecimals(proformaValue));
        txtCashValue.setText(Html.fromHtml(message));

        String pText = (rbCard.isChecked() ?
                content.getBtn_confirmacion_tarjeta() :
                content.getBtn_confirmacion_efectivo()).getValue();

        transactionButton.setText(pText);

        lblTitleMethodPay.setText(Html.fromHtml(content.getLbl_metodo_pago().getValue()));
        cardMethodLabel = content.getLbl_metodo_tarjeta().getValue();

        // With cash disabled, card payment is forced. The card panel, the card title and the
        // confirm button all show, so the user can pay without any selection step.
        if (!content.getShow_efectivo().getValueBoolean()) {
            rbCash.setChecked(false);
            rbCard.setChecked(true);
            lyCardPayEfectivo.setVisibility(View.GONE);
            transactionButton.setVisibility(View.VISIBLE);
            lblTitleMethodPay.setText(Html.fromHtml(content.getLbl_metodo_tarjeta().getValue()));
            transactionButton.setText(content.getBtn_confirmacion_tarjeta().getValue());
            lyCardPay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the payment body from proformaId, approveProforma and proformaValue, plus the token
     * and card details for card payments. Card details come only from the payment object's
     * callback, so a null payment object sends none of them.
     */
    public final void sendPayment(String token, KushkiPayment kushkiPayment, boolean efectivo) {
        JSONObject jsonpareameters = new JSONObject();

        BinInfo info = null;
        if (kushkiPayment != null) {
            info = kushkiPayment.callback;
        }

        Log.e("token", " --DSD " + efectivo);

        try {
            jsonpareameters.put("proformaid", proformaId);
            jsonpareameters.put("aprueba", approveProforma);
            // org.json removes a key when its value is null. A cash payment therefore leaves out
            // "token" here, and leaves out "tipotarjeta", "bank" and "brand" below.
            jsonpareameters.put("token", efectivo ? null : token);
            jsonpareameters.put("valor", proformaValue);
            jsonpareameters.put("efectivo", efectivo);

            if (info != null) {

                Log.e("token", " --DSD " + efectivo);

                jsonpareameters.put("tipotarjeta", efectivo ? null : info.cardType);
                jsonpareameters.put("bank", efectivo ? null : info.bank);
                jsonpareameters.put("brand", !efectivo ? info.brand : null);

            }

            String jsonString = jsonpareameters.toString();


            // Sends the JSON through ServerRequest. The PaymentResponseHandler gets the payment
            // object and the cash flag so it can act on the response.
            ServerRequest.put(activity,
                    d_2.u(activity),
                    jsonpareameters,
                    new PaymentResponseHandler(this, kushkiPayment, efectivo)
            );

        } catch (Exception exception) {
            // Any exception while building or sending the request ends up here. It is logged with
            // tag ERROR-CREATE-JSON through AddressLookupTask.
            ErrorLogEntry[] logs = new ErrorLogEntry[1];
            exception.printStackTrace();
            String version = d_2.u(activity);
            String message_log = "API: " +
                    d_2.U(activity, version) + " - " +
                    "MSG: " + exception.getMessage();
            logs[0] = new ErrorLogEntry(
                    kushkiPayment,
                    message_log,
                    "ERROR-CREATE-JSON"
            );
            AddressLookupTask task = new AddressLookupTask();
            task.execute(logs);

            // The message depends on approveProforma: approving shows a payment error, rejecting
            // shows a rejection error. The dialog's action is ActionListener(7).
            Dialog dialog = DialogUtils.showAlertDialog(
                    approveProforma ?
                            "Ocurrió un error al ejecutar el pago, intente más tarde." :
                            "Ocurrió un error al rechazar la proforma",
                    activity,
                    new ActionListener(7)
            );

            // Made non-cancelable, so the user can leave only through the dialog's button.
            if (dialog != null) dialog.setCancelable(false);
        }
    }

    /**
     * Logs the success scene, then shows a non-cancelable dialog with a bold "Gracias." title and
     * the given message. Its button is handled by ProformaSuccessClickListener, which gets the
     * dialog and the cash flag.
     */
    public final void showSuccessDialog(String message, boolean efectivo) {
        AnalyticsActivity.logSceneEvent(
                activity,
                "dialog_proform_success_scene",
                "dialog_proform_success_scene",
                "",
                new Bundle()
        );

        final Dialog dialogconfirm = new Dialog(activity);
        dialogconfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogconfirm.setContentView(R.layout.dialog_confirm_service);
        dialogconfirm.setCancelable(false);
        TextView txtTitle = (TextView) dialogconfirm.findViewById(R.id.txtNameUser);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        TextView lblMsg = (TextView) dialogconfirm.findViewById(R.id.lblMsg);
        txtTitle.setText(Html.fromHtml("<b>Gracias.</b>"));
        lblMsg.setText(message);
        Button btnaceptar = (Button) dialogconfirm.findViewById(R.id.btn_acept);
        btnaceptar.setOnClickListener(new ProformaSuccessClickListener(this, dialogconfirm, efectivo)
        );
        dialogconfirm.show();
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        configurationUI.removeValueListener();
    }

    @Override
    public final void onStop() {
        super.onStop();
        configurationUI.removeValueListener();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The listener is removed on pause, stop, destroy and back press, and onResume registers
        // it again. Remote updates are therefore applied only while the screen is in the
        // foreground.
        configurationUI.removeValueListener();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers the same request as onCreate, so content is fetched again each time the screen
        // resumes.
        try {
            configurationUI.getConfigurationsUI(
                    "sections/pago_proforma",
                    "content",
                    new CallbackDispatcher(6, this)
            );
        } catch (Exception e) {
            e.printStackTrace();
            bindContent(ContentPagoProformaFb.listDefaultProforma());
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        configurationUI.removeValueListener();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (btnBack.getId() == id) {
            finish();
        }

        // Clicking the cash row checks and unchecks both radios itself. The cash radio branch
        // below only clears the card radio, because the clicked radio checks itself.
        if (rlCashOption.getId() == v.getId()) {
            AnalyticsActivity.logSceneEvent(
                    activity,
                    "cash_payment_proform_btn",
                    "pay_proform_scene",
                    "cash_payment_proform_btn",
                    buildBalanceBundle()
            );
            isCardPayment = false;
            rbCash.setChecked(true);
            rbCard.setChecked(false);
            lyCardPay.setVisibility(View.GONE);
            lyCardPayEfectivo.setVisibility(View.VISIBLE);
            transactionButton.setVisibility(View.VISIBLE);
            transactionButton.setText(String.valueOf(getConfirmButtonText(true)));
            // The cash message is rebuilt on every cash selection, so the shown total always
            // follows the current proformaValue.
            txtCashValue.setText(Html.fromHtml(buildCashMessage()));
        }

        // Card selection shows the card list and the card confirm label. It leaves the cash
        // message as it was, since that panel is hidden.
        if (rlCardOption.getId() == v.getId()) {
            AnalyticsActivity.logSceneEvent(
                    activity,
                    "card_payment_proform_btn",
                    "pay_proform_scene",
                    "card_payment_proform_btn",
                    buildBalanceBundle()
            );
            isCardPayment = true;
            rbCard.setChecked(true);
            rbCash.setChecked(false);
            lyCardPay.setVisibility(View.VISIBLE);
            lyCardPayEfectivo.setVisibility(View.GONE);
            transactionButton.setVisibility(View.VISIBLE);
            transactionButton.setText(String.valueOf(getConfirmButtonText(false)));
        }

        if (rbCash.getId() == v.getId()) {
            AnalyticsActivity.logSceneEvent(
                    activity,
                    "cash_payment_proform_btn",
                    "pay_proform_scene",
                    "cash_payment_proform_btn",
                    buildBalanceBundle()
            );
            isCardPayment = false;
            rbCard.setChecked(false);
            lyCardPay.setVisibility(View.GONE);
            lyCardPayEfectivo.setVisibility(View.VISIBLE);
            transactionButton.setVisibility(View.VISIBLE);
            transactionButton.setText(String.valueOf(getConfirmButtonText(true)));
            txtCashValue.setText(Html.fromHtml(buildCashMessage()));
        }

        if (rbCard.getId() == v.getId()) {
            AnalyticsActivity.logSceneEvent(
                    activity,
                    "card_payment_proform_btn",
                    "pay_proform_scene",
                    "card_payment_proform_btn",
                    buildBalanceBundle()
            );
            isCardPayment = true;
            rbCash.setChecked(false);
            lyCardPay.setVisibility(View.VISIBLE);
            lyCardPayEfectivo.setVisibility(View.GONE);
            transactionButton.setVisibility(View.VISIBLE);
            transactionButton.setText(String.valueOf(getConfirmButtonText(false)));
        }
    }

}
