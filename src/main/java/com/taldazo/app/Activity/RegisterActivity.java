/*
 * Collects a new user's name, email, phone and optional coupon, checks them, and packages them as
 * JSON for RegistrationService. onCreate reads the launch extras, loads dialing data into
 * countryData, wires every clickable view to the single onClick handler and starts
 * RegisterResponseHandler; showConfiguration later fills hints, labels and coupon visibility from
 * a ContentRegisterFb. countryData is shared state: index 0 is the dialing code shown before the
 * phone field, and index 1 is the country code that selects the phone rules and length limit. A
 * country change goes out to RegisterCountriesActivity under request 4079 and comes back through
 * onActivityResult, which rewrites countryData and reapplies the phone filter.
 */
package com.taldazo.app.Activity;

import analytics.AnalyticsActivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.u2_2;

import app.callback.MultiCallbackListener;
import app.callback2.BaseConfigurationActivity;
import app.callback2.RegisterDialogClickListener;
import app.callback2.RegisterResponseHandler;
import app.dialog.DialogUtils;
import imaging.ImageLoader;
import imaging.ImageRequest;
import app.logging.ErrorLogger;
import app.model.login.LoginResult;
import app.profile.PersonalDataFragment;
import app.registration.RegistrationService;
import app.util.ActivityUtils;

import com.taldazo.app.Model.ConfigurationsUI.BaseConfigurationUI;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFB;
import com.taldazo.app.Model.ConfigurationsUI.ContentRegisterFb;
import com.taldazo.app.Model.Country.CountryModel;
import com.taldazo.app.Model.ModelDeserializer;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The activity is its own click listener, so one onClick serves the close button and layout, both
 * links, the checkbox, the register button, the code label and the flag, telling them apart by
 * view id.
 */
public class RegisterActivity extends BaseConfigurationActivity implements View.OnClickListener {

    public LoginResult configUi;
    TextView lblCoupon;

    public RegisterActivity self;
    public EditText nameInput;
    public EditText phoneInput;
    public EditText emailInput;
    public EditText couponInput;
    public TextView countryCodeView;
    public TextView nameLabel;
    public TextView phoneLabel;
    public TextView emailLabel;
    public TextView politicsLink;
    public TextView termsLink;
    public Button registerButton;
    public ImageView countryFlagView;
    public LinearLayout closeLayout;
    public SharedPreferences preferences;
    /**
     * Two-slot list from getCountryCodes: index 0 is the dialing code text and index 1 the country
     * code; onClick and onActivityResult read and overwrite both slots by position.
     */
    public ArrayList countryData;
    public Gson gson;
    public boolean invited;
    /**
     * Stays "" unless the "retornar" extra is present.
     */
    public String returnTo = "";
    public CheckBox termsCheckBox;
    public String extraText = "";
    /**
     * Set only when the launch extras mark the start as a dynamic link.
     */
    public String couponWord = "";
    /**
     * Static, so the value is shared by every instance and survives between launches; onCreate
     * recomputes it but keeps the old value if that computation throws.
     */
    public static boolean phoneValidationEnabled;
    public boolean showCoupon;
    public Bundle extrasBundle = null;

    public final String emptyFieldsMessage = "Por favor, llene todos los campos.";

    public boolean fromDynamicLink = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The configured model is ContentRegisterFb, which is the type showConfiguration casts its
        // argument to.
        configurationUI = new ConfigurationUIFB<>(ContentRegisterFb.class);
        modelClass = ContentRegisterFb.class;
        configGroup = "content";
        configName = "sections/register";

        setContentView(R.layout.activity_register);
        this.self = this;
        // Loaded before any view setup because the country code label, the flag branch and
        // applyPhoneFilter below all read it.
        this.countryData = getCountryCodes(this);

