/*
 * Shows the launch screen: it logs the splash scene, picks a day or night background and logo by
 * the current hour, then posts i_2 with this activity to run after four seconds. Exactly one of
 * the two logos is visible in either case.
 */
package com.taldazo.app.Activity;

import analytics.AnalyticsActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.i_2;

import app.base.GeocodeCallback;
import app.payment2.DateUtils;

import com.taldazo.app.R;

public class SplashActivity extends GeocodeCallback {

    public SplashActivity self;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LinearLayout constraint = (LinearLayout) findViewById(R.id.constraint_id);
        ImageView logo1 = (ImageView) findViewById(R.id.imageViewlogo1);
        ImageView logo2 = (ImageView) findViewById(R.id.imageViewlogo2);

        this.self = this;
        AnalyticsActivity.logSceneEvent(self, "splash_scene", "splash_scene", "", new Bundle());

        Integer integer = new Integer(DateUtils.getCurrentHour());
        // Daytime (7:00 to 18:59) uses the day background and first logo
        if (integer.intValue() < 19 && integer.intValue() >= 7) {
            constraint.setBackgroundResource(R.mipmap.fondo2);
            logo1.setVisibility(View.VISIBLE);
            logo2.setVisibility(View.GONE);

        } else {
            constraint.setBackgroundResource(R.mipmap.fondo1);
            logo1.setVisibility(View.GONE);
            logo2.setVisibility(View.VISIBLE);

        }

        // The delay is 4000 milliseconds, and the Handler uses the looper of the thread running
        // onCreate.
        new Handler().postDelayed(new i_2(14, this), 4000L);
    }

}
