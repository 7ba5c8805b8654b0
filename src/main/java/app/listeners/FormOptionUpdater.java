/*
 * Reacts to a tap on a form option of SyroVanActivity by either logging the tap or toggling the
 * option in the answers. With kind 0 it logs a form_scene analytics event, but only when
 * formulario is non-null and its field type is neither TEXTO nor MULTILINE. Any other kind walks
 * activity.formularios and adds or removes opciones on each question whose pregunta_id matches
 * formulario's. It then recomputes the activity's total price and discount.
 */
package app.listeners;

import android.util.Log;

import analytics.AnalyticsActivity;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Model.SyroVan.Formulario;
import com.taldazo.app.Model.SyroVan.Opciones;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable for a form option of SyroVanActivity: kind 0 logs the selection,
 * any other kind toggles the option in the matching question.
 */
public final class FormOptionUpdater implements Runnable {

    public final int kind;
    public final SyroVanActivity activity;
    public final Formulario formulario;
    public final Opciones opciones;

    public FormOptionUpdater(SyroVanActivity activity, Formulario formulario, Opciones opciones, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.formulario = formulario;
        this.opciones = opciones;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // When formulario is non-null, getTipo_campo must also be non-null here, because
                // equals is called on it.
                if (formulario != null && (!formulario.getTipo_campo().equals("TEXTO") && !formulario.getTipo_campo().equals("MULTILINE"))) {
                    AnalyticsActivity.logSceneEvent(activity.activity, "row_form_option_btn", "form_scene", "row_form_option_btn", activity.buildAnalyticsBundle("formulario", null, formulario, opciones));
                }
                break;
            }
            default: {
                boolean servicesList = false;
                // formulario must be non-null in this branch. Matching is by pregunta_id, so every
                // question in the list that shares the id is toggled.
                for (Formulario f : (List<Formulario>) activity.formularios) {
                    servicesList = f.getPregunta_id().equals(formulario.getPregunta_id());
                    if (servicesList) {
                        ArrayList<Opciones> listOpciones = null;
                        if (f.getOpciones() == null) {
                            Log.e("Error-pgt", "-null " + f.getPregunta());
                            listOpciones = new ArrayList<>();
                        } else if (!f.getOpciones().isEmpty()) {
                            Log.e("Error-pgt", "-else " + f.getPregunta());
                            List<Opciones> listOpcionesAux = f.getOpciones();
                            boolean existe = false;
                            // Membership is tested by item_id, not by object identity.
                            for (Opciones o : listOpcionesAux) {
                                if (o.getItem_id().equals(opciones.getItem_id())) {
                                    existe = true;
                                    break;
                                }
                            }
                            if (existe) {
                                // Already selected: remove it
                                Log.e("Error-pgt", "-existe " + opciones.isSelect());
                                // Deletes the entry at each index whose item_id matches and stores
                                // the same list back on f. For example, [A, B] with B tapped
                                // becomes [A].
                                for (int i = 0; i < f.getOpciones().size(); i++) {
                                    if (listOpcionesAux.get(i).getItem_id().equals(opciones.getItem_id())) {
                                        listOpcionesAux.remove(i);
                                        f.setOpciones(listOpcionesAux);
                                    }
                                }
                            } else {
                                Log.e("Error-pgt", "-noo existe ");
                                // Copies into a new ArrayList, so the list f held before is left
                                // as it was. For example, [A, B] with C tapped becomes [A, B, C].
                                listOpciones = new ArrayList<>(listOpcionesAux);
                                listOpciones.add(opciones);
                                f.setOpciones(listOpciones);
                            }
                            // Skips the shared append below, which would otherwise add the option
                            // a second time after the toggle.
                            continue;
                        } else {
                            Log.e("Error-pgt", "-isEmpty " + f.getPregunta());
                            listOpciones = new ArrayList<>();
                        }
                        // Reached only for a null or empty option list, so the question ends up
                        // with a one-element list holding opciones.
                        listOpciones.add(opciones);
                        f.setOpciones(listOpciones);
                    }
                }
                // Runs once after the loop, even when no question matched.
                activity.calculateTotalPrice();
                activity.calculateDiscount();
                break;
            }
        }
    }
}
