/*
 * Lists the services currently in execution for the stored user and lets the user refresh them.
 * onCreate builds the gson converter, registers the ExecutionServiceResult parser, wires the views
 * and logs analytics. onResume requests '/servicios/ejecutando' from the server. loadExecutions
 * parses a response into the executions list and switches between the list and empty layouts; for
 * a non-empty list it subscribes to the user's requestExecution node in the database. onDestroy
 * detaches that subscription.
 */
package com.taldazo.app.Activity;

import adapter.MultiTypeAdapter;

import analytics.AnalyticsActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ActivityUtils;

import app.base.GeocodeCallback;

import app.font.BundleFactory;

import app.callback2.ClickHandler;
import app.callback2.ExecutionServiceCallback;

import app.categories.ExecutionServiceResult;

import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.Model.User.ProviderModel;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.gson.n_2;
import com.google.gson.o_2;

import database.Database;

import app.dispatch.CallbackDispatcher;

import java.util.List;

import app.callbacks.Dispatcher;

import app.loading.LoadingState;

import org.json.JSONObject;

import app.dialog.PreferenceUtils;

import database.DatabaseQuery;

import app.payment2.ServerRequest;

public class ExecutionPasMsgActivity extends GeocodeCallback {

    public ExecutionPasMsgActivity activity;
    /**
     * Services parsed from the last response; null or empty selects the empty layout.
     */
    public List executions;
    public n_2 gson;
    public MultiTypeAdapter adapter;
    public LinearLayout listLayout;
    public LinearLayout emptyLayout;
    public ImageView logoImage;
    public RecyclerView executionsList;
    /**
     * The current database reference and its listener are kept as a pair so the same pair can be
     * removed later; both stay null until a non-empty result arrives.
     */
    private DatabaseQuery executionRef;
    private Dispatcher executionListener;

    public final void loadExecutions(JSONObject response) {
        // Requires gson from onCreate; the whole JSON response is converted to
        // ExecutionServiceResult and only its services list is kept.
        this.executions = ((ExecutionServiceResult) this.gson.b(ExecutionServiceResult.class, response.toString())).services;

        if (this.executions != null && this.executions.size() > 0) {
            listLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            ExecutionPasMsgActivity activity = this.activity;
            ExecutionServiceCallback callback =  new ExecutionServiceCallback(this);

            // The stored user id forms the database path. A listener on that user's
            // requestExecution node replaces the previous one on every non-empty result; its first
            // call fills the list.
            String userId =  PreferenceUtils.getString(activity,"userid");
            DatabaseQuery reference = Database.getInstance(ActivityUtils.getDefaultApp()).getRootReference().child("/USERS/").child(userId).child("requestExecution");

            Log.e("Success-ssExecution", "USERID: ".concat(userId));
            // Removing the old listener first keeps at most one subscription active, even when
            // several responses arrive.
            if (executionRef != null) executionRef.removeEventListener(executionListener);
            executionRef = reference;
            reference.addValueEventListener(executionListener = new Dispatcher(19, callback));

        } else {
            listLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_execution_pas_msg);
        activity =this;

        o_2 builder = new o_2();
        builder.h = "M/d/yy hh:mm a";
        // The services arrive under "ejecutando": the parser registered for the result reads them.
        builder.b(ExecutionServiceResult.createParser(), ExecutionServiceResult.class);
        gson = builder.a();

        Bundle intentExtras = getIntent().getExtras();
        // A missing extras bundle counts as not launched from a notification.
        boolean flag = intentExtras != null ? intentExtras.getBoolean("START_INTENT", false) : false;
        if (flag) {
            Bundle data = BundleFactory.create("category", "CHAT");
            AnalyticsActivity.logSceneEvent(activity, "tap_notification_push_btn", "notification_push_scene", "tap_notification_push_btn", data);
        }
        this.listLayout = (LinearLayout) findViewById(R.id.listNotify);
        this.emptyLayout = (LinearLayout) findViewById(R.id.showMsg);

        logoImage = (ImageView) findViewById(R.id.img_main);
        logoImage.setVisibility(View.VISIBLE);
        logoImage.setImageDrawable(c_2.r(activity, R.mipmap.logo2));

        View backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener( new ClickHandler(5, this));

        this.executionsList = (RecyclerView) findViewById(R.id.recycler_services_execution);
        this.executionsList.setHasFixedSize(true);

        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        this.executionsList.setLayoutManager(layoutManager);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findViewById(R.id.listRefresh);

        // Pull-to-refresh goes to the dispatcher, which is given this activity and the refresh
        // layout.
        refreshLayout.setOnRefreshListener(new CallbackDispatcher(6,this, refreshLayout));

        AnalyticsActivity.logSceneEvent(activity,"list_chat_scene","list_chat_scene","",new Bundle());
    }

    /**
     * Builds the extras describing one service: 'name_pas' from the first provider's first and
     * last name, only when a non-null provider exists, plus the id as a string and the short
     * description. Example: id 42 gives 'id_service' = '42'.
     */
    public static Bundle buildBundle(ServiceExecution serviceExecution) {
        Bundle bundle = new Bundle();
        if (serviceExecution.getProviders() != null && serviceExecution.getProviders().size() > 0) {
            ProviderModel providerModel = (ProviderModel) serviceExecution.getProviders().get(0);
            if (providerModel != null) {
                bundle.putString("name_pas", providerModel.getFirstname() + " " + providerModel.getLastname());
            }
        }
        bundle.putString("id_service", "" + serviceExecution.getId());
        bundle.putString("name_service", serviceExecution.getServiceShortDescription());
        return bundle;
    }

    @Override
    public final void onResume() {
        super.onResume();

        ExecutionPasMsgActivity activity = this.activity;
        // Runs on every resume, so returning to the screen fetches the list again; the path is
        // appended to the string returned by d_2.h.
        String url = d_2.h(activity).concat("/servicios/ejecutando");
        LoadingState loadingState = new LoadingState();
        ExecutionServiceCallback callback = new ExecutionServiceCallback(this);

        ServerRequest.requestSilently(activity, url, loadingState, callback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the database listener so it no longer calls back into the destroyed activity.
        if (executionRef != null) executionRef.removeEventListener(executionListener);
    }

    public static final int DEFAULT_RESULT = 0;
}
