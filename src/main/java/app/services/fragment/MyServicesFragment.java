/*
 * Shows a menu of three service entries: history, requests and those in process. Each entry logs
 * an analytics scene event, then opens its own fragment in the activity's container on the back
 * stack. Creating the view resets several shared-preference flags, tints the host's toolbar and
 * wires the buttons. It also requests the menu from the server, with the response routed to a
 * CallbackDispatcher bound to this fragment, hooks pull-to-refresh to another dispatcher, and asks
 * PaymentUtils for a dialog for this scene. The host must be a NavigationActivity, since it is
 * cast to one.
 */
package app.services.fragment;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsActivity;

import app.callback.CallbackDispatcher;
import app.execution.ui.ExecutingServicesFragment;
import app.payment2.ServerRequest;
import app.service.detail.ServicesRequestFragment;
import app.service.history.VelviBexFragment;
import app.ui2.PaymentUtils;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.R;
import com.bumptech.glide.d_2;


import app.dialog.PreferenceUtils;

import app.util.ActivityUtils;

/**
 * @class MyServicesFragment Fragment con el menú de servicios: historial, solicitudes y en ejecución
 */
public class MyServicesFragment extends Fragment
        implements View.OnKeyListener, View.OnClickListener {

    public static final int INITIAL_STATE = 0;
    public FragmentActivity host;
    public View rootView;
    public LinearLayout requestButton;
    public LinearLayout inProcessButton;
    public LinearLayout historyButton;
    public ImageView img_view_is_running;
    public TextView txt_view_history;
    public TextView txt_view_solicited;
    public TextView txt_view_in_process;
    public LinearLayout imgContainer;

    public MyServicesFragment() {
    }

    /**
     * Builds "label (n)", such as "History (3)". String concatenation writes a null count as
     * "null"; the " (0)" fallback is used only if building the string throws.
     */
    public static void setCountLabel(TextView textView, String message, Integer count) {
        String messageLabel;
        try {
            messageLabel = message + " (" + count + ")";
        } catch (Exception e) {
            messageLabel = message.concat(" (0)");
            System.out.println("Error [messageBtnEjecution] por: " + e.getMessage());
        }
        textView.setText(messageLabel);
    }


    /**
     * Left empty, so the options menu enabled in onCreateView gets no changes from this fragment.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu){
    }

    public final void replaceContent(Fragment fragment) {
        final FragmentManager fragmentManager = this.getFragmentManager();
        // Applies transactions still queued, so this replace runs after them; putting it on the
        // back stack makes Back return to this menu.
        fragmentManager.executePendingTransactions();
        final FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container_activity, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public final void fetchMenu() {
        final FragmentActivity activity = this.getActivity();
        final String url = d_2.h(this.getActivity()).concat("/servicios/menu");
        // The server response is delivered to this dispatcher, created with this fragment, rather
        // than returned here.
        CallbackDispatcher callback = new CallbackDispatcher(28, this);
        new ServerRequest(activity, url, 0, null, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_custom_services, container, false);
        ActivityUtils.prepare(getActivity());

        setHasOptionsMenu(true);

        // Reinicia ssdetid
        PreferenceUtils.putString(
                this.getActivity().getSharedPreferences("aorapreferences", Context.MODE_PRIVATE),
                "ssdetid", "-"
        );

        // These flags are written every time the view is created, so values left by other screens
        // are overwritten whenever this menu is shown again.
        PreferenceUtils.putString(
                this.getActivity().getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE),
                "isFragmentParent",
                "0"
        );
        PreferenceUtils.putString(
                this.getActivity().getSharedPreferences("aorapreferences", Context.MODE_PRIVATE),
                "frg_preforms_menu",
                "no"
        );

        // host is kept for the analytics calls in onClick; the cast throws if the fragment sits in
        // any other activity.
        host = this.getActivity();
        ((NavigationActivity)host).setToolbarColor(R.color.md_grey_100);
        imgContainer = (LinearLayout) rootView.findViewById(R.id.container_img);
        historyButton = (LinearLayout) rootView.findViewById(R.id.imgBtnHistory);
        requestButton = (LinearLayout) rootView.findViewById(R.id.imgBtnRequestService);
        inProcessButton = (LinearLayout) rootView.findViewById(R.id.imgBtnRunService);
        txt_view_history = (TextView) rootView.findViewById(R.id.txtBtnHistory);
        txt_view_solicited = (TextView) rootView.findViewById(R.id.txtRequestService);
        txt_view_in_process = (TextView) rootView.findViewById(R.id.txtRunService);
        historyButton.setOnClickListener(this);
        requestButton.setOnClickListener(this);
        inProcessButton.setOnClickListener(this);

        img_view_is_running = (ImageView) rootView.findViewById(R.id.imgRunService);

        fetchMenu();

        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.listRefresh);
        // Pull-to-refresh goes to the app.dispatch dispatcher, which is separate from the
        // app.callback one used by fetchMenu and receives the layout as well as this fragment.
        swipeRefreshLayout.setOnRefreshListener(new app.dispatch.CallbackDispatcher(
                27, this, swipeRefreshLayout
        ));


        PreferenceUtils.putString(
                this.getActivity().getSharedPreferences("aorapreferences", Context.MODE_PRIVATE),
                "frg_no_action_historial",
                "si"
        );

        PaymentUtils.showDialog(host, "my_services_scene", "my_services_scene", "");

        return rootView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key event unhandled, so default handling goes on.
        return false;
    }

    @Override
    public void onClick(View view) {
        // The checks are not chained with else, so each button id is compared in turn; every
        // branch logs its event with an empty Bundle before replacing the content.
        if (view.getId() == historyButton.getId()) {
            Bundle b = new Bundle();
            AnalyticsActivity.logSceneEvent(host, "history_btn", "my_services_scene",
                    "history_btn", b);
            this.replaceContent(new VelviBexFragment());
        }
        if (view.getId() == requestButton.getId()) {
            Bundle b = new Bundle();
            AnalyticsActivity.logSceneEvent(host, "request_btn", "my_services_scene",
                    "request_btn", b);
            this.replaceContent(new ServicesRequestFragment());
        }
        if (view.getId() == inProcessButton.getId()) {
            Bundle b = new Bundle();
            AnalyticsActivity.logSceneEvent(host, "in_process_btn", "my_services_scene",
                    "in_process_btn", b);
            this.replaceContent(new ExecutingServicesFragment());
        }
    }


}
