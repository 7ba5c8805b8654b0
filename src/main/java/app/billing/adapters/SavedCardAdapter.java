package app.billing.adapters;

import android.view.Gravity;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.RowClickListener;

import com.taldazo.app.Model.Facturacion.Facturacion;
import com.taldazo.app.R;

import common.InflateHelper;

import java.util.ArrayList;
import java.util.List;

/** Adapter for the saved billing data list. */
public final class SavedCardAdapter extends RecyclerView.Adapter {

    /** Billing rows backing the adapter. */
    public final List items;

    /** Host context for resolving colors. */
    public final Context context;

    /** Mode string: "select" enables selection colors, "none1" shows the delete icon. */
    public final String filterType;

    /** Consumer notified on row events. */
    public final ItemActionListener listener;

    /** Bound row cards in bind order; repainted on selection. */
    public final ArrayList cardViews = new ArrayList();

    /** Stores items, context, filterType, and listener. */
    public SavedCardAdapter(FragmentActivity activity, List items, String filterType, ItemActionListener listener) {
        super();
        new Handler();
        new Handler();
        this.items = items;
        this.context = activity;
        this.filterType = filterType;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        // A null list counts as empty.
        return list != null && list.size() > 0 ? this.items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder row = (CardViewHolder) holder;

        // Any exception during bind is dropped, leaving the holder showing whatever it showed
        // before.
        try {
            Facturacion invoice = (Facturacion) this.items.get(position);

            // Rows other than "final", null included, show name, email and id on three HTML lines.
            // Padding is in pixels. "final" rows show only the name.
            if (invoice.getCedula_ruc() == null || !invoice.getCedula_ruc().equals("final")) {
                Spanned label = Html.fromHtml(invoice.getNombres() + "<br>" + invoice.getEmail() + "<br>" + invoice.getCedula_ruc());
                row.addNewLabel.setText(label);
                row.addNewLabel.setGravity(Gravity.START);
                row.addNewLabel.setPadding(0, 7, 7, 0);
            } else {
                row.addNewLabel.setText(invoice.getNombres());
            }

            row.addNewLabel.setTextSize(1, 17.0f);
            row.addNewLabel.setLineSpacing(0.0f, 1.1f);
            if (!this.cardViews.contains(row.cardView)) {
                this.cardViews.add(row.cardView);
            }
            row.itemView.setOnClickListener(new SelectionClickListener(this, invoice, row, position, 0));

            // Only "none1" hides the logo and shows the delete icon. Other modes leave both as the
            // holder last had them.
            if (this.filterType != null && this.filterType.equals("none1")) {
                row.logoImage.setVisibility(View.GONE);
                row.deleteIcon.setVisibility(View.VISIBLE);
                row.deleteIcon.setOnClickListener(new RowClickListener(this, position, 8));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = InflateHelper.inflate(parent, R.layout.row_facturacion_view, parent, false);
        return new CardViewHolder(view);
    }
}
