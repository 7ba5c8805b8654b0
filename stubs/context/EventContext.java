// Stand-in for the datatransport TransportContext as the startup rescheduling passes it on.
package context;

public class EventContext {

    public final String backendName;
    public final int priority;

    public EventContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
