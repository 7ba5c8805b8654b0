// Stand-in for a Play services parcelable model class that the parcel creators build.
package payload;

import android.widget.RemoteViews;

public class WidgetUpdate {

    public WidgetUpdate(String[] a, int[] b, RemoteViews c, byte[] d) {
    }
}
