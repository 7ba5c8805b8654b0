// Stand-in for a parcelable model class, built by DispatchingCreator case 3.
package app.parcel;

public class ServiceOptions {

    public ServiceOptions(int a, int b, String c, boolean d) {
    }
}
