/*
 * Shows the list of requested services. Each time the fragment resumes, it hides the empty-state
 * panel and sends a silent request to the /SolicitudServicio/Solicitados path, and
 * ServiceRequestCallback hands the reply back to parseServices. A non-empty services list fills
 * the RecyclerView through ServiceListAdapter, while a missing or empty list or a parse failure
 * switches to an empty-state panel with an image, a message and a button. A back key press resets
 * a shared preference and pops the back stack.
 */
package app.service.detail;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.n_2;
import com.google.gson.o_2;

import app.ui.ServiceListAdapter;
import app.categories.ServiceRequestsResult;
import app.categories.ServiceResponseParser;

import app.click.ClickDispatcher;
import app.util.ActivityUtils;
import app.compat.ContextDrawables;
import app.dialog.PreferenceUtils;
import app.dispatch.CallbackDispatcher;
import app.service.history.FragmentDialogsCanceler;
import app.loading.LoadingState;

import app.ui2.PaymentUtils;

import app.payment2.ServerRequest;

import java.util.ArrayList;
import java.util.List;

public class ServicesRequestFragment extends Fragment implements View.OnClickListener, View.OnKeyListener{
    /**
     * Checked by parseServices when a reply has an empty list: entries here keep the current
     * screen, while an empty list here leads to the empty state.
     */
    public final ArrayList items = new ArrayList<>();
    public static final int defaultFlag = 0;

    public FragmentActivity activity;

    /**
     * Built in onCreateView with ServiceResponseParser(11) registered for ServiceRequestsResult,
     * and used by parseServices to read replies.
     */
    public n_2 gson;
    /**
     * Holds the list from the last parsed reply, which may be null.
     */
    public List services;
    public RecyclerView recyclerView;
    public RelativeLayout defaultServicesLayout;
    public TextView messageView;
    public View rootView;

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_services_request, container, false);
        activity = getActivity();

        // The root view takes focus in touch mode so it receives key events, which lets onKey see
        // the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(this);

        ActivityUtils.prepare(getActivity());
        setHasOptionsMenu(true);

        defaultServicesLayout = rootView.findViewById(R.id.ly_default_services);
        messageView = rootView.findViewById(R.id.msg_services);

        o_2 builder = new o_2();
        builder.h = "M/d/yy hh:mm a";
        builder.b(new ServiceResponseParser(11), ServiceRequestsResult.class);
        this.gson = builder.a();

        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_recycler_services_request);

        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it can skip relayout on item changes.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager slm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(slm);

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.listRefresh);
        swipeRefreshLayout.setOnRefreshListener( new CallbackDispatcher( 28, this,  swipeRefreshLayout ) );

        PaymentUtils.showDialog(getActivity(), "requested_scene", "requested_scene", "");
        return rootView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the ACTION_UP of back is consumed, so one press is handled once. The preference is
        // reset to "0" before the back stack is popped.
        if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ){
            PreferenceUtils.putString(getActivity().getSharedPreferences( "fragmentPreference", 0 ), "isFragmentParent", "0");
            getFragmentManager().popBackStack();
            return true;
        } return false;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreateView refreshes the list every time the fragment
        // returns to the foreground.
        requestServices();
    }

    public final void requestServices() {
        // The empty-state panel is hidden before each request so an earlier empty result does not
        // stay visible while the new one loads.
        defaultServicesLayout.setVisibility(View.GONE);

        // The request URL is the string returned by this call with the requested-services path
        // appended.
        String serverString = com.bumptech.glide.d_2
                .h(activity);
        serverString += "/SolicitudServicio/Solicitados";

        // ServiceRequestCallback handles the reply: an error becomes an alert, and anything else
        // reaches parseServices.
        ServerRequest.requestSilently(
                activity,
                serverString,
                new LoadingState(),
                new ServiceRequestCallback(ServicesRequestFragment.this));
    }

    public final void parseServices(String response) {
        try {
            // A malformed reply throws here and ends in the empty state through the catch.
            ServiceRequestsResult responseData = (ServiceRequestsResult) gson.b(ServiceRequestsResult.class, response);
            services = responseData.services;
            if (services != null) {
                if (services.size() > 0) {

                    // Each successful reply builds a new adapter, passing the value 1, instead of
                    // updating the old one.
                    ServiceListAdapter listAdapter = new ServiceListAdapter(activity, services, getFragmentManager(), 1);
                    recyclerView.setAdapter(listAdapter);
                    return;
                }
                // An empty list keeps the current screen only while items holds entries; otherwise
                // it falls through to the empty state.
                if (items.size() != 0) {
                    return;
                }
            }
            showEmptyState();
        } catch (Exception e) {
            showEmptyState();
        }
    }

    public final void showEmptyState() {
        try {
            // The loading and data areas are both hidden so only the empty-state panel is visible.
            rootView.findViewById(R.id.lyLoading).setVisibility(View.GONE);
            rootView.findViewById(R.id.lyData).setVisibility(View.GONE);
            defaultServicesLayout.setVisibility(View.VISIBLE);

            View imgDefault = rootView.findViewById(R.id.img_default_list_empty);
            try {
                // If loading the drawable through ContextDrawables throws, the resource id is set
                // directly; a second failure leaves the image without a background.
                imgDefault.setBackground(ContextDrawables.getDrawable(activity, R.drawable.ic_programado));
            } catch (Exception e) {
                try {
                    imgDefault.setBackgroundResource(R.drawable.ic_programado);
                } catch (Exception e2) {
                    // Ignorar.
                }
            }

            // The HTML from msg_services_empty is passed with defaultFlag, three numbers and two
            // colour ids to a helper whose returned text is set on the message view.
            messageView.setText(l4_2.d0(
                    activity,
                    Html.fromHtml(getString(R.string.msg_services_empty)),
                    defaultFlag,
                    47,
                    48,
                    52,
                    R.color.md_grey_700,
                    R.color.md_black_1000));

            View btnSolicite = rootView.findViewById(R.id.btn_solicite_service);

            // Clicks on the request button go through a ClickDispatcher built with code 6 and this
            // fragment.
            btnSolicite.setOnClickListener(new ClickDispatcher(6, this));
        } catch (Exception e) {
            // A failure, such as a view missing from the layout, is only printed and leaves any
            // views already changed as they are.
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {

        // Registers a FragmentDialogsCanceler, built from this fragment, 1 and the manager, as a
        // back-stack listener before the fragment finishes destroying.
        getFragmentManager().addOnBackStackChangedListener(new FragmentDialogsCanceler(ServicesRequestFragment.this, 1, getFragmentManager()));

        super.onDestroy();
    }
}
