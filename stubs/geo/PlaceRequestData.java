// Stand-in for a Play services parcelable model class that the parcel creators build.
package geo;

import android.os.Parcelable;
import java.util.List;

public class PlaceRequestData {

    public static final Parcelable.Creator<PlaceRequestData> CREATOR = null;

    public PlaceRequestData(int a, int b, String c, String d, String e, int f, List g, PlaceRequestData h) {
    }
}
