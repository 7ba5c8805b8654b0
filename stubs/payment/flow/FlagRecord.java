// Stand-in for a parcelable model class, built by ParcelCreator case 27.
package payment.flow;

public class FlagRecord {

    public FlagRecord(boolean a, String b, boolean c) {
    }
}
