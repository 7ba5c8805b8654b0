// Stand-in for the datatransport TransportContext: the backend, the priority and optional extras
// that events are sent with.
package app.transport;

public class TransportContext {

    public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
