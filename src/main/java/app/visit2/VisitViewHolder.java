/*
 * Holds the text and radio button views of one visit row, looked up once when the holder is
 * created so that binding does not search the layout again.
 */
package app.visit2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class VisitViewHolder extends RecyclerView.ViewHolder {
    public final TextView visitText;
    public final RadioButton radioButton;

    public VisitViewHolder(@NonNull View view) {
        super(view);
        visitText = (TextView) view.findViewById(R.id.txtvisita);
        radioButton = (RadioButton) view.findViewById(R.id.imgvisita);
    }
}
