/*
 * Routes every click on the register screen through one OnClickListener whose action code, fixed
 * at construction, picks the branch in onClick. RegisterFragment creates one instance per view in
 * onCreateView, and each branch reads and writes the fragment's public views and fields directly,
 * so those views must be bound before any click arrives. The sign-up branch ends by opening a
 * confirmation dialog wired to DialogClickHandler. The login branch posts the email and hands the
 * reply to ServerResponseHandler in mode 2, which reaches that handler's login-confirmation
 * branch.
 */
package app.register;

import analytics.AnalyticsActivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.payment2.ServerRequest;
import app.ui2.PaymentUtils;

import com.taldazo.app.Activity.RegisterCountriesActivity;
import com.taldazo.app.Activity.TermConditionActivity;
import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.l4_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Codes 0 to 7 each map to one view. Any other code reaches the default branch; RegisterFragment
 * passes 8 for the login button.
 */
public final class ClickHandler implements android.view.View.OnClickListener {

    public final int action;
    public final RegisterFragment owner;

    public ClickHandler(RegisterFragment fragment, int action) {
        this.action = action;
        owner = fragment;
    }

    // android.view.View.OnClickListener
    @Override
    public final void onClick(View view) {
        // Every case returns on its own, so no branch falls through into the next.
        switch (action) {
            case 0:
                // Accept-terms checkbox: switches the sign-up button background and
                // enables the button when the terms are accepted.
                RegisterFragment register = owner;
                if (register.acceptTermsCheckBox.isChecked()) {
                    register.signupButton.setBackground(com.bumptech.glide.c_2.r(register.activity, R.drawable.btn_radius_green));
                    register.signupButton.setEnabled(true);
                } else {
                    // Unchecking only swaps the background and leaves the enabled state as it was,
                    // so the sign-up branch still checks the box itself before doing anything.
                    register.signupButton.setBackground(com.bumptech.glide.c_2.r(register.activity, R.drawable.btn_radius_black));
                }
                return;
            case 1: {
                // Sign-up button. Requires accepted terms, non-empty fields, a valid email and,
                // when enabled, a valid phone for the selected country; then asks the user to
                // confirm the entered data.
                RegisterFragment f = owner;
                // This runs before any validation, so it happens on every tap of the sign-up
                // button, including taps that are then rejected.
                PaymentUtils.showDialog(f.activity, "login_account_confirm_btn", "account_confirm_scene", "login_account_confirm_btn");
                // message starts as the fill-all-fields text. It is replaced only for an invalid
                // email or unaccepted terms, so the branch where any Q0 check returns true ends
                // with this default.
                String message = f.emptyFieldsMessage;
                if (f.acceptTermsCheckBox.isChecked()) {
                    // The flow goes on only when l4_2.Q0 returns false for all three texts: name,
                    // email and phone.
                    if (!l4_2.Q0(f.nameField.getText().toString())
                            && !l4_2.Q0(f.emailField.getText().toString())
                            && !l4_2.Q0(f.phoneField.getText().toString())) {
                        // The phone and confirmation steps run only when l4_2.C0 accepts the email
                        // text; otherwise the invalid-email message is shown at the shared exit.
                        if (l4_2.C0(f.emailField.getText().toString())) {
                            boolean isPhoneValid;
                            // The phone checks run only while the static isDebugBuild flag is set.
                            // Without it, the number goes straight to the confirmation dialog with
                            // no check.
                            if (RegisterFragment.isDebugBuild) {
                                try {
                                    ArrayList arrayList = f.countryData;
                                    // Index 1 of countryData holds the country code from the
                                    // defaults or the picker. It is lowercased and trimmed before
                                    // matching, so "MX " matches "mx".
                                    String s = ((String) arrayList.get(1)).toLowerCase().trim();
                                    switch (s) {
                                        case "ec":
                                            isPhoneValid = f.validatePhone();
                                            break;
                                        case "mx":
                                            // For "mx" the phone text must have 10 or 11
                                            // characters: 9 fails on <= 9, 10 and 11 pass, and 12
                                            // fails on >= 12. On failure the error is shown and
                                            // the method leaves without building the dialog.
                                            if (f.phoneField.getText().toString().length() <= 9 || f.phoneField.getText().toString().length() >= 12) {
                                                AnalyticsActivity.logSceneEvent(f.activity, "alert_enter_valid_number", "siginup_scene", "", new Bundle());
                                                f.showError("Por favor verifica tu número de teléfono.");
                                                return;
                                            }
                                            isPhoneValid = true;
                                            break;
                                        default:
                                            isPhoneValid = f.validatePhone();
                                            break;
                                    }
                                } catch (Exception e) {
                                    isPhoneValid = f.validatePhone();
                                }
                                // validatePhone has already shown its own error dialog whenever it
                                // returns false, so this branch only stops.
                                if (!isPhoneValid) return;
                            }
                            if (f.acceptTermsCheckBox.isChecked()) {
                                // The phone is shown as the trimmed dial-code label text followed
                                // by the untrimmed phone field text. DialogClickHandler sends the
                                // same concatenation as Telefono.
                                String msg = new String("Por favor confirma que tus datos están correctos:\n\nNombre: " + f.nameField.getText().toString()
                                        + "\nCorreo: " + f.emailField.getText().toString()
                                        + "\nTeléfono: " + f.phoneCodeLabel.getText().toString().trim() + f.phoneField.getText().toString()
                                );


                                Dialog dialog = null;
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(f.activity);
                                alertDialog.setMessage(msg);
                                // Positive button (DialogClickHandler action 0) posts the
                                // registration. Negative button (action 1, that handler's default
                                // branch) logs, calls sendRegistration(false) and closes the
                                // dialog.
                                alertDialog.setPositiveButton("Correcto", new DialogClickHandler(f, 0));
                                alertDialog.setNegativeButton("Me equivoqué", new DialogClickHandler(f, 1));
                                alertDialog.setCancelable(true);
                                dialog = alertDialog.create();
                                dialog.show();
                                ((AlertDialog) dialog).getButton(-1).setAllCaps(false);
                                ((AlertDialog) dialog).getButton(-2).setAllCaps(false);
                                // -1 and -2 are DialogInterface.BUTTON_POSITIVE and
                                // BUTTON_NEGATIVE, the buttons set just above.
                                TextView positive = (TextView) ((AlertDialog) dialog).getButton(-1);
                                TextView negative = (TextView) ((AlertDialog) dialog).getButton(-2);
                                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so both button labels are
                                // 16dp.
                                positive.setTextSize(1, 16);
                                positive.setTextColor(com.bumptech.glide.c_2.n(f.activity, R.color.colorPrimary));
                                negative.setTextSize(1, 16);
                                negative.setTextColor(com.bumptech.glide.c_2.n(f.activity, R.color.colorPrimary));
                                return;
                            }
                            AnalyticsActivity.logSceneEvent(f.activity, "alert_accept_terms_condition", "siginup_scene", "", new Bundle());
                            f.sendRegistration(false);
                            message = "Para registrate debes aceptar los términos y condiciones.";
                            f.showError(message);
                            return;
                        } else {
                            PaymentUtils.showDialog(f.activity, "alert_invalid_email", "siginup_scene", "");
                            message = "Por favor, ingrese un correo válido.";
                        }
                    } else {
                        PaymentUtils.showDialog(f.activity, "alert_fill_in_all_the_fields", "siginup_scene", "");
                    }
                } else {
                    // Even when registration is refused for unaccepted terms,
                    // sendRegistration(false) still hands the entered data to RegistrationService
                    // before the terms message is shown.
                    AnalyticsActivity.logSceneEvent(f.activity, "alert_accept_terms_condition", "siginup_scene", "", new Bundle());
                    f.sendRegistration(false);
                    message = "Para registrate debes aceptar los términos y condiciones.";
                }
                // Shared exit for the failing checks. It shows whatever text the taken branch left
                // in message.
                f.showError(message);
                return;
            }
            case 2:
                // Create-account card: switches to registration mode and shows the sign-up form.
                PaymentUtils.showDialog(owner.activity, "siginup_account_confirm_btn", "account_confirm_scene", "siginup_account_confirm_btn");
                // isRegisterMode records the selected mode; the login-card branch sets it back to
                // false.
                owner.isRegisterMode = true;
                owner.headerLabel.setText("Completa tus datos");
                owner.createAccountLayout.setVisibility(View.VISIBLE);
                owner.loginLayout.setVisibility(View.GONE);
                // The selected card gets colorAccent and the other one white; the login-card
                // branch does the reverse.
                owner.loginCard.setCardBackgroundColor(owner.activity.getResources().getColor(R.color.md_white_1000));
                owner.createAccountCard.setCardBackgroundColor(owner.activity.getResources().getColor(R.color.colorAccent));
                return;
            case 3:
                // Phone code label: opens the country picker.
                RegisterFragment f10 = owner;
                Intent i = new Intent(f10.activity, RegisterCountriesActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // 4079 is the request code that RegisterFragment.onActivityResult matches to take
                // the picked country.
                f10.startActivityForResult(i, 4079);
                return;
            case 4:
                // Flag icon: opens the country picker.
                RegisterFragment f9 = owner;
                Intent i1 = new Intent(f9.activity, RegisterCountriesActivity.class);
                i1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Uses the same request code as the phone-code label, so both routes land in one
                // result branch.
                f9.startActivityForResult(i1, 4079);
                return;
            case 5: {
                // Terms text: opens TermConditionActivity with the terms URL.
                RegisterFragment f8 = owner;
                AnalyticsActivity.logSceneEvent(f8.activity, "term_condition_aora_register_btn", "siginup_scene", "term_condition_aora_register_btn", new Bundle());
                // The URL comes from d_2.r and is passed under the extra key "url".
                String url_term_service = com.bumptech.glide.d_2.r(f8.activity);
                Intent intent_term = new Intent(f8.activity, TermConditionActivity.class);
                intent_term.putExtra("url", url_term_service);
                f8.startActivity(intent_term);
                return;
            }
            case 6: {
                // Policy text (txtPolitics): the same steps as the terms text, with the same
                // analytics event and the same URL source.
                RegisterFragment f7 = owner;
                AnalyticsActivity.logSceneEvent(f7.activity, "term_condition_aora_register_btn", "siginup_scene", "term_condition_aora_register_btn", new Bundle());
                String url_term_service1 = com.bumptech.glide.d_2.r(f7.activity);
                Intent intent_term1 = new Intent(f7.activity, TermConditionActivity.class);
                intent_term1.putExtra("url", url_term_service1);
                f7.startActivity(intent_term1);
                return;
            }
            case 7:
                // Login card: switches to login mode and shows the email login form.
                owner.isRegisterMode = false;
                owner.headerLabel.setText("Si tienes cuenta AORA ingresa tu e-mail y te enviaremos un código de confirmación para que puedas ingresar.");
                owner.createAccountLayout.setVisibility(View.GONE);
                owner.loginLayout.setVisibility(View.VISIBLE);
                owner.createAccountCard.setCardBackgroundColor(owner.activity.getResources().getColor(R.color.md_white_1000));
                owner.loginCard.setCardBackgroundColor(owner.activity.getResources().getColor(R.color.colorAccent));
                return;
            default: {
                // Login submit button. Validates email non-empty + format, then POSTs
                // {correo} to the base URL + "/iniciosesion/confirma" via ServerRequest.
                String message = "Por favor, ingrese un correo válido.";
                RegisterFragment f = owner;
                PaymentUtils.showDialog(f.activity, "login_btn", "login_scene", "login_btn");
                if (l4_2.Q0(f.emailLoginField.getText().toString())) {
                    message = "Por favor, ingrese un correo.";
                } else if (l4_2.C0(f.emailLoginField.getText().toString())) {
                    // The keyboard is hidden before the request. The reply, not this method,
                    // decides which screen comes next.
                    f.hideKeyboard();
                    Map<String, Object> params = new HashMap<>();
                    // Only the trimmed email is sent, under the key correo. SpaceStrippingWatcher
                    // already removes spaces while the user types.
                    params.put("correo", f.emailLoginField.getText().toString().trim());
                    JSONObject json = new JSONObject(params);
                    // The endpoint is the string from d_2.h with the confirm path appended.
                    // DialogClickHandler builds the registration URL from the same base.
                    String url_confirm = com.bumptech.glide.d_2.h(f.activity).concat("/iniciosesion/confirma");
                    // Mode 2 reaches ServerResponseHandler's default branch, which opens
                    // VerifyCodeFragment when the reply has no error.
                    ServerRequest.post(f.activity, url_confirm, json, new ServerResponseHandler(f, 2));
                    return;
                }
                f.showError(message);
                return;
            }
        }
    }
}
