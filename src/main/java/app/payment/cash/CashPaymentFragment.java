package app.payment.cash;

import android.util.TypedValue;
import android.content.DialogInterface;
import app.logging.ErrorLogger;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callback.CallbackDispatcher;

import app.payment2.NumberFormatter;

import app.ui2.PaymentUtils;

import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFB;
import com.taldazo.app.Model.ConfigurationsUI.ContentErrorTarjetaFb;
import com.taldazo.app.Model.PagoEfectivo.PagoEfectivo;
import com.taldazo.app.R;

import org.json.JSONObject;

import androidx.core.content.res.ResourcesCompat;
import fonts.FontLoader;

/** Fragment offering to pay with cash, retry with another card, or cancel the payment. */
public class CashPaymentFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;

    /** Cash payment data passed in the arguments. */
    public PagoEfectivo payment = null;

    /** Payment flow type: "service" or "proforma". */
    public String type = "";

    /** Cash confirmation message template containing the ||total|| placeholder. */
    public String message = "";

    /** Amount to pay, read from the payment data. */
    public Double total = 0.0;

    /** Root view of the fragment; non-null after onCreateView. */
    public View rootView;

    /** Host activity for shared helpers. */
    public FragmentActivity activity;

    /** Dynamic-config reader for the error/confirmation UI copy. */
    public ConfigurationUIFB configUi;

    /** Container row for the cash method. */
    public LinearLayout layoutCash;

    /** "Cash" button label. */
    public TextView cashButton;

    /** "Other card" button label. */
    public TextView cardButton;

    /** "Cancel" button label. */
    public TextView cancelButton;

    /** Inflates the option view, reads the payment from the arguments, and wires the cash/card/cancel click targets to CashOptionClickListener. */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflated = inflater.inflate(R.layout.fragment_pago_efectivo_default, viewGroup, false);
        this.rootView = inflated;
        this.activity = getActivity();
        // Created here and registered in onResume. The listener is removed in both onPause and
        // onDestroy.
        this.configUi = new ConfigurationUIFB(ContentErrorTarjetaFb.class);

        LinearLayout layout = (LinearLayout) inflated.findViewById(R.id.pago_efectivo);
        this.layoutCash = layout;
        TextView messageField = (TextView) inflated.findViewById(R.id.msg_efectivo);
        this.cashButton = (TextView) rootView.findViewById(R.id.btn_efectivo);
        this.cardButton = (TextView) rootView.findViewById(R.id.btn_tarjeta);
        this.cancelButton = (TextView) rootView.findViewById(R.id.btn_cancelar);

        // Read payment from arguments; read the total by type, populate the button
        // labels, and wire the three option click handlers.
        Bundle arguments = getArguments();
        // Without arguments, payment stays null, type stays "" and the buttons get no listeners.
        // The view is still returned.
        if (arguments != null) {
            this.payment = (PagoEfectivo) arguments.get("pago");
            String resolvedType = (String) arguments.get("type");
            this.type = resolvedType;

            try {
                // Service payments read "total" and proformas read "valor", both as strings parsed
                // to double, e.g. "12.5" gives 12.5. A missing key or bad number is logged and
                // total keeps its previous value, 0.0 at first.
                if (resolvedType.equals("service")) {
                    JSONObject json = new JSONObject(this.payment.getDataJSON());
                    this.total = Double.parseDouble(json.getString("total"));
                } else if (this.type.equals("proforma")) {
                    JSONObject json = new JSONObject(this.payment.getDataJSON());
                    this.total = Double.parseDouble(json.getString("valor"));
                }

                StringBuilder totalBuilder = new StringBuilder();
                totalBuilder.append("");
                totalBuilder.append(this.total);
                Log.e("Error-ddd", totalBuilder.toString());
            } catch (Exception exception) {
                ErrorLogger.logException(exception, new StringBuilder(""), "Error-sss");
            }
            Log.e("Error-aaa", "ksdldks v " + this.payment.toString());
            // Labels come from the payment data and are rendered as HTML.
            this.cashButton.setText(Html.fromHtml(this.payment.getBtn_efectivo()));
            this.cancelButton.setText(Html.fromHtml(this.payment.getBtn_cancelar()));
            this.cardButton.setText(Html.fromHtml(this.payment.getBtn_tarjeta()));
            // Cash listens on the whole row container, the other two on their labels. Selectors 0,
            // 1 and 2 match CashOptionClickListener.
            this.layoutCash.setOnClickListener(new CashOptionClickListener(this, 0));
            this.cardButton.setOnClickListener(new CashOptionClickListener(this, 1));
            this.cancelButton.setOnClickListener(new CashOptionClickListener(this, 2));
        }

        // Runs whether or not arguments were present.
        PaymentUtils.showDialog(this.activity, "other_method_pay_scene", "other_method_pay_scene", "");
        return this.rootView;
    }

    /** Detaches the remote-config listener. */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.configUi.removeValueListener();
    }

    /** Detaches the remote-config listener on pause. */
    @Override
    public final void onPause() {
        super.onPause();
        this.configUi.removeValueListener();
    }

    /** Subscribes to the remote-config card error copy; on failure falls back to the default cash confirmation message. */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Registered on every resume to mirror the removal in onPause. If registration throws,
            // message falls back to the default copy; otherwise it is left unchanged here.
            this.configUi.getConfigurationsUI("sections/errores_tarjeta", "content", new CallbackDispatcher(11, this));
        } catch (Exception exception) {
            exception.printStackTrace();
            this.message = ContentErrorTarjetaFb.listDefaultErrorTarjeta().getMsg_confirmacion_efectivo().getValue();
        }
    }

    /**
     * Builds and shows the proforma result dialog with the given icon and text;
     * its OK button opens the proforma screen.
     */
    public final void showResultDialog(int iconRes, String text, JSONObject json) {
        Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_proform_ok);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so the only way out is OK, which opens the proforma screen.
        dialog.setCancelable(false);
        ImageView icon = (ImageView) dialog.findViewById(R.id.imginfo);
        ((TextView) dialog.findViewById(R.id.txtinfo)).setText(text);
        Resources resources = this.activity.getResources();
        ThreadLocal threadCache = FontLoader.threadCache;
        icon.setBackground(ResourcesCompat.getDrawable(resources, iconRes, null));
        ((Button) dialog.findViewById(R.id.buttonOk)).setOnClickListener(new ProformaOkClickListener(this, dialog, json));
        dialog.show();
    }

    /**
     * Builds and shows the cash-payment confirmation dialog with the total filled
     * in; the positive button sends the service or proforma payment.
     */
    public static void showConfirmDialog(CashPaymentFragment fragment, boolean service, boolean proforma) {
        // With formatted "25.00", every ||total|| in the message becomes "$25.00".
        String formatted = NumberFormatter.formatTwoDecimals(fragment.total);
        String message = fragment.message;
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append("$");
        messageBuilder.append(formatted);
        // String.valueOf turns a null message into "null" rather than throwing.
        String text = new String(String.valueOf(message).replace("||total||", messageBuilder.toString()));
        String positive = fragment.payment.getConfirmacion_ok();
        String negative = fragment.payment.getConfirmacion_cancel();

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
        builder.setMessage(Html.fromHtml(text));
        builder.setPositiveButton(positive, new ConfirmPaymentClickListener(fragment, service, proforma));
        builder.setNegativeButton(negative, new CancelDialogClickListener());
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns null before show(), so styling must come after it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        // Restyle the positive button (textSize 16, colorPrimary).
        TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        positiveButton.setTextColor(com.bumptech.glide.c_2.n(fragment.activity, R.color.colorPrimary));
    }

}
