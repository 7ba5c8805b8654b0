/*
 * Screen shown when there is no connection; its retry button closes the screen only once a
 * connectivity check passes.
 */
package com.taldazo.app.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.base.GeocodeCallback;

import com.taldazo.app.R;

import network.ListenableFutureAdapter;

public class ConnectionError extends GeocodeCallback implements View.OnClickListener {

    public Button retryButton;
    public ConnectionError activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection_error);
        activity= this;
        retryButton=  (Button) findViewById(R.id.btnRetryConnection);
        retryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks from views other than the retry button, or while
        // ListenableFutureAdapter.isConnected reports no connection, leave the screen open.
        if (retryButton.getId() == view.getId() && ListenableFutureAdapter.isConnected(this.activity)) {
            finish();
        }
    }
}
