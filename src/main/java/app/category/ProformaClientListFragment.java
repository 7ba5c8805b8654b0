/*
 * Lists the current client's proformas with pull-to-refresh. Each onResume clears the message and
 * loading views and requests the client proforma list. ProformaClientCallbacks receives the reply,
 * unwraps it and calls loadPreforms or showMessage, and it also handles refreshes and row taps.
 * loadPreforms parses the reply with a gson built in onCreateView, then shows either the
 * empty-list message or a RecyclerView backed by PreformListAdapter. The views and gson must exist
 * before any request is made, and the onCreateView-then-onResume order ensures that.
 */
package app.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import app.categories.PreformResult;
import app.categories.ServiceResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.dialog.PreferenceUtils;
import app.loading.LoadingState;
import app.payment2.ServerRequest;
import app.ui.PreformListAdapter;
import app.ui2.PaymentUtils;

public class ProformaClientListFragment extends Fragment
{
    public static final int NO_VALUE = 0;
    public FragmentActivity activity;
    /**
     * Last parsed result; its error flag and content list decide what loadPreforms shows.
     */
    public PreformResult response;
    public SwipeRefreshLayout refreshLayout;
    public View rootView;
    public n_2 gson;
    /**
     * Set by ProformaClientCallbacks from the reply's "proformas" object and reused in its catch
     * path.
     */
    public JSONObject proformasResponse = null; // in the case of proformas
    /**
     * Replaced by the parsed content on each successful load; ProformaClientCallbacks.openProforma
     * indexes it by row position.
     */
    public List preforms = new ArrayList();
    public String selectedProformaId;
    public SharedPreferences preferences;

    // to load the list of proformas
    public void loadPreforms(JSONObject jsonResponse)
    {
        try {
            // Any failure here or below, including a null jsonResponse, lands in the catch, which
            // only makes the message layout visible.
            response = (PreformResult) gson.b(PreformResult.class, jsonResponse.toString());
            // An error result shows the same empty-list text as an empty list, not the server's
            // message.
            if (response.error) {

                messageLayout.setVisibility(View.VISIBLE);

                showMessage(getString(R.string.msg_empty_preforms));
            } else {
                preforms = response.content;
                if (preforms.size() <= 0) {
                    showMessage(getString(R.string.msg_empty_preforms));
                    messageLayout.setVisibility(View.VISIBLE);
                } else {
                    messageLayout.setVisibility(View.GONE);
                    // Layout manager, animator and a new adapter are set on every non-empty load,
                    // so each refresh replaces the previous rows.
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setNestedScrollingEnabled(false);
                    PreformListAdapter adapter = new PreformListAdapter(activity, preforms, new ProformaClientCallbacks(this));
                    recyclerView.setAdapter(adapter);
                }
            }
        } catch (Exception ex) {
            messageLayout.setVisibility(View.VISIBLE);
        }
    }

    // to hide the proformas view and to show a message in the screen
    public void showMessage(String message)
    {
        rootView.findViewById(R.id.lyLoading).setVisibility(View.GONE);
        rootView.findViewById(R.id.lyData).setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        messageText.setText(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A RESULT_OK reply to request code 989 pops this fragment off the back stack.
        if (requestCode == 989 && resultCode == Activity.RESULT_OK) {
            getFragmentManager().popBackStack();
        }
    }

    public LinearLayout messageLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        preferences = activity.getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);
        // Clears "frg_no_action_historial" each time the fragment is created.
        PreferenceUtils.saveString(preferences, "frg_no_action_historial", "");
    }

    public TextView messageText;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_proforma_list, container, false);
        o_2 gsonBuilder = new o_2();
        gsonBuilder.h = "M/d/yy hh:mm a";
        // ServiceResponseParser(9) is paired with PreformResult on the builder before it is built;
        // ProformaListFragment pairs ServiceResponseParser(8) with PreformListResult instead.
        gsonBuilder.b(new ServiceResponseParser(9), PreformResult.class);
        gson = gsonBuilder.a();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list_preforms);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.listRefresh);

        messageLayout = (LinearLayout) rootView.findViewById(R.id.showMsg);

        messageText = (TextView) rootView.findViewById(R.id.txt_msg_preform);


        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.md_white_1000));
        // The listener and each request get separate ProformaClientCallbacks objects; they hold
        // nothing but the owner, so the separate instances behave the same.
        refreshLayout.setOnRefreshListener(new ProformaClientCallbacks(this));
        String dialogTitle = "list_proform_scene";
        PaymentUtils.showDialog(activity, dialogTitle, dialogTitle, "");
        return rootView;
    }

    public void requestClientPreforms()
    {
        hideMessages();
        // Unlike ProformaListFragment, no id is appended to this path.
        String url = com.bumptech.glide.d_2.h(activity).concat("/proforma/cliente");
        ServerRequest.requestSilently(activity, url, new LoadingState(), new ProformaClientCallbacks(this));

    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Hiding these views on pause leaves the screen blank until onResume requests the list
        // again.
        hideMessages();
    }

    public void hideMessages()
    {
        messageLayout.setVisibility(View.GONE);
        rootView.findViewById(R.id.lyLoading).setVisibility(View.GONE);
        rootView.findViewById(R.id.lyData).setVisibility(View.GONE);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        requestClientPreforms();
    }
}
