/*
 * Shows the services currently in execution as a vertical list. onCreateView builds the screen,
 * and onResume requests "/servicios/ejecutando" on every resume, handing the reply to
 * ExecutionCallback. That callback calls showError for an error reply and showServices otherwise.
 * showServices turns the JSON into an ExecutionServiceResult and sets a ServiceListAdapter, or
 * falls back to showError when the list is null, empty or unreadable. canShowDialogs is the shared
 * flag that keeps late replies from opening alerts once the view is gone.
 */
package app.execution.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import interfaces.ActivityCallback;
import app.dispatch.CallbackDispatcher;
import app.categories.ExecutionServiceResult;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.loading.LoadingState;
import app.payment2.ServerRequest;
import app.ui.ServiceListAdapter;
import app.ui2.PaymentUtils;
import app.util.ActivityUtils;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.R;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own key listener so the back key on rootView is handled in onKey.
 */
public class ExecutingServicesFragment extends Fragment implements View.OnKeyListener, View.OnClickListener {

    public View rootView;
    /**
     * Raw list from the last parsed reply, replaced on each showServices call; it may be null.
     */
    public List services;
    /**
     * Set in onCreateView and cleared once the view or fragment is destroyed. This stops a response
     * that arrives late from opening an alert.
     */
    public boolean canShowDialogs = true;
    public RecyclerView servicesRecycler;
    public FragmentActivity activity;
    public static final int UNSET = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_executi, container, false);
        // Reset here because onDestroyView sets it false, and a fragment returning from the back
        // stack gets its new view through this method.
        canShowDialogs = true;
        activity = (FragmentActivity) getActivity();
        // The root view must be focusable and focused to receive key events, so onKey sees the
        // back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(this);
        ActivityUtils.prepareScreen(getActivity());
        setHasOptionsMenu(true);
        ((NavigationActivity) (ActivityCallback) activity).setToolbarColor(R.color.md_grey_100);
        servicesRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_services_execution);
        servicesRecycler.setHasFixedSize(true);
        getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        servicesRecycler.setLayoutManager(layoutManager);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.listRefresh);
        refreshLayout.setOnRefreshListener(new CallbackDispatcher(25, this, refreshLayout));
        PaymentUtils.showDialog(activity, "list_in_process_scene", "list_in_process_scene", "");
        return rootView;
    }


    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only ACTION_UP is handled, so one back press pops once instead of once for down and once
        // for up; other keys return false and go on to normal handling.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            SharedPreferences preferences = getActivity().getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE);
            PreferenceUtils.putString(preferences, "isFragmentParent", "0");
            getFragmentManager().popBackStack();
            return true;
        } else
            return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        canShowDialogs = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        canShowDialogs = false;
    }

    public void showError(String message) {
        if (canShowDialogs) {
            // The alert gets an ExecutionCallback, whose onCancelled2 cancels the dialog and pops
            // this fragment; a null dialog is skipped, and a shown one cannot be dismissed by back
            // or an outside touch.
            Dialog dialog = DialogUtils.showAlertDialog(message, activity, new ExecutionCallback(this));
            if (dialog != null)
                dialog.setCancelable(false);
        }
    }

    public void showServices(JSONObject response) {

        try {
            n_2 gson = new n_2();
            o_2 builder = new o_2(gson);
            builder.h = "M/d/yy hh:mm a";
            builder.b(ExecutionServiceResult.createParser(), ExecutionServiceResult.class);
            ExecutionServiceResult serviceResult = (ExecutionServiceResult) builder.a().b(ExecutionServiceResult.class, response.toString());
            services = serviceResult.services;
            // A null list and an empty one end in the same message as a parse failure.
            if (services != null && services.size() > 0) {
                ServiceListAdapter adapter = new ServiceListAdapter(activity, services, getFragmentManager(), 0);
                servicesRecycler.setAdapter(adapter);
            } else {
                showError("En este momento no tienes servicios en ejecución.");
            }
        } catch (Exception e) {
            Log.e("Error-err", "eje-er " + e.toString());
            e.printStackTrace();
            showError("En este momento no tienes servicios en ejecución.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the list; the URL is
        // d_2.h(activity) with the path appended.
        ServerRequest.requestSilently(activity, com.bumptech.glide.d_2.h(activity).concat("/servicios/ejecutando"), new LoadingState(),
                new ExecutionCallback(this));
    }

    @Override
    public void onClick(View view) {
    }
}
