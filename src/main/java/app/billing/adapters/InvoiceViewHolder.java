package app.billing.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

/**
 * Row holder binding the name text, card, logo, and options container of a billing data row.
 */
public final class InvoiceViewHolder extends RecyclerView.ViewHolder {

    /** Row name label. */
    public final TextView nameText;

    /** Row card whose background flips on selection. */
    public final CardView cardView;

    /** Leading logo shown for add/list rows. */
    public final ImageView imageDefault;

    /** Row options container. */
    public final LinearLayout layoutOptions;

    /** Looks up the name label, card, leading logo, and the options container (the delete icon is looked up but unused). */
    public InvoiceViewHolder(View itemView) {
        // Views are looked up once per holder. An id missing from the inflated row leaves its
        // field null.
        super(itemView);
        this.nameText = (TextView) itemView.findViewById(R.id.txtName);
        this.cardView = (CardView) itemView.findViewById(R.id.card_pays);
        this.imageDefault = (ImageView) itemView.findViewById(R.id.img_default_);
        this.layoutOptions = (LinearLayout) itemView.findViewById(R.id.ly_op);
        ImageView deleteButton = (ImageView) itemView.findViewById(R.id.btnDelete);
    }
}
