/*
 * Holds the views of one service row: the category image with its background layout, and the
 * service, location, date and status texts. Each is found by id once when the row view is created.
 * A ClickHandler of kind 11 holding this holder is also attached to the whole row then.
 */
package app.velvibex.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ClickHandler;

import com.taldazo.app.R;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {

    public final TextView statusText;

    public final TextView dateText;

    public final TextView locationText;

    public final TextView serviceText;

    public final ImageView categoryImage;

    public final LinearLayout categoryBackground;

    public static final int defaultValue = 0;


    public ServiceViewHolder(View view) {
        super(view);
        categoryImage = view.findViewById(R.id.img_category);
        categoryBackground = view.findViewById(R.id.img_category_background);
        serviceText = view.findViewById(R.id.txt_service);
        locationText = view.findViewById(R.id.txt_location);
        dateText = view.findViewById(R.id.txt_date);
        statusText = view.findViewById(R.id.txt_status);
        // The listener is set once per view, not per bind, so it must read the holder's current
        // position or data when tapped.
        view.setOnClickListener(new ClickHandler(11, ServiceViewHolder.this));
    }
}
