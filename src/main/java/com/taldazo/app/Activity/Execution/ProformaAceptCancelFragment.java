/*
 * Lets the customer approve and pay a proforma, or reject it, choosing card or cash payment and
 * invoice data, and sends the approval with ServerRequest.put. onCreate reads the total and ids
 * from intent extras, formats the total, builds payment tiles from the "pay_list_cards" preference
 * and invoice tiles from "fact_list_cards", wires the cards to ProformaButtonClickListener modes 0
 * to 5, and finally triggers the approve card. Results with request code 9990 carry an action that
 * rebuilds the tile lists. processPaymentChoice either calls sendApproval directly or shows a
 * confirmation dialog first, and sendApproval builds the JSON body. The public fields hold state
 * that the listener classes, which receive this activity, can reach.
 */
package com.taldazo.app.Activity.Execution;

import app.callbacks.ProformaButtonClickListener;
import app.callbacks.ProformaFbResponseHandler;
import app.callbacks.ProformaPaymentCallback;
import app.callbacks.Dispatcher;
import app.callbacks.ProformaSelectListener;

import analytics.AnalyticsActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.u2_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.adapters.CardListAdapter;
import app.billing.adapters.InvoiceAdapter;

import app.callback.AddressLookupTask;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.dispatch.CallbackDispatcher;
import app.payment2.CardInfo;
import app.payment2.KushkiPayment;
import app.payment2.NumberFormatter;
import app.payment2.ServerRequest;
import cardbin.BinInfo;

import com.taldazo.app.R;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFB;
import com.taldazo.app.Model.ConfigurationsUI.ContentPagoProformaFb;
import com.taldazo.app.Model.Facturacion.Facturacion;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.l4_2;

import app.base.GeocodeCallback;

import database.FBDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import payment.flow.PaymentLauncher;
import payment.flow.PaymentSession;

import actions.ActionListener;
import app.logging.ErrorLogEntry;

public class ProformaAceptCancelFragment extends GeocodeCallback {

    /**
     * Static, so it is shared by every instance and holds whatever "ssdetid" the most recent
     * onCreate read.
     */
    public static int ssDetId = 0;
    /**
     * Filled from intent extras. Bundle.getLong and getFloat give 0 for a missing key, so neither
     * this field nor totalPaid is null after onCreate.
     */
    public Long proformaPaymentId;
    public Float totalPaid;
    public String statusMessage = "";

    public String proformaId;

    public ProformaAceptCancelFragment activity;
    public SharedPreferences preferences;


    public ImageButton backButton,optionButton;
    public TextView totalText,totalDecimalText,rejectText,cashLabel;
    public Button processButton;

    public CheckBox approveCheck,rejectCheck;
    public LinearLayout rejectLayout;

    public CardView approveCard,rejectCard,payCard,cashCard;
    public RecyclerView payCardsRecycler,invoiceCardsRecycler;
    /**
     * Holds at most three tiles, up to two saved cards plus one placeholder. This holds both after
     * onCreate and after each 9990 result.
     */
    public ArrayList<CardInfo> payOptions;
    public CardListAdapter payOptionsAdapter;
    /**
     * selectedPayOption is set to the card returned in a "pays" result, even when that card is
     * null.
     */
    public CardInfo selectedPayOption, pendingPayOption;

    public ArrayList<Facturacion> invoiceOptions;
    public Facturacion invoiceData;
    public InvoiceAdapter invoiceAdapter;

    /**
     * Only approveSelected and rejectSelected are written here, by showRejectPanel. includeInvoice
     * is read by sendApproval for the "facturacion" entry.
     */
    public boolean approveSelected = false;
    public boolean rejectSelected = false;
    public boolean cardSelected = false;
    public boolean cashSelected = false;
    public boolean includeInvoice = false;
    public boolean invoiceCreated = false;
    public boolean processing = false;

    public LinearLayout cashLayout,debitLayout,continueLayout;

