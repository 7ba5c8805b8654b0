/*
 * Pages through PreformDetailFragment instances that the caller has already created and placed in
 * items. Each page is the list element itself, and getItemPosition maps a fragment back to its
 * index in the same list.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.taldazo.app.ViewPager.ViewPagerPreformView;

import java.util.ArrayList;
import java.util.List;

import app.listeners.DialogCloseListener;
import app.execution.ui.PreformDetailFragment;
import app.dialog.DialogUtils;

public final class PreformPagerAdapter extends FragmentStatePagerAdapter {
    public final List items;
    public final ViewPagerPreformView host;

    /**
     * The list reference is kept, not copied, so the caller's later changes show up in getCount
     * and getItem after the pager is notified.
     */
    public PreformPagerAdapter(FragmentManager fragmentManager, ArrayList items, ViewPagerPreformView host) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
        this.host = host;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // A fragment that is not in the list gives -1 from indexOf, and PagerAdapter reads -1 as
        // POSITION_UNCHANGED.
        return this.items.indexOf(object);
    }

    @Override
    public final Fragment getItem(int position) {
        // An out-of-range position or a non-fragment element shows a non-cancelable alert and
        // returns null.
        PreformDetailFragment fragment;
        try {
            fragment = (PreformDetailFragment) this.items.get(position);
        } catch (Exception exception) {
            View view = this.host;
            int i = ViewPagerPreformView.currentPage;
            // The alert uses the host view's context.
            Dialog dialog = DialogUtils.showAlertDialog("Ocurrió un error al mostrar las cotizacón", view.getContext(), new DialogCloseListener(4));
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            fragment = null;
        }
        return fragment;
    }
}
