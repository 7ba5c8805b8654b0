/*
 * Shows the detail of one proforma. onCreate reads "ssdetid", "proformaid" and an optional
 * "detalle" list from the intent and sets up the toolbar. loadForm then puts a
 * ProformaDetailFragment into container_activity, with arguments that depend on whether the list
 * was passed in. The reload button is hidden but wired to loadForm(null), which rebuilds the
 * fragment with the stored id.
 */
package com.taldazo.app.Activity.Execution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.category.ProformaDetailFragment;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.PreformModel;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;

import app.base.GeocodeCallback;

import java.io.Serializable;
import java.util.List;

public class ProformActivity extends GeocodeCallback implements View.OnClickListener {

    public ProformActivity activity;
    public ImageButton reloadButton;
    public ImageButton backButton;

    public String proformaId;
    public String ssdetId = "";

    /**
     * Holds the "detalle" extra when present; hasDetailList records that it was found.
     */
    public List detailList;
    public boolean hasDetailList = false;


    /**
     * A null id keeps the previous proformaId. Pending transactions run first, so the replace acts
     * on the current fragment state.
     */
    public final void loadForm(String id) {
        proformaId = (id == null) ? proformaId : id;

        FragmentManager fManager = getSupportFragmentManager();
        fManager.executePendingTransactions();

        FragmentTransaction transaction = fManager.beginTransaction();

        Fragment fragment = new ProformaDetailFragment();
        Bundle data = new Bundle();

        // With a list, the fragment gets case "menu", the list itself, and the id of the first
        // element; this needs at least one element. Without a list, "ssdetid" is parsed as an int,
        // so "15" becomes 15 and a null or non-numeric value throws NumberFormatException.
        if (hasDetailList) {
            data.putSerializable("caso", "menu");
            data.putSerializable("isvisualization", Boolean.FALSE);
            data.putSerializable("proformaid", "" + ((PreformModel) detailList.get(0)).getPreformid());
            data.putSerializable("detalle", (Serializable) detailList);
        } else {
            data.putSerializable("caso", "");
            data.putSerializable("ssdetid", Integer.parseInt(ssdetId));
            data.putSerializable("isvisualization", Boolean.FALSE);
            data.putSerializable("proformaid", id);
        }

        fragment.setArguments(data);

        transaction.replace(R.id.container_activity, fragment);
        transaction.commit();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preform);

        activity = this;

        LinearLayout llToolbar = (LinearLayout) this.findViewById(R.id.toolbar);

        NavigationActivity.setLayoutHeight(activity, llToolbar);

        Bundle extras = getIntent().getExtras();
        ssdetId = extras.getString("ssdetid");
        proformaId = extras.getString("proformaid");

        // Any failure while reading or casting "detalle" is printed and swallowed, and onCreate
        // carries on.
        try {
            if (getIntent().getExtras().getSerializable("detalle") != null) {
                hasDetailList = true;
                detailList = (List) getIntent().getExtras().getSerializable("detalle");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView titleBar = (TextView) this.findViewById(R.id.titleBar);
        titleBar.setVisibility(View.GONE);
        titleBar.setText("Cotización");

        ImageView imgMain = (ImageView) this.findViewById(R.id.img_main);
        imgMain.setVisibility(View.VISIBLE);
        imgMain.setImageDrawable(c_2.r(activity, R.mipmap.logo2));

        // Hidden, but still given an icon and a click listener, so showing it later enables reload
        // without more setup.
        reloadButton = (ImageButton) this.findViewById(R.id.btnOption);
        reloadButton.setVisibility(View.GONE);
        reloadButton.setImageDrawable(c_2.s(activity, R.drawable.ic_reload));
        reloadButton.setOnClickListener(this);

        backButton = (ImageButton) this.findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        loadForm(proformaId);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == backButton.getId()) {
            finish();
        }

        if (v.getId() == reloadButton.getId()) {
            loadForm(null);
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
