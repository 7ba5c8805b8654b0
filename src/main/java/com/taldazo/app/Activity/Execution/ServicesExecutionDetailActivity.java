/*
 * Shows a service that is in progress. onResume posts the ssdetid extra to the server's
 * /servicios/individual endpoint, and loadServiceProcess turns such a JSON response into the
 * screen: the provider card, the step view, the map fragment and a value listener on the request's
 * STATUS_REQUEST node. onMapReady then attaches a second listener on that node's parent. Both
 * database references and their listeners live in static fields, so the static removeListeners can
 * detach them on back, pause, destroy and the back button without an instance. openFinaliceScreen,
 * openFichaPas and sendFinishMessage open the closing screen, open the provider profile, or post
 * the end-of-service message.
 */
package com.taldazo.app.Activity.Execution;

import app.logging.ErrorLogger;

import app.callbacks.Dispatcher;
import app.callbacks.MultiClickListener;
import app.callbacks.ServicesDetailCallback;
import app.callbacks.ServicesDetailClickListener;

import analytics.AnalyticsActivity;

import maps.OnMapReadyCallback;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.Account.CatalogoModel;
import com.taldazo.app.Model.ModelDeserializer;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.Model.User.ProviderImage;
import com.taldazo.app.Model.User.ProviderModel;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.n_2;
import com.google.gson.o_2;
import com.shuhart.stepview.StepView;

import maps.AnnotationLabel;

import imaging.ImageLoader;
import imaging.ImageRequest;

import app.util.ActivityUtils;

import app.categories.CategoryList;
import app.categories.ExecutionServiceResult;

import database.DatabaseClient;
import database.DatabaseNode;

import app.execution.ui.ServiceExecutionSheet;

import app.util.AppStateHolder;

import org.json.JSONObject;

import app.ui.ServiceExecutionHolder;

import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;

import app.payment2.CircleBitmap;
import app.payment2.DateUtils;
import app.payment2.ServerRequest;

import actions.ActionListener;

import java.util.List;

