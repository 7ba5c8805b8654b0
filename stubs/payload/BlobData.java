// Stand-in for a parcelable model class, built by DispatchingCreator case 13.
package payload;

public class BlobData {

    public BlobData(byte[] a) {
    }
}
