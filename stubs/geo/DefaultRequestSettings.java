// Stand-in for a parcelable model class, named by the parcel creators.
package geo;

public class DefaultRequestSettings {

    public static ResultFilter defaultFilter;
}
