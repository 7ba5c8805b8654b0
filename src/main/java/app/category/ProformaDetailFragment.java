/*
 * Shows one proforma in a ViewPagerPreformView carousel. onCreate reads its arguments according to
 * the "caso" mode. onResume requests that proforma by id and hands the reply to a
 * CallbackDispatcher bound to this fragment. showProforma fills the carousel or, when nothing came
 * back, shows a message that the proforma is still under review.
 */
package app.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taldazo.app.Model.PreformModel;
import com.taldazo.app.R;
import com.taldazo.app.ViewPager.ViewPagerPreformView;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.util.ArrayList;
import java.util.List;

import app.callback.CallbackDispatcher;
import app.loading.LoadingState;
import app.payment2.ServerRequest;

public class ProformaDetailFragment extends Fragment
{

    public static final int NO_VALUE = 0;
    public final ArrayList items = new ArrayList();
    public FragmentActivity activity;
    public View rootView;
    public List detailList; // the proforma detail list
    /**
     * Holds the "caso" argument: "select", "menu" or anything else, which decides the keys
     * onCreate reads.
     */
    public String mode = "";
    public String proformaId; // the current proforma id
    public n_2 gson;
    public int subDetailId;
    public boolean isVisualization;
    public ViewPagerPreformView carousel;
    public TextView emptyText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // "caso" must be present; a null mode throws on equals.
        mode = (String) bundle.getSerializable("caso");
        // In "select" mode isVisualization is never read and keeps its default false, and
        // detailList stays null.
        if (mode.equals("select")) {
            // These casts unbox, so "ssdetid" must be stored as an Integer and "isvisualization"
            // as a Boolean; the "menu" case skips "ssdetid", so callers may pass it there as a
            // String such as "0".
            subDetailId = (int) bundle.getSerializable("ssdetid");
            proformaId = (String) bundle.getSerializable("proformaid");
        } else {
            if (mode.equals("menu")) {
                detailList = (List) bundle.getSerializable("detalle");
            } else {
                subDetailId = (int) bundle.getSerializable("ssdetid");
            }
            proformaId = (String) bundle.getSerializable("proformaid");
            int noValue = ViewPagerPreformView.NO_VALUE;
            isVisualization = (boolean) bundle.getSerializable("isvisualization");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_proforma, container, false);
        emptyText = (TextView) rootView.findViewById(R.id.txt_msg_empty_list);
        activity = getActivity();
        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The gson is rebuilt on every resume, before the request is sent, so it is ready when the
        // reply arrives.
        o_2 gsonBuilder = new o_2();
        gsonBuilder.h = "M/d/yy hh:mm a";
        gsonBuilder.b(PreformModel.getContentProforma(), PreformModel.class);
        gson = gsonBuilder.a();

        rootView.findViewById(R.id.showMsg).setVisibility(View.GONE);
        hideLoadingViews(); // on hide the loading view

        String url = com.bumptech.glide.d_2.h(activity).concat("/proforindiv");
        // Example: proformaId "17" gives the base plus "/proforindiv/17".
        String requestUrl = url + "/" + proformaId;

        ServerRequest.requestSilently(activity, requestUrl, new LoadingState(), new CallbackDispatcher(29, this));
    }

    public void hideLoadingViews()
    {
        rootView.findViewById(R.id.lyLoading).setVisibility(View.GONE);
        rootView.findViewById(R.id.lyData).setVisibility(View.GONE);
    }

    public void showProforma(PreformModel proforma)
    {
        rootView.findViewById(R.id.showMsg).setVisibility(View.GONE);
        carousel = (ViewPagerPreformView) rootView.findViewById(R.id.carousel_view);
        ArrayList detailedProforma = new ArrayList();
        // A null proforma leaves the list empty; the carousel is still set up with that empty
        // list, and then the review message is shown.
        if (proforma != null) {
            detailedProforma.add(proforma);
        }
        carousel.setUpPages(getChildFragmentManager(), detailedProforma, proformaId, isVisualization, subDetailId);
        if (detailedProforma.size() <= 0) {
            hideLoadingViews();
            emptyText.setText("Lo sentimos, su proforma aún se encuentra en revisión por el supervisor, en unos minutos intente nuevamente.");
            rootView.findViewById(R.id.showMsg).setVisibility(View.VISIBLE);
        }
    }
}
