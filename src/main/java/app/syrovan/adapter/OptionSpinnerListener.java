/*
 * Forwards a spinner choice for a dropdown question to the Dispatcher held in the adapter's extra.
 * The placeholder entry clears the answer by sending an empty list. Any other entry is sent as a
 * one-item list, after first raising a non-cancelable alert when the option is flagged as carrying
 * a message.
 */
package app.syrovan.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.taldazo.app.Model.SyroVan.Formulario;
import com.taldazo.app.Model.SyroVan.Opciones;

import adapter.MultiTypeAdapter;
import app.callbacks.Dispatcher;
import app.dialog.DialogUtils;
import app.dispatch.CallbackDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class OptionSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MultiTypeAdapter owner;

    public final Formulario form;

    public final List options;

    public OptionSpinnerListener(MultiTypeAdapter owner, ArrayList options, Formulario form) {

        this.owner = owner;
        this.options = options;
        this.form = form;

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            // Matched by description text, so a real option with exactly this description would
            // also clear the answer.
            boolean isSeleccione = "Seleccione una opci\u00f3n"
                    .equals(((Opciones) this.options.get(i)).getDescripcion());
            Formulario formulario = this.form;
            MultiTypeAdapter owner = this.owner;
            Dispatcher dispatcher;
            if (isSeleccione) {
                dispatcher = (Dispatcher) owner.extra;
                ArrayList opcionesSeleccionadas = new ArrayList();
                dispatcher.handleDropdownOption(formulario, opcionesSeleccionadas);
            } else {
                Opciones opcion = (Opciones) this.options.get(i);
                owner.getClass();

                String mensaje = (opcion.getMensaje() != null && opcion.getMensaje().length() > 0) ? opcion.getMensaje() : "";
                // The alert does not block: the option is forwarded right after it is shown,
                // whether or not the user has dismissed it. A null getTiene_mensaje counts as no
                // message.
                if (opcion.getTiene_mensaje() != null && opcion.getTiene_mensaje()) {
                    DialogUtils.showNonCancelableAlert(mensaje, (Context) owner.source, new CallbackDispatcher(17, owner, opcion));
                }

                dispatcher = (Dispatcher) owner.extra;
                ArrayList opcionesSeleccionadas = new ArrayList();
                opcionesSeleccionadas.add((Opciones) this.options.get(i));
                dispatcher.handleDropdownOption(formulario, opcionesSeleccionadas);
            }
        } catch (Exception e) {
            // Catches bad positions and failed casts too, such as an extra that is not a
            // Dispatcher or a source that is not a Context, so no exception leaves the callback.
            Log.e("OptionSpinnerListener", "Could not forward the selected option", e);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
