/*
 * Hosts the list of proformas for one service detail. onCreate reads "ssdetid" and "proformaid"
 * from the intent and sets up the toolbar and logo. loadList then puts a ProformaListFragment into
 * container_activity, passing the parsed ssdetid and the given id. Back clicks go through
 * onBackPressed, and the hidden reload button calls loadList(null).
 */
package com.taldazo.app.Activity.Execution;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.category.ProformaListFragment;

import com.taldazo.app.R;
import com.bumptech.glide.c_2;

import app.base.GeocodeCallback;

public class ProformListActivity extends GeocodeCallback implements View.OnClickListener {

    public ProformListActivity activity;
    public ImageButton reloadButton;
    public ImageButton backButton;

    public String proformaId;
    public String ssdetId = "";


    /**
     * A null id keeps the stored proformaId. "ssdetid" is parsed as an int, so "7" becomes 7 and a
     * null or non-numeric value throws NumberFormatException.
     */
    public final void loadList(String id) {

        proformaId = (id == null) ? proformaId : id;

        FragmentManager fManager = getSupportFragmentManager();
        fManager.executePendingTransactions();
        FragmentTransaction transaction = fManager.beginTransaction();

        Fragment fragment = new ProformaListFragment();
        Bundle data = new Bundle();
        data.putSerializable("ssdetid", Integer.parseInt(ssdetId));
        data.putSerializable("proformaid", id);
        fragment.setArguments(data);
        transaction.replace(R.id.container_activity, fragment);
        transaction.commit();
    }

    /**
     * Pops the platform fragment manager's back stack only when its count is 0. Default back
     * handling then always runs.
     */
    @Override
    public final void onBackPressed() {
        if (activity.getFragmentManager().getBackStackEntryCount() == 0) {
            activity.getFragmentManager().popBackStack();
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preform_list);

        activity = this;

        Bundle extras = getIntent().getExtras();
        ssdetId = extras.getString("ssdetid");
        proformaId = extras.getString("proformaid");

        TextView titleBar = (TextView) this.findViewById(R.id.titleBar);
        titleBar.setVisibility(View.GONE);
        titleBar.setText("Cotizaciones");

        reloadButton = (ImageButton) this.findViewById(R.id.btnOption);
        reloadButton.setVisibility(View.GONE);
        reloadButton.setImageDrawable(c_2.s(activity, R.drawable.ic_reload));

        ImageView imgMain = (ImageView) this.findViewById(R.id.img_main);
        imgMain.setVisibility(View.VISIBLE);
        imgMain.setImageDrawable(c_2.r(activity, R.mipmap.logo2));

        reloadButton.setOnClickListener(this);
        backButton = (ImageButton) this.findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        loadList(proformaId);
    }

    @Override
    public void onClick(View v) {

        // Goes through onBackPressed, so the toolbar back button behaves the same as the system
        // back key.
        if (v.getId() == backButton.getId()) {
            onBackPressed();
        }

        if (v.getId() == reloadButton.getId()) {
            loadList(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
