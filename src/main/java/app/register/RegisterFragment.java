/*
 * Builds the combined login and sign-up screen: it binds the views in onCreateView and wires each
 * one to a ClickHandler, a SpaceStrippingWatcher or a ServerResponseHandler, all of which read and
 * write this fragment's public fields directly. countryData holds the dial code at index 0 and the
 * country code at index 1. It drives the prefix label, the flag, the phone length filter and the
 * phone checks, and a country-picker result rewrites both entries. Helpers here build the request
 * and result payloads and show error dialogs for those handlers.
 */
package app.register;

import analytics.AnalyticsActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogUtils;
import imaging.ImageLoader;
import imaging.ImageRequest;
import app.listeners.DialogCloseListener;
import app.logging.ErrorLogger;
import app.registration.RegistrationService;
import app.profile.PersonalDataFragment;
import app.util.ActivityUtils;

import com.taldazo.app.Activity.RegisterActivity;
import com.taldazo.app.Model.Country.CountryModel;
import com.taldazo.app.Model.ModelDeserializer;
import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.model.login.LoginResult;

/**
 * Login and sign-up form. Two modes controlled by {@link #isRegisterMode}:
 * login mode (email-only login confirmation) and register mode (full form with name, phone,
 * accept-terms checkbox).
 *
 * <p>Submit flow: {@code signupButton} → confirmation AlertDialog
 * → POST /cliente/registro. On success the returned user is saved and
 * RESULT_OK is returned to the hosting activity.</p>
 *
 * <p><b>Country picker</b>: tapping the phone code or flag launches
 * {@code RegisterCountriesActivity}; the result delivers a
 * {@link CountryModel} which sets the phone dial-code and the country flag.
 * {@link #countryData} holds the active country suffix + cca2.</p>
 *
 * <p><b>Device token</b>: requested in onCreateView —
 * sent with the registration payload.</p>
 *
 */
public class RegisterFragment extends Fragment {

    /**
     * Read once in onCreateView to choose which card gets the initial programmatic click.
     */
    public boolean isRegisterMode = true;                              // initial state = create-account mode
    /**
     * Static, so all instances share one value. onCreateView assigns it from c_2.H, and if that
     * call throws it keeps its previous value, which starts as false.
     */
    public static boolean isDebugBuild;
    public View rootView;                                              // fragment root
    public final String emptyFieldsMessage = "Por favor, llene todos los campos.";
    public CardView loginCard;
    public CardView createAccountCard;
    public TextView headerLabel;
    public TextView txtTerms;
    public TextView txtPolitics;
    public LinearLayout loginLayout;
    public LinearLayout createAccountLayout;
    public EditText emailLoginField;
    public Button btnLogin;
    public EditText nameField;
    public EditText emailField;
    public EditText phoneField;
    public Button signupButton;
    public CheckBox acceptTermsCheckBox;
    /**
     * Raw list whose entries the handlers cast to String. Index 0 is the dial code shown in
     * phoneCodeLabel and index 1 is the country code compared in lowercase.
     */
    public ArrayList countryData;
    public FragmentActivity activity;
    /**
     * Both activity and resultActivity are getActivity() at view creation. resultActivity is the
     * one given the result and finished after a successful registration.
     */
    public FragmentActivity resultActivity;
    public Gson gson;
    public SharedPreferences prefs;
    /**
     * Empty until the push-token callback fills it; sent as tokendevice in the registration body.
     */
    public String deviceToken = "";
    public TextView phoneCodeLabel;
    public ImageView imgCountry;

    /**
     * Builds the user data bundle (action_lg=regiter, name,
     * phone, email) returned to the hosting activity as "bundleUserData".
     */
    public final Bundle buildUserBundle() {
        // Every value is a String stored with putSerializable. The phone is the trimmed dial-code
        // text joined to the trimmed phone, so "+1" and "5551234" give "+15551234".
        Bundle bundleUserData = new Bundle();
        {
            // The value is the literal "regiter", and any reader must compare against exactly that
            // spelling.
            bundleUserData.putSerializable("action_lg", "regiter");
            bundleUserData.putSerializable("name", nameField.getText().toString().trim());
            bundleUserData.putSerializable("phone", phoneCodeLabel.getText().toString().trim() + phoneField.getText().toString().trim());
            bundleUserData.putSerializable("email", emailField.getText().toString().trim());
        }
        return bundleUserData;
    }

