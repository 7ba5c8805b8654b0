/*
 * Shows the closing message of a finished service, read with the request id from the launching
 * intent's extras. It has a finalize button and a back button, handled by FinaliceClickListener in
 * modes 0 and 1.
 */
package com.taldazo.app.Activity.Execution;

import app.callbacks.FinaliceClickListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldazo.app.R;
import com.bumptech.glide.c_2;

import app.base.GeocodeCallback;

public class ServicesExecutionFinaliceActivity extends GeocodeCallback {

    public ServicesExecutionFinaliceActivity activity;
    public TextView txtMessage;
    public Button btnFinalice;
    public String message = "";
    /**
     * Holds 0 until the solicituddetid extra is read. That extra is cast to Integer, so it must be
     * stored as one, and a missing key yields null.
     */
    public Integer solicitudDetId = DEFAULT_VALUE;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_execution_finalice);
        activity = this;

        //CONFIGURE TOOLBAR
        ImageView imgMain = findViewById(R.id.img_main);
        imgMain.setVisibility(View.VISIBLE);
        imgMain.setImageDrawable(c_2.r(activity, R.mipmap.logo2));

        ImageButton btnBack = findViewById(R.id.btnBack);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(new FinaliceClickListener(this,1));

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            message = (String)bundle.get("msg_services_execution_finalice");
            solicitudDetId = (Integer)bundle.get("solicituddetid");
            Log.e("Error-cal", "f " + message);
        }

        // A null or blank message, such as three spaces that trim to length 0, falls back to the
        // str_services_execution_finalice string resource.
        message = (message != null && message.trim().length() > 0) ? message : activity.getResources().getString(R.string.str_services_execution_finalice);

        txtMessage = findViewById(R.id.txt_services_execution_finalice);
        btnFinalice = findViewById(R.id.btnFinaliceServices);

        txtMessage.setText(message);

        btnFinalice.setOnClickListener(new FinaliceClickListener(this,0));
    }
}
