package app.billing.adapters;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.address.adapter.AddressClickListener;

import app.banner.RowClickListener;

import com.taldazo.app.Model.Facturacion.Facturacion;
import com.taldazo.app.R;

import common.InflateHelper;

import tasks.PositionTask;

import java.util.List;

/** Adapter for the billing data list shown on the confirmation screen. */
public final class InvoiceAdapter extends RecyclerView.Adapter {

    /** Handler used to post the first-row init task. */
    public static final Handler UI_HANDLER = new Handler();

    /** The billing rows backing the adapter. */
    public List items;

    /** Index of the currently selected row (-1 means none). */
    public int selectedIndex = -1;

    /** Host context for resolving colors. */
    public final Context context;

    /** Selection mode; enables the first-row init and card highlighting. */
    public boolean showSelection;

    /** When false and not in selection mode, the options container is shown for non-"final" rows. */
    public final boolean showDelete;

    /** Consumer notified when a row is selected. */
    public final ItemSelectListener listener;

    /** One-shot guard; set to false after the first-row task is posted. */
    public boolean pendingInit = true;

    /** When set, the next bind of row 0 highlights it and reports it to the listener. */
    public boolean pendingSelect = false;

    /**
     * Stores items, context and listener; selection mode is on and showDelete off.
     */
    public InvoiceAdapter(Context context, List items, ItemSelectListener listener) {
        // Selection is always on and showDelete off, so the options-visibility branch in
        // onBindViewHolder never runs for instances built here.
        super();
        this.items = items;
        this.context = context;
        this.showSelection = true;
        this.showDelete = false;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        // A null list counts as zero rows.
        return list != null && list.size() > 0 ? this.items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InvoiceViewHolder row = (InvoiceViewHolder) holder;
        Facturacion invoice = (Facturacion) this.items.get(position);

        // A null cedula_ruc counts as not "final", so
        // options show.
        if (!this.showSelection) {
            if (!this.showDelete && (invoice.getCedula_ruc() == null || !invoice.getCedula_ruc().equals("final"))) {
                row.layoutOptions.setVisibility(View.VISIBLE);
            } else {
                row.layoutOptions.setVisibility(View.GONE);
            }
        }

        // Three layouts by cedula_ruc. "final" shows only the name. "add" and "list" show the logo
        // and name. Anything else, including null, shows name and id on two lines. Gravity 17 is
        // CENTER.
        if (invoice.getCedula_ruc() != null && invoice.getCedula_ruc().equals("final")) {
            row.imageDefault.setVisibility(View.GONE);
            row.nameText.setText(invoice.getNombres());
            row.nameText.setGravity(17);
        } else if ((invoice.getCedula_ruc() == null || !invoice.getCedula_ruc().equals("add")) && (invoice.getCedula_ruc() == null || !invoice.getCedula_ruc().equals("list"))) {
            row.imageDefault.setVisibility(View.GONE);
            // Both values are joined as HTML, so markup characters in either are interpreted.
            Spanned label = Html.fromHtml(invoice.getNombres() + "<br>" + invoice.getCedula_ruc());
            row.nameText.setText(label);
            row.nameText.setGravity(17);
            row.nameText.setLineSpacing(0.0f, 1.1f);
        } else {
            row.imageDefault.setVisibility(View.VISIBLE);
            row.nameText.setText(invoice.getNombres());
            row.nameText.setGravity(17);
        }

        // Unit 1 is dp.
        row.nameText.setTextSize(1, 15.0f);

        // In selection mode, the first bind of row 0 posts a one-shot init task.
        if (this.showSelection && this.pendingInit && position == 0) {
            StringBuilder initBuilder = new StringBuilder();
            initBuilder.append(".ap-0 ");
            initBuilder.append(invoice.toString());
            Log.e("Error-ls", initBuilder.toString());
            UI_HANDLER.post(new PositionTask(position, 4, this, invoice));
            this.pendingInit = false;
        }

        // Listeners are recreated on every bind and capture the bind-time position.
        row.itemView.setOnClickListener(new AddressClickListener(position, 2, this, invoice));
        row.layoutOptions.setOnClickListener(new RowClickListener(this, position, 7));

        // In selection mode, either apply a pending selection of row 0 or paint the
        // card accent when it is the selected row and white otherwise ("add" rows
        // keep their color).
        if (this.showSelection) {
            // pendingSelect is consumed by the next bind of any row. If that row is not 0, the
            // flag clears without selecting anything.
            if (this.pendingSelect) {
                if (position == 0) {
                    row.cardView.setCardBackgroundColor(com.bumptech.glide.c_2.m(this.context, R.color.colorAccent));
                    this.listener.onItemSelected(position);
                }
                this.pendingSelect = false;
            } else if (!"add".equals(invoice.getCedula_ruc())) {
                // selectedIndex -1 matches no position, so every card is painted white.
                if (this.selectedIndex == position) {
                    row.cardView.setCardBackgroundColor(com.bumptech.glide.c_2.m(this.context, R.color.colorAccent));
                } else {
                    row.cardView.setCardBackgroundColor(com.bumptech.glide.c_2.m(this.context, R.color.md_white_1000));
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = InflateHelper.inflate(parent, R.layout.row_facturacion_confirmation, parent, false);
        return new InvoiceViewHolder(view);
    }
}
