// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.wallet.parcel;

public class IntLongStringRecord {

    public IntLongStringRecord(int a, long b, String c) {
    }
}
