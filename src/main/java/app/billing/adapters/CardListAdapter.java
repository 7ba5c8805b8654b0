package app.billing.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.address.adapter.AddressClickListener;
import app.banner.RowClickListener;
import app.payment2.CardInfo;

import com.taldazo.app.R;

import java.util.List;

/**
 * Saved payment cards (CardInfo) as rows: holder name and masked number. Rows whose reference is
 * "add" are the "add a card" entries and show the logo and their label only. With selection on
 * (the pickers of the confirmation and proforma screens) the selected row is painted colorAccent
 * and the others white; with delete on (the saved-cards list) each real card shows its options
 * (delete, RowClickListener case 9). A tap selects the row (AddressClickListener case 3), which
 * tells the listener. The listener also hears the new count after a delete when it is a
 * CardCountListener.
 */
public final class CardListAdapter extends RecyclerView.Adapter {

    public static final int DEFAULT_INDEX = -1;

    public List cards;
    public final Context context;
    public final boolean showSelection;
    public final boolean showDelete;
    public final ItemSelectListener listener;
    public final CardCountListener countListener;
    public int selectedIndex = DEFAULT_INDEX;
    /** The cards of the bound rows, repainted white when another row is picked. */
    public final java.util.ArrayList cardViews = new java.util.ArrayList();

    public CardListAdapter(Context context, List cards, boolean showSelection, boolean showDelete, ItemSelectListener listener) {
        this.context = context;
        this.cards = cards;
        this.showSelection = showSelection;
        this.showDelete = showDelete;
        this.listener = listener;
        this.countListener = listener instanceof CardCountListener ? (CardCountListener) listener : null;
    }

    /** The rows change (a card added or picked): the caller notifies. */
    public final void setItems(List cards) {
        this.cards = cards;
    }

    @Override
    public final int getItemCount() {
        return cards != null ? cards.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_facturacion_view, parent, false);
        return new CardRowViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardRowViewHolder row = (CardRowViewHolder) holder;
        CardInfo card = (CardInfo) cards.get(position);
        boolean addRow = "add".equals(card.reference);
        if (addRow) {
            row.logoImage.setVisibility(View.VISIBLE);
            row.nameText.setText(card.number != null ? card.number : "");
            row.numberText.setVisibility(View.GONE);
        } else {
            row.logoImage.setVisibility(View.GONE);
            row.nameText.setText(card.holderName != null ? card.holderName : "");
            row.numberText.setVisibility(View.VISIBLE);
            row.numberText.setText(maskNumber(card.number));
        }
        if (row.layoutOptions != null) {
            row.layoutOptions.setVisibility(showDelete && !addRow ? View.VISIBLE : View.GONE);
            row.layoutOptions.setOnClickListener(new RowClickListener(this, position, 9));
        }
        if (showSelection && !addRow) {
            row.cardView.setCardBackgroundColor(com.bumptech.glide.c_2.m(context,
                    selectedIndex == position ? R.color.colorAccent : R.color.md_white_1000));
        }
        if (!cardViews.contains(row.cardView)) {
            cardViews.add(row.cardView);
        }
        row.itemView.setOnClickListener(new AddressClickListener(position, 3, this, card));
    }

    /** "**** 1234": the last four digits only; a shorter or missing number shows as given. */
    public static String maskNumber(String number) {
        if (number == null) {
            return "";
        }
        String digits = number.replace(" ", "");
        if (digits.length() <= 4) {
            return digits;
        }
        return "**** " + digits.substring(digits.length() - 4);
    }
}
