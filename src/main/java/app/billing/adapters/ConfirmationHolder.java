package app.billing.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

/**
 * One slide of the order-success pager (row_confirmation_success, MultiItemAdapter type 6): its
 * image.
 */
public final class ConfirmationHolder extends RecyclerView.ViewHolder {
    public final ImageView img_confirm_service_success;

    public ConfirmationHolder(View itemView) {
        super(itemView);
        this.img_confirm_service_success = itemView.findViewById(R.id.img_confirm_service_success);
    }
}
