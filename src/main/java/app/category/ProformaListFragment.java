/*
 * Lists the proformas tied to one sub-detail id, with pull-to-refresh. onCreate reads "ssdetid"
 * and "proformaid" from the arguments, and onCreateView builds the gson and views. Each onResume
 * or refresh calls requestPreforms, and ProformaListCallbacks passes the reply to loadPreforms or
 * showMessage. Rows open ProformActivity through the same callbacks class.
 */
package app.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldazo.app.R;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.categories.PreformListResult;
import app.categories.ServiceResponseParser;
import app.loading.LoadingState;
import app.payment2.ServerRequest;
import app.ui.PreformListAdapter;
import app.ui2.PaymentUtils;

public class ProformaListFragment extends Fragment
{
    public static final int NO_VALUE = 0;

    public FragmentActivity activity;
    public View rootView;
    public n_2 gson;

    /**
     * Sub-detail id from the arguments; it forms the request path and is forwarded when a row is
     * opened.
     */
    public int ssdetId;

    /**
     * Starts as the argument value and is overwritten with the id of the tapped row.
     */
    public String proformaId; // the current proforma id

    public LinearLayout messageLayout;

    public SwipeRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public TextView messageText;

    /**
     * Replaced on each load; ProformaListCallbacks.openProforma indexes it by row position.
     */
    public List preforms = new ArrayList();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A RESULT_OK reply to request code 989 pops this fragment off the back stack.
        if (requestCode == 989 && resultCode == Activity.RESULT_OK) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The int cast unboxes, so "ssdetid" must be stored as an Integer; a missing value throws.
        ssdetId = (int) getArguments().getSerializable("ssdetid");
        proformaId = (String) getArguments().getSerializable("proformaid");
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_proforma_list, container, false);
        o_2 gsonBuilder = new o_2();
        gsonBuilder.h = "M/d/yy hh:mm a";
        gsonBuilder.b(new ServiceResponseParser(8), PreformListResult.class);
        gson = gsonBuilder.a();

        messageLayout = (LinearLayout) rootView.findViewById(R.id.showMsg);
        messageText = (TextView) rootView.findViewById(R.id.txt_msg_preform);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list_preforms);

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.listRefresh);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.md_white_1000));
        refreshLayout.setOnRefreshListener(new ProformaListCallbacks(this));

        String dialogTitle = "list_proform_scene";
        PaymentUtils.showDialog(activity, dialogTitle, dialogTitle, "");
        return rootView;
    }

    // to request the proformas to the server
    public void requestPreforms()
    {
        // Message, loading and data views are hidden before the request, so old content does not
        // show while waiting.
        messageLayout.setVisibility(View.GONE);
        rootView.findViewById(R.id.lyLoading).setVisibility(View.GONE);
        rootView.findViewById(R.id.lyData).setVisibility(View.GONE);


        // Example: ssdetId 12 gives the base plus "/proforma/12".
        String url = com.bumptech.glide.d_2.h(activity).concat("/proforma") + "/" + ssdetId;
        ServerRequest.requestSilently(activity, url, new LoadingState(), new ProformaListCallbacks(this));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        requestPreforms();
    }

    // to hide the proformas view and to show a message in the screen
    public void showMessage(String message)
    {
        rootView.findViewById(R.id.lyLoading).setVisibility(View.GONE);
        rootView.findViewById(R.id.lyData).setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        messageText.setText(message);
    }

    // to load the list of proformas
    public void loadPreforms(JSONObject response)
    {
        // The parse sits outside the try, so a malformed reply throws to the caller. A null
        // proformas list instead fails at size() inside the try and is ignored, which leaves the
        // views as they were.
        preforms = ((PreformListResult) gson.b(PreformListResult.class, response.toString())).proformas;
        try {

            if (preforms.size() <= 0) {
                showMessage(getString(R.string.msg_empty_preforms));
            } else {
                messageLayout.setVisibility(View.GONE);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setNestedScrollingEnabled(false);
                PreformListAdapter adapter = new PreformListAdapter(activity, preforms, new ProformaListCallbacks(this));
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception ex) {

        }
    }
}