    /**
     * Snapshot of the request body, taken before the "valida", "id_secret" and card brand and bank
     * overrides are added.
     */
    public String lastPayload = "";
    public String lastPaymentToken = "";
    public String cardType = "",bankName = "",cardBrand = "",cardBank = "";
    /**
     * Written by containsPayOption and read when a returned card replaces a tile in a three-tile
     * list; it starts at 1.
     */
    public int selectedIndex = 1;

    /**
     * Its content is requested from "sections/pago_proforma", and results go to
     * ProformaFbResponseHandler.
     */
    public ConfigurationUIFB<ContentPagoProformaFb> uiConfiguration;
    public ContentPagoProformaFb pagoProformaContent;

    public ProgressDialog progressDialog;
    /**
     * These receive the results for request codes 6000 and 50000 in onActivityResult.
     */
    public PaymentSession resultHandler;
    public PaymentLauncher approvalHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_proform);
        activity = this;

        if(c_2.F(activity)) {
            FBDatabase.attach(activity, new ProformaFbResponseHandler(activity));
        }

        preferences = getSharedPreferences("aorapreferences",0);
        uiConfiguration = new ConfigurationUIFB<>(ContentPagoProformaFb.class);

        TextView title = findViewById(R.id.titleBar);
        title.setVisibility(View.GONE);
        title.setText("Cotizaciones");
        title.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);

        ImageView img_main = findViewById(R.id.img_main);
        img_main.setVisibility(View.VISIBLE);
        img_main.setImageDrawable(c_2.r(activity,R.mipmap.logo2));

        optionButton = findViewById(R.id.btnOption);
        backButton = findViewById(R.id.btnBack);
        optionButton.setVisibility(View.VISIBLE);
        optionButton.setImageDrawable(c_2.s(activity,R.drawable.ic_reload));
        optionButton.setVisibility(View.GONE);
        // The back button uses listener mode 4. Below, the approve, reject, cash and card tiles
        // use modes 0 to 3 and the process button uses mode 5.
        backButton.setOnClickListener(new ProformaButtonClickListener(activity, 4));
        try{
            String fname = PreferenceUtils.get(activity, "clientName");
            String lname = PreferenceUtils.get(activity, "clientLastName");
            if (l4_2.Q0(fname))fname="";
            if (l4_2.Q0(fname))lname="";
            String fullName = fname + " " +lname;
        }catch(Exception e){
        }
        // The launching intent must carry extras. A missing numeric key reads as 0, and a missing
        // "proformaid" reads as null.
        totalPaid = getIntent().getExtras().getFloat("totalPaid");
        proformaPaymentId = getIntent().getExtras().getLong("idproformapago");
        ssDetId = getIntent().getExtras().getInt("ssdetid");
        proformaId = getIntent().getExtras().getString("proformaid");
        totalText = findViewById(R.id.txtValueTotal);
        totalDecimalText = findViewById(R.id.txtValueTotal_decimal);
        // The whole part of the total, rounded to cents as the fraction is, goes to totalText and
        // the cents to totalDecimalText. For example, 12.5 gives "12" and a fraction of 0.5.
        // "%.02f" turns that into "0.50", substring(1) leaves ".50", and the separator is stripped
        // to give " 50". The regex also strips a comma for locales that use one as the decimal
        // separator.
        String lbl = (Math.round(totalPaid * 100) / 100+"").trim();
        totalText.setText("$ "+c_2.L(lbl));
        // When the fraction rounds up to a whole, the two parts stay consistent. For 12.999,
        // Math.round gives 1300, so totalText shows "13", and %.02f of 0.999 gives "1.00", which
        // leaves " 00".
        totalDecimalText.setText(
                " "+String.format("%.02f",(totalPaid-totalPaid.intValue())).trim().substring(1).replaceAll("[,.]", ""));
        rejectText = findViewById(R.id.txt_dialog_rechaza);
        processButton = findViewById(R.id.btnProcesar);
        Button closeButton = findViewById(R.id.btnCerrar);
        approveCard = findViewById(R.id.btn_card_aprobar);
        rejectCard = findViewById(R.id.btn_card_rechazar);
        continueLayout = findViewById(R.id.lyContinue);
        payCardsRecycler = findViewById(R.id.rv_cards_pay_);
                cashCard = findViewById(R.id.btn_card_pay_efectivo);
                payCard = findViewById(R.id.btn_card_pay);
                cashLayout = findViewById(R.id.ly_pay_efectivo);
                debitLayout = findViewById(R.id.ly_pay_debit);
                cashLabel = findViewById(R.id.lbl_pay_efectivo);
                invoiceCardsRecycler = findViewById(R.id.rv_cards_facturacion_);

                continueLayout.setVisibility(View.GONE);

        approveCheck = findViewById(R.id.chkAprobar);
        rejectCheck = findViewById(R.id.chkRechazar);
        approveCheck.setText("Aprobar y Pagar Cotización");
        rejectCheck.setText("Rechazar Cotización");
        rejectLayout = findViewById(R.id.ly_dialog_rechaza);
        final View ly_facturacion = findViewById(R.id.ly_facturacion);
        // The invoice section shows only when c_2.E(activity) is true. The same check decides
        // whether processPaymentChoice shows a confirmation dialog and whether sendApproval adds
        // "facturacion".
        ly_facturacion.setVisibility(c_2.E(activity) ? View.VISIBLE : View.GONE);
        approveCard.setOnClickListener(new ProformaButtonClickListener(activity, 0));
        rejectCard.setOnClickListener(new ProformaButtonClickListener(activity, 1));
        cashCard.setOnClickListener(new ProformaButtonClickListener(activity, 2));
        payCard.setOnClickListener(new ProformaButtonClickListener(activity, 3));
        rejectText.addTextChangedListener(new u2_2(1, this));
        processButton.setOnClickListener(new ProformaButtonClickListener(activity, 5));
        // If a rejection reason was saved, this preselects rejection and fills in the reason
        // before the approve card is triggered at the end of onCreate.
        showRejectPanel();
        try {
            // If the request throws at once, the cash message falls back to the default content
            // from ContentPagoProformaFb.listDefaultProforma().
            uiConfiguration.getConfigurationsUI("sections/pago_proforma","content",new ProformaFbResponseHandler(activity));
        } catch (Exception e) {
            e.printStackTrace();
            showCashMessage(ContentPagoProformaFb.listDefaultProforma()) ;
        }

        payCardsRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        payCardsRecycler.setItemAnimator(new DefaultItemAnimator());
        try {
            // Tiles depend on the number of saved cards. None gives one "Agregar nueva"
            // placeholder with id "0"; one gives that card plus a "Seleccionar otra" placeholder
            // with id "1"; two or more give the first two plus that placeholder, so further cards
            // are not shown as tiles. A parse failure falls back to the empty case.
            final List<CardInfo> list = CardInfo.parseCards(PreferenceUtils.get(activity, "pay_list_cards"));
            if (list.size() == 0) {
                payOptions = new ArrayList<>();
                payOptions.add(createPayOption("Agregar nueva","0")) ;

            } else if (list.size() == 1) {
                payOptions = new ArrayList<>();
                payOptions.add(list.get(0));
                payOptions.add(createPayOption("Seleccionar otra","1"));

            } else {
                payOptions = new ArrayList<>();
                payOptions.add(list.get(0));
                payOptions.add(list.get(1));
                payOptions.add(createPayOption("Seleccionar otra","1"));
            }
            payOptionsAdapter = new CardListAdapter(activity, payOptions, true, false,
                    new ProformaSelectListener(activity, 0));
            payCardsRecycler.setAdapter(payOptionsAdapter);

        }catch(Exception e){
            payOptions = new ArrayList<>();
            payOptions.add(createPayOption("Agregar nueva","0")) ;
            payOptionsAdapter = new CardListAdapter(activity, payOptions, true, false,
                    new ProformaSelectListener(activity, 0));
            payCardsRecycler.setAdapter(payOptionsAdapter);
        }

        // facturar is false, so even when invoice data is saved the first tile starts as
        // "Consumidor Final".
        loadInvoiceOptions(false);


        AnalyticsActivity.logSceneEvent(activity, "approve_to_refuse_proform_scene", "approve_to_refuse_proform_scene", "", new Bundle());
        // Runs the approve card's listener (mode 0) as if it had been tapped, so the screen opens
        // on the approve path.
        approveCard.callOnClick();
    }

    /**
     * Placeholder tiles are marked by reference "add", as CardListAdapter and
     * ProformaSelectListener read them; holderName carries the id and number carries the label,
     * which is the field containsPayOption compares on.
     */
    public final CardInfo createPayOption(String name, String id) {
        CardInfo card = new CardInfo();
        card.reference = "add";
        card.holderName =  id;
        card.number =  name;
        return card;
    }
    /**
     * Action tiles use the ids "final", "add" and "list", and the other three constructor
     * arguments are empty strings.
     */
    public static Facturacion createInvoiceOption(String name,String id) {
        Facturacion card =  new Facturacion(name,id,"","","");
        return card;
    }


    /**
     * Always builds exactly two tiles. The first is "Consumidor Final" unless facturar is true and
     * at least one profile is saved, in which case it is the first saved profile. The second is
     * "Agregar datos" (id "add") when nothing is saved, otherwise "Cambiar datos" (id "list").
     * Each call installs a new layout manager and adapter.
     */
    public final void loadInvoiceOptions(boolean facturar) {
        invoiceCardsRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        invoiceCardsRecycler.setItemAnimator(new DefaultItemAnimator());
        List<Facturacion> list = Facturacion.getFacturacionShared((PreferenceUtils.get(activity, "fact_list_cards")));
        if (list == null || list.size() == 0) {
            invoiceOptions = new ArrayList<>();
            invoiceOptions.add(createInvoiceOption("Consumidor Final", "final"));
            invoiceOptions.add(createInvoiceOption("Agregar datos", "add"));
        } else if (list.size() == 1) {
            invoiceOptions = new ArrayList<>();
            invoiceOptions.add(facturar ? list.get(0) : createInvoiceOption("Consumidor Final","final"));
            invoiceOptions.add(createInvoiceOption("Cambiar datos", "list"));
        } else {
            invoiceOptions = new ArrayList<>();
            invoiceOptions.add(facturar ? list.get(0) : createInvoiceOption("Consumidor Final","final"));
            invoiceOptions.add(createInvoiceOption("Cambiar datos", "list"));
        }
        setInvoiceAdapter(invoiceOptions);
    }

    public final void setInvoiceAdapter(List<Facturacion> Facturacioneslist) {
        //select listener
        final ProformaSelectListener checkFacturacionListener = new ProformaSelectListener(activity, 1);
        // The new adapter replaces the old one, so any selection held by the previous adapter is
        // dropped. Invoice taps go to ProformaSelectListener mode 1, while payment tiles use mode
        // 0.
        this.invoiceAdapter = new InvoiceAdapter(activity, Facturacioneslist, checkFacturacionListener);
        invoiceCardsRecycler.setAdapter(this.invoiceAdapter);
    }

    // Stores the index of the matching option in selectedIndex
    public final boolean containsPayOption(CardInfo payOption) {
        int i=0;
        boolean existsPayOption = false;
        // Matches on number, which holds the label for placeholder tiles. The loop does not break,
        // so the last match sets selectedIndex, and with no match selectedIndex keeps its old
        // value. For [A, B, "Seleccionar otra"] and a returned B, the result is true and
        // selectedIndex is 1.
        for (CardInfo item : payOptions) {
            if (item.number.equals(payOption.number)) {
                selectedIndex = i;
                existsPayOption = true;
            }
            i++;
        }
        return existsPayOption;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9990 returns from the invoice or card pickers. 6000 and 50000 are passed to
        // resultHandler, and 50000 also to approvalHandler. Exceptions are swallowed, except in
        // 50000, which closes the progress dialog and shows the payment error alert.
        switch (requestCode) {
            case 9990:
                if (resultCode == RESULT_OK) {
                    try {
                        String action = "";
                        if (data != null && data.getStringExtra("action") != null) {
                            action = data.getStringExtra("action");
                        }
                        // "facturar" reloads the tiles with the first saved invoice profile
                        // selected, while "facturarList" uses the profile sent back in
                        // "factGroup".
                        if (action != null && action.equals("facturar")) {
                            loadInvoiceOptions(true);
                        } else if (action != null && action.equals("facturarList")) {
                            Facturacion factGroup = (Facturacion) data.getSerializableExtra("factGroup");
                            invoiceOptions.clear();
                            invoiceOptions = new ArrayList<>();
                            invoiceOptions.add(factGroup);
                            invoiceOptions.add(createInvoiceOption("Cambiar datos", "list"));
                            // The adapter gets a copy of the new list, and its selection state is
                            // reset with pendingSelect true and selectedIndex -1.
                            this.invoiceAdapter.items.clear();
                            this.invoiceAdapter.items = new ArrayList<>(invoiceOptions);
                            this.invoiceAdapter.pendingSelect = true;
                            this.invoiceAdapter.selectedIndex = -1;
                            this.invoiceAdapter.notifyDataSetChanged();
                            this.invoiceAdapter.notifyDataSetChanged();

                        } else if (action != null && action.equals("pays")) {
                            // The returned card always goes first. From a single placeholder the
                            // list becomes [card, "Seleccionar otra"]. From two tiles, a new card
                            // is added ahead of both, and a card already shown leaves the list as
                            // it is.
                            CardInfo card = selectedPayOption = (CardInfo) data.getSerializableExtra("paysGroup");
                            if (card == null)
                                return;
                            if (payOptions.size() == 1) {
                                payOptions.clear();
                                payOptions = new ArrayList<>();
                                payOptions.add(card);
                                payOptions.add(createPayOption("Seleccionar otra","1"));
                                payOptionsAdapter.setItems(payOptions);
                                payOptionsAdapter.notifyDataSetChanged();
                            } else if (payOptions.size() == 2) {
                                if (!containsPayOption(card)) {
                                    CardInfo cardInfo1 = payOptions.get(0);
                                    CardInfo cardInfo2 = payOptions.get(1);
                                    payOptions.clear();
                                    payOptions = new ArrayList<>();
                                    payOptions.add(card);
                                    payOptions.add(cardInfo1);
                                    payOptions.add(cardInfo2);
                                    payOptionsAdapter.setItems(payOptions);
                                    payOptionsAdapter.notifyDataSetChanged();
                                }
                            } else if (payOptions.size() == 3) {
                                // With [A, B, placeholder] and B returned, containsPayOption sets
                                // selectedIndex to 1, so A is kept and the list becomes [B, A,
                                // placeholder]. With a new card C, selectedIndex keeps its earlier
                                // value (1 at first), which gives [C, A, placeholder].
                                if (!containsPayOption(card)) {

                                    CardInfo cardInfo2 = payOptions.get(selectedIndex == 1 ? 0 : 1);
                                    payOptions.clear();
                                    payOptions = new ArrayList<>();
                                    payOptions.add(card);
                                    payOptions.add(cardInfo2);
                                    payOptions.add(createPayOption("Seleccionar otra","1"));
                                    payOptionsAdapter.setItems(payOptions);
                                    payOptionsAdapter.notifyDataSetChanged();
                                } else {
                                    CardInfo cardInfo2 = payOptions.get(selectedIndex == 1 ? 0 : 1);
                                    payOptions.clear();
                                    payOptions = new ArrayList<>();
                                    payOptions.add(card);
                                    payOptions.add(cardInfo2);
                                    payOptions.add(createPayOption("Seleccionar otra","1"));
                                    payOptionsAdapter.setItems(payOptions);
                                    payOptionsAdapter.notifyDataSetChanged();
                                }
                            }

                        }

                        // Leaves onActivityResult once an OK 9990 result has been handled.
                        return;
                    } catch (Exception e) {}
                }
                break;
            case 6000:
                try {
                    resultHandler.handleActivityResult(requestCode, resultCode, data);
                } catch (Exception ex) {
                }
                break;

            case 50000:
                try {
                    resultHandler.handleActivityResult(requestCode, resultCode, data);
                    // Dispatcher mode 0 with this activity is handed to approvalHandler together
                    // with the result data.
                    approvalHandler.handleResult(requestCode, data, new Dispatcher(0, this));

                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (progressDialog != null) progressDialog.dismiss();
                    Dialog alert = DialogUtils.showAlertDialog(
                            "Ocurrió un error al ejecutar el pago, intente más tarde.", activity, new ActionListener(12));
                    if(alert!=null) alert.setCancelable(false);
                }
                break;

        }
    }

    /**
     * Acts only when a non-empty "txt_cancel_preform" is saved. It then switches the screen to
     * reject mode: a red "Rechazar" button, the reject card highlighted, and the reject panel
     * shown with the saved reason, after which the keyboard is hidden.
     */
    public final void showRejectPanel(){
        if (PreferenceUtils.get(activity, "txt_cancel_preform") != null && PreferenceUtils.get(activity, "txt_cancel_preform").toString().length() > 0) {
            processButton.setEnabled(true);
            processButton.setText("Rechazar");
            processButton.setBackground(c_2.r(activity,R.drawable.btn_radius_red));
            approveSelected = false;
            rejectSelected = true;

            approveCard.setCardBackgroundColor(c_2.m(activity,R.color.md_white_1000));
            rejectCard.setCardBackgroundColor(c_2.m(activity,R.color.colorAccent));
            rejectLayout.setVisibility(View.VISIBLE);


            String txtReason = PreferenceUtils.get(activity, "txt_cancel_preform");
            rejectText.setText(txtReason);
            hideKeyboard();
        }
    }


    public final void hideKeyboard() {
        InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        // cashLabel serves only to supply the window token. The soft input mode set next also
        // keeps the keyboard hidden whenever the window gains focus.
        imm.hideSoftInputFromWindow(cashLabel.getWindowToken(), 0);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public final void showCashMessage(ContentPagoProformaFb content) {
        // The "||total||" marker in the configured text is replaced by "$" followed by
        // NumberFormatter.formatTwoDecimals of the total, and the result is rendered as HTML.
        String cashMsg = String.valueOf(content.getMsg_confirmacion_efectivo().getValue())
                .replace("||total||", "$" + NumberFormatter.formatTwoDecimals(totalPaid));

        cashLabel.setText(Html.fromHtml(cashMsg));
    }

    public final void showPaymentResult(KushkiPayment kushkiPayment,String result){
        // kushkiPayment is not used here. Only result is shown, with ActionListener(18) for the
        // dialog action.
        DialogUtils.showAlertDialog(result, activity, new ActionListener(18));
    }

    /**
     * @param paymentToken token del pago
     */
    public final void sendApproval(final String paymentToken, final KushkiPayment kushkiPayment, final boolean cash, final Boolean validCard, final String code) {


        // "aprueba" is always true, "valor" is totalPaid, "proformaid" takes proformaPaymentId,
        // and "token" is paymentToken unless the payment is cash. Because org.json's put with a
        // null value removes the key, a cash payment sends no "token" and no "tipotarjeta", "bank"
        // or "brand" from the card callback.
        JSONObject reserve = new JSONObject();
        BinInfo cb = null;
        if(kushkiPayment!=null) {
            cb = kushkiPayment.callback;
        }
        // Only "***" or null is logged in place of the token, together with the cash flag.
        Log.e("token",(paymentToken != null ? "***" : null)+ " --DSD "+cash);

        // Card type, bank and brand come from the BinInfo attached to kushkiPayment and are added
        // only when that callback exists.
        final boolean cardCheck = cb != null;
        final boolean checkValue = true;

        try {
            reserve.put("proformaid", this.proformaPaymentId);
            reserve.put("aprueba", checkValue);
            reserve.put("token", (cash) ? null : paymentToken);
            reserve.put("valor", totalPaid);
            reserve.put("efectivo", cash);

            if (cardCheck) {
                reserve.put("tipotarjeta", (cash) ? null : cb.cardType);
                reserve.put("bank", (cash) ? null : cb.bank);
                reserve.put("brand", (cash) ? null : cb.brand);

            }

            // Invoice data is sent only for a positive total and when c_2.E(activity) holds;
            // buildInvoiceJson receives includeInvoice and invoiceData.
            if (totalPaid > 0 && c_2.E(activity)) {
                reserve.put("facturacion", ServicesConfirmacionActivity.buildInvoiceJson(includeInvoice, invoiceData));
            }

            lastPayload = reserve.toString();

            // Under c_2.H, card payments get "valida" and, when code is non-empty and not the
            // literal "null", "id_secret". In that case "brand" and "bank" are also overwritten
            // from cardBrand and cardBank.
            if (c_2.H(activity)) {
                if (!cash) {
                    reserve.put("valida", validCard);
                    if (code != null && code.length() > 0 && !code.equals("null")) {
                        reserve.put("id_secret", code);
                    }

                    reserve.put("brand", this.cardBrand);
                    reserve.put("bank", this.cardBank);
                }

            }

            // The response goes to ProformaPaymentCallback, which receives the payment, the cash
            // flag and validCard.
            ServerRequest.put(activity, d_2.u(activity), reserve,
                    new ProformaPaymentCallback(activity, kushkiPayment, cash, validCard));


        } catch (Exception e) {
            e.printStackTrace();
            // An error entry tagged "ERROR-CREATE-JSON", with the "API:" text built by d_2.U and
            // the exception message, is sent through AddressLookupTask only when a payment object
            // exists. The non-cancelable alert is shown either way.
            if (kushkiPayment!=null){
                AddressLookupTask t = new AddressLookupTask();
                ErrorLogEntry entry = new ErrorLogEntry(
                        kushkiPayment,
                        "API: " + d_2.U(activity, d_2.u(activity))
                                + " - MSG: " + e.getMessage(), "ERROR-CREATE-JSON");
                t.execute(entry);

            }

            Dialog alert = DialogUtils.showAlertDialog(
                    "Ocurrió un error al ejecutar el pago, intente más tarde.", activity, new ActionListener(12));

            if(alert!=null) alert.setCancelable(false);
        }

    }
    public final void processPaymentChoice(final String type) {
        // Without c_2.E, "tarjeta" sends a card approval with no token and validCard true, and
        // "efectivo" sends a cash approval with a KushkiPayment carrying totalPaid. Any other type
        // does nothing. With c_2.E, a notice that the invoice cannot be changed is shown first,
        // and CallbackDispatcher mode 4 receives the type.
        if (!c_2.E(activity)) {
            if (type.equals("tarjeta")) {
                sendApproval(null, null, false, true, null);
            } else if (type.equals("efectivo"))
                sendApproval(null,  new KushkiPayment(activity,null,"",this.totalPaid), true,null,null);
        } else {
            final String text = "Una vez emitida la factura con los datos seleccionados, no podrás realizar cambios.";
            DialogUtils.showConfirmDialog(text, activity, new CallbackDispatcher(4, this, type),
                    new ActionListener(13));
        }
    }

}
