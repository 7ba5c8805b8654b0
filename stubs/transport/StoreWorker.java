// Stand-in for the datatransport runtime's WorkInitializer-style worker built from the event
// store and its clock.
package transport;

import objects.TimeSource;
import eventstore.EventStore;

public class StoreWorker {

    public final EventStore store;
    public final TimeSource timeSource;

    public StoreWorker(EventStore store, TimeSource timeSource) {
        this.store = store;
        this.timeSource = timeSource;
    }
}
