// Stand-in for the datatransport SQLiteEventStore.Metadata (one name/value pair of an event).
package eventstore;

public class MetadataPair {

    public final String name;
    public final String value;

    public MetadataPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
