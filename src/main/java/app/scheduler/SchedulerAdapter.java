/*
 * Drives one RecyclerView in one of two modes fixed by the constructor: a days list of
 * OtherDayModel rows bound into DayViewHolder, or a bank list of BankEntry rows bound into
 * BankRowHolder. adapterType picks the branch in getItemCount, getItemId, onCreateViewHolder and
 * onBindViewHolder, and contextOrColors is cast to Context or BankRowColors to match. In bank
 * mode, posicion marks the highlighted row and bankAvailability supplies per-bank online status.
 * Both are read on every bind, so a change shows only after rows rebind.
 */
package app.scheduler;

import app.banner.RowClickListener;
import app.callbacks.MultiClickListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import bankpicker.BankEntry;
import bankpicker.BankRowColors;
import bankpicker.BankRowHolder;

import bankstatus.BankAvailability;

import bindings.RowBinding;

import com.taldazo.app.Model.Service.OtherDayModel;
import com.taldazo.app.R;

import common.InflateHelper;

import java.util.List;

import fonts.FontLoader;

import selection.BankSelectionCallback;

import viewcompat.ImageTintHelper;

public final class SchedulerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: scheduler days, 1: bank list
    public final int adapterType;
    /**
     * Index of the selected bank row. Both constructors start it at -1, which matches no position,
     * so no row is highlighted at first.
     */
    public int posicion;
    public final List schedule;
    // Context for the days list, BankRowColors for the bank list
    public final Object contextOrColors;
    /**
     * Read in bank mode as a BankAvailability; while it is null every bank is shown as online.
     */
    public Object bankAvailability;
    /**
     * Assigned only by the bank-list constructor.
     */
    public Object selectionCallback;

    /**
     * Days-mode constructor: the activity is the Context used for fonts, and bankAvailability
     * keeps its null default.
     */
    public SchedulerAdapter(FragmentActivity activity, List linearSchedule) {
        super();
        this.adapterType = 0;
        this.posicion = -1;
        this.schedule = linearSchedule;
        this.contextOrColors = activity;
        this.bankAvailability = (String) this.bankAvailability;
    }

    @Override
    public int getItemCount() {
        switch (adapterType) {
            case 0:
                // Days mode tolerates a null list and reports zero rows for it.
                return schedule != null && schedule.size() > 0 ? schedule.size() : 0;
            default:
                return schedule.size();
        }
    }

    @Override
    public long getItemId(int position) {
        switch (adapterType) {
            case 1:
                // Bank mode uses the position as the id, which matches the stable ids turned on in
                // its constructor.
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (adapterType) {
            case 0: {
                DayViewHolder holder = (DayViewHolder) viewHolder;
                OtherDayModel schedulerModel = (OtherDayModel) schedule.get(position);
                Context localContext = (Context) contextOrColors;
                Typeface boldFont = FontLoader.load(localContext, R.font.font_bariol_bold);
                Typeface regularFont = FontLoader.load(localContext, R.font.font_bariol_regular);
                // A null hoy flag leaves the logo and date line untouched. True shows the first
                // word of the description in bold with the logo and hides the date line; false
                // only hides the logo.
                if (schedulerModel.getHoy() != null) {
                    if (schedulerModel.getHoy()) {
                        String[] msjSplited = schedulerModel.getDescripcion().split(" ");
                        holder.todayText.setText(msjSplited[0]);
                        holder.todayText.setTypeface(boldFont);
                        holder.logoCard.setVisibility(View.VISIBLE);
                        holder.dateDescription.setVisibility(View.GONE);
                    } else {
                        holder.logoCard.setVisibility(View.GONE);
                    }
                }

                // For tomorrow, the first word goes to todayText and the remaining words are
                // rejoined into dateDescription. For example, "Mañana 12 de marzo" gives "Mañana"
                // and "12 de marzo".
                if (schedulerModel.getManana() != null && schedulerModel.getManana()) {
                    String[] msjSplited = schedulerModel.getDescripcion().split(" ");
                    holder.todayText.setText(msjSplited[0]);
                    holder.todayText.setTypeface(boldFont);
                    holder.dateDescription.setVisibility(View.VISIBLE);
                    String msj = "";

                    // Word 1 gets a trailing space, and each later word gets one only when it is
                    // not the last, so no space trails the result. A one-word description leaves
                    // the date line empty.
                    if (msjSplited.length > 1) {
                        msj = msjSplited[1] + " ";
                    }
                    for (int i = 2, len = msjSplited.length;i < len;i++) {
                        msj = msj + msjSplited[i];
                        if(i < len-1){
                            msj = msj + " ";
                        }
                    }
                    holder.dateDescription.setText(msj);
                    holder.logoCard.setVisibility(View.GONE);
                }

                // The three flags are checked in turn, so when several are true the later block
                // overwrites what an earlier one set. otrodia shows the whole description in the
                // regular font with logo and date line hidden.
                if (schedulerModel.getOtrodia() != null && schedulerModel.getOtrodia()) {
                    holder.todayText.setText(schedulerModel.getDescripcion());
                    holder.todayText.setTypeface(regularFont);
                    holder.dateDescription.setVisibility(View.GONE);
                    holder.logoCard.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new RowClickListener(this, position, 6));
                return;
            }
            default: {
                // A bank counts as online unless the availability map holds an explicit false for
                // its id; a missing entry or a null map keeps it online.
                boolean online = true;
                BankEntry bank = (BankEntry) schedule.get(position);
                viewHolder.itemView.setOnClickListener(new MultiClickListener(15, this, viewHolder));
                BankRowHolder bankHolder = (BankRowHolder) viewHolder;
                // Selection switches the name color and the check icon tint to selectedColor, and
                // shows the check icon only on the selected row.
                boolean selected = position == posicion;
                RowBinding binding = bankHolder.binding;
                TextView nameView = (AppCompatTextView) binding.name;
                BankRowColors colors = bankHolder.colors;
                nameView.setTextColor(selected ? colors.selectedColor : colors.textColor);
                AppCompatImageView checkIcon = (AppCompatImageView) binding.checkIcon;
                ImageTintHelper.setImageTintList(checkIcon, ColorStateList.valueOf(selected ? colors.selectedColor : colors.iconColor));
                checkIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
                BankAvailability availability = (BankAvailability) bankAvailability;
                if (availability != null) {
                    Boolean status = (Boolean) availability.statusById.get(bank.getId());
                    if (status != null) {
                        online = status;
                    }
                }
                TextView label = (AppCompatTextView) binding.name;
                String text;
                if (online) {
                    text = bank.getDisplayName();
                } else {
                    Object[] formatArgs = {bank.getDisplayName()};
                    // Offline banks show the stripe_fpx_bank_offline string formatted with the
                    // display name, instead of the bare name.
                    text = bankHolder.resources.getString(R.string.stripe_fpx_bank_offline, formatArgs);
                }
                label.setText(text);
                Number iconRes = bank.getIconRes();
                // The icon is set only when the bank supplies a resource; otherwise the row keeps
                // whatever image it already had.
                if (iconRes != null) {
                    ((AppCompatImageView) binding.icon).setImageResource(iconRes.intValue());
                }
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (adapterType) {
            case 0:
                return new DayViewHolder(InflateHelper.inflate(parent, R.layout.row_scheduler_days, parent, false));
            default: {
                View view = InflateHelper.inflate(parent, R.layout.stripe_bank_item, parent, false);
                // missingId is moved forward before each lookup, so when one returns null the
                // exception names the first view that was missing. For example, if check_icon is
                // found but icon is not, it throws with R.id.icon.
                int missingId = R.id.check_icon;
                AppCompatImageView checkIcon = (AppCompatImageView) com.bumptech.glide.c_2.v(view, R.id.check_icon);
                if (checkIcon != null) {
                    missingId = R.id.icon;
                    AppCompatImageView icon = (AppCompatImageView) com.bumptech.glide.c_2.v(view, R.id.icon);
                    if (icon != null) {
                        missingId = R.id.name;
                        AppCompatTextView name = (AppCompatTextView) com.bumptech.glide.c_2.v(view, R.id.name);
                        if (name != null) {
                            LinearLayout layout = (LinearLayout) view;
                            RowBinding binding = new RowBinding(layout, checkIcon, icon, name, 1);
                            // In bank mode contextOrColors holds the BankRowColors passed to the
                            // bank constructor.
                            BankRowColors colors = (BankRowColors) contextOrColors;
                            return new BankRowHolder(binding, colors);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    public SchedulerAdapter(BankRowColors colors, List banks, BankSelectionCallback callback) {
        super();
        this.adapterType = 1;
        this.contextOrColors = colors;
        this.schedule = banks;
        this.selectionCallback = callback;
        this.posicion = -1;
        // Stable ids let RecyclerView match bank rows by the position-based id from getItemId.
        setHasStableIds(true);
    }
}
