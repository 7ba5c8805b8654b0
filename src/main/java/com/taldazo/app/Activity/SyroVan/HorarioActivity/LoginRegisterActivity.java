/*
 * Shows RegisterFragment with empty arguments when the "action" extra is "login_register". It also
 * sets up the header: a hidden title bar, the "CONFIRMACIÓN" title, the logo, a visible back
 * button and a hidden skip button. Their clicks go to ActionClickListener cases 0 and 1. Back
 * press finishes the screen when the fragment back stack is empty and pops normally otherwise.
 */
package com.taldazo.app.Activity.SyroVan.HorarioActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsActivity;

import fonts.FontLoader;
import app.register.RegisterFragment;
import app.ui.click.ActionClickListener;

import com.taldazo.app.R;
import com.bumptech.glide.c_2;

import app.base.GeocodeCallback;

public class LoginRegisterActivity extends GeocodeCallback {

    public String action = "";

    public static final int DEFAULT_INDEX = 0;
    public LoginRegisterActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);
        this.activity = this;

        Intent os = getIntent();
        if (os != null) {
            action = (String) os.getSerializableExtra("action");
            Bundle bundle = new Bundle();

            // Any other action leaves the container empty, but the header below is still built.
            if (action != null && action.equals("login_register")) {
                Fragment fragmentParent = new RegisterFragment();
                fragmentParent.setArguments(bundle);

                FragmentManager fm = getSupportFragmentManager();
                fm.executePendingTransactions();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.container_activity, fragmentParent);
                fragmentTransaction.commit();

            }
        }

        TextView titleText = (TextView) findViewById(R.id.titleBar);
        TextView txtTitle = findViewById(R.id.txt_title);
        // The title bar is styled while invisible, so its text appears only once its visibility
        // changes.
        titleText.setVisibility(View.INVISIBLE);

        titleText.setText("Calificar servicio");
        titleText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        titleText.setTypeface(FontLoader.load(this, R.font.font_bariol_regular));
        txtTitle.setText("CONFIRMACIÓN");


        ImageView logoImg = findViewById(R.id.img_main);
        logoImg.setVisibility(View.VISIBLE);
        logoImg.setImageDrawable(c_2.r(this, R.mipmap.logo2));

        ImageButton btnBack = findViewById(R.id.btnBack);
        Button btnSkip = (Button) findViewById(R.id.btnOptionButton);

        btnSkip.setText("Omitir");
        btnBack.setVisibility(View.VISIBLE);
        // The skip button is hidden but still gets its listener, so it works as soon as it is made
        // visible.
        btnSkip.setVisibility(View.GONE);

        btnBack.setOnClickListener(new ActionClickListener(this, 0));
        btnSkip.setOnClickListener(new ActionClickListener(this, 1));


        Bundle params = new Bundle();
        AnalyticsActivity.logSceneEvent(this, "account_confirm_scene", "account_confirm_scene", "", params);

    }

    /**
     * Example: with 0 back-stack entries the activity finishes; with 2 entries the top one is
     * popped. A thrown exception is swallowed, so back does nothing.
     */
    @Override
    public final void onBackPressed() {
        try {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            Log.e("Error-cu", "" + count);

            if (count == 0) {
                finish();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
        }
    }
}
