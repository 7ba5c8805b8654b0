// Stand-in for a parcelable model class, built by SwitchingParcelCreator case 10.
package options;

public class StringIntRecord {

    public StringIntRecord(String a, int b) {
    }
}
