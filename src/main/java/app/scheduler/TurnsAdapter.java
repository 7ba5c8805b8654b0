/*
 * Binds a list of Turns to row_scheduler rows. onCreateViewHolder inflates a TurnViewHolder, and
 * onBindViewHolder sets each row's description, surcharge text and visibility, click listeners and
 * completion icon from one Turns entry. context supplies fonts and drawables, and the
 * mapPreference preferences are opened once at construction.
 */
package app.scheduler;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.address.adapter.AddressClickListener;
import app.callback2.ClickHandler;
import app.category.ScheduleCallbacks;

import com.taldazo.app.Model.MyServices.ScheduleTurns.Turns;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.l4_2;

import common.InflateHelper;

import imaging.ImageLoader;
import imaging.ImageRequest;

import java.util.List;

import fonts.FontLoader;

public final class TurnsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ScheduleCallbacks iconLoader;
    public final SharedPreferences preferences;
    public final List<Turns> turns;

    public TurnsAdapter(FragmentActivity fragmentManager, List<Turns> schedule) {
        this.turns = schedule;
        this.context = fragmentManager;
        this.preferences = fragmentManager.getSharedPreferences("mapPreference", 0);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        return turns != null && turns.size() > 0 ? turns.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TurnViewHolder viewHolder = (TurnViewHolder) holder;
        // Disabling recycling keeps this holder from being reused for another position, so
        // visibility set to GONE here cannot leak into a different turn.
        viewHolder.setIsRecyclable(false);
        final Turns turn = this.turns.get(position);

        Typeface regular = FontLoader.load(this.context, R.font.font_bariol_regular);
        viewHolder.interval.setText(turn.getDescripcion());
        viewHolder.interval.setTypeface(regular);
        if(Boolean.TRUE.equals(turn.getRecargo().getExisteRecargo())) {
            viewHolder.surcharge.setText(turn.getRecargo().getDescripcion());
        }else{
            viewHolder.surcharge.setVisibility(View.GONE);
        }
        viewHolder.surcharge.setTypeface(regular);
        // Immediate turns replace the surcharge text; visibility is left as set above.
        if(turn.isInmediato()) {
            viewHolder.surcharge.setText("+ Recargo Inmediato");
        }

        if(turn.getActivo() != null) {
            // This listener is replaced below when the turn is active and has a completo that is
            // not true. For example, active true with completo false gets an AddressClickListener
            // for the position, while active false keeps the ClickHandler.
            viewHolder.itemView.setOnClickListener(new ClickHandler(13, this));

            if (Boolean.TRUE.equals(turn.getActivo().getStatus()) &&
                    turn.getCompleto() != null &&
                    !Boolean.TRUE.equals(turn.getCompleto().getStatus())) {
                viewHolder.itemView.setOnClickListener(new AddressClickListener(position, 1, this, viewHolder));
            }

            // A complete turn shows activeImage, and an immediate one also hides the brand logo.
            if (Boolean.TRUE.equals(turn.getCompleto().getStatus())) {
                if(turn.isInmediato()) {
                    viewHolder.brandLogo.setVisibility(View.GONE);
                }
                viewHolder.activeImage.setVisibility(View.VISIBLE);

                // When l4_2.Q0 on the icon is false, the remote icon is loaded deferred and
                // center-cropped, with ic_aora_completo as the placeholder. Otherwise that
                // drawable is set directly.
                if(!l4_2.Q0(turn.getCompleto().getIcono())){
                    ImageRequest request = ImageLoader.get().load(turn.getCompleto().getIcono());
                    request.deferred = true;
                    request.centerCrop();
                    request.placeholder(R.drawable.ic_aora_completo);
                    request.into(viewHolder.activeImage, null);
                }else{
                    viewHolder.activeImage.setImageDrawable(c_2.r(this.context, R.drawable.ic_aora_completo));
                }
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TurnViewHolder(InflateHelper.inflate(parent, R.layout.row_scheduler, parent, false));
    }
}
