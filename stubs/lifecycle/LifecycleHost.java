// Stand-in for Play services' LifecycleFragment (what LifecycleCallback.getFragment gives): keeps
// named callbacks per activity and tells them when the activity stops.
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleHost {
    /** Something that wants to hear that its activity stopped. */
    public interface StopListener {
        void onStop();
    }

    private static final Map<Activity, LifecycleHost> HOSTS = new WeakHashMap<>();

    private final Map<String, Object> callbacks = new HashMap<>();

    private LifecycleHost(Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity stopped) {
                if (stopped == activity) {
                    notifyStop();
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }
        });
    }

    /** The activity's host, made on first use (LifecycleCallback.getFragment). */
    public static synchronized LifecycleHost b(Activity activity) {
        LifecycleHost host = HOSTS.get(activity);
        if (host == null) {
            host = new LifecycleHost(activity);
            HOSTS.put(activity, host);
        }
        return host;
    }

    /** The callback registered under tag, if it is of the given type; else null. */
    public synchronized Object findCallback(Class<?> type, String tag) {
        Object callback = callbacks.get(tag);
        return type.isInstance(callback) ? callback : null;
    }

    /**
     * A second callback under an existing tag replaces the first here, unlike Play services, which
     * throws IllegalArgumentException.
     */
    public synchronized void addCallback(String tag, Object callback) {
        callbacks.put(tag, callback);
    }

    /**
     * Only stop reaches callbacks in this stub, whereas Play services' lifecycle fragment also
     * passes on create, start, resume, save-state, activity-result and destroy.
     */
    private void notifyStop() {
        Object[] all;
        synchronized (this) {
            all = callbacks.values().toArray();
        }
        for (Object callback : all) {
            if (callback instanceof StopListener) {
                ((StopListener) callback).onStop();
            }
        }
    }
}
