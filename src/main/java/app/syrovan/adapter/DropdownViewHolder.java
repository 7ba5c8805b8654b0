/*
 * Caches a row's nested options list, name label and spinner, each found by id once per inflated
 * view; an id the layout lacks leaves its field null, since findViewById returns null.
 */
package app.syrovan.adapter;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class DropdownViewHolder extends RecyclerView.ViewHolder {

    public final RecyclerView optionsList;
    public final TextView nameText;
    public final Spinner dropdown;

    public DropdownViewHolder(View itemView) {

        super(itemView);
        this.optionsList = itemView.findViewById(R.id.rv_opciones);
        this.nameText = itemView.findViewById(R.id.txt_name);
        this.dropdown = itemView.findViewById(R.id.sp_dropdown);
    }
}
