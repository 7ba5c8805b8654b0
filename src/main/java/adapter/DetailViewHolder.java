/*
 * Holds the two text views of a title-and-value row, looked up by id once when the holder is
 * created so later binding sets them without searching the view tree again.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView valueView;

    public DetailViewHolder(View parent) {
        super(parent);
        this.titleView = (TextView) parent.findViewById(R.id.txt_row);
        this.valueView = (TextView) parent.findViewById(R.id.txt_row_value);
    }
}
