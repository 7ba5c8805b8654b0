/*
 * Holds the name, card and layout views of one rating-tag chip created by MultiTypeAdapter. The
 * constructor also sets the layout background to lineas_naranjas, using the adapter's source as
 * the Context.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

import adapter.MultiTypeAdapter;

public final class RatingTagHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final CardView cardView;
    public final LinearLayout layout;

    public RatingTagHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        Log.e("viewa", "llena los views");
        this.nameText = (TextView) view.findViewById(R.id.name_tag_calificacion);
        this.cardView = (CardView) view.findViewById(R.id.card_tag_calificacion);
        this.layout = (LinearLayout) view.findViewById(R.id.ly_tag_calificacion);
        ((Integer) adapter.extra).intValue();
        // adapter.source must be a Context, or this cast throws before the background is set.
        this.layout.setBackground(com.bumptech.glide.c_2.r((Context) adapter.source, R.drawable.lineas_naranjas));
    }
}
