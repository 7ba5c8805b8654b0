/*
 * Shows a list of AddressLocation rows in a RecyclerView and picks each row's click behaviour from
 * the mode string given at construction. onBindViewHolder fills the description and street texts,
 * toggles the delete button and attaches an AddressItemClickListener whose kind encodes the mode.
 * That listener then calls back into the adapter's itemClickListener or itemSelectListener with
 * the row position. In "Mapa" mode, rows can be highlighted from a position stored in preferences,
 * and AddressClickListener writes selectedIndex and that stored position when a row is chosen.
 */
package app.address.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.category.ResponseHandler;
import app.dialog.PreferenceUtils;

import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.R;

import common.InflateHelper;

import java.util.List;

public final class AddressAdapter extends RecyclerView.Adapter {
    public final List items;
    public final Context context;
    public final String mapFragmentTag;
    public final String mode;
    public final OnItemClickListener itemClickListener;
    public final OnItemSelectListener itemSelectListener;
    /**
     * Starts at -1, meaning no row has been chosen since creation; while it stays -1, binding in
     * "Mapa" mode falls back to the stored position for highlighting.
     */
    public int selectedIndex;
    public String savedFragment;
    public String savedPosition;
    public ResponseHandler controller;

    public AddressAdapter(FragmentActivity context, List items, String mapFragmentTag, String mode, OnItemClickListener itemClickListener, OnItemSelectListener itemSelectListener) {
        this.selectedIndex = -1;
        this.items = items;
        this.context = context;
        this.mapFragmentTag = mapFragmentTag;
        this.mode = mode;
        this.itemClickListener = itemClickListener;
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * Reads the stored fragment tag and position, and any read failure becomes an empty string so
     * the comparisons below simply fail. The position is compared as text: row 3 matches only a
     * stored "3", and only when the stored tag equals mapFragmentTag.
     */
    public final void highlightSavedPosition(int position, AddressViewHolder holder) {
        Context context = this.context;
        try {
            this.savedFragment = PreferenceUtils.getPreference(context, "fragmentMap");
        } catch (Exception e) {
            this.savedFragment = "";
        }
        if (this.savedFragment.equals(this.mapFragmentTag)) {
            try {
                this.savedPosition = PreferenceUtils.getPreference(context, "positionAdress");
            } catch (Exception e) {
                this.savedPosition = "";
            }
            if (String.valueOf(position).equals(this.savedPosition))
                holder.mapCard.setBackgroundTintList(com.bumptech.glide.c_2.n(context, R.color.colorPrimary));
        }
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        // A null or empty list counts as zero rows.
        return list != null && list.size() > 0 ? this.items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = InflateHelper.inflate(viewGroup, R.layout.row_list_adress, viewGroup, false);
        return new AddressViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AddressViewHolder holder = (AddressViewHolder) viewHolder;
        AddressLocation location = (AddressLocation) this.items.get(position);
        holder.descriptionText.setText(location.getDescripcion());
        holder.addressText.setText(location.getStreet());

        String mode = this.mode;
        if (mode.equals("Mapa")) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.mapCard.setOnClickListener(new AddressClickListener(position, 0, this, holder));
            if (this.selectedIndex == -1) {
                try {
                    highlightSavedPosition(position, holder);
                } catch (Exception e) {
                    // highlighting the saved address is optional
                }
            }
        }

        AddressItemClickListener listener;
        // Favourites mode selects through itemSelectListener (kind 1), "Group" checks availability
        // first (kind 2), and any other mode clicks directly (kind 0 or 3).
        switch (mode) {
            case "nav_menu_mapa_fav":
                holder.deleteButton.setVisibility(View.GONE);
                listener = new AddressItemClickListener(this, position, 1);
                break;
            case "Group":
                holder.deleteButton.setVisibility(View.VISIBLE);
                listener = new AddressItemClickListener(this, position, 2);
                break;
            case "nav_menu_mapa":
                listener = new AddressItemClickListener(this, position, 0);
                break;
            default:
                listener = new AddressItemClickListener(this, position, 3);
                break;
        }
        holder.mapCard.setOnClickListener(listener);

    }
}
