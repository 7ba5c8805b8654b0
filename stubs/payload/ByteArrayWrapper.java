// Stand-in for a parcelable model class, built by DispatchingCreator case 12.
package payload;

public class ByteArrayWrapper {

    public ByteArrayWrapper(byte[] a) {
    }
}
