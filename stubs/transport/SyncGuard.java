// Stand-in for the datatransport runtime's SynchronizationGuard (runs a critical section on the
// event store).
package transport;

public interface SyncGuard {
}
