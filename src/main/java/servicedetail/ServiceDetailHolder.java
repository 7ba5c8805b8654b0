package servicedetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

/**
 * One line of what a service includes or not (row_service_detail, MultiItemAdapter type 4): its
 * step and its description.
 */
public final class ServiceDetailHolder extends RecyclerView.ViewHolder {
    public final TextView tvStep;
    public final TextView tvDescription;

    public ServiceDetailHolder(View itemView) {
        super(itemView);
        this.tvStep = itemView.findViewById(R.id.tv_step);
        this.tvDescription = itemView.findViewById(R.id.tv_description);
    }
}
