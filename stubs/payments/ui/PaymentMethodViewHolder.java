// Stand-in for Stripe's PaymentMethodsAdapter.ViewHolder (one saved payment method row).
package payments.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

    public PaymentMethodViewHolder(View itemView) {
        super(itemView);
    }
}
