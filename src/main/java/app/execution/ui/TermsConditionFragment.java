/*
 * Shows a service's included and not-included items in two lists and opens the terms page when its
 * button is tapped. onCreateView reads the service and execution from the fragment arguments,
 * takes both item lists from the service, looks up the views and then configures the recyclers, so
 * the arguments must contain "service" and "serviceexecution". Both lists use MultiItemAdapter
 * with the same type value. A tap on the terms button logs an analytics event before starting
 * TermConditionActivity.
 */
package app.execution.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsActivity;

import adapter.MultiItemAdapter;
import app.ui2.PaymentUtils;

import com.taldazo.app.Activity.TermConditionActivity;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.Model.Service.ServiceModel;
import com.taldazo.app.R;

import java.util.ArrayList;
import java.util.List;

public class TermsConditionFragment extends Fragment implements View.OnClickListener {
    public ServiceExecution serviceExecution;
    public RecyclerView includeRecycler;
    public RecyclerView noIncludeRecycler;
    public ServiceModel service;
    public List noIncludeList = new ArrayList();
    public List includeList = new ArrayList();
    public View rootView;
    public Button termsButton;

    /**
     * Configures the passed recycler as a vertical list without nested scrolling, then sets fresh
     * adapters on both stored recyclers, so includeRecycler and noIncludeRecycler must already be
     * assigned.
     */
    public final void setupRecyclerView(RecyclerView recyclerView) {
        getActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Disabling nested scrolling lets the surrounding layout scroll the whole page instead of
        // each list scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);

        RecyclerView inRecycler = this.includeRecycler;
        List inList = this.includeList;
        FragmentActivity activity = getActivity();
        MultiItemAdapter includeAdapter = new MultiItemAdapter(activity, inList, 4);
        inRecycler.setAdapter(includeAdapter);

        RecyclerView noInRecycler = this.noIncludeRecycler;
        List noInList = this.noIncludeList;
        FragmentActivity activity2 = getActivity();
        MultiItemAdapter noIncludeAdapter = new MultiItemAdapter(activity2, noInList, 4);
        noInRecycler.setAdapter(noIncludeAdapter);
    }

    @Override
    public final void onClick(View view) {
        // Only the terms button triggers navigation; clicks from other views are ignored.
        if (view.getId() == this.termsButton.getId()) {
            Bundle bundle = new Bundle();
            AnalyticsActivity.logSceneEvent(getActivity(), "term_condition_aora_btn", "condition_service_scene", "term_condition_aora_btn", bundle);
            Intent intent = new Intent(getActivity(), TermConditionActivity.class);
            // The page address comes from a helper given this fragment's context.
            intent.putExtra("url", com.bumptech.glide.d_2.r(getContext()));
            startActivity(intent);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_condition, container, false);
        this.service = (ServiceModel) getArguments().get("service");
        this.serviceExecution = (ServiceExecution) getArguments().get("serviceexecution");
        // These replace the empty default lists, so the adapters display the service's own lists.
        this.includeList = this.service.getInclude();
        this.noIncludeList = this.service.getNoinclude();

        View view = this.rootView;
        this.termsButton = (Button) view.findViewById(R.id.btnTerms);
        TextView textViewDescription = (TextView) view.findViewById(R.id.txtdescription);
        TextView textViewTitle = (TextView) view.findViewById(R.id.txtTitle);
        this.includeRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_list_in);
        this.noIncludeRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_list_no_in);

        setupRecyclerView(this.includeRecycler);
        setupRecyclerView(this.noIncludeRecycler);

        this.termsButton.setOnClickListener(this);
        this.serviceExecution.getServiceShortDescription();

        PaymentUtils.showDialog(getActivity(), "condition_service_scene", "condition_service_scene", "");

        return this.rootView;
    }
}
