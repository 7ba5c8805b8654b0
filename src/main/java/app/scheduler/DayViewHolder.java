/*
 * Holds the views of one day row: the day label, the date detail line and a logo image. They are
 * found by id once per inflated row, so binding can set them directly.
 */
package app.scheduler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class DayViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateDescription;
    public final ImageView logoCard;
    public final TextView todayText;

    public DayViewHolder(View view) {
        super(view);
        this.todayText = (TextView) view.findViewById(R.id.today_txt);
        this.dateDescription = (TextView) view.findViewById(R.id.date_description);
        this.logoCard = (ImageView) view.findViewById(R.id.logo_card);
    }
}
