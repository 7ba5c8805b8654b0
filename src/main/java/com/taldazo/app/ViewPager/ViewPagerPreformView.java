package com.taldazo.app.ViewPager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.execution.ui.PreformDetailFragment;
import app.service.history.PagerPageListener;
import app.ui.PreformPagerAdapter;

import com.taldazo.app.Model.PreformModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The proforma carousel (fragment_proforma, id carousel_view): one PreformDetailFragment page per
 * proforma, a row of dots and an "n / total" counter that PagerPageListener (kind 1) keeps in
 * step with the page shown.
 */
public class ViewPagerPreformView extends LinearLayout {

    /** Marker read by the proforma screens before they read their arguments. */
    public static final int NO_VALUE = 0;
    /** Marker read by the history tabs before they hand a proforma list over. */
    public static final int DEFAULT_FLAG = 0;
    /** Page shown by the last carousel set up or moved. */
    public static int currentPage = 0;

    public final ViewPager viewPager;
    public final LinearLayout indicatorLayout;
    public final TextView pageCounterText;
    /** One dot per page; the selected one is the page shown. */
    public final List indicatorViews = new ArrayList();
    /** The page fragments (PreformDetailFragment), in the order of the proformas. */
    public List pageItems = new ArrayList();
    public PreformPagerAdapter adapter;

    public ViewPagerPreformView(Context context) {
        this(context, null);
    }

    public ViewPagerPreformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The pager holds fragments, so it needs an id of its own.
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        addView(indicatorLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pageCounterText = new TextView(context);
        pageCounterText.setGravity(Gravity.CENTER);
        addView(pageCounterText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds one page per proforma of the list and shows the one whose id is proformaId (the
     * first when none matches). An empty list leaves the carousel empty.
     */
    public final void setUpPages(FragmentManager fragmentManager, ArrayList proformas, String proformaId, boolean isVisualization, int subDetailId) {
        ArrayList pages = new ArrayList();
        int selected = 0;
        for (int i = 0; i < proformas.size(); i++) {
            PreformModel proforma = (PreformModel) proformas.get(i);
            PreformDetailFragment page = new PreformDetailFragment();
            Bundle args = new Bundle();
            args.putSerializable("preform", proforma);
            args.putSerializable("isvisualization", isVisualization);
            args.putSerializable("ssdetid", subDetailId);
            page.setArguments(args);
            pages.add(page);
            if (proformaId != null && proforma.getPreformid() != null && proformaId.equals(proforma.getPreformid().toString())) {
                selected = i;
            }
        }
        pageItems = pages;
        adapter = new PreformPagerAdapter(fragmentManager, pages, this);
        viewPager.setAdapter(adapter);

        indicatorViews.clear();
        indicatorLayout.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (8 * density);
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageDrawable(createDot(size));
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, size / 2, size / 2, size / 2);
            indicatorLayout.addView(dot, lp);
            indicatorViews.add(dot);
        }
        // A single proforma needs no dots or counter.
        indicatorLayout.setVisibility(pages.size() > 1 ? VISIBLE : GONE);
        pageCounterText.setVisibility(pages.size() > 1 ? VISIBLE : GONE);

        PagerPageListener listener = new PagerPageListener(1, this);
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(listener);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }
        });
        if (pages.size() > 0) {
            viewPager.setCurrentItem(selected, false);
            currentPage = selected;
            listener.onPageSelected(selected);
        }
    }

    // A round dot, grey, orange when selected.
    private static StateListDrawable createDot(int size) {
        GradientDrawable on = new GradientDrawable();
        on.setShape(GradientDrawable.OVAL);
        on.setSize(size, size);
        on.setColor(Color.parseColor("#F7931E"));
        GradientDrawable off = new GradientDrawable();
        off.setShape(GradientDrawable.OVAL);
        off.setSize(size, size);
        off.setColor(Color.parseColor("#BDBDBD"));
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, on);
        states.addState(new int[]{}, off);
        return states;
    }
}
