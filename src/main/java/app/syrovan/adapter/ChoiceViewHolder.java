/*
 * Holds the name label and container of one row_services_group row, found once by id when the
 * holder is made so MultiSelectServicesAdapter can rebind them without searching the view again.
 */
package app.syrovan.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class ChoiceViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout container;
    public final TextView nameText;

    public ChoiceViewHolder(View itemView) {
        super(itemView);
        this.nameText = itemView.findViewById(R.id.txt_name);
        this.container = itemView.findViewById(R.id.service_container);
    }
}
