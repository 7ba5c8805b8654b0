/*
 * Shows the cancellation screen for a service request: address, description, date, charged price,
 * credit note, billing data, cash flag and messages, plus reschedule, credits and
 * additional-services buttons. In "cancel" mode it only has an id, so onCreateView posts that id
 * to "/servicios/individual". ServiceRequestCallbacks then hands the reply to loadExecution, which
 * rebuilds a ServiceRequest from the first execution and calls populateViews. In the other modes
 * it shows the request it already holds right away. populateViews must run before any click,
 * because it looks up the buttons that onClick compares against.
 */
package app.service.history;

import androidx.fragment.app.FragmentTransaction;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics.AnalyticsActivity;

import base.BaseFragment;
import app.categories.ExecutionServiceResult;
import app.dialog.DialogUtils;
import app.logging.ErrorLogger;
import app.payment2.DateUtils;
import app.payment2.ServerRequest;
import app.promotion.PromotionListFragment;
import app.rating.DialogActionListener;
import app.sheet.AdditionalServicesSheet;
import app.ui2.PaymentUtils;
import app.util.ActivityUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.Facturacion.FacturacionObj;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.Model.Service.ServiceModel;
import com.taldazo.app.Model.Service.ServiceRequest;
import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceCancelFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Read from the arguments only in "cancel" mode; otherwise it stays at DEFAULT_ID.
     */
    public int ssdetId;
    /**
     * Only the value "cancel" selects the server-loading path; the constructors set it to an empty
     * string.
     */
    public String option;
    /**
     * Decides which container the credits screen replaces.
     */
    public boolean fromHistory;
    /**
     * Must be non-null before populateViews runs; in "cancel" mode loadExecution creates it.
     */
    public ServiceRequest request;
    public LinearLayout rescheduleButton, creditsButton,additionalServicesButton;
    public LinearLayout topMessageLayout;
    public LinearLayout efectivoLayout;
    public TextView topMessageText;
    public TextView paymentEfectivoText;
    public TextView billingText;
    public FragmentActivity activity;
    public View rootView;
    public static final int DEFAULT_ID = 0;
    /**
     * Built only in "cancel" mode, so loadExecution depends on that path having run first.
     */
    public n_2 gson;
    public ServiceExecution execution;
    /**
     * Created on the first additional-services click and reused for every later click.
     */
    public AdditionalServicesSheet detailDialog;

    @Override
    public void onClick(View v) {
        // The three id checks are independent ifs, so the clicked view's id is tested against each
        // button in turn.
        if (v.getId() == rescheduleButton.getId()) {
            PaymentUtils.showDialog(activity, "reschedule_service_btn", "reschedule_service_scene", "reschedule_service_btn");
            // In this branch, only a missing or empty services list leads to a visible result: a
            // non-cancellable alert whose listener is DialogActionListener(10).
            if (request.getServices() == null || request.getServices().size() <= 0) {
                Dialog dialog =
                        DialogUtils.showAlertDialog("Lo sentimos, no se pudo encontrar la informacion", this.getActivity(), new DialogActionListener(10));
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
            }
        }
        if (v.getId() == creditsButton.getId()) {
            PaymentUtils.showDialog(activity, "see_my_credits_btn", "reschedule_service_scene", "see_my_credits_btn");
            Fragment fragment;
            try {
                Bundle args = new Bundle();
                args.putString("caso", "cancelaora");
                fragment = new PromotionListFragment();
                fragment.setArguments(args);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // Opened from history, the credits list goes into container_activity, otherwise
                // into container. Adding the transaction to the back stack lets Back return to
                // this screen.
                ft.replace(fromHistory ? R.id.container_activity : R.id.container, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        /*Adicionales*/
        if(v.getId() == additionalServicesButton.getId()){
            try {
                Bundle bundle = new Bundle();
                bundle.putString("ssdetid", request.getSsdetId()+"");
                AnalyticsActivity.logSceneEvent(activity, "detail_additional_btn", "history_scene", "detail_additional_btn", bundle);
                Log.e("Error-ff","HistServ "+bundle.toString());
                // The sheet is built once with the request's id as text; a null Integer id becomes
                // the text "null".
                if (detailDialog==null){
                    detailDialog = new AdditionalServicesSheet(
                        request.getSsdetId()+""
                    );
                }
                detailDialog.q(getFragmentManager(), detailDialog.getTag());

            }catch (Exception e){ErrorLogger.logException(e, new StringBuilder("llegueeeee---errorrrr "),"Error-ghf");}
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_executi_cancel_aora, container, false);
        activity = getActivity();
        try {
            if (getArguments() != null) {
                option = getArguments().getString("option");
                fromHistory = getArguments().getBoolean("historial");
                if (option != null && option.equals("cancel")) {
                    ssdetId = getArguments().getInt("ssdetid");
                    Log.e("Error-dfdf", " opRq " + option + "  -  " + ssdetId);

                    // The parser is built before the post, so both the reply and the fallback
                    // below can be parsed.
                    o_2 builder = new o_2();
                    builder.h = "M/d/yy hh:mm a";
                    builder.b(ExecutionServiceResult.createParser(), ExecutionServiceResult.class);
                    gson = builder.a();

                    JSONObject json = new JSONObject();
                    try {
                        json.put("ssdetid", ssdetId);
                        ServerRequest.post(activity, com.bumptech.glide.d_2.h(activity).concat("/servicios/individual"), json, new ServiceRequestCallbacks(this));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A failure to build the body still goes through loadExecution, with an
                        // empty object.
                        loadExecution(new JSONObject());
                    }
                } else {
                    // With arguments but no "cancel" option, the host must be a NavigationActivity
                    // or the cast throws.
                    ActivityUtils.prepareActivity(getActivity());
                    setHasOptionsMenu(true);
                    ((NavigationActivity) activity).setToolbarColor(R.color.md_white_1000);
                }
            } else {
                try {
                    // Without arguments the constructor's request is used, and its first service's
                    // base price is set to its final price. A null request or an empty list only
                    // prints the stack trace here.
                    ServiceModel model = (ServiceModel) request.getServices().get(0);
                    model.setBasePrice(model.getFinalprice());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // the cancel case fills the views once the server answers
            if (!(option != null && option.equals("cancel"))) {
                populateViews();
            }
        } catch (Exception e) {
            ActivityUtils.prepareActivity(getActivity());
            setHasOptionsMenu(true);
            ((NavigationActivity) activity).setToolbarColor(R.color.md_white_1000);
        }
        // The scene event is logged on every view creation, in every mode.
        PaymentUtils.showDialog(activity, "reschedule_service_scene", "reschedule_service_scene", "");
        return rootView;
    }

    /**
     * Requires gson from the "cancel" path. An empty services list shows a non-cancellable alert
     * whose listener is a ServiceRequestCallbacks for this fragment, and nothing is populated.
     */
    public final void loadExecution(JSONObject data) {
        ExecutionServiceResult services = (ExecutionServiceResult) gson.b(ExecutionServiceResult.class, data.toString());
        if (services.services.isEmpty()) {
            Dialog dialog =
                    DialogUtils.showAlertDialog("Lo sentimos, ocurrió un error al encontrar el servicio en proceso.", activity, new ServiceRequestCallbacks(this));
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            return;
        }
        if (services.services.size() > 0) {
            // Only the first execution is used, and any others in the reply are ignored.
            execution = (ServiceExecution) services.services.get(0);
            request = new ServiceRequest();
            request.setLocation(execution.getLocation());
            ServiceModel model = new ServiceModel();
            // Service, category and subcategory ids arrive as strings and must be numeric.
            // parseInt throws NumberFormatException otherwise, and nothing in this method catches
            // it.
            model.setId(Integer.parseInt(execution.getServiceId()));
            model.setShortDescription(execution.getServiceShortDescription());
            model.setDescription(execution.getServiceDescription());
            model.setCategory(execution.getCategoryName());
            model.setCategoriaid(Integer.parseInt(execution.getCategoryId()));
            model.setSubcategoryId(Integer.parseInt(execution.getSubCategoryId().toString()));
            // The base price is the final price, the same as in the no-arguments path of
            // onCreateView.
            model.setBasePrice(execution.getPriceFinal());
            model.setBasePriceVisit(execution.getPriceVisitBase());
            model.setFinalprice(execution.getPriceFinal());
            model.setInclude(execution.getInclude());
            model.setEmpresa(execution.getEmpresa());
            try {
                // iva is read from the raw JSON at ejecutando[0].iva. Both calls share this try,
                // so a missing key also leaves request's ssdetId unset, and the
                // additional-services sheet then gets the text "null".
                model.setIva(Boolean.valueOf(data.getJSONArray("ejecutando").getJSONObject(0).getBoolean("iva")));
                request.setSsdetId(execution.getSsdetId());
            } catch (JSONException e) {
                Log.e("Error-ewa",e.getMessage());
                e.printStackTrace();
            }
            model.setNoinclude(execution.getNoinclude());
            request.setPriceCharged(execution.getPriceCharged());
            request.setDate(execution.getDate());
            request.setHour(execution.getHour());
            request.setCreditNote(execution.getCreditNote());
            request.setServiceId(execution.getServiceId());
            request.setStatus(execution.getStatus());
            request.setMessageCancel(execution.getMessageCancel());
            request.setMessageCancel2(execution.getMessageCancel2());
            request.setServiceShortDescription(execution.getServiceShortDescription());
            request.setEfectivo(execution.getEfectivo());
            request.setEmpresa(execution.getEmpresa());
            request.setAdicionales(execution.isAdicionales());
            request.setObjeto_facturacion(execution.getObjeto_facturacion());
            request.setFacturacionObj(execution.getFacturacionObj());

            ArrayList<ServiceModel> models = new ArrayList<>();
            models.add(model);
            // A one-element list, because populateViews and the reschedule check only read get(0)
            // or the size.
            request.setServices(models);
            populateViews();
        } else {
            Dialog dialog =
                    DialogUtils.showAlertDialog("Lo sentimos, no se pudo cargar la informacion", this.getActivity(), new DialogActionListener(11));
            if (dialog != null) {
                dialog.setCancelable(false);
            }
        }
    }

    public ServiceCancelFragment() {
        request = null;
        option = "";
        this.ssdetId = DEFAULT_ID;
    }

    public ServiceCancelFragment(ServiceRequest request) {
        this.option = "";
        this.ssdetId = DEFAULT_ID;
        this.request = request;
    }

    public final void populateViews() {
        additionalServicesButton = rootView.findViewById(R.id.op_services_adicioanal);
        billingText = rootView.findViewById(R.id.txt_facturacion);
        paymentEfectivoText = rootView.findViewById(R.id.txt_pago_is_efectivo);
        efectivoLayout = rootView.findViewById(R.id.ly_efectivo);
        LinearLayout facturacionLayout = rootView.findViewById(R.id.ly_facturacion);
        // The billing area shows only when objeto_facturacion is true; null or false both hide it.
        facturacionLayout.setVisibility(request.getObjeto_facturacion() != null ? (request.getObjeto_facturacion() ? View.VISIBLE : View.GONE) : View.GONE);
        FacturacionObj fats = request.getFacturacionObj();

        // When condatos is true and a detail exists, the text becomes the name and the CI/RUC
        // line. When condatos is true without a detail, the text is left unchanged. When condatos
        // is null or false, the text is "Consumidor final". When fats is null, the text is not
        // touched at all.
        if (fats != null) { //  PREGUNTA SI CONTIENEN LOS DATOS DEL RUC O CEDULA
            if (request.getFacturacionObj().getCondatos() != null && request.getFacturacionObj().getCondatos()) {
                if (request.getFacturacionObj().getDetalle() != null){
                    String html = "";
                    html += request.getFacturacionObj().getDetalle().getNombre() != null ? request.getFacturacionObj().getDetalle().getNombre() : "";
                    html += "<br>CI/RUC: ";
                    html += request.getFacturacionObj().getDetalle().getIdentificacion() != null ? request.getFacturacionObj().getDetalle().getIdentificacion() : "";
                    // fromHtml turns the br tag into a line break, so name N and id 123 render as
                    // N, then "CI/RUC: 123" on the next line; a null part becomes empty.
                    billingText.setText((Html.fromHtml(html)));
                }
            }
            else billingText.setText("Consumidor final");
        }

        // One cash flag drives three things: the label's visibility, the layout's visibility and
        // the label text "Efectivo".
        paymentEfectivoText.setVisibility(
                request.getEfectivo() ? View.VISIBLE : View.GONE
        );
        efectivoLayout.setVisibility(
                request.getEfectivo() ? View.VISIBLE : View.GONE
        );
        paymentEfectivoText.setText(
                request.getEfectivo() ? "Efectivo" : ""
        );

        TextView textService = rootView.findViewById(R.id.txt_service_request_notice_locate);
        textService.setText(request.getLocation() != null ? request.getLocation().getStreet() : "");
        TextView textView = rootView.findViewById(R.id.txt_service_request_notice);
        textView.setText(request.getServices() != null && request.getServices().size() > 0 ? ((ServiceModel) request.getServices().get(0)).getShortDescription() : "");
        TextView mainMessage = rootView.findViewById(R.id.txt_message_main_cancel);
        mainMessage.setText(request.getMessageCancel2() != null ? request.getMessageCancel2() : "");
        topMessageText = rootView.findViewById(R.id.txt_message_top_cancel);
        topMessageLayout = rootView.findViewById(R.id.ly_message_top_cancel);
        // A non-empty message shows the top text and leaves its layout as inflated; a null or
        // empty message hides both the text and the layout.
        if (request.getMessageCancel() != null && request.getMessageCancel().toString().length() > 0) {
            topMessageText.setVisibility(View.VISIBLE);
            topMessageText.setText(request.getMessageCancel());
        } else {
            topMessageText.setVisibility(View.GONE);
            topMessageLayout.setVisibility(View.GONE);
        }

        TextView priceText = rootView.findViewById(R.id.txt_price_service);
        // %.2f rounds to two decimals in the default locale, so 12.5 prints as "12.50", or "12,50"
        // where a comma is the decimal mark.
        priceText.setText(String.format("%.2f", request.getPriceCharged()));
        TextView dateText = rootView.findViewById(R.id.txt_service_request_notice_date);

        //cadena fecha desglozada
        String sDayName = l4_2.W0(DateUtils.getDatePart(request.getDate(), "day_name"));
        String sDayNumer = DateUtils.getDatePart(request.getDate(), "day_number");
        String sMonth = l4_2.W0(DateUtils.getDatePart(request.getDate(), "Month"));
        String sHourService = request.getHour();
        dateText.setText(sDayName + " " + sDayNumer + " " + sMonth + " " + sHourService);

        TextView creditText = rootView.findViewById(R.id.txt_note_credit_service);
        creditText.setText(String.format("%.2f", request.getCreditNote()));
        rescheduleButton = rootView.findViewById(R.id.btn_Reprogramarservicio);
        // The reschedule button is hidden in every case; it only gets a click listener when the
        // status, lower-cased, does not contain "visita". getStatus must be non-null.
        rescheduleButton.setVisibility(View.GONE);
        if (request.getStatus().toLowerCase().contains("visita")) {
            rescheduleButton.setVisibility(View.GONE);
        } else {
            rescheduleButton.setOnClickListener(this);
        }
        creditsButton = rootView.findViewById(R.id.btn_creditos);
        creditsButton.setOnClickListener(this);

        additionalServicesButton.setOnClickListener(this);
        try{
            // Any exception while reading the additional-services flag hides the button instead of
            // stopping population.
            additionalServicesButton.setVisibility( request.isAdicionales() ? View.VISIBLE : View.GONE );
        }catch (Exception exception) {
            additionalServicesButton.setVisibility(View.GONE);
        }
    }
}
