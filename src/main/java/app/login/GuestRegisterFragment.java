/*
 * Shows the first step of the emailed-code sign-in by inflating the login/guest layout, showing
 * its email form and hiding the code-confirmation section that VerifyCodeFragment uses. The
 * arguments bundle supplies the flow type and, for dynamic links, a coupon word. Taps on the close
 * area and the sign-in button go to LoginClickListener with kinds 0 and 1. That listener reads the
 * public fields activity, hostActivity and usernameInput directly, so onCreateView must set them
 * before any click can arrive.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.u2_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taldazo.app.R;

import app.ui2.PaymentUtils;

public class GuestRegisterFragment extends Fragment {
    //Static init
    public static final int STATE_NONE = 0;

    //UI
    public View rootView;
    public EditText usernameInput;
    public LinearLayout closeLayout;
    public LinearLayout confirmationLayout;
    public LinearLayout loginLayout;

    public Button signInButton;//confirmar correo para verificar codigo
    /**
     * activity and hostActivity both hold the same getActivity() result; LoginClickListener uses
     * the first for system services and analytics and the second to finish the screen.
     */
    public FragmentActivity activity;
    public FragmentActivity hostActivity;


    public String type = "";
    public String couponWord = "";
    public Boolean isDynamicLink = false;


    /**
     * Hides the soft keyboard using the email field's window token, then sets
     * SOFT_INPUT_STATE_ALWAYS_HIDDEN so the window does not reopen it on focus; it needs
     * usernameInput and activity already bound.
     */
    public final void hideKeyboard() {
        ( (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE) ).hideSoftInputFromWindow(usernameInput.getWindowToken(), 0);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_login_registro_invitado, container, false);
        activity = getActivity();
        hostActivity = getActivity();

        Bundle bundle = this.getArguments();
        if(bundle!=null){
            type = (String)bundle.getSerializable("type");
            // The null check comes before the Boolean cast is unboxed, so a missing
            // "isDynamicLink" key does not throw; couponWord and isDynamicLink change only when
            // the flag is present and true.
            if(bundle.getSerializable("isDynamicLink")!=null) {
                if(((Boolean)bundle.getSerializable("isDynamicLink"))) {
                    //Obtiene la palabra clave para aplicar el cupon
                    couponWord = (String) bundle.getSerializable("palabraCupon");
                    isDynamicLink = true;
                }
            }
        }

        //Preferences
        activity.getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);

        //bind view
        closeLayout = rootView.findViewById(R.id.lyClose);
        confirmationLayout = rootView.findViewById(R.id.lyConfirmacion);
        loginLayout = rootView.findViewById(R.id.lyLogin);
        signInButton = rootView.findViewById(R.id.btn_signin);
        ImageButton closeButton = rootView.findViewById(R.id.btn_close);
        usernameInput = rootView.findViewById(R.id.txt_username);

        // VerifyCodeFragment inflates this same layout, so each fragment picks its half: here the
        // email form is visible and the confirmation section is gone.
        loginLayout.setVisibility(View.VISIBLE);
        confirmationLayout.setVisibility(View.GONE);

        //@Analytics: Login/close_login_btn - Boton para cerrar la vista de inicio de sesion
        closeLayout.setOnClickListener(new LoginClickListener(this, 0));

        //@Analytics: Login/login_btn - Boton para iniciar sesion
        signInButton.setOnClickListener(new LoginClickListener(this, 1));

        usernameInput.addTextChangedListener(new u2_2(9, this));

        //@Analytics: login_scene - Vista de inicio de sesion
        PaymentUtils.showDialog(activity, "login_scene", "login_scene", "");

        return rootView;
    }
}
