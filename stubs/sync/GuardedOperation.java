// Stand-in for the datatransport runtime's SynchronizationGuard.CriticalSection.
package sync;

public interface GuardedOperation {

    Object execute2();
}
