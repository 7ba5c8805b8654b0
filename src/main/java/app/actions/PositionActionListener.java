package app.actions;

import android.content.DialogInterface;

import app.billing.adapters.InvoiceAdapter;
import app.billing.adapters.SavedCardAdapter;
import app.payment2.DialogCancelCallback;

import com.taldazo.app.Model.Facturacion.Facturacion;

/**
 * The "yes" of a delete confirmation for one row of a billing-data list, chosen by kind, with the
 * row's position and its adapter.
 * 4: InvoiceAdapter (confirmation screen): the entry leaves the stored list and the rows.
 * 5: SavedCardAdapter (saved billing data): the entry leaves the stored list and the adapter's
 * listener shows the list again.
 */
public final class PositionActionListener implements DialogCancelCallback {
    public final int position;
    public final int kind;
    public final Object adapter;

    public PositionActionListener(int position, int kind, Object adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onCancelled2(DialogInterface dialog) {
        switch (this.kind) {
            case 4: {
                InvoiceAdapter invoices = (InvoiceAdapter) adapter;
                Facturacion entry = (Facturacion) invoices.items.get(position);
                Facturacion.getCardFactRemove(invoices.context, entry);
                invoices.items.remove(position);
                invoices.notifyDataSetChanged();
                break;
            }
            case 5: {
                SavedCardAdapter saved = (SavedCardAdapter) adapter;
                Facturacion entry = (Facturacion) saved.items.get(position);
                Facturacion.getCardFactRemove(saved.context, entry);
                saved.listener.onItemRemoved(position);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown delete kind " + this.kind);
        }
        dialog.dismiss();
    }
}
