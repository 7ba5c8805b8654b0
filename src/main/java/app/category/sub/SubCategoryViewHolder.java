package app.category.sub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

/**
 * ViewHolder de la subcategoría.
 */

public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {

    /** Nombre de la subcategoría */
    public final TextView nameView;

    /** Precio "desde" (parte entera) */
    public final TextView fromPriceView;

    /** Precio "desde" (decimales) */
    public final TextView fromPriceDecimalView;

    /** Imagen de la subcategoría */
    public final ImageView imageView;

    /**
     * Constructor del ViewHolder.
     *
     * @param itemView Vista del ítem inflado
     */
    public SubCategoryViewHolder(View itemView) {
        super(itemView);

        // Inicialización de vistas
        nameView = itemView.findViewById(R.id.txt_name_sub);
        // The price is split over two views, the integer part and the decimals, which
        // SubCategoryAdapter.setPriceText fills.
        fromPriceView = itemView.findViewById(R.id.txt_desde);
        fromPriceDecimalView = itemView.findViewById(R.id.txt_desde_decimal);
        imageView = itemView.findViewById(R.id.img_sub_cat);
    }
}
