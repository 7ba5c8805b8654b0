/*
 * Hosts a HistoricReportsFragment for one service detail, whose id comes from the "ssdetid" intent
 * extra. onCreate sets up the header, logs the reports scene, reads the id and then calls
 * showReportFragment. onClick finishes on the back button and rebuilds the fragment on the option
 * button.
 */
package com.taldazo.app.Activity.Execution;

import analytics.AnalyticsActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.service.history.HistoricReportsFragment;

import com.taldazo.app.R;
import com.bumptech.glide.c_2;

import app.base.GeocodeCallback;

public class ReportExecutionActivity extends GeocodeCallback implements View.OnClickListener{
    public ImageButton backButton,optionButton;
    public ReportExecutionActivity activity;
    /**
     * Stays 0 until onCreate reads the extra; Bundle.getInt also gives 0 when the key is missing.
     */
    public Integer ssDetId = 0;


    public final void showReportFragment() {
        FragmentManager fm;
        FragmentTransaction fragmentTransaction;
        Bundle options = new Bundle();
        options.putInt("ssdetid", ssDetId);
        fm = getSupportFragmentManager();
        Fragment fragment = new HistoricReportsFragment();
        fragment.setArguments(options);
        fragmentTransaction = fm.beginTransaction();
        // replace swaps out whatever fragment the container holds, and no back stack entry is
        // added, so repeated calls do not stack fragments and Back does not return to an earlier
        // copy.
        fragmentTransaction.replace(R.id.container_report_activity, fragment);
        fragmentTransaction.commit();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_execution);
        activity = this;

        TextView title = findViewById(R.id.titleBar);
        title.setVisibility(View.GONE);
        title.setText("Reportes");

        optionButton = findViewById(R.id.btnOption);
        optionButton.setVisibility(View.GONE);
        optionButton.setImageDrawable(c_2.s(activity,R.drawable.ic_reload));


        ImageView img_main = findViewById(R.id.img_main);
        img_main.setVisibility(View.VISIBLE);
        img_main.setImageDrawable(c_2.s(activity,R.mipmap.logo2));


        optionButton.setOnClickListener(this);
        AnalyticsActivity.logSceneEvent(this, "reports_scene", "reports_scene", "", new Bundle());

        backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        // Must be read before showReportFragment, because the fragment's arguments are built from
        // this value.
        ssDetId = getIntent().getExtras().getInt("ssdetid");

        showReportFragment();
    }
    @Override
    public void onClick(View v) {
        if(v.getId()==backButton.getId()){
            finish();
        }
        if(v.getId() == optionButton.getId()){
            // Reloads by committing a new fragment with the same ssDetId, although onCreate sets
            // the option button to GONE.
            showReportFragment();
        }
    }


}
