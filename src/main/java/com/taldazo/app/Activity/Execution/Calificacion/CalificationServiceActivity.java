/*
 * Hosts the service-rating screen. onCreate reads the request-detail id from the launching intent,
 * logs a scene event and places a ServiceRatingFragment carrying that id in the container. Back
 * presses pop the fragment back stack while it has entries. With an empty stack, they finish the
 * activity if the rating fragment is showing, or otherwise swap a fresh rating fragment back in.
 */
package com.taldazo.app.Activity.Execution.Calificacion;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsActivity;

import com.taldazo.app.R;

import androidx.appcompat.app.AppCompatActivity;

import app.rating.ServiceRatingFragment;

public class CalificationServiceActivity extends AppCompatActivity {

    /**
     * Request-detail id handed to the rating fragment; it stays 0 when the intent has no extras,
     * and Bundle.getInt also yields 0 when the key is absent.
     */
    public Integer qualificationId;
    public CalificationServiceActivity activity;

    public CalificationServiceActivity() {
        qualificationId = 0;
    }

    @Override
    public final void onBackPressed() {

        int count = getSupportFragmentManager().getBackStackEntryCount();
        Log.e("Error-count", "ccc ");
        // Only with an empty back stack does the activity decide for itself; otherwise the
        // superclass pops the last entry.
        if (count == 0) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_activity);
            if (fragment instanceof ServiceRatingFragment) {

                finish();

            } else {

                // This replacement gets no arguments, so unlike the one built in onCreate it
                // carries no request-detail id.
                ServiceRatingFragment serviceRatingFragment = new ServiceRatingFragment();

                FragmentManager fragmentManager = getSupportFragmentManager();
                // Flushes queued transactions so the replace below applies to the container's
                // current state.
                fragmentManager.executePendingTransactions();

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container_activity,
                        serviceRatingFragment);
                transaction.commit();

            }
        } else {

            super.onBackPressed();

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calification_service);

        activity = this;

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            qualificationId = bundle.getInt("valorsolicituddetid");
            Log.e("Error-cal", "f ");
        }

        Bundle bundle2 = new Bundle();
        AnalyticsActivity.logSceneEvent(activity, "qualification_scene",
                "qualification_scene", "", bundle2);

        Fragment fragment = new ServiceRatingFragment();

        Bundle args  = new Bundle();
        // Stored as a Serializable under "solicituddetid", a key distinct from the intent extra
        // "valorsolicituddetid" it was read from.
        args.putSerializable("solicituddetid", qualificationId);
        fragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.executePendingTransactions();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container_activity, fragment);
        transaction.commit();
    }

    @Override
    public final void onResume() {
        super.onResume();


    }

}
