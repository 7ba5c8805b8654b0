// Stand-in for AndroidX core's ViewCompat.Api16/20 insets helpers.
package insets;

import android.view.View;

public final class ViewInsetsApi {

    private ViewInsetsApi() {
    }

    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
