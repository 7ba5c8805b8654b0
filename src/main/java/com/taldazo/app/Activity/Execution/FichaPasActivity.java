/*
 * Shows one provider's profile sheet. onCreate binds the views, builds the n_2 stored in gson and
 * reads the "provedorid" and "isAssign" extras. Only when isAssign is true does it post the id to
 * "/Proveedor/ficha" with a FichaPasCallback; otherwise it shows the empty-sheet layout. fillFicha
 * copies the ficha field into the views and expects that field to be set before it runs. onClick
 * handles the back button, the info card and the profile photo.
 */
package com.taldazo.app.Activity.Execution;

import android.graphics.Color;
import app.callbacks.FichaPasCallback;

import analytics.AnalyticsActivity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.taldazo.app.Activity.WhatsPasActivity;
import com.taldazo.app.Model.User.PasDestreza;
import com.taldazo.app.Model.User.PasFicha;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.n_2;
import com.google.gson.o_2;

import de.hdodenhof.circleimageview.CircleImageView;

import app.base.GeocodeCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.payment2.ServerRequest;

public class FichaPasActivity extends GeocodeCallback implements View.OnClickListener {
    /********************************************************************
     *                          VARIABLES                               *
     ********************************************************************/
    public static final int DEFAULT_INT = 0;
    /**
     * Built once in onCreate from an o_2 set up with a date pattern and a PasFicha registration.
     */
    public n_2 gson;

    /**************************************
     *                  VIEWS              *
     **************************************/
    public ImageButton backButton;
    public LinearLayout noFichaLayout;
    public ScrollView fichaScroll;
    public CircleImageView profileImage;
    public TextView codeText, nameText, lastNameText, idText, ageText;
    public TextView servicesText, ratingText, experienceText, aboutText, skillsText;
    public ProgressBar loadingBar;
    public CardView whatsCard;

    /***************************************
     *                  DATA               *
     ***************************************/
    public FichaPasActivity activity;
    /**
     * Stays "" when the intent has no extras; otherwise it holds the "provedorid" extra, or "" if
     * that key is absent.
     */
    public String providerId = "";
    public boolean isAssigned = false;
    /**
     * Null until assigned from outside this class. fillFicha dereferences it without a check,
     * while onClick tests it before using it.
     */
    public PasFicha ficha;

