/*
 * Shows a selectable list of countries. onCreate reads the 'caso' string and the current Country
 * from the launching intent, then builds the list from InitAoraActivity.getCountries(). It flags
 * the entry whose id matches the passed country, and hands the same list to a CountryAdapter and
 * to the CallbackDispatcher that handles item events.
 */
package com.taldazo.app.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.GeocodeCallback;

import app.callback2.ClickHandler;

import com.taldazo.app.R;
import com.bumptech.glide.c_2;

import app.country.Country;
import app.countries.CountryAdapter;

import app.dispatch.CallbackDispatcher;

import java.util.ArrayList;

public class ActivityCountries extends GeocodeCallback {
    public ImageButton backButton;
    /**
     * Set from the 'caso' extra, which replaces the empty default and can leave it null when the
     * extra is absent.
     */
    public String caseValue = "";
    public ActivityCountries activity;
    public TextView titleView;

    public RecyclerView countriesList;
    public ImageView mainImage;
    public Country selectedCountry;

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);
        activity= this;

        Intent intent= getIntent();
        if(intent != null){
            // Both values come from getExtras(), so the launching intent is expected to carry an
            // extras bundle.
            this.caseValue = (String) intent.getExtras().get("caso");
            selectedCountry =(Country) intent.getExtras().get("country");
            Log.e("Error-erer", "dsds "+selectedCountry);
        }

        titleView = (TextView) findViewById(R.id.txt_title);
        countriesList = (RecyclerView) findViewById(R.id.rv_countries);
        backButton = (ImageButton) findViewById(R.id.btnBack);

        mainImage = (ImageView) findViewById(R.id.img_main);
        mainImage.setVisibility(View.VISIBLE);
        mainImage.setImageDrawable(c_2.r(activity, R.mipmap.logo2));

        titleView.setText("Seleccionar país o región");

        countriesList.setLayoutManager(new LinearLayoutManager(this));
        countriesList.setItemAnimator(new DefaultItemAnimator());

        ArrayList<Country> list = InitAoraActivity.getCountries();

        // Mark the country that was passed in as the current selection
        if(selectedCountry!=null){
            for (Country item: list) {
                // Every entry with a matching id is flagged; flags already set on the list entries
                // are not cleared here.
                if(item.id == selectedCountry.id){
                    item.selected = true;
                }
            }
        }


        // The adapter and the dispatcher receive the same list, so the selection flags set above
        // are visible to both.
        CountryAdapter adapter = new CountryAdapter(list,new CallbackDispatcher(1,this,list));
        countriesList.setAdapter(adapter);

        backButton.setOnClickListener(new ClickHandler(0, this));
    }
    public static final int DEFAULT_RESULT = 0;
}