    /** Validates the phone against the selected country before showing the
     *  "correct data?" confirmation dialog. Returns true when the phone is OK. */
    public final boolean validatePhone() {
        ArrayList arrayList = countryData;
        // The first check is PersonalDataFragment.isEcuadorPhoneStart on the raw phone text and
        // countryData. Failing it logs alert_zero_include_at_start instead of the length event.
        if (PersonalDataFragment.isEcuadorPhoneStart(phoneField.getText().toString(), arrayList)) {
            // The length must equal getPhoneLength(countryData) exactly, so a number that is too
            // short or too long both fail.
            if (phoneField.getText().toString().length()
                    == PersonalDataFragment.getPhoneLength(countryData)) {
                return true;
            }
            AnalyticsActivity.logSceneEvent(activity, "alert_enter_valid_number", "siginup_scene", "", new Bundle());
            this.showError("Tu teléfono debe tener 9 digitos y no necesitas incluir el 0.");
            return false;
        } else {
            AnalyticsActivity.logSceneEvent(activity, "alert_zero_include_at_start", "siginup_scene", "", new Bundle());
            this.showError("Tu teléfono debe tener 9 digitos y no necesitas incluir el 0.");
        }
        // Every false return shows an error dialog first. ClickHandler relies on this and simply
        // stops.
        return false;
    }

