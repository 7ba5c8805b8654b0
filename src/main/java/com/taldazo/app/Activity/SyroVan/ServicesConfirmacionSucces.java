/*
 * Shows a paged confirmation carousel with one dot per page. Slides come from the
 * "messages_success" ConfirmationList extra when it has items; otherwise three built-in slides are
 * used, the first greeting the stored client name. A PageIndicatorCallback follows page changes. A
 * single-thread executor runs d_2 case 10 and is shut down in onDestroy. Creating the screen also
 * stores "SERVICE_REQUEST_FRG" as "initialFragment" in the "fragmentPreference" preferences.
 */
package com.taldazo.app.Activity.SyroVan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.d_2;
import androidx.viewpager2.widget.ViewPager2;

import adapter.MultiItemAdapter;

import confirmation.ConfirmationList;
import app.dialog.PreferenceUtils;
import app.indicator.PageIndicatorCallback;
import app.listeners.SuccessClickListener;

import com.taldazo.app.Model.SyroVan.Confirmacion.ConfirmacionSucces;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;

import app.base.GeocodeCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServicesConfirmacionSucces extends GeocodeCallback {

    // Using Handler constructor with no arguments is deprecated
    public final Handler handler = new Handler();
    public static final int DEFAULT_INDEX = 0;

    public TextView lblTip, txtDescription;
    public ImageView imgRight, imgLeft;
    /**
     * Holds one TextView per slide. Its length equals dotsCount.
     */
    public TextView[] dotsView;
    public int dotsCount = 0;
    public ConfirmationList success = null;
    public ViewPager2 viewPager;
    public LinearLayout dotsLayout;


    public int startingPage = 1;
    public int selectItem = DEFAULT_INDEX;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmacion_success);

        // Comprobar que Intent contenga los parámetros
        if (getIntent().getExtras() != null) {
            Intent i = getIntent();
            // If extras exist but lack this key, success stays null and the built-in slides are
            // used.
            this.success = (ConfirmationList) i.getExtras().getSerializable("messages_success");
        }

        ImageView logoImg = findViewById(R.id.img_main);
        logoImg.setVisibility(View.VISIBLE);
        logoImg.setImageDrawable(c_2.r(this, R.mipmap.logo2));

        ImageButton btnBack = findViewById(R.id.btnBack);
        btnBack.setVisibility(View.INVISIBLE);

        viewPager = findViewById(R.id.image_container);
        dotsLayout = (LinearLayout) findViewById(R.id.dots_container);
        TextView txtTitle = findViewById(R.id.txt_title);
        lblTip = findViewById(R.id.lblCab);

        txtDescription = findViewById(R.id.txt_description);

        imgRight = findViewById(R.id.img_right);
        imgLeft = findViewById(R.id.img_left);

        Button btnProcesar = (Button) findViewById(R.id.btnProcesar);

        txtTitle.setText("CONFIRMACIÓN");


        SharedPreferences prefs = getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE);
        PreferenceUtils.putString(prefs, "initialFragment", "SERVICE_REQUEST_FRG");

        // Lista de mensajes de confirmación de servicio
        List<ConfirmacionSucces> messages = new ArrayList<>();

        // Example: a list of 4 items gives 4 slides and 4 dots. A null or empty list gives the 3
        // default slides.
        if (this.success != null && this.success.items != null && this.success.items.size() > 0) {

            messages.addAll(this.success.items);
            this.dotsCount = this.success.items.size();

        } else {

            // Mensaje para el primer slide de confirmación
            StringBuilder bldFirstMessage = new StringBuilder();
            bldFirstMessage.append("Gracias ");
            // When "clientName" is null, the greeting is "Gracias " with only a trailing space.
            bldFirstMessage.append(PreferenceUtils.getString(ServicesConfirmacionSucces.this, "clientName") != null ? "" + PreferenceUtils.getString(ServicesConfirmacionSucces.this, "clientName") : "");

            messages.add(new ConfirmacionSucces(R.drawable.ic_confirm_service_one, bldFirstMessage.toString(), "Tu servicio ha sido agendado.", ""));

            messages.add(new ConfirmacionSucces(R.drawable.ic_confirm_service_two, "", "Pronto recibirás la información del profesional asignado.", ""));

            messages.add(new ConfirmacionSucces(R.drawable.ic_confirm_service_three, "", "Recibirás una notificación en cuanto estemos en camino.", ""));

            this.dotsCount = messages.size();
        }

        Log.e("Error-size", "sizeDtsView " + this.dotsCount);
        // dotsCount equals messages.size() on both branches, so dots and pages stay in step.
        dotsView = new TextView[this.dotsCount];

        MultiItemAdapter servicesAdapter = new MultiItemAdapter(this, messages, 6);
        viewPager.setAdapter(servicesAdapter);

        try {
            for (int i = 0; i < dotsView.length; i++) {
                dotsView[i] = new TextView(this);
                // Every dot uses the same HTML entity character. A failure while adding dots is
                // swallowed, leaving the dots built so far.
                dotsView[i].setText(Html.fromHtml("&#9679;"));
                dotsView[i].setTextSize(15);
                dotsLayout.addView(dotsView[i]);
            }
        } catch (Exception ex) {
        }

        viewPager.registerOnPageChangeCallback(new PageIndicatorCallback(ServicesConfirmacionSucces.this, messages));

        // Started only after the adapter and page callback are in place. The executor is kept in
        // the field so onDestroy can stop it.
        backgroundExecutor = Executors.newSingleThreadExecutor();
        backgroundExecutor.execute(new d_2(10, this));


        btnProcesar.setOnClickListener(new SuccessClickListener(ServicesConfirmacionSucces.this, 0));
        // Boton navegación anterior
        imgLeft.setOnClickListener(new SuccessClickListener(ServicesConfirmacionSucces.this, 1));
        imgRight.setOnClickListener(new SuccessClickListener(ServicesConfirmacionSucces.this, 2));


    }

    public final Handler autoScrollHandler = new Handler();

    private ExecutorService backgroundExecutor;

    @Override
    public void onDestroy() {
        // The null check covers a destroy before onCreate reached the executor. shutdownNow
        // interrupts the running task and drops queued ones, and nulling the field stops a second
        // shutdown.
        if (backgroundExecutor != null) {
            backgroundExecutor.shutdownNow();
            backgroundExecutor = null;
        }
        super.onDestroy();
    }

}
