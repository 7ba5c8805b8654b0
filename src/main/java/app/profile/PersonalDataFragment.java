/*
 * Lets the user view and edit a personal profile: it shows the signed-in client's data, validates
 * edits, picks and orients a profile photo, and opens a change-password dialog. onCreateView binds
 * the views, builds the Gson that loadUserData uses, and requests "/cliente" through a
 * ProfileResponseHandler in mode 2. loadUserData behaves in one of two ways depending on the
 * shared dataLoaded flag, which starts FALSE. While it is FALSE, loadUserData fills the form and
 * posts a "GENERO" lookup. When it is TRUE, loadUserData copies name, email and photo into
 * preferences and relaunches NavigationActivity. onClick routes the birthdate field, the photo
 * button, the update button and the password button, and onActivityResult applies a picked image.
 */
package app.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taldazo.app.Activity.InitAoraActivity;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.RegisterActivity;
import com.taldazo.app.Model.Account.DatosPersonalesModel;
import com.taldazo.app.Model.Account.ImagenModel;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import imaging.ImageLoader;
import imaging.ImageRequest;

import app.listeners.DialogCloseListener;

import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;

import app.payment2.DateUtils;
import app.payment2.ImageUtils;
import app.payment2.PermissionDialogListener;
import app.payment2.ServerRequest;

import app.ui2.PaymentUtils;

import app.category.BirthDatePickerFragment;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import exif.ExifReader;
import exif.ExifValue;

import app.util.ActivityUtils;

import app.country.Country;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Listens for clicks on its own birthdate field and buttons, and hands each one to a
 * ProfileResponseHandler or a dialog listener, passing an int that picks that handler's branch.
 */
public class PersonalDataFragment extends Fragment implements View.OnClickListener {
    /**
     * Captured from getActivity() in onCreateView before any helper that receives it runs, so it
     * is null until the view is created.
     */
    public FragmentActivity activity;
    public String emptyText = "";
    public EditText emailField, birthdateField;
    public EditText firstNameField, lastNameField, phoneField;
    public ProgressDialog loadingDialog;
    public CircleImageView profileImage;
    public DatosPersonalesModel user;
    /**
     * A boxed flag that stays null until onCreateView sets it, and loadUserData unboxes it, so it
     * has to be assigned before loadUserData runs.
     */
    public Boolean dataLoaded;
    public Gson gson;
    public RadioGroup genderGroup;
    public SharedPreferences prefs;
    /**
     * Day and month as text from the server, with the month 1-based. An empty string means unset,
     * and onClick then leaves the picker at its own default.
     */
    public String birthDay = "", birthMonth = "";
    public TextView countryCodeLabel;
    public List items;
    public View rootView;
    /**
     * Reset to DEFAULT_CODE each time the view is created.
     */
    public Integer pickCount = 0;

    public static final int DEFAULT_CODE = 0;

    /**
     * Wires a show/hide button pair for one password field: each button's listener holds the
     * opposite button and the field, with 0 for the show button and 1 for the hide button.
     */
    public static void setupPasswordToggle(Dialog dialog, EditText editText, int showButtonId, int hideButtonId) {
        final ImageButton showButton = dialog.findViewById(showButtonId);
        final ImageButton hideButton = dialog.findViewById(hideButtonId);

        showButton.setOnClickListener(new PasswordVisibilityListener(hideButton, editText, 0));
        hideButton.setOnClickListener(new PasswordVisibilityListener(showButton, editText, 1));
    }

    /**
     * Returns true when the second code entry is "ec" (ignoring case and spaces) and the phone
     * starts with "9", and true for any other country. If reading the entry fails, for example
     * because the list has fewer than two entries, it still requires the leading "9". Example:
     * codes {"+593", "EC "} with "812345678" gives false.
     */
    public static boolean isEcuadorPhoneStart(String phone, ArrayList codes) {
        try {
            if (((String) codes.get(1)).toLowerCase().trim().equals("ec")) {
                return phone.startsWith("9");
            }
        } catch (Exception e) {
            return phone.startsWith("9");
        }
        return true;
    }

