/*
 * Shows the second sign-in step, where the user types a four-digit code sent by email. It reuses
 * the layout of GuestRegisterFragment but shows the confirmation section instead of the email
 * form. It reads the message, email, flow type, dynamic-link coupon and an optional back mode from
 * its arguments, then wires OtpTextWatcher and VerifyCodeClickListener, which in turn hands
 * replies to LoginResponseHandler. Those helpers read and write this fragment's public fields, so
 * the views, preferences and gson they use are bound in onCreateView before any listener is
 * attached.
 */
package app.login;

import app.logging.ErrorLogger;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.taldazo.app.R;
import com.taldazo.app.Model.ModelDeserializer;

import app.model.login.LoginResult;

import app.ui2.PaymentUtils;

public class VerifyCodeFragment extends Fragment {

    //Static init
    public static final int STATE_NONE = 0;
    /**
     * The "aorapreferences" store, where LoginResponseHandler saves the logged-in user and the
     * coupon word.
     */
    public SharedPreferences preferences;

    //UI
    public View rootView;

    public TextView messageView;

    public LinearLayout loginLayout;
    public LinearLayout confirmationLayout;
    public EditText digit1;
    public EditText digit2;
    public EditText digit3;
    public EditText digit4;
    public Button confirmButton;
    public Button returnButton;
    public ProgressBar progressBar;
    public String type = "";
    public String email = "";
    public LinearLayout closeLayout;
    public FragmentActivity activity;
    public FragmentActivity hostActivity;
    /**
     * gson parses the login reply into user, which stays null until a successful kind-0 response.
     */
    public Gson gson;
    public LoginResult user;

    public String couponWord = "";
    public Boolean isDynamicLink = false;
    /**
     * canGoBack and userData come from the "is_hability_back" argument; when it is set, the result
     * returned to the caller also carries "print" and userData.
     */
    public Boolean canGoBack = false;
    public Bundle userData = null;


    // Enables the confirm button only when all four digits are filled in
    public final void updateConfirmButton(EditText digit1, EditText digit2, EditText digit3, EditText digit4) {
        // Only the lengths are summed, so argument order does not change the result; e.g. 1+1+1+0
        // = 3 keeps the gray disabled button and 1+1+1+1 = 4 turns it green and enabled. Any
        // exception is logged with tag "Error-ds" instead of being thrown.
        try {
            if ((digit1.getText().length() + digit2.getText().length() + digit3.getText().length() + digit4.getText().length()) == 4) {
                confirmButton.setEnabled(true);
                confirmButton.setBackground(com.bumptech.glide.c_2.r(activity,R.drawable.btn_radius_green));
            } else {
                confirmButton.setEnabled(false);
                confirmButton.setBackground(com.bumptech.glide.c_2.r(activity,R.drawable.btn_radius_gray));
            }
        }catch (Exception e){ErrorLogger.logError(e, new StringBuilder(""), "Error-ds");}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_login_registro_invitado , container, false);
        activity = getActivity();
        hostActivity = getActivity();

