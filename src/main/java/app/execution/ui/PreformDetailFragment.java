/*
 * Shows one quotation passed in through the fragment arguments and lets the user act on it.
 * onCreate reads the model, the visualization flag and a detail id, then logs an analytics scene.
 * onCreateView inflates the layout, fills the header, the grouped line items, the price breakdown
 * and the dates, and sets the header color and action button style from the quotation's status.
 * setActionStyle and showActionButton act on views bound in onCreateView, so they have nothing to
 * work on before it runs. The static serviceDetailId and fromNotifications are shared by every
 * instance, and fromNotifications picks the label of the back-style action.
 */
package app.execution.ui;

import app.callbacks.MultiClickListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsActivity;
import adapter.MultiItemAdapter;
import app.callback2.ClickHandler;
import app.dialog.PreferenceUtils;
import app.payment2.NumberFormatter;

import com.taldazo.app.Model.PreformGroup;
import com.taldazo.app.Model.PreformModel;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.l4_2;

import java.util.List;

public class PreformDetailFragment extends Fragment {

    /**
     * Captured from getContext() in onCreate; onCreateView later uses it to resolve colors and to
     * build the adapter and layout manager.
     */
    public Context context;
    public PreformModel preform;
    /**
     * Static, so each onCreate overwrites it from the "ssdetid" argument for all instances of this
     * fragment.
     */
    public static int serviceDetailId;
    /**
     * Nullable Boolean; onCreateView checks it for null before unboxing, and when it is true the
     * back action reads "Volver a Notificaciones" instead of "Volver a Proformas".
     */
    public static Boolean fromNotifications = false;
    public final String errorMessage = "Lo sentimos, ha ocurrido un error al procesar tu petici\u00f3n, vuelva a intentarlo m\u00e1s tarde.";

    public TextView serviceNameLabel;
    public LinearLayout actionButtons;
    public CardView actionCard;
    public TextView sentDateLabel;
    public TextView expiryDateLabel;
    public TextView noticeLabel;
    public LinearLayout noticeLayout;
    public TextView priceLabel;
    public TextView priceDecimalLabel;
    public TextView actionLabel;
    public ImageView nextArrow ;
    public ImageView nextArrowStart;
    public Float totalAmount;
    /**
     * Read from the "isvisualization" argument; when true, onCreateView hides the whole action
     * card whatever the status.
     */
    public boolean isVisualization = false;
    /**
     * Set only by the EXPIRE branch of the status switch and read right after it to choose between
     * the re-request button and the back button.
     */
    public boolean isExpired =false ;

    /**
     * Each value is concatenated with "", so a null id, name or category is sent as the text
     * "null". The service falls back to an empty string instead, and getStatus() must be non-null.
     * Category goes under the key "categoria".
     */
    public final Bundle buildAnalyticsParams() {
        Bundle bundle = new Bundle();
        bundle.putString("proformaid", "" + preform.getPreformid());
        String nameService = "" + preform.getNombre_servicio();
        bundle.putString("name_service", nameService);
        bundle.putString("categoria", "" + preform.getCategoria());
        bundle.putString("service", preform.getServicio() != null ? "" + preform.getServicio() : "");
        bundle.putString("state", "" + preform.getStatus().getValue());
        return bundle;
    }

    /**
     * Same parameters as buildAnalyticsParams, with category under "category", plus "msg" only
     * when the message is non-null and non-empty.
     */
    public final Bundle buildAnalyticsParamsWithMessage(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("proformaid", "" +preform.getPreformid());
        String nameService = "" + preform.getNombre_servicio();
        bundle.putString("name_service", nameService);
        bundle.putString("category", "" + preform.getCategoria());
        bundle.putString("service", preform.getServicio() != null ? "" + preform.getServicio() : "");
        bundle.putString("state", "" + preform.getStatus().getValue());
        if (message!=null && message.length()>0) {
            bundle.putString("msg", message);
        }
        return bundle;
    }

    public PreformDetailFragment(){

    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // only the lower 16 bits carry the fragment's own request code
        if ((requestCode & 0xffff) == 1001) {
            if (resultCode == 200) {
                Log.e("DIALOG","ksksks sss frg");
            }
        }
    }