    /********************************************************************
     *                          METHODS                                 *
     ********************************************************************/
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ficha_pas);
        // Set before any call below that passes activity (the server request and the analytics
        // events).
        activity = this;

        o_2 gsonBuilder = new o_2();
        // The pattern is stored before a() is called, so the built instance uses it.
        gsonBuilder.h = "M/d/yy hh:mm a";
        gsonBuilder.b(PasFicha.getFichaPAS(), PasFicha.class);
        gson = gsonBuilder.a();
        fichaScroll = (ScrollView) findViewById(R.id.ly_ficha);
        noFichaLayout = (LinearLayout) findViewById(R.id.ly_no_ficha);
        loadingBar = (ProgressBar) findViewById(R.id.barImg);
        // SRC_IN tints the spinner white and keeps its shape.
        loadingBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        whatsCard = (CardView) findViewById(R.id.cardQueEsPas);
        aboutText = (TextView) findViewById(R.id.about);
        skillsText = (TextView) findViewById(R.id.habilidad);
        codeText = (TextView) findViewById(R.id.cod_pas);
        ratingText = (TextView) findViewById(R.id.calification);
        servicesText = (TextView) findViewById(R.id.service_size);
        experienceText = (TextView) findViewById(R.id.experience_years);
        profileImage = (CircleImageView) findViewById(R.id.img_profile);
        ageText = (TextView) findViewById(R.id.edad);
        idText = (TextView) findViewById(R.id.cedula);
        nameText = (TextView) findViewById(R.id.name);
        lastNameText = (TextView) findViewById(R.id.apellido);

        ImageView mainImage = (ImageView)findViewById(R.id.img_main);
        mainImage.setVisibility(View.VISIBLE);
        mainImage.setImageResource(R.mipmap.logo2);


        backButton = (ImageButton) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        whatsCard.setOnClickListener(this);
        profileImage.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // The extra is read under the key "provedorid", while the request body below uses the
            // key "proveedorid".
            providerId = (intent.getExtras() != null) ? intent.getExtras().getString("provedorid", "") : "";
            isAssigned = intent.getExtras() != null && intent.getExtras().getBoolean("isAssign");
            Log.e("Error-aa", "");
            // An absent "isAssign" reads as false and leads to the empty-sheet branch. When
            // getIntent() is null, neither branch runs and both layouts keep their XML visibility.
            if (isAssigned) {
                noFichaLayout.setVisibility(View.GONE);
                Map<String, String> params = new HashMap<>();
                params.put("proveedorid", providerId);
                // The URL is the string from d_2.h(activity) with "/Proveedor/ficha" appended. The
                // body is a JSON object holding only the provider id, and FichaPasCallback
                // receives this activity.
                ServerRequest.post(activity,
                        d_2.h(activity).concat("/Proveedor/ficha"),
                        new JSONObject(params), new FichaPasCallback(this));
            } else {
                // Unassigned providers get no request; the sheet is hidden and the placeholder is
                // shown instead.
                fichaScroll.setVisibility(View.GONE);
                noFichaLayout.setVisibility(View.VISIBLE);
            }
        }
        AnalyticsActivity.logSceneEvent(activity,"detail_pas_scene", "detail_pas_scene","",new Bundle());
    }

    public final void fillFicha(){
        // R.id.ly_ficha is the same view as fichaScroll, made visible now that there is data to
        // show.
        findViewById(R.id.ly_ficha).setVisibility(View.VISIBLE);
        // A null code shows the placeholder "00-00".
        codeText.setText((ficha.getCodigo() != null) ? ficha.getCodigo() : "00-00");
        {
            // The first and last names are trimmed and joined with one space. For example, " Ana "
            // and "Ruiz " give "Ana Ruiz", and two nulls give " ".
            String names = "";
            try {
                names = (((ficha.getNombres() != null) ? ficha.getNombres().trim() : "") + " "
                        + ((ficha.getApellidos() != null) ? ficha.getApellidos().trim() : ""));
            } catch (Exception e) { }
            nameText.setText(names);
        }
        lastNameText.setText((ficha.getApellidos() != null) ? ficha.getApellidos() : "");
        // The prefix depends on c_2.H(activity): "CURP: " when it is true, "CI: " otherwise. A
        // null id leaves only the prefix.
        idText.setText(l4_2.j0(((c_2.H(activity)) ? "CURP: " : "CI: ") + ((ficha.getIdentificacion() != null) ? ficha.getIdentificacion()+"" : "")));

        // For example, 12 gives "12 servicios brindados"; null gives an empty string.
        servicesText.setText((ficha.getServicios() != null) ? ficha.getServicios() + " servicios brindados" : "");
        ageText.setText(l4_2.j0("Edad: " + ((ficha.getEdad() != null) ? ficha.getEdad()+"" : "")));
        aboutText.setText((ficha.getDescripcion() != null) ? ficha.getDescripcion() : "");
        {
            // Each skill becomes "&bull;", three non-breaking spaces, the description and "<br>";
            // an empty or null list yields an empty string.
            List<PasDestreza> skills = (ficha.getDestrezas() != null && ficha.getDestrezas().size() > 0)
                    ? ficha.getDestrezas() : new ArrayList<PasDestreza>();
            // This local StringBuilder hides the skillsText field, so the field is reached below
            // as this.skillsText.
            StringBuilder skillsText = new StringBuilder();
            try {
                for(PasDestreza skill : skills){
                    skillsText.append("&bull;").append("&nbsp;&nbsp;&nbsp;").append(skill.getDescripcion()).append("<br>");
                }
            } catch (Exception e) { }
            this.skillsText.setText(l4_2.j0(""+skillsText));
        }
        // A null value still shows the suffix, with a leading space: " años de experiencia".
        experienceText.setText(l4_2.j0(((ficha.getAniosExperiencia() != null) ? ficha.getAniosExperiencia()+"" : "") + " años de experiencia"));

        float calificacion = Float.parseFloat(String.valueOf(ficha.getCalificacion()));
        float redondeada;
        try {
            // new BigDecimal(float) takes the float's exact binary value and rounds it to one
            // decimal with HALF_EVEN. For example, 4.25f is exact and becomes 4.2. If this fails,
            // the unrounded value is kept.
            BigDecimal bd = new BigDecimal(calificacion).setScale(1, RoundingMode.HALF_EVEN);
            redondeada = Float.parseFloat(String.valueOf(bd.doubleValue()));
        }catch (Exception e){
            redondeada = calificacion;
        }

        // Builds "integer.decimals" independently of the locale's decimal separator
        String entera;
        // Example with 4.2: cEntera is 4 and the fraction formats as "0.20", or "0,20" in a comma
        // locale. substring(1) gives ".20", and stripping "," and "." leaves "20", so entera is
        // "4.20".
        try {
            float c = Float.parseFloat(String.valueOf(redondeada));
            int cEntera = Float.valueOf(String.valueOf(c)).intValue();
            String decimal = String.format("%.02f", (c - cEntera)).trim();
            entera = String.valueOf(cEntera) + (".") + (decimal != null ? decimal.substring(1).replaceAll("[,.]", "") + "" : "");
        }catch (Exception e){
            entera = "" + calificacion;
        }
        // The first three characters keep one digit, the point and one decimal, so "4.20" displays
        // as "Calificación 4.2 / 5".
        ratingText.setText(l4_2.j0("Calificación " + entera.substring(0,3) + " / 5"));

        // With no photo, the profile image keeps whatever the layout sets. With a photo, the
        // spinner replaces the image until c_2.R and its FichaPasCallback take over.
        if (ficha.getFoto() != null && ficha.getFoto().length() > 0){
            loadingBar.setVisibility(View.VISIBLE);
            profileImage.setVisibility(View.GONE);
            try{
                c_2.R(ficha.getFoto(), profileImage, new FichaPasCallback(this));
            }catch(Exception ex){
                // If c_2.R throws, the default avatar is shown and the spinner is hidden, so the
                // screen is not left loading.
                profileImage.setImageResource(R.drawable.ic_user_data_profile);
                loadingBar.setVisibility(View.GONE);
                profileImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The checks are separate ifs, each matching the clicked view's id against one control.
        if(backButton.getId() == view.getId()) finish();
        if(whatsCard.getId() == view.getId()){
            AnalyticsActivity.logSceneEvent(activity, "what_pas_btn","detail_pas_scene","what_pas_btn", new Bundle());
            startActivity(new Intent(this, WhatsPasActivity.class));
        }
        // Taps on the photo are ignored until ficha is set.
        if(profileImage.getId() == view.getId() && ficha != null){
            Bundle bundle ;
            Bundle bundleAnalytics = new Bundle();
            bundleAnalytics.putString("name_pas",ficha.getNombres());
            AnalyticsActivity.logSceneEvent(activity, "see_image_pas_btn","detail_pas_scene","see_image_pas_btn",bundleAnalytics);
            bundle = new Bundle();
            // The photo is passed as a string. String concatenation turns a null photo into
            // "null".
            bundle.putSerializable("img", ""+ficha.getFoto());
            // This local Intent is named activity and hides the field of the same name within this
            // block.
            Intent activity = new Intent(this, ViewImageActivity.class);
            activity.putExtras(bundle);
            startActivity(activity);
        }
    }

}
