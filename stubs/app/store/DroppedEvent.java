// Stand-in for the datatransport LogEventDropped (a count and a reason).
package app.store;

import metrics.DropReason;

public class DroppedEvent {

    public final long count;
    public final DropReason reason;

    public DroppedEvent(long count, DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
