// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.wallet.parcel;

public class AccountRecord {

    public AccountRecord(String a, String b, AccountToken c, long d, boolean e, String f, ClientAddress g, long h, ClientAddress i, long j, ClientAddress k) {
    }
}
