/*
 * Bottom sheet for one service in execution. onCreateView fills name, street, date and a cash
 * label from the ServiceExecution given to the constructor, and decides which option rows are
 * visible. onClick matches the clicked view's id against each row: most rows log an analytics
 * event and start an activity keyed by the ssdetid. The cancel row closes the sheet and builds a
 * CancelRequestFragment, and the additional row swaps the execution panel for the
 * additional-services panel. That panel posts to "/informacionform/form_cliente" while
 * isClientLoaded is false and reuses additionalServices once it is true.
 */
package app.execution.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsActivity;

import app.callback2.ClickHandler;
import app.categories.AdicionalesResult;
import app.categories.ServiceResponseParser;
import app.loading.LoadingState;
import app.payment2.ServerRequest;
import app.callback.CallbackDispatcher;
import app.service.ui.CancelRequestFragment;
import app.sheet.TypedSheetListener;
import app.ui.ServiceListAdapter;

import adapter.MultiItemAdapter;

import sheetbase.SheetDialog;
import sheetbase.SheetDialogFragment;

import com.taldazo.app.Activity.ContainerVisitActivity;
import com.taldazo.app.Activity.Execution.ProformListActivity;
import com.taldazo.app.Activity.Execution.ReportExecutionActivity;
import com.taldazo.app.Activity.Execution.ServicesExecutionDetailActivity;
import com.taldazo.app.Activity.Execution.TabDetailActivity;
import com.taldazo.app.Model.Service.ServiceCancelation;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.R;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The no-arg constructor leaves serviceExecution null. onCreateView tolerates that through null
 * checks, while onClick branches that read it throw into the outer catch.
 */
public class ServiceExecutionSheet extends SheetDialogFragment implements View.OnClickListener {

    public TextView locateText, cashLabel, dateText, nameText;
    public RelativeLayout rubricsButton, reportsButton, proformsButton, clientServiceButton, cancelButton, warrantyButton;
    public LinearLayout loadingLayout, errorLayout, additionalButton, executionLayout, additionalLayout;
    public ImageButton backButton;
    public RecyclerView servicesRecycler;
    public NestedScrollView scrollView;
    public View rootView;
    public static final int NONE = 0;

    public boolean isClientLoaded = false;
    /**
     * String form of the ssdetid, written when the additional panel opens and sent as the request
     * body.
     */
    public String ssdetId;
    /**
     * Raw list handed to MultiItemAdapter when the panel is reopened after loading.
     */
    public ArrayList additionalServices;

    public TextView error_label;
    public n_2 gson;
    /**
     * Cached in onCreateView; every Intent and analytics call in onClick uses it.
     */
    public FragmentActivity activity;
    public ServiceExecution serviceExecution = null;
    public AdicionalesResult result;

    public ServiceExecutionSheet(ServiceExecution serviceExecution) {
        super();
        this.serviceExecution = serviceExecution;
    }

    public ServiceExecutionSheet() {
        super();
    }

    /**
     * Each value is prefixed with "" so it becomes a String even when the getter returns null or a
     * number: an ssdetid of 42 becomes "42", and a null one becomes "null". onClick passes this
     * bundle as analytics parameters.
     */
    public static Bundle createArguments(ServiceExecution service){
        Bundle args = new Bundle();
        args.putString("ssdetid", "" + service.getSsdetId());
        args.putString("name_service", "" + service.getServiceShortDescription());
        args.putString("id_service", "" + service.getServiceId());

        return args;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast throws if the superclass does not build a SheetDialog; the show listener is
        // attached before the dialog is returned, so it is in place for the first show.
        SheetDialog dialog = (SheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new TypedSheetListener(2));

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bottom_sheet_execution, container, false);
        activity = (FragmentActivity) getActivity();




        // Set up with the same "M/d/yy hh:mm a" date pattern as the list screen and a
        // ServiceResponseParser for AdicionalesResult; the result is kept in gson.
        o_2 builder = new o_2();
        builder.h = "M/d/yy hh:mm a";
        builder.b(new ServiceResponseParser(13), AdicionalesResult.class);

        gson = builder.a();

