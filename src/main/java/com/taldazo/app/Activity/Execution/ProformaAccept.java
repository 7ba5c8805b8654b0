/*
 * Shows a thank-you screen once a proforma payment has been received, with a body taken from the
 * "msg" intent extra or a built-in default text. onCreate sets up the header, wires the back and
 * OK buttons to ProformaAcceptClickListener with modes 1 and 0, and logs the scene.
 * finishAcceptance logs the accept event, may set the next screen through preferences, and then
 * closes the activity.
 */
package com.taldazo.app.Activity.Execution;

import analytics.AnalyticsActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.ProformaAcceptClickListener;
import app.dialog.PreferenceUtils;

import com.taldazo.app.R;
import com.bumptech.glide.c_2;

import app.base.GeocodeCallback;

public class ProformaAccept extends GeocodeCallback {

    public String message = "";
    public ProformaAccept activity;
    public SharedPreferences preferences;

    public final static int DEFAULT_FLAG = 0;

    public ImageButton backButton,optionButton;
   public TextView headerText,messageText;
    public Button okButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proform_accept);
       // Kept so that listeners and helpers which need the activity get this instance.
       activity = this;

        // finishAcceptance writes the "frg_preforms_menu" flag to this store.
        preferences = getSharedPreferences("aorapreferences",0);

        TextView title = findViewById(R.id.titleBar);
        title.setVisibility(View.GONE);
        title.setText("Cotizaciones");
        title.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);

        ImageView img_main = findViewById(R.id.img_main);
        img_main.setVisibility(View.VISIBLE);
        img_main.setImageDrawable(c_2.r(activity,R.mipmap.logo2));

        optionButton = findViewById(R.id.btnOption);
        backButton = findViewById(R.id.btnBack);
        optionButton.setVisibility(View.VISIBLE);
        optionButton.setImageDrawable(c_2.s(activity,R.drawable.ic_reload));
        // The option button ends up GONE despite the VISIBLE call above, so only its icon is set.
        optionButton.setVisibility(View.GONE);
        // INVISIBLE hides the back button but keeps its space in the layout; its listener is still
        // attached.
        backButton.setVisibility(View.INVISIBLE);
        backButton.setOnClickListener(new ProformaAcceptClickListener(activity,1));
        //get info from intent
        Intent it = getIntent();
        if(it!=null){
            Bundle b1 = it.getExtras();
            // Bundle.getString returns null when "msg" is absent, and the checks below treat that
            // like a blank message.
            message = b1.getString("msg");
        }
        okButton = findViewById(R.id.btnOk);
        headerText = findViewById(R.id.txtcab);
        messageText = findViewById(R.id.lblMsg);

        headerText.setText(Html.fromHtml("<b>"+"Gracias"+"</b>"));
        String msgP = "Hemos recibido el pago de tu proforma.\n" +
                "\n" +
                "Estamos gestionando la logística de los repuestos e insumos.\n" +
                "\n" +
                "Cuando estemos listo recibirás una notificación para agendar la siguiente visita.";
        // The default text is used for a null message, one that is blank after trim, the literal
        // string "null", or any exception while setting text. For example, "  " and "null" show
        // the default, while "Pago recibido" is shown as is.
        try {
            if (message != null) {
                if (message.trim().length() > 0) {
                    if (message.equals("null")) {
                        messageText.setText(msgP);
                    } else {
                        messageText.setText(message);
                    }
                } else {
                    messageText.setText(msgP);
                }
            } else {
                messageText.setText(msgP);
            }
        }catch(Exception e){
            messageText.setText(msgP);
        }
        okButton.setOnClickListener(new ProformaAcceptClickListener(activity,0));
        AnalyticsActivity.logSceneEvent(activity, "dialog_proform_success_scene", "dialog_proform_success_scene", "", new Bundle());

    }

    // When opened from the proformas menu, the proformas fragment is shown next
    public final void finishAcceptance() {
        AnalyticsActivity.logSceneEvent(activity, "accept_proform_btn", "dialog_proform_success_scene", "accept_proform_btn", new Bundle());
        // The two writes happen only when the flag reads exactly "menu". They set the flag to "no"
        // and set "initialFragment" in the "fragmentPreference" store to SERVICE_PREFORMS_FRG; in
        // every case the activity then finishes.
        if (PreferenceUtils.get(activity, "frg_preforms_menu") != null && PreferenceUtils.get(activity, "frg_preforms_menu").equals("menu")) {
            PreferenceUtils.put(preferences, "frg_preforms_menu", "no");
            PreferenceUtils.put(activity.getSharedPreferences("fragmentPreference", 0), "initialFragment", "SERVICE_PREFORMS_FRG");
        }
        finish();
    }
}
