/*
 * Collects free-text feedback as either a suggestion or a warranty claim and posts it to the
 * server. onCreateView reads option from its arguments, lets a nested bundleServiceCliente
 * override it, and turns it into type R or G plus a matching title. onClick checks the text, logs
 * an analytics event, and posts descripcion, ssdetid and tipo to the sugerencia/crear path.
 * SuggestionSubmitCallback shows the server message and, on success, leaves the screen when that
 * dialog closes.
 */
package app.customerservice;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.R;

import app.listeners.DialogCloseListener;

import org.json.JSONObject;

import analytics.AnalyticsActivity;
import app.dialog.DialogUtils;
import interfaces.ActivityCallback;
import app.payment2.ServerRequest;
import app.util.ActivityUtils;
import app.ui2.PaymentUtils;

public class SuggestionFragment extends Fragment implements View.OnKeyListener, View.OnClickListener {
    // Read (unused) by DialogCloseListener kinds 17 and 18.
    public static final int NONE = 0;
    /**
     * Bundle from the opening screen; it supplies ssdetid for the request and may override option.
     */
    public Bundle serviceClientArgs;
    public TextView titleLabel;
    public FragmentActivity activity;
    public String option = "";
    /**
     * R for a suggestion or G for a warranty, set in onCreateView and sent as tipo.
     */
    public String type = "";
    public View rootView;
    public EditText suggestionText;
    public Button sendButton;


    /**
     * Uses activity, which is set in onCreateView, so calling this earlier throws.
     */
    public final void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public final void onClick(View view) {
        // Only the send button is handled; taps on other views do nothing.
        if (view.getId() == this.sendButton.getId()) {
            // Whitespace-only text counts as empty: a non-cancelable alert is shown and nothing is
            // sent.
            if (this.suggestionText.getText().toString().trim().isEmpty()) {
                Dialog dialog = DialogUtils.showAlertDialog(
                        "Por favor, llene todos los datos",
                        this.activity,
                        new DialogCloseListener(17)
                );
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                return;
            }

            this.hideKeyboard(this.suggestionText);
            android.os.Bundle bundle = new android.os.Bundle();
            // The analytics bundle carries the full trimmed text as data.
            bundle.putString("data", "" + this.suggestionText.getText().toString().trim());

            String analyticsName;
            String analyticsScene;
            // Analytics names follow option: garantia logs send_warranty_btn in warranty_scene,
            // and any other value logs the suggestion names.
            if ((this.option != null && this.option.length() > 0) == true
                    && this.option.equals("sugerencia")) {
                analyticsName = "send_suggestion_btn";
                analyticsScene = "suggestion_scene";
            } else if (this.option != null && this.option.length() > 0 && this.option.equals("garantia")) {
                analyticsName = "send_warranty_btn";
                analyticsScene = "warranty_scene";
            } else {
                analyticsName = "send_suggestion_btn";
                analyticsScene = "suggestion_scene";
            }

            AnalyticsActivity.logSceneEvent(this.activity, analyticsName, analyticsScene, analyticsName, bundle);

            String text = this.suggestionText.getText().toString().trim();
            java.util.HashMap<String, String> parametros = new java.util.HashMap<>();
            parametros.put("descripcion", text.trim());

            // Uses an empty string when there is no service bundle or it lacks ssdetid, so the
            // field is always present in the request.
            String sduids = (this.serviceClientArgs != null && this.serviceClientArgs.getString("ssdetid") != null)
                    ? "" + this.serviceClientArgs.getString("ssdetid")
                    : "";
            parametros.put("ssdetid", sduids);

            // type is set in onCreateView; a null value falls back to R.
            String tipo = this.type != null ? "" + this.type : "R";
            parametros.put("tipo", tipo);

            // The endpoint path is appended to the base string returned for this activity, and the
            // reply goes to SuggestionSubmitCallback.
            ServerRequest.post(
                    this.activity,
                    com.bumptech.glide.d_2.h(this.activity).concat("/sugerencia/crear"),
                    new JSONObject(parametros),
                    new SuggestionSubmitCallback(this)
            );
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_suggestions, container, false);
        this.activity = this.getActivity();

        this.suggestionText = this.rootView.findViewById(R.id.txt_suggestions);
        this.sendButton = this.rootView.findViewById(R.id.btnsuggestions);
        this.titleLabel = this.rootView.findViewById(R.id.lbl);
        this.sendButton.setOnClickListener(this);

        Bundle args = this.getArguments();
        if (args != null) {
            // A missing option key leaves option empty, which later maps to a suggestion.
            this.option = args.get("option") != null ? (String) args.get("option") : "";

            if (args.get("bundleServiceCliente") != null) {
                this.serviceClientArgs = new Bundle();
                this.serviceClientArgs = (Bundle) args.get("bundleServiceCliente");
                args.putBundle("bundleServiceCliente", (Bundle) args.get("bundleServiceCliente"));

                // The nested bundle's option wins: an outer garantia with a nested sugerencia ends
                // as sugerencia.
                if (this.serviceClientArgs.get("option") != null) {
                    this.option = (String) this.serviceClientArgs.get("option");
                }
            }
        }

        // The mapping is: sugerencia gives R, garantia gives G, and any other value, including
        // empty, gives R. The title is the matching label followed by the default label.
        if (this.option != null && this.option.length() > 0 == true && this.option.equals("sugerencia")) {
            this.type = "R";
            this.titleLabel.setText("" + this.activity.getResources().getString(R.string.menu_services_customer_suggestions_lbl_sugerencia) + " " + this.activity.getResources().getString(R.string.menu_services_customer_suggestions_lbl_default));
        } else if (this.option != null && this.option.length() > 0 && this.option.equals("garantia")) {
            this.type = "G";
            this.titleLabel.setText("" + this.activity.getResources().getString(R.string.menu_services_customer_suggestions_lbl_garantia) + " " + this.activity.getResources().getString(R.string.menu_services_customer_suggestions_lbl_default));
        } else {
            this.type = "R";
            this.titleLabel.setText("" + this.activity.getResources().getString(R.string.menu_services_customer_suggestions_lbl_sugerencia) + " " + this.activity.getResources().getString(R.string.menu_services_customer_suggestions_lbl_default));
        }

        try {
            // Host setup is best-effort: a host that is not a NavigationActivity makes the cast
            // throw, and the error is only printed.
            ActivityUtils.prepareScreen(this.getActivity());
            this.setHasOptionsMenu(true);
            NavigationActivity navigationActivity = (NavigationActivity) (ActivityCallback) this.activity;
            navigationActivity.setToolbarColor(R.color.md_grey_100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PaymentUtils.showDialog(this.activity, "suggestion_scene", "suggestion_scene", "");
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        try {
            // Failures are printed so super.onDestroyView still runs.
            this.hideKeyboard(this.suggestionText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves key events unconsumed.
        return false;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // No-op
    }
}
