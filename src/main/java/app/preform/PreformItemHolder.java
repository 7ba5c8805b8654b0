/*
 * Holds the name and value text views of one item row, found once at construction so the adapter
 * can bind them without further lookups.
 */
package app.preform;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class PreformItemHolder extends RecyclerView.ViewHolder {

    public final TextView itemValue;
    public final TextView itemName;

    public PreformItemHolder(View root) {
        super(root);
        itemValue = root.findViewById(R.id.txt_item_value);
        itemName  = root.findViewById(R.id.txt_item);
    }
}
