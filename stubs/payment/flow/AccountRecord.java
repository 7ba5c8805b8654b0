// Stand-in for a parcelable model class, built by DispatchingCreator case 28, ParcelCreator case
// 18.
package payment.flow;

public class AccountRecord {

    public AccountRecord(String a, long b, long c, String d, boolean e, String f, String g, String h) {
    }
}
