package additional;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

/**
 * One answered question of a request (row_info_adicional, MultiItemAdapter type 5): the question
 * and the chosen options.
 */
public final class AdicionalHolder extends RecyclerView.ViewHolder {
    public final TextView tvQuestion;
    public final TextView tvOptions;

    public AdicionalHolder(View itemView) {
        super(itemView);
        this.tvQuestion = itemView.findViewById(R.id.tv_question);
        this.tvOptions = itemView.findViewById(R.id.tv_options);
    }
}