        loadingLayout = (LinearLayout) rootView.findViewById(R.id.lyLoading);
        error_label = (TextView) rootView.findViewById(R.id.lblError);
        cashLabel = (TextView) rootView.findViewById(R.id.lblInfoEfectivo);
        errorLayout = (LinearLayout) rootView.findViewById(R.id.lyError);
        backButton = (ImageButton) rootView.findViewById(R.id.btnBack);
        servicesRecycler = (RecyclerView) rootView.findViewById(R.id.rvServicesAdicionales);
        additionalLayout = (LinearLayout) rootView.findViewById(R.id.lyAdicionales);
        executionLayout = (LinearLayout) rootView.findViewById(R.id.lyEjecution);
        // The execution panel starts visible; the additional panel replaces it only after the
        // additional row is clicked.
        executionLayout.setVisibility(View.VISIBLE);
        additionalButton = (LinearLayout) rootView.findViewById(R.id.op_service_adicional);
        locateText = (TextView) rootView.findViewById(R.id.txt_service_executi_detail_locate);
        dateText = (TextView) rootView.findViewById(R.id.txt_service_executi_detail_date);
        nameText = (TextView) rootView.findViewById(R.id.txt_name_service);
        scrollView = (NestedScrollView) rootView.findViewById(R.id.scroll_nest);

        // getEfectivo returns a Boolean, so null is checked before unboxing; null counts as no
        // cash and hides the label.
        boolean effectivePay = serviceExecution != null && serviceExecution.getEfectivo() != null && serviceExecution.getEfectivo();
        cashLabel.setVisibility(effectivePay ? View.VISIBLE : View.GONE);
        // The name and the street go through Html.fromHtml only when non-empty; otherwise the text
        // is set to "".
        nameText.setText(serviceExecution != null && serviceExecution.getService() != null && serviceExecution.getService().getShortDescription() != null &&
                serviceExecution.getService().getShortDescription().length() > 0
                ? Html.fromHtml("" + serviceExecution.getService().getShortDescription()) : "");


        locateText.setText(serviceExecution != null && serviceExecution.getLocation() != null && serviceExecution.getLocation().getStreet() != null &&
                serviceExecution.getLocation().getStreet().length() > 0
                ? Html.fromHtml("" + serviceExecution.getLocation().getStreet()) : "");

        String dateServiceExec = "";

        // A ready-made str_date_time wins; otherwise date and hour must both be non-empty and are
        // joined by ServiceListAdapter.formatDateTime; with neither, the date text is empty.
        if (serviceExecution != null && serviceExecution.getStr_date_time() != null && serviceExecution.getStr_date_time().length() > 0) {
            dateServiceExec = ("" + serviceExecution.getStr_date_time());
        } else if (serviceExecution != null && serviceExecution.getDate() != null && serviceExecution.getDate().length() > 0 &&
                serviceExecution.getHour() != null && serviceExecution.getHour().length() > 0) {
            dateServiceExec = ServiceListAdapter.formatDateTime(serviceExecution.getDate().toString(), serviceExecution.getHour());
        }
        dateText.setText(Html.fromHtml(dateServiceExec));

        rubricsButton = (RelativeLayout) rootView.findViewById(R.id.op_rubr_condition);
        reportsButton = (RelativeLayout) rootView.findViewById(R.id.op_reports);
        proformsButton = (RelativeLayout) rootView.findViewById(R.id.op_preforms);
        clientServiceButton = (RelativeLayout) rootView.findViewById(R.id.op_service_client);
        cancelButton = (RelativeLayout) rootView.findViewById(R.id.op_service_cancel);
        warrantyButton = (RelativeLayout) rootView.findViewById(R.id.op_garantia);

        rubricsButton.setOnClickListener(this);
        reportsButton.setOnClickListener(this);
        proformsButton.setOnClickListener(this);
        clientServiceButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        additionalButton.setOnClickListener(this);
        warrantyButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // The four checks run in order and later ones win: with isRutapas and isEjecucionpas both
        // true the row ends GONE. When none is true the row keeps its layout visibility.
        if (serviceExecution != null && serviceExecution.isRutapas())
            cancelButton.setVisibility(View.VISIBLE);
        if (serviceExecution != null && serviceExecution.isArrivopas())
            cancelButton.setVisibility(View.VISIBLE);
        if (serviceExecution != null && serviceExecution.isEjecucionpas())
            cancelButton.setVisibility(View.GONE);
        if (serviceExecution != null && serviceExecution.isRecepcionpas())
            cancelButton.setVisibility(View.GONE);

