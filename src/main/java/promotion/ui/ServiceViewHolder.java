/*
 * Holds the category and service text views of one service row in the promotion condition list.
 */
package promotion.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final TextView category;
    public final TextView service;

    public ServiceViewHolder(View view) {
        super(view);
        category = (TextView) view.findViewById(R.id.txt_category);
        service = (TextView) view.findViewById(R.id.txt_service);
    }
}
