package app.pager;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's page-change listener of a ViewPager (pages of the history detail and of the proforma
 * carousel): the scroll callback without the offset in pixels.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset);
    }
}
