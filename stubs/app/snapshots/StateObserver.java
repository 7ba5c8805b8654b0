// Stands for androidx.compose.runtime.snapshots.SnapshotStateObserver as the library code names it.
package app.snapshots;

import java.util.concurrent.atomic.AtomicReference;

public class StateObserver {
    public AtomicReference<Object> pendingChanges;

    public static boolean drainChanges(StateObserver observer) {
        return false;
    }

    public void onChangedExecutor(Runnable task) {
    }
}
