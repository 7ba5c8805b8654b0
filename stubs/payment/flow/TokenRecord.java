// Stand-in for a Play services parcelable model class that the parcel creators build.
package payment.flow;

public class TokenRecord {

    public TokenRecord(String a) {
    }
}
