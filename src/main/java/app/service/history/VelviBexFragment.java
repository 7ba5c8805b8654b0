/*
 * Shows the user's service-request history in a list and fetches it from the server each time the
 * fragment resumes. onCreateView inflates the layout, stores its views and builds the gson object
 * with ServiceResponseParser registered for ServiceRequestsResult. onResume calls requestHistory,
 * and its reply reaches VelviBexCallbacks, which calls showHistory. showHistory fills the
 * RecyclerView or falls back to showEmptyState. The dialogs list is read by
 * FragmentDialogsCanceler after the fragment is destroyed. Releasing the back key pops the back
 * stack.
 */
package app.service.history;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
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

import app.categories.ServiceRequestsResult;
import app.categories.ServiceResponseParser;
import app.dialog.PreferenceUtils;
import app.dispatch.CallbackDispatcher;
import app.loading.LoadingState;
import app.payment2.ServerRequest;
import app.ui2.PaymentUtils;

import adapter.MultiTypeAdapter;

import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.util.ArrayList;
import java.util.List;

public class VelviBexFragment extends Fragment implements View.OnKeyListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the services of the last parsed reply; it is null until the first reply arrives or
     * when the reply has none.
     */
    public List historyItems;
    public n_2 gson;
    public FragmentActivity activity;
    public View rootView;
    public RelativeLayout emptyLayout;
    public TextView emptyMessage;
    public RecyclerView historyList;
    /**
     * Holds AlertDialogs that FragmentDialogsCanceler cancels after onDestroy. While it is
     * non-empty, an empty reply leaves the screen as it is.
     */
    public final ArrayList dialogs = new ArrayList();

    public VelviBexFragment() {
    }

    public final void showHistory(String response) {
        try {
            // gson.b turns the JSON text into a ServiceRequestsResult through the parser
            // registered in onCreateView. Any failure here or while building the adapter shows the
            // empty state.
            historyItems = ((ServiceRequestsResult) gson.b(ServiceRequestsResult.class, response)).services;

            Log.v("wdwed33d", "ffff   ");
            if (historyItems != null) {
                if (historyItems.size() > 0) {

                    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(activity, historyItems, getFragmentManager());

                    historyList.setAdapter(multiTypeAdapter);

                } else if (dialogs.size() != 0) {
                    // An empty list with dialogs still held keeps the current views instead of
                    // switching to the empty state.
                    return;
                } else {
                    showEmptyState();
                }
            } else {
                showEmptyState();
            }

        } catch (Exception unused) {
            showEmptyState();
        }
    }

    public final void requestHistory() {
        FragmentActivity fragmentActivity = activity;
        // Hides the empty layout before each request, so a refresh after an empty result clears it
        // until showEmptyState runs again.
        emptyLayout.setVisibility(View.GONE);
        // The request URL is the activity-derived base with "/SolicitudServicio/Historial"
        // appended.
        String address = com.bumptech.glide.d_2.h(fragmentActivity);
        // The response goes to VelviBexCallbacks, which calls showHistory or shows an error
        // dialog.
        ServerRequest.requestSilently(fragmentActivity, address.concat("/SolicitudServicio/Historial"), new LoadingState(), new VelviBexCallbacks(this));
    }

    /**
     * Hides the loading and data layouts, then shows the empty layout with its image, message and
     * request button. Any failure is only printed.
     */
    public final void showEmptyState() {
        try {
            rootView.findViewById(R.id.lyLoading).setVisibility(View.GONE);
            rootView.findViewById(R.id.lyData).setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            FragmentActivity fragmentActivity = activity;
            View findViewById = rootView.findViewById(R.id.img_default_list_empty);
            try {
                // If the drawable lookup throws, setBackgroundResource is tried. A second failure
                // leaves the image without a background.
                findViewById.setBackground(app.compat.ContextDrawables.getDrawable(fragmentActivity, R.drawable.ic_programado));
            } catch (Exception unused) {
                try {
                    findViewById.setBackgroundResource(R.drawable.ic_programado);
                } catch (Exception unused2) {
                }
            }
            emptyMessage.setText(l4_2.d0(activity, Html.fromHtml(getString(R.string.msg_services_empty)), Integer.valueOf(0), Integer.valueOf(47), Integer.valueOf(48), Integer.valueOf(52), R.color.md_grey_700, R.color.md_black_1000));
            rootView.findViewById(R.id.btn_solicite_service).setOnClickListener(new app.click.ClickDispatcher(5, VelviBexFragment.this));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the history again.
        requestHistory();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {


        rootView = layoutInflater.inflate(R.layout.fragment_services_historic, viewGroup, false);
        activity = getActivity();
        // The root must be focusable and focused, or onKey never receives the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(this);
        app.util.ActivityUtils.prepare(getActivity());
        setHasOptionsMenu(true);

        this.emptyLayout = rootView.findViewById(R.id.ly_default_services);
        this.emptyMessage = rootView.findViewById(R.id.msg_services);

        o_2 gsonBuilder = new o_2();
        gsonBuilder.h = "M/d/yy hh:mm a";
        // Registering the parser here is what makes the conversion in showHistory produce a
        // ServiceRequestsResult.
        gsonBuilder.b(new ServiceResponseParser(11), ServiceRequestsResult.class);
        this.gson = gsonBuilder.a();

        historyList = rootView.findViewById(R.id.activity_recycler_historic);
        historyList.setHasFixedSize(true);
        getActivity();
        // Orientation 1 is vertical and the list is not reversed.
        historyList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

        SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.listRefresh);
        swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(26, this, swipeRefreshLayout));
        PaymentUtils.showDialog(getActivity(), "history_scene", "history_scene", "");
        return rootView;
    }

    @Override
    public final void onDestroy() {
        // Registered at destroy, so held dialogs are cancelled on the next back-stack change.
        getFragmentManager().addOnBackStackChangedListener(new FragmentDialogsCanceler(this, 0, getFragmentManager()));

        super.onDestroy();
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Action 1 is ACTION_UP, so only the release of the back key acts; the press returns false
        // and goes on to other handlers.
        if (event.getAction() != 1 || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("fragmentPreference", 0);
            // Stores "0" under "isFragmentParent" in "fragmentPreference" before leaving this
            // screen.
            PreferenceUtils.putString(sharedPreferences, "isFragmentParent", "0");
            getFragmentManager().popBackStack();
            return true;
        }
    }
}
