// Stand-in for Play services Tasks' TaskExecutors: the executor that runs task listeners on the
// main thread.
package tasks;

import executors.UiThreadExecutor;

public final class MainExecutors {
    public static final UiThreadExecutor mainThread = new UiThreadExecutor();

    private MainExecutors() {
    }
}
