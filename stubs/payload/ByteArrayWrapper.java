// Stand-in for a Play services parcelable model class that the parcel creators build.
package payload;

public class ByteArrayWrapper {

    public ByteArrayWrapper(byte[] a) {
    }
}
