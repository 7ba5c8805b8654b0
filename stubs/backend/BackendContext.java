// Stand-in for the datatransport TransportContext as the next-request-time update reads it.
package backend;

import transport.PriorityLevel;

public class BackendContext {

    public final String backendName;
    public final PriorityLevel priority;

    public BackendContext(String backendName, PriorityLevel priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
