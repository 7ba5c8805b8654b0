// Stand-in for a parcelable model class, built by DispatchingCreator case 11.
package payload;

public class PayloadData {

    public PayloadData(byte[] a) {
    }
}
