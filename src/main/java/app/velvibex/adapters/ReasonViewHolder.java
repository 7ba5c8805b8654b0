/*
 * Holds the TextView of one report-reason row, looked up once by id when the row view is created.
 */
package app.velvibex.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class ReasonViewHolder extends RecyclerView.ViewHolder {

    public final TextView reasonText;

    public ReasonViewHolder(View view) {
        super(view);
        reasonText = view.findViewById(R.id.txt_motivo_reporte);
    }
}
