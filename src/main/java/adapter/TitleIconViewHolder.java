/*
 * Caches the title and icon views of one tag row, which the adapter's default mode fills with a
 * description and a loaded image.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class TitleIconViewHolder extends RecyclerView.ViewHolder {
    public final TextView txttitle;
    public final ImageView imgIcon;

    /**
     * Both views are looked up once here and kept in final fields.
     */
    public TitleIconViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.txttitle);
        this.txttitle = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.imgIcon);
        this.imgIcon = (ImageView) findViewById2;
    }
}
