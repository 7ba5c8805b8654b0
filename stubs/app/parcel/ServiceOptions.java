// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel;

public class ServiceOptions {

    public ServiceOptions(int a, int b, String c, boolean d) {
    }
}
