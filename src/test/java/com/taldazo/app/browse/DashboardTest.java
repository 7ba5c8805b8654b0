/*
 * Checks the main activity's dashboard as it loads from the test server. It covers the greeting
 * built from the signed-in client's name or the guest welcome, and the category list with its
 * hand-off to the subcategory screen. It also covers the home banner that opens the info bar
 * screen.
 */
package com.taldazo.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Activity.InfoBarDashboard;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.Category.CategoryModel;
import com.taldazo.app.R;

import org.junit.Test;

/** J12: the dashboard's categories, its banner from the home-screen settings and the info bar. */
public class DashboardTest extends BrowseTest {

    /**
     * No initialFragment is written first, so the activity opens on its dashboard; pending
     * fragment transactions run and replies are awaited before views are read.
     */
    private NavigationActivity main() throws Exception {
        NavigationActivity main = start(NavigationActivity.class, new Intent(context, NavigationActivity.class));
        main.getSupportFragmentManager().executePendingTransactions();
        settle(1_000);
        return main;
    }

    @Test
    public void categoriesFromServerAndTapOpensSubcategories() throws Exception {
        signIn();
        NavigationActivity main = main();
        // Ana is the clientName that signIn saves.
        assertEquals("Hola Ana", ((TextView) main.findViewById(R.id.txtnombre)).getText().toString());
        RecyclerView categories = main.findViewById(R.id.recycler_view_categorias);
        assertEquals(4, count(categories));
        row(categories, 1).performClick();
        Intent next = nextStarted(main);
        assertEquals("com.taldazo.app.Activity.SubCategory.SubCategoryActivity", target(next));
        // Row 1 hands the second category over whole, as a serializable extra.
        assertEquals("Plomería", ((CategoryModel) next.getSerializableExtra("category")).getTitulo());
    }

    @Test
    public void guestIsWelcomedWithoutName() throws Exception {
        signInAsGuest();
        NavigationActivity main = main();
        // The guest session saves no name and sets invitado to true.
        assertEquals("Bienvenido a Zentro", ((TextView) main.findViewById(R.id.txtnombre)).getText().toString());
    }

    @Test
    public void homeBannerOpensInfoBar() throws Exception {
        signIn();
        NavigationActivity main = main();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ly_bar_info).getVisibility());
        RecyclerView banners = main.findViewById(R.id.rv_banners);
        assertEquals(1, count(banners));
        assertTrue(texts(row(banners, 0)).contains("Conoce cómo cuidamos tu hogar"));
        row(banners, 0).performClick();
        Intent next = nextStarted(main);
        assertEquals(InfoBarDashboard.class.getName(), target(next));
        assertTrue(next.getBooleanExtra("dafault", false));

        // Started with the very intent the banner built, so the info screen sees the same extras.
        InfoBarDashboard info = start(InfoBarDashboard.class, next);
        assertEquals("Queremos darte el mejor servicio",
                ((TextView) info.findViewById(R.id.title_content_info)).getText().toString());
        assertEquals(3, count(info.findViewById(R.id.list_msg_content_info)));
    }
}
