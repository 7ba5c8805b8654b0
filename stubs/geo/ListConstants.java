// Stand-in for a Play services parcelable model class that the parcel creators build.
package geo;

public class ListConstants {

    public static java.util.List emptyList;
}