    /** JSON with the entered name, email and phone. */
    public final String buildRegistrationJson() {
        // Starts empty, so if building the JSON throws, the method returns an empty string.
        String params = "";
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("names", "" + nameField.getText().toString().trim());
            param.put("email", "" + emailField.getText().toString().trim());
            // Here the dial-code label text is not trimmed, unlike in buildUserBundle and in the
            // registration POST.
            param.put("phone", phoneCodeLabel.getText().toString() + phoneField.getText().toString().trim());
            params = new JSONObject(param).toString();
            return params;
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("parse "), "Error-pars");
        }
        return params;
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The window token of nameField is used; the keyboard hides for the whole window the field
        // belongs to.
        imm.hideSoftInputFromWindow(nameField.getWindowToken(), 0);
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard hidden when the window next gains
        // focus, not just right now.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4079: country picker request
        if (requestCode == 4079 && resultCode == Activity.RESULT_OK) {
            String prefix = "";
            String urlimage = "";
            ImageView flag_img = null;
            try {
                String action = "";
                // action stays empty when data or its extra is null, so only an action of
                // "country" changes anything; any other result is ignored.
                if (data != null && data.getStringExtra("action") != null) {
                    action = "" + data.getStringExtra("action");
                }
                if (action != null && action.trim().equals("country")) {
                    // The picked CountryModel comes as the serializable extra "data". If it is
                    // null or of another type, the call throws and reaches the outer catch.
                    CountryModel bundleUserData_ = (CountryModel) data.getSerializableExtra("data");
                    prefix = "" + bundleUserData_.getSuffix();
                    Spanned textRegister = Html.fromHtml(prefix);
                    phoneCodeLabel.setText(textRegister);
                    // Both entries are replaced in place, so later phone checks and length filters
                    // use the new country. set needs the list to already hold at least two
                    // entries.
                    countryData.set(0, "" + bundleUserData_.getSuffix());
                    countryData.set(1, "" + bundleUserData_.getCca2());
                    // The new filter is set before the current text is written back, so rewriting
                    // the text passes it through the new maximum length and cuts longer numbers.
                    applyPhoneLengthFilter(countryData);
                    phoneField.setText(Html.fromHtml(phoneField.getText().toString().trim()));
                    urlimage = bundleUserData_.getFlag();
                    flag_img = imgCountry;
                    try {
                        // The flag loads only for a non-empty URL. The background is cleared first
                        // so that the default drawable set in onCreateView is removed.
                        // Image-loading errors are swallowed, and the old flag stays.
                        if (urlimage != null && urlimage.length() > 0) {
                            imgCountry.setBackgroundResource(0);
                            ImageRequest request = ImageLoader.getInstance().load(urlimage);
                            request.options.resize(100, 80);
                            request.placeholder(R.mipmap.defaultcategoria);
                            request.into(flag_img, null);
                        }
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception ignored) {
                // Any failure in the country branch restores the default countryData and reapplies
                // its filter, but leaves the label and the flag as they were.
                countryData = RegisterActivity.getCountryCodes(activity);
                applyPhoneLengthFilter(countryData);
            }
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_login_register_confirmation, container, false);
        activity = getActivity();
        try {
            isDebugBuild = !com.bumptech.glide.c_2.H(activity);
        } catch (Exception e) {
        }
        resultActivity = this.getActivity();
        // countryData must be loaded before the label, filter and flag setup below reads its
        // indexes 0 and 1.
        countryData = RegisterActivity.getCountryCodes(activity);
        getArguments();
        prefs = activity.getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        // This gson instance is the one ServerResponseHandler uses to parse the usuario object of
        // the registration reply.
        gsonBuilder.registerTypeAdapter(LoginResult.class, new ModelDeserializer(27));
        gson = gsonBuilder.create();
        headerLabel = rootView.findViewById(R.id.lbl_cab_login_register);
        loginCard = rootView.findViewById(R.id.btn_card_login);
        loginLayout = rootView.findViewById(R.id.ly_login);
        emailLoginField = rootView.findViewById(R.id.txt_email_login);
        btnLogin = rootView.findViewById(R.id.btn_login);
        // The codes passed to ClickHandler pick its branch: 7 login card, 8 login button
        // (default), 0 checkbox, 1 sign-up, 2 create-account card, 3 and 4 country picker, 5 and 6
        // terms and policy text.
        loginCard.setOnClickListener(new ClickHandler(this, 7));
        btnLogin.setOnClickListener(new ClickHandler(this, 8));
        // Watcher code 1 reaches the login-email branch, and code 0 further down watches the
        // sign-up email field.
        emailLoginField.addTextChangedListener(new SpaceStrippingWatcher(this, 1));
        createAccountCard = rootView.findViewById(R.id.btn_card_create_account);
        createAccountLayout = rootView.findViewById(R.id.ly_create_account);
        imgCountry = rootView.findViewById(R.id.img_country);
        nameField = rootView.findViewById(R.id.txt_firstName);
        emailField = rootView.findViewById(R.id.txt_email);
        phoneField = rootView.findViewById(R.id.txt_phone);
        signupButton = rootView.findViewById(R.id.btn_signup);

        phoneCodeLabel = rootView.findViewById(R.id.lbl_default_cod);
        txtTerms = rootView.findViewById(R.id.txtTerms);
        txtPolitics = rootView.findViewById(R.id.txtPolitics);
        acceptTermsCheckBox = rootView.findViewById(R.id.checkBox_accept_condition);
        acceptTermsCheckBox.setText("");
        acceptTermsCheckBox.setOnClickListener(new ClickHandler(this, 0));
        signupButton.setOnClickListener(new ClickHandler(this, 1));
        Spanned terms = Html.fromHtml(getResources().getString(R.string.message_terms_conditions_confirmation) + " y ");
        txtTerms.setText(l4_2.d0(activity, terms, 0, 20, 21, 43, R.color.md_blue_grey_400, R.color.colorPrimary));
        terms = Html.fromHtml(getResources().getString(R.string.menu_services_customer_politics_confirmation) + ".");
        txtPolitics.setText(l4_2.d0(activity, terms, 0, 22, 0, 22, R.color.colorPrimary, R.color.colorPrimary));
        createAccountCard.setOnClickListener(new ClickHandler(this, 2));
        emailField.addTextChangedListener(new SpaceStrippingWatcher(this, 0));
        String prefix;
        // Index 0 is concatenated with "" so the label always receives text, which is then parsed
        // with Html.fromHtml.
        prefix = "" + countryData.get(0);
        phoneCodeLabel.setText(Html.fromHtml(prefix));
        applyPhoneLengthFilter(countryData);
        // Only a default country of "mx" shows the flag and keeps the dial-code label enabled. For
        // any other default the label is disabled, so only the flag's listener can open the
        // picker.
        if (countryData != null && countryData.get(1).equals("mx")) {
            imgCountry.setVisibility(View.VISIBLE);
            imgCountry.setBackgroundResource(R.drawable.ic_mexico);
        } else {
            phoneCodeLabel.setEnabled(false);
        }

        phoneCodeLabel.setOnClickListener(new ClickHandler(this, 3));
        imgCountry.setOnClickListener(new ClickHandler(this, 4));
        txtTerms.setOnClickListener(new ClickHandler(this, 5));
        txtPolitics.setOnClickListener(new ClickHandler(this, 6));
        View clickView_ = null;
        // A programmatic click runs the same ClickHandler branch (2 or 7) as a user tap, including
        // its analytics call, so the header text and layout visibility are set in one place.
        if (isRegisterMode) {
            Log.e("Error-cal", "click register");
            clickView_ = createAccountCard;
        } else {
            Log.e("Error-cal", "click login ");
            clickView_ = loginCard;
        }
        clickView_.callOnClick();

        hideKeyboard();

        // Request device push token
        ActivityUtils.requestDeviceToken(new ServerResponseHandler(this, 0));
        return rootView;
    }

    /** Hands the entered registration data to {@link RegistrationService}; {@code confirmed}
     *  is true once the user confirmed the data. */
    public final void sendRegistration(boolean confirmed) {
        // The confirmed flag is passed through unchanged: true from the confirmation dialog, and
        // false from the decline button and from the unaccepted-terms path.
        String datos = buildRegistrationJson();
        RegistrationService.submit(activity, "" + datos, confirmed);
        buildRegistrationJson();
    }

    /** Sets a LengthFilter on the phone field based on the country's expected
     *  phone length. Only applied when {@link #isDebugBuild} is set. */
    public final void applyPhoneLengthFilter(List list) {
        // setFilters replaces every filter on phoneField with this single one. With the flag off,
        // any earlier filter stays in place.
        if (isDebugBuild) {
            phoneField.setFilters(
                    new InputFilter[]{
                            new InputFilter.LengthFilter(
                                    PersonalDataFragment.getPhoneLength(list))});
        }
    }

    /** Convenience: shows the generic error dialog. */
    public final void showError(String msg) {
        // The dialog is made non-cancelable, so back presses and outside taps do not close it. A
        // null dialog from DialogUtils is skipped.
        Dialog dialog = DialogUtils.showAlertDialog(msg, activity, new DialogCloseListener(25));
        if (dialog != null) dialog.setCancelable(false);
    }
}
