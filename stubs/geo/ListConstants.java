// Stand-in for a parcelable model class, named by the parcel creators.
package geo;

public class ListConstants {

    public static java.util.List emptyList;
}
