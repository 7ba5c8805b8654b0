/*
 * Shows form options as equal-width tappable labels for a multiple-choice question. The
 * constructor clears each option's select flag and measures every description off-screen, keeping
 * the widths sorted so binding can size all labels to the widest one. Each row's click goes to an
 * ActionClickListener holding the adapter, holder and option, and toggleSelectById flips the
 * stored select flag for an option id. Selection lives on the Opciones objects themselves, not in
 * the adapter.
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

import app.callback2.ActionClickListener;
import common.InflateHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MultiSelectServicesAdapter extends RecyclerView.Adapter {

    public static final int defaultType;

    public final Context context;

    public final FormOptionHandler listener;

    public final ArrayList items;

    /**
     * Measured label widths in pixels, sorted ascending at the end of the constructor so the last
     * entry is the widest.
     */
    public final ArrayList measuredWidths;

    static {
        defaultType = 0;
        new Handler();
    }

    public MultiSelectServicesAdapter(Context context, List items, FormOptionHandler listener) {

        this.measuredWidths = new ArrayList();
        // The new list holds the same Opciones references as items, so clearing select here also
        // changes the caller's objects.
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
            // measure(0, 0) passes UNSPECIFIED specs, so each width is the text's natural width
            // plus 10 px padding on each side.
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
        ChoiceViewHolder choiceHolder = (ChoiceViewHolder) holder;
        Opciones opcion = (Opciones) this.items.get(position);
        String descripcion = opcion.getDescripcion() != null ? opcion.getDescripcion().trim() : "";
        choiceHolder.nameText.setText(descripcion);
        // Uses the widest label but never less than 140: a widest width of 120 gives 140, one of
        // 200 gives 200. Binding only happens when getItemCount is above zero, so the sorted list
        // has a last entry.
        int width = (Integer) this.measuredWidths.get(this.measuredWidths.size() - 1) > 139
                ? (Integer) this.measuredWidths.get(this.measuredWidths.size() - 1) : 140;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(15, 10, 15, 10);
        // Rule 13 is CENTER_IN_PARENT and gravity 17 is CENTER, so the fixed-width box is centred
        // in the row and the text centred within the box.
        params.addRule(13);
        choiceHolder.nameText.setLayoutParams(params);
        choiceHolder.nameText.setGravity(17);
        choiceHolder.nameText.setTextSize(1, 15.0F);
        holder.itemView.setOnClickListener(new ActionClickListener(this, choiceHolder, opcion, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = InflateHelper.inflate(parent, R.layout.row_services_group, parent, false);
        return new ChoiceViewHolder(view);
    }

    /**
     * Flips select on every option whose item id matches, so duplicate ids are each flipped; no
     * notify call follows, so nothing is redrawn here.
     */
    public final void toggleSelectById(int opcionId) {
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            Opciones opcion = (Opciones) iterator.next();
            if (opcion.getItem_id() == opcionId) {
                if (opcion.isSelect()) {
                    opcion.setSelect(false);
                } else {
                    opcion.setSelect(true);
                }
            }
        }

    }

}
