/*
 * Holds the views of one inflated row_list_adress layout, looked up once by id so binding can
 * reuse them; each lookup yields null if the layout lacks that id.
 */
package app.address.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public final TextView addressText;
    public final TextView descriptionText;
    public final LinearLayout mapCard;
    public final ImageButton deleteButton;

    public AddressViewHolder(View view) {
        super(view);
        this.addressText = (TextView) view.findViewById(R.id.txtadress);
        this.descriptionText = (TextView) view.findViewById(R.id.txtdescription);
        // mapCard receives the row's click listener and highlight tint.
        this.mapCard = (LinearLayout) view.findViewById(R.id.cardMap);
        this.deleteButton = (ImageButton) view.findViewById(R.id.btnDelete);
    }
}
