/*
 * Holds the views of one historic report row: the type, date and description texts, the nested
 * RecyclerView for reasons and the button for images. Each is looked up once by id when the row
 * view is created, so binding only sets content.
 */
package app.velvibex.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class ReportViewHolder extends RecyclerView.ViewHolder {

    public final TextView descriptionText;

    public final TextView dateText;

    public final TextView typeText;

    /**
     * Gets its layout manager and adapter from ReportHistoricAdapter on each bind.
     */
    public final RecyclerView reasonList;

    public final Button viewImagesButton;

    public ReportViewHolder(View view) {
        super(view);
        typeText = view.findViewById(R.id.txt_tipo_reporte);
        dateText = view.findViewById(R.id.txt_fecha_reporte);
        descriptionText = view.findViewById(R.id.txt_descripcion_reporte);
        reasonList = view.findViewById(R.id.rvlistamotivosreporte);
        viewImagesButton = view.findViewById(R.id.btn_ver_imagenes_reporte);

    }
}
