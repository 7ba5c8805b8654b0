// Stand-in for a parcelable model class, built by TypedParcelCreator case 21.
package app.request;

public class AttributionEntry {

    public AttributionEntry(int a, String b) {
    }
}
