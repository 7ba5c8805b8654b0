/*
 * Shows a transparent dialog screen for entering a coupon code. onCreate logs an analytics scene
 * and reads an optional prefilled code from the "palabraCupon" extra into the text field. It then
 * gives the cancel and add buttons each a CouponDialogClickListener with action codes 0 and 1,
 * both bound to the same EditText. The static hideKeyboard helper closes the soft keyboard for a
 * given field and keeps it hidden for that window.
 */
package com.taldazo.app.Activity.DlgActivity;

import analytics.AnalyticsActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.taldazo.app.R;

import app.base.GeocodeCallback;

import app.dialog2.CouponDialogClickListener;

public class DialogAddCuponActivity extends GeocodeCallback {

    public static  final int DEFAULT_FLAG=0;
    public DialogAddCuponActivity activity;
    public String palabraCupon="";


    @Override
    public void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate so the transparent style is in place when the
        // window is created.
        setTheme(R.style.ThemeTransparent);
        super.onCreate(bundle);
        setContentView(R.layout.dialog_add_promotion);

       activity = this;

        String Scene="dialog_coupon_scene";
        String key = "";
        Bundle newBundle = new Bundle();
        AnalyticsActivity.logSceneEvent(this, Scene, Scene,key,newBundle);

        try {
            Bundle b = this.getIntent().getExtras();
            if (b != null) {

                // A missing key gives null, and a non-String value makes the cast throw; the empty
                // catch swallows that and leaves the field at "".
                palabraCupon = (String) b.get("palabraCupon");

            }
        }
        catch (Exception ex){

        }
        EditText cuponPromotion = findViewById(R.id.edt_add_cupon);
        Button cancelCuponPromotion = findViewById(R.id.btn_cancel_add_promotion);

        // A null or empty code leaves the field blank.
        cuponPromotion.setText((palabraCupon!=null && palabraCupon.length()>0)?palabraCupon:"");
        cancelCuponPromotion.setOnClickListener(new CouponDialogClickListener(this,cuponPromotion,0));



        Button addCuponPromotion=findViewById(R.id.btn_add_promotion);
        addCuponPromotion.setOnClickListener(new CouponDialogClickListener(this,cuponPromotion,1));



    }




    public static void hideKeyboard(EditText editText,DialogAddCuponActivity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            activity.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
