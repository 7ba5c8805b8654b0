/*
 * Drives the main navigation activity under Robolectric and checks its shell behaviour: drawer
 * items swap the fragment in the container, a guest is sent to a register prompt, and the
 * notifications badge and the inactive-account exit follow the realtime database node /USERS/7001.
 * Each test first signs in through the shared base class, then writes any preference or database
 * state, and only then starts the activity, because the activity reads that state while it starts
 * up. Fragment checks go through shown(), which flushes pending fragment transactions before
 * looking up the container.
 */
package com.taldazo.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.promotion.PromotionListFragment;
import app.services.fragment.MyServicesFragment;

import com.google.firebase.database.FirebaseDatabase;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.Category.CategoryModel;
import com.taldazo.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** J11: the main shell: drawer items, the notifications badge, initialFragment, deep links. */
public class MainShellTest extends BrowseTest {

    /**
     * Starts the activity with a bare intent that carries no data URI, so no deep-link branch is
     * taken.
     */
    private NavigationActivity main() throws Exception {
        return start(NavigationActivity.class, new Intent(context, NavigationActivity.class));
    }

    /**
     * Pending transactions are executed first because a fragment committed by a drawer selection
     * is not yet attached, and the lookup would still return the previous fragment.
     */
    private static Fragment shown(NavigationActivity main) {
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.container_activity);
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        signIn();
        NavigationActivity main = main();
        // The menu item is passed to onNavigationItemSelected directly rather than clicked in the
        // drawer; a true return means the item was handled and its fragment was committed.
        assertTrue(main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.nav_coupons)));
        assertTrue(shown(main) instanceof PromotionListFragment);
        assertTrue(main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.nav_my_services)));
        assertTrue(shown(main) instanceof MyServicesFragment);
    }

    @Test
    public void guestGetsRegisterPromptForProformas() throws Exception {
        signInAsGuest();
        NavigationActivity main = main();
        Fragment before = shown(main);
        // For a guest the handler returns false and starts the register dialog activity instead;
        // comparing with the fragment captured before shows that the container was left unchanged.
        assertFalse(main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.nav_proformas)));
        assertEquals("com.taldazo.app.Activity.DlgActivity.DialogRegisterActivity", target(nextStarted(main)));
        assertEquals(before, shown(main));
    }

    @Test
    public void badgeShowsUnreadNotificationsCount() throws Exception {
        signIn();
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("notifications", 3L);
        // Written before the activity starts, so the badge must show the stored count of 3 as
        // text, while the separate PAS message badge stays gone.
        FirebaseDatabase.getInstance().getReference("/USERS/7001").setValue(user);
        NavigationActivity main = main();
        TextView badge = main.findViewById(R.id.badgeNotify);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.badgePasMsg).getVisibility());
    }

    @Test
    public void inactiveAccountReturnsToEntryScreenInFreshTask() throws Exception {
        signIn();
        Map<String, Object> user = new LinkedHashMap<>();
        // An "inactivo" flag on the user node makes the activity leave for the entry screen right
        // after start; getFlags() returns several flags combined, so CLEAR_TASK is tested with a
        // bitwise AND.
        user.put("inactivo", true);
        FirebaseDatabase.getInstance().getReference("/USERS/7001").setValue(user);
        Intent entry = nextStarted(main());
        assertEquals("com.taldazo.app.Activity.InitAoraActivity", target(entry));
        assertTrue((entry.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void storedInitialFragmentOpensOnceOnResume() throws Exception {
        signIn();
        // commit() writes synchronously, so the key is already present when the activity reads it
        // during start-up.
        context.getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE).edit()
                .putString("initialFragment", "cupones").commit();
        NavigationActivity main = main();
        assertTrue(shown(main) instanceof PromotionListFragment);
        // The key is gone after the activity has used it, which is what keeps the stored fragment
        // from opening again on a later resume.
        assertFalse(context.getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE).contains("initialFragment"));
    }

    @Test
    public void categoryDeepLinkOpensItsSubcategories() throws Exception {
        signIn();
        Intent link = new Intent(context, NavigationActivity.class)
                .setData(Uri.parse("https://links.example/?option=categoria&idcategory=2&namecategory=Plomer%C3%ADa"));
        NavigationActivity main = start(NavigationActivity.class, link);
        Intent next = nextStarted(main);
        assertEquals("com.taldazo.app.Activity.SubCategory.SubCategoryActivity", target(next));
        CategoryModel category = (CategoryModel) next.getSerializableExtra("category");
        assertEquals(Integer.valueOf(2), category.getCategoriaId());
        assertEquals("Plomería", category.getTitulo());
    }
}
