/*
 * Shows one image in a zoomable view, taking its path from the img extra, with a close button
 * handled by ClickHandler mode 4. While the image loads, the progress bar shows; if starting the
 * load throws, a placeholder appears instead.
 */
package com.taldazo.app.Activity.Execution;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.callback.CallbackDispatcher;

import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.jsibbold.zoomage.ZoomageView;

import app.base.GeocodeCallback;

import app.callback2.ClickHandler;

public class ViewImageActivity extends GeocodeCallback {

    public ZoomageView zoomView;
    public LinearLayout layoutContainer;
    public ProgressBar progressBar;
    public String imagePath = "";

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);

        Bundle bundle = getIntent().getExtras();

        if(bundle != null)
            imagePath = bundle.getString("img");

        progressBar = findViewById(R.id.barImg);
        layoutContainer = findViewById(R.id.ly1Image);
        zoomView = findViewById(R.id.myZoomageView);

        ImageButton btn_close = findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new ClickHandler(4,this));

        // The loading state shows the progress bar and hides the container while the load runs,
        // with its result passed to CallbackDispatcher mode 8.
        progressBar.setVisibility(View.VISIBLE);
        layoutContainer.setVisibility(View.GONE);

        try {
            c_2.R(imagePath, zoomView, new CallbackDispatcher(8, this));
        } catch (Exception e) {
            // If starting the load throws, the progress bar is hidden and the zoom view shows the
            // profile placeholder, while layoutContainer stays hidden.
            progressBar.setVisibility(View.GONE);
            zoomView.setVisibility(View.VISIBLE);
            zoomView.setImageResource(R.drawable.ic_user_data_profile);
        }
    }

}
