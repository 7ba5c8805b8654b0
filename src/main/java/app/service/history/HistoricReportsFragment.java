/*
 * Shows the report history for one service id in a swipe-to-refresh list. onCreateView reads the
 * id from the arguments, builds the date-aware JSON parser and registers a HistoricReportsCallback
 * as the refresh listener. onResume and every swipe call loadReports, which hides all content and
 * requests the reports. A fresh callback then stores the reply in reports and calls showReports or
 * showMessage. Those methods switch between the data list, the loading area and the message area.
 */
package app.service.history;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.categories.HistoricResult;
import app.categories.ServiceResponseParser;
import app.loading.LoadingState;
import app.payment2.ServerRequest;
import app.velvibex.adapters.ReportHistoricAdapter;

import com.taldazo.app.Model.Service.ServiceRequest;
import com.taldazo.app.R;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.util.List;

public class HistoricReportsFragment extends Fragment {

    public View rootView;
    public static final int NO_SELECTION = 0;
    public RecyclerView reportsList;
    public FragmentActivity activity;
    public SwipeRefreshLayout refreshLayout;
    public ServiceRequest request;
    public LinearLayout messageLayout;
    /**
     * Raw list that stays null until the first reply; the callback replaces it with a non-null
     * list of TipoRepHistoric, possibly empty.
     */
    public List reports = null;
    public Integer ssdetId = 0;
    public n_2 gson;

    /**
     * Each reply builds a new adapter and layout manager, replacing the previous ones. The last
     * adapter argument is 1 here, while ReportImagesFragment passes 0 for its image grid.
     */
    public final void showReports() {
        ReportHistoricAdapter mAdapter =
                new ReportHistoricAdapter(getActivity().getApplicationContext(), reports, getFragmentManager(), 1);
        reportsList.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        reportsList.setLayoutManager(mLayoutManager);
        reportsList.setAdapter(mAdapter);
    }

    public final void loadReports() {
        hideContent();
        LoadingState requestLoadingState = new LoadingState();
        // lyDataReports goes first among the state's view ids
        int length = requestLoadingState.dataIds.length;
        int[] viewIds = new int[length + 1];
        viewIds[0] = R.id.lyDataReports;
        for (int i = 1; i < length; i++) {
            viewIds[i] = requestLoadingState.dataIds[i];
        }
        requestLoadingState.dataIds = viewIds;
        requestLoadingState.prependId(R.id.lyLoadingReports);
        // The URL is the base from d_2.h(activity) followed by "/repcliente2/" and the id; for
        // example, id 42 gives "<base>/repcliente2/42".
        ServerRequest.requestSilently(
                activity, com.bumptech.glide.d_2.h(activity).concat("/repcliente2")+"/"+ssdetId, requestLoadingState, new HistoricReportsCallback(this)
        );
    }

    /**
     * Used at creation and before every request, so none of the three areas is visible until a
     * reply decides which one to show.
     */
    public final void hideContent() {
        messageLayout.setVisibility(View.GONE);
        rootView.findViewById(R.id.lyDataReports).setVisibility(View.GONE);
        rootView.findViewById(R.id.lyLoadingReports).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_rphistoric, container, false);
        activity = getActivity();


        // Arguments must be set, because getArguments() is dereferenced without a check. A
        // "velvibex" request that carries an id wins. Otherwise the int "ssdetid" is used, and
        // Bundle.getInt returns 0 when that key is absent.
        request = (ServiceRequest) getArguments().getSerializable("velvibex");
        if(request != null && request.getSsdetId() != null){
            this.ssdetId = request.getSsdetId();
        }else{
            this.ssdetId = getArguments().getInt("ssdetid");
            Log.e("SSDETID","el ssdetid "+this.ssdetId.toString());
        }

        refreshLayout = rootView.findViewById(R.id.refresh);
        messageLayout = rootView.findViewById(R.id.showMsg);
        reportsList = rootView.findViewById(R.id.rvlistareporte);

        // The parser must exist before any reply is handled, because the callback reads gson;
        // onCreateView runs before onResume, so it is ready by the first load.
        o_2 builder = new o_2();
        builder.h = "M/d/yy hh:mm a";
        builder.b(new ServiceResponseParser(10), HistoricResult.class);
        gson = builder.a();


        // cuando se hace refresh refresca la lista
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimaryDark),
                getResources().getColor(R.color.md_white_1000));
        // This is a separate callback instance from the one each request uses; it only reacts to
        // swipes.
        refreshLayout.setOnRefreshListener(new HistoricReportsCallback(this));
        hideContent();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground. PagerPageListener also calls onResume
        // directly on a selected pager page, so a page of this type reloads each time it is
        // selected.
        loadReports();
    }


    /**
     * Hides the loading and data areas so that only the message area shows.
     */
    public final void showMessage(String message) {
        TextView messageView = rootView.findViewById(R.id.txt_showMsg);
        messageView.setText(message);
        rootView.findViewById(R.id.lyLoadingReports).setVisibility(View.GONE);
        rootView.findViewById(R.id.lyDataReports).setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
    }
}
