/*
 * Collects card details for paying a tip after a service is rated. onCreate titles the screen,
 * binds the five inputs and reads the rating, tip and request ids from the intent extras. It
 * attaches a CardNumberWatcher and four CardFieldWatchers to the card inputs, and hands the
 * transaction button to a ClickHandler built with 2 and this activity. The static
 * showConfirmDialog shows a thank-you dialog for any FragmentActivity.
 */
package com.taldazo.app.Activity.Execution;

import app.callbacks.DialogButtonListener;
import app.callbacks.CardFieldWatcher;

import analytics.AnalyticsActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.taldazo.app.R;
import com.google.gson.o_2;

import app.util.ActivityUtils;

import app.base.GeocodeCallback;

import app.dialog.PreferenceUtils;

import app.payment2.CardNumberWatcher;

import app.callback2.ClickHandler;

public class PagoCalificacionActivity extends GeocodeCallback implements View.OnClickListener {
    /******************************************************************************
     *                                  VARIABLES                                 *
     ******************************************************************************/
    public static final int DEFAULT_INT = 0;

    /***************************************************
     *                       VIEWS                     *
     ***************************************************/
    public ImageButton backButton;
    public EditText nameInput, cardNumberInput, monthInput, yearInput, cvvInput;
    public TextView paymentTitleText;
    /***************************************************
     *                       DATA                      *
     ***************************************************/
    public PagoCalificacionActivity activity;
    /**
     * Card data fields, each starting as "". Nothing in onCreate assigns them.
     */
    public String cardHolder = "";
    public String cardNumber = "";
    public String expiryMonth = "";
    public String expiryYear = "";
    public String cvv = "";
    public String plainCardNumber = "";
    /***************************************************
     *                  INTENT VARIABLES               *
     ***************************************************/
    public Integer ratingValue = 0;
    public Integer serviceDetailId = 0;
    public String comment = "";
    public Integer tipId = 0;
    public Double tipValue = Double.valueOf(0);

    /******************************************************************************
     *                                  METHODS                                 *
     ******************************************************************************/
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pago_servicio);
        activity = this;
        TextView titleTxt = (TextView)findViewById(R.id.titleBar);
        titleTxt.setVisibility(TextView.VISIBLE);
        // The title is fixed here rather than in the shared layout activity_pago_servicio.
        titleTxt.setText("Pago de la Propina");
        titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        backButton = (ImageButton)findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        nameInput = (EditText)findViewById(R.id.nameText);
        cardNumberInput = (EditText)findViewById(R.id.numberText);
        monthInput = (EditText)findViewById(R.id.monthText);
        yearInput = (EditText)findViewById(R.id.yearText);
        cvvInput = (EditText)findViewById(R.id.cvvText);
        paymentTitleText = (TextView)findViewById(R.id.txt_titulopago);
        paymentTitleText.setText("Ingrese los datos de su tarjeta para ejecutar el pago de la propina.");

        // The card number field gets a second watcher further down, and both are notified on every
        // edit.
        cardNumberInput.addTextChangedListener(new CardNumberWatcher());

        Bundle extras = getIntent().getExtras();
        if (extras != null){
            // Bundle.getInt returns 0 for an absent key, which matches the field defaults.
            ratingValue = extras.getInt("valorcalificacionservicio");
            tipId = extras.getInt("idpropinacalificacionservicio");
            // getString returns null for an absent key, replacing the "" default.
            comment = extras.getString("comentariocalificacionservicio");
            serviceDetailId = extras.getInt("idsolicituddetservicio");
            // The tip arrives as a decimal string, such as "2.50". Double.valueOf throws if the
            // extra is missing or not numeric.
            tipValue = Double.valueOf(extras.getString("valorpropinaservicio"));
            extras.getBoolean("tarjetacalificacionservicio");
            extras.getBoolean("shared");
        }

        activity.getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);
        activity.getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE);

        o_2 gsonBuilder = new o_2();
        gsonBuilder.h = "M/d/yy hh:mm a";
        gsonBuilder.a();

        ActivityUtils.init();
        new ProgressDialog(activity);

        // Each watcher gets this activity and an index, 0 to 3, in the field order number, month,
        // year, CVV.
        cardNumberInput.addTextChangedListener(new CardFieldWatcher(this, 0));
        monthInput.addTextChangedListener(new CardFieldWatcher(this, 1));
        yearInput.addTextChangedListener(new CardFieldWatcher(this, 2));
        cvvInput.addTextChangedListener(new CardFieldWatcher(this, 3));

        AnalyticsActivity.logSceneEvent(activity, "pay_qualification_scene","pay_qualification_scene","",new Bundle());

        Button transactionButton = (Button)findViewById(R.id.transactionButton);
        transactionButton.setOnClickListener(new ClickHandler(2, this));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the back button is handled here; the transaction button uses its own ClickHandler.
        if(backButton.getId() == id) finish();
    }

    /**
     * Being static, it needs only the FragmentActivity passed in and reads the greeting name from
     * the "clientName" preference.
     */
    public static void showConfirmDialog(final FragmentActivity context, String text){
        Dialog dialogCalificacion = new Dialog(context);
        dialogCalificacion.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCalificacion.setContentView(R.layout.dialog_confirm_service);
        // Not cancelable, so the back key and touches outside do not close it. The accept button,
        // wired to DialogButtonListener with DEFAULT_INT, is the one control set up here.
        dialogCalificacion.setCancelable(false);

        ((TextView)dialogCalificacion.findViewById(R.id.txtNameUser)).setText("Gracias " + PreferenceUtils.getString(context,"clientName"));
        ((TextView)dialogCalificacion.findViewById(R.id.lblMsg)).setText(text);
        ((Button)dialogCalificacion.findViewById(R.id.btn_acept)).setOnClickListener(new DialogButtonListener(dialogCalificacion, context, DEFAULT_INT));
        dialogCalificacion.show();
    }
}
