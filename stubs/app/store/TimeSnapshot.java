// Stand-in for the datatransport TimeWindow of client metrics (start and end, in ms).
package app.store;

public class TimeSnapshot {

    public final long startMs;
    public final long endMs;

    public TimeSnapshot(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
