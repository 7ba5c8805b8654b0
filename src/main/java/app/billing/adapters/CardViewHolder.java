package app.billing.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

/**
 * Row holder for the saved billing data list: card, logo, delete icon, and text label.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {

    /** Leading logo image. */
    public final ImageView logoImage;

    /** Row text label. */
    public final TextView addNewLabel;

    /** Row delete icon. */
    public final ImageView deleteIcon;

    /** Card whose background flips on selection. */
    public final CardView cardView;

    /** Looks up the row views; only the card, logo, delete icon, and label are kept. */
    public CardViewHolder(View itemView) {
        // Each lookup runs once per holder. An id missing from the layout leaves its field null.
        super(itemView);
        TextView nameLabel = (TextView) itemView.findViewById(R.id.txtNameCard);
        TextView numberLabel = (TextView) itemView.findViewById(R.id.txtNumCar);
        this.cardView = (CardView) itemView.findViewById(R.id.card_pays);
        this.logoImage = (ImageView) itemView.findViewById(R.id.img_default_);
        LinearLayout optionsLayout = (LinearLayout) itemView.findViewById(R.id.ly_op);
        ImageView deleteButton = (ImageView) itemView.findViewById(R.id.btnDelete);
        // The kept delete icon is btnDelete1, not btnDelete. SavedCardAdapter shows and wires this
        // one in "none1" mode.
        this.deleteIcon = (ImageView) itemView.findViewById(R.id.btnDelete1);
        RelativeLayout addNewLayout = (RelativeLayout) itemView.findViewById(R.id.lyAddNew);
        RelativeLayout normalLayout = (RelativeLayout) itemView.findViewById(R.id.lyNormal);
        // Every bound row writes its text here, not only add-new rows.
        this.addNewLabel = (TextView) itemView.findViewById(R.id.lblAddNew);
    }
}