public class ServicesExecutionDetailActivity extends AnalyticsActivity implements View.OnClickListener, OnMapReadyCallback {
    /**
     * Static so that removeListeners can reach it. It points at
     * REQUEST_LOCATION/<ssdetId>/<tokenFb>/STATUS_REQUEST once loadServiceProcess has set it, and
     * it is null before that and after removal.
     */
    public static DatabaseNode databaseRef;
    public static Dispatcher locationCallback;
    /**
     * Parent node of databaseRef, set in onMapReady; ubicationCallback is the listener attached to
     * it.
     */
    private static DatabaseNode locationRef;
    private static Dispatcher ubicationCallback;
    public ServicesExecutionDetailActivity self;
    public ServiceExecutionSheet dialogOptions;
    public ImageButton btnBack;
    public ImageView imgMain;
    public StepView progressStepView;
    public AppStateHolder map;
    public CardView btnViewOptions;
    /**
     * First entry of the services list from the last parsed response. It is null until
     * loadServiceProcess finds a service, and onClick, openFinaliceScreen and openFichaPas read
     * it.
     */
    public ServiceExecution serviceRequest;
    /**
     * Labels for the four progress steps passed to ServiceExecutionHolder.configureStepView.
     */
    public final String[] stepLabels = new String[]{
            "PAS en ruta",
            "Arribo y\nValidación",
            "Ejecución",
            "Recepción"
    };
    // Last client (or, after reception, service) coordinates read by the location listener.
    public String latitude = "";
    public String longitude = "";
    public String lastText = "";
    public String lastTextTwo = "";
    /**
     * Request detail id from the ssdetid extra; it forms the server request body and a path
     * segment of both database references.
     */
    public String ssdetId = "";
    /**
     * Starts as the tokenfbsolicitud extra but is replaced by the token from the server response
     * in loadServiceProcess, and that value is the one the database paths use.
     */
    public String tokenFb = "";
    public ImageButton btnOption;
    public boolean finishing = false;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_execution_2);
        self = this;

        LinearLayout toolbar = findViewById(R.id.toolbar);
        NavigationActivity.setLayoutHeight(self, toolbar);
        imgMain = findViewById(R.id.img_main);
        imgMain.setVisibility(View.VISIBLE);
        imgMain.setImageDrawable(c_2.r(self, R.mipmap.logo2));
        imgMain.setOnClickListener(new ServicesDetailClickListener(this, 0));

        Intent intent = getIntent();
        ssdetId = intent.getStringExtra("ssdetid");
        tokenFb = intent.getStringExtra("tokenfbsolicitud");
        Log.e("idSolicitudSSdet", ssdetId);

        o_2 objGson = new o_2();
        objGson.h = "M/d/yy hh:mm a";
        objGson.b(ExecutionServiceResult.createParser(), ExecutionServiceResult.class);
        objGson.a();
        //==========================================================================
        SharedPreferences spf = self.getSharedPreferences("aorapreferences", MODE_PRIVATE);
        // Clears the frg_no_action_historial entry in the aorapreferences file each time this
        // screen is created.
        PreferenceUtils.putString(spf, "frg_no_action_historial", "");

        //================ TAG EVENT ANALYTICS ============================
        logSceneEvent(self, "in_process_scene", "in_process_scene", "", new Bundle());
    }

    @Override
    public final void onBackPressed() {
        // Detaching happens in several callbacks. A second call finds databaseRef null, and
        // removeListeners catches and logs the resulting exception.
        super.onBackPressed();
        removeListeners();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        removeListeners();
    }

    @Override
    public final void onPause() {
        super.onPause();
        removeListeners();
    }

    /**
     * Detaches the parent-node listener only when locationRef is set, then detaches the status
     * listener, and nulls each reference so the static fields no longer hold these listeners. Any
     * exception, such as one from a null databaseRef, is logged under Error-rmStF.
     */
    public static void removeListeners() {
        try {
            if (locationRef != null) {
                locationRef.removeEventListener(ubicationCallback);
                locationRef = null;
                ubicationCallback = null;
            }
            databaseRef.removeEventListener(locationCallback);
            databaseRef = null;
            locationCallback = null;
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder(". "), "Error-rmStF");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        JSONObject jso = new JSONObject();
        try {
            jso.put("ssdetid", ssdetId);

            // The endpoint is /servicios/individual appended to d_2.h(self), and the body carries
            // only ssdetid.
            ServerRequest.post(self, d_2.h(self).concat("/servicios/individual"), jso, new ServicesDetailCallback(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Whenever databaseRef is null, for instance before loadServiceProcess has set it,
            // this throws and the error is logged under Error-evt.
            databaseRef.addValueEventListener(locationCallback);
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder(". "), "Error-evt");
        }
    }

    @Override
    public void onClick(View view) {
        //Creamos el id de la vista solicitada
        int MyId = view.getId();
        //Comprobamos si la vista solicitada se encuentra determinada por una variable
        if (btnBack.getId() == MyId) {
            removeListeners();
            this.finish();
        }
        if (btnViewOptions.getId() == MyId) {
            Bundle bundle = new Bundle();
            logSceneEvent(self, "row_in_process_btn", "list_in_process_scene", "row_in_process_btn", bundle);
            try {
                // A new sheet is built on every click from the current serviceRequest.
                dialogOptions = new ServiceExecutionSheet(serviceRequest);
                dialogOptions.q(getSupportFragmentManager(), dialogOptions.getTag());
            } catch (Exception e) {
                ErrorLogger.logError(e, new StringBuilder("- "), "Error-asa");
            }
        }

    }

    /**
     * Parses the message JSON into a CategoryList with ModelDeserializer(28). It then opens
     * ServicesExecutionFinaliceActivity with the first item's description and passes the current
     * request's ssdetId under solicituddetid. FLAG_ACTIVITY_CLEAR_TOP clears the activities above
     * an existing instance of that screen in the task.
     */
    public final void openFinaliceScreen(final JSONObject jsonObjectMsgApp) {

        String msgToShow;
        n_2 gsonPretty = new n_2();
        o_2 builder = new o_2(gsonPretty);
        builder.h = "M/d/yy hh:mm a";
        builder.b(new ModelDeserializer(28), CategoryList.class);
        CategoryList categoryList = (CategoryList) builder.a().b(CategoryList.class, jsonObjectMsgApp.toString());

        List<CatalogoModel> itemApp = categoryList.items;
        // Only a non-null, non-empty list whose first item and description are non-null supplies
        // the message. A null list, an empty list or a null description all give an empty string,
        // which the closing screen replaces with its default text.
        if ((itemApp == null || itemApp.size() > 0) && itemApp != null && itemApp.get(0) != null && itemApp.get(0).getDescription() != null) {
            msgToShow = itemApp.get(0).getDescription();
        } else {
            msgToShow = "";
        }

        Intent msgIntent = new Intent(this, ServicesExecutionFinaliceActivity.class);
        msgIntent.putExtra("msg_services_execution_finalice", "" + msgToShow);
        msgIntent.putExtra("solicituddetid", serviceRequest.getSsdetId());
        msgIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(msgIntent);
    }

    /**
     * Builds the screen from a server response. The first service in result.services becomes
     * serviceRequest, and its token replaces tokenFb before any database path is built.
     */
    public final void loadServiceProcess(JSONObject jso) {

        n_2 gsonPretty = new n_2();
        o_2 builder = new o_2(gsonPretty);
        builder.h = "M/d/yy hh:mm a";
        builder.b(ExecutionServiceResult.createParser(), ExecutionServiceResult.class);
        ExecutionServiceResult result = (ExecutionServiceResult) builder.a().b(ExecutionServiceResult.class, jso.toString());

        Dialog dialog;
        List<ServiceExecution> listExecutionServices = result.services;
        // An empty list shows a non-cancelable alert handled by ServicesDetailCallback mode 5 and
        // leaves every view unwired.
        if (listExecutionServices.isEmpty()) {

            dialog = DialogUtils.showAlertDialog("Lo sentimos, ocurrió un error al encontrar el servicio en proceso.",
                    self, new ServicesDetailCallback(this, 5));
            if (dialog != null)
                dialog.setCancelable(false);
        } else {
            serviceRequest = listExecutionServices.get(0);
            tokenFb = serviceRequest.getTokenfbsolicitud();

            // Without a token the database paths cannot be built, so the method stops here after
            // the mode-6 alert, although serviceRequest is already set.
            if (tokenFb == null) {
                dialog = DialogUtils.showAlertDialog("Lo sentimos, ocurrió un error al encontrar el servicio en proceso.",
                        self, new ServicesDetailCallback(this, 6));
                if (dialog != null)
                    dialog.setCancelable(false);
                return;
            }

            btnViewOptions = findViewById(R.id.btn_ver_opciones);
            btnViewOptions.setOnClickListener(this);

            if(serviceRequest.getProviders() != null && !serviceRequest.getProviders().isEmpty()){
                // Every provider writes into the same views. With two providers, the second one's
                // name, score and photo are what remain on screen.
                for(ProviderModel provider : serviceRequest.getProviders()){
                    TextView textNameProvider = findViewById(R.id.firstNameProvider);
                    textNameProvider.setText((provider.getFirstname() != null) ? provider.getFirstname() : "");

                    TextView textPuntaje = findViewById(R.id.lbl_puntaje);
                    // The score uses two decimals in the default locale, so 4.5 is shown as 4.50.
                    textPuntaje.setText((provider.getPuntaje() != null) ? String.format("%.2f",provider.getPuntaje()) : "");

                    ImageView imageViewProvider = findViewById(R.id.imageViewProvider);
                    LinearLayout layoutImage = findViewById(R.id.layoutImgProvider);
                    layoutImage.setOnClickListener(new ServicesDetailClickListener(this, 1));
                    ConstraintLayout cardInfoProvider = findViewById(R.id.cardInfoProvider);
                    cardInfoProvider.setOnClickListener(new ServicesDetailClickListener(this, 2));
                    if (provider.getImages() != null && !provider.getImages().isEmpty()){
                        // Only the first image route is loaded, cropped to a circle with a profile
                        // placeholder, and any exception from the load is ignored.
                        String urlImage = ((ProviderImage) provider.getImages().get(0)).getRoute();
                        try{
                            ImageRequest request = ImageLoader.get().load(urlImage);
                            request.transform(new CircleBitmap());
                            request.deferred = true;
                            request.centerCrop();
                            request.placeholder(R.drawable.ic_user_data_profile);
                            request.into(imageViewProvider, null);
                        } catch (Exception e) {}
                    }
                    ImageButton btnActionChatProvider = findViewById(R.id.action_chatProvider);
                    btnActionChatProvider.setOnClickListener(new ServicesDetailClickListener(this, 3));
                    final ImageButton btnActionCallProvider = findViewById(R.id.action_callProvider);
                    // The call button gets its own MultiClickListener bound to this provider
                    // object.
                    btnActionCallProvider.setOnClickListener(new MultiClickListener(0,this,provider));
                }
            }else {
                // A null or empty provider list shows a non-cancelable alert, but setup still
                // continues with the map, step view and status listener below.
                Dialog providerDialog = DialogUtils.showAlertDialog("Tenemos inconvenientes al obtener la información del proveedor asignado, por favor intente más tarde",
                        self, new ActionListener(19));
                if (providerDialog != null)
                    providerDialog.setCancelable(false);
            }

            // The map fragment is looked up by id and handed this activity, which implements
            // onMapReady.
            final SupportMapFragment mapFrag = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFrag.l(this);

            TextView titleBar = findViewById(R.id.titleBar);
            titleBar.setVisibility(View.GONE);
            titleBar.setText("");

            btnBack = findViewById(R.id.btnBack);
            btnBack.setOnClickListener(this);

            progressStepView = findViewById(R.id.progress_process_ejecution);
            ServiceExecutionHolder.configureStepView(progressStepView, self, stepLabels);

            // Path /REQUEST_LOCATION/<ssdetId>/<tokenFb>/STATUS_REQUEST; both ids must be non-null
            // at this point.
            databaseRef = DatabaseClient
                    .getInstance(ActivityUtils.getDefaultApp())
                    .getReference()
                    .child("/REQUEST_LOCATION/")
                    .child(ssdetId)
                    .child(tokenFb)
                    .child("STATUS_REQUEST");
            Dispatcher statusListener = new Dispatcher(1, this);
            // The listener is a Dispatcher in mode 13 wrapping a mode-1 Dispatcher bound to this
            // activity. It is kept in the static locationCallback so that removeListeners detaches
            // the same object.
            databaseRef.addValueEventListener(locationCallback = new Dispatcher(13, statusListener));

            btnOption = findViewById(R.id.btnOption);
            // btnOption is hidden yet wired to onClick, and onClick has no branch for its id.
            btnOption.setVisibility(View.GONE);
            btnOption.setOnClickListener(this);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
    }

    /**
     * Opens FichaPasActivity with isAssign true and the first provider's id as a string. Without
     * providers it instead shows a non-cancelable alert handled in mode 7.
     */
    public final void openFichaPas() {
        Intent intentFichaPas = new Intent(self, FichaPasActivity.class);
        if (serviceRequest.getProviders() != null && serviceRequest.getProviders().size() > 0){
            intentFichaPas.putExtra("isAssign", true);
            intentFichaPas.putExtra("provedorid", "" + ((ProviderModel) serviceRequest.getProviders().get(0)).getId());
            intentFichaPas.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentFichaPas);
        }else{
            Dialog dialog = DialogUtils.showAlertDialog("Lo sentimos, hubo un error en la ficha del PAS",
                    self, new ServicesDetailCallback(this, 7));
            if (dialog != null)
                dialog.setCancelable(false);
        }
    }

    /**
     * Posts a body whose codigo_s is MENSAJE FIN SERVICIO to the URL given by d_2.x(self); the
     * reply goes to ServicesDetailCallback mode 9.
     */
    public final void sendFinishMessage(){
        JSONObject jso = new JSONObject();
        try {
            jso.put("codigo_s", "MENSAJE FIN SERVICIO");

        } catch (Exception e) {
            e.printStackTrace();
        }

        ServerRequest.post(self, d_2.x(self), jso, new ServicesDetailCallback(this, 9));
    }
    @Override
    public final void onMapReady(AppStateHolder googleMap) {
        this.map = googleMap;

        // The current hour is parsed as an integer. Hour 22 or 6 applies the night style from
        // R.string.style_json, while hour 7 or 18 keeps the default style.
        int horaActual = Integer.parseInt(DateUtils.getCurrentHour());
        Integer hora = new Integer(horaActual);
        // Night map style between 19:00 and 07:00
        if (hora >= 19 || hora < 7 ) {
            googleMap.transactWithResult(new AnnotationLabel(getResources().getString(R.string.style_json)));
        }
        Log.v("qweqwe","");
        ServicesDetailCallback ubicationListener = new ServicesDetailCallback(this, 1);
        // This listens on the parent of STATUS_REQUEST. The listener is stored so that
        // removeListeners detaches it.
        locationRef = DatabaseClient
                .getInstance(ActivityUtils.getDefaultApp())
                .getReference()
                .child("/REQUEST_LOCATION/")
                .child(ssdetId)
                .child(tokenFb);
        // The mode-1 ServicesDetailCallback is wrapped in a Dispatcher in mode 20. The path reads
        // tokenFb, so it uses whatever loadServiceProcess last assigned.
        locationRef.addValueEventListener(ubicationCallback = new Dispatcher(20, ubicationListener));

    }

}
