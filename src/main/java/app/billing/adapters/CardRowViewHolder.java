package app.billing.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

/** Row holder binding the name/number labels, card, logo, and options container. */
public final class CardRowViewHolder extends RecyclerView.ViewHolder {

    /** Row card holder name label. */
    public final TextView nameText;

    /** Row number label. */
    public final TextView numberText;

    /** Row card whose background flips on selection. */
    public final CardView cardView;

    /** Row logo. */
    public final ImageView logoImage;

    /** Row options container. */
    public final LinearLayout layoutOptions;

    /** Looks up the name, number, card, logo, and the options container (the delete icon is looked up but unused). */
    public CardRowViewHolder(View itemView) {
        // Lookups run once per holder. An id missing from the layout leaves its field null.
        super(itemView);
        // The same label ids as CardViewHolder, which looks them up but does not keep them.
        this.nameText = (TextView) itemView.findViewById(R.id.txtNameCard);
        this.numberText = (TextView) itemView.findViewById(R.id.txtNumCar);
        this.cardView = (CardView) itemView.findViewById(R.id.card_pays);
        this.logoImage = (ImageView) itemView.findViewById(R.id.img_default_);
        this.layoutOptions = (LinearLayout) itemView.findViewById(R.id.ly_op);
        ImageView deleteButton = (ImageView) itemView.findViewById(R.id.btnDelete);
    }
}
