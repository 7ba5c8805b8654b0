/*
 * Notification list screen that fetches notifications from the server on every resume and on each
 * swipe refresh. NotifyCallback is used both as the refresh listener and as the handler for the
 * "/notificacion/obtiene" request. showNotifications takes the resulting list and fills a vertical
 * RecyclerView through a MultiTypeAdapter. When the activity is opened with "START_INTENT" set, it
 * also logs a push-notification tap event. onDestroy resets the static
 * PreformDetailFragment.fromNotifications flag.
 */
package com.taldazo.app.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsActivity;

import app.font.BundleFactory;

import com.taldazo.app.Model.Notify.ResultNotify;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.base.GeocodeCallback;

import app.dispatch.CallbackDispatcher;

import app.execution.ui.PreformDetailFragment;

import app.callback2.ClickHandler;
import app.callback2.NotifyCallback;

import adapter.MultiTypeAdapter;

import java.util.List;

import app.loading.LoadingState;

import app.payment2.ServerRequest;


public class NotifyActivity extends GeocodeCallback {
    public NotifyActivity activity;
    public ImageView imgMain;
    public Gson gson;
    public RecyclerView recyclerView;
    public LinearLayout listNotify,showMsg;
    public MultiTypeAdapter notifyAdapter;
    public ResultNotify notifications =null;
    public SwipeRefreshLayout refreshLayout;

    public static final int REQUEST_CODE_NOTIFY = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        activity=this;

        LinearLayout toolbar = (LinearLayout)findViewById(R.id.toolbar);
        NavigationActivity.setLayoutHeight(activity,toolbar);

        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        // ResultNotify uses the adapter returned by ResultNotify.getContentObjNotify, and dates
        // parse in the "M/d/yy hh:mm a" pattern.
        builder.registerTypeAdapter(ResultNotify.class, ResultNotify.getContentObjNotify());
        gson = builder.create();

        Bundle extras = getIntent().getExtras();
        boolean onItemNotify=false;

        if (extras != null) {
            // Opened from a push notification
            onItemNotify = extras.getBoolean("START_INTENT", false);

        }

        if (onItemNotify) {
            Bundle bundleTap = BundleFactory.create("category","MENU");
            AnalyticsActivity.logSceneEvent(activity,"tap_notification_push_btn", "notification_push_scene", "tap_notification_push_btn",bundleTap);
        }


        listNotify=(LinearLayout)findViewById(R.id.listNotify);
        showMsg = (LinearLayout) findViewById(R.id.showMsg);

        imgMain=(ImageView)findViewById(R.id.img_main);
        imgMain.setVisibility(View.VISIBLE);
        imgMain.setImageDrawable(c_2.r(activity,R.mipmap.logo2));

        View btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new ClickHandler(6,this));


        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        // The spinner cycles through the primary, primary dark and white colors.
        refreshLayout.setColorSchemeColors(c_2.m(activity,R.color.colorPrimary), c_2.m(activity,R.color.colorPrimaryDark), c_2.m(activity,R.color.md_white_1000));
        refreshLayout.setOnRefreshListener(new NotifyCallback(this));

        Bundle bundle = new Bundle();
        AnalyticsActivity.logSceneEvent(activity,"notification_scene","notification_scene","",bundle);


    }



    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs on first display and on every return to the screen, so the list is
        // requested each time; the request is silent and its result goes to NotifyCallback.
        ServerRequest.requestSilently(activity, d_2.h(activity).concat("/notificacion/obtiene"), new LoadingState(), new NotifyCallback(this));
    }
    /**
     * Each call builds a new layout manager and adapter, so the whole list is replaced rather than
     * merged. The adapter's extra is set after setAdapter to a CallbackDispatcher with code 7 that
     * holds the same list.
     */
    public final void showNotifications(List list) {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_notify);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));


           notifyAdapter = new MultiTypeAdapter(activity, list, 3);
        recyclerView.setAdapter(notifyAdapter);
        notifyAdapter.extra = new CallbackDispatcher(7,this,list);

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The static flag is reset to FALSE when this screen is destroyed, so code that reads it
        // afterwards sees FALSE.
        PreformDetailFragment.fromNotifications = Boolean.FALSE;
    }

}
