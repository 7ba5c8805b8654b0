/*
 * Looks up the views of one requested-service row once, when the row is created, so the adapter
 * only fills them in on binding. The holder also makes the whole row tappable.
 */
package app.request;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ClickHandler;

import com.taldazo.app.R;

/**
 * Row of the requested (scheduled) services (row_item_service_request). A tap opens the
 * request's detail (ClickHandler case 12, which reads ServiceListAdapter's requests).
 */
public final class RequestedViewHolder extends RecyclerView.ViewHolder {

    public final ImageView categoryImage;
    public final LinearLayout backgroundLayout;
    public final TextView serviceText;
    public final TextView locationText;
    public final TextView dateText;

    public RequestedViewHolder(View view) {
        super(view);
        categoryImage = view.findViewById(R.id.img_category);
        backgroundLayout = view.findViewById(R.id.img_category_background);
        serviceText = view.findViewById(R.id.txt_service);
        locationText = view.findViewById(R.id.txt_location);
        dateText = view.findViewById(R.id.txt_date);
        // The listener is set once per holder, not on each bind, so a recycled row keeps a single
        // listener. ClickHandler receives this holder with case 12.
        view.setOnClickListener(new ClickHandler(12, RequestedViewHolder.this));
    }
}
