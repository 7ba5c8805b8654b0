/*
 * Handles JSON replies from the server for SyroVanActivity and, as a cancel callback, closes that
 * screen. Kind 0 handles the service detail reply: it either shows an error view with a message or
 * parses the data into a SyroVanDetailResult and shows it. Any other kind, including the kind 2
 * sent by SyroVanClickListener, handles the answer validation reply. There, an error shows an
 * alert, and success without follow-up questions opens ServicesConfirmacionActivity. Follow-up
 * questions are appended to the form's adapter and then, through SyroVanItemsUpdater, to
 * activity.formularios. onCancelled2 finishes the activity whatever the kind.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import adapter.MultiTypeAdapter;
import analytics.AnalyticsActivity;
import app.categories.SyroVanDetailResult;
import app.dialog.DialogUtils;
import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Model.SyroVan.Formulario;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.taldazo.app.R;
import app.logging.ErrorLogger;

import java.util.List;

import org.json.JSONObject;

/**
 * Handles server responses and dialog cancellation for SyroVanActivity; kind selects the behavior.
 */
public final class SyroVanResponseListener implements ResponseCallback, DialogCancelCallback {

    public final int kind;
    public final SyroVanActivity activity;

    public SyroVanResponseListener(SyroVanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse2(JSONObject response) {
        switch (kind) {
            case 0: {
                Handler handler = SyroVanActivity.postHandler;
                try {
                    // Cleared first, so it stays false even when a later step throws into the
                    // catch branch.
                    activity.redirectPending = false;
                    activity.handleCallToAction(response);
                    // A missing error key makes org.json's get throw JSONException, and a
                    // non-boolean value throws ClassCastException. Both land in the catch below.
                    boolean error = (Boolean) response.get("error");
                    if (error) {
                        activity.findViewById(R.id.lyLoading).setVisibility(View.GONE);
                        activity.findViewById(R.id.lyData).setVisibility(View.VISIBLE);
                        activity.lyContent.setVisibility(View.GONE);
                        String msg = response.get("msg").toString();
                        if (msg != null) {
                            // org.json represents JSON null as JSONObject.NULL, whose toString
                            // gives "null", so that text is replaced, as is an empty message. With
                            // titulo Lavado the user sees "Hubo un error al consultar Lavado."
                            if (msg.length() <= 0 || msg.equals("null")) {
                                msg = "Hubo un error al consultar " + activity.titulo + ".";
                            }
                        } else {
                            msg = "Hubo un error al consultar " + activity.titulo + ".";
                        }
                        activity.showError(msg);
                    } else {
                        // The parsed result is kept in selectedModel so that a later failure can
                        // still show the last good data.
                        activity.selectedModel = (SyroVanDetailResult) activity.gson.b(SyroVanDetailResult.class, response.toString());
                        Log.e("Error-sd", "ds " + activity.selectedModel.data.toString());
                        response.toString();
                        activity.showContent(activity.selectedModel.data);
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(e, new StringBuilder(". "), "Error-sss");
                    // On an exception, previously loaded data is shown again if there is any;
                    // otherwise the generic error message is shown.
                    if (activity.selectedModel != null) {
                        response.toString();
                        activity.showContent(activity.selectedModel.data);
                    } else {
                        activity.showError("Hubo un error al consultar " + activity.titulo + ".");
                    }
                    Log.e("Error-sss", ". " + e.getMessage());
                    e.printStackTrace();
                }
                return;
            }
            default: {
                Handler handler = SyroVanActivity.postHandler;
                try {
                    Log.e("Error-te", "");
                    boolean error = (Boolean) response.get("error");
                    if (error) {
                        String msg = response.get("msg").toString();
                        AnalyticsActivity.logSceneEvent(activity.activity, "form_next_btn", "form_scene", "form_next_btn", activity.buildFormBundle(msg, true));
                        DialogUtils.showAlertDialog(msg, activity.activity, new DialogCloseListener(4));
                        // After an error alert, handling stops unless genera_pregunta is true. In
                        // that case the follow-up questions are still appended below the alert.
                        if (response.get("genera_pregunta") == null || !(Boolean) response.get("genera_pregunta")) {
                            return;
                        }
                    } else if (response.get("genera_pregunta") == null || !(Boolean) response.get("genera_pregunta")) {
                        AnalyticsActivity.logSceneEvent(activity.activity, "form_next_btn", "form_scene", "form_next_btn", activity.buildFormBundle("", false));
                        Intent appointmentScheduler = new Intent(activity, ServicesConfirmacionActivity.class);
                        appointmentScheduler.putExtra("syroVan", activity.buildSelectedSyroVan());
                        appointmentScheduler.putExtra("name_subcategoria", activity.titulo);
                        appointmentScheduler.putExtra("name_service", activity.syroVan.getDescripcion());
                        appointmentScheduler.putExtra("ecommerce", SyroVanActivity.buildItemBundle(activity.syroVan, activity.titulo, activity.position));
                        // The coupon extras are added only when the activity is marked confirmed.
                        if (activity.confirmed) {
                            appointmentScheduler.putExtra("is_cupon", true);
                            appointmentScheduler.putExtra("cupon_name", activity.cuponName + "");
                        }
                        appointmentScheduler.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Request code 999 identifies this result when the confirmation screen
                        // returns to the activity.
                        activity.startActivityForResult(appointmentScheduler, 999);
                        return;
                    }
                    // The server generated follow-up questions: append them to the form
                    try {
                        JSONObject objeto = new JSONObject();
                        // o_data is wrapped under "formularios" so that it parses as a
                        // SyroVan and the questions can be read back through getFormularios.
                        objeto.put("formularios", response.get("o_data"));
                        Log.e("Error-terr", "11- ");
                        com.google.gson.n_2 source = new com.google.gson.n_2();
                        com.google.gson.o_2 builder = new com.google.gson.o_2(source);
                        builder.h = "M/d/yy hh:mm a";
                        builder.b(SyroVan.getServices(), SyroVan.class);
                        List received = activity.previousFormularios = ((SyroVan) builder.a()
                                .b(SyroVan.class, objeto.toString())).getFormularios();
                        // formularioIndex grows by the size of each batch. For example, batches of
                        // 3 and then 2 questions raise it by 5.
                        activity.formularioIndex += received.size();
                        Log.e("Error-terr", "1acumSizePreguntsNew1- " + activity.formularioIndex);
                        MultiTypeAdapter formAdapter = activity.adapter;
                        List newFormularios = activity.previousFormularios;
                        List formItems = (List) formAdapter.items;
                        try {
                            for (Formulario formulario : (List<Formulario>) newFormularios) {
                                // Each question is added and notified separately; size() - 1 is
                                // the position of the item just added.
                                formItems.add(formulario);
                                formAdapter.notifyItemInserted(formItems.size() - 1);
                            }
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            activity.rvFormularioGroup.setLayoutParams(params);
                        } catch (Exception e) { }
                        // The adapter holds the parsed question objects themselves. The posted
                        // SyroVanItemsUpdater adds copies of them to formularios later, when the
                        // handler runs it.
                        SyroVanActivity.postHandler.post(new SyroVanItemsUpdater(activity, activity.previousFormularios, 0));
                    } catch (Exception e) {
                        // A failure while parsing or appending the questions is only logged, and
                        // any alert or earlier inserts stay in place.
                        Log.e("Error-terr", "addDataViewNew- " + e.getMessage());
                    }
                } catch (Exception e) {
                    Log.e("Error-terr", "- " + e.getMessage());
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public void onCancelled2(DialogInterface dialog) {
        Handler handler = SyroVanActivity.postHandler;
        // Cancelling a dialog that uses this callback closes the whole SyroVanActivity, not only
        // the dialog.
        activity.finish();
    }
}
