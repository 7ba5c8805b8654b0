/*
 * Handles button taps on SyroVanActivity, with the kind fixed at construction choosing the action.
 * Kind 0 closes the screen. Kind 1 logs analytics, posts a ServiceItemAnalyticsTask and opens
 * ConditionDescServiceActivity with the service, subcategory and category ids. Kind 2 is the
 * form's next step: it checks the required questions, then sends the current answers to the
 * valida_adicionales endpoint, and SyroVanResponseListener handles the reply. Any other kind logs
 * an event and opens ContainerVisitActivity on the coupon detail for the service.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import analytics.AnalyticsActivity;
import app.callback.MultiCallbackListener;
import app.dialog.DialogUtils;
import app.payment2.ServerRequest;
import com.taldazo.app.Activity.ContainerVisitActivity;
import com.taldazo.app.Activity.RequestService.ConditionDescServiceActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Model.SyroVan.Formulario;
import com.taldazo.app.Model.SyroVan.SyroVan;
import app.logging.ErrorLogger;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Click handler for the buttons of SyroVanActivity; kind selects the action.
 */
public final class SyroVanClickListener implements View.OnClickListener {

    public final int kind;
    public final SyroVanActivity activity;

    public SyroVanClickListener(SyroVanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                Handler handler = SyroVanActivity.postHandler;
                activity.finish();
                break;
            }
            case 1: {
                AnalyticsActivity.logSceneEvent(activity.activity, "procedure_service_btn", "form_scene", "procedure_service_btn", activity.buildAnalyticsBundle("service_condition", null, null, null));
                SyroVan finalSyroVan = activity.syroVan;
                SyroVanActivity.servicesHandler.post(new ServiceItemAnalyticsTask(activity, finalSyroVan, 1));
                Intent appointmentScheduler = new Intent(activity, ConditionDescServiceActivity.class);
                appointmentScheduler.putExtra("titulo", activity.titulo);
                appointmentScheduler.putExtra("service_name", activity.descripcion);
                appointmentScheduler.putExtra("servicioidP", activity.servicioId);
                appointmentScheduler.putExtra("subcategoriaidP", activity.subcategoriaIdText);
                appointmentScheduler.putExtra("categoriaidP", activity.categoriaIdText);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing ConditionDescServiceActivity in the
                // task back to the top by closing the activities above it.
                appointmentScheduler.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(appointmentScheduler);
                break;
            }
            case 2: {
                boolean lastQuestionRequired = false;
                String title;
                // Without services, the validation and the request are skipped, and the user only
                // gets the select-an-option alert below.
                if (activity.hasServices) {
                    if (activity.formularios != null) {
                        // Find the first required question without an answer
                        for (Formulario formulario : (List<Formulario>) activity.formularios) {
                            // getObligatorio is a Boolean that may be null. The null check avoids
                            // an unboxing exception and treats null as not required.
                            if (formulario.getObligatorio() != null && formulario.getObligatorio()) {
                                // pendingCupon is overwritten for each required question visited.
                                // It names the first unanswered one when the loop breaks, or the
                                // last required one otherwise.
                                activity.pendingCupon = formulario.getPregunta();
                                // A question counts as unanswered when its option list is null or
                                // empty.
                                if (formulario.getOpciones() == null || formulario.getOpciones().size() < 0 || formulario.getOpciones().isEmpty()) {
                                    lastQuestionRequired = true;
                                    break;
                                }
                            }
                        }
                    }
                    // No request is sent while a required question is unanswered; the alert names
                    // that question.
                    if (lastQuestionRequired) {
                        AnalyticsActivity.logSceneEvent(activity.activity, "form_next_btn", "form_scene", "form_next_btn", activity.buildFormBundle(activity.pendingCupon, true));
                        String message = "Por favor responda la pregunta " + activity.pendingCupon;
                        DialogUtils.showAlertDialog(message, activity.activity, new MultiCallbackListener(29));
                        return;
                    }
                    String url = com.bumptech.glide.d_2.h(activity.activity).concat("/agrupado/valida_adicionales");
                    JSONObject paramSearch = new JSONObject();
                    try {
                        // The payload carries only servicioid and the current answers, taken from
                        // a fresh SyroVan.
                        SyroVan finalSg = new SyroVan();
                        finalSg.setServicioid(activity.syroVan.getServicioid());
                        finalSg.setFormularios(activity.formularios);
                        paramSearch.put("servicioid", finalSg.getServicioid());
                        paramSearch.put("adicionales", new JSONArray(ServicesConfirmacionActivity.buildFormOptions(finalSg, false)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Kind 2 makes the response take the default branch of
                    // SyroVanResponseListener.
                    ServerRequest.post(activity.activity, url, paramSearch, new SyroVanResponseListener(activity, 2));
                    // Returns here so that the select-an-option analytics and alert below run only
                    // when hasServices is false.
                    return;
                } else {
                    title = "Por favor seleccione una opci\u00f3n.";
                }
                AnalyticsActivity.logSceneEvent(activity.activity, "form_next_btn", "form_scene", "form_next_btn", activity.buildFormBundle(title, true));
                DialogUtils.showAlertDialog(title, activity.activity, new DialogCloseListener(0));
                break;
            }
            default: {
                Handler handler = SyroVanActivity.postHandler;
                try {
                    AnalyticsActivity.logSceneEvent(activity, "view_coupons_by_service", "services_scene", "view_coupons_by_service", activity.buildServiceBundle());
                    Intent intent = new Intent(activity, ContainerVisitActivity.class);
                    // A missing service id is sent as "0" and a missing subcategory id as an empty
                    // string, so neither extra is null.
                    intent.putExtra("id_service", (activity.syroVan.getServicioid() != null ? activity.syroVan.getServicioid() + "" : "0"));
                    intent.putExtra("id_subcategory", (activity.syroVan.getSubcategoriaid() != null ? activity.syroVan.getSubcategoriaid() + "" : ""));
                    intent.putExtra("opcion", "cuponDetail");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // Any failure while building or starting the intent is logged, and the tap has
                    // no other effect.
                    ErrorLogger.logError(e, new StringBuilder("curpo "), "Error-redt");
                }
                break;
            }
        }
    }
}
