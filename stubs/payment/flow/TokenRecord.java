// Stand-in for a parcelable model class, built by ParcelCreator case 28.
package payment.flow;

public class TokenRecord {

    public TokenRecord(String a) {
    }
}
