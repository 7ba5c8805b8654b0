// Stand-in for a parcelable model class, built by TypedParcelCreator case 0.
package app.parcel2;

public class ProfileInfo {

    public ProfileInfo(int a, int b, int c, String d, String e, String f, String g, String h, String i, boolean j) {
    }
}