    /**
     * Matches the network's country ISO against InitAoraActivity.getCountries() without regard to
     * case, and returns the list's trimmed code. If there is no match, or any step throws, the
     * result is "ec".
     */
    public static String getCountryIso(FragmentActivity activity) {
        String countryISOStr = "";
        try {
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(FragmentActivity.TELEPHONY_SERVICE);
            String countryCode = tm.getNetworkCountryIso();
            List<Country> countries = InitAoraActivity.getCountries();
            for (Country country : countries) {
                if (country.code.equalsIgnoreCase(countryCode)) {
                    countryISOStr = country.code.trim();
                    break;
                }
            }
        } catch(Exception ignored) {
        }
        if (countryISOStr == null || countryISOStr.trim().isEmpty()) {
            return "ec";
        } else {
            return countryISOStr;
        }
    }

    /**
     * Reads the EXIF Orientation tag from the image's file path and rotates or flips the bitmap to
     * match. Every path, including failures, ends in ImageUtils.scaleBitmap on the latest bitmap
     * value, so a transform already applied before an exception is kept.
     */
    public static Bitmap loadCorrectedBitmap(FragmentActivity contextFragment, Bitmap bitmap, Uri imagenPath) {
        try {
            // Prefixing "" makes uriPath a non-null string, so only an empty path skips EXIF
            // reading.
            String uriPath = "" + ImageUtils.getRealPathFromUri(contextFragment, imagenPath);
            Log.e("Error-err", "uriPath " + uriPath);
            if (uriPath != null && !uriPath.trim().isEmpty()) {
                ExifReader exif = new ExifReader(uriPath);
                ExifValue exifOrientation = exif.getAttribute("Orientation");
                int orientation;
                try {
                    // A missing tag or an unparsable value leaves orientation at 1, which matches
                    // no case, so the bitmap keeps its decoded layout.
                    orientation = 1;
                    if (exifOrientation != null) {
                        orientation = exifOrientation.getIntValue(exif.byteOrder);
                    }
                } catch (NumberFormatException e) {
                    orientation = 1;
                }

                // Values 3, 6 and 8 rotate by 180, 90 and 270 degrees. Value 2 passes (true,
                // false) to flipBitmap and value 4 passes (false, true). Values 5 and 7 and
                // anything unlisted pass the bitmap through as decoded.
                switch (orientation) {
                    case 2:
                        bitmap = ImageUtils.flipBitmap(bitmap, true, false);
                        break;
                    case 3:
                        bitmap = rotateBitmap(bitmap, 180);
                        break;
                    case 4:
                        bitmap = ImageUtils.flipBitmap(bitmap, false, true);
                        break;
                    case 5:
                        break;
                    case 6:
                        bitmap = rotateBitmap(bitmap, 90);
                        break;
                    case 7:
                        break;
                    case 8:
                        bitmap = rotateBitmap(bitmap, 270);
                        break;
                }
                return ImageUtils.scaleBitmap(bitmap);
            } else {
                return ImageUtils.scaleBitmap(bitmap);
            }
        } catch (Exception e) {
            Log.e("Error-err", "vb "+e.getMessage());
            return ImageUtils.scaleBitmap(bitmap);
        }
    }

    // Phone length for the country code in the list's second entry; 45 for any other country.
    public static int getPhoneLength(List countryCodes) {
        // If the list has fewer than two entries or its second entry is not a String, the
        // exception is swallowed and 45 is returned. Example: {"+52", " MX"} normalises to "mx"
        // and gives 11.
        try {
            String codeCountry = ((String) countryCodes.get(1)).toLowerCase().trim();
            switch (codeCountry) {
                case "ec":
                    return 9;
                case "mx":
                    return 11;
            }
        }catch (Exception ignored) {
        }
        return 45;
    }

