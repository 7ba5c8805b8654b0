/*
 * Shows the user's saved addresses in a list and, when the screen was opened with option "Group",
 * hands the tapped address back to the caller as the activity result. onCreate reads the caller's
 * extras, binds the views, wires the buttons and builds `gson`. onResume then starts a server
 * request, whose reply is routed through `CallbackDispatcher(16, this)`. loadDirections turns a
 * reply string into `addressList`, and onItemClick later reads from that same list.
 */
package com.taldazo.app.Activity.RequestService.Map;

import app.logging.ErrorLogger;

import analytics.AnalyticsActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.address.adapter.AddressAdapter;
import app.address.adapter.OnItemClickListener;
import app.address.adapter.OnItemSelectListener;
import app.callback.CallbackDispatcher;
import app.loading.LoadingState;
import app.location.HandlerClickListener;
import app.location.SelectDirectionClickListener;
import app.payment2.ServerRequest;

import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.Model.Location.ListDirection;
import com.taldazo.app.Model.MyServices.ScheduleTurns.Turns;
import com.taldazo.app.Model.Service.ServiceModel;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.taldazo.app.R;
import com.google.gson.n_2;
import com.google.gson.o_2;

import app.base.GeocodeCallback;

import java.util.List;

public class SelectDirectionActivity extends GeocodeCallback implements OnItemSelectListener, OnItemClickListener {
    /**
     * Flag value 0, passed to the back-button and logo click listeners.
     */
    public static final int NO_FLAG = 0;



    public RecyclerView recyclerList;
    /**
     * Raw list whose items onItemClick casts to AddressLocation. It is replaced on every
     * loadDirections call, so positions from the adapter always index the list that built it.
     */
    public List addressList;

    public SelectDirectionActivity activityRef;
    public ServiceModel service;
    public Turns turns;
    public String date;
    public String option="";
    public Turns turnsGroup;
    public String name="";

    public ImageView mainImage;
    public TextView errorLabel;
    public LinearLayout emptyMessageLayout;
    public LinearLayout recyclerLayout;
    public n_2 gson;
    public SyroVan syroVan;

    /**
     * An empty address list swaps the recycler for the placeholder layout and message. Any other
     * size shows the recycler with a new adapter built from the list.
     */
    public final void loadDirections(String response) {
        ListDirection location = (ListDirection) gson.b(ListDirection.class,response);
        addressList = location.getListAdress();
        if (addressList.size() > 0) {
            emptyMessageLayout.setVisibility(View.GONE);
            recyclerLayout.setVisibility(View.VISIBLE);
            // This activity is passed as both the select and the click listener, so row events
            // come back to onItemSelect and onItemClick.
            AddressAdapter adapter = new AddressAdapter(activityRef, addressList,"","Group",this,this);
            recyclerList.setAdapter(adapter);
        } else {
            emptyMessageLayout.setVisibility(View.VISIBLE);
            recyclerLayout.setVisibility(View.GONE);
            errorLabel.setText("Aún no tienes direcciones registradas.");
        }
    }

    @Override
    public void onItemSelect(int position) {

    }

    @Override
    public void onItemClick(final int position) {
        AddressLocation location = (AddressLocation) addressList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("street",location.getStreet());
        bundle.putString("latitude",location.getLatitude());
        bundle.putString("longitude",location.getLongitude());
        // The analytics event is logged before the option check, so every tap is recorded, even
        // when no result is returned.
        AnalyticsActivity.logSceneEvent(activityRef, "row_location_btn", "select_location_scene", "row_location_btn", bundle);
        // Only the "Group" option returns a result and closes the screen. Under any other option a
        // tap does nothing beyond logging.
        if (option.equals("Group")){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("action" ,"direccion");
            returnIntent.putExtra("turn", turnsGroup);
            returnIntent.putExtra("syroVan", syroVan);
            returnIntent.putExtra("sitiesGroup", location);
            // The "date" extra carries `name`, not the `date` field read in onCreate.
            returnIntent.putExtra("date", name);
            setResult(Activity.RESULT_OK,returnIntent);
            finish();
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_direction);
        activityRef = this;

        Intent intent = getIntent();
        service = (ServiceModel) intent.getSerializableExtra("service");
        turns = (Turns) intent.getSerializableExtra("turns");
        date = intent.getStringExtra("date");
        // The first three extras are read outside this block. A failing cast here is logged, and
        // the fields after the failing one keep their defaults.
        try{
            option = intent.getStringExtra("opcion");
            name = (String) intent.getSerializableExtra("name");
            turnsGroup= (Turns) intent.getSerializableExtra("turnsGroup");
            syroVan = (SyroVan) intent.getSerializableExtra("syroVan");
        }catch (Exception exception){
            ErrorLogger.logError(exception, new StringBuilder("- "), "Error-dsd");
        }


        recyclerList = findViewById(R.id.recycler_view_list);
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        recyclerList.setItemAnimator(new DefaultItemAnimator());
        mainImage = findViewById(R.id.img_main);
        errorLabel = findViewById(R.id.lblError);
        emptyMessageLayout = findViewById(R.id.lyPlaceMsg);
        recyclerLayout = findViewById(R.id.lyRecycler);
        mainImage.setVisibility(View.VISIBLE);
        mainImage.setImageDrawable(com.bumptech.glide.c_2.r(activityRef, R.mipmap.logo2));

        findViewById(R.id.btnSearchMap).setOnClickListener(
                new SelectDirectionClickListener(this, 1));
        findViewById(R.id.btnAddAddress).setOnClickListener(
                new SelectDirectionClickListener(this, 2));

        // `gson` is built in onCreate, so it exists before onResume's request can deliver a reply.
        final String dateFormat = "M/d/yy hh:mm a";
        o_2 gsonBuilder = new o_2();
        gsonBuilder.h = dateFormat;
        gson = gsonBuilder.a();

        findViewById(R.id.btnBack).setOnClickListener(
                new SelectDirectionClickListener(this, NO_FLAG));
        findViewById(R.id.img_main).setOnClickListener(new HandlerClickListener(NO_FLAG));
        AnalyticsActivity.logSceneEvent(activityRef, "select_location_scene", "select_location_scene", "", new Bundle());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the address list is
        // fetched again each time the screen comes back to the front.
        ServerRequest.requestSilently(activityRef, com.bumptech.glide.d_2.g(activityRef), new LoadingState(),
                new CallbackDispatcher(16, this));
    }
}
