/*
 * Shows the user's services for a warranty request and fetches them again each time the screen
 * resumes. onCreateView binds the views and builds the parser object before onResume calls
 * requestWarranty. Its ServiceCallback answer leads to showServices, which fills the RecyclerView
 * or falls back to an empty-state message or alert. The dialogs list is read by showServices and
 * by DialogDismisser, which cancels them after the fragment is destroyed.
 */
package app.ui.services;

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
import com.google.gson.n_2;
import com.google.gson.o_2;

import app.categories.ServiceRequestsResult;
import app.categories.ServiceResponseParser;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.dispatch.CallbackDispatcher;
import app.loading.LoadingState;
import app.payment2.ServerRequest;
import app.ui2.PaymentUtils;
import app.util.ActivityUtils;
import promotion.ui.DetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServicesHistoricFragment extends Fragment implements View.OnKeyListener {
    
    static {
        DEFAULT_MODE = 0;
    }

    public static final int DEFAULT_MODE;

    /**
     * Dialogs to cancel on teardown. showServices opens the empty-list alert only while this list
     * is empty.
     */
    public final ArrayList dialogs = new ArrayList<>();
    public TextView messageView;
    public TextView titleView;

    /**
     * HTML text: showMessage renders it through Html.fromHtml, so the <br> becomes a line break.
     */
    public final String emptyMessage = "Aún no tienes servicios.<br>Solicita uno NOVA mismo";
    public RecyclerView recyclerView;
    public Bundle savedState = null;

    public FragmentActivity activity;
    public RelativeLayout defaultLayout;
    public n_2 gson;
    public List services;
    public View rootView;

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_services_historic, container, false);
        activity = getActivity();
        // The root view must hold focus to receive key events, which is how onKey catches the back
        // key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(this);
        try {
            ActivityUtils.prepare(getActivity());
            setHasOptionsMenu(true);
        } catch (Exception exception) {
        }
        defaultLayout = (RelativeLayout) rootView.findViewById(R.id.ly_default_services);
        messageView = (TextView) rootView.findViewById(R.id.msg_services);
        titleView = (TextView) rootView.findViewById(R.id.txt_title);
        // Configured with a date pattern string and with ServiceResponseParser for
        // ServiceRequestsResult. The object it yields is what showServices uses to read the
        // response.
        o_2 oldgGson = new o_2();
        oldgGson.h = "M/d/yy hh:mm a";
        oldgGson.b(new ServiceResponseParser(11), ServiceRequestsResult.class);
        gson = oldgGson.a();
        titleView.setText("Seleccione el servicio");
        recyclerView = (RecyclerView) rootView.findViewById(R.id.activity_recycler_historic);
        recyclerView.setHasFixedSize(true);
        getActivity();

        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.listRefresh);
        swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(23, this, swipeRefreshLayout));
        PaymentUtils.showDialog(getActivity(), "warranty_request_service_scene", "warranty_request_service_scene", "");
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        requestWarranty();
    }

    @Override
    public final void onDestroy() {
        // Dialogs are not cancelled here but on the next back stack change, by a listener that
        // then removes itself.
        getFragmentManager().addOnBackStackChangedListener(new DialogDismisser(this, getFragmentManager()));
        super.onDestroy();
    }

    public final void requestWarranty() {
        // The empty-state layout stays hidden until a response arrives.
        defaultLayout.setVisibility(View.GONE);

        FragmentActivity activity = this.activity;

        ServerRequest.requestSilently(activity, com.bumptech.glide.d_2.h(activity).concat("/garantia_servicio"), new LoadingState(), new ServiceCallback(this));
    }

    public final void showServices(String json) {
        String string = emptyMessage;
        try {
            // There are three outcomes. A null list shows emptyMessage in the layout. An empty
            // list opens one alert unless a dialog is tracked. Any other list goes to
            // DetailAdapter. A parse failure also ends in the empty-state message.
            services = ((ServiceRequestsResult) gson.b(ServiceRequestsResult.class, json)).services;
            if (this.services != null) {
                if (services.size() <= 0) {
                    if (this.dialogs.size() == 0) {
                        DialogUtils.showAlertDialog(string, this.activity, new ServiceCallback(this));
                        return;
                    }
                    return;
                }
                recyclerView.setAdapter(new DetailAdapter(activity, services, new ServiceCallback(this)));
                return;
            }
            showMessage(string);
        } catch (Exception exception) {
            showMessage(string);
            return;
        }
    }

    public final void showMessage(String string) {
        try {
            // The loading and data areas are hidden so only the empty-state layout remains. Any
            // failure, such as a missing view, is printed and ignored.
            rootView.findViewById(R.id.lyLoading).setVisibility(View.GONE);
            rootView.findViewById(R.id.lyData).setVisibility(View.GONE);
            defaultLayout.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns a null message into the text null instead
            // of failing.
            messageView.setText(Html.fromHtml("" + string));
            rootView.findViewById(R.id.imgGo).setVisibility(View.GONE);
            rootView.findViewById(R.id.btn_solicite_service).setVisibility(View.GONE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Action 1 is KeyEvent.ACTION_UP and key code 4 is KEYCODE_BACK, so the back key acts
        // once, on release. The preference is set to 0 in private mode before the fragment is
        // popped, and returning true stops further handling.
        if ((event.getAction() == 1) && (keyCode == 4)) {
            PreferenceUtils.putString(getActivity().getSharedPreferences("fragmentPreference", 0), "isFragmentParent", "0");
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

}
