package promotion.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.RowClickListener;
import app.promotion.PromotionListCallback;

import com.bumptech.glide.Glide;
import com.taldazo.app.Model.Promotion.PromotionDetailModel;
import com.taldazo.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The client's coupons (PromotionDetailModel) in the coupons list: image, description with its
 * expiry line, and value. A tap opens the coupon's detail (RowClickListener case 5, which reads
 * the list from callback's fragment).
 */
public final class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder> {

    /** Dates as the server sends them, and as the rows show them. */
    public static final String SERVER_DATE = "yyyy-MM-dd";
    public static final String SHOWN_DATE = "dd/MM/yyyy";

    public final List items;
    public final PromotionListCallback callback;

    public PromotionAdapter(List items, PromotionListCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    /**
     * "&lt;br&gt;*Expira: dd/MM/yyyy" for a server date (its first ten characters, yyyy-MM-dd);
     * a date in another form is shown as given; an empty one gives "".
     */
    public static String formatExpireDate(String date) {
        if (date == null || date.trim().length() == 0) {
            return "";
        }
        String shown = date.trim();
        try {
            String day = shown.length() >= 10 ? shown.substring(0, 10) : shown;
            Date parsed = new SimpleDateFormat(SERVER_DATE, Locale.US).parse(day);
            shown = new SimpleDateFormat(SHOWN_DATE, Locale.US).format(parsed);
        } catch (ParseException ignored) {
        }
        return "<br>*Expira: " + shown;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_promotion_new, parent, false);
        return new PromotionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(PromotionViewHolder holder, int position) {
        PromotionDetailModel coupon = (PromotionDetailModel) items.get(position);
        String description = coupon.getDescription() != null ? coupon.getDescription() : "";
        holder.description.setText(Html.fromHtml(description + formatExpireDate(coupon.getFecha_expiracion())));
        holder.value.setText(coupon.getValor_s2() != null ? coupon.getValor_s2() : "");
        if (coupon.getUrl() != null && coupon.getUrl().length() > 0) {
            Glide.with(holder.image.getContext()).load(coupon.getUrl()).placeholder(R.mipmap.logo2).into(holder.image);
        } else {
            holder.image.setImageResource(R.mipmap.logo2);
        }
        holder.itemView.setOnClickListener(new RowClickListener(this, position, 5));
    }

    /** One coupon row (row_promotion_new). */
    public static final class PromotionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView description;
        public final TextView value;

        public PromotionViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.img_promotion);
            this.description = itemView.findViewById(R.id.txt_promotion_description);
            this.value = itemView.findViewById(R.id.txt_promotion_value);
        }
    }
}
