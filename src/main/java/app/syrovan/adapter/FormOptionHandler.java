/*
 * Turns an option chosen in a form row into updates on the activity. The single-choice path marks
 * the option selected directly and posts a FormOptionUpdater in mode 0 to servicesHandler. The
 * multiple-choice path instead posts a FormOptionUpdater in mode 1 to formularioHandler, then the
 * same services update. Both paths end by posting the form update and clearing focus and keyboard.
 * updateOptions hands a whole option list for text answers to the Dispatcher. The handler keeps no
 * state beyond the adapter, form and mode fixed at construction.
 */
package app.syrovan.adapter;

import android.os.Handler;
import android.util.Log;

import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Model.SyroVan.Formulario;
import com.taldazo.app.Model.SyroVan.Opciones;

import adapter.MultiTypeAdapter;
import app.callbacks.Dispatcher;
import app.listeners.FormOptionUpdater;

import java.util.ArrayList;

/**
 * Routes option events to the activity held by the Dispatcher in owner.extra. owner.extra must be
 * a Dispatcher whose target is a SyroVanActivity, or the casts throw. Mode 0 handles single
 * choice and any other mode handles multiple choice.
 */
public final class FormOptionHandler {
    /**
     * Set once per handler; onOptionSelected treats 0 as single choice and anything else as
     * multiple, while updateOptions only tests for 2, and both of its branches make the same call.
     */
    public final int mode;

    public final MultiTypeAdapter owner;

    public final Formulario form;

    public FormOptionHandler(MultiTypeAdapter owner, Formulario form, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.form = form;
    }

    public final void onOptionSelected(Opciones opcion) {
        switch (this.mode) {
            case 0:
                Dispatcher dispatcher = (Dispatcher) this.owner.extra;
                dispatcher.getClass();
                Log.e("Error-form",
                        "UNICO " + this.form.getPregunta() + " -opcion " + opcion.getDescripcion() + " priceDol "
                                + opcion.getInc_dolares());

                SyroVanActivity activity = (SyroVanActivity) dispatcher.target;

                activity.hideKeyboard();
                SyroVanActivity.postOpcionSelected(activity, this.form, opcion, true);
                Handler servicesHandler = SyroVanActivity.servicesHandler;
                // Any exception here, including one from a null servicesHandler, is swallowed so
                // the form update and keyboard clearing below still run.
                try {
                    servicesHandler.post(new FormOptionUpdater(activity, this.form, opcion, 0));
                } catch (Exception e) {
                }

                SyroVanActivity.postFormularioUpdate(activity, this.form);

                activity.clearFocusAndHideKeyboard();
                break;
            default:
                Dispatcher dispatcher2 = (Dispatcher) this.owner.extra;
                dispatcher2.getClass();
                Log.e("Error-form", "Multiple " + this.form.getPregunta() + " -opcion " + opcion.getDescripcion() + " .. "
                        + opcion.isSelect() + " priceDol " + opcion.getInc_dolares());

                SyroVanActivity activity2 = (SyroVanActivity) dispatcher2.target;

                activity2.hideKeyboard();
                // Unlike the services post, this post is not wrapped, so a failure here ends the
                // method before the services and form updates.
                Handler formularioHandler = SyroVanActivity.formularioHandler;
                formularioHandler.post(new FormOptionUpdater(activity2, this.form, opcion, 1));

                Handler servicesHandler2 = SyroVanActivity.servicesHandler;
                try {
                    servicesHandler2.post(new FormOptionUpdater(activity2, this.form, opcion, 0));
                } catch (Exception e2) {
                }

                SyroVanActivity.postFormularioUpdate(activity2, this.form);
                activity2.clearFocusAndHideKeyboard();


                break;
        }
    }

    /**
     * Passes the raw list straight to Dispatcher.handleTextOption; an extra that is not a
     * Dispatcher throws ClassCastException.
     */
    public final void updateOptions(ArrayList opciones) {
        switch (this.mode) {
            case 2:
                ((Dispatcher) this.owner.extra).handleTextOption(this.form, opciones);
                break;
            default:
                Dispatcher dispatcher = (Dispatcher) this.owner.extra;
                Formulario formulario = this.form;
                dispatcher.handleTextOption(formulario, opciones);
                break;
        }
    }
}
