// Stand-in for the datatransport PersistedEvent: a stored event with its row id and context.
package app.database;

import app.transport.EventInternal;
import app.transport.TransportContext;

public class StoredEvent {

    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public StoredEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
