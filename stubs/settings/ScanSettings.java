// Stand-in for a Play services parcelable model class that the parcel creators build.
package settings;

import geo.PlaceRequestData;

public class ScanSettings {

    public ScanSettings(long a, int b, boolean c, String d, PlaceRequestData e) {
    }
}
