/*
 * Shows a country list for registration: onCreate builds a Gson that parses CountriesResult with
 * ServiceResponseParser, connects the search field, the close layout and the back button to their
 * listeners, then asks the server for the country list at d_2.h plus "/busqueda/paises" through
 * CallbackDispatcher. RegisterActivity starts this screen under request 4079 and reads an "action"
 * of "country" and a CountryModel under "data" from its result.
 */
package com.taldazo.app.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.u2_2;
import androidx.recyclerview.widget.RecyclerView;

import countrylist.CountryAdapter;
import app.base.GeocodeCallback;
import app.callback.CallbackDispatcher;
import app.callback2.CountriesClickListener;
import app.categories.CountriesResult;
import app.categories.ServiceResponseParser;
import app.loading.LoadingState;
import app.payment2.ServerRequest;

import com.taldazo.app.R;
import com.bumptech.glide.d_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class RegisterCountriesActivity extends GeocodeCallback {
    public static final int INITIAL_VALUE = 0;

    public CountryAdapter adapter;
    public RegisterCountriesActivity self;

    public EditText searchInput;
    public RelativeLayout closeLayout;
    public LinearLayout contentLayout;
    public RecyclerView countriesRecycler;
    /**
     * Created with the activity, so it is bound to the looper of the thread that built the
     * activity.
     */
    public final Handler handler = new Handler();
    public TextView messageView;
    public String message;
    public Gson gson;
    /**
     * Starts empty, so no search filter applies before the user types.
     */
    public String searchText = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_countries);
        this.self = this;
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        builder.registerTypeAdapter(CountriesResult.class, new ServiceResponseParser(2));
        this.gson = builder.create();
        this.messageView = (TextView) findViewById(R.id.lblError);
        this.countriesRecycler =  findViewById(R.id.rv_countries_register);
        this.contentLayout = (LinearLayout) findViewById(R.id.ly_search);
        this.searchInput = (EditText) findViewById(R.id.edtSearch);
        this.closeLayout = findViewById(R.id.btn_close);
        // Each keystroke in the search field reaches the u2_2 watcher built with this activity.
        this.searchInput.addTextChangedListener(new u2_2(4, this));
        // Variant 1 of CountriesClickListener serves the close layout and variant 0 the back
        // button below.
        this.closeLayout.setOnClickListener(new CountriesClickListener(this, 1));
        TextView titleBar = (TextView) findViewById(R.id.titleBar);
        titleBar.setText("Escoger país");
        titleBar.setVisibility(View.VISIBLE);
        ((ImageButton) findViewById(R.id.btnBack)).setOnClickListener(new CountriesClickListener(this,0));
        // The request runs without a visible progress indicator; its response goes to
        // CallbackDispatcher variant 13 with this activity.
        ServerRequest.requestSilently(this.self, d_2.h(this.self).concat("/busqueda/paises"), new LoadingState(), new CallbackDispatcher(13,this));
    }

}
