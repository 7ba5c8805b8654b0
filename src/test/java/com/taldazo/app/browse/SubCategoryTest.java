/*
 * Covers the category screens: SubCategoryActivity lists a category's subcategories, a subcategory
 * with children opens SubCategoryChild, and a leaf opens the request form. The category is handed
 * over as a CategoryModel in the "category" extra, which open() builds. The last test goes through
 * the main screen's category list, so the category screen can offer its coupon in a dialog.
 */
package com.taldazo.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.SubCategory.SubCategoryActivity;
import com.taldazo.app.Model.Category.CategoryModel;
import com.taldazo.app.R;

import org.junit.Test;

/** J14: subcategories of a category, their children, and the coupon offered on a category. */
public class SubCategoryTest extends BrowseTest {

    /**
     * The model travels as the "category" extra, the key the deep-link test also reads back.
     */
    private static Intent open(android.content.Context context, CategoryModel category) {
        return new Intent(context, SubCategoryActivity.class).putExtra("category", category);
    }

    @Test
    public void subcategoriesThenChildrenThenForm() throws Exception {
        signIn();
        SubCategoryActivity screen = start(SubCategoryActivity.class,
                open(context, new CategoryModel(1, "Casa oficina y tapicería", "Limpieza", "", false)));
        RecyclerView list = screen.findViewById(R.id.rv_categorias_group);
        // Category 1 has two subcategories; row 1 ("Limpieza de tapicería") has children, so the
        // click starts the child list rather than the form.
        assertEquals(2, count(list));
        assertTrue(texts(row(list, 1)).contains("Limpieza de tapicería"));
        row(list, 1).performClick();
        Intent children = nextStarted(screen);
        assertEquals("com.taldazo.app.Activity.SubCategory.SubCategoryChild", target(children));

        Activity child = follow(children);
        RecyclerView childList = child.findViewById(R.id.rv_categorias_group);
        assertEquals(2, count(childList));
        row(childList, 0).performClick();
        Intent form = nextStarted(child);
        assertEquals("com.taldazo.app.Activity.SyroVan.SyroVanActivity", target(form));
        // The chosen child opens the form with its own subcategory id as the string "121".
        assertEquals("121", form.getStringExtra("subcategoriaId"));
    }

    @Test
    public void unknownCategoryShowsServerMessage() throws Exception {
        signIn();
        SubCategoryActivity screen = start(SubCategoryActivity.class,
                open(context, new CategoryModel(99, "", "Jardinería", "", false)));
        assertTrue(texts(screen.findViewById(R.id.showMsg)).contains("La categoría no existe."));
    }

    @Test
    public void categoryCouponIsAssignedFromItsDialog() throws Exception {
        signIn();
        NavigationActivity main = start(NavigationActivity.class, new Intent(context, NavigationActivity.class));
        // Executing pending transactions attaches the main fragment, and the settle lets the
        // category list load before row 0 is clicked.
        main.getSupportFragmentManager().executePendingTransactions();
        settle(1_000);
        row(main.findViewById(R.id.recycler_view_categorias), 0).performClick();
        follow(nextStarted(main));
        // The opened category screen shows a coupon dialog; its OK button posts HOGAR10 to
        // /cupon/asignar.
        dialogWith(R.id.buttonOk).findViewById(R.id.buttonOk).performClick();
        settle(1_500);
        assertEquals("HOGAR10", lastPosted("/cupon/asignar").get("v_cupon"));
        assertTrue(alertText().startsWith("Cupón agregado"));
    }
}