    /**
     * The length comes from RegisterActivity's country codes, while the leading-"9" rule comes
     * from the network country in getCountryIso. Example for Ecuador: "912345678" (9 digits,
     * starts with 9) passes, while "0912345678" fails on length.
     */
    public final boolean isPhoneValid() {
        if (phoneField.getText().toString().length() == getPhoneLength(RegisterActivity.getCountryCodes(this.activity))) {
            String phone = phoneField.getText().toString();
            boolean startsCorrectly;
            try {
                startsCorrectly = getCountryIso(this.activity).equals("ec") ? phone.startsWith("9") : true;
            } catch (Exception e) {
                startsCorrectly = phone.startsWith("9");
            }
            if (startsCorrectly) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("resultactivity", "El codigo es: " + requestCode);
        // Only a successful result with request code 1 is handled. It is treated as an image pick
        // whose Uri is in the returned Intent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                Uri imageUri = data.getData();
                // The stream is closed by try-with-resources once decoding finishes. Any failure
                // is printed and the current profile image stays as it was.
                try (InputStream imageStream = getActivity().getContentResolver().openInputStream(imageUri)) {
                    Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    Bitmap correctedBitmap = loadCorrectedBitmap(this.activity, selectedImage, imageUri);
                    profileImage.setImageBitmap(correctedBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch is chosen by the id of the clicked view. The only ids wired to this listener
        // are the ones registered in onCreateView.
        int id = view.getId();
        if (id == com.taldazo.app.R.id.edt_birthdate_user) {
            BirthDatePickerFragment newFragment = new BirthDatePickerFragment();
            // Pre-selects the stored birthday in the picker. The picker's month is one lower than
            // the stored value, so a stored "3" becomes 2.
            if (!this.birthDay.equals("")) {
                newFragment.selectedDay = Integer.parseInt(this.birthDay);
            }
            if (!this.birthMonth.equals("")) {
                newFragment.selectedMonth = Integer.parseInt(this.birthMonth) - 1;
            }

            // The picker reports its choice through a ProfileResponseHandler in mode 0.
            newFragment.parentForm = new ProfileResponseHandler(this, 0);

            newFragment.show(getFragmentManager(), "datePicker");
        } else if (id == com.taldazo.app.R.id.fla_image_user) {
            PaymentUtils.showDialog(this.activity, "pick_select_image_btn", "profile_scene", "pick_select_image_btn");
            ProfileResponseHandler pickHandler = new ProfileResponseHandler(this, 1);
            DexterBuilder.MultiPermissionListener permissionRequest;
            PermissionDialogListener permissionListener;
            // From API 33 (TIRAMISU) on, only READ_MEDIA_IMAGES is requested, with listener mode
            // 0. Older versions request read and write external storage with mode 1. Both
            // listeners get the same mode-1 handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionRequest = Dexter.withActivity(this.activity).withPermissions("android.permission.READ_MEDIA_IMAGES");
                permissionListener = new PermissionDialogListener(0, this.activity, pickHandler);
            } else {
                permissionRequest = Dexter.withActivity(this.activity)
                        .withPermissions("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE");
                permissionListener = new PermissionDialogListener(1, this.activity, pickHandler);
            }
            // Dexter's onSameThread delivers the permission callbacks on the thread that calls
            // check().
            permissionRequest.withListener(permissionListener)
                    .onSameThread()
                    .check();
        } else if (id == com.taldazo.app.R.id.btn_update_user) {
            PaymentUtils.showDialog(this.activity, "update_data_btn", "profile_scene", "update_data_btn");
            String msg;
            // The first name, email and phone are all checked with l4_2.Q0 before anything else.
            // The last name is not checked.
            if (!l4_2.Q0(firstNameField.getText().toString()) && !l4_2.Q0(emailField.getText().toString()) && !l4_2.Q0(phoneField.getText().toString())) {
                if (l4_2.C0(emailField.getText().toString())) {
                    boolean validPhone = true;
                    // The phone check runs only when c_2.H is false, which is the same condition
                    // onCreateView uses to apply the country prefix and the length cap.
                    if (!c_2.H(this.activity)) {
                        try {
                            String countryCode = PreferenceUtils.getString(activity, "country_app");
                            // "ec" and any unlisted country use isPhoneValid. "mx" accepts 10 or
                            // 11 characters, so "5512345678" passes. If reading country_app
                            // throws, for example when the stored value is null and trim is
                            // called, isPhoneValid is used instead.
                            switch (countryCode.trim()){
                                case "ec":
                                    validPhone = isPhoneValid();
                                    break;
                                case "mx":
                                    validPhone = phoneField.getText().toString().length() > 9
                                            && phoneField.getText().toString().length() < 12;
                                    break;
                                default:
                                    validPhone = isPhoneValid();
                                    break;
                            }
                        } catch (Exception e) {
                            validPhone = isPhoneValid();
                        }
                        if (!validPhone) {
                            msg = "Tu teléfono debe tener 9 digitos y no necesitas incluir el 0.";
                            showMessage(msg);
                            return;
                        }
                    }
                    // Shows the values back to the user before anything is sent. The phone is
                    // shown with the country label's prefix in front of it.
                    String infoMessage = new String("Por favor confirma que tus datos están correctos:\n\n" +
                            "Nombre: " + firstNameField.getText().toString() + " " + lastNameField.getText().toString() + "\n" +
                            "Correo: " + emailField.getText().toString() + "\n" +
                            "Teléfono: " + countryCodeLabel.getText().toString() + phoneField.getText().toString());
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

                    alertDialogBuilder.setMessage(infoMessage);

                    // The positive button uses UpdateDataDialogListener mode 0 and the negative
                    // button uses mode 1, so the update itself is left to that listener.
                    alertDialogBuilder.setPositiveButton("Correcto", new UpdateDataDialogListener(this, 0));

                    alertDialogBuilder.setNegativeButton("Me equivoqué", new UpdateDataDialogListener(this,1));
                    alertDialogBuilder.setCancelable(true);
                    AlertDialog dialogo = alertDialogBuilder.create();
                    dialogo.show();
                    // AlertDialog.getButton returns null until the dialog has been shown, so
                    // styling has to come after show().
                    dialogo.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
                    dialogo.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
                    Button theButton = dialogo.getButton(AlertDialog.BUTTON_POSITIVE);
                    Button theButton2 = dialogo.getButton(AlertDialog.BUTTON_NEGATIVE);
                    theButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    theButton.setTextColor(c_2.n(this.activity, com.taldazo.app.R.color.colorPrimary));
                    theButton2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    theButton2.setTextColor(c_2.n(this.activity, com.taldazo.app.R.color.colorPrimary));
                    // Returning here keeps the validation-error showMessage below from also
                    // running after the dialog opens.
                    return;
                }
                msg = "Por favor, ingresa un correo válido.";
            } else {
                msg = "Por favor, completatodos los campos.";
            }
            showMessage(msg);
        } else if (id == com.taldazo.app.R.id.btn_update_password_user) {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(com.taldazo.app.R.layout.dialog_change_password);
            // Not cancelable, so only the cancel and accept buttons can close it.
            dialog.setCancelable(false);

            final EditText currentPass = dialog.findViewById(com.taldazo.app.R.id.edt_password_user);
            final EditText newPass = dialog.findViewById(com.taldazo.app.R.id.edt_password_new_user);
            final EditText newPassRepeat = dialog.findViewById(com.taldazo.app.R.id.edt_password_new_repeat_user);
            final TextView failedPassword = dialog.findViewById(com.taldazo.app.R.id.txt_failed_password);

            setupPasswordToggle(dialog, currentPass, com.taldazo.app.R.id.showBtn, com.taldazo.app.R.id.hideBtn);
            setupPasswordToggle(dialog, newPass, com.taldazo.app.R.id.showBtnNew, com.taldazo.app.R.id.hideBtnNew);
            setupPasswordToggle(dialog, newPassRepeat, com.taldazo.app.R.id.showBtnNewRepeat, com.taldazo.app.R.id.hideBtnNewRepeat);

            ((Button) dialog.findViewById(com.taldazo.app.R.id.btn_cancel_new_password)).setOnClickListener(new DismissDialogListener(dialog, 0));
            ((Button) dialog.findViewById(com.taldazo.app.R.id.btn_acept_new_password)).setOnClickListener(new PasswordChangeListener(this, currentPass, newPass, newPassRepeat, failedPassword, dialog));

            dialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up on rootView, so the layout has to be inflated before any
        // findViewById below.
        rootView = inflater.inflate(com.taldazo.app.R.layout.fragment_account, container, false);
        this.activity = getActivity();
        this.loadingDialog = new ProgressDialog(getActivity());
        // Same preferences file name that loadUserData clears keys from before it rewrites them.
        this.prefs = getActivity().getSharedPreferences("aorapreferences", FragmentActivity.MODE_PRIVATE);
        ActivityUtils.setupActivity(getActivity());
        setHasOptionsMenu(true);
        pickCount = DEFAULT_CODE;

        //Node linkage
        firstNameField = rootView.findViewById(com.taldazo.app.R.id.edt_firstname_user);
        countryCodeLabel = rootView.findViewById(com.taldazo.app.R.id.lbl_default_cod);
        lastNameField = rootView.findViewById(com.taldazo.app.R.id.edt_lastname_user);
        phoneField = rootView.findViewById(com.taldazo.app.R.id.edt_phone_user);
        emailField = rootView.findViewById(com.taldazo.app.R.id.edt_email_user);
        birthdateField = rootView.findViewById(com.taldazo.app.R.id.edt_birthdate_user);
        birthdateField.setOnClickListener(this);
        genderGroup = rootView.findViewById(com.taldazo.app.R.id.rd_gender_user);
        ((Button) rootView.findViewById(com.taldazo.app.R.id.btn_update_user)).setOnClickListener(this);
        ((Button) rootView.findViewById(com.taldazo.app.R.id.btn_update_password_user)).setOnClickListener(this);
        profileImage = rootView.findViewById(com.taldazo.app.R.id.cimgv_image_user);
        ((FloatingActionButton) rootView.findViewById(com.taldazo.app.R.id.fla_image_user)).setOnClickListener(this);

        GsonBuilder builder = new GsonBuilder();
        // The date pattern has to be set before builder.create() builds the Gson used by loadUserData.
        builder.setDateFormat("M/d/yy hh:mm a");
        builder.registerTypeAdapter(DatosPersonalesModel.class, DatosPersonalesModel.getContentPerfil());
        this.gson = builder.create();


        // Without c_2.H the prefix and the field's cap follow the country_app country: "+52" and
        // 11 characters for "mx", otherwise "+593" and 9 as for "ec".
        List codes = RegisterActivity.getCountryCodes(this.activity);
        // When c_2.H is true, the label shows just "+" and the field is left without a length cap.
        this.countryCodeLabel.setText(c_2.H(this.activity) ? "+" : (String) codes.get(0));
        if (!c_2.H(this.activity)) {
            this.phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getPhoneLength(codes))});
        }
        // Uses method code 0 with a null body, and the reply goes to a ProfileResponseHandler in
        // mode 2. dataLoaded is set to FALSE only after this request is created.
        new ServerRequest(getActivity(), d_2.h(this.activity).concat("/cliente"), 0, null, new ProfileResponseHandler(this, 2));
        this.dataLoaded = Boolean.FALSE;
        PaymentUtils.showDialog(this.activity, "profile_scene", "profile_scene", "");
        return this.rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    /**
     * Parses the response with the Gson built in onCreateView. dataLoaded chooses between filling
     * the form (FALSE) and saving a local copy of the profile before restarting navigation (TRUE).
     */
    public final void loadUserData(String response) {
        user = (DatosPersonalesModel) gson.fromJson(response, DatosPersonalesModel.class);
        // Gson returns null for empty or "null" input. In that case the user sees a message and
        // dataLoaded goes back to FALSE.
        if (user == null) {
            showMessage("No hay datos que mostrar");
            dataLoaded = Boolean.FALSE;
            return;
        }

        if (!dataLoaded.booleanValue()) {
            loadingDialog.setMessage("Cargando...");
            loadingDialog.show();
            firstNameField.setText(user.getFirstname());
            lastNameField.setText(user.getLastname());

            // With c_2.H, every "+" is removed. Otherwise the expected prefix is "+593", or "+52"
            // when country_app is anything other than "ec". A number without that prefix leaves
            // the phone field unfilled.
            if (c_2.H(this.activity)) {
                phoneField.setText(user.getTelephone().replace("+", ""));
            } else {
                String countryCode = "+593";
                try {
                    String code = PreferenceUtils.getString(activity, "country_app");
                    if (!code.trim().equals("ec")) {
                        countryCode = "+52";
                    }
                } catch (Exception ignored) {
                }
                if (user.getTelephone().startsWith(countryCode)) {
                    // Number of prefix characters to drop: 3 for "mx" and 4 otherwise. Example:
                    // "+593912345678" becomes "912345678", and "+525512345678" becomes
                    // "5512345678".
                    int position = 4;
                    try {
                        String codigoP = PreferenceUtils.getString(activity, "country_app").trim();
                        switch (codigoP) {
                                case "mx":
                                    position = 3;
                                    break;
                                default:
                                    position = 4;
                                    break;
                            }
                    } catch (Exception ignored) {
                    }
                    phoneField.setText(user.getTelephone().substring(position));
                }

            }

            emailField.setText(user.getEmail());
            birthDay = user.getDia();
            birthMonth = user.getMes();
            // Both parts are needed to show a date. Example: day "15" and month "3" show as "15 /
            // " followed by DateUtils' name for month 3.
            if (birthDay.isEmpty() || birthMonth.isEmpty()) {
                birthdateField.setText("");
            } else {
                birthdateField.setText(user.getDia() + " / " + DateUtils.getSpanishMonthName(Integer.valueOf(Integer.parseInt(birthMonth))));
            }

            // Only the first image's route is loaded, with a placeholder while it loads. The
            // loading dialog is dismissed here whether the request setup succeeds or throws.
            if (user.getImagenes() != null && user.getImagenes().size() > 0) {
                try {
                    ImageRequest request = ImageLoader.getInstance().load(((ImagenModel) user.getImagenes().get(0)).getRoute());
                    request.placeholder(com.taldazo.app.R.drawable.ic_user_data_profile);
                    request.into(this.profileImage, null);
                    loadingDialog.dismiss();
                } catch (Exception e2) {
                    loadingDialog.dismiss();
                    e2.printStackTrace();
                    Log.e("error", "- " + e2.toString());
                }
            }

            JSONObject jsonObject = new JSONObject();

            try {
                // Posts {"codigo_s":"GENERO"} to the d_2.x address with a mode-3 handler. If
                // building or sending it throws, a message is shown instead.
                jsonObject.put("codigo_s", "GENERO");
                ServerRequest.post(getActivity(), d_2.x(getActivity()), jsonObject, new ProfileResponseHandler(this, 3));
            } catch (Exception e) {
                showMessage("No hay datos que mostrar.");
            }

        } else {
            // The four keys are removed first so that "clientPhoto" stays absent when the profile
            // now has no image, because only name, last name and email are always rewritten.
            PreferenceUtils.remove(getActivity(), "aorapreferences", "clientName");
            PreferenceUtils.remove(getActivity(), "aorapreferences", "clientLastName");
            PreferenceUtils.remove(getActivity(), "aorapreferences", "clientEmail");
            PreferenceUtils.remove(getActivity(), "aorapreferences", "clientPhoto");
            PreferenceUtils.putString(this.prefs, "clientName", this.user.getFirstname());
            PreferenceUtils.putString(this.prefs, "clientLastName", this.user.getLastname());
            PreferenceUtils.putString(this.prefs, "clientEmail", this.user.getEmail());

            if (this.user.getImagenes() != null && this.user.getImagenes().size() > 0) {
                PreferenceUtils.putString(this.prefs, "clientPhoto", ((ImagenModel) this.user.getImagenes().get(0)).getRoute());
            }
            Intent intent = new Intent(getActivity().getApplicationContext(), NavigationActivity.class);
            // Starts NavigationActivity from the application context with CLEAR_TOP and CLEAR_TASK
            // set.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

    }

    /**
     * Rotates about the origin over the full source bounds with filtering on. A 90-degree turn
     * swaps the sides, so a 400×300 bitmap becomes 300×400.
     */
    private static Bitmap rotateBitmap(Bitmap source, float degrees){
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0,
                source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Shows the message through DialogUtils with close-listener code 15. The dialog is made
     * non-cancelable only when one is returned.
     */
    public final void showMessage(String msg) {
        Dialog dialog = DialogUtils.showAlertDialog(msg, this.activity, new DialogCloseListener(15));
        if(dialog!=null){
            dialog.setCancelable(false);
        }
    }
}
