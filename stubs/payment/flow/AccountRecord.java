// Stand-in for a Play services parcelable model class that the parcel creators build.
package payment.flow;

public class AccountRecord {

    public AccountRecord(String a, long b, long c, String d, boolean e, String f, String g, String h) {
    }
}
