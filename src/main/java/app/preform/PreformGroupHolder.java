/*
 * Holds the views of one grouped row for a RecyclerView adapter: a group title, a group subtotal
 * and a nested list for the group's detail items. The constructor looks them up once, so binding
 * can reuse the fields instead of searching the view tree again.
 */
package app.preform;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class PreformGroupHolder extends RecyclerView.ViewHolder {

    public final TextView groupTitle;
    public final TextView groupSubtotal;
    public final RecyclerView detailList;

    public PreformGroupHolder(View root) {
        super(root);
        groupTitle      = root.findViewById(R.id.txt_group);
        groupSubtotal   = root.findViewById(R.id.txt_group_subtotal);
        TextView item            = root.findViewById(R.id.txt_item);
        TextView itemValue       = root.findViewById(R.id.txt_item_value);
        TextView tot          = root.findViewById(R.id.txt_total);
        TextView tot_value     = root.findViewById(R.id.txt_subtotal_value);
        detailList  = root.findViewById(R.id.rv_preform_detail_item);
    }
}
