// Stand-in for Play services' FusedLocationProviderClient listener bookkeeping: registered
// listeners by key; removing one completes the given task with whether it was registered.
package locationclient;

import java.util.HashMap;
import java.util.Map;

import listenerapi.ListenerKey;
import tasks.TaskCompletion;

public class LocationClient {

    public final Map<ListenerKey, Object> listeners = new HashMap<>();

    public void addListener(ListenerKey key, Object listener) {
        listeners.put(key, listener);
    }

    public void removeListener(ListenerKey key, boolean throwIfMissing, TaskCompletion completion) {
        boolean removed = listeners.remove(key) != null;
        if (!removed && throwIfMissing) {
            completion.setException(new IllegalStateException("Listener not registered"));
            return;
        }
        completion.setResult(removed);
    }
}
