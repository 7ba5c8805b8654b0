/*
 * Login screen that takes an email and asks the server for a verification code, then shows a
 * dialog for entering it. onCreate wires the close area and sign-in button to LoginClickListener
 * with codes 0 and 1. requestVerificationCode posts the trimmed email to "/iniciosesion/confirma"
 * and passes the reply to LoginResponseHandler. showVerifyCodeDialog builds the code dialog, whose
 * four digit fields each get a CodeDigitWatcher, and updateConfirmButton turns the confirm button
 * on once four characters are entered. The dialog fields btnConfirmCode, btnReturnIntent and
 * progressBar are set only when the dialog is built.
 */
package com.taldazo.app.Activity;

import analytics.AnalyticsActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.u2_2;

import com.taldazo.app.Model.SyroVan.SyroVan;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.base.GeocodeCallback;

import app.callback2.CodeDigitWatcher;
import app.callback2.LoginClickListener2;
import app.callback2.VerifyDialogClickListener;
import app.callback2.LoginClickListener;
import app.callback2.LoginResponseHandler;

import java.util.HashMap;

import app.logging.ErrorLogger;

import app.model.login.LoginResult;

import app.payment2.ServerRequest;

import org.json.JSONObject;

public class LoginActivity extends GeocodeCallback {
    public LoginActivity activity;
    /**
     * Stays "" unless the launch extras carry a "retornar" value.
     */
    public String returnScreen = "";
    public Button btnSignin;
    public Button btnReturnIntent;
    /**
     * Null until showVerifyCodeDialog runs; updateConfirmButton relies on it and logs any
     * exception instead of throwing.
     */
    public Button btnConfirmCode;
    public EditText txtUsername;
    public LoginResult configuration;
    public Gson gson;
    public SharedPreferences preferences;
    public ProgressBar progressBar;
    public LinearLayout lyClose;


    public static final int REQUEST_CODE_LOGIN = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        preferences = getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);
        activity  = this;
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        // Same Gson setup as the welcome screen: date pattern "M/d/yy hh:mm a" and
        // ModelDeserializer with code 27 for LoginResult.
        builder.registerTypeAdapter(LoginResult.class, new com.taldazo.app.Model.ModelDeserializer(27));
        gson = builder.create();
        btnSignin=(Button)findViewById(R.id.btn_signin);
        ImageButton btnclose=(ImageButton)findViewById(R.id.btn_close);
        txtUsername=(EditText)findViewById(R.id.txt_username);
        lyClose=(LinearLayout)findViewById(R.id.lyClose);

        // returnScreen and syroVan are read only when "retornar" is present; otherwise
        // returnScreen stays "".
        Bundle extras = getIntent().getExtras();
        SyroVan syroVan = null;
        if (extras != null) {
            if(extras.getSerializable("retornar")!=null){
                // The value is cast to String, so a non-String "retornar" extra throws here.
                returnScreen = (String) extras.getSerializable("retornar");
                syroVan = (SyroVan)extras.getSerializable("syroVan");
            }
        }



       // Codes 0 and 1 let one listener class tell the close area from the sign-in button.
       lyClose.setOnClickListener(new LoginClickListener(this,0));
        btnSignin.setOnClickListener(new LoginClickListener(this,1));


        txtUsername.addTextChangedListener(new u2_2(2, this));

        View view = this.getCurrentFocus();


        // During onCreate there may be no focused view yet, in which case nothing is hidden.
        if(view!=null) {
            InputMethodManager View = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            View.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        Bundle bundle = new Bundle();
        AnalyticsActivity.logSceneEvent(activity,"login_scene","login_scene","",bundle);

    }

    /**
     * Builds a new dialog on each call. The dialog can't be cancelled by back or an outside touch,
     * msg is rendered as HTML, and progressBar, btnConfirmCode and btnReturnIntent are reassigned
     * to the newest dialog's views.
     */
    public final void showVerifyCodeDialog(String msg) {
        AnalyticsActivity.logSceneEvent(activity,"verify_code_scene","verify_code_scene","",new Bundle());
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_verify_codigo);
        dialog.setCancelable(false);
        final TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_msg);
        final EditText txtCode1 = (EditText) dialog.findViewById(R.id.cod1);
        final EditText txtCode2 =(EditText) dialog.findViewById(R.id.cod2);
        final EditText txtCode3=(EditText) dialog.findViewById(R.id.cod3);
        final EditText txtCode4=(EditText) dialog.findViewById(R.id.cod4);
        progressBar = (ProgressBar) dialog.findViewById(R.id.pb);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        txtMessage.setText(Html.fromHtml(msg));
         btnConfirmCode = (Button) dialog.findViewById(R.id.btnConfirmarCod);
         btnReturnIntent = (Button) dialog.findViewById(R.id.btnReturnIntent);
        final ImageView btnClose = (ImageView) dialog.findViewById(R.id.img_close_dlg);

        // Each watcher gets its own field first, then the other three fields, then an index from 0
        // to 3 naming which of the four it watches.
        txtCode1.addTextChangedListener(new CodeDigitWatcher(this,txtCode1,txtCode2,txtCode3,txtCode4,0));
        txtCode2.addTextChangedListener(new CodeDigitWatcher(this,txtCode2,txtCode1,txtCode3,txtCode4,1));
        txtCode3.addTextChangedListener(new CodeDigitWatcher(this,txtCode3,txtCode1,txtCode2,txtCode4,2));
        txtCode4.addTextChangedListener(new CodeDigitWatcher(this,txtCode4,txtCode1,txtCode2,txtCode3,3));

        // Codes 0 and 1 tell the close icon from the return button, and both receive the dialog
        // instance.
        btnClose.setOnClickListener(new VerifyDialogClickListener(this,dialog,0));
        btnReturnIntent.setOnClickListener(new VerifyDialogClickListener(this,dialog,1));
        btnConfirmCode.setOnClickListener(new LoginClickListener2(this,txtCode1,txtCode2,txtCode3,txtCode4));


        // Showing is wrapped so a failure, for example while the activity is finishing, is printed
        // rather than thrown.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Counts total characters, not filled fields. Lengths 1, 1, 1 and 1 give 4 and enable the
     * button with the primary background; lengths 2, 1, 1 and 0 also give 4, and any other total
     * disables it with the gray background.
     */
    public final void updateConfirmButton(EditText txtCode1,EditText txtCode2,EditText txtCode3,EditText txtCode4){
        try {
            if ((txtCode1.getText().length()+txtCode2.getText().length()+txtCode3.getText().length()+txtCode4.getText().length())==4) {
                btnConfirmCode.setEnabled(true);
                btnConfirmCode.setBackground(c_2.r(activity, R.drawable.btn_radius_primary));
            } else {
                btnConfirmCode.setEnabled(false);
                btnConfirmCode.setBackground(c_2.r(activity, R.drawable.btn_radius_gray));

            }
        }catch (Exception e){
            ErrorLogger.logError(e, new StringBuilder(""), "Error-ds");
        }
    }

    /**
     * Sends the trimmed email under key "correo" to the base address for this activity plus
     * "/iniciosesion/confirma"; LoginResponseHandler with code 0 handles the reply.
     */
    public final void requestVerificationCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("correo", txtUsername.getText().toString().trim());
        ServerRequest.post(activity, d_2.h(activity).concat("/iniciosesion/confirma"), new JSONObject(params), new LoginResponseHandler(this,0));
    }
}
