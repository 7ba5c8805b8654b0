/*
 * Binds a list of subcategory models into RecyclerView rows. Each row shows a name, a "from" price
 * split between an integer view and a decimal view, and an icon loaded through ImageLoader with a
 * placeholder. Rows are bound by position from items. A copy kept in filteredItems and an
 * AdapterFilter built around this adapter back the Filterable contract. Clicks on a row go to a
 * MultiClickListener that holds this adapter and the bound model.
 */
package app.category.sub;

import app.callbacks.MultiClickListener;
import app.filter.AdapterFilter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Model.CategorySub.SubCategoryModel;
import com.taldazo.app.R;

import imaging.ImageLoader;
import imaging.ImageRequest;

import common.InflateHelper;

import java.util.ArrayList;
import java.util.List;

public final class SubCategoryAdapter extends RecyclerView.Adapter
        implements Filterable {

    public List items = null;

    public ArrayList filteredItems = null;

    public final SubCategoryListener listener;

    public final AdapterFilter filter = new AdapterFilter(this, 1);

    public SubCategoryAdapter(List items, SubCategoryListener listener) {
        this.items = items;

        // Copying into a new ArrayList means later structural changes to filteredItems leave items
        // untouched; the copy throws on a null list, so callers must pass one.
        this.filteredItems = new ArrayList(items);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = InflateHelper.inflate(parent, R.layout.row_category_sub, parent, false);
        final SubCategoryViewHolder holder = new SubCategoryViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        SubCategoryViewHolder holder = (SubCategoryViewHolder) h;
        SubCategoryModel item = (SubCategoryModel) items.get(position);
        // A null entry returns before any view is set, so the recycled row keeps whatever it was
        // last bound with.
        if (item == null) {
            return;
        }
        try {
            // Null model fields become empty text, so a recycled row never keeps an older name or
            // price.
            holder.nameView.setText(item.getNombre() != null ? item.getNombre() : "");
            setPriceText(holder.fromPriceView, holder.fromPriceDecimalView,
                    item.getPrecio_desde() != null ? item.getPrecio_desde() : "");

            // A non-null string is always passed to load; the placeholder stays visible until the
            // image arrives.
            ImageRequest req = ImageLoader.getInstance()
                    .load(item.getIcono() != null ? item.getIcono() : "n");
            req.placeholder(R.mipmap.defaultcategoria);
            req.into(holder.imageView, null);

            holder.itemView.setOnClickListener(new MultiClickListener(3, this, item));

        } catch (Exception e) {}
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    /**
     * Splits a price such as "Desde $12.50" at the dollar sign. The integer view gets "Desde
     * $12": the text before the sign, then " $", then the whole part. The decimal view gets " 50",
     * the two fraction digits with the separator stripped, so either a dot or a comma from the
     * locale works. Text without "$" goes whole into the integer view and clears the decimal view.
     * Null or empty text clears both, and so does a "$" with nothing parseable after it, through
     * the catch.
     */
    public static void setPriceText(TextView priceTextInteger, TextView priceTextDecimal,
                                    String price) {
        try {
            if (price == null || price.equals("")) {
                priceTextInteger.setText("");
            } else {
                if (price.contains("$")) {
                    String[] values = price.split("\\$");
                    Float val = Float.parseFloat(values[1].trim());
                    String p1 = val.intValue() + "";
                    String p2 = String.format("%.02f", val - val.intValue()).trim();
                    priceTextInteger.setText(values[0] + " $" + p1);
                    if (p2 != null) {
                        p2 = p2.substring(1);
                        p2 = " " + p2.replaceAll("[,.]", "");
                    } else {
                        p2 = " 00";
                    }
                    priceTextDecimal.setText(p2);
                    return;
                } else {
                    priceTextInteger.setText(price);
                }
            }

            priceTextDecimal.setText("");
        } catch (Exception e) {
            priceTextInteger.setText("");
            priceTextDecimal.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

}
