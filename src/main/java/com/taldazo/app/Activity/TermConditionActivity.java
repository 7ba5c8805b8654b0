/*
 * Loads terms text for a URL passed in the "url" extra. onCreate wires the back button, builds a
 * JSON body whose "codigo_s" is "ACUERDO Y CONDICIONES", posts it to that URL with
 * CallbackDispatcher variant 18 to handle the response, and logs the terms scene. RegisterActivity
 * opens this screen from both its terms link and its policy link.
 */
package com.taldazo.app.Activity;

import analytics.AnalyticsActivity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.TextView;

import app.base.ActivityClickListener;
import app.base.GeocodeCallback;
import app.callback.CallbackDispatcher;
import app.payment2.ServerRequest;

import com.taldazo.app.Model.Category.Tags;
import com.taldazo.app.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class TermConditionActivity extends GeocodeCallback {

    public TermConditionActivity self;
    public String url;
    public ImageButton backButton;
    public Tags tags;
    public Gson gson;


    /**
     * Static, so one handler is shared by every instance of this activity.
     */
    public static final Handler HANDLER = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_condition);
        this.self = this;
        // getExtras() is dereferenced directly, so the launching Intent has to carry extras with
        // "url" set.
        this.url = getIntent().getExtras().getString("url");
        TextView textView = (TextView) findViewById(R.id.txtterms);
        this.backButton = (ImageButton) findViewById(R.id.btnback);
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        this.gson = builder.create();
        // The back button is handled by variant 4 of ActivityClickListener with this activity.
        this.backButton.setOnClickListener(new ActivityClickListener(4, this));
        JSONObject jObject = new JSONObject();
        try {
            // JSONObject.put declares a checked exception, so it sits in a try even though the key
            // and value here are fixed strings.
            jObject.put("codigo_s", "ACUERDO Y CONDICIONES");
        }catch (Exception e){
            e.printStackTrace();
        }

           // The POST is sent before the analytics event is logged, and the response goes to
           // CallbackDispatcher built with this activity.
           ServerRequest.post(this.self, this.url, jObject, new CallbackDispatcher(18,this));
        AnalyticsActivity.logSceneEvent(this.self, "term_condition_aora_scene", "term_condition_aora_scene", "", new Bundle());
    }


}
