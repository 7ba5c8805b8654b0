// Stand-in for the datatransport Uploader as its metrics reset reads it.
package scheduling;

public class Uploader {

    public final Object eventStorage;

    public Uploader(Object eventStorage) {
        this.eventStorage = eventStorage;
    }
}
