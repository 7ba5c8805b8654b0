// Stand-in for Play services Tasks' task implementation as the dynamic-link lookup returns it: wraps
// a served Task and hands its outcome to the listeners queued on it, once it is complete.
package tasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class NavigationTask {
    public final Task<?> task;
    // Listeners not yet told the outcome
    public final List<TaskListener> listenerQueue = new ArrayList<>();

    public NavigationTask(Task<?> task) {
        this.task = task;
        // A task that completes later tells its listeners then
        task.addOnCompleteListener(MainExecutors.mainThread, done -> flushIfComplete());
    }

    /** Once the task is complete, passes its outcome to each queued listener, once. */
    public void flushIfComplete() {
        if (!task.isComplete()) {
            return;
        }
        List<TaskListener> pending;
        synchronized (listenerQueue) {
            pending = new ArrayList<>(listenerQueue);
            listenerQueue.clear();
        }
        for (TaskListener listener : pending) {
            listener.deliver(task);
        }
    }
}
