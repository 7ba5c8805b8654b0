/*
 * Holds the views of one turn row from row_scheduler: the interval text, the surcharge text, the
 * image shown when a turn is complete, and the brand logo. They are found by id once per inflated
 * row, so TurnsAdapter sets these fields directly when binding.
 */
package app.scheduler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class TurnViewHolder extends RecyclerView.ViewHolder {
    public final ImageView activeImage;
    public final ImageView brandLogo;
    public final TextView interval;
    public final TextView surcharge;

    /**
     * Each lookup expects its id in the inflated layout; if an id is absent, findViewById returns
     * null and that field stays null.
     */
    public  TurnViewHolder(View itemView) {
        super(itemView);
        this.interval = (TextView) itemView.findViewById(R.id.interval);
        LinearLayout itemLinear = (LinearLayout) itemView.findViewById(R.id.itemLinear);
        this.activeImage = (ImageView) itemView.findViewById(R.id.imgActive);
        ImageView imagIcon = (ImageView) itemView.findViewById(R.id.imgIcon);
        this.brandLogo = (ImageView) itemView.findViewById(R.id.imgAoRa);
        TextView txtAmount = (TextView) itemView.findViewById(R.id.txtAmount);
        this.surcharge = (TextView) itemView.findViewById(R.id.recargo);
    }
}
