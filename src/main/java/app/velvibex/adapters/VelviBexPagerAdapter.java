package app.velvibex.adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.category.ProformaListFragment;
import app.execution.ui.ExecutionFragment;
import app.service.history.HistoricReportsFragment;

import com.taldazo.app.Model.Service.ServiceRequest;
import com.taldazo.app.ViewPager.ViewPagerPreformView;

import java.util.HashMap;

/**
 * Three fixed tabs all read the same ServiceRequest. pageCount and titles must stay the same
 * length.
 */
public final class VelviBexPagerAdapter extends FragmentPagerAdapter {
    public final FragmentManager fragmentManager;
    public final ServiceRequest serviceRequest;
    public final int pageCount = 3;
    public final HashMap fragmentTags;
    /**
     * Index equals the page position, so getPageTitle throws for positions above 2.
     */
    public final String[] titles = new String[]{"Servicio", "Cotizaciones", "Reportes"};


    public VelviBexPagerAdapter(FragmentManager fragmentManager, ServiceRequest serviceRequest) {
        super(fragmentManager);
        this.serviceRequest = serviceRequest;
        this.fragmentManager = fragmentManager;
        fragmentTags = new HashMap();
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

    /**
     * Returns the title of the page at the given position.
     */
    @Override
    public final CharSequence getPageTitle(int position) {

        return titles[position];
    }

    /**
     * Reuses the fragment already tagged for this position or creates and adds the page's fragment
     * (FragmentPagerAdapter's own instantiateItem, tag "android:switcher:{container}:{position}"),
     * then records the page's tag for its position; instantiating the position again overwrites
     * the entry.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentTags.put(position, fragment.getTag());
        return fragment;
    }

    /**
     * The page of a position: the service's charges, its quotes and its reports.
     */
    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        Bundle args = new Bundle();

        switch (position) {
            case 0:

                fragment = new ExecutionFragment();
                args.putSerializable("velvibex", serviceRequest);
                fragment.setArguments(args);
                break;
            case 1:

                fragment = new ProformaListFragment();
                args.putSerializable("ssdetid", serviceRequest.getSsdetId());
                int visualizationFlag = ViewPagerPreformView.DEFAULT_FLAG;
                // The quotes tab always receives isvisualization = true together with the
                // ssdetid.
                args.putSerializable("isvisualization", Boolean.TRUE);
                fragment.setArguments(args);

                break;
            case 2:

                fragment = new HistoricReportsFragment();
                args.putSerializable("velvibex", serviceRequest);
                fragment.setArguments(args);

                break;
            // getCount limits positions to 0..2, so a pager never reaches this branch.
            default:
                fragment = null;
                break;
        }
        return fragment;
    }

}
