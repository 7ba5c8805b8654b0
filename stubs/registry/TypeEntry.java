// Stand-in for Glide's ResourceDecoderRegistry/TranscoderRegistry entry: from which data class to
// which resource class.
package registry;

public class TypeEntry {

    public final Class fromClass;
    public final Class toClass;

    public TypeEntry(Class fromClass, Class toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
