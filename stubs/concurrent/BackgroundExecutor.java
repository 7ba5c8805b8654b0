// Stand-in for a library's shared single background thread.
package concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {

    private static ExecutorService executor;

    private BackgroundExecutor() {
    }

    public static synchronized ExecutorService get() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
