package app.syrovan.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

/**
 * Row for SyroVanAdapter. Each bind resizes the name text and gives the container the
 * selection background colour.
 */
public final class ServiceViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout container;
    public final TextView nameText;

    public ServiceViewHolder(View view) {

        super(view);
        CardView cardServices = view.findViewById(R.id.card_services);
        nameText = view.findViewById(R.id.txt_name);
        container = view.findViewById(R.id.service_container);
    }
}
