package app.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g1_2;
import androidx.fragment.app.x0_2;

import com.taldazo.app.ViewPager.ViewPagerPreformView;

import java.util.ArrayList;
import java.util.List;

import analytics.DialogDismissListener;
import app.execution.ui.PreformDetailFragment;
import app.referral.MultiTaskCallback;
import app.dialog.DialogUtils;

/**
 * This pager's elements are PreformDetailFragment instances kept in items. The page count is the
 * list size.
 */
public final class PreformPagerAdapter extends g1_2 {
    public final List items;
    public final MultiTaskCallback host;

    public PreformPagerAdapter(x0_2 fragmentManager, ArrayList items, MultiTaskCallback host) {
        super(fragmentManager);
        this.items = items;
        this.host = host;
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final int d(Object object) {
        // An object not in the list gives -1.
        return this.items.indexOf(object);
    }

    @Override
    public final Fragment l(int position) {
        // An out-of-range position or a non-fragment element shows a non-cancelable alert and
        // returns null. host.payload must be a ViewPagerPreformView, or this path also throws.
        PreformDetailFragment fragment;
        try {
            fragment = (PreformDetailFragment) this.items.get(position);
        } catch (Exception exception) {
            View view = (ViewPagerPreformView) this.host.payload;
            int i = ViewPagerPreformView.currentPage;
            Dialog dialog = DialogUtils.showAlertDialog("Ocurrió un error al mostrar las cotizacón", view.getContext(), new DialogDismissListener(4));
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            fragment = null;
        }
        return fragment;
    }
}
