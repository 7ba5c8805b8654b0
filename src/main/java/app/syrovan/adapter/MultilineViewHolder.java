/*
 * Keeps the single EditText of a multi-line option row, found once by id so each bind reuses it.
 */
package app.syrovan.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class MultilineViewHolder extends RecyclerView.ViewHolder {

    public final EditText editText;

    public MultilineViewHolder(View itemView) {

        super(itemView);
        this.editText = itemView.findViewById(R.id.et_name);
    }
}
