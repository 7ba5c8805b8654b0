/*
 * Shows the services of one subcategory, lets the user pick one and answer its questions, and
 * keeps the shown price and coupon discount in step with the chosen options. onCreate reads the
 * intent extras, wires the views and calls loadServicios, whose reply goes to
 * SyroVanResponseListener. showContent presents the services either in a spinner headed by a
 * prompt entry or in a wrapping flex grid. bindService stores the picked service in the shared
 * syroVan and formularios fields, which calculateTotalPrice, calculateDiscount,
 * buildSelectedSyroVan and the bundle builders then read, so their results reflect the last pick.
 * Helper objects built with this activity, plus three static handlers, carry work between the
 * views and these methods.
 */
package com.taldazo.app.Activity.SyroVan;

import app.logging.ErrorLogger;

import app.callbacks.Dispatcher;

import app.syrovan.adapter.SyroVanAdapter;

import analytics.AnalyticsActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.i_2;
import androidx.appcompat.widget.j_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.SyroVan.Formulario;
import com.taldazo.app.Model.SyroVan.Opciones;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.taldazo.app.Model.SyroVan.SyroVanContent;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.n_2;

import app.category.DashboardFragment;

import app.dispatch.CallbackDispatcher;

import app.util.ActivityUtils;

import app.categories.ServiceResponseParser;
import app.categories.SyroVanDetailResult;

import app.base.GeocodeCallback;
import g.t0_2;

import app.listeners.ResultRunnable;
import app.listeners.ServiceItemAnalyticsTask;
import app.listeners.SyroVanClickListener;
import app.listeners.SyroVanItemsUpdater;
import app.listeners.SyroVanResponseListener;
import app.listeners.SyroVanSelectionListener;

import app.model.login.CallAction;

import adapter.MultiTypeAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import app.dialog.DialogUtils;

import app.payment2.ServerRequest;

/**
 * Fields are public, and each helper object is constructed with this activity, which gives those
 * objects access to the shared state.
 */
public class SyroVanActivity extends GeocodeCallback {

    /**
     * Like formularioHandler and servicesHandler, this is created during class initialisation with
     * no Looper argument. It therefore posts to the Looper of the thread that first initialises
     * the class. postOpcionSelected and bindService queue work here.
     */
    public static final Handler postHandler = new Handler();

    /**
     * Self-reference used as the Context for adapters, dialogs, analytics and requests. It is set
     * at the start of onCreate, so it is null before that.
     */
    public SyroVanActivity activity;

    /**
     * Last call action parsed by handleCallToAction. buildCallToActionCopy reads it, and it is
     * cleared after dispatch when its oneClick flag is set.
     */
    public CallAction callToAction;

    /**
     * Built once in onCreate; handleCallToAction uses a builder of its own instead.
     */
    public n_2 gson;

    public ImageView imgMain;
    public ImageButton btnBack;
    public TextView txtTitle;
    public TextView lblValorCupon;
    public CardView btnSgt;
    public RecyclerView rvFormularioGroup;
    public RecyclerView rvSyroVan;
    public RelativeLayout lyContent;

    public SyroVanDetailResult selectedModel;

    public String titulo;
    public String nombre2 ="";
    public String subcategoriaId;

    /**
     * Answers for the current service. bindService replaces it with a new empty list on every
     * pick. calculateTotalPrice, calculateDiscount and buildSelectedSyroVan walk every option of
     * every Formulario in it.
     */
    public List formularios = null;
    /**
     * When non-empty, the next bindService sets it to null and resets formularioIndex.
     * postFormularioUpdate does nothing unless it is non-empty.
     */
    public List previousFormularios = null;

    /**
     * Taken from the intent's redirect extra. The grid branch of showContent passes it to the
     * adapter once and then clears it, so a reload does not repeat the redirect.
     */
    public boolean redirect = false;
    // Set once the first service bind has run: later binds follow a pending call action's link.
    public boolean redirectPending = false;
    // The text of the required question found unanswered by "Siguiente".
    public String pendingCupon = "";
    /**
     * Set by a back_confirmacion result, and recomputed by bindService against confirmedSyroVan's
     * servicioid.
     */
    public boolean confirmed=false;
    public boolean processing = false;
    /**
     * Service returned with back_confirmacion; its servicioid is compared on each later pick.
     */
    public SyroVan confirmedSyroVan;


    public MultiTypeAdapter adapter;
    /**
     * Starts as an empty SyroVan and is replaced by bindService. The price, discount and bundle
     * methods all read this field, so they describe the last service picked.
     */
    public SyroVan syroVan = new SyroVan();
    /**
     * Opened from the codeadd extra in onCreate; dismissed and cleared in onDestroy.
     */
    public Dialog couponDialog;

    public String descripcion ="";
    public String nombre ="";
    public String servicioId ="";
    public String subcategoriaIdText ="";
    public String categoriaIdText ="";

