package app.billing.adapters;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.payment2.CardInfo;

import com.taldazo.app.Model.Facturacion.Facturacion;
import com.taldazo.app.R;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Row click handler shared by two list adapters: kind 0 handles the saved billing
 * data list, any other kind the payment card list.
 */
public final class SelectionClickListener implements View.OnClickListener {

    /** Handler discriminator: 0 saved billing data, otherwise payment card. */
    public final int kind;

    /** Adapter owning the clicked row. */
    public final RecyclerView.Adapter adapter;

    /** Domain row (billing data or card) the click acts on. */
    public final Serializable item;

    /** View holder for the row, used to repaint the highlight. */
    public final RecyclerView.ViewHolder holder;

    /** Adapter position notified to the listener. */
    public final int position;

    /**
     * Kind 0 requires a SavedCardAdapter, Facturacion and CardViewHolder. Other kinds require a
     * CardListAdapter, CardInfo and CardRowViewHolder. A mismatch throws ClassCastException.
     */
    public SelectionClickListener(RecyclerView.Adapter adapter, Serializable item, RecyclerView.ViewHolder holder, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0: {
                // Saved billing data: in "select" mode repaint every card white and
                // highlight the clicked row's card unless it is an "add" row, then
                // notify the listener with the position.
                SavedCardAdapter selected = (SavedCardAdapter) this.adapter;
                Facturacion invoice = (Facturacion) this.item;
                CardViewHolder holder = (CardViewHolder) this.holder;

                // Outside "select" mode no colors change, but the listener still receives the
                // position.
                if (selected.filterType != null && selected.filterType.equals("select")) {
                    Iterator iterator = selected.cardViews.iterator();

                    while (iterator.hasNext()) {
                        ((CardView) iterator.next()).setCardBackgroundColor(com.bumptech.glide.c_2.m(selected.context, R.color.md_white_1000));
                    }

                    // "add".equals is null-safe, so a null cedula_ruc is highlighted.
                    if (!"add".equals(invoice.getCedula_ruc())) {
                        holder.cardView.setCardBackgroundColor(com.bumptech.glide.c_2.m(selected.context, R.color.colorAccent));
                    }
                }

                // The position is the one captured when the row was bound.
                selected.listener.onItemSelected(this.position);
                break;
            }
            default: {
                // Payment card: always repaint every card white and highlight the
                // clicked row's card unless it is an "add" row, then notify the
                // listener with the position.
                CardListAdapter selected = (CardListAdapter) this.adapter;
                CardInfo card = (CardInfo) this.item;
                CardRowViewHolder holder = (CardRowViewHolder) this.holder;

                Iterator iterator = selected.cardViews.iterator();

                while (iterator.hasNext()) {
                    ((CardView) iterator.next()).setCardBackgroundColor(com.bumptech.glide.c_2.m(selected.context, R.color.md_white_1000));
                }

                // reference is dereferenced directly, so it must be non-null here.
                if (!card.reference.equals("add")) {
                    holder.cardView.setCardBackgroundColor(com.bumptech.glide.c_2.m(selected.context, R.color.colorAccent));
                }

                selected.listener.onItemSelected(this.position);
                break;
            }
        }
    }
}
