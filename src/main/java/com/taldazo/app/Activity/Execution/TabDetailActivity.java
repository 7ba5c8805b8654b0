/*
 * Shows one service execution in two swipeable tabs, Rubros and Condición del Servicio, backed by
 * an ExecutionPagerAdapter built with the ServiceExecution from the serviceexecution extra. The
 * back button only finishes this screen. The toolbar image restarts NavigationActivity as a fresh
 * task and closes this screen.
 */
package com.taldazo.app.Activity.Execution;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.R;
import com.google.android.material.tabs.TabLayout;

import app.base.GeocodeCallback;

import app.ui.ExecutionPagerAdapter;


public class TabDetailActivity extends GeocodeCallback implements View.OnClickListener {

    public TabDetailActivity self;
    public ServiceExecution serviceExecution;
    public ImageView toolbarImage;
    public ImageButton btnBack;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_detail);
        self = this;

        Intent intent = getIntent();
        serviceExecution = (ServiceExecution) intent.getSerializableExtra("serviceexecution");

        //CONFIGURE TOOLBAR
        toolbarImage = findViewById(R.id.toolbar_image);
        toolbarImage.setOnClickListener(this);
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        //CONFIGURE VIEW PAGER
        TabLayout tabs = findViewById(R.id.tab_layout);

        TabLayout.Tab tab = tabs.newTab();
        tab.setText("Rubros");
        // The second argument selects a tab only when the strip is still empty, so only the first
        // tab added starts selected.
        tabs.addTab(tab, tabs.getTabCount() == 0);

        tab = tabs.newTab();
        tab.setText("Condición del Servicio");
        tabs.addTab(tab, tabs.getTabCount() == 0);

        ViewPager pager = findViewById(R.id.pager);

        // The tab count passed here is 2, the number of tabs added above, together with the
        // ServiceExecution for the pages.
        ExecutionPagerAdapter adapter = new ExecutionPagerAdapter(getSupportFragmentManager(), tabs.getTabCount(), serviceExecution);

        pager.setAdapter(adapter);
        // These two listeners keep the pager and the tab strip in step both ways: a swipe selects
        // the matching tab, and a tab tap changes the page.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
    }


    @Override
    public void onClick(View view) {
        //Comprobamos si la vista solicitada se encuentra determinada por una variable
        if (btnBack.getId() == view.getId()) {
            this.finish();
        }
        if(toolbarImage.getId() == view.getId()){
            Intent intentHomeApp = new Intent(self, NavigationActivity.class);
            // NEW_TASK with CLEAR_TASK clears the whole task before NavigationActivity starts, and
            // finish then closes this screen as well.
            intentHomeApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intentHomeApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentHomeApp);
            finish();
        }
    }


}
