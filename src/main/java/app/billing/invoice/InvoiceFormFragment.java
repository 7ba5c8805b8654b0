/*
 * Shows a billing-data form with name, ID, email, phone and address fields, and hands its two
 * buttons to InvoiceFormClickListener: index 0 runs goBack, index 1 validates the fields and saves
 * them. The listener reads this fragment's public fields directly: the inputs, prefs, gson,
 * action, activity and titleLabel. All of them are set only in onCreateView, so no click can be
 * handled before the view exists. The "action" argument controls two things: "menu" hides the
 * toolbar, and after a save "confirmAdd" finishes the activity with a result while most other
 * values return through goBack.
 */
package app.billing.invoice;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.u2_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui2.PaymentUtils;

import com.taldazo.app.R;
import com.google.gson.Gson;

public class InvoiceFormFragment  extends Fragment {
    /**
     * The listener treats index 0 as the back button; any other index runs the submit path.
     */
    public static final int DEFAULT_INDEX = 0;

    public Button submitButton;
    public LinearLayout toolbar;
    public TextView titleLabel;
    public EditText nameInput;
    public EditText idInput;
    public EditText emailInput;
    public EditText phoneInput;
    public EditText addressInput;
    public ImageButton backButton;
    public ImageView logoImage;

    /**
     * Starts empty so the listener's equals checks have a value when no arguments are given;
     * onCreateView overwrites it from the "action" argument.
     */
    public String action = "";

    /**
     * Both activity fields get the same getActivity() result; the listener uses activity for
     * setResult and finish, and contextActivity for dialogs, preferences and the keyboard service.
     */
    public FragmentActivity activity;
    public FragmentActivity contextActivity;

    /**
     * The listener serializes the whole saved list to JSON with it before storing it.
     */
    public final Gson gson = new Gson();
    /**
     * The listener writes the JSON list under "fact_list_cards" here.
     */
    public SharedPreferences prefs;

    public View rootView;

    public InvoiceFormFragment() {
    }

    /**
     * With an empty back stack there is nothing to pop, so the host activity is closed instead;
     * any exception thrown while checking or popping also falls back to finishing.
     */
    public final void goBack() {
        try {
            if (this.getFragmentManager().getBackStackEntryCount() == 0) {
                this.activity.finish();
            } else {
                this.getFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            this.activity.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_facturacion, container, false);
        contextActivity = this.getActivity();
        prefs = contextActivity.getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);
        this.activity = this.getActivity();
        this.toolbar = (LinearLayout)rootView.findViewById(R.id.lyToolBar);
        this.titleLabel = (TextView)rootView.findViewById(R.id.lblTitle_fact);
        this.submitButton = (Button)rootView.findViewById(R.id.transactionButton);
        this.nameInput = (EditText)rootView.findViewById(R.id.txt_nombres);
        this.idInput = (EditText)rootView.findViewById(R.id.txt_cedula);
        this.emailInput = (EditText)rootView.findViewById(R.id.txt_correo);
        this.phoneInput = (EditText)rootView.findViewById(R.id.txt_telefono);
        this.addressInput = (EditText)rootView.findViewById(R.id.txt_direccion);
        this.logoImage = (ImageView)rootView.findViewById(R.id.img_main);
        this.logoImage.setVisibility(View.VISIBLE);
        logoImage.setImageDrawable(com.bumptech.glide.c_2.r(contextActivity, R.mipmap.logo2));
        this.backButton = (ImageButton)rootView.findViewById(R.id.btnBack);
        this.emailInput.addTextChangedListener(new u2_2(7, this));
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The cast requires a String value; a value of any other type throws
            // ClassCastException here.
            this.action = (String)bundle.getSerializable("action");
            if (this.action.equals("menu")) {
                this.toolbar.setVisibility(View.GONE);
            }
        }

        // Index 0 takes the goBack path in the listener; index 1 runs validation and saving.
        this.backButton.setOnClickListener(new InvoiceFormClickListener(this, 0));
        this.submitButton.setOnClickListener(new InvoiceFormClickListener(this, 1));

        PaymentUtils.showDialog(contextActivity, "create_billing_scene", "create_billing_scene", "");
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
