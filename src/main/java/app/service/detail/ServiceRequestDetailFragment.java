/*
 * Shows the detail screen for one service request and lets the user act on it. onCreateView picks
 * one of two paths from the "option" argument. For "confirm_visit" it posts the ssdetid to the
 * server and hides the scheduling widgets, and handleExecutionResponse later rebuilds a
 * ServiceRequest from the returned execution and binds it. Otherwise it reads a serialized
 * ServiceRequest, binds it with bindViews and lets showDetailState choose between a visit message
 * and loading additional price items. The fields hold the bound views and the current request, so
 * bindViews must run before onClick, showDetailState or loadAdditionalItems touch them, while
 * buildPriceRows and createRowView turn price detail rows into grouped display rows with per-group
 * subtotals.
 */
package app.service.detail;

import android.util.TypedValue;
import android.content.DialogInterface;
import app.logging.ErrorLogger;

import analytics.AnalyticsActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.DialogClickListener;

import app.categories.DetailPreformResult;
import app.categories.ExecutionServiceResult;

import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;

import app.payment2.DateUtils;
import app.payment2.NumberFormatter;
import app.payment2.ServerRequest;

import app.service.ui.CancelRequestFragment;

import app.sheet.AdditionalServicesSheet;

import app.ui2.PaymentUtils;

import com.taldazo.app.R;
import com.taldazo.app.Activity.ContainerVisitActivity;
import com.taldazo.app.Activity.Execution.FichaPasActivity;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Model.DetailPreform;
import com.taldazo.app.Model.ItemsGroupPreform;
import com.taldazo.app.Model.Service.ServiceCancelation;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.Model.Service.ServiceModel;
import com.taldazo.app.Model.Service.ServiceRequest;
import com.taldazo.app.Model.User.ProviderModel;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.n_2;
import com.google.gson.o_2;

import eventfactory.EventLoggerCompanion;

import events.EventLogger;

import fonts.FontLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.ActivityUtils;

/**
 * Handles its own clicks: bindViews, and the confirm-visit path for the cancel option, register
 * this fragment as the listener, and onClick tells the sources apart by view id.
 */
public class ServiceRequestDetailFragment extends Fragment implements View.OnClickListener {

    public static final int DEFAULT_STATE = 0;

    public FragmentActivity activity;
    public View rootView;
    public AdditionalServicesSheet additionalDialog;

    public ArrayList pendingItems;

    public LinearLayout reloadLayout;

    /**
     * Built once in onCreateView and reused by handleExecutionResponse to parse the execution
     * response.
     */
    public n_2 gson;

    public LinearLayout pageLayout;

    public RecyclerView itemsList;

    /**
     * When true, bindViews hides the cancel option and registers no click listeners, and
     * showDetailState only passes the history scene to PaymentUtils.showDialog instead of loading
     * items.
     */
    public boolean isHistoric = false;

    public LinearLayout itemsContentLayout;

    public LinearLayout efectivoLayout, facturacionLayout;

    /**
     * The request being shown. It comes from the arguments on the normal path; on the
     * confirm-visit path handleExecutionResponse builds it, and it stays null until that response
     * has been handled.
     */
    public ServiceRequest request;

    public TextView serviceDetailText;

    public TextView dateText;

    public TextView hourText;

    public RelativeLayout rescheduleLayout;

    public View reprogramarView;

    public RelativeLayout cancelLayout;

    public RelativeLayout clientServiceLayout;

    public RelativeLayout additionalLayout;

    public RelativeLayout pasLayout;

    public TextView efectivoText, facturacionText;

    /**
     * Set only by handleExecutionResponse; when present, the customer-service click reports it
     * with the "ejecution" case in preference to request.
     */
    public ServiceExecution execution;

    /**
     * Copied from the "option" argument; "confirm_visit" selects the visit path and also picks the
     * analytics scene name in onClick.
     */
    public String option = "";

    /**
     * Visit date text, taken from the "fecha" argument and replaced by the execution's
     * str_date_time when that is non-empty.
     */
    public String dateString = "";

    /**
     * Read from the arguments only on the confirm-visit path; it stays 0 otherwise.
     */
    public int ssdetId = 0;

    public DetailPreformResult loader = null;

    public SharedPreferences preferences;

