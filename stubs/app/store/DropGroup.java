// Stand-in for the datatransport LogSourceMetrics (dropped events of one log source).
package app.store;

import java.util.List;

public class DropGroup {

    public static final int ID = 2;

    public final String logSource;
    public final List droppedEvents;

    public DropGroup(String logSource, List droppedEvents) {
        this.logSource = logSource;
        this.droppedEvents = droppedEvents;
    }
}
