/*
 * Confirmation screen for a service request. onCreate reads the service group from the intent and
 * builds the option summary, price, coupon row and which payment sections show. It then fills
 * three small lists (saved addresses, payment cards, invoice data); each list is rebuilt in
 * onActivityResult when a child screen returns an "action" under request code 999. Click and
 * network results come back through ConfirmationClickListener, BillingCardClickListener and
 * ServicesConfirmationCallbacks, which call the public methods here. The static totalPrice is set
 * first from the base price and then from the chosen turn's footer. It is read by the cash
 * message, analytics and purchase logging. sendOrder posts the order as JSON, using the selected
 * address, turn, payment and invoice state gathered by those steps.
 */
package com.taldazo.app.Activity.SyroVan;

import analytics.AnalyticsActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.adapters.CardListAdapter;
import app.billing.adapters.CouponListActivity;
import app.billing.adapters.InvoiceAdapter;

import app.callback.AddressLookupTask;
import app.callback.MultiCallbackListener;

import app.callbacks.Dispatcher;
import app.callbacks.MultiClickListener;

import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.dialog.SessionTracker;

import app.dispatch.CallbackDispatcher;

import app.listeners.AnalyticsEventRunnable;
import app.listeners.BillingCardClickListener;
import app.listeners.ConfirmPaymentResponse;
import app.listeners.ConfirmationClickListener;
import app.listeners.PurchaseEventRunnable;
import app.listeners.ServicesConfirmationCallbacks;

import app.loading.LoadingState;

import app.payment2.CardInfo;
import app.payment2.DateUtils;
import app.payment2.KushkiPayment;
import app.payment2.NumberFormatter;
import app.payment2.ServerRequest;

import network.ListenableFutureAdapter;
import database.FBDatabase;

import app.base.GeocodeCallback;
import common.InflateHelper;

import cardbin.BinInfo;

import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFB;
import com.taldazo.app.Model.ConfigurationsUI.ContentPagoServicioFb;
import com.taldazo.app.Model.Facturacion.Facturacion;
import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.Model.Location.ListDirection;
import com.taldazo.app.Model.MyServices.ScheduleTurns.Turns;
import com.taldazo.app.Model.SyroVan.Formulario;
import com.taldazo.app.Model.SyroVan.Opciones;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.gson.o_2;

import app.logging.ErrorLogger;

import app.logging.ErrorLogEntry;

import eventfactory.EventLoggerCompanion;

import events.EventLogger;
import events.EventLoggerImpl;

import io.github.glailton.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.flow.PaymentLauncher;
import payment.flow.PaymentSession;

import safety.CrashGuard;

import app.util.ActivityUtils;

import tracking.EventTracker;

public class ServicesConfirmacionActivity extends GeocodeCallback {
    /**
     * Static, so the value outlives this screen and is shared by any instance; it starts from the
     * group's base price in onCreate, is replaced by the footer's final price in
     * applyFooterPrices, and is read by showCashMessage, refreshCashMessage, logEvent,
     * logAddPaymentInfo and the exit purchase event.
     */
    public static double totalPrice;
    public static final int NO_VALUE = 0;
    /**
     * Stays null unless the launching intent carries an "ecommerce" bundle; it is handed to
     * PurchaseEventRunnable when the screen is left without a warning.
     */
    public Bundle ecommerceBundle = null;
    public TextView conditionsText,solicitarText,userDataText,discountInfoText,scheduleText,summaryText,titleText,useCouponText,couponServiceText,conditionalText,cashText;
    public TextView priceDecimalText,priceText, couponValueText;
    public CardView nextCard,addScheduleCard, couponCard,cardPayCard,cashPayCard;
    public LinearLayout addressLoadingLayout, addressDataLayout,scheduleLayout,useCouponLayout,formPaymentLayout,useCouponContainer,okContainer,cashPayLayout,debitPayLayout,invoiceLayout;
    public RecyclerView invoiceRecycler,addressRecycler,payCardsRecycler;
    public ImageButton backButton;
    public ImageView logoImage;
    public List addressList;
    public ArrayList addressItems;
    public ArrayList<CardInfo> cardItems;
    public PaymentLauncher resultHandler;
    public PaymentSession resultDispatcher;
    /**
     * paymentToken holds the signed-in user's uid and is sent as tokenfbsolicitud in
     * buildDetailArray; selectedDate comes from the schedule screen and is compared against the
     * literal text "null".
     */
    public String serviceDescription = "", selectedDate="", paymentToken="";
    /**
     * couponWord is taken from the group's non-empty palabra_cupon, or from the applied coupon's
     * name when the intent says a coupon is already in use; serviceId falls back to "0".
     */
    public String titleDay = "",serviceId="",subcategoryName ="",couponWord="",serviceName ="";
    public SharedPreferences prefs;
    /**
     * paymentSelected becomes true when no payment form is needed (company group, zero base price
     * or a footer total of zero or less) and is never cleared in this code; paidWithCard chooses
     * CARD or CASH in the "solicitar" analytics bundle; showExitWarning decides whether
     * alertDialogNoReturn asks before leaving.
     */
    public boolean paidWithCard = false,paymentSelected=false,ready=true,isConsumerFinal=false,showExitWarning=false,isProcessing = false;
    /**
     * Created on the thread that builds the activity, the main thread, so runnables posted to it
     * run after the current callback, such as onCreate, returns.
     */
    public final Handler handler=new Handler();
    public Turns selectedTurn;
    public AddressLocation selectedAddress;
    /**
     * selectedCard is replaced by the "pays" result of the card picker, and stays null if that
     * result carries no card.
     */
    public CardInfo selectedCard,pendingCard;
    public SyroVan serviceGroup;
    public ContentPagoServicioFb paymentContent;
    public ConfigurationUIFB configUi;
    /**
     * Adapter over addressItems. showAddresses creates a new one each time; onActivityResult hands
     * it the rebuilt list in place.
     */
    public CouponListActivity addressAdapter;
    public boolean enabled = false;
    public boolean isFirstLoad = true;
    public ArrayList<Facturacion> invoiceItems;
    public InvoiceAdapter invoiceAdapter;
    /**
     * Text of the dialog shown by showPaymentError.
     */
    public final String paymentErrorMessage = "Lo sentimos, tenemos inconvenientes para procesar tu pago. Por favor vuelva a intentar o seleccione otra forma de pago.";
    public final String userDataRequiredMessage = "Para continuar debes agregar tus datos personales.";
    public String summaryPreview="";
    /**
     * Written by containsAddress and containsCard with the position of the last matching entry,
     * and left unchanged when nothing matches; onActivityResult uses them to choose which older
     * entry survives when a list of three is rebuilt.
     */
    public int addressIndex=1, cardIndex =1;
    public CardListAdapter cardAdapter;
    /**
     * Points to this same instance; it is assigned again in onCreate and is what dialogs,
     * preferences and adapters receive as their Context.
     */
    public ServicesConfirmacionActivity activity;
    /**
     * Dismissed when handling a payment result (request code 50000) throws, before the payment
     * error dialog is shown.
     */
    public ProgressDialog progressDialog;
    /**
     * Passed to buildInvoiceJson by sendOrder, which reads its identification, name, address,
     * phone and e-mail when condatos is true.
     */
    public Facturacion invoiceData;
    // pendingText: the Stripe payment method chosen; pendingNote: the order's id_secret.
    public String pendingText="",pendingNote="",pendingLabel="";
    // This screen as the Context its listeners use; couponApplied once a coupon priced the turn;
    // cardPaymentUnavailable when Stripe has no customer session for the card.
    public final ServicesConfirmacionActivity context = this;
    public boolean couponApplied = false, cardPaymentUnavailable = false;
    /**
     * Sent as brand and bank by sendOrder for non-cash orders with a positive total when c_2.H
     * holds, overwriting the values taken from the payment's card details.
     */
    public String cardBrand="",cardBank="";
    public int counter = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme has to be applied before setContentView inflates the layout; if choosing it
        // throws, the exception is swallowed and the manifest theme stays.
        try {
            if (c_2.F(this)) {
                setTheme(R.style.StripeDefaultTheme);
            } else {
                setTheme(R.style.AppTheme);
            }
        } catch (Exception e) {
        }

