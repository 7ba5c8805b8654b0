/*
 * Routes a tap on an address row to the owning AddressAdapter's callbacks, chosen by the kind set
 * from the adapter's mode. Kind 1 selects through itemSelectListener, kind 2 clicks only when the
 * location is available and otherwise shows a non-cancelable alert, and all other kinds click
 * directly.
 */
package app.address.adapter;

import android.app.Dialog;
import android.view.View;

import app.callbacks.Dispatcher;
import app.dialog.DialogUtils;

import com.taldazo.app.Model.Location.AddressLocation;

public final class AddressItemClickListener implements View.OnClickListener {
    public final int kind;
    public final AddressAdapter adapter;
    public final int position;

    public AddressItemClickListener(AddressAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.adapter.itemClickListener.onItemClick(this.position);
                break;
            case 1:
                this.adapter.itemSelectListener.onItemSelect(this.position);
                break;
            case 2: {
                AddressLocation location = (AddressLocation) this.adapter.items.get(this.position);
                // Boolean.TRUE.equals treats a null availability as unavailable without risking a
                // null unboxing.
                if (Boolean.TRUE.equals(location.getDisponible())) {
                    this.adapter.itemClickListener.onItemClick(this.position);
                } else {
                    // Uses the server's message when it is non-empty, otherwise a fixed fallback
                    // text.
                    String message = (location.getMensaje_disponible() != null && location.getMensaje_disponible().length() > 0)
                            ? location.getMensaje_disponible()
                            : "Por el momento no estamos en tú ciudad";
                    Dialog dialog = DialogUtils.showAlertDialog(message, this.adapter.context, new Dispatcher(8, this.adapter));
                    // setCancelable(false) makes the alert ignore back presses and outside taps.
                    if (dialog != null)
                        dialog.setCancelable(false);
                }
                break;
            }
            default:
                this.adapter.itemClickListener.onItemClick(this.position);
                break;
        }
    }
}
