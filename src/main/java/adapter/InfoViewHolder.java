/*
 * Holds the four child views of one row layout, so a list adapter can set the row's title, date,
 * icon and marker view without looking them up again on each bind.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class InfoViewHolder extends RecyclerView.ViewHolder {
    public final TextView txttitle;
    public final TextView txtfecha;
    public final ImageView imgIcon;
    public final View view_point;

    public InfoViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.txttitle);
        this.txttitle = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.txtfecha);
        this.txtfecha = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.imgIcon);
        this.imgIcon = (ImageView) findViewById3;
        // view_point is kept as a plain View, not cast, so any widget type in the layout works for
        // that id.
        View findViewById4 = view.findViewById(R.id.view_point);
        this.view_point = findViewById4;
    }
}
