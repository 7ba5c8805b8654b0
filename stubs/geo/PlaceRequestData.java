// Stand-in for Play services' location ClientIdentity (zzd), built by DispatchingCreator case 9.
package geo;

import android.os.Parcelable;
import java.util.List;

public class PlaceRequestData {

    public static final Parcelable.Creator<PlaceRequestData> CREATOR = null;

    public PlaceRequestData(int a, int b, String c, String d, String e, int f, List g, PlaceRequestData h) {
    }
}