    public TextView lblConditionServices;
    public TextView lblPrice;
    public TextView txtServicesConditional;
    public TextView lblPriceDecimal;
    public TextView txtPregunta;
    public TextView lblDescuentoInfo;

    public Spinner servicesSpinner;

    /**
     * Set when the services are shown in the flex grid rather than the spinner.
     */
    public boolean hasServices = false;

    public static final Handler formularioHandler = new Handler();
    public String idServicio = "";
    /**
     * formularioCount is the number of questions of the current service, set in bindService.
     * formularioIndex is reset to 0 there when previousFormularios is dropped, and opcionIndex is
     * reset by postFormularioUpdate.
     */
    public int formularioCount=0;
    public int formularioIndex=0;
    public int position = 0;
    public int pendingIndex=0;
    public int opcionIndex=0;

    public static final Handler servicesHandler = new Handler();

    static {
        new Handler();
        new Handler();
        new Handler();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_group);

        // Must be set before anything below uses it as a Context.
        activity=this;
        getSharedPreferences("aorapreferences", MODE_PRIVATE);

        // The gson used by this screen is built once here, from a builder given the pattern string
        // below and a ServiceResponseParser for SyroVanDetailResult.
        com.google.gson.o_2 gsonBuilder = new com.google.gson.o_2();
        gsonBuilder.h = "M/d/yy hh:mm a";
        gsonBuilder.b(new ServiceResponseParser(12), SyroVanDetailResult.class);
        gson = gsonBuilder.a();

        lyContent=(RelativeLayout)findViewById(R.id.ly_content);
        btnBack=(ImageButton)findViewById(R.id.btnBack);
        imgMain=(ImageView)findViewById(R.id.img_main);
        lblValorCupon=(TextView)findViewById(R.id.lbl_valor_cupon1);
        LinearLayout lyDiscount=(LinearLayout)findViewById(R.id.ly_discount);
        btnSgt=(CardView)findViewById(R.id.btn_sgt1);
        txtServicesConditional=(TextView)findViewById(R.id.txtservicesconditional);
        lblPriceDecimal=(TextView)findViewById(R.id.lbl_price_decimal);
        TextView lblPriceDiscount=(TextView)findViewById(R.id.lbl_price_discount);
        TextView lblIba=(TextView)findViewById(R.id.lbl_iba);
        lblPrice=(TextView)findViewById(R.id.lbl_price1);
        lblConditionServices=(TextView)findViewById(R.id.conditionSercvices);
        txtPregunta=(TextView)findViewById(R.id.txt_pregunta);
        txtTitle=(TextView)findViewById(R.id.txt_title);

