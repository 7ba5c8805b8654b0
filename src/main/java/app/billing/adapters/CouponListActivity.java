package app.billing.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.address.adapter.AddressClickListener;
import app.listeners.ServicesConfirmationCallbacks;

import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.R;

import java.util.List;

/**
 * The addresses offered on the confirmation screen (AddressLocation), as the same card rows as
 * the billing data there (row_facturacion_confirmation): an address shows its name and street,
 * an action row (reference "add": "Agregue una dirección", "Seleccione una dirección") its label
 * and the logo. With selection on, the selected row is painted colorAccent and the others white.
 * A tap (AddressClickListener case 4) selects an available address and tells the listener, or
 * explains, with prefix, why the address cannot be used.
 */
public final class CouponListActivity extends RecyclerView.Adapter {

    public static final int REQUEST_CODE = 999;

    public List items;
    public final Context context;
    public final ServicesConfirmationCallbacks listener;
    public final String prefix = "Por el momento no tenemos cobertura en ";
    public boolean selectionEnabled = false;
    public int selectedIndex = -1;

    public CouponListActivity(Context context, List items, ServicesConfirmationCallbacks listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** The rows change (a new address or one picked from the list): the caller notifies. */
    public final void setItems(List items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_facturacion_confirmation, parent, false);
        return new InvoiceViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InvoiceViewHolder row = (InvoiceViewHolder) holder;
        AddressLocation location = (AddressLocation) items.get(position);
        boolean actionRow = "add".equals(location.getReference());
        if (row.layoutOptions != null) {
            row.layoutOptions.setVisibility(View.GONE);
        }
        if (actionRow) {
            row.imageDefault.setVisibility(View.VISIBLE);
            row.nameText.setText(location.getStreet());
        } else {
            row.imageDefault.setVisibility(View.GONE);
            String name = location.getDescripcion() != null ? location.getDescripcion() : "";
            String street = location.getStreet() != null ? location.getStreet() : "";
            row.nameText.setText(Html.fromHtml("<b>" + name + "</b><br>" + street));
        }
        if (selectionEnabled && !actionRow) {
            row.cardView.setCardBackgroundColor(com.bumptech.glide.c_2.m(context,
                    selectedIndex == position ? R.color.colorAccent : R.color.md_white_1000));
        }
        row.itemView.setOnClickListener(new AddressClickListener(position, 4, this, location));
    }
}
