// Stand-in for the datatransport Encoding under the name the clean-up callback reads it by.
package transport;

public final class EncodingType {

    public final String name;

    public EncodingType(String name) {
        this.name = name;
    }
}