        //Preferences
        preferences = activity.getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);

        //Gson
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The date pattern and the LoginResult deserializer take effect when LoginResponseHandler
        // parses the "usuario" object.
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gsonBuilder.registerTypeAdapter(LoginResult.class, new ModelDeserializer(27));
        gson = gsonBuilder.create();
        //Find UI Id
        messageView     = rootView .findViewById(R.id.txt_msg);
        loginLayout       = rootView.findViewById(R.id.lyLogin);
        confirmationLayout= rootView.findViewById(R.id.lyConfirmacion);
        closeLayout       = rootView.findViewById(R.id.lyCloseVerficacion);
        // Same layout as GuestRegisterFragment, with the opposite half shown.
        loginLayout.setVisibility(View.GONE);
        confirmationLayout.setVisibility(View.VISIBLE);

        digit1          = rootView.findViewById(R.id.cod1);
        digit2          = rootView.findViewById(R.id.cod2);
        digit3          = rootView.findViewById(R.id.cod3);
        digit4          = rootView.findViewById(R.id.cod4);
        progressBar     = rootView.findViewById(R.id.pb);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_IN);

        Bundle bundle = this.getArguments();
        // Without arguments the message view is left unset and type stays "", which
        // LoginResponseHandler treats as a non-"normal" flow.
        if (bundle != null) {
            String msg = (String) bundle.getSerializable("msg");
            type =       (String) bundle.getSerializable("type");
            email =      (String) bundle.getSerializable("email");
            // As in GuestRegisterFragment, the flag is checked for null before unboxing, so an
            // absent key does not throw.
            if(bundle.getSerializable("isDynamicLink")!=null) {
                if(((Boolean)bundle.getSerializable("isDynamicLink"))) {
                    //Obtiene la palabra clave para aplicar el cupon
                    couponWord = (String) bundle.getSerializable("palabraCupon");
                    isDynamicLink = true;
                }
            }

            if(bundle.getSerializable("is_hability_back")!=null) {
                // Back mode hides both close controls, so the screen cannot be dismissed that way,
                // and restyles the confirmation area and the four digit fields with gray
                // backgrounds.
                if(((Boolean)bundle.getSerializable("is_hability_back"))) {
                    canGoBack = true;
                    if(bundle.getBundle("bundleUserData")!=null)
                    userData = bundle.getBundle("bundleUserData");

                    Log.e("Error-bundl", "d "+(String) userData.getSerializable("name"));
                    rootView.findViewById(R.id.btn_closeConfirmacion).setVisibility(View.GONE);
                    rootView.findViewById(R.id.lyCloseVerficacion).setVisibility(View.GONE);
                    rootView.findViewById(R.id.lyConfirmacion).setBackgroundResource(R.color.colorGrayCard);
                    rootView.findViewById(R.id.ly_container_codigo).setBackgroundResource(R.color.colorGrayCard);
                    rootView.findViewById(R.id.cod1).setBackgroundResource(R.drawable.btn_radius_gray2_confirmation);
                    rootView.findViewById(R.id.cod2).setBackgroundResource(R.drawable.btn_radius_gray2_confirmation);
                    rootView.findViewById(R.id.cod3).setBackgroundResource(R.drawable.btn_radius_gray2_confirmation);
                    rootView.findViewById(R.id.cod4).setBackgroundResource(R.drawable.btn_radius_gray2_confirmation);
                }
            }
            // The initial message is rendered as HTML, whereas the resend reply later sets plain
            // text.
            messageView.setText(Html.fromHtml(msg));
        }



        // confirmButton is bound before the watchers are attached, because every text change calls
        // updateConfirmButton on it.
        confirmButton = (Button) rootView.findViewById(R.id.btnConfirmarCod);
        returnButton = (Button) rootView.findViewById(R.id.btnReturnIntent);
        ImageButton closeButton = (ImageButton) rootView.findViewById(R.id.btn_closeConfirmacion);

        //add listeners to enable confirmation button; digit edit text move
        digit1.addTextChangedListener(new OtpTextWatcher(this,digit1, digit2, digit3, digit4,0));
        // Each watcher gets its own field first and the other three in order; kinds 1 to 3 watch
        // cod2 to cod4, and kind 0 on the line above watches cod1.
        digit2.addTextChangedListener(new OtpTextWatcher(this,digit2, digit1, digit3, digit4, 1));
        digit3.addTextChangedListener(new OtpTextWatcher(this,digit3, digit1, digit2, digit4, 2));
        digit4.addTextChangedListener(new OtpTextWatcher(this,digit4, digit1, digit2, digit3, 3));


        //@Analytics: verify_code_scene/close_verify_code_btn - Cerrar la vista de inicio de sesion
        closeLayout.setOnClickListener(new VerifyCodeClickListener(this, 0));

        //@Analytics: verify_code_scene/request_code_again_btn - Boton para solicitar nuevamente el código
        returnButton.setOnClickListener(new VerifyCodeClickListener(this, 1));

        //@Analytics: verify_code_scene/confirm_code_btn - Boton para confirmar el código ingresado
        confirmButton.setOnClickListener(new VerifyCodeClickListener(this, 2));

        //@Analytics: login_scene - Vista de registro de invitado
        PaymentUtils.showDialog(activity, "login_scene", "login_scene", "");

        //cursor focus on first digit, and show keyboard
        digit1.requestFocus();
        ( (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE) ).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        return rootView;
    }
}
