// Stand-in for Play services Tasks' activity-scoped listener holder: the task listeners added with an
// activity stop being told anything once that activity stops.
package tasks;

import lifecycle.LifecycleHost;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class TaskOnStopCallback implements LifecycleHost.StopListener {
    // WeakReferences to TaskListener
    public final List<WeakReference> listeners = new ArrayList<>();

    public TaskOnStopCallback(LifecycleHost host) {
        host.addCallback("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (listeners) {
            for (WeakReference ref : listeners) {
                Object listener = ref.get();
                if (listener instanceof TaskListener) {
                    ((TaskListener) listener).cancel();
                }
            }
            listeners.clear();
        }
    }
}