        //EN ESTA LINEA SE DESPLIEGUE LAS OPCIONES ADICIONALES
        try {
            // With serviceExecution null the call throws, and the catch hides the row the same way
            // as false.
            if (serviceExecution.isAdicionales()) {
                additionalButton.setVisibility(View.VISIBLE);
            } else {
                additionalButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            additionalButton.setVisibility(View.GONE);
        }


        return rootView;
    }


    @Override
    public void onClick(View view) {
        // The whole handler sits in one try with an empty catch, so any exception, such as a null
        // serviceExecution, ends the click silently and skips every branch after it.
        try {
            // The checks are separate ifs, not else-ifs, so every one is tested on each click.
            if (rubricsButton.getId() == view.getId()) {
                ServicesExecutionDetailActivity.removeListeners();
                AnalyticsActivity.logSceneEvent(activity, "see_rubros_btn", "detail_process_scene", "see_rubros_btn", new Bundle());

                Intent dashboardIntent = new Intent(activity, TabDetailActivity.class);
                // The whole ServiceExecution object travels as the extra, while the reports and
                // proforms rows pass only the ssdetid.
                dashboardIntent.putExtra("serviceexecution", this.serviceExecution);

                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an instance of the target
                // already in the task instead of stacking a second copy.
                dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(dashboardIntent);
            }
            if (reportsButton.getId() == view.getId()) {
                ServicesExecutionDetailActivity.removeListeners();
                AnalyticsActivity.logSceneEvent(activity, "see_reports_btn", "detail_process_scene", "see_reports_btn", new Bundle());

                Intent dashboardIntent = new Intent(activity, ReportExecutionActivity.class);
                dashboardIntent.putExtra("ssdetid", this.serviceExecution.getSsdetId());
                Log.e("SSDETID principal", "el ssdetid " + this.serviceExecution.getSsdetId());
                dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(dashboardIntent);
            }
            if (proformsButton.getId() == view.getId()) {
                ServicesExecutionDetailActivity.removeListeners();
                AnalyticsActivity.logSceneEvent(activity, "see_proforms_btn", "detail_process_scene", "see_proforms_btn", new Bundle());

                Intent dashboardIntent = new Intent(activity, ProformListActivity.class);
                // Unlike the reports row, the ssdetid is turned into a String with "" before it is
                // put.
                dashboardIntent.putExtra("ssdetid", "" + this.serviceExecution.getSsdetId());
                dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(dashboardIntent);
            }
            if (clientServiceButton.getId() == view.getId()) {
                ServicesExecutionDetailActivity.removeListeners();
                AnalyticsActivity.logSceneEvent(activity, "customer_service_btn", "detail_process_scene", "customer_service_btn", ServiceExecutionSheet.createArguments(serviceExecution));
                Intent dashboardIntent = new Intent(activity, ContainerVisitActivity.class);
                dashboardIntent.putExtra("opcion", "service_client");
                // The extra bundle is added only when the ssdetid is non-null; otherwise the
                // activity gets only the "opcion" value.
                if (serviceExecution.getSsdetId() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("caso", "ejecution");
                    bundle.putSerializable("ssdetid", serviceExecution.getSsdetId() + "");
                    dashboardIntent.putExtra("bundleServiceCliente", bundle);
                }

                dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(dashboardIntent);
            }

            if (cancelButton.getId() == view.getId()) {
                // The sheet is cancelled first; the CancelRequestFragment, built with a
                // ServiceCancelation made from seven fields of the execution, is then handed to q
                // with this sheet's fragment manager.
                getDialog().cancel();
                ServicesExecutionDetailActivity.removeListeners();
                AnalyticsActivity.logSceneEvent(activity, "cancel_in_process_btn", "list_in_process_scene", "cancel_in_process_btn", ServiceExecutionSheet.createArguments(serviceExecution));// cancel button in execution service
                ServiceCancelation serviceCancelation = new ServiceCancelation(serviceExecution.getId(), serviceExecution.getSsdetId(), serviceExecution.getStatus(), serviceExecution.getDateRequest(), serviceExecution.getDate(), serviceExecution.getHour(), serviceExecution.getMessageCancel());
                CancelRequestFragment cancelRequestFragment = new CancelRequestFragment(serviceCancelation, serviceExecution);
                cancelRequestFragment.q(getFragmentManager(), cancelRequestFragment.getTag());
            }

            if (additionalButton.getId() == view.getId()) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("ssdetid", "" + serviceExecution.getSsdetId());
                    AnalyticsActivity.logSceneEvent(activity, "detail_additional_btn", "detail_process_scene", "detail_additional_btn", bundle);
                    Log.e("Error-ff", "EjecutServ " + bundle.toString());

                    servicesRecycler.setHasFixedSize(true);
                    servicesRecycler.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                    executionLayout.setVisibility(View.GONE);
                    executionLayout.getMeasuredState();
                    ssdetId = ("" + serviceExecution.getSsdetId());
                    ViewGroup.LayoutParams lp;
                    // The additional panel takes executionLayout's height: setting GONE takes
                    // effect only at the next layout pass, so getHeight still returns the last
                    // laid-out size, e.g. 600 px, and the swap keeps the sheet's height.
                    lp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            executionLayout.getHeight() // height in pixels
                    );
                    additionalLayout.setVisibility(View.VISIBLE);
                    additionalLayout.setLayoutParams(lp);
                    try {
                        // Scrolling to the top makes the panel start at its first row; a failure
                        // here is printed and does not stop the load.
                        scrollView.scrollTo(0, 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The first open posts a request for this ssdetid, and the response is handled
                    // through CallbackDispatcher case 25 with this sheet. Once isClientLoaded is true, the
                    // stored additionalServices list is shown without a new request.
                    if (!isClientLoaded) {
                        Map<String, Object> jsonParams = new HashMap<>();
                        jsonParams.put("ssdetid", ssdetId);
                        ServerRequest.postWithViews(activity, com.bumptech.glide.d_2.h(activity).concat("/informacionform/form_cliente"), new LoadingState(), new JSONObject(jsonParams), new CallbackDispatcher(25, this));
                    } else {
                        try {
                            scrollView.scrollTo(0, 0);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // On reopen the loading and error views are hidden, and a new
                        // MultiItemAdapter is built from the stored list each time.
                        loadingLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                        servicesRecycler.setVisibility(View.VISIBLE);
                        final ArrayList clientServices = additionalServices;
                        MultiItemAdapter recyclerViewAdapter = new MultiItemAdapter(activity, clientServices, 5);
                        servicesRecycler.setAdapter(recyclerViewAdapter);

                    }
                } catch (Exception e) {
                    // A failure anywhere in this panel is only logged, so the views may be left
                    // part way switched.
                    Log.e("Error-ghf", "llegueeeee---errorrrr " + e.getMessage());
                }
            }
            // Runs after every click, whatever row was hit; from the first click on, the back
            // button's clicks go to ClickHandler(18, this) instead of this method.
            backButton.setOnClickListener(new ClickHandler(18, this));

            //Garantía
            if (warrantyButton.getId() == view.getId()) {
                ServicesExecutionDetailActivity.removeListeners();
                AnalyticsActivity.logSceneEvent(activity, "WARRANTYBTN", "detail_process_scene", "WARRANTYBTN", ServiceExecutionSheet.createArguments(this.serviceExecution));
                Intent dashboardIntent = new Intent(activity, ContainerVisitActivity.class);
                dashboardIntent.putExtra("opcion", "garantia");
                if (this.serviceExecution.getSsdetId() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("option", "garantia");
                    bundle.putSerializable("caso", "ejecution");
                    bundle.putSerializable("ssdetid", this.serviceExecution.getSsdetId() + "");
                    dashboardIntent.putExtra("bundleServiceCliente", bundle);
                }

                dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(dashboardIntent);
            }
        } catch (Exception e) {
        }
    }
}
