package app.category.sub;

import com.taldazo.app.Model.CategorySub.SubCategoryModel;

/**
 * Interface para manejar eventos de subcategorías.
 */
public interface SubCategoryListener {
    /**
     * Receives the chosen model; the adapter holds a single listener, fixed at construction.
     */
    void onSubCategorySelected(SubCategoryModel subCategory);
}
