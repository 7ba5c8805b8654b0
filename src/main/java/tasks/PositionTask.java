package tasks;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.adapters.InvoiceAdapter;
import app.syrovan.adapter.SelectableServicesAdapter;

import com.taldazo.app.Model.SyroVan.Opciones;

/**
 * Follow-up of a row selection, posted so it runs after the bind or click that asked for it;
 * chosen by kind, with the row's position, its adapter and its item or holder.
 * 4: InvoiceAdapter, first bind of row 0: that billing entry starts selected (painted and told to
 * the listener).
 * 7: SelectableServicesAdapter, a single-choice option was tapped: it becomes the only selected
 * option and the form records it as the question's answer.
 */
public final class PositionTask implements Runnable {
    public final int position;
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object data;

    public PositionTask(int position, int kind, RecyclerView.Adapter adapter, Object data) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                InvoiceAdapter invoices = (InvoiceAdapter) adapter;
                invoices.selectedIndex = position;
                invoices.notifyDataSetChanged();
                invoices.listener.onItemSelected(position);
                return;
            }
            case 7: {
                SelectableServicesAdapter options = (SelectableServicesAdapter) adapter;
                for (int i = 0; i < options.items.size(); i++) {
                    ((Opciones) options.items.get(i)).setSelect(i == position);
                }
                options.listener.onOptionSelected((Opciones) options.items.get(position));
                return;
            }
            default:
                throw new IllegalArgumentException("unknown selection task kind " + this.kind);
        }
    }
}
