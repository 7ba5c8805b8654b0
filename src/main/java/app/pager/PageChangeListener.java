package app.pager;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's name for ViewPager's page-change listener (pages of the history detail and of the
 * proforma carousel).
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
