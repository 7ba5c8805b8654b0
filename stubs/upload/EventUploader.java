// Stand-in for the datatransport runtime's Uploader: its event store and its dropped-event
// metrics store.
package upload;

public class EventUploader {

    public final Object eventStore;
    public final Object metricsStore;

    public EventUploader(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