        try {

            // If this throws, the static flag keeps its earlier value, which is false the first
            // time the class is loaded.
            phoneValidationEnabled = !c_2.H(this.self);
        } catch (Exception e) {

        }

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // Bundle.getBoolean gives false when "invitado" is absent.
            this.invited = Boolean.valueOf(getIntent().getExtras().getBoolean("invitado"));
            Log.e("Error-sds", "no null regs " + this.invited);
            if (b.getSerializable("retornar") != null) {
                this.returnTo = "" + ((String) b.getSerializable("retornar"));
                Log.e("Error-sds", "no null retornar " + this.returnTo);
            }
            // The coupon word is taken only when "isDynamicLink" is present and true; otherwise
            // couponWord stays "".
            if (b.getSerializable("isDynamicLink") != null && (Boolean) b.getSerializable("isDynamicLink")) {
                this.fromDynamicLink = true;
                this.couponWord = (String) b.getSerializable("palabraCupon");
            }
        } else {
            Log.e("Error-sds", "null regs " + this.invited);
            this.invited = false;
        }
        this.preferences = getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);

        AnalyticsActivity.logSceneEvent(this.self, "siginup_scene", "siginup_scene", "", new Bundle());

        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("M/d/yy hh:mm a");
        // Registers ModelDeserializer for LoginResult so this gson instance parses login responses
        // with it.
        builder.registerTypeAdapter(LoginResult.class, new ModelDeserializer(27));
        this.gson = builder.create();

        this.countryFlagView = (ImageView) findViewById(R.id.img_country);
        this.closeLayout = (LinearLayout) findViewById(R.id.lyClose);
        ((ImageButton) findViewById(R.id.btn_close)).setOnClickListener(this);
        this.closeLayout.setOnClickListener(this);
        this.nameInput = (EditText) findViewById(R.id.txt_firstName);
        this.phoneInput = (EditText) findViewById(R.id.txt_phone);
        this.emailInput = (EditText) findViewById(R.id.txt_email);
        this.couponInput = (EditText) findViewById(R.id.txt_coupon);
        this.politicsLink = (TextView) findViewById(R.id.txtPolitics);
        this.nameLabel = (TextView) findViewById(R.id.lbl_firstName);
        this.emailLabel = (TextView) findViewById(R.id.lbl_email);
        this.phoneLabel = (TextView) findViewById(R.id.lbl_phone);
        this.termsLink = (TextView) findViewById(R.id.txtTerms);
        this.countryCodeView = (TextView) findViewById(R.id.lbl_default_cod);

        this.termsLink.setOnClickListener(this);
        this.politicsLink.setOnClickListener(this);
        this.countryCodeView.setOnClickListener(this);

        this.registerButton = (Button) findViewById(R.id.btn_signup);
        this.registerButton.setOnClickListener(this);
        this.termsCheckBox = (CheckBox) findViewById(R.id.checkBox_accept_condition);
        // The checkbox shows no text; its wording comes from termsLink beside it.
        this.termsCheckBox.setText("");
        // The " y " suffix here and the "." suffix on politicsLink make the two link texts read as
        // one sentence.
        this.termsLink.setText(l4_2.d0(this.self, Html.fromHtml(getResources().getString(R.string.message_terms_conditions_confirmation) + " y "), Integer.valueOf(0), Integer.valueOf(20), Integer.valueOf(21), Integer.valueOf(43), R.color.md_blue_grey_400, R.color.colorPrimary));
        this.termsCheckBox.setOnClickListener(this);
        this.politicsLink.setText(l4_2.d0(this.self, Html.fromHtml(getResources().getString(R.string.menu_services_customer_politics_confirmation) + "."), Integer.valueOf(0), Integer.valueOf(22), Integer.valueOf(0), Integer.valueOf(22), R.color.colorPrimary, R.color.colorPrimary));
        this.emailInput.addTextChangedListener(new u2_2(3, this));

        this.countryCodeView.setText(Html.fromHtml("" + ((String) this.countryData.get(0))));

        // Only country code "mx" shows the flag and makes it clickable; for any other code the
        // code label is disabled, so it ignores clicks. For the ["+593", "ec"] fallback the label
        // is disabled and the flag is left as the layout has it.
        if (this.countryData != null && ((String) this.countryData.get(1)).equals("mx")) {
            this.countryFlagView.setVisibility(View.VISIBLE);
            this.countryFlagView.setBackgroundResource(R.drawable.ic_mexico);
            this.countryFlagView.setOnClickListener(this);
        } else {
            this.countryCodeView.setEnabled(false);
        }



        // Sets the phone length limit for the starting country; it has no effect when
        // phoneValidationEnabled is false.
        applyPhoneFilter(this.countryData);



        ActivityUtils.execute(new RegisterResponseHandler(this));

    }

    @Override
    public final void showConfiguration(BaseConfigurationUI ui) {
        ContentRegisterFb config = (ContentRegisterFb) ui;
        try {
            this.nameInput.setHint(config.getPlaceholder_name().getValue());
            this.phoneInput.setHint(config.getPlaceholder_phone_number().getValue());
            this.emailInput.setHint(config.getPlaceholder_email().getValue());
            this.nameLabel.setText(config.getLbl_name().getValue());
            this.phoneLabel.setText(config.getLbl_phone_number().getValue());
            this.emailLabel.setText(config.getLbl_email().getValue());
            this.registerButton.setText(config.getBtn_register().getValue());
            LinearLayout lyCoupon = (LinearLayout) findViewById(R.id.ly_coupon);
            showCoupon = config.getShow_coupon().getValueBoolean();
            // The coupon layout is made visible before the coupon label is set, so it stays
            // visible even if that label update fails.
            if (showCoupon) {
                lyCoupon.setVisibility(View.VISIBLE);
                // lblCoupon is never assigned, so this throws and is handled by the catch below
                lblCoupon.setText(config.getLbl_coupon().getValue());
            } else {
                lyCoupon.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a new list on each call from c_2.B; if that throws, the list holds the fallback
     * "+593" and "ec". Callers read indexes 0 and 1, and onActivityResult overwrites them in
     * place, so the result needs at least two entries.
     */
    public static ArrayList getCountryCodes(Context cnt) {
        ArrayList eventsList = new ArrayList();
        try {
            eventsList.addAll(c_2.B(cnt));
        } catch (Exception e) {
            eventsList.add("+593");
            eventsList.add("ec");
        }
        return eventsList;
    }

    /**
     * setFilters replaces every filter on phoneInput with one LengthFilter whose limit comes from
     * PersonalDataFragment.getPhoneLength for the given country data.
     */
    public final void applyPhoneFilter(List data) {
        if (phoneValidationEnabled) {
            phoneInput.setFilters(new InputFilter[]
                    {new InputFilter.LengthFilter(PersonalDataFragment.getPhoneLength(data))} );
        }

    }

    /**
     * Returns true only when PersonalDataFragment.isEcuadorPhoneStart accepts the phone text and
     * its length equals getPhoneLength(countryData). Both failure paths show the same message but
     * log different event names, so analytics can tell a wrong length from a rejected start.
     * onClick uses it for "ec", for every code other than "mx", and when the country switch
     * throws.
     */
    public final boolean validatePhone() {
        ArrayList data = countryData;
        Bundle bundle;
        if (PersonalDataFragment.isEcuadorPhoneStart(phoneInput.getText().toString(), data)) {
            if (phoneInput.getText().toString().length() !=
                    PersonalDataFragment.getPhoneLength(countryData)) {

                bundle = new Bundle();
                AnalyticsActivity.logSceneEvent(self, "alert_enter_valid_number", "siginup_scene", "", bundle);
                showMessage("Tu teléfono debe tener 9 digitos y no necesitas incluir el 0.");
                return false;
            } else {
                return true;
            }
        } else {

            bundle = new Bundle();
            AnalyticsActivity.logSceneEvent(self, "alert_zero_include_at_start", "siginup_scene", "", bundle);
            showMessage("Tu teléfono debe tener 9 digitos y no necesitas incluir el 0.");
            return false;
        }
    }

    /**
     * Builds a JSON object with names, email, phone and coupon, each trimmed. The phone value
     * joins the code label as displayed with the trimmed number: "+593" and " 987654321 " give
     * "+593987654321". On any exception it logs and returns "", so the result is never null.
     */
    public final String buildRegistrationJson() {
        String data = "";
        try {
            Map<String, String> params = new HashMap();
            params.put("names", "" + this.nameInput.getText().toString().trim());
            params.put("email", "" + this.emailInput.getText().toString().trim());
            params.put("phone", this.countryCodeView.getText().toString() + this.phoneInput.getText().toString().trim());
            params.put("coupon", "" + this.couponInput.getText().toString().trim());
            data = new JSONObject(params).toString();
        } catch (Exception ex) {
            ErrorLogger.logError(ex, new StringBuilder("parse "), "Error-pars");
        }
        return data;
    }

    /**
     * Passes the JSON body and the showExists flag to RegistrationService.sendRegistration with
     * this activity.
     */
    public final void submitRegistration(boolean showExists) {
        RegistrationService.sendRegistration(this.self, "" + buildRegistrationJson(), showExists);
        buildRegistrationJson();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 4079, the country picker started from onClick, when it returns
        // RESULT_OK (-1); any other result goes to the superclass only.
        if (requestCode == 4079 && resultCode == -1) {
            try {
                String action = "";
                // action stays "" when there is no result Intent or no "action" extra, and then
                // nothing below runs.
                if (!(data == null || data.getStringExtra("action") == null)) {
                    action = "" + data.getStringExtra("action");
                }
                if (action != null && action.trim().equals("country")) {
                    CountryModel cm = (CountryModel) data.getSerializableExtra("data");
                    // A "country" result without a CountryModel restores the default country data
                    // and its length limit.
                    if (cm == null) {
                        this.countryData = getCountryCodes(this.self);
                        applyPhoneFilter(this.countryData);
                        return;
                    }
                    this.countryCodeView.setText(Html.fromHtml("" + cm.getSuffix()));
                    // Both slots are updated in place. Starting from ["+593", "ec"], picking a
                    // country with suffix "+52" and cca2 "mx" gives ["+52", "mx"], so the next
                    // register click uses the 10-to-11-character rule.
                    this.countryData.set(0, "" + cm.getSuffix());
                    this.countryData.set(1, "" + cm.getCca2());
                    applyPhoneFilter(this.countryData);
                    // Setting the trimmed text again passes it through the new LengthFilter, so
                    // digits beyond the new limit are cut.
                    this.phoneInput.setText(Html.fromHtml("" + this.phoneInput.getText().toString().trim()));
                    String urlIC = cm.getFlag();
                    try {
                        // A null or empty flag URL keeps whatever flag image was shown before.
                        if (urlIC != null && urlIC.length() > 0) {
                            // Removes the drawable background, such as ic_mexico, before the
                            // remote flag is loaded into the view at 100 by 80 with a placeholder.
                            this.countryFlagView.setBackgroundResource(0);
                            ImageRequest request = ImageLoader.get().load(urlIC);
                            request.builder.resize(100, 80);
                            request.placeholder(R.mipmap.defaultcategoria);
                            request.into(countryFlagView, null);
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e2) {
                // Any other failure replaces countryData with a fresh default list, dropping any
                // slot already overwritten above.
                this.countryData = getCountryCodes(this.self);
                applyPhoneFilter(this.countryData);
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode 4 is KEYCODE_BACK and action 0 is ACTION_DOWN; after the submit the key still
        // goes to the superclass, so back navigation proceeds as usual.
        if (keyCode == 4 && event.getAction() == 0) {
            Log.e("Error-ev", "hice back");
            submitRegistration(false);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // The id checks are separate ifs rather than else-ifs, so every block is tested on each
        // click and the one whose view id matches runs.
        if (this.termsCheckBox.getId() == v.getId()) {
            // A checked box turns the register button green and enables it; unchecking only swaps
            // the background to black.
            if (this.termsCheckBox.isChecked()) {
                this.registerButton.setBackground(c_2.r(this.self, R.drawable.btn_radius_green));
                this.registerButton.setEnabled(true);
            } else {
                this.registerButton.setBackground(c_2.r(this.self, R.drawable.btn_radius_black));

            }
        }
        String message;
        Bundle bundle;

        boolean phoneIsValid;
        if (this.registerButton.getId() == v.getId()) {
            Bundle bundle2 = new Bundle();
            AnalyticsActivity.logSceneEvent(this.self, "register_user_btn", "siginup_scene", "register_user_btn", bundle2);
            // Checks run in this order: terms accepted, none of name, email or phone flagged by
            // l4_2.Q0, email accepted by l4_2.C0, then the country phone rule when
            // phoneValidationEnabled. The first failing check logs its own event and shows one
            // message.
            if (this.termsCheckBox.isChecked()) {
                if (l4_2.Q0(this.nameInput.getText().toString()) || l4_2.Q0(this.emailInput.getText().toString()) || l4_2.Q0(this.phoneInput.getText().toString())) {
                    bundle = new Bundle();
                    AnalyticsActivity.logSceneEvent(this.self, "alert_fill_in_all_the_fields", "siginup_scene", "", bundle);
                    showMessage(this.emptyFieldsMessage);
                } else {
                    if (l4_2.C0(this.emailInput.getText().toString())) {

                        if (phoneValidationEnabled) {
                            try {
                                // The country code is lower-cased and trimmed before matching. A
                                // null code or a short list throws and falls back to validatePhone
                                // through the catch.
                                switch (((String) this.countryData.get(1)).toLowerCase().trim()) {
                                    case "ec":
                                        phoneIsValid = validatePhone();
                                        break;
                                    case "mx":
                                        // For "mx" the phone must be 10 or 11 characters: 9 fails
                                        // the first test, 12 fails the second, and 10 or 11 pass.
                                        if (this.phoneInput.getText().toString().length() <= 9 || this.phoneInput.getText().toString().length() >= 12) {
                                            bundle = new Bundle();
                                            AnalyticsActivity.logSceneEvent(this.self, "alert_enter_valid_number", "siginup_scene", "", bundle);
                                            showMessage("Por favor verifica tu número de teléfono.");
                                            phoneIsValid = false;
                                            break;
                                        }
                                        phoneIsValid = true;
                                        break;
                                    default:
                                        phoneIsValid = validatePhone();
                                        break;
                                }
                            } catch (Exception e) {
                                phoneIsValid = validatePhone();
                            }
                            // A failed check has already shown its message, so the handler just
                            // stops before the confirmation dialog.
                            if (!phoneIsValid) {

                                return;
                            }
                        }
                        if (this.termsCheckBox.isChecked()) {
                            // Echoes the values exactly as typed, without trimming, with the phone
                            // prefixed by the code label.
                            message = new String("Por favor confirma que tus datos están correctos:\n\nNombre: " + this.nameInput.getText().toString() + "\nCorreo: " + this.emailInput.getText().toString() + "\nTeléfono: " + this.countryCodeView.getText().toString() + this.phoneInput.getText().toString());
                            AlertDialog.Builder builder = new AlertDialog.Builder(this.self);
                            builder.setMessage(message);
                            // Variant 0 of RegisterDialogClickListener handles the positive button
                            // and variant 1 the negative button.
                            builder.setPositiveButton("Correcto", new RegisterDialogClickListener(this, 0));
                            builder.setNegativeButton("Me equivoqué", new RegisterDialogClickListener(this, 1));
                            builder.setCancelable(true);
                            final AlertDialog dialog = builder.create();
                            // AlertDialog.getButton returns null until the dialog is shown, so the
                            // button styling below has to come after show().
                            dialog.show();
                            // Turns off all-caps so the button labels keep their mixed case.
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
                            TextView textViewPositiveButton = (TextView) dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            TextView textViewNegativeButton = (TextView) dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                            textViewPositiveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                            textViewPositiveButton.setTextColor(c_2.n(this.self, R.color.colorPrimary));
                            textViewNegativeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                            textViewNegativeButton.setTextColor(c_2.n(this.self, R.color.colorPrimary));
                        } else {

                            bundle = new Bundle();
                            AnalyticsActivity.logSceneEvent(this.self, "alert_accept_terms_condition", "siginup_scene", "", bundle);
                            this.self.submitRegistration(false);
                            showMessage("Para registrate debes aceptar los términos y condiciones.");
                        }
                    } else {
                        bundle = new Bundle();
                        AnalyticsActivity.logSceneEvent(this.self, "alert_invalid_email", "siginup_scene", "", bundle);
                        showMessage("Por favor, ingrese un correo válido.");
                    }
                }
            } else {

                bundle = new Bundle();
                AnalyticsActivity.logSceneEvent(this.self, "alert_accept_terms_condition", "siginup_scene", "", bundle);
                this.self.submitRegistration(false);
                showMessage("Para registrate debes aceptar los términos y condiciones.");
            }
        }
        // The terms link and the policy link both open TermConditionActivity with "url" set to
        // d_2.h(self) plus "/catalogo/movil2", and both log the same event name.
        if (this.termsLink.getId() == v.getId()) {
            bundle = new Bundle();
            AnalyticsActivity.logSceneEvent(this.self, "term_condition_aora_register_btn", "siginup_scene", "term_condition_aora_register_btn", bundle);
            Intent intent = new Intent(this.self, TermConditionActivity.class);
            intent.putExtra("url", d_2.h(self).concat("/catalogo/movil2"));
            startActivity(intent);
        }
        if (v.getId() == this.politicsLink.getId()) {
            bundle = new Bundle();
            AnalyticsActivity.logSceneEvent(this.self, "term_condition_aora_register_btn", "siginup_scene", "term_condition_aora_register_btn", bundle);
            Intent intent = new Intent(this.self, TermConditionActivity.class);
            intent.putExtra("url",d_2.h(self).concat("/catalogo/movil2"));
            startActivity(intent);
        }
        // Logs the close, submits with showExists false, then finishes this activity.
        if (this.closeLayout.getId() == v.getId()) {
            bundle = new Bundle();
            AnalyticsActivity.logSceneEvent(this.self, "close_register_btn", "siginup_scene", "close_register_btn", bundle);
            submitRegistration(false);
            finish();
        }
        // The code label and the flag both start RegisterCountriesActivity under request 4079, the
        // code onActivityResult waits for; FLAG_ACTIVITY_CLEAR_TOP is set on the Intent.
        if (this.countryCodeView.getId() == v.getId()) {
            Intent countriesIntent = new Intent(this, RegisterCountriesActivity.class);
            countriesIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(countriesIntent, 4079);
        }
        if (this.countryFlagView.getId() == v.getId()) {
            Intent i = new Intent(this, RegisterCountriesActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(i, 4079);
        }
    }

    /**
     * Shows message through DialogUtils; when a dialog comes back it is made non-cancelable, so
     * the back key and outside touches do not dismiss it.
     */
    public final void showMessage(String message) {
        Dialog dial = DialogUtils.showAlertDialog(message, self, new MultiCallbackListener(14));
        if (dial != null) {
            dial.setCancelable(false);
        }
    }
}
