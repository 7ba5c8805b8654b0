// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel2;

public class ProfileInfo {

    public ProfileInfo(int a, int b, int c, String d, String e, String f, String g, String h, String i, boolean j) {
    }
}
