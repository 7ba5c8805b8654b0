/*
 * Holds the ImageView of one report-image row, looked up once by id when the row view is created.
 */
package app.velvibex.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class ReportImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageReport;

    public ReportImageViewHolder(View view) {
        super(view);
        imageReport = view.findViewById(R.id.img_reporte);
    }
}
