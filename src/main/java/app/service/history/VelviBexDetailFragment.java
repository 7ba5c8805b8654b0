/*
 * Hosts one service's history detail as tabs over a ViewPager. onCreateView reads the
 * "servicerequest" argument, styles the NavigationActivity toolbar and stores a preference flag.
 * It then gives the request to a VelviBexPagerAdapter built on the child fragment manager. A
 * PagerPageListener of kind 0 calls onResume on each selected page, so that page reloads, and a
 * tab listener moves the pager when a tab is tapped.
 */
package app.service.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.dialog.PreferenceUtils;
import app.velvibex.adapters.VelviBexPagerAdapter;
import app.util.ActivityUtils;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.Service.ServiceRequest;
import com.taldazo.app.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class VelviBexDetailFragment extends Fragment {

    public VelviBexPagerAdapter pagerAdapter;

    public TabLayout tabLayout;

    public ViewPager viewPager;

    public ServiceRequest request;
    public SharedPreferences preferences;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_services_historic_detail, container, false);


        // Arguments must be set; a missing key gives a null request, which the pager adapter still
        // receives.
        request = (ServiceRequest) getArguments().getSerializable("servicerequest");


        ActivityUtils.prepareActivity(getActivity());
        setHasOptionsMenu(true);
        ((NavigationActivity) getActivity()).setToolbarColor(R.color.md_white_1000);

        preferences = getActivity().getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);

        tabLayout = rootView.findViewById(R.id.tab_layout);

        // Writes "no" under "frg_no_action_historial" in "aorapreferences" each time the view is
        // created.
        PreferenceUtils.saveString(preferences, "frg_no_action_historial", "no");
        this.viewPager = rootView.findViewById(R.id.pager);
        // Keeps up to three pages on each side alive, so their fragments stay registered under
        // their tags and PagerPageListener can find and resume them.
        this.viewPager.setOffscreenPageLimit(3);

        // Page fragments are children of this fragment, so the adapter's fragment manager is the
        // one PagerPageListener searches by tag.
        this.pagerAdapter = new VelviBexPagerAdapter(getChildFragmentManager(), request);
        this.viewPager.setAdapter(pagerAdapter);
        this.tabLayout.setupWithViewPager(viewPager);
        this.viewPager.addOnPageChangeListener(new PagerPageListener(0, this));

        TabLayout tabLayout = this.tabLayout;
        ViewPager viewPager = this.viewPager;
        TabLayout.ViewPagerOnTabSelectedListener listener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
        // The tab layout keeps a single copy if an equal listener is already registered.
        tabLayout.addOnTabSelectedListener(listener);

        return rootView;
    }

    /**
     * Adds and changes no menu items even though setHasOptionsMenu(true) was called, and does not
     * call super.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }
}
