/*
 * Shows a welcome screen. onCreate logs an analytics scene, greets the user by the stored
 * clientName preference and loads a fixed background drawable with Glide. It also starts a
 * ProgressRunnable on a single-thread executor to drive a progress bar. The close, done and
 * services controls all use WelcomeClickListener with action codes 0, 1 and 2. finishAndNavigate
 * stops the executor and any running scale animation, then opens NavigationActivity with the
 * launching intent's extras and finishes; onDestroy shuts the executor down with shutdownNow if
 * one was created.
 */
package com.taldazo.app.Activity;

import analytics.AnalyticsActivity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taldazo.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jsibbold.zoomage.ZoomageView;

import app.base.GeocodeCallback;
import base.ProgressRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dialog.PreferenceUtils;

import app.callback2.WelcomeClickListener;

public class WelcomeActivity extends GeocodeCallback   {

    public static final int DEFAULT_FLAG=0;
    public Button servicesButton;
    public TextView greetingText;

    public ImageView backgroundImage;
    public ProgressBar imgBar;
    public TextView doneText;


    public WelcomeActivity activity;


    public ImageView closeButton;
    /**
     * Holds the launching intent, captured in onCreate; finishAndNavigate copies its extras to the
     * next screen.
     */
    public Intent intent=null;

    /**
     * Cancelled in finishAndNavigate when it has been set.
     */
    public ObjectAnimator scaleDownY;


    /**
     * Runs the single progress task; finishAndNavigate calls shutdown, which lets that task
     * finish, while onDestroy calls shutdownNow, which tries to interrupt it.
     */
    public ExecutorService mExecutor;


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        activity = this;


        String Scene = "welcome_scene";


        String key = "";
        Bundle newBundle = new Bundle();
        AnalyticsActivity.logSceneEvent(this, Scene, Scene, key, newBundle);

        servicesButton=findViewById(R.id.btnIrMisServices);
        greetingText=findViewById(R.id.txt_welcome);
        backgroundImage=findViewById(R.id.img_back_welcome);
        ZoomageView imageView=findViewById(R.id.myZoomageView);
        TextView welcomeSubtitle=findViewById(R.id.txt_welcome_value);
        imgBar= findViewById(R.id.barImg);
        doneText=findViewById(R.id.btnListo);
        closeButton=findViewById(R.id.btnClose);
        TextView urlText=findViewById(R.id.btnAnimate);



        //Set Loading Bar Visible
        imgBar.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new WelcomeClickListener(this,0));


        doneText.setOnClickListener(new WelcomeClickListener(this,1));

        try {
            RequestOptions options = new RequestOptions();
            // Glide decodes the image at a 1500x1300 pixel target; the placeholder and the error
            // image are the same drawable that is being loaded.
            options.override(1500, 1300);
            options.placeholder(R.drawable.back_onboard);
            options.error(R.drawable.back_onboard);

            Glide.with(activity)
                    .load(R.drawable.back_onboard)
                    .apply(options)
                    .into(backgroundImage);

        }
        catch (Exception e){
        }


        try {

            String NameUser= PreferenceUtils.getPreference(this,"clientName");

            // The greeting is parsed as HTML, so any tags in the stored name are rendered rather
            // than shown as text.
            greetingText.setText(Html.fromHtml("Hola, " + NameUser));
            try {
                intent = this.getIntent();
            } catch (Exception e) {
            }
            try {
                ProgressBar centered_progressbar = findViewById(R.id.progress_bar);
                // A new executor is created on each onCreate, and the runnable gets both this
                // activity and the centered progress bar.
                mExecutor = Executors.newSingleThreadExecutor();
                mExecutor.execute(new ProgressRunnable(11,this,centered_progressbar));
            }
            catch (Exception e){
            }





            // getBoolean returns false for a missing key, so absent extras read as false.
            Bundle b = this.getIntent().getExtras();
            boolean invitado = false;

            if (b != null) {
                invitado = b.getBoolean("invitado");
                boolean cupon = b.getBoolean("cuponregistro");

            }



    }
    catch(Exception e){

        }



        // This listener is set outside the try, so the services button works even when the
        // greeting setup throws.
        servicesButton.setOnClickListener(new WelcomeClickListener(this,2));

    }


    //Funcion de navegacion de activity
    public void finishAndNavigate(){
        // Each teardown step has its own try, so a failure in one never skips the navigation
        // below.
        try{
            if(mExecutor!=null) {
                mExecutor.shutdown();
            }
        }
        catch(Exception e){

        }
        try{
            if(scaleDownY!=null) {
                scaleDownY.cancel();
            }
        }
        catch(Exception e){

        }
        try {

            Intent intent = new Intent(WelcomeActivity.this, NavigationActivity.class);
            // The launching intent's extras are copied into the new intent; the local intent
            // shadows the field of the same name.
            intent.putExtras(this.intent);
            startActivity(intent);
            finish();
        }catch(Exception e){
        }
    }

    @Override
    public void onDestroy(){
        // Any executor still present here is shut down with shutdownNow before super.onDestroy,
        // even after an earlier shutdown call.
        if(mExecutor!=null) {
            mExecutor.shutdownNow();
        }
        super.onDestroy();
    }

    @Override
    public void onResume(){
        super.onResume();

    }
}
