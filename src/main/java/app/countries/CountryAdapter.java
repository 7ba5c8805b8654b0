package app.countries;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.RowClickListener;
import app.country.Country;
import app.dispatch.CallbackDispatcher;

import java.util.List;

/**
 * Rows of the countries the app works in (ActivityCountries): flag, name and dial code, the
 * selected one in bold with a check. A row click is RowClickListener case 4, which reads the
 * owner screen and the list from {@code dispatcher} (first = ActivityCountries, second = list).
 */
public final class CountryAdapter extends RecyclerView.Adapter {
    // Main-thread handler the row click posts its SelectionRunnable on
    public static final Handler handler = new Handler(Looper.getMainLooper());
    // Adapter last attached to a list, refreshed by SelectionRunnable case 0
    public static CountryAdapter current;

    public final List items;
    public final CallbackDispatcher dispatcher;

    public CountryAdapter(List items, CallbackDispatcher dispatcher) {
        this.items = items;
        this.dispatcher = dispatcher;
        current = this;
    }

    /** One row: flag, name and dial code, and the check of the selected country. */
    public static final class CountryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flagView;
        public final TextView nameView;
        public final TextView dialView;
        public final TextView checkView;

        public CountryViewHolder(LinearLayout row, ImageView flagView, TextView nameView, TextView dialView, TextView checkView) {
            super(row);
            this.flagView = flagView;
            this.nameView = nameView;
            this.dialView = dialView;
            this.checkView = checkView;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The shared country row (flag, name, dial code), then the check of the selected one
        CountryRow base = CountryRow.build(parent, 16, 32);
        TextView check = new TextView(parent.getContext());
        check.setText("\u2713");
        check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        check.setPaddingRelative(base.pad, 0, 0, 0);
        base.row.addView(check, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CountryViewHolder(base.row, base.flagView, base.nameView, base.codeView, check);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        CountryViewHolder holder = (CountryViewHolder) h;
        Country country = (Country) items.get(position);
        holder.nameView.setText(country.name != null ? country.name : "");
        holder.dialView.setText(country.dialCode != null ? country.dialCode : "");
        if (country.flagResId != 0) {
            holder.flagView.setImageResource(country.flagResId);
        } else {
            holder.flagView.setImageDrawable(null);
        }
        boolean selected = country.selected != null && country.selected.booleanValue();
        holder.nameView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.checkView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new RowClickListener(this, position, 4));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
