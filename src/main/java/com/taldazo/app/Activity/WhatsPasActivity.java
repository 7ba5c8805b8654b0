package com.taldazo.app.Activity;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;

import com.taldazo.app.R;
import com.bumptech.glide.d_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.base.GeocodeCallback;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import app.payment2.ServerRequest;

import app.callback2.ClickHandler;

import analytics.AnalyticsActivity;

/**
 * Explanation screen that posts the code "QUE ES UN PAS V2" to the server and logs the scene for
 * analytics.
 */
public class WhatsPasActivity extends GeocodeCallback {

    public static  final int DEFAULT_FLAG=0;
    public ImageButton IbBack;
    public WhatsPasActivity activity;
    public RecyclerView recyclerView;
    public List items;
    public Gson gson;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_pas);
        activity = this;
        IbBack = findViewById(R.id.btnback);



        // In "M/d/yy hh:mm a", hh is a 12-hour clock. The trailing "a" (AM/PM marker) is needed to
        // tell morning from afternoon times apart.
        // The field names of the models come from their JsonKey annotations (n_2.naming).
        GsonBuilder gsonBuilder = com.google.gson.n_2.naming(new GsonBuilder()).setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        IbBack.setOnClickListener(new ClickHandler(8,this));







        //Client Requests
        HashMap<String,String> params = new HashMap<>();
        // The server picks its content by this exact code string.
        params.put("codigo_s","QUE ES UN PAS V2");
        ServerRequest.post(activity,d_2.r(activity),new JSONObject(params), new CallbackDispatcher(19,this));


        String Scene="whats_pas_scene";
        String key = "";
        Bundle newBundle = new Bundle();
        AnalyticsActivity.logSceneEvent(activity, Scene, Scene,key,newBundle);
    }

}
