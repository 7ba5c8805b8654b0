/*
 * Binds a list of category models to grid cells. Each cell gets the title, an image request marked
 * centre-inside with a placeholder, and the description's words as tags added after the cell's
 * flex box is laid out. The list and the Context are static, so CategoryViewHolder and
 * WordLayoutListener read whatever the latest constructor stored; an adapter must exist before any
 * holder is created. The static helpers at the end turn dimension ids and the scale and offset
 * chosen by CategoryViewHolder into pixel heights and paddings.
 */
package app.category2;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityUtils;

import app.banner.RowClickListener;
import app.category.CategoryListener;

import com.taldazo.app.Model.Category.CategoryModel;
import com.taldazo.app.R;

import imaging.ImageLoader;
import imaging.ImageRequest;
import imaging.RequestOptions;

import common.InflateHelper;

import java.util.Arrays;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter{

    public static List categories;
    /**
     * Must be an Activity, because the holder and the word listener cast it to one.
     */
    public static Context context;
    public final CategoryListener listener;

    public CategoryAdapter(final FragmentActivity activity, List categories, CategoryListener listener){
        this.categories = categories;
        this.context = activity;
        this.listener = listener;
        // The callback clears the shared Context only while it still points at this activity, so
        // an adapter created later on another activity keeps its own.
        ActivityUtils.whenDestroyed(activity, () -> {
            if (CategoryAdapter.context == activity) {
                CategoryAdapter.context = null;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View  itemView = InflateHelper.inflate(parent, R.layout.grid_categoria_adapter, parent,false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final CategoryViewHolder ViewHolder = (CategoryViewHolder) holder;

        CategoryModel data = (CategoryModel) categories.get(position);

        ViewHolder.name.setText(data.getTitulo());

        try {
            ImageRequest picass = ImageLoader.get().load(data.getRuta());

            // Centre-inside is set directly on the request options; if they are already
            // centre-cropped, the throw jumps to the catch below and skips the word tags and the
            // click listener for this row.
            picass.deferred = true;
            RequestOptions options = picass.data;
            if (options.centerCrop) {
                throw new IllegalStateException("Center inside can not be used after calling centerCrop");
            }
            options.centerInside = true;
            picass.placeholder(R.mipmap.defaultcategoria);
            picass.into(ViewHolder.image, null);

        // Descriptions of zero or one character produce no tags; longer ones are split on single
        // spaces, one tag per piece.
        if (data.getDescripcion() != null && data.getDescripcion().length()>1){

             List m2 = Arrays.asList(data.getDescripcion().split(" "));

            if(m2!=null && !m2.isEmpty() && m2.size()>0){
                ViewHolder.flexBox.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(ViewHolder, m2));
            }
        }

        /** Attach a click listener to the View we are binding **/
            ViewHolder.itemView.setOnClickListener(new RowClickListener(this, position, 1));

        }catch (Exception e){
            // A failure while binding is only logged, so the row keeps whatever was set before the
            // failing step.
            Log.e("Error-tagCat", "_._ "+e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        if (categories != null && categories.size() > 0)
            return categories.size();
        else
            return 0;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Multiplies the pixel size of size_img by factor2, subtracts diff2 and truncates; an id that
     * cannot be resolved falls back to _55sdp. For example, factor2 1.05, a 100 px dimension and
     * diff2 7 give 105 − 7 = 98.
     */
    public static int get_dimensionDp(int size_img, Float factor2, Float diff2){
        int dimension = 0;
        try {
            dimension = (int)((factor2 * context.getResources().getDimension(size_img)) - diff2);
        }catch (Exception e){
            dimension = (int)((factor2 * context.getResources().getDimension(R.dimen._55sdp)) - diff2);
        }
        return dimension;
    }

    /**
     * Scales the pixel size of paddingTop by factor2 × SCALE_FACTOR and truncates; an id
     * getDimension cannot resolve falls back to paddingTopDef. With 0.5, 1.5 and a 20 px dimension
     * the result is 15 px.
     */
    public static int get_padding(int paddingTop, int paddingTopDef, Float SCALE_FACTOR, Float factor2){
        int padding = 0;
        try {
            padding = (int) (((float)(factor2 * SCALE_FACTOR) * context.getResources().getDimension(paddingTop)));
        }catch (Exception e){
            padding = (int) (((float) (factor2 * SCALE_FACTOR) * context.getResources().getDimension(paddingTopDef)));
        }
        return padding;
    }

    public static void applyImageSizing( View itemView, Float factor,  Float diff2, int finalDensDpi, int size_img, int paddingTop, int paddingBot){

        ImageView img = itemView.findViewById(R.id.product_image);
        LinearLayout lyProImg = itemView.findViewById(R.id.ly_product_image);
        LinearLayout content = itemView.findViewById(R.id.ly_content_categ);

        // Is 1 when factor is exactly 1; otherwise it is half of factor if diff2 is positive, or
        // twice factor if diff2 is zero or negative. For example, factor 0.98 with diff2 6.5 gives
        // 0.49.
        Float factorPadding = factor.floatValue() != 1f ? (diff2.floatValue() > 0 ? factor.floatValue()/2 : 2*factor.floatValue()) : 1f;

        Log.e("Error-hei", "..factorPadding "+factorPadding+" factor "+factor);

        // The cast makes this a float division, so 480 dpi over a finalDensDpi of 320 gives 1.5.
        Float SCALE_FACTOR = (float) context.getResources().getDisplayMetrics().densityDpi / finalDensDpi;

        img.getLayoutParams().height = get_dimensionDp(size_img, factor, diff2);
        lyProImg.getLayoutParams().height = get_dimensionDp(size_img, factor, diff2);
        content.setPadding( 0, get_padding(paddingTop, R.dimen._50sdp, SCALE_FACTOR, factorPadding), 0, get_padding(paddingBot, R.dimen._40sdp, SCALE_FACTOR, factorPadding));
    }
}
