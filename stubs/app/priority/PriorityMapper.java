// Stand-in for the datatransport PriorityMapping: a priority's stored number.
package app.priority;

import app.transport.TransportContext;

public final class PriorityMapper {

    private PriorityMapper() {
    }

    public static int toInt(TransportContext.Priority priority) {
        return priority.ordinal();
    }
}