    /**
     * background is a color resource id resolved through context. Making the button row VISIBLE
     * here overrides any INVISIBLE set earlier in onCreateView.
     */
    public final void showActionButton(int background,String text) {
        actionCard.setCardBackgroundColor(context.getResources().getColor(background));
        actionLabel.setText(text);
        actionButtons.setVisibility(View.VISIBLE);
    }
    /**
     * Only the exact string "default" puts the arrow at the end with 16dip text. Any other value,
     * including "", moves it to the start with 15dip text. Exceptions are swallowed, so a call
     * made before the views are bound changes nothing.
     */
    public final void setActionStyle(String style) {
        try {
            if (style.equals("default")) {
                nextArrowStart.setVisibility(View.GONE);
                nextArrow.setVisibility(View.VISIBLE);
                actionLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else {
                nextArrowStart.setVisibility(View.VISIBLE);
                nextArrow.setVisibility(View.GONE);
                actionLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            }
        }catch (Exception e){}
    }

    /**
     * Requires "preform", "isvisualization" and "ssdetid" in the arguments. A missing flag or id
     * makes the cast value null, and unboxing it into the boolean or int field throws.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
        preform = (PreformModel) getArguments().getSerializable("preform");
        isVisualization = (Boolean) getArguments().getSerializable("isvisualization");
        this.serviceDetailId = (Integer) getArguments().getSerializable("ssdetid");
        // Analytics runs inside a try, so a failure in the preference reads or the logging never
        // stops the fragment from being created.
        try {
            String name = PreferenceUtils.getString(getContext(), "clientName");
            String lastName = PreferenceUtils.getString(getContext(), "clientLastName");
            l4_2.Q0(l4_2.Q0(name) ? "" : name);

            AnalyticsActivity.logSceneEvent(getActivity(), "proform_unique", "proform_scene", "", buildAnalyticsParams());
            Log.e("Error-ere", "ff " + buildAnalyticsParams().toString());
        } catch (Exception e) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_view_pager_preform, container, false);

        ((TextView)view.findViewById(R.id.txt_proforma_name)).setText(preform != null && preform.getName() != null ? preform.getName().toUpperCase() : "Cotizaci\u00f3n #");
        ((TextView)view.findViewById(R.id.txt_proforma_estado)).setText(preform.getStatus().getValue().toUpperCase());
        LinearLayout header = (LinearLayout) view.findViewById(R.id.headerPreform);
        serviceNameLabel = (TextView) view.findViewById(R.id.lbl_name_service);
        LinearLayout itemsContent = (LinearLayout) view.findViewById(R.id.layout_itemsContent);
        sentDateLabel = (TextView) view.findViewById(R.id.txt_proforma_fecha_enviada);
        expiryDateLabel = (TextView) view.findViewById(R.id.txt_proforma_fecha_vencida);
        noticeLabel = (TextView) view.findViewById(R.id.txt_aviso);
        TextView noteLabel = (TextView) view.findViewById(R.id.txt_nota);
        noticeLayout = (LinearLayout) view.findViewById(R.id.ly_aviso);
        nextArrow = (ImageView) view.findViewById(R.id.img_arrow_sgt);
        nextArrowStart = (ImageView) view.findViewById(R.id.img_arrow_sgt_start);
        actionLabel = (TextView) view.findViewById(R.id.lbl_sgt1);
        actionButtons = (LinearLayout) view.findViewById(R.id.lyBtn);
        actionCard = (CardView) view.findViewById(R.id.btn_sgt1);

        List<PreformGroup> items = null;
        // The flat detail list is grouped into PreformGroup entries before being handed to the
        // adapter.
        items = PreformGroup.listPreformGroup(preform.getDetail());

        MultiItemAdapter adapter = new MultiItemAdapter(context, items, 2);
        RecyclerView rvDetailProforma = (RecyclerView) view.findViewById(R.id.rv_detailPreform);
        // Tells the RecyclerView that adapter content changes never alter its own size, so it can
        // skip re-measuring itself.
        rvDetailProforma.setHasFixedSize(true);
        rvDetailProforma.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvDetailProforma.setAdapter(adapter);

        priceLabel = (TextView) view.findViewById(R.id.lbl_price1);
        priceDecimalLabel = (TextView) view.findViewById(R.id.lbl_price_decimal);
        ((TextView) view.findViewById(R.id.lbl_price_final)).setText("Total + IVA");
        // The price is shown in two labels, the integer part after a "$" and the decimal part
        // beside it.
        priceLabel.setText("$" + c_2.L(preform.getPriceBaseInteger()));
        // substring(1) drops the first character, the separator, and any remaining comma or dot is
        // then removed. For example ".50" becomes " 50". A null or empty decimal string would
        // throw here.
        priceDecimalLabel.setText(" " + preform.getPriceBaseDecimal().substring(1).replaceAll("[,.]", ""));
        ((TextView) view.findViewById(R.id.txt_iva)).setText(preform.getIva() != null ? "$ " + (NumberFormatter.formatTwoDecimals(preform.getSubtotal())) : "$ 0.0");
        ((TextView) view.findViewById(R.id.txt_total_valueFinal)).setText("$ " + (NumberFormatter.formatTwoDecimals(preform.getDelivery())));
        ((TextView) view.findViewById(R.id.txt_total_valueFinalIva)).setText( "$ " + (NumberFormatter.formatTwoDecimals(preform.getDescuentos())));


        // Clicks on the action card go to a ClickHandler built with code 19 and this fragment.
        actionCard.setOnClickListener(new ClickHandler(19, this));


        // The label ends with two spaces, which act as padding inside the button.
        String txtout = fromNotifications !=null && fromNotifications  ? "Volver a Notificaciones  " : "Volver a Proformas  ";
        txtout.equals("Volver a Notificaciones  ");
        // Sets the header color and the button state from the status. For REJECTED the row is
        // first made INVISIBLE, but showActionButton then makes it VISIBLE again, so rejected and
        // accepted quotations both end with a dark back button. Any exception leaves the layout
        // defaults in place.
        try {
            switch (preform.getStatus()){
                case REJECTED :
                    actionButtons.setVisibility(View.INVISIBLE);
                    header.setBackgroundColor(getResources().getColor(R.color.colorCancel));
                    setActionStyle(""); showActionButton(R.color.colorPrimaryDark,txtout);
                    break;
                case ACEPTED:
                    actionButtons.setVisibility(View.VISIBLE);
                    header.setBackgroundColor(getResources().getColor(R.color.md_green_700));
                    setActionStyle("");showActionButton(R.color.colorPrimaryDark,txtout);
                    break;
                case PENDING:
                    actionButtons.setVisibility(View.VISIBLE);
                    header.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    setActionStyle("default");
                    break;
                // Expired quotations start with the row hidden; the isExpired block below decides
                // what it finally shows.
                case EXPIRE:
                    actionButtons.setVisibility(View.INVISIBLE);
                    header.setBackgroundColor(getResources().getColor(R.color.md_black_1000));
                    isExpired=true;
                    setActionStyle("default");
                    break;
                default:
                    actionButtons.setVisibility(View.VISIBLE);
                header.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                setActionStyle("default");
                break;
            }
        }catch (Exception e){ }

        // Visualization mode hides the card itself, so later changes to the row's visibility
        // cannot bring the action back.
        if (isVisualization) {
            actionCard.setVisibility(View.GONE);
        }

        // When the stored preference equals "no", the row is hidden after the status switch. The
        // validity and expiry checks below can still make it visible again.
        if(PreferenceUtils.getString(getContext(), "frg_no_action_historial")!= null && PreferenceUtils.getString(getContext(), "frg_no_action_historial").equals("no")){
            Log.e("Error-sas",""+PreferenceUtils.getString(getContext(), "frg_no_action_historial"));
            actionButtons.setVisibility(View.INVISIBLE);
        }

        // Runs last, so its visibility wins. A valid quotation always shows the row. An expired
        // one shows either a green "Volver a solicitar" button, when re-requesting is allowed, or
        // the back button with the start-arrow style.
        try{
            if(preform.getVigente() != null && preform.getVigente()){
                actionButtons.setVisibility(View.VISIBLE);
            }
            if(isExpired){
                if(preform.getVolver_solicitar() != null && preform.getVolver_solicitar()) {
                    showActionButton(R.color.md_green_700, "  Volver a solicitar ");
                }else {
                    setActionStyle("");
                    showActionButton(R.color.colorPrimaryDark, txtout);
                }
            }
        }catch (Exception e){
        }

        serviceNameLabel.setText(preform.getNombre_servicio() != null ? preform.getNombre_servicio() :  "");
        // Each date label is shown only when its text is non-null and non-empty, and is otherwise
        // removed from the layout with GONE.
        sentDateLabel.setVisibility((preform.getFecha_ultima_enviada() != null && preform.getFecha_ultima_enviada().length()>0 ) ? View.VISIBLE : View.GONE);
        expiryDateLabel.setVisibility((preform.getLbl_fecha_estado() != null && preform.getLbl_fecha_estado().length() > 0 )? View.VISIBLE : View.GONE);
        sentDateLabel.setText(preform.getFecha_ultima_enviada() != null ? "Emitida: " + preform.getFecha_ultima_enviada() : "");
        expiryDateLabel.setText(preform.getLbl_fecha_estado() != null ? preform.getLbl_fecha_estado() : "");
        // The notice area's visibility is set first from the show-notice flag and then from
        // whether the note has non-blank text.
        noticeLayout.setVisibility(preform.getMostrar_aviso() != null && preform.getMostrar_aviso() ? View.VISIBLE : View.GONE);
        noticeLayout.setVisibility((preform.getNota() != null && preform.getNota().trim().length()>0 ) ? View.VISIBLE : View.GONE);
        noticeLabel.setText(preform.getNota() != null ? preform.getNota() : "");

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Shows a "Gracias." dialog with the given message.
     */
    public final void showConfirmDialog(String msg) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_service);
        // Because the dialog is not cancelable, back presses and outside taps do not dismiss it.
        // Leaving it depends on the listener attached to the accept button.
        dialog.setCancelable(false);
        TextView txtNameUser = (TextView) dialog.findViewById(R.id.txtNameUser);
        txtNameUser.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        TextView lblMsg = (TextView) dialog.findViewById(R.id.lblMsg);
        txtNameUser.setText(Html.fromHtml("<b>Gracias.</b>"));
        lblMsg.setText("" + msg);
        Button btnAcept = (Button) dialog.findViewById(R.id.btn_acept);

        btnAcept.setOnClickListener(new MultiClickListener(10, this, dialog));
        dialog.show();
    }
}