    /**
     * Inflates the layout, builds the parser, binds the layouts shared by both paths, then
     * branches on the "option" argument. Any exception inside the outer try, including a missing
     * "option" string making option.equals fail, is logged under "Error-intent" and the view is
     * still returned, after preferences is set and the requested scene is passed to
     * PaymentUtils.showDialog. Without arguments neither path runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_services_request_detail, container, false);
        activity = getActivity();
        // The builder gets a date pattern string and ExecutionServiceResult.createParser() paired
        // with ExecutionServiceResult; what it builds is kept in gson for handleExecutionResponse.
        o_2 builder = new o_2();
        builder.h = "M/d/yy hh:mm a";
        builder.b(ExecutionServiceResult.createParser(), ExecutionServiceResult.class);
        gson = builder.a();

        try {
            // These layouts are bound before the branch because bindViews and both paths later
            // read efectivoLayout, facturacionLayout, reloadLayout, pageLayout and
            // additionalLayout without looking them up again.
            efectivoLayout = ((LinearLayout) this.rootView.findViewById(R.id.ly_efectivo));
            facturacionLayout = ((LinearLayout) this.rootView.findViewById(R.id.ly_facturacion));
            reloadLayout = ((LinearLayout) this.rootView.findViewById(R.id.img_reload_rubros));
            View rubrosView = this.rootView.findViewById(R.id.view_pas);
            LinearLayout rubrosLayout = (LinearLayout) this.rootView.findViewById(R.id.ly_pas);
            pageLayout = ((LinearLayout) this.rootView.findViewById(R.id.ly_detail_pag));
            additionalLayout = rootView.findViewById(R.id.op_dtAdicional);
            if (getArguments() != null) {
                option = getArguments().getString("option");
                // Visit confirmation path: the request is not known yet, so it is fetched by
                // ssdetid, and until the response arrives the screen shows only the visit date and
                // the cancel option.
                if (option.equals("confirm_visit")) {
                    ssdetId = getArguments().getInt("ssdetid");
                    dateString = getArguments().getString("fecha");
                    String execution = getArguments().getString("detalleid");

                    JSONObject params = new JSONObject();
                    try {
                        // The lookup body carries only ssdetid, and its callback is built with
                        // code 2, unlike code 0 in loadAdditionalItems and code 1 for the cancel
                        // dialog.
                        params.put("ssdetid", ssdetId);
                        ServerRequest.post(activity, com.bumptech.glide.d_2.h(activity)
                                .concat("/servicios/individual"), params, new ServiceActionCallback(this, 2));
                    } catch (Exception e) {
                        // A failure here is only printed; the views below are still bound and
                        // hidden, so the screen shows the date text with request left null.
                        e.printStackTrace();
                    }

                    efectivoText = ((TextView) this.rootView.findViewById(R.id.txt_service_request_is_efectivo));
                    rescheduleLayout = this.rootView.findViewById(R.id.op_reprogramar);
                    reprogramarView = this.rootView.findViewById(R.id.view_reprogramar);

                    // Payment paging, rescheduling, cash details, the hour and the price list do
                    // not apply to a pending visit, so they are hidden before any data arrives.
                    pageLayout.setVisibility(View.GONE);
                    rescheduleLayout.setVisibility(View.GONE);
                    reprogramarView.setVisibility(View.GONE);
                    efectivoText.setVisibility(View.GONE);
                    efectivoLayout.setVisibility(View.GONE);

                    dateText = ((TextView) this.rootView.findViewById(R.id.txt_service_request_detail_date));
                    hourText = ((TextView) this.rootView.findViewById(R.id.txt_service_request_detail_hour));
                    hourText.setVisibility(View.GONE);

                    itemsList = ((RecyclerView) this.rootView.findViewById(R.id.rv_list_item_price_service_request));
                    itemsList.setVisibility(View.GONE);

                    LinearLayout linearTextVisit = ((LinearLayout) this.rootView.findViewById(R.id.showTextVisit));
                    TextView txtVisit = ((TextView) this.rootView.findViewById(R.id.txtservicevisit));

                    // Uses the raw "fecha" argument; handleExecutionResponse later rewrites this
                    // text and prefers str_date_time when the execution has one.
                    dateText.setText("La Visita para culminar este servicio ha sido programada para el \n\nFecha: " + dateString);

                    cancelLayout = (RelativeLayout) this.rootView.findViewById(R.id.op_service_cancel);
                    // Only cancel gets a listener on this path; the other options get theirs when
                    // handleExecutionResponse calls bindViews.
                    cancelLayout.setOnClickListener(this);

                } else {
                    // Normal path: the request arrives serialized in the arguments, and the host
                    // must be a NavigationActivity because of the toolbar cast below.
                    request = ((ServiceRequest) getArguments().getSerializable("servicerequest"));
                    isHistoric = getArguments().getBoolean("isHistoric");
                    ActivityUtils.setupWindow(getActivity());
                    setHasOptionsMenu(true);
                    ((NavigationActivity) activity).setToolbarColor(R.color.md_white_1000);
                    // The additional-services option is shown only when the request reports
                    // additional items; bindViews then attaches its listener.
                    additionalLayout.setVisibility(request != null && request.isAdicionales() ? View.VISIBLE : View.GONE);

                    // bindViews must come before showDetailState, which reads itemsList, hourText,
                    // dateText, rescheduleLayout and reprogramarView as bindViews assigns them.
                    bindViews();
                    showDetailState();
                }
            }
        } catch (Exception e) {
            Log.e("Error-intent", e.getMessage());
        }
        // Only onClick reads preferences, and it saves the ssdetid there on reschedule.
        preferences = getActivity().getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);
        PaymentUtils.showDialog(getActivity(), "detail_requested_scene", "detail_requested_scene", "");
        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }


    /**
     * Chooses one of three states. Historic requests only pass the history scene to
     * PaymentUtils.showDialog. Visit requests hide the price list, hour, rescheduling and paging
     * and show a composed visit date. Any other request shows the list and requests its additional
     * items. On the non-historic branches request must be non-null, because isVisita() is called
     * on it.
     */
    public void showDetailState() {
        if (isHistoric) {
            PaymentUtils.showDialog(getActivity(), "detail_history_scene", "detail_history_scene", "");
        } else if (request.isVisita() != null && request.isVisita()) {
            itemsList.setVisibility(View.GONE);
            hourText.setText("");
            hourText.setVisibility(View.GONE);
            rescheduleLayout.setVisibility(View.GONE);
            reprogramarView.setVisibility(View.GONE);
            pageLayout.setVisibility(View.GONE);
            // The date is built from parts of request.getDate(), namely day name, day number and
            // month, followed by " de " and the hour. A day number of 5 and an hour of "10:00"
            // therefore end as "<day name> 5 de <month> de 10:00" after the fixed lead-in and a
            // line break.
            String date = String.format("La Visita para culminar este servicio ha sido programada para el\n%s",
                    String.format("%s %s de %s",
                            l4_2.W0(DateUtils.getDatePart(request.getDate().toString(), "day_name")),
                            DateUtils.getDatePart(request.getDate().toString(), "day_number"),
                            l4_2.W0(DateUtils.getDatePart(request.getDate().toString(), "Month")))
                            + " de " + request.getHour());
            dateText.setText(date);
            // Returning here skips loadAdditionalItems, so no price request is sent for visits.
            return;
        }
        itemsList.setVisibility(View.VISIBLE);
        loadAdditionalItems();
    }

