// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.request;

public class AttributionEntry {

    public AttributionEntry(int a, String b) {
    }
}
