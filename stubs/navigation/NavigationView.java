// Stand-in for Material's NavigationView as the merged dispatcher reads it: an insets frame whose
// menu presenter (decompiled field I) lays out the menu and header.
package navigation;

import android.content.Context;

public class NavigationView extends InsetsFrameLayout {

    public MenuPresenter I = new MenuPresenter();

    public NavigationView(Context context) {
        super(context);
    }
}
