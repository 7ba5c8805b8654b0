package analytics;

/**
 * Tracking-screen state: rebuilds the progress step from the locally held request when the
 * Firebase status node is missing or unreadable (app/callbacks/Dispatcher kind 13).
 */
public interface ServiceStateListener {

    void restoreServiceState();
}
