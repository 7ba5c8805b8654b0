/*
 * Reacts to ViewPager page selection for two kinds of owner. For kind 0 it moves the detail
 * fragment's pager to the index and calls onResume on that page's fragment, which is found by the
 * tag stored in the pager adapter, so the page reloads its data. For any other kind it marks the
 * matching indicator image as selected and updates a position counter on the preform view. Scroll
 * callbacks are ignored.
 */
package app.service.history;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.logging.ErrorLogger;
import app.pager.PageChangeListener;
import app.velvibex.adapters.VelviBexPagerAdapter;

import com.taldazo.app.ViewPager.ViewPagerPreformView;

/**
 * Kind picks the target: 0 casts it to VelviBexDetailFragment, anything else to
 * ViewPagerPreformView.
 */
public final class PagerPageListener implements PageChangeListener {

   public final int kind;
   public final Object target;

   /**
    * 0 - Service detail fragment
    * other - ViewPagerPreformView
    */
   public PagerPageListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onPageScrollStateChanged(int i) {}

   @Override
   public final void onPageSelected(int selectedIndex) {
      final int kind = this.kind;
      switch(kind) {
         case 0: {
            final VelviBexDetailFragment fragment = (VelviBexDetailFragment) this.target;
            fragment.viewPager.setCurrentItem(selectedIndex);
            final VelviBexPagerAdapter pagerAdapter = fragment.pagerAdapter;
            final String tag = (String) pagerAdapter.fragmentTags.get(selectedIndex);
            final Fragment f;
            // When no tag is recorded for the index, or no fragment is registered under that tag,
            // the onResume call is skipped.
            if (tag != null) {
               f = pagerAdapter.fragmentManager.findFragmentByTag(tag);
            } else {
               f = null;
            }
            if(f != null) {
               f.onResume();
            }
            break;
         }
         default: {
            final ViewPagerPreformView preformView = (ViewPagerPreformView) this.target;
            // After the loop exactly one indicator is selected, the one at selectedIndex, and all
            // the others are cleared.
            for (int index = 0; index < preformView.indicatorViews.size(); index++) {
               if (index == selectedIndex) {
                  ((ImageView) preformView.indicatorViews.get(selectedIndex)).setSelected(true);
               } else {
                  ((ImageView) preformView.indicatorViews.get(index)).setSelected(false);
               }
            }
            // The counter is 1-based and shows the pageItems count after it; selecting index 2
            // with 5 items shows 3 and 5.
            preformView.pageCounterText.setText(ErrorLogger.startBuilder("", (selectedIndex + 1), " / ").append(preformView.pageItems.size()).toString());
            break;
         }
      }
   }

   @Override
   public final void onPageScrolled(int i, float v) {}
}
