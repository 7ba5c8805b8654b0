package androidx.appcompat.widget;

import android.app.Activity;
import android.text.Html;
import android.widget.TextView;

import actions.ActionListener;

import app.coupon.CouponResultHandler;
import app.dialog.DialogUtils;

import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Activity.TermConditionActivity;
import com.taldazo.app.Model.SyroVan.Formulario;
import com.taldazo.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Objects;

/**
 * Work posted to a screen's handler with two captured values; {@code type} selects the case.
 * 11: shows the terms text of a catalogue reply (first = TermConditionActivity,
 * second = JSONObject {"catalogo":[{"descripcion": html}]}) in txtterms.
 * 7: shows the message of a coupon result (first = CouponResultHandler, second = msg_cupon).
 * 8: drops the SyroVanActivity follow-up questions of a previous answer (first = the activity,
 * second = the question just answered).
 */
public final class j_2 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    /** Library role (app/payment2/ResponseHandler kind 28): the error-resolution helper whose dialog this owns. */
    public Object C;

    public j_2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 11: {
                TermConditionActivity activity = (TermConditionActivity) this.first;
                JSONObject response = (JSONObject) this.second;
                TextView termsView = (TextView) activity.findViewById(R.id.txtterms);
                try {
                    // An error reply or an empty catalogue leaves the text as it is
                    if (response.optBoolean("error", false)) {
                        return;
                    }
                    JSONArray catalog = response.getJSONArray("catalogo");
                    if (catalog.length() > 0) {
                        String text = catalog.getJSONObject(0).optString("descripcion", "");
                        termsView.setText(Html.fromHtml(text));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 7: {
                // Coupon result message on the confirmation screen (first = the
                // CouponResultHandler whose host is the screen, second = msg_cupon): a plain alert
                CouponResultHandler handler = (CouponResultHandler) this.first;
                String message = (String) this.second;
                if (message != null && message.length() > 0) {
                    DialogUtils.showAlertDialog(message, (Activity) handler.host, new ActionListener(30));
                }
                return;
            }
            case 8: {
                // SyroVanActivity (empresa service): a main question was answered again, so the
                // follow-up questions the server added for the previous answer (previousFormularios)
                // leave the form, with their unanswered copies in formularios; "Siguiente" asks
                // the server again. An answer to one of those follow-ups keeps them.
                SyroVanActivity activity = (SyroVanActivity) this.first;
                Formulario question = (Formulario) this.second;
                List previous = activity.previousFormularios;
                if (previous == null || previous.isEmpty() || previous.contains(question)) {
                    return;
                }
                List items = (List) activity.adapter.items;
                for (Object added : previous) {
                    int index = items.indexOf(added);
                    if (index >= 0) {
                        items.remove(index);
                        activity.adapter.notifyItemRemoved(index);
                    }
                    if (activity.formularios != null) {
                        Object addedId = ((Formulario) added).getPregunta_id();
                        for (int i = activity.formularios.size() - 1; i >= 0; i--) {
                            Formulario copy = (Formulario) activity.formularios.get(i);
                            if (copy != added && Objects.equals(copy.getPregunta_id(), addedId)) {
                                activity.formularios.remove(i);
                                break;
                            }
                        }
                    }
                }
                activity.formularioIndex = Math.max(0, activity.formularioIndex - previous.size());
                activity.previousFormularios = null;
                return;
            }
            default:
                return;
        }
    }
}
