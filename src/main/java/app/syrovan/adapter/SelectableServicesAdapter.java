/*
 * Shows form options as equal-width labels for a single-choice question, highlighting only the row
 * at selectedPosition. As in the multi-select adapter, the constructor clears every select flag
 * and records sorted natural widths so binding can size labels to the widest. Each row gets an
 * AddressClickListener carrying its bind-time position. The background colour comes from comparing
 * that position with selectedPosition, which starts at -1 so nothing is highlighted at first.
 */
package app.syrovan.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Model.SyroVan.Opciones;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;

import app.address.adapter.AddressClickListener;
import common.InflateHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SelectableServicesAdapter extends RecyclerView.Adapter {

    public static final Handler mainHandler = new Handler();
    public final ArrayList measuredWidths;
    public final Context context;
    /**
     * Public and changed from outside; a new value only shows once rows are rebound, since binding
     * is where the colour is chosen.
     */
    public int selectedPosition;
    public final ArrayList items;
    public final FormOptionHandler listener;

    public SelectableServicesAdapter(Context context, List items, FormOptionHandler listener) {

        this.selectedPosition = -1;
        this.measuredWidths = new ArrayList();
        // Holds the same Opciones objects as the given list, so their select flags are reset for
        // the caller too.
        ArrayList mutableList = new ArrayList();

        // Copy the options, starting with none selected
        Opciones opcion;
        for (Iterator iterator = items.iterator(); iterator.hasNext(); mutableList.add(opcion)) {
            opcion = (Opciones) iterator.next();
            opcion.setSelect(false);
        }

        this.items = mutableList;
        this.context = context;
        this.listener = listener;
        int sizeArray = items.size();
        TextView[] tvService = new TextView[sizeArray];
        for (int i = 0; i < items.size(); ++i) {
            tvService[i] = new TextView(this.context);
            tvService[i].setText(((Opciones) this.items.get(i)).getDescripcion());
            tvService[i].setTextSize(1, 15.0F);
            tvService[i].setPadding(10, 10, 10, 10);
            tvService[i].measure(0, 0);
            this.measuredWidths.add(tvService[i].getMeasuredWidth());
        }

        Collections.sort(this.measuredWidths);
    }

    @Override
    public int getItemCount() {
        return this.items != null && this.items.size() > 0 ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectableViewHolder selectableHolder = (SelectableViewHolder) holder;
        Opciones opcion = (Opciones) this.items.get(position);
        // The description is shown untrimmed, matching the text measured in the constructor.
        String descripcion = opcion.getDescripcion() != null ? opcion.getDescripcion() : "";
        selectableHolder.nameText.setText(descripcion);
        // Widest measured label with a floor of 140 px: widths 90, 130 and 175 give 175, while 90
        // and 130 give 140.
        int width = (Integer) this.measuredWidths.get(this.measuredWidths.size() - 1) > 139
                ? (Integer) this.measuredWidths.get(this.measuredWidths.size() - 1) : 140;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(15, 10, 15, 10);
        params.addRule(13);
        selectableHolder.nameText.setLayoutParams(params);
        selectableHolder.nameText.setGravity(17);
        selectableHolder.nameText.setTextSize(1, 15.0F);
        // The listener keeps the position as it was at bind time; a row that moves without being
        // rebound still reports its old position.
        holder.itemView.setOnClickListener(new AddressClickListener(position, 5, this, selectableHolder));
        // Only the row equal to selectedPosition gets the accent colour; with -1 every row is
        // white.
        int colorResource = this.selectedPosition == position ? R.color.colorAccent : R.color.md_white_1000;
        int backgroundColor = c_2.m(this.context, colorResource);
        selectableHolder.container.setBackgroundColor(backgroundColor);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = InflateHelper.inflate(parent, R.layout.row_services_group, parent, false);
        return new SelectableViewHolder(view);
    }
}
