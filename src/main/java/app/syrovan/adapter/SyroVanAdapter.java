/*
 * Lists SyroVan services as centred labels that are all as wide as the widest description, and
 * highlights the selected one. It selects one row automatically: the row whose service id equals
 * preselectedValue when preselected is set, otherwise row 0. The selection is posted to
 * mainHandler as a SelectPositionRunnable, which stores selectedPosition, redraws all rows and
 * tells the listener which row was loaded, so the adapter is never notified from inside a bind.
 * Row clicks go to a RowClickListener with the row's position.
 */
package app.syrovan.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;

import app.banner.RowClickListener;
import app.dispatch.CallbackDispatcher;
import common.InflateHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SyroVanAdapter extends RecyclerView.Adapter {

    public static final Handler mainHandler = new Handler();

    public final Context context;

    public final CallbackDispatcher listener;

    public final List items;

    public final ArrayList measuredWidths;

    public int selectedPosition;

    /**
     * True until one automatic selection has been posted; both branches clear it so row 0 is not
     * chosen later.
     */
    public boolean autoSelectPending;

    /**
     * When true, binding looks for the row matching preselectedValue; it is cleared after the
     * match so the search and its parse stop.
     */
    public Boolean preselected;

    public String preselectedValue;

    /*
     * =========================
     * CONSTRUCTOR
     * =========================
     */
    public SyroVanAdapter(
            SyroVanActivity activity,
            List items,
            Boolean preselected,
            String preselectedValue,
            CallbackDispatcher listener) {

        this.selectedPosition = -1;
        this.autoSelectPending = true;
        this.measuredWidths = new ArrayList();

        this.items = items;
        this.context = activity;
        this.preselected = preselected;
        this.preselectedValue = preselectedValue;
        this.listener = listener;

        int sizeArray = items.size();
        TextView[] tvService = new TextView[sizeArray];

        // Measure every description so all rows can share the widest width
        for (int i = 0; i < items.size(); i++) {

            tvService[i] = new TextView(this.context);
            tvService[i].setText(((SyroVan) this.items.get(i)).getDescripcion());
            tvService[i].setTextSize(1, 15.0F);
            tvService[i].setPadding(6, 6, 6, 6);
            tvService[i].measure(0, 0);
            this.measuredWidths.add(tvService[i].getMeasuredWidth());
        }

        // Sorting puts the widest label last, which onBindViewHolder reads as the shared width.
        Collections.sort(this.measuredWidths);
    }

    /*
     * =========================
     * ADAPTER METHODS
     * =========================
     */
    @Override
    public int getItemCount() {

        return this.items != null && this.items.size() > 0
                ? this.items.size()
                : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int position) {

        View view = InflateHelper.inflate(
                container,
                R.layout.row_services_group,
                container,
                false);

        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ServiceViewHolder servicesHolder = (ServiceViewHolder) holder;
        final SyroVan model = (SyroVan) this.items.get(position);

        String description = model.getDescripcion() != null
                ? model.getDescripcion().trim()
                : "";

        servicesHolder.nameText.setText(description);

        /*
         * =========================
         * LAYOUT
         * =========================
         */
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                (Integer) this.measuredWidths.get(this.measuredWidths.size() - 1),
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Unlike the option adapters there is no 140 px floor, so every label is exactly the
        // widest measured width: widths 80 and 110 give 110.
        textParams.setMargins(8, 6, 8, 6);

        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        servicesHolder.nameText.setLayoutParams(textParams);
        servicesHolder.nameText.setGravity(17);
        servicesHolder.nameText.setTextSize(1, 15.0F);

        /*
         * =========================
         * SELECCIÓN AUTOMÁTICA
         * =========================
         */
        if (this.preselected != null && this.preselected) {

            // preselectedValue must hold an integer, optionally padded with spaces, or parseInt
            // throws NumberFormatException, and a null service id throws on unboxing. If
            // preselected is set and no row matches, this test repeats on every bind and row 0 is
            // never auto-selected.
            if (model.getServicioid().intValue() == Integer.parseInt(this.preselectedValue.trim())) {

                // Posting runs the selection after the current bind, because
                // SelectPositionRunnable calls notifyDataSetChanged.
                mainHandler.post(
                        new SelectPositionRunnable(
                                this,
                                position,
                                0));

                this.autoSelectPending = false;

                // Clearing both fields makes this a one-time match, so later binds of the same row
                // post nothing more.
                this.preselected = Boolean.FALSE;
                this.preselectedValue = "";
            }

        } else if (this.autoSelectPending
                && position == 0) {

            // Fires only when nothing is preselected and row 0 is bound while autoSelectPending is
            // still true, so at most once per adapter.
            mainHandler.post(
                    new SelectPositionRunnable(
                            this,
                            position,
                            1));

            this.autoSelectPending = false;
        }

        /*
         * =========================
         * CLICK
         * =========================
         */
        holder.itemView.setOnClickListener(
                new RowClickListener(
                        this,
                        position,
                        10));

        /*
         * =========================
         * COLOR
         * =========================
         */
        int colorResource = (this.selectedPosition == position)
                ? R.color.colorAccent
                : R.color.md_white_1000;

        int backgroundColor = c_2.m(this.context, colorResource);

        // The colour is set on every bind because a recycled holder keeps whatever background it
        // was given last.
        servicesHolder.container.setBackgroundColor(backgroundColor);
    }
}
