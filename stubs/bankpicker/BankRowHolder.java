// Stand-in for Stripe Android's bank-list row holder: the row's views (binding), the list's
// colours and the resources its texts come from.
package bankpicker;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import bindings.RowBinding;

public class BankRowHolder extends RecyclerView.ViewHolder {
    public final RowBinding binding;
    public final BankRowColors colors;
    public final Resources resources;

    public BankRowHolder(RowBinding binding, BankRowColors colors) {
        super(binding.root);
        this.binding = binding;
        this.colors = colors;
        this.resources = binding.root.getResources();
    }
}
