/*
 * Keeps the container and name label of a single-choice option row, found once by id so
 * SelectableServicesAdapter can set their size, text and background on each bind.
 */
package app.syrovan.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class SelectableViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout container;
    public final TextView nameText;

    public SelectableViewHolder(View itemView) {
        super(itemView);
        this.container = itemView.findViewById(R.id.service_container);
        this.nameText = itemView.findViewById(R.id.txt_name);
    }
}
