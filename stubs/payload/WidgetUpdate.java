// Stand-in for a parcelable model class, built by DispatchingCreator case 15.
package payload;

import android.widget.RemoteViews;

public class WidgetUpdate {

    public WidgetUpdate(String[] a, int[] b, RemoteViews c, byte[] d) {
    }
}