    /**
     * Each option is matched by comparing view ids in separate if blocks, so every test runs on
     * each click and each of the six layout fields must be bound. The scene name in each log
     * depends on whether option is "confirm_visit".
     */
    @Override
    public void onClick(View v) {
        String scene;
        String key;
        if (cancelLayout.getId() == v.getId()) {
            scene = option.equals("confirm_visit") ? "confirm_visit_scene" : "detail_requested_scene";
            key = "cancel_requested_detail_btn";
            // Two events are logged for cancel: one under the current scene, and one under
            // "detail_requested_scene" carrying the ssdetid and the category name.
            AnalyticsActivity.logSceneEvent(activity, key, scene, key, new Bundle());

            Bundle bundle = new Bundle();
            bundle.putString("ssdetid", "" + request.getSsdetId());
            bundle.putString("name_category", request.getCategoryShortDescription());
            AnalyticsActivity.logSceneEvent(getActivity(), "cancel_request_btn", "detail_requested_scene", "cancel_request_btn", bundle);

            // The cancel dialog gets a ServiceCancelation copied field by field from request, the
            // request itself and a callback built with code 1. request must be set, which on the
            // visit path means the response has already arrived.
            CancelRequestFragment cr = new CancelRequestFragment(new ServiceCancelation(request.getId(), request.getSsdetId(), request.getStatus(), request.getDateRequest(), request.getDate(), request.getHour(), request.getMessageCancel()), request, new ServiceActionCallback(this, 1));
            cr.q(getFragmentManager(), cr.getTag());
            if (option.equals("confirm_visit")) {
            }
        }
        if (clientServiceLayout.getId() == v.getId()) {
            scene = option.equals("confirm_visit") ? "confirm_visit_scene" : "detail_requested_scene";
            key = "customer_service_btn";
            AnalyticsActivity.logSceneEvent(activity, key, scene, key, new Bundle());

            android.content.Intent intent = new android.content.Intent(activity, ContainerVisitActivity.class);
            intent.putExtra("opcion", "service_client");
            Bundle b = new Bundle();
            // The execution, when present, wins over the request; the "caso" label tells the
            // target screen which kind of id it received, and both ids are sent as strings.
            if (execution != null) {
                b.putSerializable("caso", "ejecution");
                b.putSerializable("ssdetid", "" + execution.getSsdetId());
            } else if (request != null) {
                b.putSerializable("caso", "service");
                b.putSerializable("ssdetid", "" + request.getSsdetId());
            }
            intent.putExtra("bundleServiceCliente", b);

            // With CLEAR_TOP the activities above an existing ContainerVisitActivity in the task
            // are finished instead of another copy being stacked on top.
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
        if (rescheduleLayout.getId() == v.getId()) {
            scene = option.equals("confirm_visit") ? "confirm_visit_scene" : "detail_requested_scene";
            key = "reschedule_service_btn";

            PaymentUtils.showDialog(activity, key, scene, key);
            // The ssdetid is saved only when the request lists at least one service; otherwise the
            // preference keeps its previous value.
            if (request.getServices() != null && request.getServices().size() > 0) {
                PreferenceUtils.saveString(preferences, "ssdetid", "" + request.getSsdetId().toString());
            }
        }
        if (reloadLayout.getId() == v.getId()) {
            scene = option.equals("confirm_visit") ? "confirm_visit_scene" : "detail_requested_scene";
            key = "refresh_payment_detail_btn";
            AnalyticsActivity.logSceneEvent(activity, key, scene, key, new Bundle());
            // The reload option simply retries the additional-items request, and
            // loadAdditionalItems shows it again if that request cannot be built.
            loadAdditionalItems();
        }
        if (pasLayout.getId() == v.getId()) {
            scene = option.equals("confirm_visit") ? "confirm_visit_scene" : "detail_requested_scene";
            key = "pas_detail_btn";
            AnalyticsActivity.logSceneEvent(activity, key, scene, key, new Bundle());

            android.content.Intent intent = new android.content.Intent(activity, FichaPasActivity.class);
            String provedorid = "";
            // With no provider, "0" is sent and isAssign is false. Otherwise the first provider's
            // id is sent, so a request with two providers opens only the first one.
            if (request.getProviders() == null || request.getProviders().size() == 0) {
                intent.putExtra("isAssign", false);
                provedorid = "0";
            } else {
                intent.putExtra("isAssign", true);
                provedorid = "" + ((ProviderModel) request.getProviders().get(0)).getId().toString();
            }
            intent.putExtra("provedorid", provedorid);
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        if (additionalLayout.getId() == v.getId()) {
            try {
                String key1 = "detail_additional_btn";
                Bundle bundle = new Bundle();
                bundle.putString("ssdetid", "" + request.getSsdetId());
                AnalyticsActivity.logSceneEvent(activity, key1, "detail_requested_scene", key1, bundle);
                Log.e("Error-ff", "detalleServ " + bundle.toString());

                // The sheet is created once and reused on later clicks, so it keeps the ssdetid of
                // the request present at the first click.
                if (additionalDialog == null) {
                    additionalDialog = new AdditionalServicesSheet(String.valueOf(request.getSsdetId()));
                }

                additionalDialog.q(getFragmentManager(), additionalDialog.getTag());
            } catch (Exception e) {
                // Failures while opening the sheet are only logged.
                ErrorLogger.logException(e, new StringBuilder("llegueeeee---errorrrr "), "Error-ghf");
            }
        }
    }

    /**
     * Requests the client's additional price items for request. A null request, id or ssdetId each
     * shows the same error dialog and sends nothing. The body carries both ids as strings, and the
     * callback is built with code 0. If building or sending throws, the reload option is shown and
     * the list hidden so the user can retry.
     */
    public void loadAdditionalItems() {
        if (request == null) {
            showError("Ocurrió un error intenta nuevamente más tarde");
            return;
        } else if (request.getId() == null) {
            showError("Ocurrió un error intenta nuevamente más tarde");
            return;
        } else if (request.getSsdetId() == null) {
            showError("Ocurrió un error intenta nuevamente más tarde");
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("solicitudid", request.getId().toString());
            params.put("solicituddetid", request.getSsdetId().toString());
            ServerRequest.post(this.activity, com.bumptech.glide.d_2.h(this.activity).concat("/informacionform/cliente_adicionales"), params, new ServiceActionCallback(this, 0));
        } catch (Exception e) {
            reloadLayout.setVisibility(View.VISIBLE);
            itemsList.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Groups price rows by tag id in first-seen order and flattens them for display: each group
     * gives a parent row, one item row per detail and a subtotal row. For example, rows A (tag 1,
     * total 10), B (tag 2, total 5) and C (tag 1, total 3) become parent 1, A, C, subtotal 13,
     * parent 2, B, subtotal 5, seven rows in all. An empty input gives an empty list.
     */
    public static ArrayList buildPriceRows(final List<DetailPreform> priceRows) {
        final List<ItemsGroupPreform> priceData = new ArrayList<>();
        final List<Long> tagIds = new ArrayList<>();
        for (int y = 0; y < priceRows.size(); y++) {
            final DetailPreform priceDetailRow = priceRows.get(y);
            final Long tagId = priceDetailRow.getTagId();
            final String tag = priceDetailRow.getTag();
            // Long ids compare by value in contains, so equal tag ids from different rows join the
            // same group, and the group's tag text comes from the first row seen with that id.
            if (!tagIds.contains(tagId)) {
                tagIds.add(tagId);
                final ItemsGroupPreform data = new ItemsGroupPreform(tagId, tag);
                data.getItems().add(priceDetailRow);
                priceData.add(data);
            } else {
                // Later rows for a known tag are appended to the group returned by getByTagId; if
                // it returns null, the row is left out.
                final ItemsGroupPreform data = ItemsGroupPreform.getByTagId(tagId, priceData);
                if (data != null) {
                    data.getItems().add(priceDetailRow);
                }
            }
        }
        final ArrayList<ItemsGroupPreform> rowItems = new ArrayList<>();
        for (ItemsGroupPreform group : priceData) {
            // Each group's subtotal is summed in a float and restarts at zero per group, so there
            // is no running total across groups.
            float subTotal = 0.0f;
            // The group object itself becomes the header row, while the item rows are new wrappers
            // around each detail.
            group.setParent(true);
            rowItems.add(group);
            for (final DetailPreform item : group.getItems()) {
                final ItemsGroupPreform subGroup = new ItemsGroupPreform();
                subGroup.setDetailPreform(item);
                subGroup.setItem(true);
                rowItems.add(subGroup);
                subTotal += item.getTotal();
            }
            final ItemsGroupPreform subTotalItem = new ItemsGroupPreform();
            subTotalItem.setTotal(true);
            subTotalItem.setSubTotal(subTotal);
            rowItems.add(subTotalItem);
        }
        return rowItems;
    }

    /**
     * Finds the detail views and fills them from request, which must be non-null. It relies on
     * efectivoLayout, facturacionLayout, additionalLayout and reloadLayout already being bound in
     * onCreateView. It runs on the normal path and again from handleExecutionResponse once the
     * visit's request has been built.
     */
    public void bindViews() {
        rescheduleLayout = this.rootView.findViewById(R.id.op_reprogramar);
        reprogramarView = this.rootView.findViewById(R.id.view_reprogramar);

        pasLayout = this.rootView.findViewById(R.id.op_pas);
        clientServiceLayout = this.rootView.findViewById(R.id.op_service_client);

        efectivoText = ((TextView) this.rootView.findViewById(R.id.txt_service_request_is_efectivo));
        facturacionText = ((TextView) this.rootView.findViewById(R.id.txt_facturacion));

        // getEfectivo drives the cash label, its layout and its text together.
        efectivoText.setVisibility(request.getEfectivo() ? View.VISIBLE : View.GONE);

        efectivoLayout.setVisibility(request.getEfectivo() ? View.VISIBLE : View.GONE);
        facturacionLayout.setVisibility(request.getObjeto_facturacion() != null && request.getObjeto_facturacion() ? View.VISIBLE : View.GONE);

        // Billing text has three cases. With data flagged present and a detail, it shows the name
        // and CI/RUC on two lines through HTML. With data flagged absent or null, it shows
        // "Consumidor final". With no billing object, the text is left unchanged. A missing name
        // or id becomes an empty string rather than "null".
        if (request.getFacturacionObj() != null) {
            if (request.getFacturacionObj().getCondatos() != null && request.getFacturacionObj().getCondatos()) {
                if (request.getFacturacionObj().getDetalle() != null) {
                    String msg = "" + (request.getFacturacionObj().getDetalle().getNombre() != null ? request.getFacturacionObj().getDetalle().getNombre() : "")
                            + "<br>"
                            + "CI/RUC: " + (request.getFacturacionObj().getDetalle().getIdentificacion() != null ? request.getFacturacionObj().getDetalle().getIdentificacion() : "");

                    facturacionText.setText(Html.fromHtml(msg));
                }
            } else {
                facturacionText.setText("Consumidor final");
            }
        }

        efectivoText.setText(request.getEfectivo() ? "Efectivo" : "");

        serviceDetailText = ((TextView) this.rootView.findViewById(R.id.txt_service_request_detail));

        // Only the first service's short description is shown.
        if (request.getServices() != null && request.getServices().size() > 0) {
            serviceDetailText.setText(((ServiceModel) request.getServices().get(0)).getShortDescription());
        }

        dateText = ((TextView) this.rootView.findViewById(R.id.txt_service_request_detail_date));
        hourText = ((TextView) this.rootView.findViewById(R.id.txt_service_request_detail_hour));
        // A non-empty preformatted str_date_time is shown as-is with the hour blanked. Otherwise
        // the date is composed from day name, number and month, and the hour gets a leading space.
        if (request.getStr_date_time() != null && request.getStr_date_time().length() > 0) {
            dateText.setText(request.getStr_date_time() + "");
            hourText.setText("");
        } else {
            dateText.setText(String.format("%s %s de %s",
                    l4_2.W0(DateUtils.getDatePart(request.getDate().toString(), "day_name")),
                    DateUtils.getDatePart(request.getDate().toString(), "day_number"),
                    l4_2.W0(DateUtils.getDatePart(request.getDate().toString(), "Month"))));
            hourText.setText(" " + request.getHour());
        }
        ((TextView) this.rootView.findViewById(R.id.txt_service_request_detail_locate)).setText(request.getLocation().getStreet() + "");
        ImageView imageView = ((ImageView) this.rootView.findViewById(R.id.img_service_request_detail));

        cancelLayout = this.rootView.findViewById(R.id.op_service_cancel);
        // Historic requests cannot be cancelled, so the option is hidden; no listeners are set
        // below either, which leaves every option inert.
        cancelLayout.setVisibility(isHistoric ? View.GONE : View.VISIBLE);

        /*Price items*/
        itemsList = ((RecyclerView) this.rootView.findViewById(R.id.rv_list_item_price_service_request));
        LinearLayout textVisit = ((LinearLayout) this.rootView.findViewById(R.id.showTextVisit));
        TextView txtVisit = ((TextView) this.rootView.findViewById(R.id.txtservicevisit));

        itemsContentLayout = ((LinearLayout) this.rootView.findViewById(R.id.layout_itemsContent));

        // All six clickable options share this fragment as their listener, matching the id checks
        // in onClick.
        if (!isHistoric) {
            cancelLayout.setOnClickListener(this);
            rescheduleLayout.setOnClickListener(this);
            additionalLayout.setOnClickListener(this);
            clientServiceLayout.setOnClickListener(this);
            pasLayout.setOnClickListener(this);
            reloadLayout.setOnClickListener(this);
        }
    }

    /**
     * Shows a modal error with one "Aceptar" button whose listener is a DialogClickListener built
     * with code 2 and this fragment.
     */
    public void showError(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Ocurrió un error intenta nuevamente más tarde");
        builder.setPositiveButton("Aceptar", new DialogClickListener(2, this));
        AlertDialog dialog = builder.create();
        dialog.show();
        // The button only exists after show(), so this must come after it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The size is in density-independent pixels, so the button text keeps the same physical
        // size across screen densities.
        positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        positiveButton.setTextColor(com.bumptech.glide.c_2.n(activity, R.color.colorPrimary));
    }

    /**
     * Builds one display row for an entry produced by buildPriceRows. It inflates a layout holding
     * a group header, an item line and a subtotal line, and shows only the sections the entry's
     * flags select. context must be an Activity because of the cast used for inflation. The
     * lySubtotal block is hidden when i equals lastPosition, and the returned LinearLayout wraps
     * the inflated view.
     */
    public static LinearLayout createRowView(Context context, ItemsGroupPreform itemsDetail, int i, int lastPosition) {
        final LinearLayout linearLayout = new LinearLayout(context);
        final View rowPriceView = LayoutInflater.from((Activity) context).inflate(R.layout.row_item_preform_rubros, null);
        final TextView viewGroup = (TextView) rowPriceView.findViewById(R.id.txt_group);
        final TextView viewPriceNameItem = (TextView) rowPriceView.findViewById(R.id.txt_item);
        final TextView viewPriceValueItem = (TextView) rowPriceView.findViewById(R.id.txt_item_value);
        final TextView viewTotalValueItem = (TextView) rowPriceView.findViewById(R.id.txt_subtotal_value);
        final LinearLayout lySubtotal = (LinearLayout) rowPriceView.findViewById(R.id.lySubtotal);
        final LinearLayout layout_group = (LinearLayout) rowPriceView.findViewById(R.id.layout_group);
        final LinearLayout layout_item = (LinearLayout) rowPriceView.findViewById(R.id.layout_item);
        final LinearLayout layout_total = (LinearLayout) rowPriceView.findViewById(R.id.layout_total);
        RelativeLayout.LayoutParams paramsGroup = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so these margins do not scale with density; items get 18 at
        // the sides against 15 for headers and totals, which indents them.
        paramsGroup.setMargins(15, 5, 15, 5);
        layout_group.setLayoutParams(paramsGroup);

        RelativeLayout.LayoutParams paramsTotal = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsTotal.setMargins(15, 5, 15, 5);
        layout_total.setLayoutParams(paramsTotal);

        RelativeLayout.LayoutParams paramsItem = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsItem.setMargins(18, 5, 18, 5);
        layout_item.setLayoutParams(paramsItem);


        LinearLayout.LayoutParams paramslySubtotal = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        paramslySubtotal.setMargins(0, 2, 0, 8);
        lySubtotal.setLayoutParams(paramslySubtotal);


        // Each section's visibility follows its own flag, so an entry shows exactly the sections
        // whose flags it sets.
        layout_group.setVisibility(itemsDetail.isParent() ? View.VISIBLE : View.GONE);
        viewGroup.setText(itemsDetail.getGroup());
        Typeface bariolTypeFace = FontLoader.getFont(context, R.font.font_bariol_regular);
        viewPriceNameItem.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        viewPriceValueItem.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        viewTotalValueItem.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));

        layout_item.setVisibility(itemsDetail.isItem() ? View.VISIBLE : View.GONE);
        if (itemsDetail.isItem()) {
            viewPriceNameItem.setText(itemsDetail.getDetailPreform().getItem());
            // Values are shown with a "$ " prefix and two decimals through NumberFormatter, the
            // same as subtotals below.
            viewPriceValueItem.setText("$ " + NumberFormatter.formatTwoDecimals(itemsDetail.getDetailPreform().getTotal()));
            if (itemsDetail.getDetailPreform().getTag() != null && itemsDetail.getDetailPreform().getTag().equals("TOTAL")) {
            }
        }

        layout_total.setVisibility(itemsDetail.isSubTotal() ? View.VISIBLE : View.GONE);

        if (i == lastPosition) {
            lySubtotal.setVisibility(View.GONE);
        }

        if (itemsDetail.isSubTotal()) {
            viewTotalValueItem.setText("$ " + NumberFormatter.formatTwoDecimals(itemsDetail.getSubTotal()));
        }

        viewPriceNameItem.setTypeface(bariolTypeFace);
        viewPriceValueItem.setTypeface(bariolTypeFace);
        viewTotalValueItem.setTypeface(bariolTypeFace);
        linearLayout.addView(rowPriceView);
        return linearLayout;
    }

    /**
     * Logs a content event carrying a JSON description of the service, success as 1 or 0, a fixed
     * "product" content type, the service id, and "name - date" as the description. Exceptions
     * raised while filling the bundle or logging it are swallowed.
     */
    public static void logContentEvent(FragmentActivity activity, boolean success, String event, String serviceName, String price, String dateFormat, String categoryName, String subCategoryName, String serviceId) {
        EventLoggerCompanion companion = EventLogger.companion;
        EventLogger logger = EventLoggerCompanion.newLogger(activity);
        Bundle logParams = new Bundle();
        try {
            // Each value is concatenated onto "", so a null argument becomes the text "null"
            // rather than failing.
            logParams.putString("fb_content", "" + ServicesConfirmacionActivity.buildServiceJson(categoryName, subCategoryName, serviceId, "" + price, "" + dateFormat, "" + serviceName));
            logParams.putInt("fb_success", success ? 1 : 0);
            logParams.putString("fb_content_type", "product");
            logParams.putString("fb_content_id", "" + serviceId);
            logParams.putString("fb_description", serviceName + " - " + dateFormat);
            logger.loggerImpl.logEvent(logParams, "" + event);
        } catch (Exception e) {
        }
    }

    /**
     * Turns the confirm-visit lookup response into a ServiceRequest and shows it. The response is
     * parsed with gson and the first entry of its services list is used; an empty list shows a
     * non-cancelable error dialog whose callback is built with code 4. The iva flag and several
     * ids and names are set inside a try block, so a JSONException skips them while later
     * assignments still run. Finally bindViews runs, and the date area is replaced with the visit
     * message.
     */
    public void handleExecutionResponse(JSONObject response) {
        n_2 gson = this.gson;
        // parsedResult.services is read without a null check, so the parsed result must contain
        // that list.
        ExecutionServiceResult parsedResult = (ExecutionServiceResult) gson.b(ExecutionServiceResult.class, response.toString());
        List<ServiceExecution> extractedObject = parsedResult.services;

        if (extractedObject.isEmpty()) {
            Dialog dialog = DialogUtils.showAlertDialog("Lo sentimos, ocurrió un error al encontrar el servicio en proceso.", activity, new ServiceActionCallback(this, 4));
            if (dialog != null) {
                // Made non-cancelable so the user can only leave through the dialog's button,
                // which goes to the callback.
                dialog.setCancelable(false);
            }
        } else if (extractedObject.size() > 0) {
            execution = extractedObject.get(0);

            request = new ServiceRequest();
            request.setLocation(execution.getLocation());
            ServiceModel service = new ServiceModel();
            service.setShortDescription(execution.getServiceShortDescription());
            service.setDescription(execution.getServiceDescription());
            service.setCategory(execution.getCategoryName());
            // Category and subcategory ids are parsed as integers here, outside the try, so a
            // non-numeric value throws NumberFormatException out of this method.
            service.setCategoriaid(Integer.parseInt(execution.getCategoryId()));
            service.setSubcategoryId(Integer.parseInt(execution.getSubCategoryId().toString()));
            service.setBasePrice(execution.getPriceFinal());

            try {
                // The iva flag is read straight from the first element of the raw "ejecutando"
                // array, not from the parsed execution.
                JSONArray jsonArray2 = response.getJSONArray("ejecutando");
                JSONObject jso2 = jsonArray2.getJSONObject(0);
                Boolean iva = jso2.getBoolean("iva");
                service.setIva(iva);
                request.setSsdetId(execution.getSsdetId());
                request.setCategoriaid(Long.parseLong(String.valueOf(execution.getCategoryId())));
                request.setSubCategoryId(Long.parseLong(String.valueOf(execution.getSubCategoryId())));
                // Missing names and code become empty strings, so the request carries no nulls for
                // them.
                request.setNombre_categoría(execution.getNombre_categoría() != null ? execution.getNombre_categoría() : "");
                request.setNombre_servicio(execution.getNombre_servicio() != null ? execution.getNombre_servicio() : "");
                request.setNombre_subcategoria(execution.getNombre_subcategoria() != null ? execution.getNombre_subcategoria() : "");
                request.setCode(execution.getCode() != null ? execution.getCode() : "");
                request.setReembolso(execution.getReembolso());
                request.setEc_preciobase(execution.getEc_preciobase());

                service.setReembolso(execution.getReembolso());
                service.setEc_preciobase(execution.getEc_preciobase());
            } catch (JSONException e) {
                Log.e("Error-ewa", e.getMessage());
                e.printStackTrace();
            }

            // ssdetId, serviceId and the date are each set more than once, and the later
            // assignment is the one kept; the second ssdetId assignment below sets it even when
            // the try block stopped early.
            request.setPriceCharged(execution.getPriceCharged());
            request.setDate(execution.getDate());
            request.setHour(execution.getHour());
            request.setCreditNote(execution.getCreditNote());
            request.setServiceId(execution.getServiceId());
            request.setStatus(execution.getStatus());
            request.setServiceShortDescription(execution.getServiceShortDescription());
            ArrayList<ServiceModel> services = new ArrayList();
            services.add(service);
            request.setServices(services);
            request.setCategoryImgUrl(execution.getCategoryImgUrl());
            request.setVisita(execution.isCanceled());
            request.setMessageCancel(execution.getMessageCancel());
            request.setServiceId(execution.getServiceId());
            request.setId(execution.getId());
            request.setSsdetId(execution.getSsdetId());
            request.setDateRequest(execution.getDateRequest());
            request.setDate(execution.getDate());
            request.setEfectivo(execution.getEfectivo());
            request.setProviders(execution.getProviders());
            request.setAdicionales(execution.isAdicionales());
            request.setObjeto_facturacion(execution.getObjeto_facturacion());
            request.setFacturacionObj(execution.getFacturacionObj());

            // bindViews fills every view from the new request and sets the listeners; the lines
            // after it then override the date area for the visit.
            bindViews();
            // A non-empty str_date_time replaces the "fecha" argument as the date shown.
            if (execution.getStr_date_time() != null && execution.getStr_date_time().length() > 0) {
                dateString = "" + execution.getStr_date_time();
            }
            String date = "La Visita para culminar este servicio ha sido programada para el \n"
                    + dateString;

            dateText.setText(date);
            hourText.setText("");
            hourText.setVisibility(View.GONE);
            rescheduleLayout.setVisibility(View.GONE);
            reprogramarView.setVisibility(View.GONE);
            // Recomputed here because bindViews does not set the additional option's visibility.
            additionalLayout.setVisibility(request != null && request.isAdicionales() ? View.VISIBLE : View.GONE);
        }
    }

}
