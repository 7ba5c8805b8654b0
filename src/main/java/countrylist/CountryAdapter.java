package countrylist;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.RowClickListener;
import app.countries.CountryRow;
import app.dispatch.CallbackDispatcher;
import app.filter.AdapterFilter;

import com.bumptech.glide.Glide;
import com.taldazo.app.Model.Country.CountryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the server's phone countries (RegisterCountriesActivity, GET /busqueda/paises): flag,
 * name and dial suffix. {@code items} is what is shown, {@code allItems} the full list that the
 * search (AdapterFilter, country mode) filters by name. A row click is RowClickListener case 2,
 * which reads first = RegisterCountriesActivity and second = CountriesResult from
 * {@code listener} and takes the row's index in the full list (result.content), so each row
 * passes its index in {@code allItems}.
 */
public final class CountryAdapter extends RecyclerView.Adapter implements Filterable {
    public final List items;
    public final ArrayList allItems;
    public final CallbackDispatcher listener;
    public final AdapterFilter filter = new AdapterFilter(this, 2);

    public CountryAdapter(List items, CallbackDispatcher listener) {
        this.items = new ArrayList(items);
        this.allItems = new ArrayList(items);
        this.listener = listener;
    }

    /** One row: flag, country name and dial suffix. */
    public static final class CountryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flagView;
        public final TextView nameView;
        public final TextView suffixView;

        public CountryViewHolder(LinearLayout row, ImageView flagView, TextView nameView, TextView suffixView) {
            super(row);
            this.flagView = flagView;
            this.nameView = nameView;
            this.suffixView = suffixView;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The shared country row: flag, name and dial suffix
        CountryRow base = CountryRow.build(parent, 14, 28);
        return new CountryViewHolder(base.row, base.flagView, base.nameView, base.codeView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        CountryViewHolder holder = (CountryViewHolder) h;
        CountryModel country = (CountryModel) items.get(position);
        holder.nameView.setText(country.getCountry() != null ? country.getCountry() : "");
        holder.suffixView.setText(country.getSuffix() != null ? country.getSuffix() : "");
        // The flag is a URL from the server; a failed load leaves the view empty
        try {
            if (country.getFlag() != null && country.getFlag().length() > 0) {
                Glide.with(holder.flagView.getContext()).load(country.getFlag()).into(holder.flagView);
            } else {
                holder.flagView.setImageDrawable(null);
            }
        } catch (Exception e) {
            holder.flagView.setImageDrawable(null);
        }
        // The click resolves the row in the full list (RowClickListener reads result.content)
        int fullIndex = allItems.indexOf(country);
        holder.itemView.setOnClickListener(new RowClickListener(this, fullIndex >= 0 ? fullIndex : position, 2));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