        // underlined, fake-bold text
        txtServicesConditional.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
        lblDescuentoInfo=(TextView)findViewById(R.id.lblDescuentoInfo);
        lblDescuentoInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14.1f);

        rvFormularioGroup=(RecyclerView)findViewById(R.id.rv_formulario_group);
        rvSyroVan=(RecyclerView)findViewById(R.id.rv_services_group);
        servicesSpinner=(Spinner)findViewById(R.id.sp_dropdown_servicios);

        // One listener class serves all four controls, and the second argument picks the case: 0
        // for back, 1 for the conditions label, 2 for the next card and 3 for the coupon row.
        btnBack.setOnClickListener(new SyroVanClickListener(this, 0));
        lblConditionServices.setOnClickListener(new SyroVanClickListener(this, 1));
        btnSgt.setOnClickListener(new SyroVanClickListener(this, 2));
        findViewById(R.id.lyCupon).setOnClickListener(new SyroVanClickListener(this, 3));

        Intent i  = getIntent();

        // Everything in this block depends on the launching intent. Without one, titulo and
        // subcategoriaId stay null and the recycler views get no layout manager here, yet
        // loadServicios still runs.
        if(i!=null){
            // Extras are read with getSerializableExtra and cast, so an extra stored with another
            // type throws ClassCastException here.
            titulo=(String)i.getSerializableExtra("titulo");
            subcategoriaId=(String)i.getSerializableExtra("subcategoriaId");
            nombre2=(String)i.getSerializableExtra("nombre2");

            imgMain.setVisibility(View.VISIBLE);
            imgMain.setImageDrawable(com.bumptech.glide.c_2.r(activity, R.mipmap.logo2));

            txtTitle.setText(Html.fromHtml(titulo));

            // The redirect extra is checked for null before it is unboxed, so a missing extra
            // leaves redirect false.
            if(i.getSerializableExtra("redirect")!=null && (Boolean)i.getSerializableExtra("redirect")) {
                redirect=true;
                idServicio = (String)i.getSerializableExtra("idservicio");
                String name=(String)i.getSerializableExtra("nombreservicio");

                // A codeadd extra opens the coupon dialog at once, built from the couponurl extra.
                // Any failure while building or showing the dialog is ignored and the screen
                // carries on.
                if(i.getSerializableExtra("codeadd")!=null) {
                    try {
                        String code = (String)i.getSerializableExtra("codeadd");
                        String url = (String)i.getSerializableExtra("couponurl");

                        AnalyticsActivity.logSceneEvent(activity, "coupon_service_scene", "coupon_service_scene", "", new Bundle());


                        couponDialog = DialogUtils.createCuponDialog(this, url, new k4_2(this, code, 22));

                        if (couponDialog != null) {
                            couponDialog.show();
                        }
                    } catch (Exception e) {
                    }
                }
            }

            final Intent fi = i;

            try {
                // Hands the intent to a task run 2000 ms later on a Handler of the current thread.
                // The catch covers only the posting, not the task when it runs.
                new Handler().postDelayed(new t0_2( 8, this, fi), 2000);

            } catch (Exception ignored) {
            }

            rvSyroVan.setHasFixedSize(true);
            // Horizontal list for the services. showContent swaps this for a FlexboxLayoutManager
            // when it uses the grid.
            rvSyroVan.setLayoutManager(new LinearLayoutManager(rvSyroVan.getContext(), RecyclerView.HORIZONTAL, false));

            rvFormularioGroup.setHasFixedSize(true);
            rvFormularioGroup.setLayoutManager(new LinearLayoutManager(rvFormularioGroup.getContext(), RecyclerView.VERTICAL, false));
        }
        // Runs whether or not an intent was present.
        loadServicios();

        AnalyticsActivity.logSceneEvent(activity,"form_scene", "form_scene", "", new Bundle());
    }

    @Override
    public final void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 999 with RESULT_OK is handled; any other result just reaches the
        // superclass.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            // action stays empty when data or its action extra is missing, so the switch then
            // matches nothing. That is why data can be dereferenced inside the case.
            String action = "";

            if(data!=null){
                if(data.getStringExtra("action")!=null){
                    action=""+data.getStringExtra("action");
                }
            }

            Log.e("Error-rer", "fdfd "+action);

            switch (action) {
                case "back_confirmacion":
                    confirmed=true;

                    // Reset before reading, so a result without cupon_name clears any name left
                    // from an earlier confirmation.
                    cuponName = "";
                    if(data.getStringExtra("cupon_name")!=null){
                        cuponName=data.getStringExtra("cupon_name");
                    }

                    confirmedSyroVan = (SyroVan)data.getSerializableExtra("syroVanConfir");
                    Log.e("Error-rer", "palabraCupon "+cuponName);
                    // Reloads the service list, so the screen is rebuilt with confirmed set.
                    loadServicios();
                    break;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        try {
            Log.e("Error-dym", "screem service ");

            // Writes two static fields of NavigationActivity on every start; any exception is
            // ignored.
            NavigationActivity.initialDelay=4;
            NavigationActivity.startedState=2;
        }catch (Exception e){}
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The catch also covers the case where no coupon dialog was ever created, so destruction
        // carries on either way.
        try{
            couponDialog.dismiss();
            couponDialog=null;
        } catch (Exception ignore){}
    }

    /**
     * Filled from a back_confirmacion result, or reset to "" when that result has no cupon_name.
     */
    public String cuponName="";

    /**
     * Rounds to two decimals with HALF_EVEN through BigDecimal, then joins the integer part, a
     * period and the two fraction digits. Example: 12.345f is held as slightly above 12.345, so it
     * rounds to 12.35. intValue gives "12", and the fraction formats as "0.35" (or "0,35" in a
     * comma locale). The trimming below leaves "35", so the result is "12.35". Any exception
     * returns the plain float text instead.
     */
    public static String formatPrice(float price){
        float rounded;
        try {
            BigDecimal bd = new BigDecimal(price).setScale(2, RoundingMode.HALF_EVEN);
            rounded = Float.parseFloat(String.valueOf(bd.doubleValue()));
        } catch (Exception e) {
            rounded = price;
        }

        try {
            double amount = rounded;
            float value = Float.parseFloat(String.valueOf(amount));

            Float x = Float.parseFloat(String.valueOf(value));
            String res1 = ""+x.intValue();
            String res2 = String.format("%.02f", (value - x.intValue())).trim();

            String total = "";
            if(res1+""!=null) {
                total += res1;
            }
            if(res2.trim()!=null) {
                total += ".";

                if(res2+""!=null) {
                    // Dropping the leading digit and removing any comma or period keeps only the
                    // two fraction digits, whatever the locale's decimal separator.
                    res2=res2.substring(1).replaceAll("[,.]", "");

                    total +=res2;
                }
            }
            return total.trim();
        }catch (Exception e){
            return ""+price;
        }
    }

    /**
     * Called on each service pick. confirmed is recomputed only when a confirmed group exists, and
     * is true only if its servicioid equals the new one. confirmedSyroVan's servicioid must
     * be non-null.
     */
    public final void bindService(final SyroVan sg, int p){
        boolean sameService=false;
        if(confirmedSyroVan!=null) {
            if (!confirmedSyroVan.getServicioid().equals(sg.getServicioid())) {
                sameService = false;
            } else {
                sameService = true;
            }

            confirmed=sameService;
        }

        // A non-empty previousFormularios is discarded and the question index restarted, so state
        // from the previous service is not carried over. An empty one is kept as it is.
        if(previousFormularios!=null) {
            if (!(previousFormularios.size() > 0) || previousFormularios.isEmpty()) {
            } else {
                previousFormularios=null;
                formularioIndex=0;
            }
        }

        position = p;

        // The task receives sg directly, so it does not depend on syroVan being reassigned
        // below.
        servicesHandler.post(new ServiceItemAnalyticsTask(this, sg, 0));
        
        syroVan = sg;
        // The + "" turns a null value into the text "null" rather than throwing.
        descripcion = syroVan.getDescripcion() + "";
        servicioId = syroVan.getServicioid() + "";
        subcategoriaIdText = syroVan.getSubcategoriaid()+"";
        categoriaIdText = syroVan.getCategoriaid()+"";

        // The integer part goes through c_2.L. The decimal part has its first character dropped
        // and commas or periods removed.
        String res1 = syroVan.getPriceBaseInteger();
        
        lblPrice.setText("$ "+com.bumptech.glide.c_2.L(res1));
        lblPriceDecimal.setText(" "+syroVan.getPriceBaseDecimal().substring(1).replaceAll("[,.]", ""));

        // The coupon row is visible only when tiene_cupon is TRUE. The text set in this block is
        // replaced by the next if/else in every case, so only the visibility from here remains.
        if(syroVan.getTiene_cupon()!=null && syroVan.getTiene_cupon()){
            findViewById(R.id.lyCupon).setVisibility(View.VISIBLE);
            lblValorCupon.setText(syroVan.getValor_cupon()!=null?syroVan.getValor_cupon():"");
        }else {
            findViewById(R.id.lyCupon).setVisibility(View.GONE);
        }
        
        // When suma is TRUE, the label shows valor_cupon2 with two decimals; for example, 5.0
        // becomes "$ 5.00". Otherwise it shows the raw valor_cupon text, or "" when that is null.
        if(syroVan.getSuma()!=null && syroVan.getSuma() == true){
            lblValorCupon.setText("$ "+String.format("%.02f", syroVan.getValor_cupon2()).trim());
        }else {
            lblValorCupon.setText(syroVan.getValor_cupon()!=null?syroVan.getValor_cupon():"");
        }
        
        lblDescuentoInfo.setText(syroVan.getPalabra_descuento()!=null?syroVan.getPalabra_descuento():"");
        
        // A service with questions gets a new question adapter over a shallow copy of its list;
        // one without gets an empty adapter. In both cases formularios becomes a fresh empty list.
        if (syroVan.getFormularios()!=null && syroVan.getFormularios().size() > 0) {
            formularios = new ArrayList();
            List<Formulario> list = syroVan.getFormularios();

            ArrayList seeAllBallots = copyFormularios(this, list);

            formularioCount=seeAllBallots.size();

            AnalyticsActivity.logSceneEvent(activity, "row_service_btn", "services_scene", "row_service_btn",
                    buildAnalyticsBundle("service", sg, null, null));

            adapter = new MultiTypeAdapter(activity, seeAllBallots, new Dispatcher(7, this));
            rvFormularioGroup.setAdapter(adapter);

            // This local variable shadows the field. The updater therefore receives the service's
            // own list, while the field stays the empty list created above.
            List<Formulario> formularios = syroVan.getFormularios();
            postHandler.post(new SyroVanItemsUpdater(this, formularios, 0));

        } else {

            adapter = new MultiTypeAdapter(activity, new ArrayList(), 4);
            rvFormularioGroup.setAdapter(adapter);

            formularios = new ArrayList();
        }
    }

    /**
     * Builds a snapshot of the current service, copying its ids and flags but replacing
     * valor_cupon2 and precio_base with totals that include the chosen options. Both calculations
     * also rewrite the price and coupon labels. A null formularios is sent as an empty list, and
     * nombre2 is appended to the description after a space.
     */
    public final SyroVan buildSelectedSyroVan(){
        SyroVan selected = new SyroVan();
        selected.setSubcategoriaid(syroVan.getSubcategoriaid());
        selected.setServicioid(syroVan.getServicioid());
        selected.setCategoriaid(syroVan.getCategoriaid());
        selected.setEmpresa(syroVan.getEmpresa());
        selected.setIva(syroVan.getIva());
        selected.setSuma(syroVan.getSuma());
        selected.setName_categoria(syroVan.getName_categoria()!=null?syroVan.getName_categoria():"");
        selected.setValor_cupon2(calculateDiscount());
        selected.setPrecio_base(calculateTotalPrice());
        selected.setTiene_cupon(syroVan.getTiene_cupon());
        selected.setValor_cupon(syroVan.getValor_cupon());
        selected.setValor_descontado(syroVan.getValor_descontado());
        selected.setPalabra_descuento(syroVan.getPalabra_descuento());
        selected.setFormularios(formularios==null?new ArrayList<>():formularios);
        selected.setDescripcion(descripcion+" "+nombre2);
        selected.setPalabra_cupon(syroVan.getPalabra_cupon());
        return selected;
    }

    /**
     * Adds inc_dolares of every option of every question in formularios to the base price and
     * rounds the sum to two decimals with HALF_EVEN. It writes the result to the price labels and
     * returns it. Example: base 20.0 with options of 2.5 and 1.25 gives 23.75. lblPrice then gets
     * "23" through c_2.L, and lblPriceDecimal gets " 75".
     */
    public final Float calculateTotalPrice() {
        Float price = syroVan.getPrecio_base();
        Float pppp=0f;

        if(formularios!=null && !formularios.isEmpty()){
            for(Formulario formulario:(List<Formulario>)formularios){
                if(formulario.getOpciones()!=null && !formulario.getOpciones().isEmpty()){
                    for(Opciones opcion:formulario.getOpciones()){
                        pppp+=opcion.getInc_dolares();
                    }
                }
            }
        }

        // The base price is unboxed here, so syroVan must carry a non-null precio_base.
        Float total = price + pppp;

        try {
            BigDecimal bd = new BigDecimal(total).setScale(2, RoundingMode.HALF_EVEN);
            total = Float.parseFloat(String.valueOf(bd.doubleValue()));
        } catch (Exception e) {}

        // pppp is reused to hold the rounded total, which is the value returned.
        pppp = Float.parseFloat(String.valueOf((double) total));
        Float x = Float.parseFloat(String.valueOf(pppp));

        String res1 = "" + x.intValue();
        String res2 = String.format("%.02f", ((pppp - x.intValue()))).trim();

        lblPrice.setText("$ "+com.bumptech.glide.c_2.L(res1));
        // The decimal label gets the formatted fraction without its leading zero and separator;
        // for example, "0.75" becomes " 75".
        lblPriceDecimal.setText((" " + res2) != null ? " " + res2.substring(1).replaceAll("[,.]", "") : "");

        return pppp;
    }

    /**
     * Returns 0 and leaves the coupon label alone unless the current service has suma TRUE.
     * Otherwise it sums valor_descuento of every option of every question and adds valor_cupon2.
     * It shows the sum with two decimals and returns it. Example: a coupon of 5.0 with options of
     * 1.5 and 0.5 shows "$ 7.00".
     */
    public final Float calculateDiscount() {
        Float price=0f;
        
        if(syroVan!=null && syroVan.getSuma()!=null && syroVan.getSuma() == true){
            
            float valorCupon=syroVan.getValor_cupon2();
            
            if(formularios!=null && !formularios.isEmpty()){
                for(Formulario formulario:(List<Formulario>)formularios){
                    if(formulario.getOpciones()!=null && !formulario.getOpciones().isEmpty()){
                        for(Opciones opcion:formulario.getOpciones()){
                            price+=opcion.getValor_descuento();
                        }
                    }
                }
            }

            price+=valorCupon;

            lblValorCupon.setText("$ "+String.format("%.02f", price).trim());
        }
        
        return price;
    }

    /**
     * Moves focus to the content layout first so that no text field keeps it. It then hides the
     * soft keyboard for the focused view's window and keeps it hidden for this window. If no view
     * is focused, getCurrentFocus returns null; the exception is then logged under Error-fcs and
     * nothing is hidden.
     */
    public final void clearFocusAndHideKeyboard() {
        try{
            lyContent.requestFocus();
            View view = getCurrentFocus();
            view.clearFocus();

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }catch (Exception e){
            ErrorLogger.logException(e, new StringBuilder("focus "), "Error-fcs");
        }
    }

    /**
     * Builds the service picker from a loaded SyroVanContent. Null content, or content with no
     * services, shows an error dialog naming titulo. When dropdown is TRUE the services go into a
     * spinner; otherwise they go into a wrapping flex grid driven by SyroVanAdapter.
     */
    public final void showContent(SyroVanContent servicesContent){
        lyContent.setVisibility(View.VISIBLE);

        if ((servicesContent) != null) {

            findViewById(R.id.lyLoading).setVisibility(View.GONE);
            findViewById(R.id.lyData).setVisibility(View.VISIBLE);

            txtPregunta.setText(((servicesContent.getPregunta()) != null ? (servicesContent.getPregunta()) : ""));

            if ((servicesContent.getServicios()) != null && servicesContent.getServicios().size() > 0) {

                // dropdown is checked for null before unboxing, so a missing flag selects the
                // grid.
                if((servicesContent.getDropdown()) != null && (servicesContent.getDropdown()) ){

                    servicesSpinner.setVisibility(View.VISIBLE);
                    rvSyroVan.setVisibility(View.GONE);

                    String title = (servicesContent.getMensaje_dropdown()) != null ? (servicesContent.getMensaje_dropdown()) : "Seleccione una opci\u00f3n...";

                    // the first spinner entry is a placeholder prompt, not a real service
                    final List<SyroVan> syroVanContents = new ArrayList<>();
                    // Spinner positions are therefore shifted by one against getServicios, and the
                    // selection listener receives this combined list.
                    SyroVan syroVanContent = new SyroVan();
                    syroVanContent.setServicioid(-84);
                    syroVanContent.setDescripcion(title);

                    syroVanContents.add(syroVanContent);
                    syroVanContents.addAll(servicesContent.getServicios());

                    // ArrayAdapter writes each item's toString() into the txtterms view of the row
                    // layout.
                    ArrayAdapter<SyroVan> adapter = new ArrayAdapter<SyroVan>(
                            activity,
                            R.layout.simple_spinner_item,
                            R.id.txtterms,
                            syroVanContents);

                    servicesSpinner.setAdapter(adapter);

                    servicesSpinner.setOnItemSelectedListener(new SyroVanSelectionListener(this, syroVanContents, servicesContent));
                    
                    // In this branch redirect is not cleared, unlike the grid branch below.
                    if(redirect){
                        new Handler().post(new i_2( 13, this ));
                    }
                }else {
                    List<SyroVan> syroVanContents = servicesContent.getServicios();

                    servicesHandler.post(new SyroVanItemsUpdater(this, syroVanContents, 1));

                    servicesSpinner.setVisibility(View.GONE);
                    rvSyroVan.setVisibility(View.VISIBLE);

                    rvSyroVan.setHasFixedSize(true);

                    FlexboxLayoutManager flexboxLayout = new FlexboxLayoutManager(activity);
                    // 1 and 0 are Flexbox's WRAP and ROW values, so items run left to right and
                    // wrap onto new lines.
                    flexboxLayout.setFlexWrap(1);
                    flexboxLayout.setFlexDirection(0);

                    rvSyroVan.setLayoutManager(flexboxLayout);

                    hasServices = true;

                    SyroVanAdapter syroVanAdapter = new SyroVanAdapter(
                            activity,
                            servicesContent.getServicios(),
                            redirect,
                            idServicio, new CallbackDispatcher( 11, this, servicesContent));

                    rvSyroVan.setAdapter(syroVanAdapter);

                    // Cleared only after the adapter has taken the redirect flag and idServicio,
                    // so a later reload builds the grid without them.
                    if(redirect){
                        redirect=false;
                    }
                }
            }else {
                showError("Hubo un error al consultar "+titulo+".");
            }

        } else {
            showError("Hubo un error al consultar "+titulo+".");
        }
    }

    /**
     * Posts subcategoriaid to /agrupado/servicios on the host returned by d_2.h. The reply goes to
     * SyroVanResponseListener.
     */
    public final void loadServicios(){
        
        // subcategoriaId comes from the intent. This runs from onCreate and again after a
        // back_confirmacion result.
        HashMap<String, String> postData = new HashMap<String, String>();
        postData.put("subcategoriaid", subcategoriaId);
        
        String host = com.bumptech.glide.d_2.h(activity).concat("/agrupado/servicios");

        ServerRequest.postSilently(activity, host, new JSONObject(postData), new SyroVanResponseListener( this, 0));   
    }

    /**
     * Unlike clearFocusAndHideKeyboard, this uses the title's window token, so it needs no focused
     * view and leaves focus where it is.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtTitle.getWindowToken(), 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Returns a new CallAction marked as clicked, with the given delay. The other fields come from
     * the current callToAction. When a field is null or there is no current action, the defaults
     * are "", "default_action", "default_id", false and 0, and minDelayScreen is 2 when there is
     * no current action.
     */
    public final CallAction buildCallToActionCopy(int delay){
        CallAction callToAction =new CallAction();

        callToAction.isClicked=true;
        callToAction.delay=delay;

        callToAction.dynamicLink=(this.callToAction!=null&&this.callToAction.dynamicLink!=null)?this.callToAction.dynamicLink:"";
        callToAction.action=(this.callToAction!=null&&this.callToAction.action!=null)?this.callToAction.action:"default_action";
        callToAction.id=(this.callToAction!=null&&this.callToAction.id!=null)?this.callToAction.id:"default_id";
        callToAction.oneClick=(this.callToAction!=null&&this.callToAction.oneClick!=null)?this.callToAction.oneClick:false;
        callToAction.nTime=(this.callToAction!=null&&this.callToAction.nTime!=null)?this.callToAction.nTime:0;
        callToAction.minDelayScreen=(this.callToAction!=null)?this.callToAction.getMinDelayScreen():2;

        return callToAction;
    }

    /**
     * Reads content.call_to_action from a response using a separate builder with ModelDeserializer
     * for CallAction. An action not yet clicked is dispatched to DashboardFragment as a clicked
     * copy, then applied through ActivityUtils. The copy is built after the field is assigned, so
     * it takes the new action's values. A oneClick action is dropped afterwards. Any exception,
     * such as a missing content object, is ignored.
     */
    public final void handleCallToAction(JSONObject obj){
        try {
            JSONObject content = (JSONObject) obj.get("content");

            if(content.has("call_to_action")){

                n_2 callToActionGson = new n_2();
                com.google.gson.o_2 gsonBuilder = new com.google.gson.o_2(callToActionGson);
                gsonBuilder.h = "M/d/yy hh:mm a";
                gsonBuilder.b(new com.taldazo.app.Model.ModelDeserializer(26), CallAction.class);

                callToAction = (CallAction) gsonBuilder.a().b(CallAction.class, content.get("call_to_action").toString());

                if(callToAction!=null && !callToAction.isClicked) {
                    DashboardFragment.dispatchCallAction(buildCallToActionCopy(callToAction.delay), this, getSupportFragmentManager());

                    try {
                        ActivityUtils.applyCallAction(this, callToAction);
                    }catch (Exception e){}

                    if(!((callToAction.oneClick)==null) && callToAction.oneClick) {
                        callToAction = null;
                    }
                }
            }
        }catch (Exception e){}
    }

    /**
     * Shows a non-cancelable alert whose listener is SyroVanResponseListener with mode 1;
     * loadServicios uses the same class with mode 0.
     */
    public final void showError(String message){
        DialogUtils.showNonCancelableAlert(
                message,
                activity,
                new SyroVanResponseListener(this, 1)
        );
    }

    /**
     * Fills a bundle for one of three event keys. "service" uses the given item plus the current
     * question text and coupon label. "formulario" uses the current service with the given
     * question and option, and "service_condition" uses the current service alone. Any other key
     * returns an empty bundle. If a lookup throws, for example on a null question, the error is
     * logged and the keys put so far are kept.
     */
    public final Bundle buildAnalyticsBundle(String eventKey, SyroVan item,
                                                               Formulario question, Opciones option){
        Bundle nBundle = new Bundle();
        try {
            if(eventKey.equals("service")){
                nBundle.putString("id_category", "" + item.getCategoriaid());
                nBundle.putString("id_subcategory", "" + item.getSubcategoriaid());
                nBundle.putString("question_service", "" + txtPregunta.getText().toString().trim());
                nBundle.putString("name_service", "" + item.getDescripcion());
                nBundle.putString("id_service", "" + item.getServicioid());

                // Mixes the item's category name with the current syroVan's description. It
                // matches the item only when syroVan already is that item, as when bindService
                // calls this.
                nBundle.putString("full_name_service", "" +
                        item.getName_categoria() +" - "+
                        (titulo)+" "+
                        (syroVan!=null && syroVan.getDescripcion()!=null ?syroVan.getDescripcion():"")
                );

                nBundle.putString("price_service", "" + item.getPrecio_base());
                nBundle.putString("price_discount", "" + lblValorCupon.getText().toString().trim());

            }else if(eventKey.equals("formulario")){
                nBundle.putString("id_service", "" + syroVan.getServicioid());
                nBundle.putString("name_service", "" + syroVan.getDescripcion());
                nBundle.putString("id_subcategory", "" + syroVan.getSubcategoriaid());
                nBundle.putString("name_subcategory", "" + titulo);

                nBundle.putString("form_question", "" + question.getPregunta());
                nBundle.putString("form_id_question", "" + question.getPregunta_id());
                nBundle.putString("form_option", "" + option.getDescripcion());
                nBundle.putString("form_id_option", "" + option.getItem_id());

                nBundle.putString("form_option_price_additional", "" + option.getInc_dolares());
                nBundle.putString("form_option_price_discount", "" + option.getValor_descuento());
                nBundle.putString("form_option_have_message", "" +
                        ((option.getTiene_mensaje()!=null && option.getTiene_mensaje()) ?"true":"false"));

                nBundle.putString("form_must_back", "" +
                            ((option.getRetroceder()!=null && option.getRetroceder())?"true":"false"));

            }else if(eventKey.equals("service_condition")){

                nBundle.putString("id_service", "" + syroVan.getServicioid());
                nBundle.putString("name_service", "" + syroVan.getDescripcion());
                nBundle.putString("id_subcategory", "" + syroVan.getSubcategoriaid());
                nBundle.putString("name_subcategory", "" + titulo);
            }
        }catch (Exception e){
            ErrorLogger.logException(e, new StringBuilder("errr "), "Error-ff");
        }

        return nBundle;
    }

    /**
     * Describes the current service, with null ids sent as "0" and null names as "". The discount
     * and total are read from the labels, so they reflect the last calculation shown. Exceptions
     * are ignored and yield a partial bundle.
     */
    public final Bundle buildServiceBundle(){
        Bundle nBundle = new Bundle();
        try {

            nBundle.putString("id_service", "" + (syroVan.getServicioid()!=null?syroVan.getServicioid():"0"));

            nBundle.putString("id_category", "" + (syroVan.getCategoriaid()!=null?syroVan.getCategoriaid():"0"));

            nBundle.putString("id_subcategory", "" + (syroVan.getSubcategoriaid()!=null?syroVan.getSubcategoriaid():"0"));

            nBundle.putString("service", "" + (syroVan.getDescripcion()!=null?syroVan.getDescripcion():""));

            nBundle.putString("category", "" + (syroVan.getName_categoria()!=null?syroVan.getName_categoria():""));

            nBundle.putString("subcategory", "" + titulo);

            nBundle.putString("lbl_discount", "" + lblValorCupon.getText().toString().trim());

            nBundle.putString("lbl_total_to_pay", "" + lblPrice.getText().toString().trim());

        }catch (Exception e){
        }

        return nBundle;
    }

    /**
     * Calls calculateTotalPrice and calculateDiscount, so building this bundle also refreshes the
     * price and coupon labels. The message is stored through concatenation, so null becomes
     * "null".
     */
    public final Bundle buildFormBundle(String message, boolean showMessage){
        Bundle nBundle = new Bundle();
        try {
            nBundle.putString("id_service", "" + syroVan.getServicioid());

            nBundle.putString("name_service", "" + syroVan.getDescripcion());

            nBundle.putString("id_subcategory", "" + syroVan.getSubcategoriaid());

            nBundle.putString("name_subcategory", "" + titulo);

            nBundle.putString("form_option_final_price", "" + calculateTotalPrice());

            nBundle.putString("form_option_price_discount", "" + calculateDiscount());

            nBundle.putString("form_option_have_message", ("" + message));

            nBundle.putString("form_show_message", (showMessage?"true":"false"));

        }catch (Exception e){
        }

        return nBundle;
    }

    /**
     * Returns a new list holding the same Formulario objects, not copies of them. Null or empty
     * input gives an empty list. An element that is not a Formulario stops the loop, and the
     * elements added before it are returned.
     */
    public static ArrayList copyFormularios(SyroVanActivity activity, List forms) {
        List formularios = forms;
        ArrayList laListaCopiada = new ArrayList();

        if ((formularios) != null) {
            try {
                if (formularios.size() > 0 && !formularios.isEmpty()) {
                    for (Formulario s : (List<Formulario>) formularios) {
                        laListaCopiada.add(s);
                    }
                }
            } catch (Exception e) {}
        }
        return laListaCopiada;
    }

    /**
     * Defers handling of a chosen option to postHandler through ResultRunnable mode 0, passing
     * cerrarTeclado on unchanged.
     */
    public static void postOpcionSelected(SyroVanActivity activity, Formulario question, Opciones option, boolean cerrarTeclado){
        postHandler.post(new ResultRunnable(0, activity, question, option, cerrarTeclado));
    }

    /**
     * Always resets opcionIndex to 0. A task goes to formularioHandler only when
     * previousFormularios is non-null and non-empty and the current service's empresa is TRUE.
     */
    public static void postFormularioUpdate(SyroVanActivity activity, Formulario question){
        activity.opcionIndex=0;
        if ((activity.previousFormularios) != null) {
            if (!(activity.previousFormularios.size() > 0) || activity.previousFormularios.isEmpty()) return;
            if ((activity.syroVan.getEmpresa()) != null && (activity.syroVan.getEmpresa())) {
                formularioHandler.post(new j_2(8, activity, question));
            }
        }
    }

    /**
     * A null item gives an empty bundle. price is the formatPrice text parsed back to a double;
     * for example, precio_base 12.345 becomes 12.35. index is stored one-based, so position 0 is
     * sent as 1.
     */
    public static Bundle buildItemBundle(SyroVan item, String brandName, int index) {
        Bundle nBundle = new Bundle();
        if(item!=null){
            nBundle.putString("item_id", (item.getServicioid()!=null?""+item.getServicioid():""));
            nBundle.putString("item_name", (item.getDescripcion()!=null? l4_2.L0(item.getDescripcion()):""));
            nBundle.putString("item_category", (item.getName_categoria()!=null? l4_2.L0(item.getName_categoria()):""));
            nBundle.putString("item_variant", "");
            nBundle.putString("item_brand", (brandName!=null? l4_2.L0(brandName):""));
            nBundle.putDouble("price", Double.parseDouble(formatPrice(item.getPrecio_base())));
            nBundle.putLong("index", index+1);
        }
        return nBundle;
    }
}