        setContentView(R.layout.activity_confirmacion_group);
        activity = this;
        // The same preferences object is cleared by isRegistered when reading the guest flag
        // fails.
        prefs = getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);
        // Requires a signed-in user, because getCurrentUser() is dereferenced directly.
        paymentToken = ActivityUtils.getAuth().getCurrentUser().getUid();
        // Its value listener is removed in onPause, onStop, onDestroy and onBackPressed, so each
        // way of leaving detaches it.
        configUi = new ConfigurationUIFB(ContentPagoServicioFb.class);
        o_2 gson = new o_2();
        gson.h = "M/d/yy hh:mm a";
        gson.a();

        logoImage = (ImageView) findViewById(R.id.img_main);
        logoImage.setVisibility(View.VISIBLE);
        Drawable myDrawable = c_2.r(activity,R.mipmap.logo2);
        logoImage.setImageDrawable(myDrawable);
        backButton = (ImageButton) findViewById(R.id.btnBack);
        priceDecimalText = (TextView) findViewById(R.id.lbl_price_decimal);
        scheduleText = (TextView) findViewById(R.id.lbl_horario);
        summaryText = (TextView) findViewById(R.id.lbl_resumen);
        conditionalText = (TextView) findViewById(R.id.txtservicesconditional);
        titleText = (TextView) findViewById(R.id.txt_title);
        addScheduleCard = (CardView) findViewById(R.id.btn_add_horario_card);
        cashText = (TextView) findViewById(R.id.lbl_pay_efectivo);
        cashPayLayout = (LinearLayout) findViewById(R.id.ly_pay_efectivo);
        debitPayLayout = (LinearLayout) findViewById(R.id.ly_pay_debit);
        cashPayCard = (CardView) findViewById(R.id.btn_card_pay_efectivo);
        cardPayCard = (CardView) findViewById(R.id.btn_card_pay);
        nextCard = (CardView) findViewById(R.id.btn_sgt1);
        conditionsText = (TextView) findViewById(R.id.conditionSercvices);
        solicitarText = (TextView) findViewById(R.id.lbl_sgt1);
        formPaymentLayout = (LinearLayout) findViewById(R.id.lyFormPago);
        useCouponLayout = (LinearLayout) findViewById(R.id.ly_btn_utilizar);
        couponCard = (CardView) findViewById(R.id.card_cupon_servicio);
        useCouponText = (TextView) findViewById(R.id.lbl_utilizar);
        couponServiceText = (TextView) findViewById(R.id.lbl_cupon_servicio);
        useCouponContainer = (LinearLayout) findViewById(R.id.container_btn_utilizar);
        okContainer = (LinearLayout) findViewById(R.id.container_btn_ok);
        invoiceRecycler = (RecyclerView) findViewById(R.id.rv_cards_facturacion_);
        invoiceLayout = (LinearLayout) findViewById(R.id.lyFacturacion);

        // The payment detail link stays hidden until applyFooterPrices shows it for a chosen turn.
        conditionsText.setText("Ver detalle de pago");
        conditionsText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        conditionsText.setVisibility(View.GONE);
        addressLoadingLayout = (LinearLayout) findViewById(R.id.lyLoadingSities);
        addressDataLayout = (LinearLayout) findViewById(R.id.lyDataSities);
        scheduleLayout = (LinearLayout) findViewById(R.id.lyHorario);
        solicitarText.setText("Solicitar");
        solicitarText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);

        discountInfoText = (TextView) findViewById(R.id.lblDescuentoInfo);
        discountInfoText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.1f);
        LinearLayout discountLayout = (LinearLayout) findViewById(R.id.ly_discount);
        TextView priceDiscountText = (TextView) findViewById(R.id.lbl_price_discount);
        TextView ivaText = (TextView) findViewById(R.id.lbl_iba);
        priceText = (TextView) findViewById(R.id.lbl_price1);
        couponValueText = (TextView) findViewById(R.id.lbl_valor_cupon1);
        addressRecycler = (RecyclerView) findViewById(R.id.rv_sities_);
        payCardsRecycler = (RecyclerView) findViewById(R.id.rv_cards_pay_);


        // With remote config on, the cash message content arrives later through
        // ServicesConfirmationCallbacks; otherwise, or if the check throws, the bundled default
        // content fills the message now. At this point totalPrice still holds whatever the static
        // had before, which is why the message is rebuilt after the base price is read below.
        try {
            if(ListenableFutureAdapter.isRemoteConfigEnabled(activity)) {
                configUi.getConfigurationsUI("sections/pago_servicio","content",new ServicesConfirmationCallbacks(this));
            } else {
                showCashMessage(ContentPagoServicioFb.listDefaultPagoService());
            }
        } catch (Exception e) {
            e.printStackTrace();
            showCashMessage(ContentPagoServicioFb.listDefaultPagoService());
        }
        titleText.setText("CONFIRMACIÓN");
        conditionalText.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.UNDERLINE_TEXT_FLAG);

        View view = scheduleLayout;
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        int width = 0;
        // getRealSize includes system bars; the fallback to getSize covers platforms where the
        // method is missing and then measures only the usable area.
        try {
            display.getRealSize(size);
        } catch (NoSuchMethodError err) {
            display.getSize(size);
        }
        width = size.x;

        // the schedule card takes a third of the screen width
        ViewGroup.MarginLayoutParams parms = new FrameLayout.LayoutParams((width/3)-24, FrameLayout.LayoutParams.WRAP_CONTENT);
        parms.setMargins(4, 0, 4, 0);
        view.setLayoutParams(parms);
        // Each ConfirmationClickListener routes back into this activity according to its integer
        // code; codes 2 to 10 are wired here, 0 goes to the payment detail link and 1 to the guest
        // data card further down.
        backButton.setOnClickListener(new ConfirmationClickListener(this, 2));
        cashPayCard.setOnClickListener(new ConfirmationClickListener(this, 3));
        cardPayCard.setOnClickListener(new ConfirmationClickListener(this, 4));
        addScheduleCard.setOnClickListener(new ConfirmationClickListener(this, 5));
        nextCard.setOnClickListener(new ConfirmationClickListener(this, 6));

        summaryText.setOnClickListener(new ConfirmationClickListener(this, 7));
        couponCard.setOnClickListener(new ConfirmationClickListener(this, 8));
        useCouponLayout.setOnClickListener(new ConfirmationClickListener(this, 9));
        findViewById(R.id.lyCupon).setOnClickListener(new ConfirmationClickListener(this, 10));

        Intent intent=getIntent();
        if(intent!=null){
            // The "syroVan" extra must be present: serviceGroup is dereferenced on the next line
            // and throughout the screen.
            serviceGroup= (SyroVan) intent.getSerializableExtra("syroVan");
            serviceDescription ="" + serviceGroup.getDescripcion();
            serviceName = (String) intent.getSerializableExtra("name_service");
            subcategoryName = (String)intent.getSerializableExtra("name_subcategoria");
            if (intent.getBundleExtra("ecommerce") != null) {
                ecommerceBundle = intent.getBundleExtra("ecommerce");
            }
            // The coupon word is only overwritten when the group supplies a non-empty one, so it
            // otherwise stays "".
            if (serviceGroup.getPalabra_cupon()!=null){
                if (serviceGroup.getPalabra_cupon().length()>0){
                    couponWord =""+serviceGroup.getPalabra_cupon();
                }
            }
            int count=0;
            summaryPreview ="";
            String textoSearc= InflateHelper.appendAll(new StringBuilder("<b>"), this.serviceDescription, ".</b>");
            // Builds a plain-text summary of every form question that has options: each question
            // starts on a new line, options are joined with ", ", and the last option ends in "."
            // unless its description already contains a period.
            for (Formulario formulario : serviceGroup.getFormularios()) {
                if (formulario.getOpciones() != null && formulario.getOpciones().size() > 0) {
                    textoSearc = InflateHelper.builderOf(textoSearc, "\n").append(formulario.getPregunta()).append(": ").toString();
                    int count2 = 1;
                    for (Opciones opciones : formulario.getOpciones()) {
                        textoSearc = w1_2.n(textoSearc).append(opciones.getDescripcion()).toString();
                        textoSearc = w1_2.n(textoSearc).append(formulario.getOpciones().size() == count2 ? !opciones.getDescripcion().contains(".") ? "." : "" : ", ").toString();
                        count2++;
                    }
                    textoSearc = w1_2.n(textoSearc).append(serviceGroup.getFormularios().size() == 1 ? "" : "").toString();
                }
            }

            // keeps the text up to the sixth line break as preview
            for (int iu = 0; iu<textoSearc.length(); iu++) {
                char c = textoSearc.charAt(iu);
                if (c=='\n'){
                    count++;
                }
                if (count<=5) {
                    summaryPreview = InflateHelper.appendChar(new StringBuilder(), summaryPreview, c);
                }
            }
            Log.e("Error-count", "count " + count);

            // The visible summary uses buildSummaryHtml, the HTML form with <br> separators and
            // bold options, not the newline text built above.
            ExpandableTextView expandableTextView = findViewById(R.id.lbl_resumen2);
            expandableTextView.setText(l4_2.j0(buildSummaryHtml()));
            expandableTextView.I = l4_2.j0("<b>Ver más</b>");
            expandableTextView.J = l4_2.j0("<b>...Ver menos</b>");
            expandableTextView.P = c_2.m(activity, R.color.colorAccent);
            expandableTextView.setTextColor(c_2.m(activity, R.color.colorPrimaryDark));
            expandableTextView.setTextSize(1, 15.0f);
            // MultiClickListener code 2 receives the expandable view so clicks on the summary can
            // be handled with it.
            expandableTextView.setOnClickListener(
                    new MultiClickListener(2, this, expandableTextView));

            // The base-price check below runs second and wins. Worked case: a company group with
            // base price 20 hides the form here, then shows it again at the next check, and
            // paymentSelected stays true. A base price of 0 or less hides the form and invoice
            // section for any group.
            if (serviceGroup.getEmpresa() !=null) {
                if (serviceGroup.getEmpresa()) {
                    formPaymentLayout.setVisibility(View.GONE);
                    paymentSelected=true;
                } else {
                    formPaymentLayout.setVisibility(View.VISIBLE);
                }
            } else{
                formPaymentLayout.setVisibility(View.VISIBLE);
            }
            if (serviceGroup.getPrecio_base()>0){
                formPaymentLayout.setVisibility(View.VISIBLE);
            } else {
                formPaymentLayout.setVisibility(View.GONE);
                invoiceLayout.setVisibility(View.GONE);
                paymentSelected=true;
            }

            // Seeds the shared total with the base price; a chosen turn later replaces it with the
            // footer's final price.
            totalPrice=serviceGroup.getPrecio_base();
            // Re-renders the cash message now that totalPrice holds this service's price; remote
            // content is used only if it has already arrived.
            showCashMessage(paymentContent != null ? paymentContent : ContentPagoServicioFb.listDefaultPagoService());
            String precio_base_integer = serviceGroup.getPriceBaseInteger();
            priceText.setText("$ "+c_2.L(precio_base_integer));
            // The decimal part loses its first character and any commas or periods, so a value of
            // ".50" is shown as "50"; this assumes the decimal text is not empty.
            priceDecimalText.setText(" "+serviceGroup.getPriceBaseDecimal().substring(1).replaceAll("[,.]",""));
            if (serviceGroup.getIva()!=null) {
                serviceGroup.getIva().booleanValue();
            }
            // The discount row shows only when the group has a coupon; the value text set here is
            // then overwritten by the "suma" branch below.
            if (serviceGroup.getTiene_cupon()!=null && serviceGroup.getTiene_cupon()) {
                findViewById(R.id.lyCupon).setVisibility(View.VISIBLE);
                couponValueText.setText(serviceGroup.getValor_cupon()!= null ? serviceGroup.getValor_cupon() : "");
            } else {
                findViewById(R.id.lyCupon).setVisibility(View.GONE);
            }
            if (serviceGroup.getSuma()!=null) {
                if (serviceGroup.getSuma()) {
                    // With suma set, the second coupon value is shown with two decimals, for
                    // example 3.5 becomes "$ 3.50"; String.format uses the default locale, so some
                    // devices print a comma instead.
                    couponValueText.setText("$ "+ String.format("%.02f",serviceGroup.getValor_cupon2()).trim());
                }else{
                    couponValueText.setText(serviceGroup.getValor_cupon()!= null ? serviceGroup.getValor_cupon() : "");
                }
            } else{
                couponValueText.setText(serviceGroup.getValor_cupon()!= null ? serviceGroup.getValor_cupon() : "");
            }

            if (serviceGroup.getEmpresa() !=null) {
                if (serviceGroup.getEmpresa()) {
                    conditionsText.setVisibility(View.GONE);
                }
            }
            discountInfoText.setText(serviceGroup.getPalabra_descuento()!= null ? serviceGroup.getPalabra_descuento() : "");
            conditionsText.setOnClickListener(new ConfirmationClickListener(this, 0));

            // getSerializableExtra returns null when "is_cupon" is absent, so it is checked before
            // unboxing. A coupon already applied shows its name in green, swaps the use button for
            // the ok mark, turns off the exit warning and becomes the coupon word.
            if ((Boolean)intent.getSerializableExtra("is_cupon")!=null) {
                if ((Boolean)intent.getSerializableExtra("is_cupon")) {
                    couponServiceText.setText(String.valueOf((String) intent.getSerializableExtra("cupon_name")));
                    couponServiceText.setTextColor(c_2.m(activity, R.color.md_green_700));
                    useCouponText.setTextColor(c_2.m(activity, R.color.md_green_700));
                    useCouponContainer.setVisibility(View.GONE);
                    okContainer.setVisibility(View.VISIBLE);
                    showExitWarning =false;
                    couponWord =""+couponServiceText.getText().toString().trim();
                }
            }
            // Analytics runnables with codes 2 and 4 are posted so they run once onCreate has
            // finished.
            AnalyticsEventRunnable vdaily = new AnalyticsEventRunnable(this, 2);
            handler.post(vdaily);
            AnalyticsEventRunnable vEv = new AnalyticsEventRunnable(this, 4);
            handler.post(vEv);
            serviceId=serviceGroup!=null&&serviceGroup.getServicioid()!=null?""+serviceGroup.getServicioid():"0";

        }

        // isRegistered is false only when the guest flag is true, so the user data panel is added
        // just in that case.
        if (!isRegistered()) {
            userDataText = (TextView) findViewById(R.id.lbl_user_data);
            findViewById(R.id.ly_user_data).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_add_user_data_card).setOnClickListener(new ConfirmationClickListener(this, 1));
        }

        invoiceLayout.setVisibility(c_2.E(activity)?View.VISIBLE:View.GONE);

        // Card grid: no saved cards gives one "Agregar nueva" entry (type "0"); otherwise the
        // first one or two saved cards followed by "Seleccionar otra" (type "1"). For example,
        // three saved cards give [card 0, card 1, Seleccionar otra]. Parse failures fall back to
        // the empty case.
        payCardsRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        payCardsRecycler.setItemAnimator(new DefaultItemAnimator());
        try {
            List cards = CardInfo.parseCards(PreferenceUtils.getString(activity, "pay_list_cards"));
            if (cards.size() == 0) {
                ArrayList cardList = new ArrayList();
                cardList.add(createCard("Agregar nueva", "0"));
                cardItems = cardList;
            } else {
                if (cards.size() == 1) {
                    ArrayList cardList = new ArrayList();
                    cardList.add((CardInfo) cards.get(0));
                    cardItems = cardList;
                } else {
                    ArrayList cardList = new ArrayList();
                    cardList.add((CardInfo) cards.get(0));
                    cardList.add((CardInfo) cards.get(1));
                    cardItems = cardList;
                }
                cardItems.add(createCard("Seleccionar otra", "1"));
            }
            this.cardAdapter = new CardListAdapter(activity, cardItems, true, false, new BillingCardClickListener(this, 1));
            payCardsRecycler.setAdapter(this.cardAdapter);
        } catch (Exception e) {
            ArrayList cardList = new ArrayList();
            cardList.add(createCard("Agregar nueva", "0"));
            cardItems = cardList;
            this.cardAdapter = new CardListAdapter(activity, cardItems, true, false, new BillingCardClickListener(this, 1));
            payCardsRecycler.setAdapter(this.cardAdapter);
        }
        // Attaching the database listener is optional; any exception is ignored so the screen
        // still opens.
        try {
            if(c_2.F(this)) {
                FBDatabase.attach(this, new ServicesConfirmationCallbacks(this));
            }
        } catch (Exception e) {

        }

        // false keeps "Consumidor Final" as the first invoice entry even when saved invoice data
        // exists.
        loadInvoices(false);
        // Starts the address request; the list is built when the response reaches parseAddresses.
        loadCityCatalog();
        // Asks for the device token through the shared callbacks; onResume repeats the request on
        // every return to the screen.
        ActivityUtils.requestDeviceToken(new ServicesConfirmationCallbacks(this));
        Bundle bundleAdds = new Bundle();
        logScreen(bundleAdds, "confirm_service_scene", "");
        logEvent("fb_mobile_initiated_checkout", "");
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityUtils.requestDeviceToken(new ServicesConfirmationCallbacks(this));
        try {
            // Hides the soft keyboard and keeps it hidden; failures are only printed.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(ServicesConfirmacionActivity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(summaryText.getWindowToken(), 0);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showCashMessage(ContentPagoServicioFb paymentContent) {
        // The content's "||total||" placeholder is replaced with "$" plus the two-decimal total,
        // and the result is read as HTML, unlike refreshCashMessage, which sets plain text with "$
        // " and a space.
        String aux =  String.valueOf(paymentContent.getMsg_confirmacion_efectivo().getValue()).replace("||total||", "$" + NumberFormatter.formatTwoDecimals(Double.valueOf(totalPrice)));
        cashText.setText(Html.fromHtml(aux));
        cashText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 999 covers every child screen that returns an "action" extra; all other codes go to
        // the payment session, and any exception in this branch is swallowed.
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                try {
                    String accion="";
                    if (data!=null&&data.getStringExtra("action")!=null) {
                        accion=data.getStringExtra("action");
                    }
                    Log.e("Error-ds", "- "+accion);
                    if (accion!=null&&accion.equals("direccion")) {
                        AddressLocation newAdress = (AddressLocation) data.getSerializableExtra("sitiesGroup");
                        if (newAdress!=null) {
                            // Address list rules: one entry (only the add placeholder) becomes
                            // [new, Seleccione]. Two entries [saved, placeholder] grow to [new,
                            // saved, placeholder] unless the new address is already listed, in
                            // which case nothing changes. Three entries keep one older address
                            // between the new one and a fresh placeholder. Any other size returns
                            // without refreshing.
                            if (addressItems.size()==1){
                                addressItems.clear();
                                addressItems=new ArrayList<>();
                                addressItems.add(newAdress);
                                addressItems.add(createAddress("Seleccione una dirección","1"));
                            } else if (addressItems.size()==2) {
                                if (!containsAddress(newAdress)) {
                                    AddressLocation oldAddress = (AddressLocation) addressItems.get(0);
                                    AddressLocation oldAddress2 = (AddressLocation) addressItems.get(1);
                                    addressItems.clear();
                                    addressItems=new ArrayList<>();
                                    addressItems.add(newAdress);
                                    addressItems.add(oldAddress);
                                    addressItems.add(oldAddress2);
                                } else {
                                    return;
                                }
                            } else if (addressItems.size()==3) {
                                if (!containsAddress(newAdress)){
                                    // Not listed: containsAddress did not touch addressIndex, so
                                    // its previous value picks which of the two older entries
                                    // stays.
                                    AddressLocation oldAddress = (AddressLocation) addressItems.get(addressIndex==1?0:1);
                                    addressItems.clear();
                                    addressItems=new ArrayList<>();
                                    addressItems.add(newAdress);
                                    addressItems.add(oldAddress);
                                    addressItems.add(createAddress("Seleccione una dirección","1"));
                                } else {
                                    // Already listed: the entry not matched by containsAddress is
                                    // kept, so the new address is not shown twice.
                                    AddressLocation oldAddress = (AddressLocation) addressItems.get(addressIndex==0?1:0);
                                    addressItems.clear();
                                    addressItems=new ArrayList<>();
                                    addressItems.add(newAdress);
                                    addressItems.add(oldAddress);
                                    addressItems.add(createAddress("Seleccione una dirección","1"));
                                }
                            } else {
                                return;
                            }
                            // The list object was replaced above, so the adapter must be given the
                            // new reference before it is notified.
                            addressAdapter.setItems(addressItems);
                            addressAdapter.notifyDataSetChanged();
                        }
                    } else if (accion!=null&&accion.equals("horario")) {
                        applySchedule(data);
                    }else if (accion!=null&&accion.equals("direccionNew")) {
                        // A newly created address is not added locally; the whole list is fetched
                        // again from the server.
                        loadCityCatalog();
                    } else if (accion!=null&&accion.equals("pays")){
                        selectedCard = (CardInfo) data.getSerializableExtra("paysGroup");
                        if (selectedCard == null)
                            return;
                        // Card list rules mirror the address rules, with equality by card number.
                        // In a list of three, both branches keep the entry at position 0 when
                        // cardIndex is 1, otherwise position 1, and then end with a fresh
                        // "Seleccionar otra".
                        if (cardItems.size()==1){
                            cardItems.clear();
                            cardItems=new ArrayList<>();
                            cardItems.add(selectedCard);
                            cardItems.add(createCard("Seleccionar otra","1"));
                        } else if (cardItems.size()==2) {
                            if (!containsCard(selectedCard)) {
                                CardInfo oldCard = (CardInfo) cardItems.get(0);
                                CardInfo oldCard2 = (CardInfo) cardItems.get(1);
                                cardItems.clear();
                                cardItems=new ArrayList<>();
                                cardItems.add(selectedCard);
                                cardItems.add(oldCard);
                                cardItems.add(oldCard2);
                            } else {
                                return;
                            }
                        } else if (cardItems.size()==3) {
                            if (!containsCard(selectedCard)){
                                CardInfo oldCard = (CardInfo) cardItems.get(cardIndex==1?0:1);
                                cardItems.clear();
                                cardItems=new ArrayList<>();
                                cardItems.add(selectedCard);
                                cardItems.add(oldCard);
                                cardItems.add(createCard("Seleccionar otra","1"));
                            } else {
                                CardInfo oldCard = (CardInfo) cardItems.get(cardIndex==1?0:1);
                                cardItems.clear();
                                cardItems=new ArrayList<>();
                                cardItems.add(selectedCard);
                                cardItems.add(oldCard);
                                cardItems.add(createCard("Seleccionar otra","1"));
                            }
                        } else {
                            return;
                        }
                        cardAdapter.setItems(cardItems);
                        cardAdapter.notifyDataSetChanged();
                    } else if (accion!=null&&accion.equals("invitado")) {
                        // Only a true "print" flag updates the guest panel. Text comes from the
                        // returned bundle when action_lg is "regiter", otherwise from stored name,
                        // optional phone line and e-mail; the button is then disabled and its
                        // label set to "Mi cuenta".
                        if (data.getSerializableExtra("print") != null) {
                            if ((Boolean) data.getSerializableExtra("print"))
                            {
                                try {
                                    if(c_2.F(this)) {
                                        FBDatabase.attach(this, new ServicesConfirmationCallbacks(this));
                                    }
                                } catch (Exception e) {}
                                String guest="";
                                if (data.getBundleExtra("bundleUserData") != null) {
                                    Bundle bundleTemp = data.getBundleExtra("bundleUserData");
                                    if (bundleTemp.getSerializable("action_lg")!=null&&bundleTemp.getSerializable("action_lg").equals("regiter")) {
                                        guest = (String) bundleTemp.getSerializable("name") + "\n" + (String) bundleTemp.getSerializable("phone") + "\n" + (String) bundleTemp.getSerializable("email") + " ";
                                    } else {
                                        guest=PreferenceUtils.getString(activity, "clientName")+"\n"+buildPhoneText(activity)+PreferenceUtils.getString(activity, "clientEmail");
                                    }
                                } else {
                                    guest=PreferenceUtils.getString(activity, "clientName")+"\n"+buildPhoneText(activity)+PreferenceUtils.getString(activity, "clientEmail");
                                }
                                // userDataText is only assigned when onCreate set up the guest
                                // panel.
                                userDataText.setText(""+guest);
                                ((TextView)findViewById(R.id.lbl_card_data_use)).setText("Mi cuenta");
                                findViewById(R.id.btn_add_user_data_card).setEnabled(false);
                            }
                        }
                        // Addresses are reloaded in every "invitado" case, whether or not the
                        // panel changed.
                        loadCityCatalog();
                    } else if (accion!=null&&accion.equals("facturar")) {
                        // true puts the first saved invoice data in front instead of "Consumidor
                        // Final".
                        loadInvoices(true);
                    } else if (accion!=null&&accion.equals("facturarList")) {
                        Facturacion redata=(Facturacion)data.getSerializableExtra("factGroup");
                        // The chosen data goes first, followed by "Cambiar datos". The adapter
                        // gets its own copy of the list, shows selection, and starts with nothing
                        // selected (-1).
                        invoiceItems.clear();
                        invoiceItems=new ArrayList<>();
                        invoiceItems.add(redata);
                        invoiceItems.add(createInvoice("Cambiar datos","list"));
                        InvoiceAdapter adapter = invoiceAdapter;
                        adapter.items.clear();
                        adapter.items = new ArrayList<>(invoiceItems);
                        adapter.showSelection = true;
                        adapter.selectedIndex = -1;
                        adapter.notifyDataSetChanged();
                        invoiceAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
            }
        } else {
            try {
                // 6000 only forwards to the payment session. 50000 also passes the result to the
                // payment launcher with a Dispatcher that calls back into this screen. Both are
                // skipped while no session exists.
                if (requestCode==6000) {
                    if (resultDispatcher!=null)
                        resultDispatcher.handleActivityResult(requestCode, resultCode, data);
                } else if (requestCode==50000){
                    if (resultDispatcher!=null) {
                        resultDispatcher.handleActivityResult(requestCode, resultCode, data);
                        resultHandler.handleResult(requestCode, data, new Dispatcher(1, this));
                    }
                }
            } catch (Exception e) {
                // A failure while handling the 50000 result closes the progress dialog and shows
                // the payment error; failures for 6000 are ignored.
                if (requestCode == 50000) {
                    if (progressDialog != null) progressDialog.dismiss();
                    showPaymentError();
                }
            }
        }
    }

    /**
     * The action picks the keys written. isNumber is written as "true" or "false" under
     * is_collapse, form_show_message or show_message, and show is used only by "solicitar". An
     * unknown action returns an empty bundle, and an exception, such as no selected address for
     * "location", returns whatever was put before it.
     */
    public final Bundle buildAnalyticsBundle(String action, String show, boolean isNumber) {
        Bundle bundle = new Bundle();
        try {
            if (action.equals("readmore")) {
                bundle.putString("id_service",""+serviceGroup.getServicioid());
                bundle.putString("name_service",""+serviceName);
                bundle.putString("id_subcategory",""+serviceGroup.getSubcategoriaid());
                bundle.putString("name_subcategory",subcategoryName);
                String eje =""; if (isNumber) {
                    eje="true";
                } else {
                    eje="false";
                }
                bundle.putString("is_collapse",eje);
            } else if (action.equals("location")) {
                bundle.putString("street",""+selectedAddress.getStreet());
                bundle.putString("latitude",""+selectedAddress.getLatitude());
                bundle.putString("longitude",""+selectedAddress.getLongitude());
            } else if (action.equals("horario")) {
                bundle.putString("id_service",""+serviceGroup.getServicioid());
                bundle.putString("name_service",""+serviceName);
                bundle.putString("id_subcategory",""+serviceGroup.getSubcategoriaid());
                bundle.putString("name_subcategory",subcategoryName);
                String eje =""; if (isNumber) {
                    eje="true";
                } else {
                    eje="false";
                }
                bundle.putString("form_show_message",eje);
            } else if (action.equals("tarjeta")) {
                bundle.putString("id_service",""+serviceGroup.getServicioid());
                bundle.putString("name_service",""+serviceName);
                bundle.putString("id_subcategory",""+serviceGroup.getSubcategoriaid());
                bundle.putString("name_subcategory",subcategoryName);
                bundle.putString("form_service_final_price",""+priceText.getText().toString().trim());
                bundle.putString("form_service_price_discount",""+couponValueText.getText().toString().trim());
            } else if (action.equals("cupon_service")) {
                bundle.putString("id_service",""+serviceGroup.getServicioid());
                bundle.putString("name_service",""+serviceName);
                bundle.putString("id_subcategory",""+serviceGroup.getSubcategoriaid());
                bundle.putString("name_subcategory",subcategoryName);
                String eje =""; if (isNumber) {
                    eje="true";
                } else {
                    eje="false";
                }
                bundle.putString("show_message",eje);
            } else if (action.equals("factura")) {
                bundle.putString("id_service",""+serviceGroup.getServicioid());
                bundle.putString("name_service",""+serviceName);
                bundle.putString("id_subcategory",""+serviceGroup.getSubcategoriaid());
                bundle.putString("name_subcategory",subcategoryName);
                bundle.putString("form_service_final_price",""+priceText.getText().toString().trim());
                bundle.putString("form_service_price_discount",""+couponValueText.getText().toString().trim());
            } else if (action.equals("solicitar")) {
                bundle.putString("id_service",""+serviceGroup.getServicioid());
                bundle.putString("name_service",""+serviceName);
                bundle.putString("id_subcategory",""+serviceGroup.getSubcategoriaid());
                bundle.putString("name_subcategory",subcategoryName);
                bundle.putString("form_service_final_price",""+priceText.getText().toString().trim());
                bundle.putString("form_service_price_discount",""+couponValueText.getText().toString().trim());
                // Empty while no payment has been chosen, otherwise CARD or CASH from
                // paidWithCard.
                bundle.putString("method_payment",paymentSelected?(paidWithCard?"CARD":"CASH"):"");
                bundle.putString("confirm_service_message",""+show);
            }
        } catch (Exception e) {
        }
        return bundle;
    }

    /**
     * Builds the analytics bundle with the service, category and price data.
     */
    public final Bundle buildServiceBundle() {
        Bundle bundle = new Bundle();
        try {
            // Missing ids become "0" and a missing category name becomes ""; the discount and
            // total are read from the labels, so they reflect the latest footer applied.
            bundle.putString("id_service", serviceGroup.getServicioid() != null ? "" + serviceGroup.getServicioid() : "0");
            bundle.putString("id_category", serviceGroup.getCategoriaid() != null ? "" + serviceGroup.getCategoriaid() : "0");
            bundle.putString("id_subcategory", serviceGroup.getSubcategoriaid() != null ? "" + serviceGroup.getSubcategoriaid() : "0");
            bundle.putString("service", "" + serviceName);
            bundle.putString("category", serviceGroup.getName_categoria() != null ? "" + serviceGroup.getName_categoria() : "");
            bundle.putString("subcategory", "" + subcategoryName);
            bundle.putString("lbl_discount", "" + couponValueText.getText().toString().trim());
            bundle.putString("lbl_total_to_pay", "" + priceText.getText().toString().trim());
        } catch (Exception e) {
        }
        return bundle;
    }

    public final void applySchedule(Intent data) {
        // A missing titleDay extra is stored as the text "null".
        selectedTurn = (Turns) data.getSerializableExtra("turn");
        selectedDate =(String)data.getSerializableExtra("date");
        titleDay ="" + (String) data.getSerializableExtra("titleDay");
        Log.e("Error-ffffs", ".,. ");
        // Analytics runnable code 0 is posted whether or not the turn is usable.
        AnalyticsEventRunnable evU = new AnalyticsEventRunnable(this, 0);
        handler.post(evU);
        // Prices are only updated for a valid turn. Otherwise the schedule text is cleared and the
        // last prices remain. The text reads "<day name> <day number> de <month>.\nEl profesional
        // llegará entre las \n<start> y las <end>."
        if (selectedTurn!=null&&!selectedDate.equals("null")) {
            String dayName=""+ l4_2.W0(DateUtils.getDatePart(selectedDate, "day_name"));
            String dayNumber=""+ DateUtils.getDatePart(selectedDate, "day_number");
            String month=""+ l4_2.W0(""+DateUtils.getDatePart(selectedDate, "Month"));
            String llg = dayName + " " + dayNumber + " de " + month + (".\nEl profesional llegará entre las \n") + selectedTurn.getTimeInitial() + " y las " + selectedTurn.getTimeEnd() + ".";
            scheduleText.setText(llg);
            applyFooterPrices();
        } else {
            scheduleText.setText("");
        }
    }

    /**
     * Applies the prices and discount of the selected turn's footer.
     */
    public final void applyFooterPrices() {
        // Without a footer nothing changes, so the base price from onCreate stays in place.
        if (selectedTurn.getFooter() != null) {
            String precio_base_integer = selectedTurn.getFooter().getPriceBaseInteger();
            priceText.setText("$ "+c_2.L(precio_base_integer));
            priceDecimalText.setText(" "+selectedTurn.getFooter().getPriceBaseDecimal().substring(1).replaceAll("[,.]",""));
            // The footer's final price becomes the shared total, and the cash message is refreshed
            // so it quotes that amount.
            totalPrice=selectedTurn.getFooter().getPrecio_final();
            refreshCashMessage();
            if (serviceGroup.getEmpresa() !=null && serviceGroup.getEmpresa()) {
                conditionsText.setVisibility(View.VISIBLE);
                selectedTurn.getFooter().getPrecio_final().floatValue();
            } else{
                conditionsText.setVisibility(View.VISIBLE);
            }
            // A final price of zero or less removes the payment choice: the form and invoice
            // section are hidden and the order counts as cash with payment already chosen. A
            // positive price shows the form again but leaves paymentSelected as it was.
            if (selectedTurn.getFooter().getPrecio_final()<=0){
                formPaymentLayout.setVisibility(View.GONE);
                paymentSelected=true;
                paidWithCard=false;
                invoiceLayout.setVisibility(View.GONE);
            } else {
                formPaymentLayout.setVisibility(View.VISIBLE);
                invoiceLayout.setVisibility(c_2.E(activity)?View.VISIBLE:View.GONE);
            }
            // The discount row follows the footer's b_descuento flag, replacing what onCreate
            // derived from the group's coupon data.
            if (selectedTurn.getFooter().getB_descuento()!=null && selectedTurn.getFooter().getB_descuento()) {
                findViewById(R.id.lyCupon).setVisibility(View.VISIBLE);
                couponValueText.setText(selectedTurn.getFooter().getValor_descontado()!= null ? selectedTurn.getFooter().getValor_descontado() : "");
                discountInfoText.setText(selectedTurn.getFooter().getPalabra_descuento()!= null ? selectedTurn.getFooter().getPalabra_descuento() : "");
            } else {
                findViewById(R.id.lyCupon).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the loading view and requests the saved addresses.
     */
    public final void loadCityCatalog() {
        addressLoadingLayout.setVisibility(View.VISIBLE);
        addressDataLayout.setVisibility(View.GONE);
        LoadingState loadingState = new LoadingState();
        // newArray is one slot longer: slot 0 gets the data layout id, slots 1 to length-1 copy
        // the same slots of the old array, and the last slot keeps 0. For example, {a, b} becomes
        // {lyDataSities, b, 0}. The loading layout id is then put in front by prependId.
        int arrayLength = loadingState.dataIds.length;
        int[] newArray = new int[arrayLength + 1];
        newArray[0] = R.id.lyDataSities;
        for (int i = 1; i < arrayLength; i++) {
            newArray[i] = loadingState.dataIds[i];
        }
        loadingState.dataIds = newArray;
        loadingState.prependId(R.id.lyLoadingSities);

        // The response is handled by ServicesConfirmationCallbacks.
        ServerRequest.requestSilently(activity, d_2.g(activity), loadingState, new ServicesConfirmationCallbacks(this));
    }


    /**
     * Parses the address response and shows up to two saved addresses.
     */
    public final void parseAddresses(String response) {
        addressRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        addressRecycler.setItemAnimator(new DefaultItemAnimator());
        try {
            // The list type is registered on the builder before b(...) deserializes the response
            // into ListDirection.
            com.google.gson.n_2 gsonConfig = new com.google.gson.n_2();
            o_2 gsonBuilder = new o_2(gsonConfig);
            gsonBuilder.h = "M/d/yy hh:mm a";
            gsonBuilder.b(ListDirection.getContentDirection(), ListDirection.class);
            addressList = ((ListDirection) gsonBuilder.a().b(ListDirection.class, response)).getListAdress();
            addressLoadingLayout.setVisibility(View.GONE);
            addressDataLayout.setVisibility(View.VISIBLE);
            // The local lists shadow the field, so the parsed result is read through
            // this.addressList. 0 addresses give one "Agregue una dirección" entry with action
            // "0". 1 address gives [address, Seleccione] with action "1". 2 or more keep only the
            // first two plus Seleccione.
            if (addressList.size()==0) {
                ArrayList addressList = new ArrayList();
                addressList.add(createAddress("Agregue una dirección","0"));
                addressItems=addressList;
            } else if (addressList.size()==1) {
                ArrayList addressList = new ArrayList();
                addressList.add((AddressLocation) this.addressList.get(0));
                addressList.add(createAddress("Seleccione una dirección","1"));
                addressItems=addressList;
            } else{
                ArrayList addressList = new ArrayList();
                addressList.add((AddressLocation) this.addressList.get(0));
                addressList.add((AddressLocation) this.addressList.get(1));
                addressList.add(createAddress("Seleccione una dirección","1"));
                addressItems=addressList;
            }
            showAddresses(addressItems);
        } catch (Exception e) {
            // On any parse failure, including a null list, the loader is hidden and an error
            // dialog is shown, and addressItems keeps its previous value.
            addressLoadingLayout.setVisibility(View.GONE);
            addressDataLayout.setVisibility(View.VISIBLE);
            showError("Hubo un error al obtener direcciones.");
        }
    }

    public final void loadInvoices(boolean b) {
        try{
            // Only when c_2.E holds is the two-column invoice grid built from saved data;
            // otherwise no list is built and isConsumerFinal becomes true.
            if (c_2.E(activity)) {
                invoiceRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
                invoiceRecycler.setItemAnimator(new DefaultItemAnimator());
                List cards = Facturacion.getFacturacionShared(PreferenceUtils.getString(activity, "fact_list_cards"));
                setInvoiceList(cards,b);
            } else {
                isConsumerFinal=true;
            }
        } catch (Exception e){
            setInvoiceList(new ArrayList<>(),b);
        }
    }

    public final void setInvoiceList(List invoices, boolean b) {
        try {
            // With saved data the list is [first saved or Consumidor Final, "Cambiar datos"]
            // depending on b; with none it is [Consumidor Final, "Agregar datos"]. The type codes
            // "final", "list" and "add" tell the entries apart.
            if (invoices!=null&&invoices.size()!=0) {
                ArrayList invoiceList = new ArrayList();
                invoiceList.add(b?(Facturacion) invoices.get(0):createInvoice("Consumidor Final","final"));
                invoiceList.add(createInvoice("Cambiar datos","list"));
                invoiceItems=invoiceList;
                showInvoices(invoiceItems);
            } else {
                ArrayList invoiceList = new ArrayList();
                invoiceList.add(createInvoice("Consumidor Final","final"));
                invoiceList.add(createInvoice("Agregar datos","add"));
                invoiceItems=invoiceList;
                showInvoices(invoiceItems);
            }
        } catch (Exception e){

        }
    }

    /**
     * Matches on the number field, which placeholder entries use for their label. cardIndex ends
     * on the last match and is left unchanged when there is none.
     */
    public final boolean containsCard(CardInfo cardTemp){
        boolean res=false;
        int i=0;
        for (CardInfo card : (ArrayList<CardInfo>) cardItems) {
            if ((card.number.equals(cardTemp.number))){
                cardIndex = i;
                res=true;
            }
            i++;
        }
        return res;
    }

    /**
     * Matches on descripcion; every placeholder made by createAddress uses "default" there.
     * addressIndex ends on the last match and is left unchanged when there is none.
     */
    public final boolean containsAddress(AddressLocation addressTemp){
        boolean res=false;
        int i=0;
        for (AddressLocation address : (ArrayList<AddressLocation>) addressItems) {
            if ((address.getDescripcion().equals(addressTemp.getDescripcion()))){
                addressIndex = i;
                res=true;
            }
            i++;
        }
        return res;
    }

    /**
     * Gathers order details and calls the backend to persist the service request.
     */
    public final void sendOrder(String uid, KushkiPayment pm, Float cacu, boolean b, Boolean valid, String idSecret) {
        String deviceId=d_2.e(activity);
        JSONObject param = new JSONObject();
        String idClient=PreferenceUtils.getString(this.activity, "clientid");
        String idUser=PreferenceUtils.getString(this.activity, "userid");
        // Card type, brand and bank are only sent when a payment object with card details is
        // passed.
        BinInfo cardDetails = pm!=null?pm.callback:null;
        try {
            param.put("customer", idClient);
            param.put("user", idUser);
            param.put("Location", buildLocationJson());
            param.put("Detail", buildDetailArray());
            // cacu is the amount to charge and b marks a cash order.
            param.put("total", cacu);
            param.put("token", uid);
            param.put("efectivo", b);
            // Invoice data is attached only for a positive total when c_2.E holds; isConsumerFinal
            // becomes the condatos flag.
            if (cacu>0 && c_2.E(this.activity)){
                param.put("facturacion", buildInvoiceJson(this.isConsumerFinal,invoiceData));
            }
            if (cardDetails!=null) {
                param.put("tipotarjeta", cardDetails.cardType);
                param.put("brand", cardDetails.brand);
                param.put("bank", cardDetails.bank);
            }
            // true sends each option's question, description and key, as built by
            // buildFormOptions.
            param.put("adicionales", new JSONArray(buildFormOptions(this.serviceGroup, true)));
            // For a non-cash order when c_2.H holds: valida is always sent, id_secret only when
            // valida is false, and brand and bank are overwritten by cardBrand and cardBank for a
            // positive total. Example: b=false, valid=false, cacu=25 sends valida false,
            // id_secret, and the stored brand and bank.
            if (c_2.H(this.activity) && !b) {
                param.put("valida", valid);
                if (valid != null && !valid) {
                    param.put("id_secret", idSecret);
                }
                if (cacu>0) {
                    param.put("brand", cardBrand);
                    param.put("bank", cardBank);
                }
            }
        } catch (Exception ex) {
            // A JSON error is only logged; the request below is still sent with whatever was added
            // before it.
            ErrorLogger.logError(ex, new StringBuilder(".json.- "), "Error-son");
        }

        ConfirmPaymentResponse responseHandler=new ConfirmPaymentResponse(this,b,pm,cacu,valid,param);
        // The static loading text is set before the request is built, so this request shows it.
        ServerRequest.loadingMessage = "Un momento...";
        new ServerRequest(activity,deviceId, 1, param, responseHandler);
    }

    /**
     * Builds the location JSON of the selected address.
     */
    public final JSONObject buildLocationJson() {
        JSONObject location = new JSONObject();
        try {
            // selectedAddress must already be set; only JSONException is caught here.
            location.put("street", selectedAddress.getStreet());
            location.put("latitude", selectedAddress.getLatitude());
            location.put("longitude", selectedAddress.getLongitude());
            location.put("country", selectedAddress.getCountry());
            location.put("state", selectedAddress.getState());
            location.put("city", selectedAddress.getCity());
            location.put("casa", selectedAddress.getHouse());
            location.put("familia_empresa", selectedAddress.getFamily());
            location.put("descripcion", selectedAddress.getDescripcion());
            location.put("referencia", selectedAddress.getReference());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return location;
    }

    /**
     * Builds the request detail with the service and the selected turn.
     */
    public final JSONArray buildDetailArray() {
        JSONObject detail = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // Needs a selected turn: the request date is the chosen date, a space, and the turn's
            // second start time. Quantity is fixed at 1 and price at "0".
            detail.put("DateRequest", selectedDate+" "+selectedTurn.getTimeInitial2());
            detail.put("service", serviceGroup.getServicioid());
            detail.put("quantity", 1);
            detail.put("price", "0");
            detail.put("subcategory", serviceGroup.getSubcategoriaid());
            detail.put("tokenfbsolicitud", paymentToken);
            detail.put("inmediato", selectedTurn.isInmediato());
            detail.put("referencia","");

            jsonArray.put(detail);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    public static JSONObject buildInvoiceJson(boolean auxCredit,Facturacion gg) {
        JSONObject facturacion = new JSONObject();
        try {
            // When condatos is true, gg must be non-null, because each of its fields is trimmed
            // into "detalle".
            facturacion.put("condatos", auxCredit);
            if (auxCredit){
                JSONObject detalle = new JSONObject();
                detalle.put("identificacion", ""+gg.getCedula_ruc().trim());
                detalle.put("nombre", ""+gg.getNombres().trim());
                detalle.put("direccion", ""+gg.getDireccion().trim());
                detalle.put("telefono", ""+gg.getTelefono().trim());
                detalle.put("correo", ""+gg.getEmail().trim());
                facturacion.put("detalle", detalle);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return facturacion;
    }

    /**
     * Reports a failed order and shows an error dialog.
     */
    public final void showOrderError(KushkiPayment pm, Exception ex) {
        // Only an order with a payment object is reported to the background task, together with
        // the endpoint text and the exception message.
        if (pm !=null) {
            ErrorLogEntry[] errorLogArray = new ErrorLogEntry[1];
            String deviceId= d_2.e(activity);
            errorLogArray[0] = new ErrorLogEntry(pm, "API: " + d_2.U(activity, deviceId) + " - MSG: " + ex.getMessage(),"ERROR-PARSE-JSON");
            new AddressLookupTask().execute(errorLogArray);
        }
        // The dialog cannot be dismissed by back or by tapping outside, so the user must go
        // through callback 26.
        Dialog dialog = DialogUtils.showAlertDialog("Lo sentimos, ocurrió un error al crear su solicitud de servicio",
                activity, new MultiCallbackListener(26));
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }


    /**
     * Shows the payment error dialog.
     */
    public final void showPaymentError() {
        DialogUtils.showAlertDialog(this.paymentErrorMessage, this.activity, new MultiCallbackListener(22));
    }

    public final boolean isRegistered() {
        try {
            // A null or false guest flag counts as registered. If reading throws, preferences are
            // reset and the user counts as not registered.
            return PreferenceUtils.getSessionFlag(activity) == null || !PreferenceUtils.getSessionFlag(this.activity);
        } catch (Exception ax) {
            PreferenceUtils.resetPreferences(this.prefs);
        }
        return false;
    }

    /**
     * Displays a modal with the error message.
     */
    public final void showError(String message) {
        // Not cancelable, so closing goes through callback 24.
        Dialog dialog = DialogUtils.showAlertDialog(message, activity, new MultiCallbackListener(24));
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    /**
     * Asks for confirmation before leaving when needed; otherwise logs the exit and closes the screen.
     */
    public final void alertDialogNoReturn() {
        Intent intent = new Intent();
        if (showExitWarning) {
            // The static button texts are set just before showing, so they apply to this confirm
            // dialog. The positive side is handled by CallbackDispatcher code 9 with the intent,
            // and the negative side by callback 20.
            DialogUtils.positiveButtonText = "Entendido";
            DialogUtils.negativeButtonText = "No regresar";
            DialogUtils.showConfirmDialog("<center><b>Aviso</b></center><br>Si regresas a la pantalla anterior, deberás seleccionar nuevamente las opciones de servicio.",
                    activity, new CallbackDispatcher(9, this, intent), new MultiCallbackListener(20));
        } else {
            // The purchase event is posted before finish, so it runs after this call returns.
            handler.post(new PurchaseEventRunnable(this, totalPrice, ecommerceBundle, subcategoryName));
            intent.putExtra("action", "back_");
            finish();
        }
    }


    /**
     * Collects the form options to be sent to the API.
     */
    public static ArrayList buildFormOptions(SyroVan group, boolean b) {
        // With b true, each option of a choice field (UNICO, MULTIPLE, DROPDOWN) sends its item
        // id, description, key and question. With b false it sends only the item id, with empty
        // valor and clave. Text fields (MULTILINE, TEXTO) always send the trimmed description.
        // Other field types add nothing.
        ArrayList options = new ArrayList();
        for (Formulario form : group.getFormularios()) {
            String pregunta="";
            if (b){
                pregunta=form.getPregunta();
            }
            if (form.getTipo_campo().equals("UNICO") || form.getTipo_campo().equals("MULTIPLE") || form.getTipo_campo().equals("DROPDOWN")) {
                if (form.getOpciones() != null && form.getOpciones().size() > 0) {
                    for (Opciones option : form.getOpciones()) {
                        HashMap map = new HashMap();
                        map.put("item_id", option.getItem_id());
                        map.put("valor", b?option.getDescripcion():"");
                        map.put("clave",b?(option.getClave()!=null?option.getClave():""):"");
                        if (b){
                            map.put("pregunta",pregunta);
                        }
                        options.add(map);
                    }
                }
            } else if (form.getTipo_campo().equals("MULTILINE") || form.getTipo_campo().equals("TEXTO")) {
                if (form.getOpciones() != null && form.getOpciones().size() > 0) {
                    for (Opciones option : form.getOpciones()) {
                        HashMap map = new HashMap();
                        map.put("item_id", option.getItem_id());
                        map.put("valor", option.getDescripcion().trim());
                        map.put("clave",b?(option.getClave()!=null?option.getClave():""):"");
                        if (b){
                            map.put("pregunta",pregunta);
                        }
                        options.add(map);
                    }
                }
            }
        }
        return options;
    }

    /**
     * Builds the summary text with form options.
     */
    public final String buildSummaryHtml() {
        // Same joining rule as the preview in onCreate, but with <br> between questions, each
        // option in bold, and the whole text wrapped in <pre>.
        String summaryText = InflateHelper.appendAll(new StringBuilder("<b>"), this.serviceDescription, ".</b>");
        for (Formulario form : serviceGroup.getFormularios()) {
            if (form.getOpciones() != null && form.getOpciones().size() > 0) {
                summaryText = InflateHelper.builderOf(summaryText, "<br>").append(form.getPregunta()).append(": ").toString();
                int optionIndex = 1;
                for (Opciones option : form.getOpciones()) {
                    summaryText = w1_2.n(InflateHelper.builderOf(summaryText, "<b>").append(option.getDescripcion()).append("</b>").toString())
                            .append(form.getOpciones().size() == optionIndex ? !option.getDescripcion().contains(".") ? "." : "" : ", ").toString();
                    optionIndex++;
                }
                summaryText = w1_2.n(summaryText).append(serviceGroup.getFormularios().size() == 1 ? "" : "").toString();
            }
        }
        return InflateHelper.concat("<pre>", summaryText, "</pre>");
    }

    public final void refreshCashMessage(){
        // Uses the remote content when it has arrived and the defaults otherwise; unlike
        // showCashMessage, the text is set as plain text with "$ " before the total.
        String aux = this.paymentContent == null ? ContentPagoServicioFb.listDefaultPagoService().getMsg_confirmacion_efectivo().getValue().replace("||total||", "$ " + NumberFormatter.formatTwoDecimals(Double.valueOf(totalPrice))) : this.paymentContent.getMsg_confirmacion_efectivo().getValue().replace("||total||", "$ " + NumberFormatter.formatTwoDecimals(Double.valueOf(totalPrice)));
        this.cashText.setText(aux);
        cashText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
    }

    /**
     * Initializes the address list view.
     */
    public final void showAddresses(List addresses) {
        // A new adapter is made on every call and receives the shared callbacks. With more than
        // one entry, meaning at least one saved address plus a placeholder, selection mode is
        // turned on with nothing selected.
        CouponListActivity couponListActivity = new CouponListActivity(this.activity, addresses, new ServicesConfirmationCallbacks(this));
        this.addressAdapter = couponListActivity;
        this.addressRecycler.setAdapter(this.addressAdapter);
        if (addresses!=null && addresses.size()>1){
            CouponListActivity adapter = this.addressAdapter;
            try {
                adapter.selectionEnabled=true;
                adapter.selectedIndex=-1;
                adapter.notifyDataSetChanged();
            } catch (Exception e) {}
        }
    }

    /**
     * Initializes the invoice list view.
     */
    public final void showInvoices(List invoices) {
        // Invoice clicks use BillingCardClickListener code 0, while the card grid uses code 1.
        this.invoiceAdapter = new InvoiceAdapter(this.activity, invoices, new BillingCardClickListener(this, 0));
        this.invoiceRecycler.setAdapter(this.invoiceAdapter);
    }

    /**
     * Creates an address label to be shown in the UI.
     */
    public static AddressLocation createAddress(String label,String action) {
        // A placeholder is told apart by reference "add", id 0 and descripcion "default"; the
        // house field carries its action code, "0" to add and "1" to pick another.
        AddressLocation address = new AddressLocation();
        address.setDireccionid(0);
        address.setDescripcion("default");
        address.setStreet(label);
        address.setReference("add");
        address.setHouse(action);
        address.setDisponible(true);
        return address;
    }

    /**
     * Creates a label to be shown in the payment card list.
     */
    public final CardInfo createCard(String label, String type) {
        // The label is stored in number and the type code in holderName, with reference "add"
        // marking the entry as a placeholder.
        CardInfo card = new CardInfo();
        card.reference="add";
        card.holderName=type;
        card.number=label;
        return card;
    }

    /**
     * Creates a label to be shown in the invoice list.
     */
    public static Facturacion createInvoice(String label,String type) {
        Facturacion invoice = new Facturacion(label,type, "","","");
        return invoice;
    }

    /**
     * Common to get json with Category, Subcategory, and Service.
     */
    public static String buildServiceJson(String catId, String subcatId, String servId, String name_categoria, String name_subcategoria, String name_servicio) {
        // Each value is prefixed with "", so a null id or name is sent as the text "null"; any
        // failure is logged and "" is returned.
        String jsonTemp = "";
        try {
            String idCategory = catId;
            String idSubcategory = subcatId;
            String idService = servId;
            String nameCategory = name_categoria;
            String nameSubcategory = name_subcategoria;
            String nameService = name_servicio;

            HashMap<String, String> params = new HashMap();
            params.put("idCategory", "" + idCategory);
            params.put("nameCategory", "" + nameCategory);
            params.put("idSubcategory", "" + idSubcategory);
            params.put("nameSubcategory", "" + nameSubcategory);
            params.put("idService", "" + idService);
            params.put("nameService", "" + nameService);
            jsonTemp = new org.json.JSONObject(params).toString();
        } catch (Exception er) {
            ErrorLogger.logError(er, new StringBuilder("rr "), "Error-trt");
        }
        return jsonTemp;
    }

    /**
     * Logs the add-payment-info event with the current total.
     */
    public static void logAddPaymentInfo(ServicesConfirmacionActivity activity, String method) {
        // Reads the shared total at call time, so the logged value is the price currently applied.
        double value = ServicesConfirmacionActivity.totalPrice;
        try {
            EventLogger logger = EventLoggerCompanion.newLogger(activity);
            Bundle bundle = new Bundle();
            bundle.putInt("fb_success", 1);
            bundle.putString("method", method);
            EventLoggerImpl loggerImpl = logger.loggerImpl;
            // The event is skipped when CrashGuard marks the logger as crashing; a throw while
            // logging is handed back to CrashGuard, and other failures are ignored.
            if (!CrashGuard.isObjectCrashing(loggerImpl)) {
                try {
                    loggerImpl.logEvent("fb_mobile_add_payment_info", value, bundle, false, SessionTracker.getCurrentSessionId());
                } catch (Throwable e) {
                    CrashGuard.handleThrowable(loggerImpl, e);
                }
            }
        } catch (Exception e) {
        }
    }

    public static String buildPhoneText(ServicesConfirmacionActivity activity) {
        String str="";
        try {
            // Adds the stored phone and a newline only when it is non-empty and not the text
            // "null"; otherwise the result is "", so the guest text goes straight from name to
            // e-mail.
            if (PreferenceUtils.getString(activity, "phone") != null && PreferenceUtils.getString(activity, "phone").toString().length() > 0 && !PreferenceUtils.getString(activity, "phone").equals("null")) {
                str += PreferenceUtils.getString(activity, "phone") + "\n";
            }
        }catch (Exception e){
        }
        return  str;
    }

    public final void logEvent(String action,String mssg) {
        try {
            if (action.equals("fb_mobile_initiated_checkout")) {
                // Sends the service JSON, serviceId, the message and the current shared total;
                // failures are logged rather than thrown.
                EventTracker.logServiceEvent(activity,action,"" + buildServiceJson(""+serviceGroup.getCategoriaid(), ""+serviceGroup.getSubcategoriaid(), ""+serviceGroup.getServicioid(),
                        ""+serviceGroup.getName_categoria(), ""+subcategoryName, ""+serviceName),""+serviceId,mssg,totalPrice);
            } else {
                EventTracker.logServiceEvent(activity,action, ""+buildServiceJson(""+serviceGroup.getCategoriaid(), ""+serviceGroup.getSubcategoriaid(), ""+serviceGroup.getServicioid(),
                        ""+serviceGroup.getName_categoria(), ""+subcategoryName, ""+serviceName),""+serviceId,mssg,totalPrice);
            }

        } catch (Exception er) {
            ErrorLogger.logError(er, new StringBuilder("er "), "Error-trt");
        }
    }

    public final void logScreen(Bundle bundle, String eventLabel, String eventAction) {
        // Every scene event from this screen is tagged "confirm_service_scene" in addition to the
        // given label.
        AnalyticsActivity.logSceneEvent(activity, eventLabel, "confirm_service_scene", eventAction, bundle);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        configUi.removeValueListener();
    }

    @Override
    public final void onStop() {
        super.onStop();
        configUi.removeValueListener();
    }

    @Override
    public final void onPause() {
        super.onPause();
        configUi.removeValueListener();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        configUi.removeValueListener();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is caught on key down and handed to alertDialogNoReturn, and true consumes it, so
        // the default back handling does not run for this key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            alertDialogNoReturn();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
