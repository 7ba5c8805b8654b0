// Stand-in for Material's NavigationMenuPresenter insets part: the menu list, the header layout
// and the top inset that pads the first header.
package navigation;

import android.view.View;

public class MenuPresenter {

    public View menuView;
    public View headerLayout;
    public int topInset;
    public int paddingTopDefault;

    /** Pads the menu top by the inset when no header takes it. */
    public void updateTopPadding() {
        int top = (headerLayout == null || headerLayout.getVisibility() == View.GONE) ? topInset : 0;
        if (menuView != null) {
            menuView.setPadding(menuView.getPaddingLeft(), top + paddingTopDefault, menuView.getPaddingRight(), menuView.getPaddingBottom());
        }
    }
}
