package app.execution.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callback.CallbackDispatcher;
import app.categories.DetailPreformResult;
import app.categories.ServiceResponseParser;
import app.payment2.ServerRequest;
import app.sheet.AdditionalServicesSheet;
import app.ui.ServiceListAdapter;

import com.google.gson.n_2;
import com.google.gson.o_2;
import com.taldazo.app.Model.ItemsGroupPreform;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.Model.Service.ServiceRequest;
import com.taldazo.app.R;

import java.util.List;

import org.json.JSONObject;

/**
 * The charges ("rubros") tab of a service: the price rows of the service, asked with POST
 * /informacionform/cliente_adicionales {solicitudid, solicituddetid} and laid out by
 * CallbackDispatcher case 27. It serves two hosts: the in-progress detail (TabDetailActivity,
 * argument "serviceexecution") and the history detail (VelviBexPagerAdapter, argument
 * "velvibex"); the buttons are routed by ServiceActionClickListener (0 rate, 1 warranty,
 * 2 reload the charges, 3 provider card, 4 additional services, 5 customer service). Rating and
 * the provider card need the finished service, so they show in the history only.
 */
public class ExecutionFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public View rootView;
    public FragmentActivity activity;
    public Context context;

    /** Service in progress (tab of TabDetailActivity); null in the history. */
    public ServiceExecution executionModel;
    /** Finished service (tab of the history detail); null in progress. */
    public ServiceRequest serviceModel;

    public LinearLayout container, errorLayout, emptyLayout;
    public n_2 gson;
    public DetailPreformResult rubros;
    public List<ItemsGroupPreform> groups;
    public Bundle serviceClientBundle;
    public AdditionalServicesSheet additionalServicesSheet;

    public ExecutionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_execution, viewGroup, false);
        activity = getActivity();
        context = getContext();

        Bundle args = getArguments();
        if (args != null) {
            executionModel = (ServiceExecution) args.getSerializable("serviceexecution");
            serviceModel = (ServiceRequest) args.getSerializable("velvibex");
        }

        // Case 27 of CallbackDispatcher parses the charges with this instance.
        o_2 builder = new o_2(new n_2());
        builder.h = "M/d/yy hh:mm a";
        builder.b(new ServiceResponseParser(6), DetailPreformResult.class);
        gson = builder.a();

        container = (LinearLayout) rootView.findViewById(R.id.layout_itemsContent);
        errorLayout = (LinearLayout) rootView.findViewById(R.id.img_reload_rubros);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.lyEmpty);

        TextView nameText = (TextView) rootView.findViewById(R.id.txt_service_request_detail);
        TextView dateText = (TextView) rootView.findViewById(R.id.txt_service_request_detail_date);
        TextView locateText = (TextView) rootView.findViewById(R.id.txt_service_request_detail_locate);
        String name = "";
        String date = "";
        String hour = "";
        String street = "";
        if (executionModel != null) {
            name = executionModel.getServiceShortDescription();
            date = executionModel.getDate();
            hour = executionModel.getHour();
            street = executionModel.getLocation() != null ? executionModel.getLocation().getStreet() : "";
        } else if (serviceModel != null) {
            name = serviceModel.getServiceShortDescription();
            date = serviceModel.getDate();
            hour = serviceModel.getHour();
            street = serviceModel.getLocation() != null ? serviceModel.getLocation().getStreet() : "";
        }
        nameText.setText(name != null ? name : "");
        dateText.setText(date != null && hour != null && date.length() > 0 && hour.length() > 0
                ? ServiceListAdapter.formatDateTime(date, hour) : "");
        locateText.setText(street != null ? street : "");

        errorLayout.setOnClickListener(new ServiceActionClickListener(this, 2));
        rootView.findViewById(R.id.op_garantia).setOnClickListener(new ServiceActionClickListener(this, 1));
        rootView.findViewById(R.id.op_dtAdicional).setOnClickListener(new ServiceActionClickListener(this, 4));
        rootView.findViewById(R.id.op_service_client).setOnClickListener(new ServiceActionClickListener(this, 5));
        View rateButton = rootView.findViewById(R.id.op_calificar);
        View providerButton = rootView.findViewById(R.id.op_pas);
        rateButton.setOnClickListener(new ServiceActionClickListener(this, 0));
        providerButton.setOnClickListener(new ServiceActionClickListener(this, 3));
        boolean history = executionModel == null && serviceModel != null;
        rateButton.setVisibility(history && !serviceModel.isCanceled() ? View.VISIBLE : View.GONE);
        providerButton.setVisibility(history ? View.VISIBLE : View.GONE);

        refreshPaymentDetail();
        return rootView;
    }

    /**
     * Asks the charges again: the rows already shown are removed first, because case 27 appends.
     */
    public final void refreshPaymentDetail() {
        container.removeAllViews();
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        Integer requestId = executionModel != null ? executionModel.getId() : (serviceModel != null ? serviceModel.getId() : null);
        Integer detailId = executionModel != null ? executionModel.getSsdetId() : (serviceModel != null ? serviceModel.getSsdetId() : null);
        if (requestId == null || detailId == null) {
            errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("solicitudid", requestId.toString());
            params.put("solicituddetid", detailId.toString());
            ServerRequest.post(activity, com.bumptech.glide.d_2.h(activity).concat("/informacionform/cliente_adicionales"), params,
                    new CallbackDispatcher(27, this));
        } catch (Exception e) {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Analytics parameters of the finished service (rubros_scene events). */
    public final Bundle buildAnalyticsParams() {
        Bundle bundle = new Bundle();
        if (serviceModel != null) {
            bundle.putString("ssdetid", "" + serviceModel.getSsdetId());
            bundle.putString("name_service", "" + serviceModel.getServiceShortDescription());
            bundle.putString("service", serviceModel.getServiceId() != null ? "" + serviceModel.getServiceId() : "");
            bundle.putString("state", "" + serviceModel.getStatus());
        }
        return bundle;
    }
}
