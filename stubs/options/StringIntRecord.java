// Stand-in for a Play services parcelable model class that the parcel creators build.
package options;

public class StringIntRecord {

    public StringIntRecord(String a, int b) {
    }
}
