/*
 * Holds the views of one promotion condition row: a status icon, an HTML description and a nested
 * list for the condition's services.
 */
package promotion.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class ConditionViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView description;
    public final RecyclerView services;

    public ConditionViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.img_condition);
        description = view.findViewById(R.id.txt_condition_description);
        services = view.findViewById(R.id.rv_service);
    }
}
