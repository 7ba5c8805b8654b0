/*
 * Builds the form for entering a new card. onCreateView inflates a shared payment layout and hides
 * the sections that do not apply. It then attaches one CardFieldWatcher per field; these clean up
 * spaces and move focus from number to month to year. The "action" argument, set by the card list,
 * hides the toolbar when it is "menu". Back and submit presses go to CardFormClickListener with
 * indices 0 and 1. The static helpers act on whichever EditText they are given, so the watchers
 * call them for each field.
 */
package app.sheet;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taldazo.app.R;

import java.util.regex.Pattern;

import app.payment2.CardNumberWatcher;
import app.ui2.PaymentUtils;

public class AddCardFragment extends Fragment {
    public SharedPreferences prefs;

    public LinearLayout cardPayLayout;
    public LinearLayout headerLayout;
    public TextView titleText;

    public EditText nameInput;
    public EditText numberInput;
    public EditText monthInput;
    public EditText yearInput;
    public EditText cvvInput;

    public Button submitButton;
    public ImageView logoImage;
    public ImageButton backButton;
    public LinearLayout toolbarLayout;

    public String cardHolderName = "";
    public String action = "";
    public String cardNumberText = "";
    public String cardMonthText = "";
    public String cardYearText = "";
    public String cardCvvText = "";
    public FragmentActivity context;
    public FragmentActivity activity;
    public View rootView;
    public static final int defaultIndex = 0;

    public AddCardFragment() {
    }

    // Clears the field when its text starts with a space.
    public static void removeLeadingSpace(EditText editText) {
        if (editText.getText().toString().startsWith(" ")) {
            // setText notifies the attached watchers again, which call this method once more. The
            // recursion stops because the now-empty text no longer starts with a space.
            editText.setText("");
            editText.setSelection(editText.getText().length());
        }
    }

    // Drops the last character when the text contains two or more spaces in a row.
    public static void removeExtraSpaces(EditText editText) {
        // Returns early when the text is blank after trimming or has no run of two spaces.
        // Example: "4111  " trims to "4111" (length 4) and contains a double space, so its last
        // character is removed, giving "4111 ".
        if (editText.getText().toString().trim().length() <= 0 || !Pattern.compile(" {2,}").matcher(editText.getText().toString()).find()) {
            return;
        }
        String obj = editText.getText().toString();
        if (obj.length() != 0) {
            obj = obj.substring(0, obj.length() - 1);
            editText.setText(obj);
            // The cursor goes to the end of the shortened text. As in removeLeadingSpace, this
            // setText re-enters the field's watchers.
            editText.setSelection(obj.length());
        }
    }

    /**
     * Finishes the activity when the back stack is empty or when either fragment-manager call throws;
     * otherwise pops the back stack.
     */
    public final void goBack() {
        try {
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                activity.finish();
            } else {
                getFragmentManager().popBackStack();
            }
        } catch (Exception unused) {
            activity.finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = layoutInflater.inflate(R.layout.activity_pago_efectivo2, viewGroup, false);
        // context and activity both hold the same getActivity() result.
        context = getActivity();
        prefs = context.getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);
        activity = getActivity();
        toolbarLayout = rootView.findViewById(R.id.lyToolBar);
        submitButton = rootView.findViewById(R.id.transactionButton);
        cardPayLayout = rootView.findViewById(R.id.lyCardPayEfectivo);
        headerLayout = rootView.findViewById(R.id.lyCabePay);
        titleText = rootView.findViewById(R.id.lbl_title_method_pay);
        nameInput = rootView.findViewById(R.id.nameText);
        numberInput = rootView.findViewById(R.id.numberText);
        monthInput = rootView.findViewById(R.id.monthText);
        yearInput = rootView.findViewById(R.id.yearText);
        cvvInput = rootView.findViewById(R.id.cvvText);
        // This watcher is registered before the CardFieldWatcher added below for the same field,
        // so it is notified first on each change.
        numberInput.addTextChangedListener(new CardNumberWatcher());
        submitButton.setText("Agregar tarjeta");
        // These layout sections belong to the cash-payment screen that shares this layout. The
        // title text is set but stays hidden.
        cardPayLayout.setVisibility(View.GONE);
        headerLayout.setVisibility(View.GONE);
        titleText.setText("LLene campos de tarjeta");
        titleText.setVisibility(View.GONE);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        logoImage = rootView.findViewById(R.id.img_main);
        logoImage.setVisibility(View.VISIBLE);
        logoImage.setImageDrawable(com.bumptech.glide.c_2.r(context, R.mipmap.logo2));
        backButton = rootView.findViewById(R.id.btnBack);
        // Each index selects which field the watcher cleans and which field it focuses next. This
        // call order fixes the number → month → year chain.
        numberInput.addTextChangedListener(new CardFieldWatcher(this, 0));
        monthInput.addTextChangedListener(new CardFieldWatcher(this, 1));
        yearInput.addTextChangedListener(new CardFieldWatcher(this, 2));
        cvvInput.addTextChangedListener(new CardFieldWatcher(this, 3));
        Bundle args = getArguments();
        if (args != null) {
            // When arguments are present they must carry a non-null "action" string, because
            // equals is called on it directly.
            action = (String) args.getSerializable("action");
            if (action.equals("menu")) {
                toolbarLayout.setVisibility(View.GONE);
            }
        }
        backButton.setOnClickListener(new CardFormClickListener(this, 0));
        submitButton.setOnClickListener(new CardFormClickListener(this, 1));
        PaymentUtils.showDialog(context, "payment_method_scene", "payment_method_scene", "");
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
